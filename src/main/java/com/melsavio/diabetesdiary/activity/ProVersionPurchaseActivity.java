/*
 * Sells one in-app product, identified by skuID, through Google Play Billing and records ownership
 * as the ad-free flag in AppPrefrences. onCreate finds the views and builds the BillingClient;
 * unless the flag is already set, it connects, checks for an existing purchase of the product, and
 * otherwise queries its details to show the price and keep them for the buy button. Tapping the
 * buy card starts the billing flow only when connected with details loaded, and otherwise
 * reconnects and shows a toast. Purchase results arrive in onPurchasesUpdated; each path that
 * confirms ownership sets the flag, hides the purchase cards and asks the user to restart the app.
 */
package com.melsavio.diabetesdiary.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.Toolbar;

import androidx.cardview.widget.CardView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.utills.AppPrefrences;

import java.util.ArrayList;
import java.util.List;

public class ProVersionPurchaseActivity extends BaseActivity implements View.OnClickListener, PurchasesUpdatedListener {
    Activity mactivity;
    CardView cardBuyPlan;
    CardView cardPrice;
    /**
     * Set true only when setup finishes with OK and false on disconnect; buyPlan checks it before
     * launching a purchase.
     */
    boolean isServiceConnected;
    Toolbar toolbar1;
    ImageView imgBack;

    /**
     * Stays null until OkBillingProcess finds details for skuID; buyPlan needs it to build the
     * billing flow.
     */
    SkuDetails skuDetail;

    TextView textPrice;
    TextView textDesc;


    //helper
    boolean mIsPremium = false;

    /**
     * Compared against both the owned purchases and the queried product details.
     */
    String skuID = "diabetes_adsfree";
    static final String TAG = "INAPP";
    private BillingClient mBillingClient;

    @Override
    public void init() {

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set here directly, since setBinding does nothing in this class.
        setContentView(R.layout.activity_pro_version_purchase);
        setViews();
        setOnClicks();
    }

    protected void setOnClicks() {
        cardBuyPlan.setOnClickListener(this);
    }

    /**
     * The views are looked up before billing starts because the billing callbacks write to
     * textPrice, textDesc and the two cards.
     */
    protected void setViews() {
        mactivity = this;
        textDesc = findViewById(R.id.textDesc);
        textPrice = findViewById(R.id.textPrice);
        cardPrice = findViewById(R.id.cardPrice);
        cardBuyPlan = findViewById(R.id.cardBuyPlan);
        try {
            if (mactivity != null) {
                // The library requires enablePendingPurchases before build, and setListener routes
                // purchase results to onPurchasesUpdated.
                mBillingClient = BillingClient.newBuilder(mactivity).enablePendingPurchases().setListener(this).build();
                // When the flag is already set, no connection is made and the screen only shows
                // the owned state.
                if (!AppPrefrences.getIsAdfree(this)) {
                    setUpBilling();
                } else {
                    changeAlreadyOwnItem();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setUpBilling() {
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Other setup results are ignored, leaving isServiceConnected false so the next
                // buy tap reconnects.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    isServiceConnected = true;

                    // The BillingClient is setup successfully.
                    if (restorePurchases()) {
                        mIsPremium = true;
                        AppPrefrences.setIsAdfree(mactivity, mIsPremium);

                        changeAlreadyOwnItem();
                        Log.e("INAPP", "Purchased already item");
                        restartapp("The Premium Version is already purchased.");
                    } else {


                        Log.e("INAPP", "isServiceConnected == " + isServiceConnected);
                        OkBillingProcess();
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.e("INAPP", "isServiceConnected == " + isServiceConnected);
                isServiceConnected = false;
            }
        });
    }

    /**
     * Returns true at the first purchase whose product is skuID and whose state is PURCHASED;
     * pending purchases, other products and a null list all give false.
     */
    private boolean restorePurchases() {
        boolean iswasPurchased = false;
        Purchase.PurchasesResult result = mBillingClient.queryPurchases(BillingClient.SkuType.INAPP);
        List<Purchase> pur = result.getPurchasesList();
        if (pur != null) {
            for (Purchase purchase : pur) {
                if (purchase.getSku().equals(skuID) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    iswasPurchased = true;
                    break;
                }
            }
        }
        return iswasPurchased;
    }


    /**
     * Asks for details of the single product; the answer arrives later in the listener.
     */
    public void OkBillingProcess() {
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        List<String> skuList = new ArrayList<>();
        skuList.add(skuID);
        SkuDetailsParams.Builder builder = params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        mBillingClient.querySkuDetailsAsync(builder.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    if (list != null) {
                        for (SkuDetails skuDetails : list) {
                            String sku = skuDetails.getSku();
                            String price = skuDetails.getPrice();
                            // Only details for skuID are kept, and their formatted price string is
                            // shown.
                            if (skuID.equals(sku)) {
                                if (textPrice != null) {
                                    try {
                                        skuDetail = skuDetails;
                                        textPrice.setText(price);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult responseCode, List<Purchase> purchases) {
        // An OK result with a null purchase list does nothing.
        if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user canceling the purchase flow.
            Log.e("INAPP", "Purchased Canceled");
        } else if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            mIsPremium = true;
            AppPrefrences.setIsAdfree(mactivity, mIsPremium);

            changeAlreadyOwnItem();
            Log.e("INAPP", "Purchased already item");
            restartapp("The item already purchased.");
        }

    }

    /**
     * Only PURCHASED purchases that are not yet acknowledged are handled here; pending and
     * already-acknowledged purchases do not change the flag in this method.
     */
    void handlePurchase(Purchase purchase) {

        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                // The flag is set only after Play confirms the acknowledgment with OK.
                mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                        int responseCode = billingResult.getResponseCode();
                        String debugMessage = billingResult.getDebugMessage();

                        if (responseCode == BillingClient.BillingResponseCode.OK) {
                            Log.d(TAG, "acknowledgePurchase: " + responseCode + " " + debugMessage);
                            mIsPremium = true;
                            AppPrefrences.setIsAdfree(mactivity, mIsPremium);

                            Log.e("INAPP", "Purchased Ok");
                            changeAlreadyOwnItem();
                            restartapp("Purchased Successfully Done.");
                        } else {

                            // A failed acknowledgment clears the flag.
                            AppPrefrences.setIsAdfree(mactivity, false);
                            // Handle any other error codes.
                        }
                    }
                });
            }

        }

    }

    /**
     * The dialog cannot be cancelled and has only OK, which relaunches the launcher activity in a
     * cleared task, finishes this screen and ends the process with System.exit.
     */
    public void restartapp(String msg) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(msg + " Restart Application for Pro Version!")
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            PackageManager packageManager = getBaseContext().getPackageManager();
                            Intent intent = packageManager.getLaunchIntentForPackage(getBaseContext().getPackageName());
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                            System.exit(0);
                        }
                    });
            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hiding the price and buy cards means no second purchase can be started from this screen.
     */
    public void changeAlreadyOwnItem() {
        try {
            textDesc.setText("The item is purchased. (Ads Free)");
            cardPrice.setVisibility(View.GONE);

            cardBuyPlan.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Launches the billing flow only when connected and details are loaded; otherwise it
     * reconnects, which repeats the purchase check and price query, and the user must tap again.
     */
    private void buyPlan() {
        if (isServiceConnected) {
            try {
                if (skuDetail != null) {
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetail).build();
                    BillingResult responseCode = mBillingClient.launchBillingFlow(mactivity, billingFlowParams);
                    Log.e("responseCode", responseCode + "==========>");
                    int resposeCode = responseCode.getResponseCode();

                } else {
                    // Connected but without details, the connection and product query are started
                    // again.
                    setUpBilling();
                    Toast.makeText(mactivity, "Server Error try once again..", Toast.LENGTH_SHORT).show();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            setUpBilling();
            Toast.makeText(mactivity, "Server Error try once again..", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onClick(View view) {
        // Only cardBuyPlan is registered with this listener in setOnClicks.
        switch (view.getId()) {
            case R.id.cardBuyPlan:
                buyPlan();
                break;
            default:
                break;
        }
    }

    @Override
    public void setBinding() {

    }

    @Override
    public void setToolbar() {
        setToolbarBack(true);
        setToolbarTitle(getString(R.string.pro_version));
    }
}

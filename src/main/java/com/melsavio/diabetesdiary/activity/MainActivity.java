/*
 * Runs the app's home screen: it binds the layout, sets the toolbar, builds a navigation drawer
 * whose rows open other screens or actions, and shows a native ad in the ad slot. It also keeps
 * one static interstitial ad that any caller can show through BackPressedAd. After that ad is
 * closed, or when none can be shown, the caller's listener runs and a new ad loads while
 * AdConstants.adCount is below adLimit. setBinding must run before setToolbar, init and the drawer
 * and ad code, because they all read binding.
 */
package com.melsavio.diabetesdiary.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.melsavio.diabetesdiary.MyApp;
import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.adapter.DrawerAdapter;
import com.melsavio.diabetesdiary.cinterface.DialogClick;
import com.melsavio.diabetesdiary.databinding.ActivityMainBinding;
import com.melsavio.diabetesdiary.dialog.AllDialog;
import com.melsavio.diabetesdiary.model.DrawerRowModel;
import com.melsavio.diabetesdiary.utills.AdConstants;
import com.melsavio.diabetesdiary.utills.AppConstants;
import com.melsavio.diabetesdiary.utills.AppPrefrences;
import com.melsavio.diabetesdiary.utills.Constants;
import com.melsavio.diabetesdiary.utills.adBackScreenListener;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {
    public ArrayList<DrawerRowModel> drawerArrayList;
    public UnifiedNativeAd nativeAd;
    private static Context mainContext;
    /**
     * Static, so every screen shares one interstitial; it stays null until LoadAd runs and gets
     * past the ad-free check.
     */
    private static InterstitialAd admob_interstitial;

    /**
     * Always hands control back to the waiting screen first, then loads the next ad only while the
     * show count is under the limit; for example, with adCount 2 and adLimit 3 a new ad loads, and
     * at 3 none are loaded again.
     */
    private static void BackScreen() {
        if (mAdBackScreenListener != null)
            mAdBackScreenListener.BackScreen();

        if (AdConstants.adCount < AdConstants.adLimit)
            LoadAd();
    }

    /**
     * The listener is stored before any branch, so the ad's onAdClosed callback can reach it
     * later. If no ad is shown, it runs at once through BackScreen. If show() succeeds, it runs
     * only after the ad is closed.
     */
    public static void BackPressedAd(adBackScreenListener listener) {
        mAdBackScreenListener = listener;
        if (admob_interstitial == null) {
            BackScreen();
        } else if (admob_interstitial.isLoaded()) {
            try {
                admob_interstitial.show();
                // Counted only when show() did not throw, so failed attempts do not use up the
                // limit.
                AdConstants.adCount++;
            } catch (Exception e) {
                BackScreen();
            }
        } else {
            BackScreen();
        }
    }

    /**
     * Holds only the most recent caller's listener; each BackPressedAd call replaces it.
     */
    private static adBackScreenListener mAdBackScreenListener;

    /**
     * Each call builds a fresh InterstitialAd and replaces the shared one, so an ad that was
     * already shown is never reused. It uses the application context, so the ad is not tied to any
     * one activity. Any exception is printed and swallowed, which leaves the previous ad in place.
     */
    public static void LoadAd() {

        try {
            // Ad-free users return before anything is built, so admob_interstitial keeps its old
            // value, or stays null, and BackPressedAd falls through to BackScreen.
            if (AppPrefrences.getIsAdfree(MyApp.getInstance().getApplicationContext()))
                return;

            Log.d("Loadad", "called");
            admob_interstitial = new InterstitialAd(MyApp.getInstance().getApplicationContext());
            admob_interstitial.setAdUnitId(AdConstants.AD_Full);
            AdRequest adRequest;
            // The "npa" = "1" extra on the AdMob adapter asks for non-personalized ads; refreshAd
            // builds its request the same way.
            if (AdConstants.npaflag) {
                Log.d("NPA", "" + AdConstants.npaflag);
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
            } else {
                Log.d("NPA", "" + AdConstants.npaflag);
                adRequest = new AdRequest.Builder()
                        .build();
            }
            // Closing the ad leads back into BackScreen, which resumes the caller and queues the
            // next ad.
            admob_interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    BackScreen();

                }
            });
            admob_interstitial.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    ActivityMainBinding binding;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
    }

    ActionBarDrawerToggle toggle;

    @Override
    public void setToolbar() {
        setSupportActionBar(binding.toolbar);
    }

    /**
     * The user-info dialog opens only when no user model is saved yet. After that the drawer is
     * built and both ads start loading.
     */
    @Override
    public void init() {
        if (!AppPrefrences.isUserModel(this)) {
            callInfoDialog();
        }
        setDrawer();
        LoadAd();
        refreshAd();
    }

    /**
     * Handles clicks from the layout's home, statistics, charts and setting views; any other id
     * falls through and does nothing.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.home:
                intent = new Intent(this, RecordsActivity.class);
                startActivity(intent);
                break;
            case R.id.statistics:
                intent = new Intent(this, StasticsActivity.class);
                startActivity(intent);
                break;
            case R.id.charts:
                intent = new Intent(this, ChartActivity.class);
                startActivity(intent);
                break;
            case R.id.setting:
                intent = new Intent(this, SettingActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * The first back press ever shows the rating dialog and saves the rate-us flag, so this runs
     * only once and the screen stays open. Later, while no rating action has been recorded, a true
     * SplashActivity.isRated shows the action dialog once and clears the flag, so the next back
     * press exits.
     */
    @Override
    public void onBackPressed() {
        if (!AppPrefrences.isRateUs(this)) {
            SplashActivity.isRated = false;
            AppPrefrences.setRateUs(this, true);
            AppConstants.showRattingDialog(this, Constants.RATTING_BAR_TITLE);
        } else if (!AppPrefrences.isRateUsAction(this)) {
            if (SplashActivity.isRated) {
                SplashActivity.isRated = false;
                AppConstants.showRattingDialogAction(this, Constants.RATTING_BAR_TITLE);
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Both handled items still return the superclass result rather than true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.useInfo:
                callInfoDialog();
                break;
            case R.id.setting:
                intent = new Intent(this, SettingActivity.class);
                startActivity(intent);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Confirming the dialog refreshes the drawer header name from the saved user info; cancelling
     * changes nothing.
     */
    private void callInfoDialog() {
        AllDialog.callUserInfoDialog(this, new DialogClick() {
            @Override
            public void onPositiveClick() {
                binding.uerName.setText(AppPrefrences.getUserInfo(MainActivity.this).getName());
            }

            @Override
            public void onNegetiveClick() {

            }
        });
    }

    /*Drawer*/
    private void fillDrawerArray() {
        // The row order sets the positions that the adapter reports back. The fourth argument is
        // the action id that openFragmentUsingType switches on, and every row starts unselected.
        drawerArrayList = new ArrayList<>();
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerAddRecord), R.drawable.ic_add_record, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_ADD_RECORD, false));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerAddMedication), R.drawable.pills, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_ADD_MEDICATION, false));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerAddTags), R.drawable.tag, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_ADD_TAG, false));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerRemoveAds), R.drawable.drawer_removeads, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_REMOVE_ADS, false));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerAddNotifications), R.drawable.ic_notifications, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_ADD_NOTIFICATIONS, false));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.export), R.drawable.ic_export, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_EXPORT, false));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerTitleRatting), R.drawable.ic_rate_us, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_RATTING, false));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerTitleFeedback), R.drawable.ic_feedback, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_FEEDBACK, false));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerTitleShare), R.drawable.ic_share, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_SHARE, false));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerTitlePrivacyPolicy), R.drawable.ic_privacy_policy, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_PRIVACY_POLICY, false));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerTitleTermsOfService), R.drawable.ic_terms_of_service, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_TERMS_OF_SERVICE, false));
    }

    private void setDrawer() {
        // The toggle links the drawer to the toolbar's navigation icon, and syncState makes the
        // icon match the drawer's current state. The list must be filled before setDrawerRecycler
        // hands it to the adapter.
        toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        fillDrawerArray();
        setDrawerRecycler();
    }

    private void setDrawerRecycler() {
        binding.recyclerDrawer.setLayoutManager(new LinearLayoutManager(MainActivity.this));
        // The adapter receives the same list object, so the selection flags set later show up
        // after notifyDataSetChanged. The id argument is ignored; dispatch goes by position.
        binding.recyclerDrawer.setAdapter(new DrawerAdapter(MainActivity.this, drawerArrayList, new DrawerAdapter.RecyclerDrawerItemClick() {
            @Override
            public void onClick(int pos, int id) {
                openFragment(pos);
            }
        }));
    }

    private void openFragment(int pos) {
        setDrawerSelection(pos);
        openFragmentUsingType(pos);
    }

    /**
     * Clears every flag before setting one, so exactly one row is highlighted. A pos outside the
     * list throws IndexOutOfBoundsException.
     */
    private void setDrawerSelection(int pos) {
        for (int i = 0; i < drawerArrayList.size(); i++) {
            drawerArrayList.get(i).setSelected(false);
        }
        drawerArrayList.get(pos).setSelected(true);
        binding.recyclerDrawer.getAdapter().notifyDataSetChanged();
    }

    // Dispatches on the drawer row's action id set in fillDrawerArray()
    private void openFragmentUsingType(int pos) {
        // The remove-ads, add-record, add-tag, export and reminder rows start an activity without
        // closing the drawer, so it is still open on return.
        switch (drawerArrayList.get(pos).getConsPosition()) {
            case Constants.DRAWER_ITEM_TERMS_OF_SERVICE: // terms of service
                AppConstants.openUrl(this, Constants.TERMS_OF_SERVICE_URL);
                openCloseDrawer(false);
                break;
            case Constants.DRAWER_ITEM_PRIVACY_POLICY: // privacy policy
                AppConstants.openUrl(this, Constants.PRIVACY_POLICY_URL);
                openCloseDrawer(false);
                break;
            case Constants.DRAWER_ITEM_FEEDBACK: // feedback
                AppConstants.emailUs(this);
                openCloseDrawer(false);
                break;
            case Constants.DRAWER_ITEM_SHARE: // share
                AppConstants.shareApp(this);
                openCloseDrawer(false);
                break;
            case Constants.DRAWER_ITEM_RATTING: // rating
                AppConstants.showRattingDialog(this, Constants.RATTING_BAR_TITLE);
                openCloseDrawer(false);
                break;
            case Constants.DRAWER_ITEM_REMOVE_ADS: // remove ads
                startActivity(new Intent(this, ProVersionPurchaseActivity.class));
                break;
            case Constants.DRAWER_ITEM_ADD_RECORD: // add record
                // The RECORD_TAG extra of 1 is what sets this launch apart from the home button in
                // onClick, which opens RecordsActivity with no extra.
                startActivity(new Intent(this, RecordsActivity.class).putExtra(Constants.RECORD_TAG, 1));
                break;
            case Constants.DRAWER_ITEM_ADD_MEDICATION: // add medication
                startActivity(new Intent(this, MedicationsActivity.class));
                openCloseDrawer(false);
                break;
            case Constants.DRAWER_ITEM_SETTING: // settings
                startActivity(new Intent(this, SettingActivity.class));
                openCloseDrawer(false);
                break;
            case Constants.DRAWER_ITEM_ADD_TAG: // add tags
                startActivity(new Intent(this, TagsActivity.class));
                break;
            case Constants.DRAWER_ITEM_EXPORT: // export
                startActivity(new Intent(this, ExportActivity.class));
                break;
            case Constants.DRAWER_ITEM_ADD_NOTIFICATIONS: // notifications
                startActivity(new Intent(this, NotificationActivity.class));
                break;
        }

    }

    /**
     * Acts only when the START drawer is not already in the requested state. closeDrawers closes
     * every open drawer, not only the START one.
     */
    private void openCloseDrawer(boolean isOpen) {
        if (isOpen) {
            if (!binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.openDrawer(GravityCompat.START);
            }
        } else {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawers();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the current native ad before the activity is torn down; any later ad that arrives
        // after destruction is discarded in refreshAd's callback.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();

    }

    /**
     * Ad-free users get the slot hidden and no request. Otherwise a native ad loads asynchronously
     * into binding.adLayout.
     */
    public void refreshAd() {

        if (AppPrefrences.getIsAdfree(this)) {
            binding.adLayout.setVisibility(View.GONE);
            return;
        }
        AdLoader.Builder builder = new AdLoader.Builder(this, AdConstants.AD_Native);
        builder.forUnifiedNativeAd(

                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                        // The load can finish after the activity is gone, so the new ad is
                        // destroyed rather than bound to dead views.
                        if (isDestroyed()) {
                            unifiedNativeAd.destroy();
                            return;
                        }
                        // The previous ad is destroyed before the field is overwritten, so only
                        // one native ad is held at a time.
                        if (nativeAd != null)
                            nativeAd.destroy();

                        nativeAd = unifiedNativeAd;

                        if (nativeAd != null) {
                            try {
                                // Inflated without a parent; the view is attached by hand below
                                // after AdConstants.populateMedium fills it. A failure is printed
                                // and leaves the slot as it was.
                                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                                        .inflate(R.layout.ad_admob_native_medium, null);
                                AdConstants.populateMedium(nativeAd, adView);
                                // Emptying the slot first keeps only one ad view in it when an ad
                                // is replaced.
                                binding.adLayout.removeAllViews();
                                binding.adLayout.addView(adView);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

        // Video ads start muted, and the AdChoices icon goes in the top-right corner.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build();

        builder.withNativeAdOptions(adOptions);


        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // A failed load hides the whole ad slot so no empty space remains.
                binding.adLayout.setVisibility(View.GONE);
            }
        }).build();

        AdRequest adRequest;
        if (AdConstants.npaflag) {
            Log.d("NPA", "" + AdConstants.npaflag);
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
        } else {
            Log.d("NPA", "" + AdConstants.npaflag);
            adRequest = new AdRequest.Builder()
                    .build();
        }
        adLoader.loadAd(adRequest);
    }

}

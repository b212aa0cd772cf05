package com.melsavio.diabetesdiary.utills;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.cinterface.OnTwoButtonDialogClick;
import com.melsavio.diabetesdiary.dialog.AllDialog;

/**
 * Ad unit ids and the shared ad state: how many interstitials were shown (at most adLimit) and
 * whether only non-personalised ads may be requested (npaflag).
 */
public class AdConstants {
    public static final String AD_Native = "ca-app-pub-3940256099942544/2247696110";
    public static final String AD_Full = "ca-app-pub-3940256099942544/1033173712";
    public static int adCount = 0;
    public static int adLimit = 3;
    public static boolean npaflag = false;

    /**
     * Puts the ad's headline, body and action text into the views of ad_admob_native_medium.
     */
    public static void populateMedium(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        adView.setNativeAd(nativeAd);
    }

    /**
     * Non-personalised ads when the user declined personalised ones.
     */
    public static void setnpa(Context context) {
        npaflag = ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.NON_PERSONALIZED;
    }

    /**
     * Asks whether ads may be personalised: the OK button answers onOk(true), the other onOk(false).
     */
    public static void showPersonalizeDialog(boolean cancelAble, Context context, String appName, String description1, String description2, String description3, AdsTwoButtonDialogListener listener) {
        AllDialog.showTwoButtonDialog(context, appName, description1 + "<br><br>" + description2 + "<br><br>" + description3, cancelAble, true,
                "Yes, show relevant ads", "No, show less relevant ads", new OnTwoButtonDialogClick() {
                    @Override
                    public void onOk() {
                        listener.onOk(true);
                    }

                    @Override
                    public void onCancel() {
                        listener.onOk(false);
                    }
                });
    }
}

/*
 * Shows blood sugar, blood pressure and today's insulin figures computed by SQL over
 * diabetesRecords, along with a native ad. setBinding stores the context, inflates the layout and
 * starts the ad load. init then runs the pressure, sugar and insulin queries through
 * BackgroundAsync and fills the views in onPostExecute. The sugar and pressure queries both read
 * the stored filter from AppPrefrences and turn its time period into an extra WHERE clause. Each
 * returns MIN, MAX and AVG rows in that order, and the callers read them by index 0, 1 and 2.
 * Changing the filter from its dialog reruns only the sugar query.
 */
package com.melsavio.diabetesdiary.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.melsavio.diabetesdiary.MyApp;
import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.cinterface.DialogClick;
import com.melsavio.diabetesdiary.cinterface.FilterDialogClick;
import com.melsavio.diabetesdiary.cinterface.OnAsyncBackground;
import com.melsavio.diabetesdiary.databinding.ActivityStasticsBinding;
import com.melsavio.diabetesdiary.dialog.AllDialog;
import com.melsavio.diabetesdiary.model.FilterModel;
import com.melsavio.diabetesdiary.model.StatsticModel;
import com.melsavio.diabetesdiary.room.AppDataBase;
import com.melsavio.diabetesdiary.utills.AdConstants;
import com.melsavio.diabetesdiary.utills.AppPrefrences;
import com.melsavio.diabetesdiary.utills.BackgroundAsync;
import com.melsavio.diabetesdiary.utills.adBackScreenListener;

import java.util.ArrayList;

public class StasticsActivity extends BaseActivity {
    ActivityStasticsBinding binding;
    /**
     * Set to this activity in setBinding; the query builders and preference reads use it, so
     * setBinding must run before them.
     */
    Context context;
    /**
     * The native ad currently shown; a replaced ad is destroyed before reassignment, and the last
     * one is destroyed in onDestroy.
     */
    public UnifiedNativeAd nativeAd;
    /**
     * Shows the filled filter icon when the filter narrows the data: at least one tag is chosen,
     * or the time period is neither empty nor the all-record choice. A null model, or no tags with
     * the all-record period, gives the empty icon.
     */
    private void setFilterIocn(FilterModel filterModel) {
        if (filterModel != null && (filterModel.getTagsArrayList().size() > 0 || (!filterModel.getTimePeriodType().isEmpty() && !filterModel.getTimePeriodType().equalsIgnoreCase(getString(R.string.all_record))))){
            binding.filterSugar.setImageResource(R.drawable.ic_filter);
        }else {
            binding.filterSugar.setImageResource(R.drawable.ic_filter_empty);
        }
    }

    /**
     * Reruns the sugar query on the calling thread and refreshes only the sugar figures; the
     * pressure and insulin views keep what init loaded. Nothing changes when the list is empty.
     */
    private void sugarStatstic() {
        ArrayList<StatsticModel> sugarStatistics = new ArrayList<>(AppDataBase.getAppDatabase(this).stasticsDeo().getSugarStatistics(new SimpleSQLiteQuery(setSugarStatistics())));
        if (sugarStatistics.size() > 0){
            binding.minimum.setText(""+sugarStatistics.get(0).getSugarLevalByUnit());
            binding.minimumDate.setText(""+sugarStatistics.get(0).getDated());
            // Index 2 is the AVG row and index 1 the MAX row, following the UNION ALL order in
            // setSugarStatistics; only MIN and MAX carry a date.
            binding.average.setText(""+sugarStatistics.get(2).getSugarLevalByUnit());
            binding.maximum.setText(""+sugarStatistics.get(1).getSugarLevalByUnit());
            binding.maximumDate.setText(""+sugarStatistics.get(1).getDated());
        }
    }

    @Override
    public void init() {
        // All three queries run in doInBackground, and the results are held in this listener's
        // fields until onPostExecute writes them to the views.
        new BackgroundAsync(StasticsActivity.this, true, "", new OnAsyncBackground() {
            ArrayList<StatsticModel> sugarStatistics, bloodPressureStatistics;
            StatsticModel statsticModel;

            @Override
            public void doInBackground() {
                // The pressure query produces rows of the same StatsticModel type, so it goes
                // through the same DAO method as the sugar query.
                bloodPressureStatistics = new ArrayList<>(AppDataBase.getAppDatabase(StasticsActivity.this).stasticsDeo().getSugarStatistics(new SimpleSQLiteQuery(setPressureStatistics())));
                sugarStatistics = new ArrayList<>(AppDataBase.getAppDatabase(StasticsActivity.this).stasticsDeo().getSugarStatistics(new SimpleSQLiteQuery(setSugarStatistics())));
                statsticModel = AppDataBase.getAppDatabase(StasticsActivity.this).stasticsDeo().getInsulinStatistics(new SimpleSQLiteQuery(setInsulinStatistics()));
            }

            @Override
            public void onPostExecute() {
                // Each pressure column is rounded to a whole number, so an average systolic of
                // 121.67 shows as 122.
                if (bloodPressureStatistics != null && bloodPressureStatistics.size() > 0) {
                    StatsticModel model = bloodPressureStatistics.get(0); // MIN
                    if (model != null) {
                        binding.txtminSystolic.setText("" + Math.round(model.getPressure1()));
                        binding.txtminDistolic.setText("" + Math.round(model.getPressure2()));
                        binding.txtminPulse.setText("" + Math.round(model.getPressure3()));
                    }
                    model = bloodPressureStatistics.get(1); // MAX
                    if (model != null) {
                        binding.txtmaxSystolic.setText("" + Math.round(model.getPressure1()));
                        binding.txtmaxDistolic.setText("" + Math.round(model.getPressure2()));
                        binding.txtmaxPulse.setText("" + Math.round(model.getPressure3()));
                    }
                    model = bloodPressureStatistics.get(2); // AVG
                    if (model != null) {
                        binding.txtavgSystolic.setText(""+ Math.round(model.getPressure1()));
                        binding.txtavgDistolic.setText(""+ Math.round(model.getPressure2()));
                        binding.txtavgPulse.setText(""+ Math.round(model.getPressure3()));
                    }
                }

                if (sugarStatistics != null && sugarStatistics.size() > 0) {
                    binding.minimum.setText(""+ sugarStatistics.get(0).getSugarLevalByUnit());
                    binding.minimumDate.setText("" + sugarStatistics.get(0).getDated());
                    binding.average.setText(""+sugarStatistics.get(2).getSugarLevalByUnit());
                    binding.maximum.setText(""+sugarStatistics.get(1).getSugarLevalByUnit());
                    binding.maximumDate.setText(""+sugarStatistics.get(1).getDated());
                }
                // The insulin query groups by today's local date, so it yields a row only when
                // today has records. The else branch then shows zero doses and clears the
                // remaining dosage.
                if (statsticModel!= null){
                    // Starts from the stored remaining value; this is replaced below once any dose
                    // has been logged today.
                    binding.remainDosage.setText(getString(R.string.remainInsulin, AppPrefrences.getRemainsValue(context)));
                    // A dose with a fraction is shown with two decimals and a whole dose without
                    // them: 2.5 gives "2.50", while 4.0 has equal floor and ceil and gives "4".
                    binding.longInsulin.setText(getString(R.string.longInsulinDone,
                            (Math.floor(statsticModel.getLongInsulin()) != Math.ceil(statsticModel.getLongInsulin())) ? String.format("%.2f", statsticModel.getLongInsulin()) : ""+(int)statsticModel.getLongInsulin()));
                    binding.shortInsulin.setText(getString(R.string.longInsulinDone,
                            (Math.floor(statsticModel.getShortInsulin()) != Math.ceil(statsticModel.getShortInsulin())) ? String.format("%.2f", statsticModel.getShortInsulin()) : ""+(int)statsticModel.getShortInsulin()));

                    if (statsticModel.getLongInsulin() != 0 || statsticModel.getShortInsulin() != 0){
                        // Remaining dose is the daily dosage minus today's long and short sums.
                        // For example, 20 - (8.5 + 6) = 5.5 shows "5.50", 20 - (8 + 6) = 6 shows
                        // "6", and any result at or below zero shows "0".
                        float remainingDose = (AppPrefrences.getDailyDosage(context) - (statsticModel.getLongInsulin() + statsticModel.getShortInsulin()));
                        if (remainingDose > 0){
                            String insValue = (( (Math.floor(remainingDose) != Math.ceil(remainingDose)) ? String.format("%.2f", remainingDose) : ""+(int)remainingDose));
                            binding.remainDosage.setText(getString(R.string.remainInsulin, insValue));
                        }else {
                            binding.remainDosage.setText(getString(R.string.remainInsulin, "0"));
                        }
                    }
                }else {
                    // The formatted string is parsed as HTML here, while the branch above sets the
                    // same resource as plain text.
                    binding.longInsulin.setText(Html.fromHtml(getString(R.string.longInsulinDone, "0")));
                    binding.shortInsulin.setText(Html.fromHtml(getString(R.string.longInsulinDone, "0")));
                    binding.remainDosage.setText("");
                }
            }

            @Override
            public void onPreExecute() {
                // Runs before the queries, so the filter icon reflects the stored filter straight
                // away.
                setFilterIocn(AppPrefrences.getFilterModel(StasticsActivity.this));
            }
        }).execute();
    }

    @Override
    public void onBackPressed() {
        // finish is called only from the listener's BackScreen callback, so closing the screen
        // waits on MainActivity.BackPressedAd.
        MainActivity.BackPressedAd(new adBackScreenListener() {
            @Override
            public void BackScreen() {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setInsulinDosage:
                // After the dosage dialog confirms, the stored daily dosage decides which panel
                // shows. Above zero shows the dosage panel and hides the prompt to set one; zero
                // or less does the reverse.
                AllDialog.callBloodSugarLevalDialog(this, new DialogClick() {
                    @Override
                    public void onPositiveClick() {
                        binding.dailyDosage.setText(AppPrefrences.getDailyDosageValue(context));
                        binding.insulinDosage.setVisibility((AppPrefrences.getDailyDosage(context) > 0) ? View.VISIBLE : View.GONE);
                        binding.insulinDosageSet.setVisibility((AppPrefrences.getDailyDosage(context) > 0) ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onNegetiveClick() {

                    }
                });
                break;
            case R.id.filterSugar:
                // setSugarStatistics reads the filter from AppPrefrences, not from filterModel, so
                // the new period takes effect only if the dialog has stored it before calling
                // back.
                AllDialog.filterDialog(StasticsActivity.this, true, new FilterDialogClick() {
                    @Override
                    public void onPositiveClick(FilterModel filterModel) {
                        setFilterIocn(filterModel);
                        binding.sugarFilterString.setText(filterModel.getTimePeriodType());
                        sugarStatstic();
                    }

                    @Override
                    public void onNegetiveClick() {
                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The held ad is destroyed before super.onDestroy; an ad that arrives later is caught by
        // the isDestroyed check in the load callback.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Loads one native ad unless the user is ad-free. In that case the ad area is hidden and no
     * request is made.
     */
    public void refreshAd() {
        if (AppPrefrences.getIsAdfree(this)) {
            // hide the ad
            binding.adLayout.setVisibility(View.GONE);
            return;
        }

        AdLoader.Builder builder = new AdLoader.Builder(this, AdConstants.AD_Native);

        builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    // OnUnifiedNativeAdLoadedListener implementation.
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // You must call destroy on old ads when you are done with them,
                        // otherwise you will have a memory leak.
                        if (isDestroyed()) {
                            // An ad that arrives after the activity is gone is destroyed at once
                            // and never shown.
                            unifiedNativeAd.destroy();
                            return;
                        }
                        // The previous ad is destroyed before the new one replaces it, so at most
                        // one ad is held.
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        nativeAd = unifiedNativeAd;
                        if (nativeAd != null) {
                            // A failure while inflating or populating is only logged: the ad stays
                            // in nativeAd, but the layout keeps its old children.
                            try {
                                UnifiedNativeAdView adView =
                                        (UnifiedNativeAdView)
                                                getLayoutInflater().inflate(R.layout.ad_admob_native_medium, null);
                                AdConstants.populateMedium(nativeAd, adView);
                                // Old children are removed, so repeated loads replace the ad
                                // instead of stacking views.
                                binding.adLayout.removeAllViews();
                                binding.adLayout.addView(adView);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

        // Video ads start muted, and the AdChoices icon is placed in the top right corner.
        VideoOptions videoOptions =
                new VideoOptions.Builder().setStartMuted(true).build();

        NativeAdOptions adOptions =
                new NativeAdOptions.Builder().setVideoOptions(videoOptions).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build();

        builder.withNativeAdOptions(adOptions);


        AdLoader adLoader =
                builder
                        .withAdListener(
                                new AdListener() {
                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        // A failed load hides the whole ad area instead of leaving
                                        // an empty space.
                                        binding.adLayout.setVisibility(View.GONE);
                                    }
                                })
                        .build();
        // With npaflag set, the request carries the AdMob network extra npa=1, which asks for
        // non-personalized ads; otherwise a plain request is sent.
        if (AdConstants.npaflag) {
            Log.d("NPA", "" + AdConstants.npaflag);
            Bundle extra = new Bundle();
            extra.putString("npa", "1");
            AdRequest request =
                    new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extra).build();
            adLoader.loadAd(request);
        } else {
            Log.d("NPA", "" + AdConstants.npaflag);
            AdRequest request = new AdRequest.Builder().build();
            adLoader.loadAd(request);
        }
    }

    @Override
    public void setBinding() {
        // context is set first because the query builders and preference reads in this activity
        // use it.
        context = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stastics);
        // The ad load starts once the layout exists, so binding.adLayout is ready for its
        // callbacks.
        refreshAd();
    }

    /**
     * Sums the doses of today's records: the stored timeStamp is in milliseconds, so it is divided
     * by 1000 before 'unixepoch', and both sides are compared as local dates. With no record today
     * the group is empty and no row comes back.
     */
    public String setInsulinStatistics() {
        return "select sum(longInsulin) longInsulin,sum(shortInsulin) shortInsulin from diabetesRecords where date(`timeStamp`/1000,'unixepoch','localtime') = date('now','localtime') group by date(`timeStamp`/1000,'unixepoch','localtime')";
    }

    /**
     * Builds three pressure aggregates over records where at least one of the three readings is
     * nonzero, each limited by the same period clause. Every column is aggregated on its own, so
     * the MIN row can combine readings from different records.
     */
    public String setPressureStatistics() {
        // A single space means no extra condition. It stays when the period is all-record or
        // matches none of the choices below.
        String periodCondition = " ";
        String timePeriod = AppPrefrences.getFilterModel(MyApp.context).getTimePeriodType();
        // Each period becomes an extra AND clause on the record's local date. Current week and
        // current month compare '%W%Y' and '%m%Y' codes with now. The last-N-day choices keep
        // dates after today minus N, so N = 7 on the 10th keeps the 4th through the 10th. A
        // selected period keeps dates from the start to the end millis inclusive, each divided by
        // 1000 like timeStamp.
        if (timePeriod.equalsIgnoreCase(context.getResources().getString(R.string.current_week)))
            periodCondition = " and strftime('%W%Y', date(`timeStamp`/1000,'unixepoch','localtime')) = STRFTIME('%W%Y', 'now') ";
        else if (timePeriod.equalsIgnoreCase(context.getResources().getString(R.string.current_month)))
            periodCondition = " and strftime('%m%Y', date(`timeStamp`/1000,'unixepoch','localtime')) = strftime('%m%Y',date('now')) ";
        else if (timePeriod.equalsIgnoreCase(context.getResources().getString(R.string.last_7_day)))
            periodCondition = " and date(`timeStamp`/1000,'unixepoch','localtime') > date('now','-7 day') ";
        else if (timePeriod.equalsIgnoreCase(context.getResources().getString(R.string.last_14_day)))
            periodCondition = " and date(`timeStamp`/1000,'unixepoch','localtime') > date('now','-14 day') ";
        else if (timePeriod.equalsIgnoreCase(context.getResources().getString(R.string.last_30_day)))
            periodCondition = " and date(`timeStamp`/1000,'unixepoch','localtime') > date('now','-30 day') ";
        else if (timePeriod.equalsIgnoreCase(context.getResources().getString(R.string.last_90_day)))
            periodCondition = " and date(`timeStamp`/1000,'unixepoch','localtime') > date('now','-90 day') ";
        else if (timePeriod.equalsIgnoreCase(context.getResources().getString(R.string.select_period)))
            periodCondition = " and date(`timeStamp`/1000,'unixepoch','localtime')>= date(" +
                    AppPrefrences.getFilterModel(MyApp.context).getStartTime() + "/1000,'unixepoch','localtime') and " +
                    "date(`timeStamp`/1000,'unixepoch','localtime')<= date(" + AppPrefrences.getFilterModel(MyApp.context).getEndTime() + "/1000,'unixepoch','localtime') ";
        // UNION ALL keeps the MIN, MAX, AVG order that callers read by index. Each aggregate
        // without GROUP BY yields one row, so the result has three rows even when nothing matches.
        // AVG is rounded to two places and has '-' as its date.
        String FinalQuery =
                " SELECT 'MIN' type,min(presuure1) pressure1, min(presuure2) pressure2,min(presuure3) pressure3," +
                        "date(`timeStamp`/1000,'unixepoch','localtime') dated " +
                        "from diabetesRecords where (presuure1<>0 OR presuure2 <> 0 OR presuure3 <>0 ) " + periodCondition +
                        " UNION ALL " +
                        " SELECT 'MAX' type, max(presuure1) pressure1, max(presuure2) presuure2,max(presuure3) presuure3," +
                        "date(`timeStamp`/1000,'unixepoch','localtime') dated " +
                        "from diabetesRecords where (presuure1<>0 OR presuure2 <> 0 OR presuure3 <>0 ) " + periodCondition +
                        " UNION ALL " +
                        " SELECT 'AVG' type, round(avg(presuure1),2) pressure1, round(avg(presuure2),2) presuure2,round(avg(presuure3),2) presuure3 ,'-' dated " +
                        " from diabetesRecords  where (presuure1<>0 OR presuure2 <> 0 OR presuure3 <> 0 ) " + periodCondition;
        return FinalQuery;
    }

    /**
     * Uses the same period handling as setPressureStatistics, applied to records whose sugar level
     * is nonzero.
     */
    public String setSugarStatistics() {
        String periodCondition = " ";
        String timePeriod = AppPrefrences.getFilterModel(MyApp.context).getTimePeriodType();
        if (timePeriod.equalsIgnoreCase(context.getResources().getString(R.string.current_week)))
            periodCondition = " and strftime('%W%Y', date(`timeStamp`/1000,'unixepoch','localtime')) = STRFTIME('%W%Y', 'now') ";
        else if (timePeriod.equalsIgnoreCase(context.getResources().getString(R.string.current_month)))
            periodCondition = " and strftime('%m%Y', date(`timeStamp`/1000,'unixepoch','localtime')) = strftime('%m%Y',date('now')) ";
        else if (timePeriod.equalsIgnoreCase(context.getResources().getString(R.string.last_7_day)))
            periodCondition = " and date(`timeStamp`/1000,'unixepoch','localtime') > date('now','-7 day') ";
        else if (timePeriod.equalsIgnoreCase(context.getResources().getString(R.string.last_14_day)))
            periodCondition = " and date(`timeStamp`/1000,'unixepoch','localtime') > date('now','-14 day') ";
        else if (timePeriod.equalsIgnoreCase(context.getResources().getString(R.string.last_30_day)))
            periodCondition = " and date(`timeStamp`/1000,'unixepoch','localtime') > date('now','-30 day') ";
        else if (timePeriod.equalsIgnoreCase(context.getResources().getString(R.string.last_90_day)))
            periodCondition = " and date(`timeStamp`/1000,'unixepoch','localtime') > date('now','-90 day') ";
        else if (timePeriod.equalsIgnoreCase(context.getResources().getString(R.string.select_period)))
            periodCondition = " and date(`timeStamp`/1000,'unixepoch','localtime')>= date(" +
                    AppPrefrences.getFilterModel(MyApp.context).getStartTime() + "/1000,'unixepoch','localtime') and " +
                    "date(`timeStamp`/1000,'unixepoch','localtime')<= date(" + AppPrefrences.getFilterModel(MyApp.context).getEndTime() + "/1000,'unixepoch','localtime') ";
        // For the MIN and MAX rows, SQLite takes the bare date column from the record holding the
        // minimum or maximum sugar, so each shown date belongs to its value. The AVG row is
        // rounded to two places and has an empty date.
        String FinalQuery =
                " select 'MIN' type,min(sugarLeval) sugar, date(`timeStamp`/1000,'unixepoch','localtime') dated from diabetesRecords where sugarLeval <> 0 " + periodCondition + "" +
                        " UNION ALL " +
                        " select 'MAX' type, max(sugarLeval) sugar, date(`timeStamp`/1000,'unixepoch','localtime') dated from diabetesRecords where sugarLeval <> 0 " + periodCondition + "" +
                        " UNION ALL " +
                        " select 'AVG' type, round(avg(sugarLeval),2) sugar,  '' dated from diabetesRecords where sugarLeval <> 0 " + periodCondition + "";
        return FinalQuery;
    }

    @Override
    public void setToolbar() {
        setToolbarBack(true);
        setToolbarTitle(getString(R.string.main_statastic));
        // The filter label shows the stored time period as soon as the toolbar is set.
        binding.sugarFilterString.setText(AppPrefrences.getFilterModel(this).getTimePeriodType());
    }

}

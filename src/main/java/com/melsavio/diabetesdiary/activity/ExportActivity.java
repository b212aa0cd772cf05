/*
 * Lets the user pick which diary fields to export, narrows the records with a saved filter, and
 * writes them as a PDF or an XLS file on external storage. init loads the saved ExportData and
 * FilterModel, fills the filter summary, loads a native ad unless the user is ad-free, and builds
 * the format dialog once. The export button saves the checkbox state, checks storage permissions,
 * then opens that dialog. Confirming it runs exportReport on BackgroundAsync: onPreExecute picks
 * the output path and clears the shared record list, doInBackground runs the SQL from
 * setFiltersExport and writes the file, and onPostExecute reports the result. Workbook, sheet and
 * cell formats are instance fields set by initExcel and used by fillExcelData and closeExcel, so
 * those three must run in that order.
 */
package com.melsavio.diabetesdiary.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.melsavio.diabetesdiary.MyApp;
import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.cinterface.FilterDialogClick;
import com.melsavio.diabetesdiary.cinterface.OnAsyncBackground;
import com.melsavio.diabetesdiary.databinding.ActivityExportBinding;
import com.melsavio.diabetesdiary.databinding.AlertDialogExportBinding;
import com.melsavio.diabetesdiary.dialog.AllDialog;
import com.melsavio.diabetesdiary.model.DiabetesRecords;
import com.melsavio.diabetesdiary.model.ExportData;
import com.melsavio.diabetesdiary.model.FilterModel;
import com.melsavio.diabetesdiary.model.Tags;
import com.melsavio.diabetesdiary.room.AppDataBase;
import com.melsavio.diabetesdiary.utills.AdConstants;
import com.melsavio.diabetesdiary.utills.AppConstants;
import com.melsavio.diabetesdiary.utills.AppPrefrences;
import com.melsavio.diabetesdiary.utills.BackgroundAsync;
import com.melsavio.diabetesdiary.utills.Constants;
import com.melsavio.diabetesdiary.utills.NativeUtill;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jxl.Cell;
import jxl.CellView;
import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.UnderlineStyle;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ExportActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    /**
     * Created in setBinding; init, onClick and the export callbacks all read its views, so it must
     * be set before init runs.
     */
    ActivityExportBinding binding;
    /**
     * Holds which fields are exported; init replaces it with the saved copy and setExportData
     * writes the checkbox state back into it.
     */
    ExportData exportData = new ExportData();
    AppPrefrences appPrefrences;
    private Dialog dialogExport;
    private AlertDialogExportBinding dialogExportBinding;
    public Context context;
    /**
     * Replaced by init with the saved filter and by the filter dialog's positive button; here it
     * only feeds the summary text, since setFiltersExport reads the filter from AppPrefrences.
     */
    public FilterModel filterModel = new FilterModel();
    /**
     * Shared with the background job: onPreExecute clears it, doInBackground fills it from the
     * query, and fillExcelData or createTable read it to write the rows.
     */
    ArrayList<DiabetesRecords> diabetesRecords = new ArrayList<>();

    /**
     * Built again by initExcel for each workbook, each as a 10 point Times font with text wrapping
     * turned on.
     */
    private WritableCellFormat cellFormatRow, writableCellFormatHeader, writableCellFormatHeaderRed;
    private WritableCellFormat writableCellFormatHeaderGreen, writableCellFormatHeaderBlue;
    private WritableCellFormat cellFormatRowRed, cellFormatRowGreen;
    /**
     * Joined with repoTitle and a space to name the single sheet, giving "Diabetes Records List".
     */
    private String repoType = "Diabetes Records";
    private String repoTitle = "List";
    /**
     * Set by initExcel and written then closed by closeExcel; excelSheet is sheet index 0 of this
     * workbook.
     */
    private WritableWorkbook workbook;
    private WritableSheet excelSheet;
    /**
     * The ad now on screen; it is destroyed when a newer ad replaces it and in onDestroy.
     */
    public UnifiedNativeAd nativeAd;

    //PDF font style
    private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 18f,
            Font.BOLD);
    /**
     * Used for the legend lines that explain each exported field's abbreviation.
     */
    private static Font cellSmall = new Font(Font.FontFamily.TIMES_ROMAN, 12f,
            Font.NORMAL, BaseColor.BLACK);
    /**
     * Used for the gray header cells of the PDF table.
     */
    private static Font cellHeader = new Font(Font.FontFamily.TIMES_ROMAN, 14f,
            Font.BOLD);
    /**
     * Used for the "Report generated by" line at the top of the PDF.
     */
    private static Font smallBold = new Font(Font.FontFamily.TIMES_ROMAN, 12f,
            Font.BOLD);

    /**
     * Runs after the binding exists; the export dialog is built here once, so showExport has
     * something to show only after init.
     */
    @Override
    public void init() {
        this.context = this;
        appPrefrences = new AppPrefrences();
        exportData = AppPrefrences.getExportData(this);
        filterModel = AppPrefrences.getFilterModel(this);

        // Fills R.string.filterString with the saved period name and the number of selected tags.
        binding.filterS.setText(getString(R.string.filterString, filterModel.getTimePeriodType(), filterModel.getTagsArrayList().size()));
        binding.setModel(exportData);
        // Loads a native ad into adLayout, or hides it for ad-free users.
        refreshAd();
        setExportDialog();
    }


    @Override
    public void onBackPressed() {
        // Saves the checkbox choices on leaving, so they come back next time even without an
        // export.
        setExportData();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.export:
                // Must run before the dialog opens, because the export reads exportData and not
                // the checkboxes.
                setExportData();
                // Opens the format dialog at once if storage permission is held, or asks for it
                // first and opens the dialog from onPermissionsGranted.
                checkPermAndBackup();
                break;
            case R.id.filter:
                // The positive button replaces filterModel and refreshes the summary; the negative
                // button leaves both unchanged.
                AllDialog.filterDialog(ExportActivity.this, false, new FilterDialogClick() {
                    @Override
                    public void onNegetiveClick() {
                    }

                    @Override
                    public void onPositiveClick(FilterModel fm) {
                        filterModel = fm;
                        binding.filterS.setText(getString(R.string.filterString, filterModel.getTimePeriodType(), filterModel.getTagsArrayList().size()));
                    }
                });
                break;
            case R.id.showList:
                startActivity(new Intent(this, ReportsListActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the native ad this screen holds, if any loaded.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // REQUEST_PERM_FILE is the request code passed in checkPermAndBackup; other codes are ignored.
        if (requestCode == Constants.REQUEST_PERM_FILE) {
            showExport();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial sends the user to the app settings screen; a plain denial does
        // nothing, and tapping export asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
    }

    @Override
    public void onRationaleDenied(int requestCode) {
    }

    public void refreshAd() {
        // Ad-free users get the ad area hidden and no request is made.
        boolean isAdFree = AppPrefrences.getIsAdfree(ExportActivity.this);
        if (isAdFree) {
            binding.adLayout.setVisibility(View.GONE);
            return;
        }
        // The builder is set up with a load listener, video and AdChoices options and a failure
        // listener before one request is sent.
        AdLoader.Builder builder = new AdLoader.Builder(ExportActivity.this, AdConstants.AD_Native);

        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // You must call destroy on old ads when you are done with them,
                // otherwise you will have a memory leak.
                if (isDestroyed()) {
                    // An ad that arrives after the screen is gone is freed at once and never
                    // shown.
                    unifiedNativeAd.destroy();
                    return;
                }
                // Frees the previous ad before keeping the new one.
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                nativeAd = unifiedNativeAd;
                if (nativeAd != null) {
                    try {
                        // Any error while inflating or filling the ad view is printed and leaves
                        // the ad area as it was.
                        UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_medium, null);
                        AdConstants.populateMedium(nativeAd, adView);
                        binding.adLayout.removeAllViews();
                        binding.adLayout.addView(adView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });


        // Video ads start muted and the AdChoices icon sits at the top right.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // On a failed load the empty ad area is hidden.
                binding.adLayout.setVisibility(View.GONE);
            }
        }).build();

        if (AdConstants.npaflag) {
            Log.d("NPA", "" + AdConstants.npaflag);
            Bundle extras = new Bundle();
            // The "npa" extra set to "1" asks AdMob for non-personalized ads.
            extras.putString("npa", "1");
            AdRequest request = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
            adLoader.loadAd(request);
        } else {
            Log.d("NPA", "" + AdConstants.npaflag);
            AdRequest request = new AdRequest.Builder().build();
            adLoader.loadAd(request);
        }
    }


    private void checkPermAndBackup() {
        // Both read and write external storage must be held before the dialog opens.
        if (isHasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showExport();

        } else {
            // REQUEST_PERM_FILE is the code that onPermissionsGranted checks to open the dialog.
            requestPermissions(ExportActivity.this, getString(R.string.rationale_export),
                    Constants.REQUEST_PERM_FILE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

    }

    private boolean isHasPermissions(Context context, String... perms) {
        // True only when every listed permission is already granted.
        return EasyPermissions.hasPermissions(context, perms);
    }

    private void requestPermissions(Context context, String rationale, int reqId, String... perms) {
        // The context must be an Activity, since it is cast for EasyPermissions.
        EasyPermissions.requestPermissions((Activity) context, rationale, reqId, perms);
    }

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_export);
    }

    @Override
    public void setToolbar() {
        setToolbarTitle(getString(R.string.export));
        setToolbarBack(true);
    }

    /**
     * Builds the format dialog once and keeps it in dialogExport for showExport to reuse.
     */
    public void setExportDialog() {
        dialogExportBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_export, null, false);
        dialogExport = new Dialog(context);
        dialogExport.setContentView(dialogExportBinding.getRoot());
        // The transparent window background lets the layout's own background show, and the window
        // spans the full width.
        dialogExport.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogExport.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogExportBinding.txtTitle.setText("Export Data");
        dialogExportBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The PDF radio button picks PDF; anything else exports an XLS file.
                exportReport(dialogExportBinding.radioPdf.isChecked());
                try {
                    // Dismiss errors are printed and ignored, so the export already started keeps
                    // running.
                    dialogExport.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialogExportBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialogExport.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showExport() {
        try {
            // Does nothing when the dialog was never built, and avoids showing it twice.
            if (dialogExport != null) {
                if (!dialogExport.isShowing()) {
                    dialogExport.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Copies all eleven checkboxes into exportData and saves it through AppPrefrences.
     */
    private void setExportData() {
        exportData.setBloodSugarLeval(binding.bloodSugar.isChecked());
        exportData.setHemoglobinLeval(binding.hemoglobinUnit.isChecked());
        exportData.setWeight(binding.weight.isChecked());
        exportData.setInsulin(binding.insulin.isChecked());
        exportData.setBe(binding.be.isChecked());
        exportData.setKetons(binding.ketons.isChecked());
        exportData.setMedications(binding.medication.isChecked());
        exportData.setTags(binding.tags.isChecked());
        exportData.setNotes(binding.notes.isChecked());
        exportData.setCondition(binding.mooodCondition.isChecked());
        exportData.setBloodPressure(binding.bloodPressure.isChecked());

        AppPrefrences.setExportData(this, exportData);
    }

    /**
     * isPdf true writes a PDF, false an XLS file. The output path is fixed in onPreExecute, so it
     * is known before the background work and shown afterwards.
     */
    private void exportReport(boolean isPdf) {
        // outPutpath and saved live in the anonymous callback object so all three callbacks see
        // the same values.
        new BackgroundAsync(this, true, "", new OnAsyncBackground() {
            String outPutpath = "";
            boolean saved;

            @Override
            public void doInBackground() {
                // Appends the filtered rows to the list cleared in onPreExecute.
                diabetesRecords.addAll(AppDataBase.getAppDatabase(ExportActivity.this).diabetesRecordsDeo().getFilterList(new SimpleSQLiteQuery(setFiltersExport())));
                // With no matching records no file is written and saved stays false.
                if (diabetesRecords.size() > 0) {
                    saved = exportData(isPdf, outPutpath);
                }
            }

            @Override
            public void onPostExecute() {
                // The chosen path goes into exportData whether or not a file was written; the
                // saved-path text on screen changes only on success.
                exportData.setSavedPath(outPutpath);
                // Success shows the path; records found but not written gives report_error; no
                // records gives report_fail.
                if (saved) {
                    binding.savedPath.setText(outPutpath);
                    AppConstants.toastShort(ExportActivity.this, getString(R.string.report_success));
                } else if (diabetesRecords.size() > 0) {
                    AppConstants.toastShort(ExportActivity.this, getString(R.string.report_error));
                } else {
                    AppConstants.toastShort(ExportActivity.this, getString(R.string.report_fail));
                }
            }

            @Override
            public void onPreExecute() {
                // The path is fixed before the background work starts, so onPostExecute can show
                // the same path that was written.
                outPutpath = getLocalExportDir(isPdf);
                diabetesRecords.clear();
            }
        }).execute();
    }

    /**
     * Static, so it reads no state of the activity; it returns an absolute path inside
     * REPORT_DIRECTORY under the external storage root.
     */
    public static String getLocalExportDir(boolean isPdf) {
        File dirPath = new File(Environment.getExternalStorageDirectory() + "/" + Constants.REPORT_DIRECTORY);
        // mkdir creates only the last directory and its result is not checked; a failure shows up
        // later when the file is opened for writing.
        if (!dirPath.exists()) {
            dirPath.mkdir();
        }
        // The name runs day_month_year_second_minute_hour, with HH on a 24 hour clock, so two
        // exports in the same second get the same name.
        String fileName = "Export_" + AppConstants.getFormattedDate(System.currentTimeMillis(), new SimpleDateFormat("dd_MM_yy_ss_mm_HH")) + (isPdf ? ".pdf" : ".xls");
        // The extension is .pdf when isPdf is true and .xls otherwise.
        return new File(dirPath, fileName).getAbsolutePath();
    }

    /**
     * Builds the full SQL for the export from the saved filter: a time range fragment plus tag
     * conditions, appended after "where 1 = 1".
     */
    public String setFiltersExport() {

        // The filter is read from AppPrefrences on each call, not from the filterModel field.
        String cRange = AppPrefrences.getFilterModel(MyApp.context).getTimePeriodType();
        String tagCondition = " ";
        // Any-tag mode adds one subquery matching records that carry at least one selected tag;
        // with no tags selected the condition stays a single space.
        if (AppPrefrences.getFilterModel(MyApp.context).isTagFilterTypeOr()) {
            if (AppPrefrences.getFilterModel(MyApp.context).getTagsArrayList().size() > 0) {
                String qTag = "";
                tagCondition = " and d.id in (select distinct B.recordid from recordTag B where B.tagid in ( ";
                for (Tags tag : AppPrefrences.getFilterModel(MyApp.context).getTagsArrayList()) {
                    // Each tag id is quoted and followed by a comma; for ids 3 and 5 this builds
                    // "'3','5',", and removeLast drops the last comma.
                    qTag += "'" + tag.getId() + "',";
                }
                qTag = removeLast(qTag);
                qTag += ")) ";
                tagCondition += qTag;
            }
        } else {
            // All-tags mode adds one subquery per tag, so a record must carry every selected tag;
            // for ids 3 and 5 two "and d.id in" clauses are added.
            for (Tags tag : AppPrefrences.getFilterModel(MyApp.context).getTagsArrayList()) {
                tagCondition = tagCondition + " and d.id in (select distinct B.recordid from recordTag B where B.tagid in ( " + "'" + tag.getId() + "'" + "))" + " ";
            }
        }
        // The saved period text is matched case-insensitively against the localized strings; each
        // match takes its NativeUtill fragment, and the tag condition is appended after it.
        if (cRange.equalsIgnoreCase(getResources().getString(R.string.current_week))) {
            cRange = NativeUtill.chartCurrentWeek + tagCondition;
        } else if (cRange.equalsIgnoreCase(getResources().getString(R.string.current_month))) {
            cRange = NativeUtill.chartCurrentMonth + tagCondition;
        } else if (cRange.equalsIgnoreCase(getResources().getString(R.string.last_7_day))) {
            cRange = NativeUtill.chartLastSevenDay + tagCondition;
        } else if (cRange.equalsIgnoreCase(getResources().getString(R.string.last_14_day))) {
            cRange = NativeUtill.chartLastFourtyDays + tagCondition;
        } else if (cRange.equalsIgnoreCase(getResources().getString(R.string.last_30_day))) {
            cRange = NativeUtill.chartlastThrteenDays + tagCondition;
        } else if (cRange.equalsIgnoreCase(getResources().getString(R.string.last_90_day))) {
            cRange = NativeUtill.chartLastNightyDays + tagCondition;
        } else if (cRange.equalsIgnoreCase(getResources().getString(R.string.select_period))) {
            // A custom period compares local calendar dates of timeStamp, stored in milliseconds
            // and so divided by 1000 for unixepoch, with both start and end days included.
            cRange = " and date(`timeStamp`/1000,'unixepoch','localtime')>= date(" + AppPrefrences.getFilterModel(MyApp.context).getStartTime() + "/1000,'unixepoch','localtime') and date(`timeStamp`/1000,'unixepoch','localtime')<= date(" + AppPrefrences.getFilterModel(MyApp.context).getEndTime() + "/1000,'unixepoch','localtime') " + tagCondition;
        } else {
            // An unknown period name sets no date limit; only the tag condition applies.
            cRange = " " + tagCondition;
        }
        // tagIdList joins each record's tag names with group_concat, an empty string standing in
        // for a missing name. NativeUtill.getExporttFilter2 must open the medication subquery that
        // the next string closes, with alias p. "where 1 = 1" lets every fragment begin with
        // "and". Rows are sorted by local date only.
        String query = "select d.*,tagM.tagIdList,medD.medicationsIdList  from diabetesRecords d LEFT JOIN (  select p.id,group_concat(ifnull(m.tagname,'')) tagIdList from diabetesRecords p  left join recordTag s on s.recordId = p.id  left join tags m on m.id = s.tagid  group by p.id  ) tagM on tagM.id = d.id "
                + NativeUtill.getExporttFilter2
                + " left join recordMedications s on s.recordId = p.id  left join medications m on m.id = s.medicationId  group by p.id  ) medD on medD.id = d.id  where 1 = 1 "
                + cRange + " order by date(`timeStamp`/1000,'unixepoch','localtime') ";

        return query;
    }

    /**
     * Drops the last character; a null or empty string comes back unchanged, so "'3','5'," becomes
     * "'3','5'".
     */
    public String removeLast(String text) {
        if (text != null && text.length() > 0)
            return text.substring(0, text.length() - 1);
        else
            return text;
    }

    /**
     * isPdf true writes a PDF, false an XLS file. Returns false when the file could not be written.
     */
    private boolean exportData(boolean isPdf, String outPutpath) {
        // Called from doInBackground only when at least one record matched.
        if (isPdf) {
            return exportPDF(outPutpath);
        } else {
            return saveExcel(outPutpath);
        }
    }

    /**
     * Only a failure to create the workbook returns false; cell, write and close errors are
     * printed and the result is still true.
     */
    private boolean saveExcel(String outPutpath) {
        if (!initExcel(outPutpath))
            return false;
        fillExcelData();
        closeExcel();
        return true;
    }

    /**
     * Returns true once the document closes; a document error or a path that cannot be opened
     * prints the error and returns false.
     */
    private boolean exportPDF(String outPutpath) {
        Document document = new Document();
        try {
            // The writer must be attached before open so that the content goes to the file.
            PdfWriter.getInstance(document, new FileOutputStream(outPutpath));
            document.open();
            addMetaData(document);
            createTable(document);
            document.close();
            return true;
        } catch (DocumentException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    private boolean initExcel(String outPutPath) {
        // An existing file at this path is replaced by the new workbook.
        File exportFile = new File(outPutPath);
        WorkbookSettings workbookSettings = new WorkbookSettings();
        // The US locale is passed to the workbook settings for the written file.
        workbookSettings.setLocale(Locale.US);
        try {
            workbook = Workbook.createWorkbook(exportFile, workbookSettings);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // A single sheet at index 0 is created and then fetched back into excelSheet for the
        // writers.
        workbook.createSheet(repoType + " " + repoTitle, 0);
        excelSheet = workbook.getSheet(0);

        // A failed setWrap call is only printed; the format is still used without wrapping.
        WritableFont rowFont = new WritableFont(WritableFont.TIMES, 10);
        cellFormatRow = new WritableCellFormat(rowFont);
        try {
            cellFormatRow.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        WritableFont rowFontRed = new WritableFont(WritableFont.TIMES, 10, WritableFont.NO_BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.RED);
        cellFormatRowRed = new WritableCellFormat(rowFontRed);
        try {
            cellFormatRowRed.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        WritableFont rowFontGreen = new WritableFont(WritableFont.TIMES, 10, WritableFont.NO_BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.GREEN);
        cellFormatRowGreen = new WritableCellFormat(rowFontGreen);
        try {
            cellFormatRowGreen.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        WritableFont headerFont = new WritableFont(WritableFont.TIMES, 10, WritableFont.BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.BLACK);
        writableCellFormatHeader = new WritableCellFormat(headerFont);
        try {
            writableCellFormatHeader.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        WritableFont headerFontRed = new WritableFont(WritableFont.TIMES, 10, WritableFont.BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.RED);
        writableCellFormatHeaderRed = new WritableCellFormat(headerFontRed);
        try {
            writableCellFormatHeaderRed.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        WritableFont headerFontGreen = new WritableFont(WritableFont.TIMES, 10, WritableFont.BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.GREEN);
        writableCellFormatHeaderGreen = new WritableCellFormat(headerFontGreen);
        try {
            writableCellFormatHeaderGreen.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        WritableFont headerFontBlue = new WritableFont(WritableFont.TIMES, 10, WritableFont.BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.BLUE);
        writableCellFormatHeaderBlue = new WritableCellFormat(headerFontBlue);
        try {
            writableCellFormatHeaderBlue.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        CellView cv = new CellView();
        cv.setFormat(writableCellFormatHeader);
        cv.setFormat(writableCellFormatHeaderRed);
        cv.setFormat(writableCellFormatHeaderGreen);
        cv.setFormat(writableCellFormatHeaderBlue);
        cv.setFormat(cellFormatRow);
        cv.setFormat(cellFormatRowRed);
        cv.setFormat(cellFormatRowGreen);
        cv.setAutosize(true);
        return true;
    }

    /**
     * write must come before close, since the workbook goes to the file on write; each failure is
     * printed and not returned.
     */
    private void closeExcel() {

        try {
            workbook.write();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            workbook.close();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (WriteException e) {
            e.printStackTrace();
        }

    }

    /**
     * Writes a header row at row 0 and one row per record below it. Enabled fields take the next
     * free column in a fixed order: date, sugar, hemoglobin, weight, BE, ketones, mood, insulin,
     * blood pressure, medications, tags, notes. With sugar, weight and notes on, date is column 0,
     * sugar 1, weight 2, notes 3.
     */
    private void fillExcelData() {
        int colm = 0;
        int rowHead = 0;
        int RowData = 0;
        int colDate = 0;
        final String DATE_COL = "DateTime";
        int colSugarLeval = 0;
        // The column headers carry the units chosen in the preferences, so the values below must
        // be converted to those same units.
        final String SUGAR_LEVAL_COL = getString(R.string.BloodSugarLevel) + "(" + AppPrefrences.getBloodSugarUnits(MyApp.context) + ")";
        int colHemoglobinLeval = 0;
        final String HEMOGLOBIN_LEVAL_COL = getString(R.string.HemoglobinLevel) + "(" + AppPrefrences.getHemoglobinUnits(MyApp.context) + ")";
        int colWeight = 0;
        final String WEIHGHT_COL = getString(R.string.Weight) + "(" + AppPrefrences.getWeightUnits(MyApp.context) + ")";
        int colBreadUnits = 0;
        final String BREAD_UNITS_COL = getString(R.string.BresdUnitsTaken) + "(" + Constants.BE + ")";

        int colKetons = 0;
        final String KETONS_COl = getString(R.string.LevelOfKetone) + "(" + Constants.MMol + ")";
        int colCondition = 0;
        final String CONDITION_COL = getString(R.string.MoodCondition);
        int colinsulin = 0;
        final String INSULIN_COl = getString(R.string.Insulin) + "(" + "un." + ")";
        int colblodPresure = 0;
        final String BLOODPRESSURE_COl = getString(R.string.BloodPressure) + "(" + ")";

        int colMediction = 0;
        final String MEDICTION_COl = getString(R.string.drawerAddMedication);
        int colTag = 0;
        final String TAG_COl = getString(R.string.drawerAddTags);

        int colNotes = 0;
        final String NOTES_COL = getString(R.string.note);

        // each enabled column takes the next free column index
        int lastCol = colDate;

        // The date column is always column 0 and is written whatever the checkboxes say.
        addLabel(excelSheet, colDate, rowHead, DATE_COL, writableCellFormatHeader);

        if (exportData.isBloodSugarLeval()) {
            colSugarLeval = ++lastCol;
            addLabel(excelSheet, colSugarLeval, rowHead, SUGAR_LEVAL_COL, writableCellFormatHeader);
        }

        if (exportData.isHemoglobinLeval()) {
            colHemoglobinLeval = ++lastCol;
            addLabel(excelSheet, colHemoglobinLeval, rowHead, HEMOGLOBIN_LEVAL_COL, writableCellFormatHeader);
        }

        if (exportData.isWeight()) {
            colWeight = ++lastCol;
            addLabel(excelSheet, colWeight, rowHead, WEIHGHT_COL, writableCellFormatHeader);
        }

        if (exportData.isBe()) {
            colBreadUnits = ++lastCol;
            addLabel(excelSheet, colBreadUnits, rowHead, BREAD_UNITS_COL, writableCellFormatHeader);
        }

        if (exportData.isKetons()) {
            colKetons = ++lastCol;
            addLabel(excelSheet, colKetons, rowHead, KETONS_COl, writableCellFormatHeader);
        }

        if (exportData.isCondition()) {
            colCondition = ++lastCol;
            addLabel(excelSheet, colCondition, rowHead, CONDITION_COL, writableCellFormatHeader);
        }
        if (exportData.isInsulin()) {
            colinsulin = ++lastCol;
            addLabel(excelSheet, colinsulin, rowHead, INSULIN_COl, writableCellFormatHeader);
        }
        if (exportData.isBloodPressure()) {
            colblodPresure = ++lastCol;
            addLabel(excelSheet, colblodPresure, rowHead, BLOODPRESSURE_COl, writableCellFormatHeader);
        }

        if (exportData.isMedications()) {
            colMediction = ++lastCol;
            addLabel(excelSheet, colMediction, rowHead, MEDICTION_COl, writableCellFormatHeader);
        }

        if (exportData.isTags()) {
            colTag = ++lastCol;
            addLabel(excelSheet, colTag, rowHead, TAG_COl, writableCellFormatHeader);
        }

        if (exportData.isNotes()) {
            colNotes = ++lastCol;
            addLabel(excelSheet, colNotes, rowHead, NOTES_COL, writableCellFormatHeader);
        }

        // rowHead and RowData both become i + 1, so record 0 goes to row 1 under the header.
        for (int i = 0; i < diabetesRecords.size(); i++) {
            RowData = rowHead + 1;
            rowHead = rowHead + 1;
            DiabetesRecords diabetesRecord = diabetesRecords.get(i);
            // Date followed by time, in the 12 hour format when the time preference equals the
            // half_hour string and in 24 hour format otherwise.
            String dateUi = diabetesRecord.getDiabetesRecordTable().getFormattedDate(AppConstants.getSimpleDateFormat())
                    + " " + diabetesRecord.getDiabetesRecordTable().getFormattedDate(AppPrefrences.getTimeFormat(context).equalsIgnoreCase(context.getString(R.string.half_hour)) ? Constants.TIME_FORMAT_12H : Constants.TIME_FORMAT_24H);
            // colm stays 0, the same column as the date header.
            addLabel(excelSheet, colm, rowHead, dateUi, cellFormatRow);

            if (exportData.isBloodSugarLeval()) {
                // Each value cell reuses the column chosen for its header above, with the same
                // condition, so the two stay aligned.
                addLabel(excelSheet, colSugarLeval, RowData, diabetesRecord.getDiabetesRecordTable().getSugarLevalByUnit(), cellFormatRow);
            }
            if (exportData.isHemoglobinLeval()) {
                addLabel(excelSheet, colHemoglobinLeval, RowData, diabetesRecord.getDiabetesRecordTable().getHemoglobinByUnit(), cellFormatRow);
            }
            if (exportData.isWeight()) {
                addLabel(excelSheet, colWeight, RowData, diabetesRecord.getDiabetesRecordTable().getWeightByUnit(), cellFormatRow);
            }
            if (exportData.isBe()) {
                addLabel(excelSheet, colBreadUnits, RowData, "" + diabetesRecord.getDiabetesRecordTable().getBreadUtinTaken(), cellFormatRow);
            }
            if (exportData.isKetons()) {
                addLabel(excelSheet, colKetons, RowData, "" + diabetesRecord.getDiabetesRecordTable().getKetons(), cellFormatRow);
            }
            if (exportData.isCondition()) {
                addLabel(excelSheet, colCondition, RowData, AppConstants.getEmojiText(this, diabetesRecord.getDiabetesRecordTable().getEmoji()), cellFormatRow);
            }
            if (exportData.isInsulin()) {
                addLabel(excelSheet, colinsulin, RowData, diabetesRecord.getDiabetesRecordTable().getInsulinText(), cellFormatRow);
            }
            if (exportData.isBloodPressure()) {
                addLabel(excelSheet, colblodPresure, RowData, diabetesRecord.getDiabetesRecordTable().getBloodPressureText(), cellFormatRow);
            }

            if (exportData.isMedications()) {
                // Medications and tags come from the group_concat columns of the query, not from
                // the record table.
                addLabel(excelSheet, colMediction, RowData, diabetesRecords.get(i).getMedicationsIdList(), cellFormatRow);
            }
            if (exportData.isTags()) {
                addLabel(excelSheet, colTag, RowData, diabetesRecords.get(i).getTagIdList(), cellFormatRow);
            }

            if (exportData.isNotes()) {
                addLabel(excelSheet, colNotes, RowData, diabetesRecord.getDiabetesRecordTable().getNotes(), cellFormatRow);
            }
        }

        // Runs after every cell is written, since the width depends on the longest content in each
        // column.
        sheetAutoFitColumns(excelSheet);

    }

    /**
     * A cell that cannot be added is printed and skipped; the export goes on.
     */
    private void addLabel(WritableSheet sheet, int column, int row, String
            s, WritableCellFormat cellFormat) {
        Label label = new Label(column, row, s, cellFormat);
        try {
            sheet.addCell(label);
        } catch (WriteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The border is set on the format object passed in, so every cell sharing that format also
     * gets the border.
     */
    private void addLabel(WritableSheet sheet, int column, int row, String
            s, WritableCellFormat cellFormat, Border border, BorderLineStyle borderLineStyle) {
        try {
            cellFormat.setBorder(border, borderLineStyle);
        } catch (WriteException e) {
            e.printStackTrace();
        }
        Label label = new Label(column, row, s, cellFormat);
        try {
            sheet.addCell(label);
        } catch (WriteException e) {
            e.printStackTrace();
        }
    }

    private void addNumber(WritableSheet sheet, int column, int row, double
            number, WritableCellFormat wcf) {
        // Writes a numeric cell rather than text, using the given format.
        jxl.write.Number numberCell = new jxl.write.Number(column, row, number, wcf);
        try {
            sheet.addCell(numberCell);
        } catch (WriteException e) {
            e.printStackTrace();
        }
    }


    /**
     * Document properties, which must be set while the document is open and before content is
     * added.
     */
    private void addMetaData(Document document) {
        document.addTitle("My PDF");
        document.addSubject("");
        document.addKeywords("Java, PDF");
        document.addCreator(getString(R.string.app_name));
        document.addAuthor(getString(R.string.app_name));
    }

    /**
     * Builds a heading and a legend line for each enabled field, then a two-column table with the
     * date on the left and all chosen values in one cell on the right. Paragraph and table are
     * added only at the end.
     */
    private void createTable(Document document) throws DocumentException {
        Paragraph paragraph = new Paragraph();
        addEmptyLine(paragraph, 1);
        // The name comes from the saved user info.
        paragraph.add(new Paragraph("Report generated by: " + AppPrefrences.getUserInfo(this).getName(), smallBold));
        addEmptyLine(paragraph, 2);
        ArrayList<String> contentList = new ArrayList<>();
        if (exportData.isBloodSugarLeval()) {
            paragraph.add(new Paragraph("BS : " + getString(R.string.BloodSugar) + " in " + AppPrefrences.getBloodSugarUnits(MyApp.context), cellSmall));
            contentList.add("BS" + AppPrefrences.getBloodSugarUnits(MyApp.context));
        }
        if (exportData.isHemoglobinLeval()) {
            paragraph.add(new Paragraph("HG : " + getString(R.string.HemoglobinLevel) + " in " + AppPrefrences.getHemoglobinUnits(context), cellSmall));
            contentList.add("HG" + AppPrefrences.getHemoglobinUnits(context));
        }
        if (exportData.isWeight()) {
            paragraph.add(new Paragraph("WGT : " + getString(R.string.Weight) + " in " + AppPrefrences.getWeightUnits(context), cellSmall));
            contentList.add("WGT" + AppPrefrences.getWeightUnits(context));
        }
        if (exportData.isInsulin()) {
            paragraph.add(new Paragraph("I : " + getString(R.string.Insulin) + " ex.(" + getString(R.string.LongInsulin) + "|" + getString(R.string.ShortInsulin) + ")un.", cellSmall));
            contentList.add("Iun.");
        }
        if (exportData.isBe()) {
            paragraph.add(new Paragraph("BE : " + getString(R.string.BresdUnitsTaken) + " in BE", cellSmall));
            contentList.add("BE");
        }
        if (exportData.isKetons()) {
            paragraph.add(new Paragraph("K : " + getString(R.string.LevelOfKetone) + " in mmol/L.", cellSmall));
            contentList.add("BE");
        }
        if (exportData.isCondition()) {
            paragraph.add(new Paragraph("M : " + getString(R.string.MoodCondition), cellSmall));
            contentList.add("M");
        }
        if (exportData.isBloodPressure()) {
            paragraph.add(new Paragraph("BP : " + getString(R.string.BloodPressure) + " ex.(" + getString(R.string.Systolic) + "|" + getString(R.string.Diastolic) + "|" + getString(R.string.Pulse) + ")", cellSmall));
            contentList.add("BP");
        }
        addEmptyLine(paragraph, 2);
        // Two columns: the date and one text cell with all the details.
        PdfPTable table = new PdfPTable(2);
        table.setHorizontalAlignment(Element.ALIGN_LEFT);
        PdfPCell c1 = new PdfPCell(new Phrase("DateTime", cellHeader));
        c1.setPadding(5f);
        c1.setBackgroundColor(BaseColor.GRAY);
        c1.setHorizontalAlignment(Element.ALIGN_CENTER);
        c1.setVerticalAlignment(Element.ALIGN_MIDDLE);
        table.addCell(c1);

        // The second header cell is left blank; the legend above explains its content.
        c1 = new PdfPCell(new Phrase("", cellHeader));
        c1.setPadding(5f);
        c1.setBackgroundColor(BaseColor.GRAY);
        c1.setHorizontalAlignment(Element.ALIGN_CENTER);
        table.addCell(c1);
        // Relative widths, so the date column takes 20 of 90 parts, about 22 percent of the table.
        table.setWidths(new float[]{20, 70});
        // The first row is the header and is repeated at the top of each page the table spans.
        table.setHeaderRows(1);
        for (DiabetesRecords dr : diabetesRecords) {
            String date = dr.getDiabetesRecordTable().getFormattedDate(AppConstants.getSimpleDateFormat())
                    + " " + dr.getDiabetesRecordTable().getFormattedDate(AppPrefrences.getTimeFormat(context).equalsIgnoreCase(context.getString(R.string.half_hour)) ? Constants.TIME_FORMAT_12H : Constants.TIME_FORMAT_24H);
            PdfPCell cellPdf = new PdfPCell(new Phrase(date));
            cellPdf.setPadding(5f);
            cellPdf.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellPdf.setVerticalAlignment(Element.ALIGN_MIDDLE);
            table.addCell(cellPdf);
            // Fields are joined with runs of tabs, and those ending in a newline plus tab start a
            // new line. The PDF order is sugar, mood, weight, hemoglobin, BE, ketones, insulin,
            // pressure, medications, tags, notes, which differs from the sheet.
            String remainData = "\t";
            if (exportData.isBloodSugarLeval()) {
                remainData += getString(R.string.bs) + " : " + dr.getDiabetesRecordTable().getSugarLevalByUnit() + "\t" + "\t" + "\t" + "\t" + "\t";
            }
            if (exportData.isCondition()) {
                remainData += "M : " + AppConstants.getEmojiText(this, dr.getDiabetesRecordTable().getEmoji()) + "\n\t";
            }
            if (exportData.isWeight()) {
                remainData += Html.fromHtml("<b>WGT : </b>") + dr.getDiabetesRecordTable().getWeightByUnit() + "\t" + "\t" + "\t" + "\t" + "\t";
            }
            if (exportData.isHemoglobinLeval()) {
                remainData += Html.fromHtml("<b>HG : </b>") + dr.getDiabetesRecordTable().getHemoglobinByUnit() + "\t" + "\t" + "\t" + "\t" + "\t";
            }
            if (exportData.isBe()) {
                remainData += "BE : " + dr.getDiabetesRecordTable().getBreadUtinTaken() + "\n\t";
            }

            if (exportData.isKetons()) {
                remainData += "K : " + dr.getDiabetesRecordTable().getKetons() + "\t" + "\t" + "\t" + "\t" + "\t";
            }
            if (exportData.isInsulin()) {
                remainData += Html.fromHtml("<b>I : </b>") + dr.getDiabetesRecordTable().getInsulinText() + "\t" + "\t" + "\t" + "\t" + "\t";
            }
            if (exportData.isBloodPressure()) {
                remainData += "BP : " + dr.getDiabetesRecordTable().getBloodPressureText() + "\n\t";
            }

            if (exportData.isMedications()) {
                remainData += getString(R.string.drawerAddMedication) + " : " + dr.getMedicationsIdList() + "\n\t";
            }
            if (exportData.isTags()) {
                remainData += getString(R.string.drawerAddTags) + ": " + dr.getTagIdList() + "\n\t";
            }
            if (exportData.isNotes()) {
                remainData += getString(R.string.note) + " : " + dr.getDiabetesRecordTable().getNotes();
            }
            // No font is given, so the details use the Phrase default font.
            PdfPCell detailsCell = new PdfPCell(new Phrase(remainData));
            detailsCell.setPadding(5f);
            table.addCell(detailsCell);
        }

        try {
            // Errors while adding are printed and not rethrown, so exportPDF still closes the
            // document and returns true.
            document.add(paragraph);
            document.add(table);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each blank line is a Paragraph holding a single space.
     */
    private static void addEmptyLine(Paragraph paragraph, int number) {
        for (int i = 0; i < number; i++) {
            paragraph.add(new Paragraph(" "));
        }
    }


    /**
     * Sizes each column to its longest trimmed text, capped at 255 characters. A column whose
     * longest text is 20 characters gets 20 * 256 + 100 = 5220 units.
     */
    private void sheetAutoFitColumns(WritableSheet sheet) {
        for (int i = 0; i < sheet.getColumns(); i++) {
            Cell[] cells = sheet.getColumn(i);
            int longestStrLen = -1;

            // Columns with no cells are skipped and keep their default width.
            if (cells.length == 0)
                continue;

            /* Find the widest cell in the column. */
            for (int j = 0; j < cells.length; j++) {
                if (cells[j].getContents().length() > longestStrLen) {
                    String contents = cells[j].getContents();
                    // Empty contents are ignored, so a column of empty cells keeps -1 and is
                    // skipped below.
                    if (contents == null || contents.isEmpty())
                        continue;
                    longestStrLen = contents.trim().length();
                }
            }

            /* If not found, skip the column. */
            if (longestStrLen == -1)
                continue;

            /* If wider than the max width, crop width */
            if (longestStrLen > 255)
                longestStrLen = 255;

            CellView cv = sheet.getColumnView(i);
            cv.setSize(longestStrLen * 256 + 100); /* Every character is 256 units wide, so scale it. */
            sheet.setColumnView(i, cv);
        }
    }

}

/*
 * Runs the diary's settings screen. It loads stored preferences into a bound SettingModel, and
 * each tap in onClick either flips or rewrites a preference in AppPrefrences and copies the stored
 * value back into the model, or opens another screen or dialog. Every pick-one list (date format,
 * time format, units) goes through callListDilaog, which hands the chosen string to a
 * ListDialogClick callback. Backup follows a fixed order: checkPermAndBackup builds the backup
 * dialog, checks storage permissions, and shows the dialog either at once or after EasyPermissions
 * reports a grant; the dialog's OK button then starts backupRestore. Results from the restore list
 * screens and from sign-in arrive in onActivityResult.
 */
package com.melsavio.diabetesdiary.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.backupRestore.BackupRestore;
import com.melsavio.diabetesdiary.backupRestore.BackupRestoreProgress;
import com.melsavio.diabetesdiary.backupRestore.OnBackupRestore;
import com.melsavio.diabetesdiary.backupRestore.RestoreDriveListActivity;
import com.melsavio.diabetesdiary.backupRestore.RestoreListActivity;
import com.melsavio.diabetesdiary.backupRestore.RestoreRowModel;
import com.melsavio.diabetesdiary.cinterface.DialogClick;
import com.melsavio.diabetesdiary.databinding.ActivitySettingBinding;
import com.melsavio.diabetesdiary.databinding.AlertDialogBackupBinding;
import com.melsavio.diabetesdiary.databinding.UnitsDialogBinding;
import com.melsavio.diabetesdiary.dialog.AllDialog;
import com.melsavio.diabetesdiary.model.FilterModel;
import com.melsavio.diabetesdiary.model.SettingModel;
import com.melsavio.diabetesdiary.room.AppDataBase;
import com.melsavio.diabetesdiary.utills.AdConstants;
import com.melsavio.diabetesdiary.utills.AdsTwoButtonDialogListener;
import com.melsavio.diabetesdiary.utills.AlarmUtill;
import com.melsavio.diabetesdiary.utills.AppConstants;
import com.melsavio.diabetesdiary.utills.AppPrefrences;
import com.melsavio.diabetesdiary.utills.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class SettingActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    ActivitySettingBinding binding;
    SettingModel settingModel;
    public Context context;
    AppPrefrences appPrefrences;
    /**
     * Option lists loaded from resources in init; the list dialogs show these arrays and match
     * stored values against them by exact string.
     */
    String[] dateFormatValues;
    String[] timeFormatValues;
    String[] sugarUnit;
    String[] weightUnit;
    String[] HemoglobinUnit;
    /**
     * Scratch index shared by every list dialog and overwritten before each one opens. It is -1
     * when the stored value is not in the array.
     */
    int selected = 0;

    /**
     * Both are created in setBinding and shared by the backup run and the sign-in result handling.
     */
    private BackupRestore backupRestore;
    private BackupRestoreProgress progressDialog;

    /**
     * Rebuilt on each checkPermAndBackup call and null until the first backup tap, which is why
     * showBackupDialog checks for null.
     */
    private Dialog dialogBackup;
    private AlertDialogBackupBinding dialogBackupBinding;

    @Override
    public void init() {
        // Kept as a field so the anonymous listeners and dialogs below can reach this activity as
        // a Context.
        context = this;
        appPrefrences = new AppPrefrences();
        dateFormatValues = getResources().getStringArray(R.array.dateFormatValues);
        timeFormatValues = getResources().getStringArray(R.array.timeFormatValues);
        sugarUnit = getResources().getStringArray(R.array.BloodSugarUnit);
        weightUnit = getResources().getStringArray(R.array.WeightUnit);
        HemoglobinUnit = getResources().getStringArray(R.array.HemoglobinMeasurementUnit);
        // The model starts as a copy of the stored preferences; afterwards onClick updates the
        // store first and the model second.
        settingModel = new SettingModel();
        settingModel.setTrackInsulin(AppPrefrences.isTrackInsulin(context));
        settingModel.setTrackCondition(AppPrefrences.isTrackCondition(context));
        settingModel.setTrackBlood(AppPrefrences.isTrackBloodPressure(context));
        settingModel.setShowTag(AppPrefrences.isShowTagOnTheList(context));
        settingModel.setShowMedications(AppPrefrences.isShowMedicationsOnTheList(context));
        settingModel.setShowComments(AppPrefrences.isShowCommentOnTheList(context));
        settingModel.setSmootData(AppPrefrences.isSmootDataOnTheCharts(context));
        settingModel.setShowValue(AppPrefrences.isShowValueOnTheCharts(context));
        settingModel.setValueCount(AppPrefrences.isValueCountOnTheCharts(context));
        settingModel.setDateFormat(AppPrefrences.getDateFormat(context));
        settingModel.setTimeFormat(AppPrefrences.getTimeFormat(context));
        // Relies on binding already being set by setBinding, since it is dereferenced here.
        binding.setModel(settingModel);

        // The ads consent row appears only when the consent library places the user in the EEA or
        // cannot tell, and the app is not ad-free. Otherwise it is hidden entirely.
        if (ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown() && !AppPrefrences.getIsAdfree(context)) {
            binding.adsSettings.setVisibility(View.VISIBLE);
        } else {
            binding.adsSettings.setVisibility(View.GONE);
        }
    }

    @Override
    public void setBinding() {
        // Creates the binding that init later uses, together with the backup helper and its
        // progress dialog.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);
    }

    @Override
    public void setToolbar() {
        setToolbarBack(true);
        setToolbarTitle(getString(R.string.drawerTitleSetting));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, so a cancelled sign-in or an abandoned
        // restore changes nothing here.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // REQUEST_CODE_SIGN_IN is handled as a sign-in result and passed on to backupRestore.
                case Constants.REQUEST_CODE_SIGN_IN:
                    handleSignIn(data);
                    break;
                case Constants.REQUEST_CODE_DETAIL:
                    // REQUEST_CODE_DETAIL comes from either restore list screen. A successful restore is passed
                    // back as RESULT_OK to whoever started this screen.
                    setResult(Activity.RESULT_OK);
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.localBackups:
                // Both restore lists use REQUEST_CODE_DETAIL, so onActivityResult treats a local
                // restore and a Drive restore the same way.
                startActivityForResult(new Intent(context, RestoreListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), Constants.REQUEST_CODE_DETAIL);
                break;

            case R.id.driveBackups:
                startActivityForResult(new Intent(context, RestoreDriveListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), Constants.REQUEST_CODE_DETAIL);
                break;

            case R.id.lay_trackInsulin:
                // Each toggle first writes the negated stored value and then reads it back into
                // the model. For example, a stored true becomes false and the model receives
                // false, so the bound view reflects what was actually saved.
                AppPrefrences.setTrackInsulin(context, !AppPrefrences.isTrackInsulin(context));
                settingModel.setTrackInsulin(AppPrefrences.isTrackInsulin(context));
                break;
            case R.id.lay_trackCondition:
                AppPrefrences.setTrackCondition(context, !AppPrefrences.isTrackCondition(context));
                settingModel.setTrackCondition(AppPrefrences.isTrackCondition(context));
                break;
            case R.id.lay_trackBlood:
                AppPrefrences.setTrackBloodPressure(context, !AppPrefrences.isTrackBloodPressure(context));
                settingModel.setTrackBlood(AppPrefrences.isTrackBloodPressure(context));
                break;
            case R.id.lay_showTag:
                AppPrefrences.setShowTagOnTheList(context, !AppPrefrences.isShowTagOnTheList(context));
                settingModel.setShowTag(AppPrefrences.isShowTagOnTheList(context));
                break;
            case R.id.lay_showMedications:
                AppPrefrences.setShowMedicationsOnTheList(context, !AppPrefrences.isShowMedicationsOnTheList(context));
                settingModel.setShowMedications(AppPrefrences.isShowMedicationsOnTheList(context));
                break;
            case R.id.lay_showComments:
                AppPrefrences.setShowCommentOnTheList(context, !AppPrefrences.isShowCommentOnTheList(context));
                settingModel.setShowComments(AppPrefrences.isShowCommentOnTheList(context));
                break;
            case R.id.lay_smootData:
                AppPrefrences.setSmootDataOnTheCharts(context, !AppPrefrences.isSmootDataOnTheCharts(context));
                settingModel.setSmootData(AppPrefrences.isSmootDataOnTheCharts(context));
                break;
            case R.id.lay_showValue:
                AppPrefrences.setShowValueOnTheCharts(context, !AppPrefrences.isShowValueOnTheCharts(context));
                settingModel.setShowValue(AppPrefrences.isShowValueOnTheCharts(context));
                break;
            case R.id.lay_valueCount:
                AppPrefrences.setValueCountOnTheCharts(context, !AppPrefrences.isValueCountOnTheCharts(context));
                settingModel.setValueCount(AppPrefrences.isValueCountOnTheCharts(context));
                break;
            case R.id.dateFormat:
                // The current format's position pre-checks that row in the list. If the stored
                // format is missing from the array, indexOf gives -1 and no row is checked.
                selected = Arrays.asList(dateFormatValues).indexOf(settingModel.getDateFormat());
                callListDilaog(dateFormatValues, "Select date format", selected, new ListDialogClick() {
                    @Override
                    public void onPositiveClick(String title) {
                        // The chosen string is saved as is, so later lookups with indexOf will
                        // find it in the same array.
                        AppPrefrences.setDateFormat(context, title);
                        settingModel.setDateFormat(title);
                    }

                    @Override
                    public void onNegetiveClick() {

                    }
                });
                break;
            case R.id.timeFormat:
                selected = Arrays.asList(timeFormatValues).indexOf(settingModel.getTimeFormat());
                callListDilaog(timeFormatValues, "Select time format", selected, new ListDialogClick() {
                    @Override
                    public void onPositiveClick(String title) {
                        AppPrefrences.setTimeFormat(context, title);
                        settingModel.setTimeFormat(title);
                    }

                    @Override
                    public void onNegetiveClick() {

                    }
                });
                break;
            case R.id.backup:
                // Permissions are checked before any backup dialog is shown.
                checkPermAndBackup();
                break;
            case R.id.clarAlldata:
                // The empty strings are passed as the two extra text arguments to
                // AllDialog.callDialog, and the wipe runs only from its positive callback.
                AllDialog.callDialog(getString(R.string.delete), getString(R.string.clearAllDataMessage), "", "", this, new DialogClick() {
                    @Override
                    public void onPositiveClick() {

                        // A separate BackupRestore instance is created for the wipe instead of
                        // reusing the field.
                        BackupRestore backupRestore = new BackupRestore(SettingActivity.this);
                        AppDataBase appDataBase = AppDataBase.getAppDatabase(SettingActivity.this);
                        SupportSQLiteDatabase supportSQLiteDatabase = appDataBase.getOpenHelper().getWritableDatabase();

                        // The wipe runs on the Room database's writable SQLite handle, bypassing
                        // the DAOs.
                        backupRestore.deleteAllTableData(supportSQLiteDatabase, true);

                        // Whatever insertDefaultList adds is inserted only after the wipe, so the
                        // delete cannot remove it. The saved filter is then reset to a fresh
                        // FilterModel, so it no longer refers to deleted rows.
                        AppConstants.insertDefaultList(SettingActivity.this);
                        AppPrefrences.setFilterModel(SettingActivity.this, new FilterModel());
                        // The deleted reminders' alarms are cancelled, as after any reminder change.
                        AlarmUtill.setAllAlarm(SettingActivity.this);
                        // The toast is shown without checking any result from the delete.
                        Toast.makeText(context, "Clear all data successfully.", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNegetiveClick() {

                    }
                });
                break;
            case R.id.exportList:
                startActivity(new Intent(this, ReportsListActivity.class));
                break;
            case R.id.adsSettings:
                showDialog();
                break;
            case R.id.export:
                startActivity(new Intent(this, ExportActivity.class));
                break;
            case R.id.unitsClick:
                unitDialog();
                break;
            case R.id.bloodSugarAdjustment:
                // Both callbacks are empty, so this screen does nothing further after the blood
                // sugar level dialog closes.
                AllDialog.callBloodSugarLevalDialog(this, new DialogClick() {
                    @Override
                    public void onPositiveClick() {
                    }

                    @Override
                    public void onNegetiveClick() {
                    }
                });
                break;
        }
    }

    /**
     * Tapping a row reports listValue[which] at once and dismisses the dialog; there is no
     * separate confirm button. Cancel only cancels the dialog, and this method never calls
     * dialogClick.onNegetiveClick.
     */
    private void callListDilaog(String[] listValue, String title, int checkedItem, ListDialogClick dialogClick) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle(title);
        // A checkedItem of -1 shows the list with no row selected.
        builder.setSingleChoiceItems(listValue, checkedItem, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialogClick.onPositiveClick(listValue[which]);
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Callback for callListDilaog. onPositiveClick receives the exact string taken from the array
     * that was shown.
     */
    public interface ListDialogClick {
        void onPositiveClick(String title);

        void onNegetiveClick();
    }

    // Shows the dialog for choosing where to back up
    private void backupData() {

        showBackupDialog();
    }

    /**
     * isLocal comes from the backup dialog's radio button; the other arguments are fixed for every
     * backup started from this screen.
     */
    private void backupData(boolean isLocal) {

        backupRestore.backupRestore(progressDialog, isLocal, true,
                null, false, new OnBackupRestore() {
                    @Override
                    public void getList(ArrayList<RestoreRowModel> arrayList) {

                    }

                    @Override
                    public void onSuccess(boolean result) {
                        // Only onSuccess gives feedback here: true shows the export-success text
                        // and false the failure text. The getList callback is left empty.
                        if (result) {
                            AppConstants.toastShort(context, context.getString(R.string.export_successfully));
                        } else {
                            AppConstants.toastShort(context, context.getString(R.string.failed_to_import));
                        }
                    }
                });
    }

    //handle Sign response
    private void handleSignIn(Intent data) {

        // The sign-in result is forwarded with fixed arguments and empty callbacks, so this screen
        // shows no message of its own after sign-in.
        backupRestore.handleSignInResult(data, true,
                false, null,
                progressDialog, new OnBackupRestore() {
                    @Override
                    public void getList(ArrayList<RestoreRowModel> arrayList) {

                    }

                    @Override
                    public void onSuccess(boolean result) {

                    }
                });
    }

    private boolean isHasPermissions(Context context, String... permissions) {
        return EasyPermissions.hasPermissions(context, permissions);
    }

    /**
     * Casts context to Activity, so callers must pass an Activity; this class always passes
     * itself.
     */
    private void requestPermissions(Context context, String message, int requestCode, String... permissions) {
        EasyPermissions.requestPermissions((Activity) context, message, requestCode, permissions);
    }

    private void checkPermAndBackup() {

        // The dialog is built before the permission check so that both paths, direct and after a
        // later grant, have a dialog to show.
        setBackupDialog();
        // Backup needs both storage permissions. If either is missing, both are requested under
        // REQUEST_PERM_FILE.
        if (isHasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            backupData();
        else
            requestPermissions(this, getString(R.string.rationale_export),
                    Constants.REQUEST_PERM_FILE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // EasyPermissions handles the request result.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

        // REQUEST_PERM_FILE must match the request code used in checkPermAndBackup, or a granted permission
        // will not reopen the backup dialog.
        switch (requestCode) {

            case Constants.REQUEST_PERM_FILE:
                backupData();
                break;

        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

        // When a permission is permanently denied, the system request can no longer appear, so the
        // user is sent to the app settings screen. An ordinary denial does nothing, and tapping
        // backup again repeats the request.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    public void setBackupDialog() {

        // Each call inflates a new layout and replaces both fields, so the listeners below always
        // refer to the dialog built in this call.
        dialogBackupBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_backup, null, false);
        dialogBackup = new Dialog(context);
        dialogBackup.setContentView(dialogBackupBinding.getRoot());
        // The transparent window background lets the layout's own background show, and the width
        // is stretched to the screen.
        dialogBackup.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogBackup.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        //set Click Listeners for Buttons
        dialogBackupBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A checked local radio button gives a local backup. Any other choice passes
                // false. The backup starts before the dialog closes.
                backupData(dialogBackupBinding.radioLocal.isChecked());
                try {
                    // Dismiss errors are caught and only printed, so a failed dismiss does not
                    // stop the backup that was just started.
                    dialogBackup.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //set Click Listeners for Buttons
        dialogBackupBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialogBackup.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showBackupDialog() {
        try {
            // Skips showing when the dialog was never built or is already on screen, so double
            // taps do not stack dialogs. Any exception from show is printed and swallowed.
            if (dialogBackup != null && !dialogBackup.isShowing())
                dialogBackup.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showDialog() {
        // Opens the consent dialog with the app name and three description strings. Cancel leaves
        // the consent status unchanged.
        AdConstants.showPersonalizeDialog(false, context, getString(R.string.app_name), getString(R.string.app_description1), getString(R.string.app_description2), getString(R.string.app_description3), new AdsTwoButtonDialogListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onOk(boolean isAccept) {
                // Accept stores PERSONALIZED and decline stores NON_PERSONALIZED; setnpa is called
                // after the status is stored so it sees the new choice.
                if (isAccept)
                    ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.PERSONALIZED);
                else
                    ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.NON_PERSONALIZED);

                AdConstants.setnpa(context);
            }
        });
    }

    /**
     * A new units dialog is built on each tap. Its three labels come from the stored preferences,
     * and each row opens a list dialog on top of it.
     */
    private void unitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        UnitsDialogBinding unitsDialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.units_dialog, null, false);
        builder.setView(unitsDialogBinding.getRoot());
        final AlertDialog dialog = builder.create();
        // Window features must be requested before the dialog is shown, so this comes before show
        // at the end of the method.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        unitsDialogBinding.sugarUnit.setText(AppPrefrences.getBloodSugarUnits(context));
        unitsDialogBinding.weightUnit.setText(AppPrefrences.getWeightUnits(context));
        unitsDialogBinding.hemoglobinUnit.setText(AppPrefrences.getHemoglobinUnits(context));

        unitsDialogBinding.cBloodSugarUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index comes from the stored preference rather than the label, although both
                // hold the same value after a pick because onPositiveClick updates them together.
                selected = Arrays.asList(sugarUnit).indexOf(AppPrefrences.getBloodSugarUnits(context));
                callListDilaog(sugarUnit, "Blood Sugar Units", selected, new ListDialogClick() {
                    @Override
                    public void onPositiveClick(String title) {
                        // Saving first and then updating the label keeps the units dialog in step
                        // with the store while it stays open.
                        AppPrefrences.setBloodSugarUnits(context, title);
                        unitsDialogBinding.sugarUnit.setText(title);
                    }

                    @Override
                    public void onNegetiveClick() {

                    }
                });
            }
        });
        unitsDialogBinding.cWeightUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selected = Arrays.asList(weightUnit).indexOf(AppPrefrences.getWeightUnits(context));
                callListDilaog(weightUnit, "Weight Units", selected, new ListDialogClick() {
                    @Override
                    public void onPositiveClick(String title) {
                        AppPrefrences.setWeightUnits(context, title);
                        unitsDialogBinding.weightUnit.setText(title);
                    }

                    @Override
                    public void onNegetiveClick() {

                    }
                });
            }
        });
        unitsDialogBinding.cHemoglobinUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selected = Arrays.asList(HemoglobinUnit).indexOf(AppPrefrences.getHemoglobinUnits(context));
                callListDilaog(HemoglobinUnit, "Units of Measurement of Hemoglobin", selected, new ListDialogClick() {
                    @Override
                    public void onPositiveClick(String title) {
                        AppPrefrences.setHemoglobinUnits(context, title);
                        unitsDialogBinding.hemoglobinUnit.setText(title);
                    }

                    @Override
                    public void onNegetiveClick() {

                    }
                });
            }
        });

        dialog.show();
    }
}

/*
 * Inflates each data-binding layout in the list through DataBindingUtil and checks that the
 * returned binding has the class generated for that layout, then runs its pending bindings once
 * with no variables set. The binding class name is built from the layout name by capitalising each
 * underscore-separated part and appending "Binding", so "activity_add_record" becomes
 * ActivityAddRecordBinding in this package. Layouts the app inflates without a binding are
 * inflated plainly. A second test binds a record to the extra-fields layout and checks how its
 * values show.
 */
package com.melsavio.diabetesdiary.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.model.DiabetesRecords;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every data-binding layout inflates through its binding class (tags, ids, view classes and
 * includes match what the binding expects) and binds once.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    /**
     * Each name must equal a field of R.layout; a name that does not throws NoSuchFieldException
     * and fails the test.
     */
    private static final String[] LAYOUTS = {
            "activity_add_record", "activity_backup_transfer_guid", "activity_chart", "activity_export",
            "activity_main", "activity_medications", "activity_notifications", "activity_records",
            "activity_reports_list", "activity_restore_list", "activity_setting", "activity_splash",
            "activity_stastics", "activity_tags", "add_tag_dialog", "add_update_medication_dialog",
            "alert_dialog_backup", "alert_dialog_export", "alert_dialog_restore", "alert_dialog_two_button",
            "blood_sugar_leval_dialog", "day_holder", "delete_dialog", "emoji_holder", "filter_dialog",
            "fragment_additional", "fragment_main", "guide_dialog", "medication_viewholder",
            "notification_dialog", "notification_viewholder", "record_holder", "row_drawer_item",
            "row_post_ads_layout", "select_tag_dialog", "short_dialog", "tag_item_view", "tag_viewholder",
            "units_dialog", "user_info_dialog"};

    private static LayoutInflater inflater() {
        // The app theme is applied so that theme attributes in the layouts resolve during
        // inflation.
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        LayoutInflater inflater = inflater();
        for (String name : LAYOUTS) {
            StringBuilder cls = new StringBuilder();
            for (String part : name.split("_")) {
                // Each part must be non-empty, since charAt(0) on an empty part throws.
                cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            // Fields of R.layout are static, so the object argument is null.
            int id = R.layout.class.getField(name).getInt(null);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            // The layout name is the failure message, showing which layout has the wrong binding.
            assertTrue(name, Class.forName(getClass().getPackage().getName() + "." + cls + "Binding").isInstance(binding));
            binding.executePendingBindings();
        }
        // the plain layouts the code inflates without a binding
        assertTrue(inflater.inflate(R.layout.ad_admob_native_medium, null) instanceof UnifiedNativeAdView);
        for (int id : new int[]{R.layout.activity_pro_version_purchase, R.layout.simple_spinner_item,
                R.layout.simple_spinner_dropdown_item, R.layout.tagview_item}) {
            // These layouts only need to inflate without throwing.
            inflater.inflate(id, null);
        }
    }

    @Test
    public void additionalFieldsShowTheRecordsValues() {
        DiabetesRecords record = new DiabetesRecords();
        record.getDiabetesRecordTable().setNotes("after lunch");
        record.getDiabetesRecordTable().setKetons(1.5f);
        record.getDiabetesRecordTable().setLongInsulin(12f);
        record.getDiabetesRecordTable().setPresuure1(120.6f);
        FragmentAdditionalBinding binding = DataBindingUtil.inflate(inflater(), R.layout.fragment_additional, null, false);
        binding.setModel(record);
        binding.executePendingBindings();
        assertEquals("after lunch", binding.noteET.getText().toString());
        assertEquals("1.5", binding.etKetlonLvl.getText().toString());
        assertEquals("12.0", binding.etLongInsulin.getText().toString());
        // 120.6 shows as 120, so the fraction is dropped rather than rounded to 121.
        assertEquals("120", binding.etSystolic.getText().toString());
        // Fields left unset show empty text rather than 0.
        assertEquals("", binding.etDiastolic.getText().toString());
        assertEquals("", binding.etWeight.getText().toString());
    }
}

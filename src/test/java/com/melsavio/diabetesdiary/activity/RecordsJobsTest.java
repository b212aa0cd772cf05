/*
 * Drives the records screens through a freshly started app and checks each change three ways: in
 * the rows the list shows, in the database, and in a new list opened from a fresh start. Records,
 * tags and medication links are planted straight in the database before the list opens. Their
 * times are an hour or more apart, so their order is known. Background work is held in a list and
 * run by settle once a screen has laid out. Intents between screens go through a parcel, and a
 * finished form's result is delivered to the list by hand.
 */
package com.melsavio.diabetesdiary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.customView.MedicationView;
import com.melsavio.diabetesdiary.customView.TagView;
import com.melsavio.diabetesdiary.model.DiabetesRecordTable;
import com.melsavio.diabetesdiary.model.DiabetesRecords;
import com.melsavio.diabetesdiary.model.Medications;
import com.melsavio.diabetesdiary.model.RecordMedications;
import com.melsavio.diabetesdiary.model.RecordTag;
import com.melsavio.diabetesdiary.model.Tags;
import com.melsavio.diabetesdiary.room.AppDataBase;
import com.melsavio.diabetesdiary.utills.AppConstants;
import com.melsavio.diabetesdiary.utills.AppPrefrences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Jobs 5-12 from the home screen: the records list, add, edit, delete, multi-select delete,
 * filter, sort and the guide.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp")
public class RecordsJobsTest {
    /**
     * One hour in milliseconds, 3600000, used to space planted records.
     */
    private static final long HOUR = 3600000L;
    /**
     * AsyncTask work waits here, in order, until settle runs it.
     */
    private final List<Runnable> background = new ArrayList<>();
    private AppDataBase db;
    /**
     * The tags the database holds before any test step, looked up by name when planting records.
     */
    private List<Tags> tags;

    @Before
    public void setUp() {
        AppPrefrences.setUserModel(RuntimeEnvironment.getApplication(), true);
        db = AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication());
        tags = db.tagsDao().getAll();
        // Held AsyncTask work runs only in settle, so each screen lays out before its loads and
        // saves run.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
    }

    /**
     * The loop re-checks emptiness, so work queued while running is run too. The idle then
     * delivers the posted onPostExecute steps.
     */
    private void settle() {
        while (!background.isEmpty()) background.remove(0).run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays a window out as the 1080x1920 screen does; chip views draw on the first layout. */
    private static void layout(View root) {
        // AT_MOST gives the window the height its content takes, up to 1920.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        // The idle runs what the global layout listeners posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An intent as the platform hands it over: written to a parcel and read back. */
    private static Intent parcelled(Intent intent) {
        // Rewinding to position 0 before reading is needed, or createFromParcel would start at the
        // end of what was written. The copy carries only what survives marshalling, so an extra
        // that cannot be written fails here as it would on a device.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /**
     * getNextStartedActivity takes the intent off the shadow's queue, so each started screen is
     * built once. The screen is laid out, its held work is run, and it is laid out again so rows
     * and chips added by that work get views.
     */
    private <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, parcelled(intent)).setup().get();
        layout(activity.getWindow().getDecorView());
        settle();
        layout(activity.getWindow().getDecorView());
        return activity;
    }

    /**
     * Starts the app anew and opens the list through the home screen's records tile, so the rows
     * come from the database.
     */
    private RecordsActivity openRecords() {
        MainActivity main = AppStartTest.start();
        main.binding.home.performClick();
        return next(main, RecordsActivity.class);
    }

    /** Hands the finished form's result back to the list, as the platform would. */
    private void returnResult(RecordsActivity records, AddRecordActivity form) {
        // The form must have finished after setting a result through done or delete. The request
        // is only peeked. receiveResult then calls the list's onActivityResult with that code and
        // a parcelled copy of the result intent.
        assertTrue(form.isFinishing());
        Intent request = shadowOf(records).peekNextStartedActivityForResult().intent;
        shadowOf(records).receiveResult(request, shadowOf(form).getResultCode(), parcelled(shadowOf(form).getResultIntent()));
        layout(records.getWindow().getDecorView());
    }

    private static RecyclerView list(RecordsActivity records) {
        return records.binding.recyclerViewList;
    }

    private static List<String> rows(RecordsActivity records) {
        // Laying out first turns data changes into child views before their texts are read.
        layout(records.getWindow().getDecorView());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list(records).getChildCount(); i++) rows.add(AppStartTest.texts(list(records).getChildAt(i)));
        return rows;
    }

    /** Taps the chip that shows text, or the trailing "Add" chip for null. */
    private static void chip(ViewGroup chips, String text) {
        // texts ends each text with a space, so a match uses startsWith: "Bedtime" matches the
        // chip reading "Bedtime ". With null, only the last child is tapped. No match throws with
        // every chip text in the message.
        for (int i = 0; i < chips.getChildCount(); i++) {
            View chip = chips.getChildAt(i);
            if (text == null ? i == chips.getChildCount() - 1 : AppStartTest.texts(chip).startsWith(text)) {
                chip.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no chip " + text + " in " + AppStartTest.texts(chips));
    }

    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Laid out before use, so its chip groups and fields have views before the caller clicks
        // them.
        layout(dialog.getWindow().getDecorView());
        return dialog;
    }

    /** Taps a date field, picks the day that lies days from today and returns it as dates show. */
    private static String pickDate(View field, int days) {
        // Calendar months count from 0, and updateDate expects them that way too. With days -1 the
        // picker is set to yesterday, and the returned text is that day in the app's own date
        // format, the one the field shows.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, days);
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return AppConstants.getSimpleDateFormat().format(day.getTime());
    }

    /**
     * Inserts a record row with the given fields, the note "note " plus the id, and one tag link
     * per tag. It returns a DiabetesRecords wrapping the same table; medications are linked
     * separately.
     */
    private DiabetesRecords record(String id, long time, float sugar, int mood, float longInsulin, float shortInsulin, float systolic, Tags... with) {
        DiabetesRecordTable table = new DiabetesRecordTable();
        table.setId(id);
        table.setTimeStamp(time);
        table.setSugarLeval(sugar);
        table.setEmoji(mood);
        table.setLongInsulin(longInsulin);
        table.setShortInsulin(shortInsulin);
        table.setPresuure1(systolic);
        table.setNotes("note " + id);
        db.diabetesRecordsDeo().insert(table);
        for (Tags tag : with) db.recordTagDao().insert(new RecordTag(id, tag.getId()));
        DiabetesRecords records = new DiabetesRecords();
        records.setDiabetesRecordTable(table);
        return records;
    }

    /**
     * Looks a tag up by name among the starting tags. An unknown name fails the test with that
     * name.
     */
    private static Tags tag(List<Tags> tags, String name) {
        for (Tags tag : tags) if (tag.getTagName().equals(name)) return tag;
        throw new AssertionError(name);
    }

    @Test
    public void addRecordFromTheDrawerWithTagAndMedication() {
        MainActivity main = AppStartTest.start();
        main.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        // Drawer row 0 opens the records list.
        AppStartTest.clickDrawerRow(main, 0);
        RecordsActivity records = next(main, RecordsActivity.class);
        assertEquals(View.VISIBLE, records.binding.defaultMsg.getVisibility());
        // No tap comes before this: by now the empty list has started the add form itself.
        AddRecordActivity form = next(records, AddRecordActivity.class);
        // The form's first fragment is the main page and the second is the extras page.
        MainFragment page = (MainFragment) form.fragments.get(0);
        AdditionalFragment extras = (AdditionalFragment) form.fragments.get(1);

        // date: yesterday, through the date picker
        String date = pickDate(page.binding.datePicker, -1);
        assertEquals(date, page.binding.datePicker.getText().toString());

        // mood and sugar, with the out-of-range hint (default target 70-180 mg/dL)
        page.binding.emojiList.getChildAt(1).performClick();
        // Mood child 1 is stored as emoji 1, which is checked at the end. Sugar 250 lies above the
        // target's upper bound, so the hint shows and names 180.
        page.binding.sugarLeval.setText("250");
        assertEquals(View.VISIBLE, page.binding.hintTv.getVisibility());
        assertTrue(page.binding.hintTv.getText().toString().contains("> 180 mg/dL"));

        // a tag from the picker, and a medication made in the picker
        chip(page.binding.tagLayout, null);
        Dialog tagPicker = dialog();
        chip((TagView) tagPicker.findViewById(R.id.allTagLayout), "Bedtime");
        AppStartTest.click(tagPicker, R.id.save);
        chip(page.binding.medicationLayout, null);
        Dialog medicationPicker = dialog();
        // newt in the medication picker opens a form for a new medication. Once saved, it appears
        // as a chip in the picker, where it is then chosen.
        AppStartTest.click(medicationPicker, R.id.newt);
        Dialog medication = dialog();
        ((EditText) medication.findViewById(R.id.name)).setText("Metformin");
        ((EditText) medication.findViewById(R.id.dosageUnit)).setText("500");
        AppStartTest.click(medication, R.id.save);
        chip((MedicationView) medicationPicker.findViewById(R.id.allMedicationLayout), "Metformin");
        AppStartTest.click(medicationPicker, R.id.save);
        // The form is laid out again so the chips just chosen are drawn on the main page.
        layout(form.getWindow().getDecorView());
        assertTrue(AppStartTest.texts(page.binding.tagLayout).contains("Bedtime"));
        assertTrue(AppStartTest.texts(page.binding.medicationLayout).contains("Metformin"));

        // extras page
        form.binding.additionally.performClick();
        ((EditText) extras.getView().findViewById(R.id.noteET)).setText("after a walk");
        ((EditText) extras.getView().findViewById(R.id.etLongInsulin)).setText("12");
        ((EditText) extras.getView().findViewById(R.id.etSystolic)).setText("125");
        ((EditText) extras.getView().findViewById(R.id.etDiastolic)).setText("80");
        // done only queues the save. settle runs it, and then the result is handed to the list.
        shadowOf(form).clickMenuItem(R.id.done);
        settle();
        returnResult(records, form);

        List<String> rows = rows(records);
        assertEquals(1, rows.size());
        String row = rows.get(0);
        // A row's text starts with the picked date and the sugar with its unit. "Insulin 12:- "
        // shows long insulin 12 with no short insulin, and "125:80:-" is the blood pressure pair.
        assertTrue(row, row.startsWith(date + " 250mg/dL "));
        assertTrue(row, row.contains("Insulin 12:- ") && row.contains("125:80:-") && row.contains("after a walk"));
        assertTrue(row, row.contains("Bedtime") && row.contains("Metformin"));
        assertEquals(View.GONE, records.binding.defaultMsg.getVisibility());

        // and stored: a new list shows the same row
        assertEquals(rows, rows(openRecords()));
        // The row must match the one read again from a fresh start, and the mood picked as child 1
        // must be stored as emoji 1.
        assertEquals(1, db.diabetesRecordsDeo().getAll().get(0).getDiabetesRecordTable().getEmoji());
    }

    @Test
    public void addRecordAfterTheFormIsRecreated() {
        RecordsActivity records = openRecords();
        records.binding.fabAdd.performClick();
        Intent intent = parcelled(shadowOf(records).getNextStartedActivity());
        // recreate destroys the form and builds a new one with the same intent and saved state.
        // get then returns the new instance, whose fragments must be the ones on screen for the
        // typed sugar to be saved.
        AddRecordActivity form = Robolectric.buildActivity(AddRecordActivity.class, intent).setup().recreate().get();
        layout(form.getWindow().getDecorView());
        ((MainFragment) form.fragments.get(0)).binding.sugarLeval.setText("140");
        shadowOf(form).clickMenuItem(R.id.done);
        settle();
        // The 140 typed after the recreate is what gets stored.
        assertEquals(140f, db.diabetesRecordsDeo().getAll().get(0).getDiabetesRecordTable().getSugarLeval(), 0);
    }

    @Test
    public void editKeepsTheChangeAndTheUnchangedFields() {
        Tags fasting = tag(tags, "Fasting");
        // r1 has sugar 120, mood 2, no long insulin, short insulin 6, no systolic value and the
        // Fasting tag. Its medication link is planted next.
        record("r1", System.currentTimeMillis() - HOUR, 120, 2, 0, 6, 0, fasting);
        Medications pill = new Medications("m1", "Metformin", "", 0, 0, 500, 2);
        db.medicationsDao().insert(pill);
        db.recordMedicationsDao().insert(new RecordMedications("r1", "m1"));
        RecordsActivity records = openRecords();
        assertTrue(rows(records).get(0).contains("120mg/dL"));

        // Tapping the row's itemRoot opens the same form in edit mode, filled from the record, so
        // short insulin 6 shows as "6.0".
        list(records).getChildAt(0).findViewById(R.id.itemRoot).performClick();
        AddRecordActivity form = next(records, AddRecordActivity.class);
        MainFragment page = (MainFragment) form.fragments.get(0);
        AdditionalFragment extras = (AdditionalFragment) form.fragments.get(1);
        assertEquals("120", page.binding.sugarLeval.getText().toString());
        assertEquals("note r1", ((EditText) extras.getView().findViewById(R.id.noteET)).getText().toString());
        assertEquals("6.0", ((EditText) extras.getView().findViewById(R.id.etShourtInsulin)).getText().toString());
        assertTrue(AppStartTest.texts(page.binding.tagLayout).contains("Fasting"));
        // Only the sugar changes. Mood 2, the note, the insulin, the tag and the medication must
        // all survive the save.
        page.binding.sugarLeval.setText("95");
        shadowOf(form).clickMenuItem(R.id.done);
        settle();
        returnResult(records, form);

        String row = rows(records).get(0);
        // Long insulin 0 shows as a dash and short insulin 6 as "6un.".
        assertTrue(row, row.contains("95mg/dL") && row.contains("-:6un.") && row.contains("note r1"));
        assertTrue(row, row.contains("Fasting") && row.contains("Metformin"));
        assertEquals(rows(records), rows(openRecords()));
        DiabetesRecords stored = db.diabetesRecordsDeo().getAll().get(0);
        assertEquals(95f, stored.getDiabetesRecordTable().getSugarLeval(), 0);
        assertEquals(2, stored.getDiabetesRecordTable().getEmoji());
    }

    @Test
    public void deleteFromTheEditScreen() {
        record("r1", System.currentTimeMillis(), 120, 0, 0, 0, 0, tag(tags, "Fasting"));
        RecordsActivity records = openRecords();
        list(records).getChildAt(0).findViewById(R.id.itemRoot).performClick();
        AddRecordActivity form = next(records, AddRecordActivity.class);
        // delete in the form's menu asks for confirmation, and okAction deletes the record and
        // finishes the form.
        shadowOf(form).clickMenuItem(R.id.delete);
        AppStartTest.click(dialog(), R.id.okAction);
        returnResult(records, form);

        assertEquals(0, rows(records).size());
        assertEquals(View.VISIBLE, records.binding.defaultMsg.getVisibility());
        assertEquals(0, db.diabetesRecordsDeo().getAll().size());
        // The record's tag links go with it.
        assertEquals(0, db.recordTagDao().getAllById("r1").size());
    }

    @Test
    public void selectTwoByLongPressAndDeleteThem() {
        long now = System.currentTimeMillis();
        // The records are spaced an hour apart and listed newest first: r1, r2, r3.
        record("r1", now - HOUR, 100, 0, 0, 0, 0, tag(tags, "Fasting"));
        record("r2", now - 2 * HOUR, 110, 0, 0, 0, 0);
        record("r3", now - 3 * HOUR, 130, 0, 0, 0, 0);
        RecordsActivity records = openRecords();
        rows(records);
        // A long press on the first row starts selection and must report it handled. A plain tap
        // on the second row then adds that row to the selection.
        assertTrue(list(records).getChildAt(0).findViewById(R.id.itemRoot).performLongClick());
        rows(records);
        list(records).getChildAt(1).findViewById(R.id.itemRoot).performClick();
        rows(records);
        // After the re-layout, the second row shows its selection mark.
        assertEquals(View.VISIBLE, list(records).getChildAt(1).findViewById(R.id.selectedItem).getVisibility());
        // The action mode title counts the selected rows.
        assertEquals("2", records.recordsAdapter.actionMode.getTitle().toString());
        records.recordsAdapter.actionMode.getMenu().performIdentifierAction(R.id.delete, 0);
        AppStartTest.click(dialog(), R.id.okAction);
        // The delete is background work run by settle. Rows r1 and r2 go, leaving r3 with 130, and
        // r1's tag link goes too.
        settle();

        List<String> rows = rows(records);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).contains("130mg/dL"));
        assertEquals(1, db.diabetesRecordsDeo().getAll().size());
        assertEquals(0, db.recordTagDao().getAllById("r1").size());
    }

    /** Opens the filter dialog and, for tags != null, replaces its tags through the tag picker. */
    private Dialog filter(RecordsActivity records, String... tagNames) {
        // Tags named here are tapped in the picker in order and saved back into the filter dialog,
        // which is laid out again to show them.
        shadowOf(records).clickMenuItem(R.id.filter);
        Dialog filter = dialog();
        if (tagNames.length > 0) {
            chip((TagView) filter.findViewById(R.id.tagLayout), null);
            Dialog picker = dialog();
            for (String name : tagNames) chip((TagView) picker.findViewById(R.id.allTagLayout), name);
            AppStartTest.click(picker, R.id.save);
            layout(filter.getWindow().getDecorView());
        }
        return filter;
    }

    @Test
    public void filterByTagsAndPeriodThenDisable() {
        long now = System.currentTimeMillis();
        // r1 has Fasting and Bedtime, r2 only Fasting, and r3 only After meal; r3 lies ten days
        // back.
        record("r1", now - HOUR, 100, 0, 0, 0, 0, tag(tags, "Fasting"), tag(tags, "Bedtime"));
        record("r2", now - 2 * HOUR, 110, 0, 0, 0, 0, tag(tags, "Fasting"));
        record("r3", now - 10 * 24 * HOUR, 130, 0, 0, 0, 0, tag(tags, "After meal"));
        RecordsActivity records = openRecords();
        assertEquals(3, rows(records).size());

        // AND: only the record with both tags
        Dialog filter = filter(records, "Fasting", "Bedtime");
        ((RadioGroup) filter.findViewById(R.id.orBtn).getParent()).getChildAt(1).performClick();
        // Only r1 has both tags, so 1 of 3 records shows and the bar offering to disable the
        // filter appears.
        AppStartTest.click(filter, R.id.save);
        assertEquals(1, rows(records).size());
        assertTrue(rows(records).get(0).contains("100mg/dL"));
        assertEquals(View.VISIBLE, records.binding.disableFilter.getVisibility());
        assertEquals("Showing 1 of 3 records. Disable filter", records.binding.disableFilter.getText().toString());

        // OR: the records with either tag; the saved tags come back in the dialog
        filter = filter(records);
        assertTrue(AppStartTest.texts(filter.findViewById(R.id.tagLayout)).contains("Bedtime"));
        // With or, r1 and r2 each have a chosen tag, so two rows show; r3 has neither.
        AppStartTest.click(filter, R.id.orBtn);
        AppStartTest.click(filter, R.id.save);
        assertEquals(2, rows(records).size());

        // a chosen period, without tags: from 12 to 8 days ago, set through the date pickers
        filter = filter(records);
        TagView chosen = filter.findViewById(R.id.tagLayout);
        // Both chosen tags are removed by tapping delete on child 0 twice, since removing the
        // first moves the second into its place.
        chosen.getChildAt(0).findViewById(R.id.tv_tag_item_delete).performClick();
        chosen.getChildAt(0).findViewById(R.id.tv_tag_item_delete).performClick();
        ((Spinner) filter.findViewById(R.id.timePeriodSpinner)).setSelection(7);
        layout(filter.getWindow().getDecorView());
        // Spinner item 7 is the one that shows the start and end date fields.
        assertEquals(View.VISIBLE, ((View) filter.findViewById(R.id.startTime).getParent()).getVisibility());
        TextView start = filter.findViewById(R.id.startTime), end = filter.findViewById(R.id.endTime);
        // Each picked date must show in its field as the app formats it. The span from 12 to 8
        // days ago holds only r3, ten days back.
        assertEquals(pickDate(start, -12), start.getText().toString());
        assertEquals(pickDate(end, -8), end.getText().toString());
        AppStartTest.click(filter, R.id.save);
        assertEquals(1, rows(records).size());
        assertTrue(rows(records).get(0).contains("130mg/dL"));
        // The saved filter keeps no tags after they were removed in the dialog.
        assertEquals(0, AppPrefrences.getFilterModel(records).getTagsArrayList().size());

        // Disabling shows all three rows and hides the bar. The change is saved, since a fresh
        // list also shows three rows.
        records.binding.disableFilter.performClick();
        assertEquals(3, rows(records).size());
        assertEquals(View.GONE, records.binding.disableFilter.getVisibility());
        assertEquals(3, rows(openRecords()).size());
    }

    @Test
    public void sortByEachCriterionBothWays() {
        long now = System.currentTimeMillis();
        // Each record ranks differently under each criterion. Times run from A oldest to C newest.
        // Sugar is 180, 90, 130. Mood is 1, 4, 0. Long plus short insulin is 3, 8, 5. Systolic is
        // 120, 110, 140.
        record("A", now - 3 * HOUR, 180, 1, 2, 1, 120);
        record("B", now - 2 * HOUR, 90, 4, 0, 8, 110);
        record("C", now - HOUR, 130, 0, 5, 0, 140);
        RecordsActivity records = openRecords();
        // ascending orders of time, sugar, mood, insulin (long + short), blood pressure (systolic)
        String[] ascending = {"ABC", "BCA", "CAB", "ACB", "BAC"};
        // Spinner position type selects the criterion in the order of ascending. way 1 sorts
        // ascending and way 0 gives the reversed string: for example, sugar ascending is BCA and
        // descending is ACB.
        for (int type = 0; type < ascending.length; type++) {
            for (int way = 0; way < 2; way++) {
                shadowOf(records).clickMenuItem(R.id.sort);
                Dialog sort = dialog();
                ((Spinner) sort.findViewById(R.id.spinnerSort)).setSelection(type);
                ((Spinner) sort.findViewById(R.id.spinnerSortType)).setSelection(way);
                AppStartTest.click(sort, R.id.save);
                StringBuilder order = new StringBuilder();
                // The order is read from the adapter's data, not from the laid-out rows.
                for (DiabetesRecords shown : records.recordsAdapter.getDiabetesRecords()) order.append(shown.getDiabetesRecordTable().getId());
                String expected = way == 1 ? ascending[type] : new StringBuilder(ascending[type]).reverse().toString();
                assertEquals("sort " + type + " way " + way, expected, order.toString());
                // Only the sugar sort checks the top row's text: 90mg/dL comes first ascending and
                // 180mg/dL first descending. The other criteria only check that a row shows.
                assertTrue(rows(records).get(0).contains(type == 1 ? (way == 1 ? "90mg/dL" : "180mg/dL") : "mg/dL"));
            }
        }
    }

    @Test
    public void guidePageOpens() {
        RecordsActivity records = openRecords();
        shadowOf(records).clickMenuItem(R.id.guide);
        // The guide menu item opens GuideActivity, titled with the guide string.
        GuideActivity guide = next(records, GuideActivity.class);
        assertEquals(records.getString(R.string.guide), guide.getSupportActionBar().getTitle().toString());
    }
}

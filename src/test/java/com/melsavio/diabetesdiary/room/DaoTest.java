/*
 * Exercises each DAO against the database that `AppDataBase.getAppDatabase` opens for the test
 * application, checking the values and row counts the DAO methods return. Records, tags,
 * medications and reminders are written and read back. So are the link tables joining records to
 * tags and medications, and reminders to days. Link rows are keyed only by ids, and some point to
 * tags and medications that are never inserted. The last test checks how the aliased columns of a
 * raw chart query map onto ChartData.
 */
package com.melsavio.diabetesdiary.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.sqlite.SQLiteConstraintException;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.melsavio.diabetesdiary.model.ChartData;
import com.melsavio.diabetesdiary.model.DiabetesRecordTable;
import com.melsavio.diabetesdiary.model.DiabetesRecords;
import com.melsavio.diabetesdiary.model.Medications;
import com.melsavio.diabetesdiary.model.NotificationDays;
import com.melsavio.diabetesdiary.model.NotificationsData;
import com.melsavio.diabetesdiary.model.NotificationsTable;
import com.melsavio.diabetesdiary.model.RecordMedications;
import com.melsavio.diabetesdiary.model.RecordTag;
import com.melsavio.diabetesdiary.model.Tags;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * The DAOs on a real database, as AppDataBase.getAppDatabase builds it.
 */
@RunWith(RobolectricTestRunner.class)
public class DaoTest {
    private AppDataBase db;

    @Before
    public void setUp() {
        db = AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication());
    }

    private static DiabetesRecordTable record(String id, float sugar) {
        DiabetesRecordTable record = new DiabetesRecordTable();
        record.setId(id);
        record.setSugarLeval(sugar);
        // Notes derive from the id, so each record has distinct text.
        record.setNotes("note " + id);
        return record;
    }

    private static NotificationsTable reminder(String id, String name, boolean everyDay) {
        NotificationsTable table = new NotificationsTable();
        table.setId(id);
        table.setName(name);
        table.setEveryDay(everyDay);
        return table;
    }

    @Test
    public void freshDatabaseHasDefaultTagsAndKeepsDataInItsFile() {
        List<Tags> tags = db.tagsDao().getAll();
        // A new database holds four tags, each marked as default.
        assertEquals(4, tags.size());
        for (Tags tag : tags) {
            assertTrue(tag.isDefault());
        }
        // No write-ahead log: every write lands in the database file, which a backup copies.
        assertFalse(db.getOpenHelper().getWritableDatabase().isWriteAheadLoggingEnabled());
    }

    @Test
    public void recordsWithTheirTagAndMedicationLinks() {
        // The links below name tags t1 and t2 and medications m1 and m2, none of which has a row,
        // and the inserts still succeed.
        db.diabetesRecordsDeo().insert(record("r1", 120));
        db.diabetesRecordsDeo().insert(record("r2", 90));
        db.recordTagDao().insert(new RecordTag("r1", "t1"));
        db.recordTagDao().insert(new RecordTag("r1", "t2"));
        db.recordTagDao().insert(new RecordTag("r2", "t1"));
        db.recordMedicationsDao().insert(new RecordMedications("r1", "m1"));
        db.recordMedicationsDao().insert(new RecordMedications("r2", "m1"));
        db.recordMedicationsDao().insert(new RecordMedications("r2", "m2"));

        DiabetesRecordTable changed = record("r1", 150);
        // update returns the number of rows changed, 1 for the existing id r1.
        assertEquals(1, db.diabetesRecordsDeo().update(changed));
        List<DiabetesRecords> all = db.diabetesRecordsDeo().getAll();
        assertEquals(2, all.size());
        // getAll is not assumed to keep insertion order, so r1 is looked up by id.
        assertEquals(150, all.get(all.get(0).getDiabetesRecordTable().getId().equals("r1") ? 0 : 1).getDiabetesRecordTable().getSugarLeval(), 0);
        // Link lookups return only the linked ids, in the order shown.
        assertEquals(Arrays.asList("t1", "t2"), db.recordTagDao().getAllById("r1"));
        assertEquals(Arrays.asList("m1", "m2"), db.recordMedicationsDao().getAllById("r2"));

        // Deleting a tag or a medication removes its links from every record.
        assertEquals(2, db.recordTagDao().deleteByTagId("t1"));
        assertEquals(2, db.recordMedicationsDao().deleteByMedicationId("m1"));
        assertEquals(Arrays.asList("t2"), db.recordTagDao().getAllById("r1"));
        assertEquals(Arrays.asList("m2"), db.recordMedicationsDao().getAllById("r2"));

        // Deleting a record's links by record id.
        assertEquals(1, db.recordTagDao().delete("r1"));
        assertEquals(1, db.recordMedicationsDao().delete("r2"));
        assertEquals(1, db.diabetesRecordsDeo().delete(changed));
        // The filter query must return the record's columns plus a tagIdList column, here the
        // constant 'x'; only r2 remains, with sugar 90 below 100.
        List<DiabetesRecords> filtered = db.diabetesRecordsDeo().getFilterList(new SimpleSQLiteQuery("select d.*, 'x' tagIdList from diabetesRecords d where sugarLeval < ?", new Object[]{100}));
        assertEquals(1, filtered.size());
        assertEquals("r2", filtered.get(0).getDiabetesRecordTable().getId());
        assertEquals("x", filtered.get(0).getTagIdList());
    }

    @Test
    public void tagsAndMedications() {
        Tags tag = new Tags("t1", "Sport", 0xff00ff00, false);
        db.tagsDao().insert(tag);
        try {
            // insert refuses a duplicate id with SQLiteConstraintException instead of replacing
            // the row.
            db.tagsDao().insert(tag);
            fail("a second tag with the same id is refused");
        } catch (SQLiteConstraintException expected) {
        }
        tag.setTagName("Running");
        assertEquals(1, db.tagsDao().update(tag));
        assertEquals("Running", db.tagsDao().getTag("t1").getTagName());
        // A missing id gives null, not an exception.
        assertNull(db.tagsDao().getTag("none"));
        assertEquals(1, db.tagsDao().delete(tag));
        // deleteAll also removes the four default tags, leaving the table empty.
        db.tagsDao().deleteAll();
        assertEquals(0, db.tagsDao().getAll().size());

        // The reads below check description "before meals", unit 2 and 3 times a day; the dosage
        // changes from 2.5 to 4 before the update.
        Medications medications = new Medications("m1", "Insulin", "before meals", 2, 0xff0000ff, 2.5f, 3);
        db.medicationsDao().insert(medications);
        medications.setDosage(4);
        assertEquals(1, db.medicationsDao().update(medications));
        Medications read = db.medicationsDao().getMedication("m1");
        assertEquals("before meals", read.getDescription());
        assertEquals(2, read.getUnit());
        assertEquals(4, read.getDosage(), 0);
        assertEquals(3, read.getTimesADay());
        assertNull(db.medicationsDao().getMedication("none"));
        assertEquals(1, db.medicationsDao().getAll().size());
        assertEquals(1, db.medicationsDao().delete(medications));
        assertEquals(0, db.medicationsDao().getAll().size());
    }

    @Test
    public void remindersWithTheirDays() {
        // Days go in before their reminder and are joined on read: stored days 1 and 3 come back
        // as "1,3" from getAll and as 0 and 2 from getAllById.
        db.notificationsDaysDao().insert(new NotificationDays("n1", 1));
        db.notificationsDaysDao().insert(new NotificationDays("n1", 3));
        NotificationsTable certainDays = reminder("n1", "Pills", false);
        certainDays.setTime(12345L);
        // insert returns the new row id, which is positive on success.
        assertTrue(db.notificationsDao().insert(certainDays) > 0);
        db.notificationsDao().insert(reminder("n2", "Measure", true));

        List<NotificationsData> all = db.notificationsDao().getAll();
        assertEquals(2, all.size());
        for (NotificationsData data : all) {
            if (data.getNotificationsTable().getId().equals("n1")) {
                assertEquals("1,3", data.getDays());
                assertEquals(12345L, data.getNotificationsTable().getTime());
            } else {
                // A reminder with no days gets an empty string, not null.
                assertEquals("", data.getDays());
                assertTrue(data.getNotificationsTable().isEveryDay());
            }
        }
        // The edit dialog gets 0-based positions.
        assertEquals(Arrays.asList(0, 2), db.notificationsDaysDao().getAllById("n1"));

        certainDays.setName("Tablets");
        certainDays.setEveryDay(true);
        assertEquals(1, db.notificationsDao().update(certainDays));
        // Both day rows of n1 are deleted, so the reminder reads back with empty days while its
        // own row keeps the update.
        assertEquals(2, db.notificationsDaysDao().deleteAllById("n1"));
        NotificationsData single = db.notificationsDao().getNotificationData("n1");
        assertEquals("Tablets", single.getNotificationsTable().getName());
        assertTrue(single.getNotificationsTable().isEveryDay());
        assertEquals("", single.getDays());
        assertNull(db.notificationsDao().getNotificationData("none"));
        // Only n2 is left once n1's row is deleted.
        assertEquals(1, db.notificationsDao().delete(certainDays));
        assertEquals(1, db.notificationsDao().getAll().size());
    }

    @Test
    public void chartRowsMapValueAndLabel() {
        db.diabetesRecordsDeo().insert(record("r1", 120.5f));
        // The SUGAR and w_days aliases are what map to ChartData's value and key; round(120.5, 2)
        // keeps 120.5.
        List<ChartData> data = db.chartDao().getFilterList(new SimpleSQLiteQuery("select round(sugarLeval,2) as SUGAR, 'Mon' as w_days from diabetesRecords d"));
        assertEquals(1, data.size());
        assertEquals(120.5f, data.get(0).getValue(), 0);
        assertEquals("Mon", data.get(0).getKey());
    }
}

package com.melsavio.diabetesdiary.utills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.model.ExportData;
import com.melsavio.diabetesdiary.model.FilterModel;
import com.melsavio.diabetesdiary.model.Tags;
import com.melsavio.diabetesdiary.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppPrefrencesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void defaultsBeforeAnythingIsStored() {
        assertFalse(AppPrefrences.isUserModel(context));
        assertEquals("", AppPrefrences.getUserInfo(context).getName());
        FilterModel filterModel = AppPrefrences.getFilterModel(context);
        assertEquals("", filterModel.getTimePeriodType());
        assertEquals(0, filterModel.getTagsArrayList().size());
        assertTrue(AppPrefrences.getExportData(context).isBloodSugarLeval());
        String dateFormat = AppPrefrences.getDateFormat(context);
        assertTrue(Arrays.asList(context.getResources().getStringArray(R.array.dateFormatValues)).contains(dateFormat));
        new SimpleDateFormat(dateFormat);
        assertEquals(context.getString(R.string.mg_dL), AppPrefrences.isBloodSugarUnits(context));
        assertEquals("", AppPrefrences.getDailyDosageValue(context));
        assertEquals("0", AppPrefrences.getRemainsValue(context));
        assertTrue(AppPrefrences.getSugarBottomLeval(context) < AppPrefrences.getSugarTopLeval(context));
    }

    @Test
    public void storedObjectsAndDosageComeBack() {
        UserModel userModel = new UserModel();
        userModel.setName("Ann");
        userModel.setHeight(170.5f);
        userModel.setAge(40);
        AppPrefrences.setUserInfo(context, userModel);
        AppPrefrences.setUserModel(context, true);
        ArrayList<Tags> tags = new ArrayList<>(Arrays.asList(new Tags("t1", "Sport", 0xff00ff00, true)));
        FilterModel filterModel = new FilterModel(tags, false, context.getString(R.string.select_period), 1000L, 2000L);
        AppPrefrences.setFilterModel(context, filterModel);
        ExportData exportData = new ExportData();
        exportData.setNotes(true);
        exportData.setFilterModel(filterModel);
        AppPrefrences.setExportData(context, exportData);
        AppPrefrences.setDailyDosage(context, 7.5f);

        assertTrue(AppPrefrences.isUserModel(context));
        UserModel readUser = AppPrefrences.getUserInfo(context);
        assertEquals("Ann", readUser.getName());
        assertEquals(170.5f, readUser.getHeight(), 0);
        assertEquals(40, readUser.getAge());
        FilterModel readFilter = AppPrefrences.getFilterModel(context);
        assertFalse(readFilter.isTagFilterTypeOr());
        assertEquals(context.getString(R.string.select_period), readFilter.getTimePeriodType());
        assertEquals(2000L, readFilter.getEndTime());
        Tags readTag = readFilter.getTagsArrayList().get(0);
        assertEquals("Sport", readTag.getTagName());
        assertEquals(0xff00ff00, readTag.getColor());
        assertTrue(readTag.isDefault());
        ExportData readExport = AppPrefrences.getExportData(context);
        assertTrue(readExport.isNotes());
        assertEquals(1000L, readExport.getFilterModel().getStartTime());
        assertEquals(String.format("%.2f", 7.5f), AppPrefrences.getDailyDosageValue(context));
        assertEquals(String.format("%.2f", 7.5f), AppPrefrences.getRemainsValue(context));
    }
}

/*
 * Turns a layout resource id and the tag on an inflated root view into the matching binding object
 * for each of the app's forty data-bound layouts, and answers the reverse lookups the data binding
 * library asks for. A layout id passes through INTERNAL_LAYOUT_ID_LOOKUP to a small local number
 * from 1 to 40, a switch on that number picks the binding class, and the view's tag must equal
 * that layout's "layout/<name>_0" string before the binding is built. getLayoutId maps those same
 * tag strings back to resource ids through InnerLayoutIdLookup, and convertBrIdToString maps
 * numeric binding property ids to names through InnerBrLookup. All three tables are filled in
 * static initializers and only read afterwards, so calls need no set-up order.
 */
package com.melsavio.diabetesdiary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melsavio.diabetesdiary.databinding.ActivityAddRecordBindingImpl;
import com.melsavio.diabetesdiary.databinding.ActivityBackupTransferGuidBindingImpl;
import com.melsavio.diabetesdiary.databinding.ActivityChartBindingImpl;
import com.melsavio.diabetesdiary.databinding.ActivityExportBindingImpl;
import com.melsavio.diabetesdiary.databinding.ActivityMainBindingImpl;
import com.melsavio.diabetesdiary.databinding.ActivityMedicationsBindingImpl;
import com.melsavio.diabetesdiary.databinding.ActivityNotificationsBindingImpl;
import com.melsavio.diabetesdiary.databinding.ActivityRecordsBindingImpl;
import com.melsavio.diabetesdiary.databinding.ActivityReportsListBindingImpl;
import com.melsavio.diabetesdiary.databinding.ActivityRestoreListBindingImpl;
import com.melsavio.diabetesdiary.databinding.ActivitySettingBindingImpl;
import com.melsavio.diabetesdiary.databinding.ActivitySplashBindingImpl;
import com.melsavio.diabetesdiary.databinding.ActivityStasticsBindingImpl;
import com.melsavio.diabetesdiary.databinding.ActivityTagsBindingImpl;
import com.melsavio.diabetesdiary.databinding.AddTagDialogBindingImpl;
import com.melsavio.diabetesdiary.databinding.AddUpdateMedicationDialogBindingImpl;
import com.melsavio.diabetesdiary.databinding.AlertDialogBackupBindingImpl;
import com.melsavio.diabetesdiary.databinding.AlertDialogExportBindingImpl;
import com.melsavio.diabetesdiary.databinding.AlertDialogRestoreBindingImpl;
import com.melsavio.diabetesdiary.databinding.AlertDialogTwoButtonBindingImpl;
import com.melsavio.diabetesdiary.databinding.BloodSugarLevalDialogBindingImpl;
import com.melsavio.diabetesdiary.databinding.DayHolderBindingImpl;
import com.melsavio.diabetesdiary.databinding.DeleteDialogBindingImpl;
import com.melsavio.diabetesdiary.databinding.EmojiHolderBindingImpl;
import com.melsavio.diabetesdiary.databinding.FilterDialogBindingImpl;
import com.melsavio.diabetesdiary.databinding.FragmentAdditionalBindingImpl;
import com.melsavio.diabetesdiary.databinding.FragmentMainBindingImpl;
import com.melsavio.diabetesdiary.databinding.GuideDialogBindingImpl;
import com.melsavio.diabetesdiary.databinding.MedicationViewholderBindingImpl;
import com.melsavio.diabetesdiary.databinding.NotificationDialogBindingImpl;
import com.melsavio.diabetesdiary.databinding.NotificationViewholderBindingImpl;
import com.melsavio.diabetesdiary.databinding.RecordHolderBindingImpl;
import com.melsavio.diabetesdiary.databinding.RowDrawerItemBindingImpl;
import com.melsavio.diabetesdiary.databinding.RowPostAdsLayoutBindingImpl;
import com.melsavio.diabetesdiary.databinding.SelectTagDialogBindingImpl;
import com.melsavio.diabetesdiary.databinding.ShortDialogBindingImpl;
import com.melsavio.diabetesdiary.databinding.TagItemViewBindingImpl;
import com.melsavio.diabetesdiary.databinding.TagViewholderBindingImpl;
import com.melsavio.diabetesdiary.databinding.UnitsDialogBindingImpl;
import com.melsavio.diabetesdiary.databinding.UserInfoDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps three tables in step by hand: the local constants with INTERNAL_LAYOUT_ID_LOOKUP, the
 * switch in getDataBinder, and the tag strings in InnerLayoutIdLookup. Adding or renaming a layout
 * means touching all three, or one direction of the lookup will miss it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. A 0 from
   * the lookup therefore means "not one of this module's layouts", and getDataBinder relies on
   * that to return null instead of reaching the switch.
   */
  private static final int LAYOUT_ACTIVITYADDRECORD = 1;

  private static final int LAYOUT_ACTIVITYBACKUPTRANSFERGUID = 2;

  private static final int LAYOUT_ACTIVITYCHART = 3;

  private static final int LAYOUT_ACTIVITYEXPORT = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYMEDICATIONS = 6;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 7;

  private static final int LAYOUT_ACTIVITYRECORDS = 8;

  private static final int LAYOUT_ACTIVITYREPORTSLIST = 9;

  private static final int LAYOUT_ACTIVITYRESTORELIST = 10;

  private static final int LAYOUT_ACTIVITYSETTING = 11;

  private static final int LAYOUT_ACTIVITYSPLASH = 12;

  private static final int LAYOUT_ACTIVITYSTASTICS = 13;

  private static final int LAYOUT_ACTIVITYTAGS = 14;

  private static final int LAYOUT_ADDTAGDIALOG = 15;

  private static final int LAYOUT_ADDUPDATEMEDICATIONDIALOG = 16;

  private static final int LAYOUT_ALERTDIALOGBACKUP = 17;

  private static final int LAYOUT_ALERTDIALOGEXPORT = 18;

  private static final int LAYOUT_ALERTDIALOGRESTORE = 19;

  private static final int LAYOUT_ALERTDIALOGTWOBUTTON = 20;

  private static final int LAYOUT_BLOODSUGARLEVALDIALOG = 21;

  private static final int LAYOUT_DAYHOLDER = 22;

  private static final int LAYOUT_DELETEDIALOG = 23;

  private static final int LAYOUT_EMOJIHOLDER = 24;

  private static final int LAYOUT_FILTERDIALOG = 25;

  private static final int LAYOUT_FRAGMENTADDITIONAL = 26;

  private static final int LAYOUT_FRAGMENTMAIN = 27;

  private static final int LAYOUT_GUIDEDIALOG = 28;

  private static final int LAYOUT_MEDICATIONVIEWHOLDER = 29;

  private static final int LAYOUT_NOTIFICATIONDIALOG = 30;

  private static final int LAYOUT_NOTIFICATIONVIEWHOLDER = 31;

  private static final int LAYOUT_RECORDHOLDER = 32;

  private static final int LAYOUT_ROWDRAWERITEM = 33;

  private static final int LAYOUT_ROWPOSTADSLAYOUT = 34;

  private static final int LAYOUT_SELECTTAGDIALOG = 35;

  private static final int LAYOUT_SHORTDIALOG = 36;

  private static final int LAYOUT_TAGITEMVIEW = 37;

  private static final int LAYOUT_TAGVIEWHOLDER = 38;

  private static final int LAYOUT_UNITSDIALOG = 39;

  /**
   * The highest local id equals the number of layouts handled here. A new layout would take 41,
   * and every local id must stay unique and above zero.
   */
  private static final int LAYOUT_USERINFODIALOG = 40;

  /**
   * Initial capacity 40 matches the forty put calls below, so filling the table at class load
   * needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Each resource id gets exactly one local id. If two resource ids were put under the same key,
    // the later put would replace the earlier one and that layout would lose its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_record, LAYOUT_ACTIVITYADDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_backup_transfer_guid, LAYOUT_ACTIVITYBACKUPTRANSFERGUID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chart, LAYOUT_ACTIVITYCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_export, LAYOUT_ACTIVITYEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medications, LAYOUT_ACTIVITYMEDICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_records, LAYOUT_ACTIVITYRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reports_list, LAYOUT_ACTIVITYREPORTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restore_list, LAYOUT_ACTIVITYRESTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stastics, LAYOUT_ACTIVITYSTASTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tags, LAYOUT_ACTIVITYTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_tag_dialog, LAYOUT_ADDTAGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_update_medication_dialog, LAYOUT_ADDUPDATEMEDICATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_backup, LAYOUT_ALERTDIALOGBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_export, LAYOUT_ALERTDIALOGEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_restore, LAYOUT_ALERTDIALOGRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_two_button, LAYOUT_ALERTDIALOGTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blood_sugar_leval_dialog, LAYOUT_BLOODSUGARLEVALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.day_holder, LAYOUT_DAYHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_dialog, LAYOUT_DELETEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emoji_holder, LAYOUT_EMOJIHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_dialog, LAYOUT_FILTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_additional, LAYOUT_FRAGMENTADDITIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_dialog, LAYOUT_GUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medication_viewholder, LAYOUT_MEDICATIONVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_dialog, LAYOUT_NOTIFICATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_viewholder, LAYOUT_NOTIFICATIONVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_holder, LAYOUT_RECORDHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_drawer_item, LAYOUT_ROWDRAWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_post_ads_layout, LAYOUT_ROWPOSTADSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_tag_dialog, LAYOUT_SELECTTAGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.short_dialog, LAYOUT_SHORTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag_item_view, LAYOUT_TAGITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag_viewholder, LAYOUT_TAGVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.units_dialog, LAYOUT_UNITSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_info_dialog, LAYOUT_USERINFODIALOG);
  }

  /**
   * Returns a fresh one-element list on every call, holding a new instance of the mapper from the
   * library's baseAdapters package. The data binding library can then consult that mapper
   * alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout. Step by step: the layout id goes to a local id,
   * and a local id of 0 skips everything and returns null. The view must carry a non-null tag. The
   * switch then selects the case, and the tag must equal that case's string exactly. Example:
   * layoutId R.layout.day_holder gives 22 and the LAYOUT_DAYHOLDER case; a tag of
   * "layout/day_holder_0" yields a DayHolderBindingImpl, while any other tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get with no default returns 0 for ids never put in the table, such as layouts
    // from other modules or plain non-binding layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table reach the tag check. Unknown ids fall through to the final
    // return null rather than throwing, so a caller can try another mapper.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch. That way a missing tag fails the same way for
      // every known layout, with a RuntimeException, before any case-specific comparison runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default branch. All forty local constants have a case, and each case
      // either returns or throws, so the fall-through only matters if a value were added to the
      // table without a matching case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDRECORD: {
          // The comparison calls equals on the string literal, so a tag of any non-String type
          // simply fails to match and leads to the exception below, not a ClassCastException.
          if ("layout/activity_add_record_0".equals(tag)) {
            return new ActivityAddRecordBindingImpl(component, view);
          }
          // The message carries the received tag so a mismatch, for example a view inflated from a
          // different layout file, can be traced from the log.
          throw new IllegalArgumentException("The tag for activity_add_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBACKUPTRANSFERGUID: {
          if ("layout/activity_backup_transfer_guid_0".equals(tag)) {
            return new ActivityBackupTransferGuidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_backup_transfer_guid is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHART: {
          if ("layout/activity_chart_0".equals(tag)) {
            return new ActivityChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPORT: {
          if ("layout/activity_export_0".equals(tag)) {
            return new ActivityExportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_export is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDICATIONS: {
          if ("layout/activity_medications_0".equals(tag)) {
            return new ActivityMedicationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new ActivityNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDS: {
          if ("layout/activity_records_0".equals(tag)) {
            return new ActivityRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_records is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTSLIST: {
          if ("layout/activity_reports_list_0".equals(tag)) {
            return new ActivityReportsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reports_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTORELIST: {
          if ("layout/activity_restore_list_0".equals(tag)) {
            return new ActivityRestoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restore_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTASTICS: {
          if ("layout/activity_stastics_0".equals(tag)) {
            return new ActivityStasticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stastics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAGS: {
          if ("layout/activity_tags_0".equals(tag)) {
            return new ActivityTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDTAGDIALOG: {
          if ("layout/add_tag_dialog_0".equals(tag)) {
            return new AddTagDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_tag_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDUPDATEMEDICATIONDIALOG: {
          if ("layout/add_update_medication_dialog_0".equals(tag)) {
            return new AddUpdateMedicationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_update_medication_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGBACKUP: {
          if ("layout/alert_dialog_backup_0".equals(tag)) {
            return new AlertDialogBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGEXPORT: {
          if ("layout/alert_dialog_export_0".equals(tag)) {
            return new AlertDialogExportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_export is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGRESTORE: {
          if ("layout/alert_dialog_restore_0".equals(tag)) {
            return new AlertDialogRestoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_restore is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGTWOBUTTON: {
          if ("layout/alert_dialog_two_button_0".equals(tag)) {
            return new AlertDialogTwoButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_two_button is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOODSUGARLEVALDIALOG: {
          if ("layout/blood_sugar_leval_dialog_0".equals(tag)) {
            return new BloodSugarLevalDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for blood_sugar_leval_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DAYHOLDER: {
          if ("layout/day_holder_0".equals(tag)) {
            return new DayHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for day_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETEDIALOG: {
          if ("layout/delete_dialog_0".equals(tag)) {
            return new DeleteDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delete_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_EMOJIHOLDER: {
          if ("layout/emoji_holder_0".equals(tag)) {
            return new EmojiHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emoji_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERDIALOG: {
          if ("layout/filter_dialog_0".equals(tag)) {
            return new FilterDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDITIONAL: {
          if ("layout/fragment_additional_0".equals(tag)) {
            return new FragmentAdditionalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_additional is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDEDIALOG: {
          if ("layout/guide_dialog_0".equals(tag)) {
            return new GuideDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guide_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDICATIONVIEWHOLDER: {
          if ("layout/medication_viewholder_0".equals(tag)) {
            return new MedicationViewholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for medication_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONDIALOG: {
          if ("layout/notification_dialog_0".equals(tag)) {
            return new NotificationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONVIEWHOLDER: {
          if ("layout/notification_viewholder_0".equals(tag)) {
            return new NotificationViewholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_RECORDHOLDER: {
          if ("layout/record_holder_0".equals(tag)) {
            return new RecordHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for record_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDRAWERITEM: {
          if ("layout/row_drawer_item_0".equals(tag)) {
            return new RowDrawerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_drawer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPOSTADSLAYOUT: {
          if ("layout/row_post_ads_layout_0".equals(tag)) {
            return new RowPostAdsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_post_ads_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTTAGDIALOG: {
          if ("layout/select_tag_dialog_0".equals(tag)) {
            return new SelectTagDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_tag_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SHORTDIALOG: {
          if ("layout/short_dialog_0".equals(tag)) {
            return new ShortDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for short_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TAGITEMVIEW: {
          if ("layout/tag_item_view_0".equals(tag)) {
            return new TagItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tag_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TAGVIEWHOLDER: {
          if ("layout/tag_viewholder_0".equals(tag)) {
            return new TagViewholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tag_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITSDIALOG: {
          if ("layout/units_dialog_0".equals(tag)) {
            return new UnitsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for units_dialog is invalid. Received: " + tag);
        }
        // The last case in the switch; a layout added after user_info_dialog needs its own case
        // added here in the same shape.
        case  LAYOUT_USERINFODIALOG: {
          if ("layout/user_info_dialog_0".equals(tag)) {
            return new UserInfoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_info_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id was 0, which covers every layout id that
    // INTERNAL_LAYOUT_ID_LOOKUP does not know.
    return null;
  }

  /**
   * The multi-root overload. It returns null for a null or empty array. For a known layout it
   * checks that the first view has a tag, throwing RuntimeException if not, and then still returns
   * null, because none of the layouts listed here has a multi-root case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup and the same 0-means-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; the tags of any further views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, whether or not the layout id was known.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: the tag string is turned back into its R.layout id.
   * Example: "layout/units_dialog_0" returns R.layout.units_dialog. A null tag, or a tag not in
   * the table such as "layout/units_dialog_1", returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null key is handled before the map lookup so that the method returns 0 rather than doing a
    // lookup for null in the HashMap.
    if (tag == null) {
      return 0;
    }
    // The first access here triggers class initialization of InnerLayoutIdLookup, so its
    // forty-entry map is built on the first getLayoutId call, not when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test avoids unboxing a null Integer, which would throw
    // NullPointerException for unknown tags.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a numeric binding property id, or null when the id is not in the
   * table. Example: 13 gives "sugarLeval", 0 gives "_all", and 23 or any negative id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and that null is passed straight back to the
    // caller without a fallback.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holding the table in a nested class delays building it until convertBrIdToString first touches
   * sKeys, since Java initializes a nested class only on first use.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 23 matches the ids 0 through 22 put below, which are contiguous with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Id 0 is "_all" and the remaining names follow in alphabetical order with consecutive ids.
      // An inserted name would shift every later id, so any id this table must agree with would
      // have to shift with it.
      sKeys.put(0, "_all");
      sKeys.put(1, "arrayList");
      sKeys.put(2, "color");
      sKeys.put(3, "dateFormat");
      sKeys.put(4, "description");
      sKeys.put(5, "endTime");
      sKeys.put(6, "everyDay");
      sKeys.put(7, "filterString");
      sKeys.put(8, "model");
      sKeys.put(9, "name");
      sKeys.put(10, "rowModel");
      sKeys.put(11, "selected");
      sKeys.put(12, "startTime");
      sKeys.put(13, "sugarLeval");
      sKeys.put(14, "tagFilterTypeOr");
      sKeys.put(15, "tagsArrayList");
      sKeys.put(16, "time");
      sKeys.put(17, "timeFormat");
      sKeys.put(18, "timePeriodType");
      sKeys.put(19, "timeStamp");
      sKeys.put(20, "trackInsulin");
      sKeys.put(21, "unit");
      sKeys.put(22, "viewType");
    }
  }

  /**
   * Also built lazily, on the first getLayoutId call. Its keys are the exact strings that
   * getDataBinder compares against, so the two lookups round-trip: a tag accepted there maps back
   * here to the layout id that selected it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With initial capacity 40 the HashMap rounds its table up to 64 buckets, giving a resize
     * threshold of 48 at the default 0.75 load factor. So the 40 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Every key follows the pattern "layout/<layout file name>_0", and every value is the
      // R.layout id of that same file. Changing a key here without changing the literal in the
      // matching getDataBinder case breaks the round trip for that layout.
      sKeys.put("layout/activity_add_record_0", R.layout.activity_add_record);
      sKeys.put("layout/activity_backup_transfer_guid_0", R.layout.activity_backup_transfer_guid);
      sKeys.put("layout/activity_chart_0", R.layout.activity_chart);
      sKeys.put("layout/activity_export_0", R.layout.activity_export);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_medications_0", R.layout.activity_medications);
      sKeys.put("layout/activity_notifications_0", R.layout.activity_notifications);
      sKeys.put("layout/activity_records_0", R.layout.activity_records);
      sKeys.put("layout/activity_reports_list_0", R.layout.activity_reports_list);
      sKeys.put("layout/activity_restore_list_0", R.layout.activity_restore_list);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_stastics_0", R.layout.activity_stastics);
      sKeys.put("layout/activity_tags_0", R.layout.activity_tags);
      sKeys.put("layout/add_tag_dialog_0", R.layout.add_tag_dialog);
      sKeys.put("layout/add_update_medication_dialog_0", R.layout.add_update_medication_dialog);
      sKeys.put("layout/alert_dialog_backup_0", R.layout.alert_dialog_backup);
      sKeys.put("layout/alert_dialog_export_0", R.layout.alert_dialog_export);
      sKeys.put("layout/alert_dialog_restore_0", R.layout.alert_dialog_restore);
      sKeys.put("layout/alert_dialog_two_button_0", R.layout.alert_dialog_two_button);
      sKeys.put("layout/blood_sugar_leval_dialog_0", R.layout.blood_sugar_leval_dialog);
      sKeys.put("layout/day_holder_0", R.layout.day_holder);
      sKeys.put("layout/delete_dialog_0", R.layout.delete_dialog);
      sKeys.put("layout/emoji_holder_0", R.layout.emoji_holder);
      sKeys.put("layout/filter_dialog_0", R.layout.filter_dialog);
      sKeys.put("layout/fragment_additional_0", R.layout.fragment_additional);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/guide_dialog_0", R.layout.guide_dialog);
      sKeys.put("layout/medication_viewholder_0", R.layout.medication_viewholder);
      sKeys.put("layout/notification_dialog_0", R.layout.notification_dialog);
      sKeys.put("layout/notification_viewholder_0", R.layout.notification_viewholder);
      sKeys.put("layout/record_holder_0", R.layout.record_holder);
      sKeys.put("layout/row_drawer_item_0", R.layout.row_drawer_item);
      sKeys.put("layout/row_post_ads_layout_0", R.layout.row_post_ads_layout);
      sKeys.put("layout/select_tag_dialog_0", R.layout.select_tag_dialog);
      sKeys.put("layout/short_dialog_0", R.layout.short_dialog);
      sKeys.put("layout/tag_item_view_0", R.layout.tag_item_view);
      sKeys.put("layout/tag_viewholder_0", R.layout.tag_viewholder);
      sKeys.put("layout/units_dialog_0", R.layout.units_dialog);
      // The last entry; the map holds forty keys, one per layout case in getDataBinder, and a tag
      // missing from it makes getLayoutId return 0 for that layout.
      sKeys.put("layout/user_info_dialog_0", R.layout.user_info_dialog);
    }
  }
}

/*
 * Builds and shows every modal dialog the diary uses, each as a static method that inflates a
 * data-bound layout, wires button listeners and then calls show. Most editor dialogs take an
 * entity plus an int type: 0 means edit, which reveals the delete button and the edit header, and
 * 1 means create, which assigns a fresh id on save. Results return through the caller's callback
 * interface after the dialog is dismissed; some methods also write straight to preferences or to
 * the Room database. Nested flows reuse each other: the filter dialog opens the date picker and
 * the tag selector, the tag selector opens the tag editor, and the notification editor opens the
 * time picker. Two static fields hold the last date and time pickers so a new request replaces any
 * picker still on screen.
 */
package com.melsavio.diabetesdiary.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.melsavio.diabetesdiary.MyApp;
import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.cinterface.DialogClick;
import com.melsavio.diabetesdiary.cinterface.FilterDialogClick;
import com.melsavio.diabetesdiary.cinterface.MedicationDialogClick;
import com.melsavio.diabetesdiary.cinterface.NotificationDialogClick;
import com.melsavio.diabetesdiary.cinterface.OnTwoButtonDialogClick;
import com.melsavio.diabetesdiary.cinterface.TagDialogClick;
import com.melsavio.diabetesdiary.cinterface.TagSelectDialogClick;
import com.melsavio.diabetesdiary.customView.TagView;
import com.melsavio.diabetesdiary.databinding.AddTagDialogBinding;
import com.melsavio.diabetesdiary.databinding.AddUpdateMedicationDialogBinding;
import com.melsavio.diabetesdiary.databinding.AlertDialogRestoreBinding;
import com.melsavio.diabetesdiary.databinding.AlertDialogTwoButtonBinding;
import com.melsavio.diabetesdiary.databinding.BloodSugarLevalDialogBinding;
import com.melsavio.diabetesdiary.databinding.DayHolderBinding;
import com.melsavio.diabetesdiary.databinding.DeleteDialogBinding;
import com.melsavio.diabetesdiary.databinding.FilterDialogBinding;
import com.melsavio.diabetesdiary.databinding.GuideDialogBinding;
import com.melsavio.diabetesdiary.databinding.NotificationDialogBinding;
import com.melsavio.diabetesdiary.databinding.SelectTagDialogBinding;
import com.melsavio.diabetesdiary.databinding.UserInfoDialogBinding;
import com.melsavio.diabetesdiary.model.FilterModel;
import com.melsavio.diabetesdiary.model.Medications;
import com.melsavio.diabetesdiary.model.NotificationDays;
import com.melsavio.diabetesdiary.model.NotificationsData;
import com.melsavio.diabetesdiary.model.Tags;
import com.melsavio.diabetesdiary.model.UserModel;
import com.melsavio.diabetesdiary.room.AppDataBase;
import com.melsavio.diabetesdiary.utills.AppConstants;
import com.melsavio.diabetesdiary.utills.AppPrefrences;
import com.melsavio.diabetesdiary.utills.UnitConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class AllDialog {

    /**
     * Last time picker opened by callTimePickerDialog; kept so the next call can dismiss it if it
     * is still showing, leaving at most one on screen.
     */
    private static TimePickerDialog timePickerDialog;
    /**
     * Last date picker opened by callDatePickerDialog, kept for the same dismiss-before-replace
     * step as the time picker.
     */
    private static DatePickerDialog datePickerDialog;

    /**
     * Edits a medication in place: the form is bound to the passed object, and save copies the
     * fields back into that same object before handing it to onSaveClick with the unchanged type.
     * Type 0 shows delete and the edit header; type 1 gets a new unique id on save.
     */
    public static void MedicationDialog(Activity activity, Medications medications, int type, MedicationDialogClick medicationDialogClick) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        // Inflating with a null parent and no attach; the builder's setView attaches the root to
        // the dialog.
        AddUpdateMedicationDialogBinding dialogBinding = (AddUpdateMedicationDialogBinding) DataBindingUtil.inflate(layoutInflater, R.layout.add_update_medication_dialog, null, false);
        alertDialog.setView(dialogBinding.getRoot());
        AlertDialog dialog = alertDialog.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The spinner lists categoryItem; its positions are what the medication stores as its
        // unit.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(activity,
                R.array.categoryItem, R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        dialogBinding.spinner.setAdapter(adapter);

        dialogBinding.setModel(medications);
        // The stored unit is used directly as a spinner position, so unit 0 selects the first
        // category entry.
        dialogBinding.spinner.setSelection(medications.getUnit());

        // Delete stays hidden for any type other than 0, so only the edit flow can delete.
        if (type == 0) {
            dialogBinding.delete.setVisibility(View.VISIBLE);
            dialogBinding.headerText.setText(activity.getString(R.string.edit));
        }
        // Delete dismisses first and then passes the unchanged model to the callback, without
        // running the save validation.
        dialogBinding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                medicationDialogClick.onDeleteClick(medications);
            }
        });
        // The color wheel opens as a separate dialog on top of this one; choosing ok updates the
        // model but leaves this form open.
        dialogBinding.colorPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flower wheel with density 12; the live selection listener is empty, so only the
                // ok button changes anything.
                ColorPickerDialogBuilder
                        .with(activity)
                        .setTitle("Choose color")
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            @Override
                            public void onColorSelected(int selectedColor) {

                            }
                        })
                        .setPositiveButton("ok", new ColorPickerClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                // On ok, all current form values plus the picked color are copied
                                // into the model with no validation, so they reach it even if the
                                // user later cancels the outer dialog.
                                medications.setUnit(dialogBinding.spinner.getSelectedItemPosition());
                                medications.setName(dialogBinding.name.getText().toString());
                                medications.setDescription(dialogBinding.comments.getText().toString());
                                medications.setTimesADay(dialogBinding.timesAday.getText().toString().isEmpty() ? 0 : Integer.parseInt(dialogBinding.timesAday.getText().toString()));
                                medications.setDosage(AppConstants.parseFloatValue(dialogBinding.dosageUnit.getText().toString()));
                                medications.setColor(selectedColor);
                            }
                        })
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .build()
                        .show();
            }
        });

        // Save checks name first, then dosage, and stops at the first empty field with a toast
        // while keeping the dialog open.
        dialogBinding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogBinding.name.getText().toString().isEmpty()) {
                    AppConstants.toastShort(activity, "Please enter name");
                    return;
                }
                if (dialogBinding.dosageUnit.getText().toString().isEmpty()) {
                    AppConstants.toastShort(activity, "Please enter dosage");
                    return;
                }
                // From here the input has passed both checks, so the dialog closes before the
                // model is updated and returned.
                dialog.dismiss();
                // Only new medications get an id; an edited one keeps its own so the caller can
                // update the existing record.
                if (type == 1) {
                    medications.setId(AppConstants.getUniqueId());
                }
                // An empty times-a-day field is stored as 0; dosage goes through
                // AppConstants.parseFloatValue.
                medications.setName(dialogBinding.name.getText().toString());
                medications.setDescription(dialogBinding.comments.getText().toString());
                medications.setTimesADay(dialogBinding.timesAday.getText().toString().isEmpty() ? 0 : Integer.parseInt(dialogBinding.timesAday.getText().toString()));
                medications.setDosage(AppConstants.parseFloatValue(dialogBinding.dosageUnit.getText().toString()));
                medications.setUnit(dialogBinding.spinner.getSelectedItemPosition());
                // The same type value passed in is returned, so the callback decides between
                // insert (1) and update (0).
                medicationDialogClick.onSaveClick(type, medications);
            }
        });
        dialogBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Tag editor with the same edit/create pattern as the medication dialog, but the form holds
     * only a name and a color.
     */
    public static void TagDialog(Activity activity, Tags tags, int type, TagDialogClick tagDialogClick) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        AddTagDialogBinding dialogBinding = (AddTagDialogBinding) DataBindingUtil.inflate(layoutInflater, R.layout.add_tag_dialog, null, false);
        alertDialog.setView(dialogBinding.getRoot());
        AlertDialog dialog = alertDialog.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With a null tag the form stays unbound and the fields start empty.
        if (tags != null) {
            dialogBinding.setModel(tags);
        }
        if (type == 0) {
            dialogBinding.delete.setVisibility(View.VISIBLE);
            dialogBinding.headerText.setText(activity.getString(R.string.edit));
        }
        // Delete closes the dialog and hands back the passed tag without touching the form values.
        dialogBinding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                tagDialogClick.onDeleteClick(tags);
            }
        });
        // The color picker's ok writes the color straight into the tag, before save and without
        // closing this dialog.
        dialogBinding.colorPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorPickerDialogBuilder
                        .with(activity)
                        .setTitle("Choose color")
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            @Override
                            public void onColorSelected(int selectedColor) {

                            }
                        })
                        .setPositiveButton("ok", new ColorPickerClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                tags.setColor(selectedColor);
                            }
                        })
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .build()
                        .show();
            }
        });

        // Name is the only required field; an empty name shows a toast and keeps the dialog open.
        dialogBinding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogBinding.name.getText().toString().isEmpty()) {
                    AppConstants.toastShort(activity, "Please enter name");
                    return;
                }
                dialog.dismiss();
                // New tags are marked as not default and get a fresh id; an edited tag keeps both
                // its id and its default flag.
                if (type == 1) {
                    tags.setDefault(false);
                    tags.setId(AppConstants.getUniqueId());
                }
                // Only the name is read from the form on save; the color was already set by the
                // picker.
                tags.setTagName(dialogBinding.name.getText().toString());
                tagDialogClick.onSaveClick(type, tags);
            }
        });
        dialogBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Collects the blood sugar range and daily dosage, saves them to preferences, then calls
     * onPositiveClick; cancel saves nothing and calls onNegetiveClick.
     */
    public static void callBloodSugarLevalDialog(Activity activity, DialogClick dialogClick) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        BloodSugarLevalDialogBinding dialogBinding = (BloodSugarLevalDialogBinding) DataBindingUtil.inflate(layoutInflater, R.layout.blood_sugar_leval_dialog, null, false);
        alertDialog.setView(dialogBinding.getRoot());
        Dialog dialog = alertDialog.create();

        // Transparent window background so the custom layout defines the visible edges.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialogBinding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field becomes 0 before conversion; the entered value is turned to mg/dL
                // via sugarLevalByUnit when the chosen unit is mmol/L, so preferences hold one
                // unit whatever the display unit is.
                AppPrefrences.setSugarTopLeval(activity, sugarLevalByUnit(dialogBinding.topLeval.getText().toString().isEmpty() ? 0 : AppConstants.parseFloatValue(dialogBinding.topLeval.getText().toString())));
                AppPrefrences.setSugarBottomLeval(activity, sugarLevalByUnit(dialogBinding.bottomLeval.getText().toString().isEmpty() ? 0 : AppConstants.parseFloatValue(dialogBinding.bottomLeval.getText().toString())));
                // Daily dosage is saved as parsed, with no unit conversion.
                AppPrefrences.setDailyDosage(activity, AppConstants.parseFloatValue(dialogBinding.dailyDosage.getText().toString()));
                // Preferences are written before dismissing, so the positive callback already sees
                // the new values.
                dialog.dismiss();
                dialogClick.onPositiveClick();
            }
        });

        dialogBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogClick.onNegetiveClick();
            }
        });
        dialog.show();
    }

    /**
     * Opens a date picker seeded from the given millis and writes the chosen day into the filter
     * model as its start or end time, depending on start.
     */
    public static void callDatePickerDialog(Context context, long time, FilterModel filterModel, boolean start) {
        Calendar calendar = Calendar.getInstance();
        // The seed time gives the initial year, zero-based month and day; for example 0 millis
        // opens on 1 January 1970 in UTC, shown in the device time zone.
        calendar.setTimeInMillis(time);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int date = calendar.get(Calendar.DAY_OF_MONTH);

        // The listener changes only the model; it does not refresh any view, so the caller's
        // binding must pick up the new value.
        DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                try {
                    // A fresh calendar starts at the current instant, then gets the picked date
                    // with hour and minute set to 0; seconds and milliseconds are left as they are
                    // in the current instant.
                    Calendar c = Calendar.getInstance();
                    c.set(Calendar.YEAR, year);
                    c.set(Calendar.MONTH, month);
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    c.set(Calendar.HOUR_OF_DAY, 0);
                    c.set(Calendar.MINUTE, 0);
                    // start true writes the filter's start time, false its end time; the same
                    // dialog code serves both fields.
                    if (start) {
                        filterModel.setStartTime(c.getTimeInMillis());
                    } else {
                        filterModel.setEndTime(c.getTimeInMillis());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Closing any picker still showing before creating a new one keeps only one date picker
        // open at a time.
        if (datePickerDialog != null && datePickerDialog.isShowing()) {
            datePickerDialog.dismiss();
        }
        datePickerDialog = new DatePickerDialog(context, onDateSetListener, year, month, date);
        // The upper limit is now, so future dates cannot be chosen.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Generic confirm dialog on the delete_dialog layout; pass an empty string for any text to
     * keep the layout's own wording.
     */
    public static void callDialog(String title, String messege, String positiveText, String negetiveText, Activity activity, DialogClick dialogClick) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        DeleteDialogBinding dialogBinding = (DeleteDialogBinding) DataBindingUtil.inflate(layoutInflater, R.layout.delete_dialog, null, false);
        alertDialog.setView(dialogBinding.getRoot());
        Dialog dialog = alertDialog.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Each text is replaced only when non-empty.
        if (!positiveText.isEmpty()) {
            dialogBinding.okAction.setText(positiveText);
        }
        if (!negetiveText.isEmpty()) {
            dialogBinding.cancelAction.setText(negetiveText);
        }
        if (!messege.isEmpty()) {
            dialogBinding.message.setText(messege);
        }
        if (!title.isEmpty()) {
            dialogBinding.title.setText(title);
        }
        // Both buttons dismiss first and then report which one was pressed through DialogClick.
        dialogBinding.okAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogClick.onPositiveClick();
            }
        });
        dialogBinding.cancelAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogClick.onNegetiveClick();
            }
        });
        dialog.show();
    }

    /**
     * Opens a time picker seeded from the given millis and stores the chosen hour and minute as
     * the notification's time.
     */
    public static void callTimePickerDialog(Context context, long time, NotificationsData notificationsData) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // On time set, a new millis value is built and written to the notification table; the
        // displayed form is not refreshed here.
        TimePickerDialog.OnTimeSetListener onTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
                Calendar calendar = Calendar.getInstance();
                // Year, month and day are forced to fixed values so the stored millis differs only
                // by the chosen hour and minute; seconds and milliseconds come from the current
                // instant.
                calendar.set(Calendar.YEAR, 0);
                calendar.set(Calendar.MONTH, 0);
                calendar.set(Calendar.DAY_OF_MONTH, 0);
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minuteOfHour);
                notificationsData.getNotificationsTable().setTime(calendar.getTimeInMillis());
            }
        };
        // Any visible time picker is dismissed before replacing the static reference.
        if (timePickerDialog != null && timePickerDialog.isShowing()) {
            timePickerDialog.dismiss();
        }
        // 24-hour view unless the 12-hour format is chosen in preferences
        timePickerDialog = new TimePickerDialog(context, onTimeSetListener, hour, minute, AppPrefrences.getTimeFormat(context).equalsIgnoreCase(context.getString(R.string.half_hour)) ? false : true);
        timePickerDialog.show();
    }

    /**
     * Shows the stored user info for editing and, on save, replaces it with a new model built from
     * the form.
     */
    public static void callUserInfoDialog(Activity activity, DialogClick dialogClick) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        UserInfoDialogBinding dialogBinding = (UserInfoDialogBinding) DataBindingUtil.inflate(layoutInflater, R.layout.user_info_dialog, null, false);
        // The form starts from the profile held in preferences.
        UserModel userModel = AppPrefrences.getUserInfo(activity);
        dialogBinding.setModel(userModel);
        alertDialog.setView(dialogBinding.getRoot());
        Dialog dialog = alertDialog.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialogBinding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new model is built rather than editing the bound one, so only name, height and
                // age are saved; empty height or age becomes 0.
                UserModel userModel = new UserModel();
                userModel.setName(dialogBinding.name.getText().toString());
                userModel.setHeight(dialogBinding.height.getText().toString().isEmpty() ? 0 : AppConstants.parseFloatValue(dialogBinding.height.getText().toString()));
                userModel.setAge(dialogBinding.age.getText().toString().isEmpty() ? 0 : Integer.parseInt(dialogBinding.age.getText().toString()));
                AppPrefrences.setUserInfo(activity, userModel);
                // Marks in preferences that user info has been entered, then dismisses and calls
                // onPositiveClick.
                AppPrefrences.setUserModel(activity, true);
                dialog.dismiss();
                dialogClick.onPositiveClick();
            }
        });

        dialogBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogClick.onNegetiveClick();
            }
        });
        dialog.show();
    }

    /**
     * Edits the saved filter model: time period, start and end date, and a tag list with an and/or
     * mode. Save writes the model back to preferences and passes it to onPositiveClick; cancel
     * calls onNegetiveClick without saving. isTag true hides the tag section.
     */
    public static void filterDialog(Activity activity, boolean isTag, FilterDialogClick dialogClick) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        FilterDialogBinding dialogBinding = (FilterDialogBinding) DataBindingUtil.inflate(layoutInflater, R.layout.filter_dialog, null, false);
        alertDialog.setView(dialogBinding.getRoot());
        AlertDialog dialog = alertDialog.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // When isTag is true the tag section is hidden and its listeners are never wired.
        if (isTag) {
            dialogBinding.tagLayoutV.setVisibility(View.GONE);
        }
        // The model comes from preferences and is edited by every control below, including the
        // nested date and tag dialogs.
        FilterModel filterModel = AppPrefrences.getFilterModel(activity);
        dialogBinding.setModel(filterModel);

        String[] mSpinnerItem = activity.getResources().getStringArray(R.array.filterTimePeriod);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity,
                R.layout.simple_spinner_item,
                mSpinnerItem);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        dialogBinding.timePeriodSpinner.setAdapter(adapter);

        // A null or empty period selects position 0; otherwise the saved label is looked up in the
        // adapter, for example a label matching the third array item selects position 2.
        dialogBinding.timePeriodSpinner.setSelection(filterModel.getTimePeriodType() == null || filterModel.getTimePeriodType().isEmpty() ? 0 : adapter.getPosition(filterModel.getTimePeriodType()));
        // The selected label text, not its index, is stored as the period type, which is why the
        // restore above searches by string.
        dialogBinding.timePeriodSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                filterModel.setTimePeriodType(mSpinnerItem[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The tag view is set to allow deletion and is filled from the model's current list.
        if (!isTag) {
            dialogBinding.tagLayout.setIsDeleted(true);
            dialogBinding.tagLayout.addTags(filterModel.getTagsArrayList());
            dialogBinding.tagLayout.setOnTagClickListener(new TagView.OnTagClickListener() {
                @Override
                public void onTagClick(Tags tags, int position) {

                }

                @Override
                public void onTagDeleted(TagView view, Tags tags, int position) {
                    // Deleting removes the chip by position and the tag object from the model
                    // list, keeping the view and list in step.
                    dialogBinding.tagLayout.remove(position);
                    filterModel.getTagsArrayList().remove(tags);
                }

                @Override
                public void onTagAddClick() {
                    // Opens the selector with the current list; it works on its own copy, so the
                    // filter list changes only when its save is pressed.
                    selectTagsDialog(activity, filterModel.getTagsArrayList(), new TagSelectDialogClick() {
                        @Override
                        public void onPositiveClick(ArrayList<Tags> tagsArrayList) {
                            // The selector's result replaces the model's list and its tags are
                            // passed to the tag view.
                            filterModel.setTagsArrayList(tagsArrayList);
                            dialogBinding.tagLayout.addTags(tagsArrayList);
                        }

                        @Override
                        public void onNegetiveClick() {

                        }
                    });
                }
            });
        }
        // Start and end date buttons open the shared date picker seeded with the model's current
        // start or end time.
        dialogBinding.startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callDatePickerDialog(activity, filterModel.getStartTime(), filterModel, true);
            }
        });
        dialogBinding.endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callDatePickerDialog(activity, filterModel.getEndTime(), filterModel, false);
            }
        });
        // The dialog is shown before the cancel and save listeners are set; those listeners are
        // attached before any click can be handled.
        dialog.show();

        dialogBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialogClick.onNegetiveClick();
            }
        });
        // Save closes the dialog, copies the or-button state into the model, persists the model
        // and then returns it.
        dialogBinding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                filterModel.setTagsArrayList(filterModel.getTagsArrayList());
                filterModel.setTagFilterTypeOr(dialogBinding.orBtn.isChecked());
                // Preferences are written before the callback so listeners reading them get the
                // new filter.
                AppPrefrences.setFilterModel(activity, filterModel);
                dialogClick.onPositiveClick(filterModel);
            }
        });
    }

    /**
     * Converts a value entered in the user's chosen unit into mg/dL: mmol/L input goes through
     * UnitConverter.glucoseToMgDl, any other unit setting is returned unchanged.
     */
    public static float sugarLevalByUnit(float data) {
        // The unit preference is compared case-insensitively with the mmol_L string resource via
        // the application context, so this works without an Activity.
        if (AppPrefrences.getBloodSugarUnits(MyApp.context).equalsIgnoreCase(MyApp.context.getString(R.string.mmol_L))) {
            return UnitConverter.glucoseToMgDl(data);
        } else {
            return data;
        }
    }

    /**
     * Formats a stored mg/dL value for display in the user's unit; values of 0 or below give an
     * empty string.
     */
    public static String getSugarLevalByUnit(float data) {
        if (data > 0) {
            if (AppPrefrences.getBloodSugarUnits(MyApp.context).equalsIgnoreCase(MyApp.context.getString(R.string.mmol_L))) {
                // mmol/L values show one decimal place, formatted with the default locale.
                return String.format("%.1f", UnitConverter.glucoseToMmolL(data));
            } else {
                // mg/dL values are truncated to an int, so 99.9 shows as "99".
                return "" + (int) data;
            }
        } else {
            return "";
        }
    }

    /**
     * Shows the guide layout with a single close button and no callback.
     */
    public static void guideDialog(Activity activity) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        GuideDialogBinding dialogBinding = (GuideDialogBinding) DataBindingUtil.inflate(layoutInflater, R.layout.guide_dialog, null, false);
        alertDialog.setView(dialogBinding.getRoot());
        Dialog dialog = alertDialog.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Notification editor: name, time and either every day or a set of weekdays. Save stores the
     * chosen days as NotificationDays rows in the database and as a comma list on the model, then
     * calls onSaveClick with the type. Type 0 edits, type 1 creates with a new id.
     */
    public static void notificationDialog(Activity activity, NotificationsData notifications, int type, NotificationDialogClick notificationDialogClick) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        NotificationDialogBinding dialogBinding = (NotificationDialogBinding) DataBindingUtil.inflate(layoutInflater, R.layout.notification_dialog, null, false);
        alertDialog.setView(dialogBinding.getRoot());
        AlertDialog dialog = alertDialog.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The database is used here on the calling thread, both to load days and to write them on
        // save.
        AppDataBase appDataBase = AppDataBase.getAppDatabase(activity);
        if (notifications != null) {
            dialogBinding.setModel(notifications);
        }
        // Adapter positions of the highlighted day chips; shared by the adapter, the chip click
        // handler and save.
        ArrayList<Integer> selectedDays = new ArrayList();
        // Editing a notification that is not every day loads its stored day numbers from the
        // database into the selection before the list is shown.
        if (type == 0) {
            dialogBinding.delete.setVisibility(View.VISIBLE);
            dialogBinding.headerText.setText(activity.getString(R.string.edit));
            if (!notifications.getNotificationsTable().isEveryDay()) {
                selectedDays.addAll(appDataBase.notificationsDaysDao().getAllById(notifications.getNotificationsTable().getId()));
            }
        }
        // The radio buttons only flip the every-day flag on the model; the day selection is kept,
        // so switching back restores it.
        dialogBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.everyDay) {
                    notifications.getNotificationsTable().setEveryDay(true);
                }
                if (checkedId == R.id.certainDay) {
                    notifications.getNotificationsTable().setEveryDay(false);
                }
            }
        });
        // Day labels from the daysValues array; each position is one chip in the horizontal list.
        ArrayList<String> dayNames = new ArrayList(Arrays.asList(activity.getResources().getStringArray(R.array.daysValues)));
        dialogBinding.ondays.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        // Inline adapter showing one chip per day label, with a highlighted background when its
        // position is in selectedDays.
        dialogBinding.ondays.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new DaysHolder(LayoutInflater.from(activity).inflate(R.layout.day_holder, parent, false));
            }

            @Override
            public int getItemCount() {
                return dayNames != null ? dayNames.size() : 0;
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                if (holder instanceof DaysHolder) {
                    DaysHolder daysHolder = (DaysHolder) holder;
                    daysHolder.binding.setModel(dayNames.get(position));
                    // The background is chosen on every bind, so notifyItemChanged after a click
                    // is enough to redraw a toggled chip.
                    if (selectedDays.contains(position)) {
                        daysHolder.binding.root.setBackground(activity.getResources().getDrawable(R.drawable.days_selected));
                    } else {
                        daysHolder.binding.root.setBackground(activity.getResources().getDrawable(R.drawable.days_unselected));
                    }
                }
            }

            // Holder that binds a day chip and toggles its position in selectedDays on click.
            class DaysHolder extends RecyclerView.ViewHolder {
                DayHolderBinding binding;

                public DaysHolder(@NonNull View itemView) {
                    super(itemView);
                    binding = DataBindingUtil.bind(itemView);
                    // The click reads getAdapterPosition at click time, so the toggle follows the
                    // chip's current position.
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // toggle the clicked day in the selection
                            if (!selectedDays.contains(getAdapterPosition())) {
                                selectedDays.add(getAdapterPosition());
                            } else {
                                selectedDays.remove(Integer.valueOf(getAdapterPosition()));
                            }
                            notifyItemChanged(getAdapterPosition());
                        }
                    });
                }
            }
        });

        // Opens the shared time picker seeded with the notification's current time.
        dialogBinding.time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callTimePickerDialog(activity, notifications.getNotificationsTable().getTime(), notifications);
            }
        });

        dialogBinding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                notificationDialogClick.onDeleteClick(notifications);
            }
        });
        // Save needs a name and, when not every day, at least one selected day; each failure shows
        // a toast and keeps the dialog open.
        dialogBinding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogBinding.name.getText().toString().isEmpty()) {
                    AppConstants.toastShort(activity, "Please enter name");
                    return;
                }
                if (!notifications.getNotificationsTable().isEveryDay() && selectedDays.size() <= 0) {
                    AppConstants.toastShort(activity, "Select at-least one day");
                    return;
                }
                dialog.dismiss();

                // A new notification gets a fresh id; an edited one has all its existing day rows
                // deleted so the fresh inserts below replace them.
                if (type == 1) {
                    notifications.getNotificationsTable().setId(AppConstants.getUniqueId());
                } else {
                    appDataBase.notificationsDaysDao().deleteAllById(notifications.getNotificationsTable().getId());
                }
                notifications.getNotificationsTable().setName(dialogBinding.name.getText().toString());
                // Day rows and the days string are written only for the certain-days mode; for
                // example selection [0, 2, 4] gives the string "1,3,5" and three rows with days 1,
                // 3 and 5.
                if (selectedDays.size() > 0 && !notifications.getNotificationsTable().isEveryDay()) {
                    String dayNumbers = "";
                    for (int pos = 0; pos < selectedDays.size(); pos++) {
                        // Each position is stored plus one, and a comma is added after every entry
                        // except the last.
                        dayNumbers = dayNumbers + (selectedDays.get(pos) + 1) + (selectedDays.size() - 1 == pos ? "" : ",");
                        appDataBase.notificationsDaysDao().insert(new NotificationDays(notifications.getNotificationsTable().getId(), selectedDays.get(pos) + 1));
                    }
                    notifications.setDays(dayNumbers);
                }
                notificationDialogClick.onSaveClick(type, notifications);
            }
        });
        dialogBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Lets the user move tags between a selected list and an all-tags list and returns the
     * selected list on save. It works on copies, so the caller's list is unchanged until
     * onPositiveClick hands back the new one.
     */
    public static void selectTagsDialog(Activity activity, ArrayList<Tags> selectArrayList, TagSelectDialogClick tagSelectDialogClick) {
        AppDataBase appDataBase = AppDataBase.getAppDatabase(activity);
        // All tags are read from the database on the calling thread before the dialog is built.
        List<Tags> tagsList = appDataBase.tagsDao().getAll();

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        SelectTagDialogBinding dialogBinding = (SelectTagDialogBinding) DataBindingUtil.inflate(layoutInflater, R.layout.select_tag_dialog, null, false);
        alertDialog.setView(dialogBinding.getRoot());
        AlertDialog dialog = alertDialog.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Copy of the caller's selection; edits here don't reach the caller unless save is
        // pressed.
        ArrayList<Tags> selectedTagList = new ArrayList<>(selectArrayList);
        dialogBinding.selectedTagLayout.setIsDeleted(false);
        dialogBinding.selectedTagLayout.addTags(selectedTagList);

        // removeAll relies on Tags.equals to drop the already-selected tags from the available
        // list.
        ArrayList<Tags> allTagList = new ArrayList<>(tagsList);
        allTagList.removeAll(selectedTagList);
        dialogBinding.allTagLayout.setIsDeleted(false);
        dialogBinding.allTagLayout.addTags(allTagList);

        // Clicking a selected chip moves that tag to the available list and view; both lists and
        // both views change together.
        dialogBinding.selectedTagLayout.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(Tags tags, int position) {
                dialogBinding.selectedTagLayout.remove(position);
                selectedTagList.remove(tags);
                allTagList.add(tags);
                dialogBinding.allTagLayout.addTag(tags);
            }

            @Override
            public void onTagDeleted(TagView view, Tags tags, int position) {

            }

            @Override
            public void onTagAddClick() {

            }
        });

        // Clicking an available chip moves that tag into the selection, mirroring the handler
        // above.
        dialogBinding.allTagLayout.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(Tags tags, int position) {
                dialogBinding.allTagLayout.remove(position);
                allTagList.remove(tags);
                selectedTagList.add(tags);
                dialogBinding.selectedTagLayout.addTag(tags);
            }

            @Override
            public void onTagDeleted(TagView view, Tags tags, int position) {
            }

            @Override
            public void onTagAddClick() {
            }
        });
        // The new-tag button opens the tag editor in create mode with an empty tag.
        dialogBinding.newt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 makes the editor assign an id and clear the default flag before
                // onSaveClick runs.
                TagDialog(activity, new Tags(), 1, new TagDialogClick() {
                    @Override
                    public void onSaveClick(int i, Tags tags) {
                        long id = appDataBase.tagsDao().insert(tags);
                        // The new tag is shown only if the insert returned a positive row id; it
                        // goes into the available list, not the selection.
                        if (id > 0) {
                            allTagList.add(tags);
                            tagsList.add(tags);
                            dialogBinding.allTagLayout.addTag(tags);
                        }
                    }

                    @Override
                    public void onDeleteClick(Tags tags) {
                    }
                });
            }
        });
        // Save returns the working selection first and then dismisses; cancel dismisses without
        // any callback.
        dialogBinding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tagSelectDialogClick.onPositiveClick(selectedTagList);
                dialog.dismiss();
            }
        });
        dialogBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Restore-choice dialog: btnDelete calls onOk and btnMerge calls onCancel, each then
     * dismissing, while btnCancel only dismisses. Only dec is displayed; cancelAble controls
     * dismissing by back press or outside touch.
     */
    public static void showRestoreDialog(Context context, String title, String dec, boolean cancelAble, boolean isCancelBtnVisible, String okText, String noText, OnTwoButtonDialogClick dialogClick) {
        AlertDialogRestoreBinding ui = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_restore, null, false);

        final Dialog dialog = new Dialog(context);
        dialog.setContentView(ui.getRoot());
        dialog.setCancelable(cancelAble);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The description is parsed as HTML, so tags in dec such as <b> show as formatting.
        ui.txtDec.setText(Html.fromHtml(dec));
        // isCancelBtnVisible false removes the cancel button from the layout entirely (GONE, not
        // just hidden).
        ui.btnCancel.setVisibility(!isCancelBtnVisible ? View.GONE : View.VISIBLE);
        ui.btnCancel.setOnClickListener(v -> {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // The callback runs before dismiss, and any exception thrown by dismiss is caught and
        // printed.
        ui.btnDelete.setOnClickListener(v -> {
            dialogClick.onOk();
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // The merge button reports through onCancel, so the caller's onCancel handles the merge
        // choice.
        ui.btnMerge.setOnClickListener(v -> {
            dialogClick.onCancel();
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Showing only when not already showing, with any exception from show caught and printed
        // instead of thrown.
        try {
            if (!dialog.isShowing()) dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Two-button confirm dialog with title, HTML description and custom button labels; ok calls
     * onOk, cancel calls onCancel, and each dismisses afterwards.
     */
    public static void showTwoButtonDialog(Context context, String title, String dec, boolean cancelAble, boolean isCancelBtnVisible, String okText, String noText, OnTwoButtonDialogClick dialogClick) {
        AlertDialogTwoButtonBinding ui = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_two_button, null, false);

        final Dialog dialog = new Dialog(context);
        dialog.setContentView(ui.getRoot());
        dialog.setCancelable(cancelAble);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Title and button labels are set as given, so empty strings leave them blank here.
        ui.headerText.setText(title);
        ui.txtDec.setText(Html.fromHtml(dec));
        ui.btnCancel.setVisibility(!isCancelBtnVisible ? View.GONE : View.VISIBLE);
        ui.btnCancel.setText(noText);
        ui.btnOk.setText(okText);
        // The cancel button calls back before dismissing; when isCancelBtnVisible is false it is
        // gone and only ok can respond.
        ui.btnCancel.setOnClickListener(v -> {
            dialogClick.onCancel();
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Ok runs the callback before dismissing, so the callback runs while the dialog is still
        // on screen.
        ui.btnOk.setOnClickListener(v -> {
            dialogClick.onOk();
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // show is guarded in the same way as the restore dialog: only when not already showing,
        // with exceptions caught and printed.
        try {
            if (!dialog.isShowing()) dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

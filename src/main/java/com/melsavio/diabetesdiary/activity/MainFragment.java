/*
 * Edits one DiabetesRecords entry that arrives in the fragment arguments. onCreate reads it,
 * onCreateView binds it to the layout and wires the date and time buttons, and onActivityCreated
 * calls init to set up limits, the emoji strip, tags and medications. The pickers, emoji taps and
 * the tag and medication views write straight into that shared record object. The typed sugar
 * level is copied in only when getDiabetesRecords is called. As the text changes, setHint compares
 * the value with bottomLeval and topLeval, which hold the limits in the unit the user has chosen.
 */
package com.melsavio.diabetesdiary.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavio.diabetesdiary.MyApp;
import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.cinterface.MedicationDialogClick;
import com.melsavio.diabetesdiary.cinterface.TagSelectDialogClick;
import com.melsavio.diabetesdiary.customView.MedicationView;
import com.melsavio.diabetesdiary.customView.TagView;
import com.melsavio.diabetesdiary.databinding.EmojiHolderBinding;
import com.melsavio.diabetesdiary.databinding.FragmentMainBinding;
import com.melsavio.diabetesdiary.databinding.SelectTagDialogBinding;
import com.melsavio.diabetesdiary.dialog.AllDialog;
import com.melsavio.diabetesdiary.model.DiabetesRecords;
import com.melsavio.diabetesdiary.model.Medications;
import com.melsavio.diabetesdiary.model.Tags;
import com.melsavio.diabetesdiary.room.AppDataBase;
import com.melsavio.diabetesdiary.utills.AppConstants;
import com.melsavio.diabetesdiary.utills.AppPrefrences;
import com.melsavio.diabetesdiary.utills.Constants;
import com.melsavio.diabetesdiary.utills.UnitConverter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class MainFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreateView; every later method reaches the views through it, so none of them may
     * run before the view is created.
     */
    FragmentMainBinding binding;
    /**
     * The host activity, captured in onCreateView; the dialog code casts it to Activity.
     */
    Context context;
    View view;
    /**
     * The record being edited, changed in place rather than copied back on save.
     */
    DiabetesRecords diabetesRecords;
    /**
     * Filled from tagsDao in setTagLayout each time init runs.
     */
    ArrayList<Tags> allTagList = new ArrayList<>();
    /**
     * Cache of every stored medication; it also grows when a new medication is inserted from the
     * selection dialog.
     */
    ArrayList<Medications> allMedicationList = new ArrayList<>();
    AppDataBase appDataBase;
    /**
     * Sugar limits in the display unit, so they compare directly with the typed value.
     */
    float bottomLeval, topLeval;
    /**
     * Both picker dialogs are kept so that another tap can dismiss one that is still showing
     * before a new one is built.
     */
    DatePickerDialog datePickerDialog;
    TimePickerDialog timePickerDialog;

    public MainFragment() {
    }

    /**
     * Stores the record under Constants.RECORD_TAG; onCreate reads it back, and later methods use
     * diabetesRecords without null checks.
     */
    public static MainFragment newInstance(DiabetesRecords diabetesRecords) {
        MainFragment fragment = new MainFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(Constants.RECORD_TAG, diabetesRecords);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Opens on the record's current date. The listener keeps the old hour and minute from the
     * captured calendar, so picking 5 May on a record of 3 May 14:30 gives 5 May 14:30. Seconds
     * and milliseconds are not set, so they come from the current time.
     */
    private void callDatePickerDialog(long timeStamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);

        final DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                try {
                    Calendar newCalendar = Calendar.getInstance();
                    newCalendar.set(Calendar.YEAR, year);
                    newCalendar.set(Calendar.MONTH, monthOfYear);
                    newCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    newCalendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY));
                    newCalendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE));
                    diabetesRecords.getDiabetesRecordTable().setTimeStamp(newCalendar.getTimeInMillis());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Dismisses an earlier picker that is still on screen, so only one is shown.
        if (datePickerDialog != null) {
            if (datePickerDialog.isShowing()) {
                datePickerDialog.dismiss();
            }
        }
        datePickerDialog = new DatePickerDialog(context, onDateSetListener, mYear, mMonth, mDay);
        // Caps the picker at the present moment, so future days cannot be chosen.
        datePickerDialog.getDatePicker().setMaxDate((new Date()).getTime());
        datePickerDialog.show();
    }

    /**
     * Mirrors the date picker: it keeps the stored year, month and day and replaces only the hour
     * and minute, so 3 May 14:30 set to 09:15 becomes 3 May 09:15.
     */
    private void callTimePickerDialog(long timeStamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        int Hour, Min;
        Hour = calendar.get(Calendar.HOUR_OF_DAY);
        Min = calendar.get(Calendar.MINUTE);
        final TimePickerDialog.OnTimeSetListener onTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int Hour, int minute) {
                Calendar newCalendar = Calendar.getInstance();
                newCalendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
                newCalendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
                newCalendar.set(Calendar.DATE, calendar.get(Calendar.DATE));
                newCalendar.set(Calendar.HOUR_OF_DAY, Hour);
                newCalendar.set(Calendar.MINUTE, minute);
                diabetesRecords.getDiabetesRecordTable().setTimeStamp(newCalendar.getTimeInMillis());
            }
        };

        if (timePickerDialog != null) {
            if (timePickerDialog.isShowing()) {
                timePickerDialog.dismiss();
            }
        }
        // The false argument is is24HourView, so the picker shows a 12-hour clock with AM and PM.
        timePickerDialog = new TimePickerDialog(context, onTimeSetListener, Hour, Min, false);
        timePickerDialog.show();
    }

    /**
     * The stored limits go through glucoseToMmolL only when the chosen unit matches mmol_L.
     * Otherwise they are used as stored, so both limits are always in the unit the user types.
     */
    private void init() {
        appDataBase = AppDataBase.getAppDatabase(context);
        if (AppPrefrences.getBloodSugarUnits(MyApp.context).equalsIgnoreCase(MyApp.context.getString(R.string.mmol_L))) {
            bottomLeval = UnitConverter.glucoseToMmolL(AppPrefrences.getSugarBottomLeval(getActivity()));
            topLeval = UnitConverter.glucoseToMmolL(AppPrefrences.getSugarTopLeval(getActivity()));
        } else {
            bottomLeval = AppPrefrences.getSugarBottomLeval(getActivity());
            topLeval = AppPrefrences.getSugarTopLeval(getActivity());
        }


        // A horizontal strip with one item per entry in Constants.emojiArray.
        binding.emojiList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.emojiList.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new Holder(LayoutInflater.from(context).inflate(R.layout.emoji_holder, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                if (holder instanceof Holder) {
                    // The record stores its emoji as an adapter position, so only the item at that
                    // index shows its selected marker.
                    if (diabetesRecords.getDiabetesRecordTable().getEmoji() == position) {
                        ((Holder) holder).binding.selected.setVisibility(View.VISIBLE);
                    } else {
                        ((Holder) holder).binding.selected.setVisibility(View.GONE);
                    }
                    ((Holder) holder).binding.emoji.setImageResource(Constants.emojiArray[position]);
                }
            }

            @Override
            public int getItemCount() {
                return Constants.emojiArray.length;
            }

            class Holder extends RecyclerView.ViewHolder {
                EmojiHolderBinding binding;


                public Holder(@NonNull View itemView) {
                    super(itemView);
                    binding = DataBindingUtil.bind(itemView);
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping stores the position and redraws every item, which hides the
                            // old marker and shows the new one.
                            diabetesRecords.getDiabetesRecordTable().setEmoji(getAdapterPosition());
                            notifyDataSetChanged();
                        }
                    });
                }
            }
        });

        // Each edit of the sugar field checks the new value against the limits.
        binding.sugarLeval.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Empty text is skipped, so clearing the field leaves the hint as it was.
                if (!charSequence.toString().isEmpty()) {
                    try {
                        setHint(Float.parseFloat(charSequence.toString()));
                    } catch (NumberFormatException e) {
                        // Text that does not parse, such as a lone ".", is wiped. That setText
                        // fires this watcher again with empty text, which the check above skips.
                        binding.sugarLeval.setText("");
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Tags and medications are loaded first. The hint then starts from the level already
        // stored in the record, in the display unit like the limits.
        setTagLayout();
        // Loads the medication cache and chips before the starting hint is shown.
        setMedicationLayout();
        float leval = diabetesRecords.getDiabetesRecordTable().getSugarLeval();
        setHint(AppPrefrences.getBloodSugarUnits(MyApp.context).equalsIgnoreCase(MyApp.context.getString(R.string.mmol_L)) ? UnitConverter.glucoseToMmolL(leval) : leval);
    }

    /**
     * A value below bottomLeval shows the low hint with "<", and one above topLeval shows the high
     * hint with ">". A value equal to either limit hides the hint. With limits 70 and 180, 65
     * shows the low hint, while 70 and 180 both hide it. The text shows the stored preference
     * limit passed through AllDialog.getSugarLevalByUnit, together with the unit name.
     */
    private void setHint(float leval) {
        if (leval < bottomLeval) {
            binding.hintTv.setVisibility(View.VISIBLE);
            binding.hintTv.setText(getString(R.string.sugarLevalHint, "<",
                    AllDialog.getSugarLevalByUnit(AppPrefrences.getSugarBottomLeval(getActivity())),
                    AppPrefrences.getBloodSugarUnits(getActivity())));
        } else if (leval > topLeval) {
            binding.hintTv.setVisibility(View.VISIBLE);
            binding.hintTv.setText(getString(R.string.sugarLevalHinttop, ">",
                    AllDialog.getSugarLevalByUnit(AppPrefrences.getSugarTopLeval(getActivity())),
                    AppPrefrences.getBloodSugarUnits(getActivity())));
        } else {
            binding.hintTv.setVisibility(View.GONE);
        }
        Log.i("setHint", "setHint: " + binding.hintTv.getText());
    }

    /**
     * A null or empty medication list on the record adds no chips. Deleting a chip removes it from
     * the view by position and from the record by item.
     */
    private void setMedicationLayout() {
        // Refills the cached list of all medications, which the selection dialog later copies.
        // The query runs on the thread that calls init.
        allMedicationList.clear();
        allMedicationList.addAll((AppDataBase.getAppDatabase(context)).medicationsDao().getAll());
        if (diabetesRecords.getMedications() != null && diabetesRecords.getMedications().size() > 0) {
            binding.medicationLayout.addMedications(diabetesRecords.getMedications());
        }
        binding.medicationLayout.setOnTagClickListener(new MedicationView.OnTagClickListener() {
            @Override
            public void onTagAddClick() {
                selectMedicationDialog(context);
            }

            @Override
            public void onTagClick(Medications item, int position) {
            }

            @Override
            public void onTagDeleted(MedicationView view, Medications item, int position) {
                binding.medicationLayout.remove(position);
                diabetesRecords.getMedications().remove(item);
            }
        });
    }

    /**
     * Handles tags the same way. The add button opens AllDialog.selectTagsDialog with the record's
     * current tags, and a positive result replaces the record's tag list with the selection before
     * passing it to tagLayout.addTags.
     */
    private void setTagLayout() {
        allTagList.clear();
        allTagList.addAll((AppDataBase.getAppDatabase(context)).tagsDao().getAll());
        if (diabetesRecords.getTagList() != null && diabetesRecords.getTagList().size() > 0) {
            binding.tagLayout.addTags(diabetesRecords.getTagList());
        }
        binding.tagLayout.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagAddClick() {
                AllDialog.selectTagsDialog((Activity) context, diabetesRecords.getTagList(), new TagSelectDialogClick() {
                    @Override
                    public void onNegetiveClick() {
                    }

                    @Override
                    public void onPositiveClick(ArrayList<Tags> selectedItem) {
                        diabetesRecords.setTagList(selectedItem);
                        binding.tagLayout.addTags(selectedItem);
                    }
                });
            }

            @Override
            public void onTagClick(Tags item, int position) {
            }

            @Override
            public void onTagDeleted(TagView view, Tags item, int position) {
                binding.tagLayout.remove(position);
                diabetesRecords.getTagList().remove(item);
            }
        });
    }

    /**
     * The typed level reaches the record only here. An empty field stores 0; other text is parsed
     * by AppConstants.parseFloatValue and handed over in the display unit through
     * setSugarLevalByUnit.
     */
    public DiabetesRecords getDiabetesRecords() {
        diabetesRecords.getDiabetesRecordTable().setSugarLevalByUnit(binding.sugarLeval.getText().toString().isEmpty() ? 0 : AppConstants.parseFloatValue(binding.sugarLeval.getText().toString()));
        return diabetesRecords;
    }

    /**
     * init runs here, after onCreateView, so binding and context are already set.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    /**
     * Only the two picker buttons are handled; both pickers open at the record's current
     * timestamp.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.datePicker:
                callDatePickerDialog(diabetesRecords.getDiabetesRecordTable().getTimeStamp());
                break;
            case R.id.timePicker:
                callTimePickerDialog(diabetesRecords.getDiabetesRecordTable().getTimeStamp());
                break;

        }
    }

    /**
     * Without arguments diabetesRecords stays null, and onCreateView and init would then fail when
     * they read it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            diabetesRecords = getArguments().getParcelable(Constants.RECORD_TAG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
        // The layout reads its fields from the same record object that this fragment edits.
        binding.setModel(diabetesRecords);
        view = binding.getRoot();
        binding.datePicker.setOnClickListener(this);
        binding.timePicker.setOnClickListener(this);
        return view;
    }

    /**
     * Works on two copies. selectedList starts from the record's medications, and allList starts
     * from the cache minus those. Tapping a chip in either layout moves it to the other. Save
     * makes selectedList the record's medication list and shows it in the fragment; Cancel drops
     * both copies, so the record is left unchanged.
     */
    public void selectMedicationDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final SelectTagDialogBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.select_tag_dialog, null, false);
        builder.setView(dialogBinding.getRoot());
        final AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogBinding.headerText.setText(getString(R.string.add_medication));
        dialogBinding.allTV.setText(getString(R.string.drawerAddMedication));
        dialogBinding.selectedTagLayout.setVisibility(View.GONE);
        dialogBinding.selectedMedicationLayout.setVisibility(View.VISIBLE);
        dialogBinding.allTagLayout.setVisibility(View.GONE);
        dialogBinding.allMedicationLayout.setVisibility(View.VISIBLE);

        final ArrayList<Medications> selectedList = new ArrayList<>(diabetesRecords.getMedications());
        dialogBinding.selectedMedicationLayout.setIsDeleted(false);
        dialogBinding.selectedMedicationLayout.addMedications(selectedList);

        final ArrayList<Medications> allList = new ArrayList<>(allMedicationList);
        // Which entries are dropped depends on Medications.equals matching cached items against
        // the record's items.
        allList.removeAll(selectedList);
        dialogBinding.allMedicationLayout.setIsDeleted(false);
        dialogBinding.allMedicationLayout.addMedications(allList);

        dialogBinding.selectedMedicationLayout.setOnTagClickListener(new MedicationView.OnTagClickListener() {

            @Override
            public void onTagAddClick() {

            }

            @Override
            public void onTagClick(Medications item, int position) {
                dialogBinding.selectedMedicationLayout.remove(position);
                selectedList.remove(item);
                allList.add(item);
                dialogBinding.allMedicationLayout.addMedication(item);
            }

            @Override
            public void onTagDeleted(MedicationView view, Medications item, int position) {
            }
        });
        dialogBinding.allMedicationLayout.setOnTagClickListener(new MedicationView.OnTagClickListener() {

            @Override
            public void onTagAddClick() {

            }

            @Override
            public void onTagClick(Medications item, int position) {
                dialogBinding.allMedicationLayout.remove(position);
                allList.remove(item);
                selectedList.add(item);
                dialogBinding.selectedMedicationLayout.addMedication(item);
            }

            @Override
            public void onTagDeleted(MedicationView view, Medications item, int position) {
            }
        });
        dialogBinding.newt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request id 1 marks a new medication. It is inserted into the database at once,
                // so it stays stored even if this dialog is then cancelled. It joins the
                // unselected list and the cache only when the insert returns a positive row id.
                AllDialog.MedicationDialog((Activity) context, new Medications(), 1, new MedicationDialogClick() {
                    @Override
                    public void onSaveClick(int requestID, Medications medications) {
                        long id = appDataBase.medicationsDao().insert(medications);
                        if (id > 0) {
                            allList.add(medications);
                            allMedicationList.add(medications);
                            dialogBinding.allMedicationLayout.addMedication(medications);
                        }
                    }

                    @Override
                    public void onDeleteClick(Medications medications) {

                    }
                });
            }
        });
        dialogBinding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The record takes this list object itself, so later deletions in the fragment
                // change it.
                diabetesRecords.setMedications(selectedList);
                binding.medicationLayout.addMedications(selectedList);
                dialog.dismiss();
            }
        });
        dialogBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}

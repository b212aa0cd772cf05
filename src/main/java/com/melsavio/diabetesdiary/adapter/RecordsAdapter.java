/*
 * Shows diabetes diary entries as record_holder rows and runs a contextual action mode for
 * choosing several of them. In date order, setData prints only the time on each row and shows a
 * date header on the first row of each calendar day; in other orders every row prints both date
 * and time, with no header. A long press starts the action mode, whose callback sets multiSelect.
 * From then on, taps toggle rows in selectedItems instead of opening them, and the menu's delete
 * and select-all items act on that set. Ending the mode resets the flags and clears the selection.
 */
package com.melsavio.diabetesdiary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.cinterface.RecyclerItemClick;
import com.melsavio.diabetesdiary.databinding.RecordHolderBinding;
import com.melsavio.diabetesdiary.model.DiabetesRecords;
import com.melsavio.diabetesdiary.utills.AppConstants;
import com.melsavio.diabetesdiary.utills.AppPrefrences;
import com.melsavio.diabetesdiary.utills.Constants;

import java.util.ArrayList;
import java.util.Calendar;

public class RecordsAdapter extends RecyclerView.Adapter<RecordsAdapter.RecordsViewHolder> {
    /**
     * Set in onCreateActionMode and used by selectAll, so selectAll must not run before the action
     * mode has been created.
     */
    MenuItem selectAllMenu;
    Context context;
    ArrayList<DiabetesRecords> list;
    RecyclerItemClick recyclerItemClick;
    /**
     * True only while the action mode is open; it decides whether a tap opens a record or toggles
     * its selection.
     */
    private boolean multiSelect = false;
    /**
     * Records whether the last select-all press selected everything; it flips on each press.
     */
    private boolean selectAll = false;
    /**
     * Membership uses DiabetesRecords.equals through contains and remove.
     */
    private ArrayList<DiabetesRecords> selectedItems = new ArrayList<>();
    public ActionMode actionMode;
    private ActionMode.Callback actionModeCallbacks = new ActionMode.Callback() {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            try {

                multiSelect = true;
                actionMode = mode;
                mode.getMenuInflater().inflate(R.menu.action_menu, menu);
                selectAllMenu = menu.findItem(R.id.selectAll);
            }
            catch (Exception e){
                e.printStackTrace();
            }
            // Returns true even if menu inflation failed, so the mode still starts.
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Nothing in the menu changes after creation, so false reports no update.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {
                case R.id.delete:
                    // Passes the adapter's own selection list, which onDestroyActionMode clears,
                    // so the listener must use it before the mode ends.
                    recyclerItemClick.onItemDeleteClick(selectedItems);
                    break;

                case R.id.selectAll:
                    selectAll();
                    break;
            }
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            multiSelect = false;
            selectAll = false;
            // Clearing the set here and refreshing all rows hides every selection marker however
            // the mode closes, including the finish call in selectItem.
            selectedItems.clear();
            notifyDataSetChanged();
        }
    };
    /**
     * SORT_BY_DATE turns on the per-day headers in setData; any other value shows the full date
     * and time on each row.
     */
    int shortType = Constants.SORT_BY_DATE;

    public ArrayList<DiabetesRecords> getDiabetesRecords() {
        return list;
    }

    public RecordsAdapter(Context context, ArrayList<DiabetesRecords> list, RecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.list = list;
        this.recyclerItemClick = recyclerItemClick;
    }


    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecordsViewHolder holder, int position) {

        DiabetesRecords records = list.get(position);
        holder.setData(records, position);

        // The check runs at bind time, so the marker follows the selection even on recycled
        // holders.
        if (selectedItems.contains(records)) {
            holder.binding.selectedItem.setVisibility(View.VISIBLE);
        } else
            holder.binding.selectedItem.setVisibility(View.GONE);


    }

    @Override
    public RecordsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordsViewHolder(LayoutInflater.from(context).inflate(R.layout.record_holder, parent, false));
    }

    public class RecordsViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener {

        RecordHolderBinding binding;

        public RecordsViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            // Padding values are in pixels and are applied once per holder.
            binding.tagLayout.setPadding(5, 2, 8, 2);
            binding.medicationLayout.setPadding(5, 2, 8, 2);

            binding.itemRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!multiSelect) {
                        recyclerItemClick.onItemClick(getAdapterPosition());
                    } else {
                        selectItem(list.get(getAdapterPosition()));
                    }
                }
            });
            binding.itemRoot.setOnLongClickListener(this);
        }

        @Override
        public boolean onLongClick(View v) {
            if (!multiSelect) {
                ((AppCompatActivity) v.getContext()).startSupportActionMode(actionModeCallbacks);
                selectItem(list.get(getAdapterPosition()));
            }
            // Consuming the long press stops the regular click from also firing.
            return true;
        }

        /**
         * Leaves the set unchanged outside multi-select. The title shows the selected count, and
         * the mode is finished when the last item is unselected. For example: select A, then tap A
         * again; the count drops to 0, the mode ends and onDestroyActionMode resets the state.
         */
        void selectItem(DiabetesRecords item) {
            if (multiSelect) {
                if (selectedItems.contains(item)) {
                    selectedItems.remove(item);
                } else {
                    selectedItems.add(item);
                }
            }
            if (actionMode != null) {
                actionMode.setTitle("" + selectedItems.size());
                if (selectedItems.size() == 0){
                    actionMode.finish();
                }
            }
            notifyDataSetChanged();
        }

        /**
         * The position is needed to look up the previous row's timestamp for the day header.
         */
        public void setData(DiabetesRecords records, int position) {


            if (shortType == Constants.SORT_BY_DATE) {
                // The time pattern is 12-hour when the saved time-format preference equals the
                // half_hour string, and 24-hour otherwise.
                binding.time.setText(records.getDiabetesRecordTable()
                        .getFormattedDate(AppPrefrences.getTimeFormat(context).equalsIgnoreCase(context.getString(R.string.half_hour))
                                ? Constants.TIME_FORMAT_12H : Constants.TIME_FORMAT_24H));

                // Position 0 always starts a new day, so it takes the else branch with a visible
                // header.
                if (position > 0) {

                    // Each timestamp's year, month and date are copied onto a fresh Calendar with
                    // minute, second and millisecond set to zero, and the two calendars are
                    // compared with equals.
                    Calendar currentCal = Calendar.getInstance();
                    currentCal.setTimeInMillis(records.getDiabetesRecordTable().getTimeStamp());

                    Calendar cal1 = Calendar.getInstance();
                    cal1.set(Calendar.MONTH, currentCal.get(Calendar.MONTH));
                    cal1.set(Calendar.YEAR, currentCal.get(Calendar.YEAR));
                    cal1.set(Calendar.DATE, currentCal.get(Calendar.DATE));
                    cal1.set(Calendar.MINUTE, 0);
                    cal1.set(Calendar.SECOND, 0);
                    cal1.set(Calendar.MILLISECOND, 0);


                    // Day of the previous record
                    Calendar previousCal = Calendar.getInstance();
                    previousCal.setTimeInMillis(list.get(position - 1).getDiabetesRecordTable().getTimeStamp());

                    Calendar cal2 = Calendar.getInstance();
                    cal2.set(Calendar.MONTH, previousCal.get(Calendar.MONTH));
                    cal2.set(Calendar.YEAR, previousCal.get(Calendar.YEAR));
                    cal2.set(Calendar.DATE, previousCal.get(Calendar.DATE));
                    cal2.set(Calendar.MINUTE, 0);
                    cal2.set(Calendar.SECOND, 0);
                    cal2.set(Calendar.MILLISECOND, 0);


                    // Example: rows at 08:00 and 20:00 on one day and 07:00 on the next; row 1
                    // hides its header and row 2 shows the new date. The chosen visibility is also
                    // stored on the record through setStatus.
                    if (cal1.equals(cal2)) {
                        binding.dateHeader.setVisibility(View.GONE);
                        list.get(position).setStatus(View.GONE);
                    } else {
                        binding.date.setText(records.getDiabetesRecordTable().getFormattedDate(AppConstants.getSimpleDateFormat()));
                        binding.dateHeader.setVisibility(View.VISIBLE);
                        list.get(position).setStatus(View.VISIBLE);
                    }
                } else {
                    binding.date.setText(records.getDiabetesRecordTable().getFormattedDate(AppConstants.getSimpleDateFormat()));
                    binding.dateHeader.setVisibility(View.VISIBLE);
                    list.get(position).setStatus(View.VISIBLE);
                }
            } else {
                // Without day headers, each row carries its own date before the time.
                String time = records.getDiabetesRecordTable().getFormattedDate(AppConstants.getSimpleDateFormat()) + " " + records.getDiabetesRecordTable().getFormattedDate(AppPrefrences.getTimeFormat(context)
                        .equalsIgnoreCase(context.getString(R.string.half_hour)) ? Constants.TIME_FORMAT_12H : Constants.TIME_FORMAT_24H);
                binding.time.setText(time);
                binding.dateHeader.setVisibility(View.GONE);
            }
            binding.sugarLeval.setText(records.getDiabetesRecordTable().getSugarLevalWithUnit());


            binding.moodEmoji.setVisibility(AppPrefrences.isTrackCondition(context) ? View.VISIBLE : View.GONE);
            binding.moodEmoji.setImageResource(records.getDiabetesRecordTable().getEmojiDrawable());

            // Each detail line is hidden when its value is zero. Its text is still set, so a
            // recycled holder drops the previous record's values.
            binding.weightV.setVisibility(records.getDiabetesRecordTable().getWeight() == 0 ? View.GONE : View.VISIBLE);
            binding.weight.setText(records.getDiabetesRecordTable().getWeightByUnit() + AppPrefrences.getWeightUnits(context));

            binding.hemoGlobinV.setVisibility(records.getDiabetesRecordTable().getHemoglobin() == 0 ? View.GONE : View.VISIBLE);
            binding.hemoGlobin.setText(records.getDiabetesRecordTable().getHemoglobinByUnit() + " " + AppPrefrences.getHemoglobinUnits(context));

            binding.bdV.setVisibility(records.getDiabetesRecordTable().getBreadUtinTaken() == 0 ? View.GONE : View.VISIBLE);
            binding.bd.setText(records.getDiabetesRecordTable().getBreadUtinTaken() + " BE");

            // Insulin and blood pressure also need their tracking preference turned on, and they
            // show when any of their fields is nonzero.
            binding.insulinV.setVisibility(AppPrefrences.isTrackInsulin(context) && (records.getDiabetesRecordTable().getShortInsulin() != 0 || records.getDiabetesRecordTable().getLongInsulin() != 0) ?
                    View.VISIBLE : View.GONE);
            binding.insulin.setText(records.getDiabetesRecordTable().getInsulinText());

            binding.ketonV.setVisibility(records.getDiabetesRecordTable().getKetons() == 0 ? View.GONE : View.VISIBLE);
            binding.keton.setText(records.getDiabetesRecordTable().getKetons() + Constants.MMol);

            binding.bloodPressureV.setVisibility(AppPrefrences.isTrackBloodPressure(context) && (records.getDiabetesRecordTable().getPresuure1() != 0
                            || records.getDiabetesRecordTable().getPresuure2() != 0 || records.getDiabetesRecordTable().getPresuure3() != 0) ?
                    View.VISIBLE : View.GONE);
            binding.bloodPressure.setText(records.getDiabetesRecordTable().getBloodPressureText());

            // Notes, tags and medications show only when the matching list preference is on and
            // there is content to show.
            binding.noteV.setVisibility(AppPrefrences.isShowCommentOnTheList(context) && records.getDiabetesRecordTable().getNotes().length() > 0 ? View.VISIBLE : View.GONE);
            binding.note.setText(records.getDiabetesRecordTable().getNotes());

            binding.tagLayoutV.setVisibility(AppPrefrences.isShowTagOnTheList(context) && records.getTagList().size() > 0 ? View.VISIBLE : View.GONE);
            binding.medicationLayoutV.setVisibility(AppPrefrences.isShowMedicationsOnTheList(context) && records.getMedications().size() > 0 ? View.VISIBLE : View.GONE);

            // The tags are cleared first because recycled holders still hold the previous record's
            // tags.
            binding.tagLayout.removeAllTags();
            binding.tagLayout.addTags(records.getTagList());


            binding.medicationLayout.removeAllTags();
            binding.medicationLayout.addTags(records.getMedications());
        }
    }

    /**
     * Each press rebuilds the selection: the first press fills it with every record, the second
     * empties it, and the icon changes to match. Unlike selectItem, an empty result leaves the
     * mode open; with 5 records, the title goes to 5 and then to 0.
     */
    public void selectAll() {
        selectedItems.clear();
        if (!selectAll) {
            selectAllMenu.setIcon(R.drawable.ic_selectall);
            for (int i = 0; i < list.size(); i++) {
                selectedItems.add(list.get(i));

            }
            selectAll = true;

        } else {
            selectAllMenu.setIcon(R.drawable.select_all_empty);
            selectAll = false;
        }
        if (actionMode != null) {
            actionMode.setTitle("" + selectedItems.size());
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the list without notifying, so the caller must refresh the adapter afterwards.
     */
    public void setDiabetesRecords(ArrayList<DiabetesRecords> list) {
        this.list = list;
    }

    /**
     * This does not notify either; rows rebind in the new style only on the next refresh.
     */
    public void setShortType(int shortType) {
        this.shortType = shortType;
    }
}

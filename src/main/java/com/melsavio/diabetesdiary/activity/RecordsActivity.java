/*
 * Shows the diary records stored in the Room database as a list, and keeps that list in step with
 * adds, edits and deletes, a saved filter and a chosen sort order. getData loads every record with
 * its tags and medications off the UI thread, then applies the filter saved in AppPrefrences,
 * which also sorts, and attaches the adapter. Two lists are involved: diabetesRecords holds every
 * record, and the adapter holds the list on screen. While filterFlag is true the adapter holds a
 * separate filtered list, so each change has to reach both lists. Results from AddRecordActivity
 * arrive in onActivityResult, and their RECORD_STATUS_TAG says whether the record was added,
 * edited or deleted.
 */
package com.melsavio.diabetesdiary.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.adapter.RecordsAdapter;
import com.melsavio.diabetesdiary.cinterface.DialogClick;
import com.melsavio.diabetesdiary.cinterface.FilterDialogClick;
import com.melsavio.diabetesdiary.cinterface.OnAsyncBackground;
import com.melsavio.diabetesdiary.cinterface.RecyclerItemClick;
import com.melsavio.diabetesdiary.databinding.ActivityRecordsBinding;
import com.melsavio.diabetesdiary.databinding.ShortDialogBinding;
import com.melsavio.diabetesdiary.dialog.AllDialog;
import com.melsavio.diabetesdiary.model.DiabetesRecords;
import com.melsavio.diabetesdiary.model.FilterModel;
import com.melsavio.diabetesdiary.room.AppDataBase;
import com.melsavio.diabetesdiary.utills.AppPrefrences;
import com.melsavio.diabetesdiary.utills.BackgroundAsync;
import com.melsavio.diabetesdiary.utills.Constants;
import com.melsavio.diabetesdiary.utills.RecordFilter;
import com.melsavio.diabetesdiary.utills.SortOccurenece;

import java.util.ArrayList;
import java.util.Collections;

public class RecordsActivity extends BaseActivity {


    /**
     * Adding and editing both use this request code, so onActivityResult tells them apart only by
     * the status extra.
     */
    public int ADD_RECORD_REQ_CODE = 105;
    ActivityRecordsBinding binding;

    AppDataBase appDataBase;

    /**
     * Full list of loaded records. The adapter shows either this list or a filtered subset of it.
     */
    ArrayList<DiabetesRecords> diabetesRecords = new ArrayList<>();
    RecordsAdapter recordsAdapter;
    /**
     * Set by applyFilter when the last filter it applied had tags or a time period. While set,
     * edits must update the adapter's list as well as the full one.
     */
    boolean filterFlag=false;
    /**
     * Stays null until onCreateOptionsMenu runs, which can happen after getData finishes. That is
     * why applyFilter checks it for null.
     */
    MenuItem menuItem;
    /**
     * A position in the SortCategory spinner, used by applySorting to pick a comparator.
     */
    private int shortType = Constants.SORT_BY_DATE;
    /**
     * True when the order spinner was saved at position 1.
     */
    private boolean isShortAescending=false;

    @Override
    public void setBinding() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_records);

    }

    @Override
    public void setToolbar() {
        setToolbarTitle(getString(R.string.app_name));
        setToolbarBack(true);
    }

    @Override
    public void init() {
        // The adapter is built here before getData starts, because getData's onPostExecute filters
        // through it and attaches it.
        appDataBase = AppDataBase.getAppDatabase(this);
        binding.recyclerViewList.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewList.setItemAnimator(null);
        recordsAdapter = new RecordsAdapter(this, diabetesRecords, new RecyclerItemClick() {
            @Override
            public void onItemClick(int adapterPosition) {
                // Opening an existing record passes it with RECORD_UPDATE, so the result comes back as
                // an edit.
                startActivityForResult(new Intent(RecordsActivity.this, AddRecordActivity.class)
                        .putExtra(Constants.RECORD_TAG, recordsAdapter.getDiabetesRecords().get(adapterPosition))
                        .putExtra(Constants.RECORD_STATUS_TAG, Constants.RECORD_UPDATE), ADD_RECORD_REQ_CODE);
            }

            /** This method is used to delete record dialog*/
            @Override
            public void onItemDeleteClick(Object deletedRecords) {

                // The delete only runs on a positive click. The cast assumes the adapter hands
                // over an ArrayList of DiabetesRecords.
                AllDialog.callDialog("", "", "", "", RecordsActivity.this, new DialogClick() {
                    @Override
                    public void onPositiveClick() {
                        deleteRecord((ArrayList<DiabetesRecords>) deletedRecords);
                    }

                    @Override
                    public void onNegetiveClick() {

                    }
                });

            }
        });
        // Loads in the background, so the lists stay empty until onPostExecute.
        getData();
        // The drawer's "Add record" row opens the list with RECORD_TAG 1: go on to the add form.
        if (getIntent().getIntExtra(Constants.RECORD_TAG, 0) == 1)
            onClick(binding.fabAdd);
    }

    /** This method is used to delete record and notify ui */
    private void deleteRecord(ArrayList<DiabetesRecords> deletedRecords) {
        // Runs the single-record overload for each selected record off the UI thread, then updates
        // the screen once in onPostExecute.
        new BackgroundAsync(RecordsActivity.this, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void doInBackground() {
                for (DiabetesRecords records : deletedRecords) {
                    // This overload removes entries from the lists as it deletes. The adapter is
                    // told in a single notifyDataSetChanged afterwards rather than once per item.
                    deleteRecord(records);
                }
            }

            @Override
            public void onPostExecute() {

                recordsAdapter.notifyDataSetChanged();
                /** finish the action mode after deleting the records*/
                if (recordsAdapter.actionMode != null) {
                    recordsAdapter.actionMode.finish();
                }
                // The empty message depends on the full list, so it stays hidden even when the
                // filter shows nothing.
                setDefaultVisiblity();
            }


        }).execute();
    }

    /**
     * Removes the record row first. Its tag and medication links and its in-memory entries are
     * removed only when Room reports that at least one row was deleted.
     */
    private void deleteRecord(DiabetesRecords records) {
        if (appDataBase.diabetesRecordsDeo().delete(records.getDiabetesRecordTable()) > 0) {
            appDataBase.recordTagDao().delete(records.getDiabetesRecordTable().getId());
            appDataBase.recordMedicationsDao().delete(records.getDiabetesRecordTable().getId());


            // When filtered, the adapter holds its own list, so the record is taken out of both
            // lists.
            if(filterFlag){
                recordsAdapter.getDiabetesRecords().remove(records);
                diabetesRecords.remove(records);
            }else {
                diabetesRecords.remove(records);

            }

        }
    }


    /** This method is used to get all the records with tags and medications*/
    private void getData() {
        // Builds each record's tag and medication lists with one DAO lookup per linked id, so the
        // cost grows with the number of links.
        new BackgroundAsync(RecordsActivity.this, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void doInBackground() {
                for (DiabetesRecords records : appDataBase.diabetesRecordsDeo().getAll()) {
                    for (String id : appDataBase.recordTagDao().getAllById(records.getDiabetesRecordTable().getId())) {
                        records.getTagList().add(appDataBase.tagsDao().getTag(id));
                    }
                    for (String id : appDataBase.recordMedicationsDao().getAllById(records.getDiabetesRecordTable().getId())) {
                        records.getMedications().add(appDataBase.medicationsDao().getMedication(id));
                    }
                    diabetesRecords.add(records);
                }
            }

            @Override
            public void onPostExecute() {

                // Reapplies the filter the user last saved, so the list opens already filtered and
                // sorted. When no records were loaded, applyFilter does nothing.
                applyFilter(AppPrefrences.getFilterModel(RecordsActivity.this));
                // The adapter is attached only now, after the list has been filled.
                binding.recyclerViewList.setAdapter(recordsAdapter);
                setDefaultVisiblity();
                binding.recyclerViewList.setVisibility(View.VISIBLE);


            }
        }).execute();


    }

    /**
     * Checks only the full list. A filter that hides every record does not show this message.
     */
    private void setDefaultVisiblity() {
        if (diabetesRecords.size() > 0) {
            binding.defaultMsg.setVisibility(View.GONE);
        } else {
            binding.defaultMsg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.fabAdd:
                // Passes RECORD_TAG 1 instead of a record, which marks a new entry rather than an
                // edit.
                startActivityForResult(new Intent(this, AddRecordActivity.class).putExtra(Constants.RECORD_TAG,1), ADD_RECORD_REQ_CODE);

                break;
            case R.id.disableFilter:
                // The cleared filter is saved before it is applied, so getData will not restore
                // the old filter the next time the screen opens.
                AppPrefrences.setFilterModel(this,new FilterModel());
                applyFilter(new FilterModel());
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that carries no data changes nothing.
        if (requestCode == ADD_RECORD_REQ_CODE) {
            if (data != null) {
                // If the status extra is missing, the result is treated as an add.
                int status = data.getIntExtra(Constants.RECORD_STATUS_TAG, Constants.RECORD_ADD);
                DiabetesRecords records = data.getParcelableExtra(Constants.RECORD_TAG);
                // The lookups below find the returned record by DiabetesRecords.equals.
                int index = recordsAdapter.getDiabetesRecords().lastIndexOf(records);
                if (status == Constants.RECORD_ADD) {

                    // In filtered mode a new record always joins the full list, but it appears on
                    // screen only if it passes the saved filter. For example, with 10 records and
                    // 4 shown, a passing record makes it 11 and 5.
                    if (filterFlag) {
                        diabetesRecords.add(records);
                        if(RecordFilter.filterByAll(this,AppPrefrences.getFilterModel(this),records)) {

                            recordsAdapter.getDiabetesRecords().add(records);
                            recordsAdapter.notifyItemInserted(recordsAdapter.getDiabetesRecords().size()-1);

                        }

                    } else {
                        diabetesRecords.add(records);
                        recordsAdapter.notifyItemInserted((diabetesRecords.size()-1));
                    }

                    setDefaultVisiblity();
                    // The record was appended at the end, so sorting moves it into place and
                    // redraws the whole list.
                    applySorting(filterFlag ? recordsAdapter.getDiabetesRecords() : diabetesRecords);


                }
                if (status == Constants.RECORD_UPDATE) {

                    if (filterFlag) {
                        // Expects the edited record to be present already, since set uses the
                        // index that lastIndexOf returns.
                        diabetesRecords.set(diabetesRecords.lastIndexOf(records), records);
                        recordsAdapter.getDiabetesRecords().set(recordsAdapter.getDiabetesRecords().lastIndexOf(records), records);
                        // If the edited record still passes the filter, its row is redrawn.
                        // Otherwise it leaves the adapter's list but stays in the full list.
                        if(RecordFilter.filterByAll(this,AppPrefrences.getFilterModel(this),diabetesRecords.get(diabetesRecords.lastIndexOf(records)))) {
                            recordsAdapter.notifyItemChanged(recordsAdapter.getDiabetesRecords().lastIndexOf(records));
                        }else {
                            // The position is taken before the removal, so notifyItemRemoved gets
                            // the row the record used to occupy.
                            int removedIndex = recordsAdapter.getDiabetesRecords().lastIndexOf(records);
                            recordsAdapter.getDiabetesRecords().remove(records);
                            recordsAdapter.notifyItemRemoved(removedIndex);

                        }

                    } else {
                        diabetesRecords.set(diabetesRecords.lastIndexOf(records), records);
                        recordsAdapter.notifyItemChanged(diabetesRecords.lastIndexOf(records));
                    }
                    applySorting(filterFlag ? recordsAdapter.getDiabetesRecords() : diabetesRecords);

                }
                if (status == Constants.RECORD_DELETE) {
                    // Same steps as deleteRecord, except each removed row is notified on its own
                    // instead of through notifyDataSetChanged.
                    if (appDataBase.diabetesRecordsDeo().delete(records.getDiabetesRecordTable()) > 0) {
                        appDataBase.recordTagDao().delete(records.getDiabetesRecordTable().getId());
                        appDataBase.recordMedicationsDao().delete(records.getDiabetesRecordTable().getId());
                   if(filterFlag){
                       // The position is captured before removal, for the same reason as in the
                       // update branch.
                       int adapterIndex = recordsAdapter.getDiabetesRecords().lastIndexOf(records);
                       recordsAdapter.getDiabetesRecords().remove(records);
                       diabetesRecords.remove(records);
                       recordsAdapter.notifyItemRemoved(adapterIndex);
                   }else {
                       index = diabetesRecords.lastIndexOf(records);
                       diabetesRecords.remove(records);
                       recordsAdapter.notifyItemRemoved(index);
                   }
                        setDefaultVisiblity();
                    }
                }
                // Refreshes the filter label counts after any kind of result.
                filterView();
            }
        }
    }

    /** This method is used  to set text */
    private void filterView() {
        if(filterFlag){
            // Shows the total count next to the count on screen, for example 11 records with 5
            // shown.
            binding.disableFilter.setText(getString(R.string.disable_filter,diabetesRecords.size(),recordsAdapter.getDiabetesRecords().size()));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.records_menu, menu);
        menuItem = menu.findItem(R.id.filter);
        // The icon follows the saved filter as soon as the menu exists, whether or not getData has
        // finished yet.
        setFilterIocn(AppPrefrences.getFilterModel(this));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()) {

            case R.id.filter:
                AllDialog.filterDialog(this, false, new FilterDialogClick() {
                    @Override
                    public void onPositiveClick(FilterModel filterModel) {

                        // Only this screen's lists change here. applyFilter itself does not save
                        // the model.
                        applyFilter(filterModel);


                    }

                    @Override
                    public void onNegetiveClick() {
                    }
                });
                break;

            case R.id.sort:

                // Opens the dialog with the current sort choice preselected.
                shortDialog(shortType,isShortAescending);

                break;
            case R.id.guide:

                startActivity(new Intent(this,GuideActivity.class));

                break;
        }

        return super.onOptionsItemSelected(item);
    }



    /**This method filters the records with the given filter model*/
    private void applyFilter(FilterModel filterModel) {




        // With no records loaded, nothing changes, including filterFlag, the label and the icon.
        if(diabetesRecords.size()>0) {
            // A filter counts as active when it has any tags, or a time period that is set and is
            // not the "all records" option.
            if (filterModel != null && (filterModel.getTagsArrayList().size() > 0 || (!filterModel.getTimePeriodType().isEmpty()
                    && !filterModel.getTimePeriodType().equalsIgnoreCase(getString(R.string.all_record))))) {
                // RecordFilter builds a new filtered list from the full list, and the adapter
                // switches to it.
                recordsAdapter.setDiabetesRecords(RecordFilter.applyFilter(diabetesRecords, this, filterModel));
                binding.disableFilter.setText(getString(R.string.disable_filter, diabetesRecords.size(), recordsAdapter.getDiabetesRecords().size()));

                binding.disableFilter.setVisibility(View.VISIBLE);
                // Only the list on screen is sorted, and the full list keeps its order.
                applySorting(recordsAdapter.getDiabetesRecords());
               if (menuItem  != null) {
                   menuItem.setIcon(R.drawable.ic_filter);
               }
                filterFlag=true;
            } else {
                // The adapter goes back to the full list, so later edits only need to touch
                // diabetesRecords.
                recordsAdapter.setDiabetesRecords(diabetesRecords);
                applySorting(diabetesRecords);
                binding.disableFilter.setVisibility(View.GONE);
                if (menuItem != null) {
                    menuItem.setIcon(R.drawable.ic_filter_empty);
                }
                filterFlag=false;
            }
        }
    }

    private void setFilterIocn(FilterModel filterModel) {
        // Uses the same active-filter test as applyFilter. menuItem is not null-checked because
        // this is only called from onCreateOptionsMenu, after it is assigned.
        if(filterModel!=null && (filterModel.getTagsArrayList().size()>0 || (!filterModel.getTimePeriodType().isEmpty() && !filterModel.getTimePeriodType().equalsIgnoreCase(getString(R.string.all_record))))){
            menuItem.setIcon(R.drawable.ic_filter);
        }else {
            menuItem.setIcon(R.drawable.ic_filter_empty);
        }
    }


    /**
     * Shows two spinners, one for the category and one for the order. Only Save changes the sort
     * state, and Cancel just closes the dialog.
     */
    public void shortDialog(int type,boolean isAsc){

        AlertDialog.Builder alertOrder = new AlertDialog.Builder(this);
        ShortDialogBinding orderBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.short_dialog, null, false);
        alertOrder.setView(orderBinding.getRoot());
        final AlertDialog alertDialog = alertOrder.create();
        // Called before show, which window features require.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ArrayAdapter<CharSequence> sortCategoryAdapter = ArrayAdapter.createFromResource(this, R.array.SortCategory, R.layout.simple_spinner_item);
        sortCategoryAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        orderBinding.spinnerSort.setAdapter(sortCategoryAdapter);
        // The Constants SORT_BY values are used directly as spinner positions.
        orderBinding.spinnerSort.setSelection(type);

        ArrayAdapter<CharSequence> sortOrderAdapter = ArrayAdapter.createFromResource(this, R.array.SortCategoryType, R.layout.simple_spinner_item);
        sortOrderAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        orderBinding.spinnerSortType.setAdapter(sortOrderAdapter);
        // Order spinner position 1 stands for isShortAescending being true.
        orderBinding.spinnerSortType.setSelection(isAsc?1:0);

        alertDialog.show();
        orderBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        orderBinding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                shortType=orderBinding.spinnerSort.getSelectedItemPosition();
                isShortAescending=orderBinding.spinnerSortType.getSelectedItemPosition()==1;
                // The adapter is also told the sort type, besides the list being reordered.
                recordsAdapter.setShortType(shortType);
                // Sorts whichever list is on screen, using the state just saved.
                applySorting(filterFlag?recordsAdapter.getDiabetesRecords():diabetesRecords);

            }
        });



    }


    /** This method is used to sort the previous list */
    private void applySorting(ArrayList<DiabetesRecords> diabetesRecords) {
        // A new comparator set is built on each call, so it always uses the current ascending
        // flag.
        SortOccurenece sortOccurenece=new SortOccurenece(isShortAescending);
        // shortType follows the order of the SortCategory spinner: 0 time, 1 blood sugar, 2
        // mood, 3 insulin, 4 blood pressure; any other value leaves the order unchanged.
        switch (shortType){
            case Constants.SORT_BY_DATE:
                Collections.sort(diabetesRecords,sortOccurenece.timeStampSort);
                break;
            case Constants.SORT_BY_BLOODSUGAR:
                Collections.sort(diabetesRecords,sortOccurenece.bloodSugarSort);
                break;
            case Constants.SORT_BY_MOOD_CONDITION:
                Collections.sort(diabetesRecords,sortOccurenece.moodConditionSort);
                break;
            case Constants.SORT_BY_INSULIN:
                Collections.sort(diabetesRecords,sortOccurenece.insulinSort);

                break;
            case Constants.SORT_BY_BLOOD_PRESSURE:
                Collections.sort(diabetesRecords,sortOccurenece.bloodPressureSort);

                break;
        }
        // Sorting can move every row, so the whole list is redrawn.
        recordsAdapter.notifyDataSetChanged();

    }



}

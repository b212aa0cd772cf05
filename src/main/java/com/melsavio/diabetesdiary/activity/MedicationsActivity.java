/*
 * Shows every stored medication in a list and lets the user add, edit and delete them through
 * AllDialog.MedicationDialog, with this activity as its MedicationDialogClick. Rows are loaded in
 * the background into medicationsArrayList, the same list the MedicationAdapter draws. Each change
 * goes to the database first and then patches that list and notifies the adapter. Request id 1
 * means a new medication and 0 an edit of an existing one. setDefaultVisiblity shows the empty
 * message whenever the list has no entries.
 */
package com.melsavio.diabetesdiary.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.adapter.MedicationAdapter;
import com.melsavio.diabetesdiary.cinterface.DialogClick;
import com.melsavio.diabetesdiary.cinterface.MedicationDialogClick;
import com.melsavio.diabetesdiary.cinterface.OnAsyncBackground;
import com.melsavio.diabetesdiary.cinterface.RecyclerItemClick;
import com.melsavio.diabetesdiary.databinding.ActivityMedicationsBinding;
import com.melsavio.diabetesdiary.dialog.AllDialog;
import com.melsavio.diabetesdiary.model.Medications;
import com.melsavio.diabetesdiary.room.AppDataBase;
import com.melsavio.diabetesdiary.utills.BackgroundAsync;

import java.util.ArrayList;

public class MedicationsActivity extends BaseActivity implements MedicationDialogClick {

    ArrayList<Medications> medicationsArrayList = new ArrayList<>();
    AppDataBase appDataBase;
    ActivityMedicationsBinding binding;

    /**
     * The default message is visible only while the list is empty.
     */
    private void setDefaultVisiblity() {
        if (medicationsArrayList.size() > 0) {
            binding.defaultMsg.setVisibility(View.GONE);
        } else {
            binding.defaultMsg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void init() {
        appDataBase = AppDataBase.getAppDatabase(this);
        binding.recyclerViewList.setLayoutManager(new LinearLayoutManager(this));
        // Loads rows through BackgroundAsync and adds them on the UI thread. The adapter below
        // shares the same list object, so the loaded rows land in it.
        new BackgroundAsync(this, true, "", new OnAsyncBackground() {
            // Rows collect here in doInBackground, and the shared list is touched only in
            // onPostExecute.
            final ArrayList<Medications> loaded = new ArrayList<>();

            @Override
            public void onPreExecute() {

            }

            @Override
            public void doInBackground() {
                loaded.addAll(appDataBase.medicationsDao().getAll());
            }

            @Override
            public void onPostExecute() {
                medicationsArrayList.addAll(loaded);
                setDefaultVisiblity();
                binding.recyclerViewList.getAdapter().notifyDataSetChanged();
            }
        }).execute();
        // Item taps open the dialog on the existing object with request id 0; the delete callback
        // here does nothing.
        binding.recyclerViewList.setAdapter(new MedicationAdapter(this, medicationsArrayList, new RecyclerItemClick() {
            @Override
            public void onItemClick(int position) {
                AllDialog.MedicationDialog(MedicationsActivity.this, medicationsArrayList.get(position), 0, MedicationsActivity.this);
            }

            @Override
            public void onItemDeleteClick(final Object object) {

            }
        }));
    }

    /**
     * Every click sent to this listener opens the dialog for a new, empty Medications with request
     * id 1.
     */
    @Override
    public void onClick(View v) {
        AllDialog.MedicationDialog(MedicationsActivity.this, new Medications(), 1, MedicationsActivity.this);
    }

    /**
     * Asks for confirmation first. The row leaves the list only when the delete reports at least
     * one removed row, but the empty message is refreshed either way.
     */
    @Override
    public void onDeleteClick(final Medications medications) {
        AllDialog.callDialog("", getString(R.string.delete_summery), getString(R.string.delete), getString(R.string.cancel), MedicationsActivity.this, new DialogClick() {
            @Override
            public void onNegetiveClick() {

            }

            @Override
            public void onPositiveClick() {
                // Remove the medication's links to records first; a medication without records is still deleted
                appDataBase.recordMedicationsDao().deleteByMedicationId(medications.getId());
                int deletedRows = appDataBase.medicationsDao().delete(medications);
                if (deletedRows > 0) {
                    medicationsArrayList.remove(medications);
                    binding.recyclerViewList.getAdapter().notifyDataSetChanged();
                }
                setDefaultVisiblity();
            }
        });

    }

    /**
     * Request ids other than 1 and 0 are ignored.
     */
    @Override
    public void onSaveClick(int requestID, Medications medications) {
        switch (requestID) {
            case 1:
                long id = appDataBase.medicationsDao().insert(medications);
                // A positive row id means the insert succeeded; only the new last position is
                // notified.
                if (id > 0) {
                    medicationsArrayList.add(medications);
                    binding.recyclerViewList.getAdapter().notifyItemInserted(medicationsArrayList.size() - 1);
                }
                setDefaultVisiblity();
                break;
            case 0:
                int updatedRows = appDataBase.medicationsDao().update(medications);
                if (updatedRows > 0) {
                    // indexOf relies on Medications.equals to find the row being edited.
                    medicationsArrayList.set(medicationsArrayList.indexOf(medications), medications);
                    binding.recyclerViewList.getAdapter().notifyItemChanged(medicationsArrayList.indexOf(medications));
                }
                break;
        }

    }

    /**
     * Creates binding, which init and every callback use.
     */
    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_medications);
    }

    @Override
    public void setToolbar() {
        setToolbarTitle(getString(R.string.drawerAddMedication));
        setToolbarBack(true);
    }
}

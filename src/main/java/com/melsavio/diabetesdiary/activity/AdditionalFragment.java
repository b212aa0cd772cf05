/*
 * Second page of the record editor. It takes its record from the fragment arguments, binds it to
 * the layout so existing values show, and on request copies the entered notes and numbers into a
 * record the caller passes in. It must be created through newInstance so onCreate can find the
 * record, and its view must exist before getDiabetesRecords is called, because that method reads
 * the binding.
 */
package com.melsavio.diabetesdiary.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.databinding.FragmentAdditionalBinding;
import com.melsavio.diabetesdiary.model.DiabetesRecords;
import com.melsavio.diabetesdiary.utills.AppConstants;
import com.melsavio.diabetesdiary.utills.Constants;

public class AdditionalFragment extends Fragment {
    private FragmentAdditionalBinding binding;
    private View view;
    private DiabetesRecords diabetesRecords;


    /**
     * The record travels in the arguments Bundle, so it is available again when the fragment is
     * recreated.
     */
    public static AdditionalFragment newInstance(DiabetesRecords diabetesRecords) {
        AdditionalFragment additionalFragment = new AdditionalFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(Constants.RECORD_TAG, diabetesRecords);
        additionalFragment.setArguments(bundle);
        return additionalFragment;
    }

    /**
     * Writes into the record passed in rather than the one held here, so the caller can apply this
     * after the main page's changes. Each numeric text goes through parseFloatValue before being
     * set.
     */
    public DiabetesRecords getDiabetesRecords(DiabetesRecords diabetesRecords) {
        diabetesRecords.getDiabetesRecordTable().setNotes(binding.noteET.getText().toString());
        diabetesRecords.getDiabetesRecordTable().setBreadUtinTaken(AppConstants.parseFloatValue(binding.etBresdUnitTaken.getText().toString()));
        diabetesRecords.getDiabetesRecordTable().setWeightByUnit(AppConstants.parseFloatValue(binding.etWeight.getText().toString()));
        diabetesRecords.getDiabetesRecordTable().setHemoglobinByUnit(AppConstants.parseFloatValue(binding.etHemoglobinLvl.getText().toString()));
        diabetesRecords.getDiabetesRecordTable().setKetons(AppConstants.parseFloatValue(binding.etKetlonLvl.getText().toString()));
        diabetesRecords.getDiabetesRecordTable().setLongInsulin(AppConstants.parseFloatValue(binding.etLongInsulin.getText().toString()));
        diabetesRecords.getDiabetesRecordTable().setShortInsulin(AppConstants.parseFloatValue(binding.etShourtInsulin.getText().toString()));
        diabetesRecords.getDiabetesRecordTable().setPresuure1(AppConstants.parseFloatValue(binding.etSystolic.getText().toString()));
        diabetesRecords.getDiabetesRecordTable().setPresuure2(AppConstants.parseFloatValue(binding.etDiastolic.getText().toString()));
        diabetesRecords.getDiabetesRecordTable().setPresuure3(AppConstants.parseFloatValue(binding.etPulse.getText().toString()));
        return diabetesRecords;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the record stays null and the layout is bound to a null model.
        if (getArguments() != null) {
            diabetesRecords = getArguments().getParcelable(Constants.RECORD_TAG);

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_additional, container, false);
        // Binding the model fills the fields with the record's current values when an existing
        // record is edited.
        binding.setModel(diabetesRecords);
        view = binding.getRoot();

        return view;
    }

}

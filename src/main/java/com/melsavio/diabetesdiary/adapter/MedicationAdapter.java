/*
 * Lists Medications entries in a RecyclerView, each row a data-bound medication_viewholder layout.
 * The constructor loads the categoryItem string array once. Binding sets the row's model, then
 * writes the dosage text as the dosage followed by the label found at the record's unit index in
 * that array. A tap on a row reports its adapter position to the RecyclerItemClick given at
 * construction.
 */
package com.melsavio.diabetesdiary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.cinterface.RecyclerItemClick;
import com.melsavio.diabetesdiary.databinding.MedicationViewholderBinding;
import com.melsavio.diabetesdiary.model.Medications;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MedicationAdapter extends RecyclerView.Adapter<MedicationAdapter.MedicationViewHolder> {

    Context context;
    ArrayList<Medications> list;
    RecyclerItemClick recyclerItemClick;
    /**
     * Unit labels indexed by Medications.getUnit(); a unit outside the array's range makes binding
     * throw.
     */
    List<String> strings;

    public MedicationAdapter(Context context, ArrayList<Medications> list, RecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.list = list;
        this.recyclerItemClick = recyclerItemClick;
        strings = Arrays.asList(context.getResources().getStringArray(R.array.categoryItem));
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty instead of failing.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(MedicationViewHolder holder, int position) {
        holder.binding.setModel(list.get(position));
        // For example, dosage 2 with unit 1 becomes "2 " followed by the array's second entry.
        holder.binding.dosage.setText(list.get(position).getDosage() + " " + strings.get(list.get(position).getUnit()));
    }

    @Override
    public MedicationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MedicationViewHolder(LayoutInflater.from(context).inflate(R.layout.medication_viewholder, parent, false));
    }

    public class MedicationViewHolder extends RecyclerView.ViewHolder {

        MedicationViewholderBinding binding;

        public MedicationViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recyclerItemClick.onItemClick(getAdapterPosition());
                }
            });
        }
    }
}

/*
 * Shows the navigation drawer's rows from a list of DrawerRowModel items, each in a data-bound
 * row_drawer_item layout. onCreateViewHolder inflates the layout and wraps it in a RowHolder, and
 * onBindViewHolder hands the row's model to its binding. Taps on the row or on its linMain child
 * go back to the RecyclerDrawerItemClick passed in, with the row's current adapter position.
 */
package com.melsavio.diabetesdiary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.databinding.RowDrawerItemBinding;
import com.melsavio.diabetesdiary.model.DrawerRowModel;
import com.melsavio.diabetesdiary.utills.Constants;

import java.util.ArrayList;

public class DrawerAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Must be non-null, because getItemCount reads its size with no null check.
     */
    private ArrayList<DrawerRowModel> arrayList;
    private RecyclerDrawerItemClick recyclerItemClick;

    public DrawerAdapter(Context context, ArrayList<DrawerRowModel> arrayList, RecyclerDrawerItemClick recyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.recyclerItemClick = recyclerItemClick;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The adapter is declared with the raw ViewHolder type, so the cast is guarded;
        // onCreateViewHolder only ever creates RowHolder.
        if(holder instanceof RowHolder){
            RowHolder rowHolder = (RowHolder) holder;

            rowHolder.binding.setRowModel(arrayList.get(position));
            // Applies the model at once instead of on the next frame, so a recycled row does not
            // briefly show the previous item's values.
            rowHolder.binding.executePendingBindings();

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_drawer_item, parent, false));
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private RowDrawerItemBinding binding;

        public RowHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            // The whole item and linMain share one listener, so a tap on either reports the same
            // row.
            itemView.setOnClickListener(this);
            binding.linMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            v.getId();
            // The type argument is always CLICK_TYPE_ROW from this adapter.
            recyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_ROW);
        }
    }

    public interface RecyclerDrawerItemClick {
        public void onClick(int position, int type);
    }

}

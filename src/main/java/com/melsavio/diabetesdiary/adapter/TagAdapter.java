/*
 * Binds each Tags item into the data-binding layout tag_viewholder and reports row taps as bare
 * positions. The caller resolves the tag from its own list, which the adapter holds by reference
 * and reads again at every bind.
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
import com.melsavio.diabetesdiary.databinding.TagViewholderBinding;
import com.melsavio.diabetesdiary.model.Tags;

import java.util.ArrayList;

/**
 * Lists tags, the twin of MedicationAdapter; a row click reports only its adapter position.
 */
public class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagViewHolder> {

    Context context;
    ArrayList<Tags> list;
    RecyclerItemClick recyclerItemClick;

    public TagAdapter(Context context, ArrayList<Tags> list, RecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.list = list;
        this.recyclerItemClick = recyclerItemClick;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {
        // The layout's bindings read the tag from this model, so a reused holder shows the new
        // row's tag.
        holder.binding.setModel(list.get(position));
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TagViewHolder(LayoutInflater.from(context).inflate(R.layout.tag_viewholder, parent, false));
    }

    public class TagViewHolder extends RecyclerView.ViewHolder {

        TagViewholderBinding binding;

        public TagViewHolder(View itemView) {
            super(itemView);
            // bind works because tag_viewholder is a data-binding layout; the holder keeps this
            // binding for every later rebind.
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when clicked, so it matches the row's current place
                    // even after inserts or removals.
                    recyclerItemClick.onItemClick(getAdapterPosition());
                }
            });
        }
    }
}

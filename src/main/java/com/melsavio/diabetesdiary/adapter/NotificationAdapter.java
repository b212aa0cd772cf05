/*
 * Binds each NotificationsData entry to a notification_viewholder row through data binding, which
 * fills the row's views from the model. The list reference passed in is kept as it is, so later
 * changes to it show once the caller notifies the adapter. Tapping a row sends its current adapter
 * position to the RecyclerItemClick, which decides what to do with the entry.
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
import com.melsavio.diabetesdiary.databinding.NotificationViewholderBinding;
import com.melsavio.diabetesdiary.model.NotificationsData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists NotificationsData rows; each holder inflates notification_viewholder.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

    Context context;
    ArrayList<NotificationsData> list;
    RecyclerItemClick recyclerItemClick;
    List<String> strings;

    public NotificationAdapter(Context context, ArrayList<NotificationsData> list, RecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.list = list;
        this.recyclerItemClick = recyclerItemClick;
        strings = Arrays.asList(context.getResources().getStringArray(R.array.categoryItem));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the adapter can be attached before data is loaded.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position) {
        // There is no executePendingBindings here, so the views update on the binding's next
        // scheduled pass.
        holder.binding.setModel(list.get(position));
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NotificationViewHolder(LayoutInflater.from(context).inflate(R.layout.notification_viewholder,
                parent, false));
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {

        NotificationViewholderBinding binding;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time, so the index reported follows
                    // inserts and removals made since the row was bound.
                    recyclerItemClick.onItemClick(getAdapterPosition());
                }
            });
        }
    }
}

/*
 * Shows report files by name and acts on taps. Each holder sets its two listeners once and reads
 * the tapped file through getAdapterPosition when clicked, so a reused or shifted row acts on the
 * file now at that position. Both actions work on the list the caller passed in, which the adapter
 * holds by reference. The callback runs only after the adapter's own work is done.
 */
package com.melsavio.diabetesdiary.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.cinterface.OnRecyclerItemClick;
import com.melsavio.diabetesdiary.utills.Constants;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the saved report files. A row tap opens the file in a viewer; the row's delete button
 * removes it from disk and from the shared list. Either then calls back with the position and
 * Constants.CLICK_TYPE_ROW or CLICK_TYPE_BTN.
 */
public class ReportPdfAdapter extends RecyclerView.Adapter<ReportPdfAdapter.ReportViewHolder> {

    Context context;
    /**
     * This is the caller's own list, not a copy, so a delete shortens the caller's list before its
     * callback runs.
     */
    ArrayList<File> list;
    OnRecyclerItemClick onRecyclerItemClick;

    public ReportPdfAdapter(Context context, ArrayList<File> list, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.list = list;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty RecyclerView instead of failing.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(ReportViewHolder holder, int position) {
        // Only the file name is shown; the tap handlers still use the full File from the list.
        holder.name.setText(list.get(position).getName());
    }

    @Override
    public ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReportViewHolder(LayoutInflater.from(context).inflate(R.layout.report_row, parent, false));
    }

    public class ReportViewHolder extends RecyclerView.ViewHolder {

        TextView name;

        public ReportViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            // The listeners are set once per holder, not in onBindViewHolder, because they look up
            // the row when clicked rather than capturing it.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    File file = list.get(position);
                    // ExportActivity writes .pdf or .xls files.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The viewer gets a content URI from the app's FileProvider instead of a file
                    // path. getUriForFile throws IllegalArgumentException if the file's directory
                    // is not configured for that authority. Any name not ending in .pdf, such as
                    // "report.xls", opens as an Excel sheet.
                    intent.setDataAndType(FileProvider.getUriForFile(context, "com.melsavio.diabetesdiary.provider", file),
                            file.getName().endsWith(".pdf") ? "application/pdf" : "application/vnd.ms-excel");
                    // This lets the receiving app read this one URI without holding storage
                    // permission itself.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    context.startActivity(intent);
                    onRecyclerItemClick.onClick(position, Constants.CLICK_TYPE_ROW);
                }
            });
            itemView.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // The file is deleted before the entry is removed, while the index still
                    // points at it; in the other order it would delete the next file.
                    list.get(position).delete();
                    list.remove(position);
                    // Only that row is animated out and later rows move up by one. For example,
                    // deleting position 2 of 5 leaves positions 0 to 3, and the position then
                    // reported now belongs to the next file.
                    notifyItemRemoved(position);
                    onRecyclerItemClick.onClick(position, Constants.CLICK_TYPE_BTN);
                }
            });
        }
    }
}

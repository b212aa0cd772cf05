/*
 * Drives BackupRestore from a screen. setBinding creates the BackupRestore and the progress
 * dialog, and init wires the list and starts fillData. Every action goes through
 * backupRestore(isBackup, row, merge), which builds a fresh OnBackupRestore bound to that call's
 * flags. That callback refills the list the inline adapter reads and flips the empty-state model.
 * isLocal and fillData are the hooks a subclass overrides to use another source; only this
 * fillData asks for storage permission.
 */
package com.melsavio.diabetesdiary.backupRestore;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.activity.BaseActivity;
import com.melsavio.diabetesdiary.cinterface.OnTwoButtonDialogClick;
import com.melsavio.diabetesdiary.databinding.ActivityRestoreListBinding;
import com.melsavio.diabetesdiary.dialog.AllDialog;
import com.melsavio.diabetesdiary.utills.Constants;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * The local backups, newest first. fabAdd makes a new backup; a tap on a row restores it,
 * replacing or merging the data, and returns RESULT_OK.
 */
public class RestoreListActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    Context context;
    ActivityRestoreListBinding binding;
    RestoreListModel model;
    BackupRestore backupRestore;
    BackupRestoreProgress progressDialog;
    /**
     * The inline adapter reads this object; getList refills it in place instead of replacing it,
     * so the adapter keeps seeing the current rows.
     */
    private ArrayList<RestoreRowModel> list = new ArrayList<>();

    /**
     * Returns false in the Drive subclass. It picks the toolbar title and the source passed to
     * every BackupRestore call.
     */
    protected boolean isLocal() {
        return true;
    }

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restore_list);
        backupRestore = new BackupRestore(this);
        // Every backupRestore call needs both of these, including the listing that init starts.
        progressDialog = new BackupRestoreProgress(this);
    }

    @Override
    public void setToolbar() {
        setToolbarBack(true);
        setToolbarTitle(isLocal() ? "Local Backups" : "Drive Backups");
    }

    @Override
    public void init() {
        context = this;
        // listData starts false, so the empty state shows until a listing returns at least one
        // row.
        model = new RestoreListModel(R.drawable.ic_export, "No backup found", "Tap + to back up your data now.");
        binding.setModel(model);
        binding.fabAdd.setOnClickListener(this);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter uses the platform's two-line row: the backup name in text1 and its time in
        // text2.
        binding.recycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                final RestoreRowModel row = list.get(position);
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(row.getName());
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(Constants.FILE_DATE_FORMAT.format(new Date(row.getTime())));
                // The listener is set at each bind, so it captures the row now shown in this
                // holder.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showRestoreDialog(row);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
        // This is the first listing; the Drive subclass overrides it and lists without a
        // permission check.
        fillData();
    }

    protected void fillData() {
        // Both storage permissions must be held. Otherwise the request's answer comes back through
        // onRequestPermissionsResult, and a grant lists there.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            backupRestore(false, null, false);
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_save), Constants.REQUEST_PERM_FILE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.fabAdd) {
            // A new backup; when it succeeds, onSuccess lists again so it shows up.
            backupRestore(true, null, false);
        }
    }

    private void showRestoreDialog(final RestoreRowModel row) {
        // btnDelete (onOk) replaces the data, btnMerge (onCancel) merges the backup into it.
        AllDialog.showRestoreDialog(context, "Restore", "Replace your current data with <b>" + row.getName() + "</b>, or merge the backup into it?", true, true, "Replace", "Merge", new OnTwoButtonDialogClick() {
            @Override
            public void onOk() {
                backupRestore(false, row, false);
            }

            @Override
            public void onCancel() {
                backupRestore(false, row, true);
            }
        });
    }

    /**
     * This is the only route to BackupRestore. Each call passes isLocal() and a new callback that
     * remembers this call's isBackup and row.
     */
    void backupRestore(boolean isBackup, RestoreRowModel row, boolean merge) {
        backupRestore.backupRestore(progressDialog, isLocal(), isBackup, row, merge, onBackupRestore(isBackup, row));
    }

    /**
     * Shows the listed backups, or the outcome of a backup (then lists again) or of a restore
     * (then returns RESULT_OK).
     */
    OnBackupRestore onBackupRestore(final boolean isBackup, final RestoreRowModel row) {
        return new OnBackupRestore() {
            @Override
            public void getList(ArrayList<RestoreRowModel> arrayList) {
                // The list is cleared and refilled in place. notifyDataSetChanged is used because
                // the new list carries no per-row change information.
                list.clear();
                list.addAll(arrayList);
                // This lets the layout swap the empty state for the list, or back when no backups
                // are found.
                model.setListData(!list.isEmpty());
                binding.recycler.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onSuccess(boolean result) {
                BackupRestore.toastResult(context, isBackup, row, result);
                // A restore that worked ends the screen with RESULT_OK. A failed restore stays
                // here, and a listing (row null, isBackup false) does nothing more after the toast
                // step.
                if (result && row != null) {
                    setResult(Activity.RESULT_OK);
                    finish();
                } else if (result && isBackup) {
                    // The list is fetched again so the new backup appears first, since listings
                    // are sorted newest first.
                    backupRestore(false, null, false);
                }
            }
        };
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions then calls onPermissionsGranted or onPermissionsDenied with this request
        // code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == Constants.REQUEST_PERM_FILE) {
            backupRestore(false, null, false);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The settings dialog opens only when a permission can no longer be requested; a plain
        // denial leaves the empty state showing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }
}

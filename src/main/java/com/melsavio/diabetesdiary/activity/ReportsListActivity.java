/*
 * Lists the files in the app's report directory on external storage, newest first by default, with
 * a menu button that flips the order. Read and write storage permissions are checked through
 * EasyPermissions first, and the files are loaded only once access is granted. The scan runs off
 * the UI thread and hands its results back in onPostExecute. The files are then sorted in place in
 * the list the adapter shares, and the data or empty view is chosen from the list size.
 */
package com.melsavio.diabetesdiary.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.adapter.ReportPdfAdapter;
import com.melsavio.diabetesdiary.cinterface.OnAsyncBackground;
import com.melsavio.diabetesdiary.cinterface.OnRecyclerItemClick;
import com.melsavio.diabetesdiary.databinding.ActivityReportsListBinding;
import com.melsavio.diabetesdiary.utills.BackgroundAsync;
import com.melsavio.diabetesdiary.utills.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ReportsListActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    Context context;

    ActivityReportsListBinding binding;

    /**
     * The same list object is handed to ReportPdfAdapter, so sorting or filling it in place plus a
     * notify updates the screen.
     */
    private ArrayList<File> list = new ArrayList<>();
    MenuItem menuItem;
    /**
     * Starts false, so the newest file is shown first.
     */
    private boolean oldestFirst;

    @Override
    public void init() {
        // Must be set before setRecycler, because the adapter is built with it.
        context = this;
        setRecycler();
        fillData();

    }


    @Override
    public void onClick(View view) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sort_menu, menu);
        menuItem = menu.findItem(R.id.sort);
        menuItem.setIcon(oldestFirst ? R.drawable.sort_down : R.drawable.sort_up);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()) {
            case R.id.sort:
                // Each tap flips the order and re-sorts the loaded files.
                oldestFirst = !oldestFirst;
                shortList();
                break;

        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reports_list);
    }

    @Override
    public void setToolbar() {

        setToolbarBack(true);
        setToolbarTitle(getString(R.string.exportData));


    }


    protected void fillData() {
        checkPermAndFill();
    }

    /**
     * this method checks whether the permissions are already granted and requests them if not
     */
    private void checkPermAndFill() {
        if (isHasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            fillList();
        } else {
            // REQUEST_PERM_FILE must match the check in onPermissionsGranted, or the list is never
            // loaded after the user grants access.
            requestPermissions(this, getString(R.string.rationale_save), Constants.REQUEST_PERM_FILE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void fillList() {
        new BackgroundAsync(ReportsListActivity.this, true, "", new OnAsyncBackground() {
            // Collects the files off the UI thread. They are copied into the adapter's list only
            // in onPostExecute, on the UI thread.
            final ArrayList<File> found = new ArrayList<>();

            @Override
            public void onPreExecute() {

            }

            @Override
            public void doInBackground() {

                try {
                    // The directory is REPORT_DIRECTORY directly under the external storage root.
                    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + Constants.REPORT_DIRECTORY;
                    File directory = new File(path);
                    // listFiles returns null when the directory is missing, and then the loop
                    // throws. The catch leaves found empty, so the empty view is shown.
                    File[] files = directory.listFiles();
                    for (int i = 0; i < files.length; i++) {
                        found.add(files[i]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onPostExecute() {
                list.addAll(found);
                // Sorts with the current order and then refreshes the views.
                shortList();


            }
        }).execute();
    }

    private boolean isHasPermissions(Context context, String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    private void requestPermissions(Context context, String rational, int requestCode, String... perms) {
        EasyPermissions.requestPermissions((Activity) context,
                rational,
                requestCode,
                perms);
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only this request code loads the list. Any other grant is ignored.
        if (requestCode == Constants.REQUEST_PERM_FILE) {
            fillList();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // On a plain denial nothing happens and the list stays empty. Only a permanent denial
        // opens the settings screen.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, ReportsListActivity.this);
    }


    protected void setRecycler() {

        binding.recycler.setLayoutManager(new LinearLayoutManager(ReportsListActivity.this));
        binding.recycler.setAdapter(new ReportPdfAdapter(context, list, new OnRecyclerItemClick() {
            @Override
            public void onClick(int parentPos, int childPos) {

                // The adapter's click callback only re-checks whether the list is empty.
                setViewVisibility();

            }
        }));


    }

    private void shortList() {
        if (menuItem != null) {
            menuItem.setIcon(oldestFirst ? R.drawable.sort_down : R.drawable.sort_up);
        }

        // Long.compare is used so large timestamps cannot overflow, as subtracting them could. For
        // example, with files modified at 1000 and 2000 and oldestFirst true, the 1000 file comes
        // first.
        Collections.sort(list, new Comparator<File>() {
            @Override
            public int compare(File file, File t1) {
                // With oldestFirst true files are ordered oldest first by lastModified; with false the
                // newest comes first.
                return oldestFirst ? Long.compare(file.lastModified(), t1.lastModified()) : Long.compare(t1.lastModified(), file.lastModified());
            }
        });
        notifyAdapter();
    }

    private void notifyAdapter() {
        setViewVisibility();
        // Guards against being called before an adapter is attached.
        if (binding.recycler.getAdapter() != null) {
            binding.recycler.getAdapter().notifyDataSetChanged();
        }
    }

    private void setViewVisibility() {
        // The data view and the empty view are always set opposite each other.
        binding.linData.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);

    }
}

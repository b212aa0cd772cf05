/*
 * Lists every stored tag and lets the user add, edit and delete tags, keeping the database,
 * tagsArrayList, the adapter and the saved filter in step. Tags load through BackgroundAsync in
 * init. Clicks open AllDialog.TagDialog with type 1 for a new tag or 0 for an existing one, and
 * that type returns in onSaveClick to choose insert or update. Deletion asks for confirmation,
 * then removes the tag's record links, the tag itself and its entry in the stored filter.
 */
package com.melsavio.diabetesdiary.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.adapter.TagAdapter;
import com.melsavio.diabetesdiary.cinterface.DialogClick;
import com.melsavio.diabetesdiary.cinterface.OnAsyncBackground;
import com.melsavio.diabetesdiary.cinterface.RecyclerItemClick;
import com.melsavio.diabetesdiary.cinterface.TagDialogClick;
import com.melsavio.diabetesdiary.databinding.ActivityTagsBinding;
import com.melsavio.diabetesdiary.dialog.AllDialog;
import com.melsavio.diabetesdiary.model.FilterModel;
import com.melsavio.diabetesdiary.model.Tags;
import com.melsavio.diabetesdiary.room.AppDataBase;
import com.melsavio.diabetesdiary.utills.AppPrefrences;
import com.melsavio.diabetesdiary.utills.BackgroundAsync;

import java.util.ArrayList;

public class TagsActivity extends BaseActivity implements TagDialogClick {

    ActivityTagsBinding binding;
    /**
     * Shared with the adapter, so it must be changed in place and followed by a notify call to
     * keep the list in sync.
     */
    ArrayList<Tags> tagsArrayList = new ArrayList<>();
    AppDataBase appDataBase;

    /**
     * Shows the empty-list message only while there are no tags.
     */
    private void setDefaultVisiblity() {
        if (tagsArrayList.size() > 0) {
            binding.defaultMsg.setVisibility(View.GONE);
        } else {
            binding.defaultMsg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void init() {
        appDataBase = AppDataBase.getAppDatabase(this);
        binding.recyclerViewList.setLayoutManager(new LinearLayoutManager(this));


        // Rows are gathered in loaded and added to tagsArrayList only in onPostExecute.
        // onPostExecute calls getAdapter, so it relies on the adapter below having been set first.
        new BackgroundAsync(this,true,"", new OnAsyncBackground() {
            final ArrayList<Tags> loaded = new ArrayList<>();

            @Override
            public void doInBackground() {
                loaded.addAll(appDataBase.tagsDao().getAll());
            }

            @Override
            public void onPreExecute() {

            }

            @Override
            public void onPostExecute() {
                tagsArrayList.addAll(loaded);
                setDefaultVisiblity();
                binding.recyclerViewList.getAdapter().notifyDataSetChanged();
            }
        }).execute();
        binding.recyclerViewList.setAdapter(new TagAdapter(this, tagsArrayList, new RecyclerItemClick() {
            @Override
            public void onItemClick(int position) {
                // Type 0 marks an edit, so the saved tag is routed to the update branch of
                // onSaveClick.
                AllDialog.TagDialog(TagsActivity.this, tagsArrayList.get(position), 0, TagsActivity.this);
            }

            @Override
            public void onItemDeleteClick(Object object) {

            }
        }));
    }

    @Override
    public void onClick(View v) {
        // Every click opens the dialog for a new tag, with type 1.
        AllDialog.TagDialog(TagsActivity.this, new Tags(), 1, TagsActivity.this);
    }

    @Override
    public void onSaveClick(int type, Tags tags) {
        switch (type) {
            case 0:
                // update returns the changed row count. indexOf relies on Tags equality to find
                // the entry to replace.
                if (appDataBase.tagsDao().update(tags) > 0) {
                    tagsArrayList.set(tagsArrayList.indexOf(tags), tags);
                    binding.recyclerViewList.getAdapter().notifyItemChanged(tagsArrayList.indexOf(tags));
                }
                break;
            case 1:
                // Only a positive insert result adds the tag, which is appended at the end and
                // notified at position size - 1.
                if (appDataBase.tagsDao().insert(tags) > 0) {
                    tagsArrayList.add(tags);
                    binding.recyclerViewList.getAdapter().notifyItemInserted(tagsArrayList.size() - 1);
                }
                setDefaultVisiblity();
                break;
        }
    }

    @Override
    public void onDeleteClick(final Tags tags) {
        AllDialog.callDialog("", getString(R.string.delete_summery), getString(R.string.delete), getString(R.string.cancel), TagsActivity.this, new DialogClick() {
            @Override
            public void onPositiveClick() {
                // remove the tag's record links first; a tag with no records has none to remove
                appDataBase.recordTagDao().deleteByTagId(tags.getId());
                // The list and the stored filter change only when the tag row was actually
                // deleted; the empty message is rechecked either way.
                if (appDataBase.tagsDao().delete(tags) > 0) {
                    FilterModel filterModel = AppPrefrences.getFilterModel(TagsActivity.this);
                    if (filterModel != null) {
                        // Errors while removing the tag from the filter's list are logged and
                        // ignored, so the deletion still completes.
                        try {
                            filterModel.getTagsArrayList().remove(tags);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    // The updated filter is written back, so later filter reads no longer include
                    // the deleted tag.
                    AppPrefrences.setFilterModel(TagsActivity.this, filterModel);
                    tagsArrayList.remove(tags);
                    binding.recyclerViewList.getAdapter().notifyDataSetChanged();
                }
                setDefaultVisiblity();
            }

            @Override
            public void onNegetiveClick() {

            }
        });
    }


    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tags);
    }

    @Override
    public void setToolbar() {
        setToolbarTitle(getString(R.string.drawerAddTags));
        setToolbarBack(true);
    }
}

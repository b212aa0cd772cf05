/*
 * Lists the stored notification reminders from the Room database and lets the user add, edit or
 * delete them through dialogs whose results come back through onSaveClick and onDeleteClick. The
 * rows are loaded by a background task into notificationsArrayList, the same list instance the
 * adapter displays. Every change to that list is followed by an adapter notify call and, where the
 * count can change, an update of the empty-state message. Alarms are rebuilt with
 * AlarmUtill.setAllAlarm after each save and after each successful delete.
 */
package com.melsavio.diabetesdiary.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.adapter.NotificationAdapter;
import com.melsavio.diabetesdiary.cinterface.DialogClick;
import com.melsavio.diabetesdiary.cinterface.NotificationDialogClick;
import com.melsavio.diabetesdiary.cinterface.OnAsyncBackground;
import com.melsavio.diabetesdiary.cinterface.RecyclerItemClick;
import com.melsavio.diabetesdiary.databinding.ActivityNotificationsBinding;
import com.melsavio.diabetesdiary.dialog.AllDialog;
import com.melsavio.diabetesdiary.model.NotificationsData;
import com.melsavio.diabetesdiary.room.AppDataBase;
import com.melsavio.diabetesdiary.utills.AlarmUtill;
import com.melsavio.diabetesdiary.utills.BackgroundAsync;

import java.util.ArrayList;

public class NotificationActivity extends BaseActivity implements NotificationDialogClick {
    AppDataBase appDataBase;
    ActivityNotificationsBinding binding;
    /**
     * Handed to NotificationAdapter by reference, so it is changed in place with add, set and
     * remove and never replaced; each change must be followed by a notify call.
     */
    ArrayList<NotificationsData> notificationsArrayList = new ArrayList<>();
    private void fillData() {
            new BackgroundAsync(NotificationActivity.this, true, "", new OnAsyncBackground() {
                // Rows are gathered into this separate list in doInBackground and copied into the
                // shared list only in onPostExecute, so the list the adapter reads is not changed
                // from doInBackground.
                final ArrayList<NotificationsData> loaded = new ArrayList<>();

                @Override
                public void doInBackground() {
                        loaded.addAll(appDataBase.notificationsDao().getAll()) ;
                }

                @Override
                public void onPostExecute() {
                    notificationsArrayList.addAll(loaded);
                    setDefaultVisiblity();
                    binding.recyclerViewList.getAdapter().notifyDataSetChanged();
                }

                @Override
                public void onPreExecute() {

                }
            }).execute();

    }

    private void setDefaultVisiblity() {
        // The message shows whenever the list is empty, for example before any reminder is added
        // or after the last one is deleted.
        if(notificationsArrayList.size()>0){
            binding.defaultMsg.setVisibility(View.GONE);
        }else {
            binding.defaultMsg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void init() {
        appDataBase = AppDataBase.getAppDatabase(this);
        binding.recyclerViewList.setLayoutManager(new LinearLayoutManager(NotificationActivity.this));
        fillData();
        // The adapter receives the same list instance that fillData and the dialog callbacks
        // change.
        binding.recyclerViewList.setAdapter(new NotificationAdapter(NotificationActivity.this, notificationsArrayList, new RecyclerItemClick() {
            @Override
            public void onItemClick(int position) {
                // Mode 0 opens the dialog to edit this exact list object, which onSaveClick later
                // finds again with indexOf.
                AllDialog.notificationDialog(NotificationActivity.this, notificationsArrayList.get(position),0,NotificationActivity.this);
            }

            @Override
            public void onItemDeleteClick(Object object) {
            }
        }));

    }


    @Override
    public void onClick(View view) {
        // Mode 1 opens the dialog with a new, empty NotificationsData for adding a reminder.
        AllDialog.notificationDialog(NotificationActivity.this, new NotificationsData(),1,NotificationActivity.this);
    }

    @Override
    public void onDeleteClick(NotificationsData notifications) {
        AllDialog.callDialog("",getString(R.string.delete_summery),getString(R.string.delete),getString(R.string.cancel), NotificationActivity.this, new DialogClick() {
            @Override
            public void onNegetiveClick() {

            }

            @Override
            public void onPositiveClick() {
                // delete returns the number of rows removed, so only when the reminder row is gone
                // are its day rows removed by the same id, the item dropped from the list and the
                // alarms rebuilt.
                if(appDataBase.notificationsDao().delete(notifications.getNotificationsTable())>0){
                    appDataBase.notificationsDaysDao().deleteAllById(notifications.getNotificationsTable().getId());
                    notificationsArrayList.remove(notifications);
                    binding.recyclerViewList.getAdapter().notifyDataSetChanged();
                    AlarmUtill.setAllAlarm(NotificationActivity.this);
                }
                // Runs even when nothing was deleted.
                setDefaultVisiblity();
            }
        });
    }

    @Override
    public void onSaveClick(int type, NotificationsData notificationdata) {
        // type 0 edits an existing notification, type 1 adds a new one
        switch (type){
            case 0:
                if(appDataBase.notificationsDao().update(notificationdata.getNotificationsTable())>0){
                    // indexOf locates the edited item by equals, so the same object passed to the
                    // dialog in mode 0 is found again here.
                    notificationsArrayList.set(notificationsArrayList.indexOf(notificationdata),notificationdata);
                    binding.recyclerViewList.getAdapter().notifyItemChanged(notificationsArrayList.indexOf(notificationdata));
                }
                break;
            case 1:
                if(appDataBase.notificationsDao().insert(notificationdata.getNotificationsTable())>0){
                    notificationsArrayList.add(notificationdata);
                    binding.recyclerViewList.getAdapter().notifyItemInserted(notificationsArrayList.size()-1);
                }
                // Only the add case changes the item count, so only it refreshes the empty-state
                // message.
                setDefaultVisiblity();
                break;
        }
        // Runs for both types, even when the update or insert reported no rows.
        AlarmUtill.setAllAlarm(NotificationActivity.this);
    }

    @Override
    public void setBinding() {
        // init reads binding.recyclerViewList, so this binding must be set before init runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notifications);

    }

    @Override
    public void setToolbar() {
        setToolbarTitle(getString(R.string.drawerAddNotifications));
        setToolbarBack(true);

    }
}

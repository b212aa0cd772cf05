/*
 * Holds the empty-state icon and texts, which are fixed at construction, and one flag telling
 * whether any backups are listed. Only that flag ever changes.
 */
package com.melsavio.diabetesdiary.backupRestore;

import androidx.databinding.BaseObservable;

/**
 * Model of activity_restore_list. ActivityRestoreListBindingImpl rebinds on any change
 * (field id 0), so setListData notifies every property.
 */
public class RestoreListModel extends BaseObservable {
    private int noDataIcon;
    private String noDataText;
    private String noDataDetail;
    private boolean listData;

    public RestoreListModel(int noDataIcon, String noDataText, String noDataDetail) {
        this.noDataIcon = noDataIcon;
        this.noDataText = noDataText;
        this.noDataDetail = noDataDetail;
    }

    public int getNoDataIcon() {
        return noDataIcon;
    }

    public String getNoDataText() {
        return noDataText;
    }

    public String getNoDataDetail() {
        return noDataDetail;
    }

    public boolean isListData() {
        return listData;
    }

    public void setListData(boolean listData) {
        this.listData = listData;
        // The getters carry no @Bindable ids, so notifyChange is the signal that makes the binding
        // read them all again.
        notifyChange();
    }
}

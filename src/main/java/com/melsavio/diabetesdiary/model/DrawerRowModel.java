/*
 * Holds the data for one list row: a name, an image resource id, a view-type code, a position
 * value and a selected flag. Only setSelected and setViewType call notifyChange, so a change of
 * selection or view type refreshes bound views at once, while the other setters show up only at
 * the next rebind.
 */
package com.melsavio.diabetesdiary.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class DrawerRowModel extends BaseObservable {
    private String name;
    private int imgResId;
    private int viewType;
    private int consPosition;
    private boolean isSelected;

    public DrawerRowModel(String name, int imgResId, int viewType, int consPosition, boolean isSelected) {
        this.name = name;
        this.imgResId = imgResId;
        this.viewType = viewType;
        this.consPosition = consPosition;
        this.isSelected = isSelected;
    }

    public int getConsPosition() {
        return consPosition;
    }

    public int getImgResId() {
        return imgResId;
    }

    public String getName() {
        return name;
    }

    /**
     * Bindable so a layout can react to setViewType, which calls notifyChange.
     */
    @Bindable
    public int getViewType() {
        return viewType;
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    public void setConsPosition(int consPosition) {
        this.consPosition = consPosition;
    }

    public void setImgResId(int imgResId) {
        this.imgResId = imgResId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        // notifyChange signals every property, so toggling selection rebinds every expression tied
        // to this row.
        notifyChange();
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        notifyChange();
    }
}

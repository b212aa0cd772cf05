package com.melsavio.diabetesdiary.tag_recycler;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The read-only tag chips of a record row: customView.TagView without × buttons or Add chip.
 */
public class TagView extends com.melsavio.diabetesdiary.customView.TagView {

    public TagView(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        setIsDeleted(false);
    }

    public void removeAllTags() {
        removeAll();
    }
}

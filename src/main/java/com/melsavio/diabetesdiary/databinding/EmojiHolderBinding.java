package com.melsavio.diabetesdiary.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One mood choice: the emoji and the marker shown under the chosen one.
 */
public abstract class EmojiHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emoji;

  @NonNull
  public final View selected;

  protected EmojiHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emoji, View selected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emoji = emoji;
    this.selected = selected;
  }
}

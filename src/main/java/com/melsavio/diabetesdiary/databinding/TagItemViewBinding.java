/*
 * Holds typed references to the views of the tag_item_view layout: the tag text, a delete image,
 * the addTag text and a CardView kept in a field named root. The static inflate and bind overloads
 * delegate to ViewDataBinding with R.layout.tag_item_view. TagItemViewBindingImpl sets every field
 * once through the protected constructor.
 */
package com.melsavio.diabetesdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melsavio.diabetesdiary.R;

public abstract class TagItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTag;
  @NonNull
  public final ImageView deleteTag;
  /**
   * This CardView is bindings[1], the view with id root inside the tree. The top view is a
   * separate LinearLayout that getRoot() returns, and the two should not be confused.
   */
  @NonNull
  public final CardView root;
  @NonNull
  public final TextView tagText;
  /**
   * The parameters follow alphabetical field order: addTag, deleteTag, root, tagText.
   */
  protected TagItemViewBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextView addTag, final ImageView deleteTag,
      final CardView root, final TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTag = addTag;
    this.deleteTag = deleteTag;
    this.root = root;
    this.tagText = tagText;
  }
  /**
   * In the inflate overloads, root is the optional parent ViewGroup and has nothing to do with the
   * root field. attachToRoot decides whether the item is added to that parent.
   */
  @NonNull
  public static TagItemViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static TagItemViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<TagItemViewBinding>inflateInternal(inflater, R.layout.tag_item_view, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent, so the top view's layout_ attributes are not applied.
   */
  @NonNull
  public static TagItemViewBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static TagItemViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<TagItemViewBinding>inflateInternal(inflater, R.layout.tag_item_view, null, false, component);
  }
  /**
   * Wraps a view that was already inflated from tag_item_view, for example one recycled in a list.
   */
  public static TagItemViewBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static TagItemViewBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (TagItemViewBinding)bind(component, view, R.layout.tag_item_view);
  }
}

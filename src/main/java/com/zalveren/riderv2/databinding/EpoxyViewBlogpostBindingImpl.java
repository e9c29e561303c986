/*
 * Binds a five-slot blog-post card to a title, a description, a click listener and an image URL.
 * Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings snapshots and clears the flags and updates only the views whose bit, or the
 * full-rebind bit 0x10, is set. The flags are guarded by synchronized(this), so setters and the
 * rebind pass can interleave. The constructor maps and untags the views first, and invalidateAll
 * then queues a pass that writes every view.
 */
package com.zalveren.riderv2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalveren.riderv2.utils.ImageViewDataBindingAdapters;

public class EpoxyViewBlogpostBindingImpl extends EpoxyViewBlogpostBinding {

  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because no view here is located by id alone; every slot in the bindings array comes
    // from a binding tag.
    sViewsWithIds = null;
  }

  private final ConstraintLayout mboundView0;

  private final CardView mboundView1;

  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces this value with 0x10
   * before any pass runs.
   */
  private long mDirtyFlags = -1L;

  public EpoxyViewBlogpostBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Five slots: root layout, card, image, title and description at indices 0 to 4, with no
    // included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private EpoxyViewBlogpostBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.titleView.setTag(null);
    this.imageView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
    this.mboundView1.setTag(null);
    this.descriptionView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * Returns false for any unknown id; ids 7, 79, 39 and 25 equal the values the matching setters
   * pass to notifyPropertyChanged.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (7 == variableId) {
        setTitle((java.lang.String) variable);
      }
      else if (79 == variableId) {
        setDescription((java.lang.String) variable);
      }
      else if (39 == variableId) {
        setClickListener((android.view.View.OnClickListener) variable);
      }
      else if (25 == variableId) {
        setImageUrl((java.lang.String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setTitle(java.lang.String title) {
    this.title = title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  public void setImageUrl(java.lang.String imageUrl) {
    this.imageUrl = imageUrl;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  public void setClickListener(android.view.View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  public void setDescription(java.lang.String description) {
    this.description = description;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(79);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clears the flags in the same locked step that reads them, so a setter running concurrently
   * lands either in this snapshot or in the next pass.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = this.title;
    java.lang.String description = this.description;
    android.view.View.OnClickListener clickListener = this.clickListener;
    java.lang.String imageUrl = this.imageUrl;
    // Each mask joins one setter's bit with 0x10; for example, setImageUrl sets 0x8, so only the
    // 0x18 check passes and only the image is reloaded.
    if ((dirtyFlags & 0x11L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, title);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      ImageViewDataBindingAdapters.loadImage(this.imageView, imageUrl, 0, false);
    }
    // The listener goes on the card at slot 1, not on the root layout, and null removes it.
    if ((dirtyFlags & 0x14L) != 0) {
      this.mboundView1.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      TextViewBindingAdapter.setText(this.descriptionView, description);
    }
  }
}

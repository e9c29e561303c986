/*
 * Binds a title, a subtitle and a click listener into a card, rewriting only the views whose
 * inputs changed. Each setter stores its value, ORs its own bit into mDirtyFlags under the object
 * lock and requests a rebind. executeBindings then swaps the flags for zero and applies each view
 * whose mask overlaps the bits it took. invalidateAll sets the refresh bit 0x8, which every mask
 * contains, so the constructor's call makes the first pass write all three views.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;

public class EpoxyViewShortcutItemBindingImpl extends EpoxyViewShortcutItemBinding {

  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  private final androidx.cardview.widget.CardView mboundView0;

  public EpoxyViewShortcutItemBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings collects three views by their binding tags: slot 0 is the root card, 1 the title
    // and 2 the subtitle. No id lookup is needed, hence the null sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private EpoxyViewShortcutItemBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[2]);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    // Clears the marker tag that mapBindings used to locate each view.
    this.mboundView0.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // Sets only the "null" flag 0x8, which each check in executeBindings() includes, so every
      // view is written once.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (36 == variableId) {
      setTitle((String) variable);
    }
    else if (51 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (8 == variableId) {
      setSubtitle((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setTitle(String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  public void setClickListener(android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  public void setSubtitle(String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  // No observable fields: a field change never needs a rebind.
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags inside the lock means a setter that runs during this pass
      // sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    android.view.View.OnClickListener clickListener = mClickListener;
    java.lang.String subtitle = mSubtitle;
    // 0xa is the click bit 0x2 plus the refresh bit 0x8. For example, setTitle alone leaves 0x1,
    // so the listener and subtitle are skipped and only the title is rewritten.
    if ((dirtyFlags & 0xaL) != 0) {
      this.mboundView0.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): clickListener
      flag 2 (0x4L): subtitle
      flag 3 (0x8L): null
    flag mapping end*/
}

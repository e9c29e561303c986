/*
 * Binds one string into a text view inside a linear layout. setText stores the value, sets dirty
 * bit 0x1 and requests a rebind. executeBindings swaps the flags for zero and writes the text when
 * bit 0x1 or the refresh bit 0x2 is set. The constructor ends with invalidateAll, so the first
 * pass writes the view even when the text is still null.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;

public class EpoxyViewTextBindingImpl extends EpoxyViewTextBinding {

  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  private final android.widget.LinearLayout mboundView0;

  public EpoxyViewTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Two views are collected by binding tag: slot 0 is the root layout and slot 1 the text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private EpoxyViewTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
    this.textView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    // Only id 77 is accepted; any other id returns false, telling the caller this layout has no
    // such variable.
    if (77 == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setText(String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(77);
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
      // Zeroing under the lock lets a concurrent setText set its bit again and schedule a later
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String text = mText;
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): text
      flag 1 (0x2L): null
    flag mapping end*/
}

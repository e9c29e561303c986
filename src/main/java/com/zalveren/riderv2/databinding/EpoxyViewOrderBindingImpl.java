/*
 * Fills an order row from three strings: the order number goes to the TextView in slot 3, the
 * amount to the one in slot 2, and the date to dateView. Each setter stores its text in the
 * base-class field, sets a bit in mDirtyFlags under the lock, notifies listeners with its variable
 * id and requests a rebind. executeBindings then rewrites only the views whose bit, or the
 * full-refresh bit 0x10, is set.
 */
package com.zalveren.riderv2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zalveren.riderv2.R;


public class EpoxyViewOrderBindingImpl extends EpoxyViewOrderBinding {

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The four views found by id rather than by tag: card, icon, statusView and amountView in
    // slots 4 to 7.
    sViewsWithIds.put(R.id.Z0, 4);
    sViewsWithIds.put(R.id.b2, 5);
    sViewsWithIds.put(R.id.o3, 6);
    sViewsWithIds.put(R.id.v3, 7);
  }
  private final android.widget.LinearLayout mboundView0;
  private final android.widget.TextView mboundView2;
  private final android.widget.TextView mboundView3;

  public EpoxyViewOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Eight slots: 0 to 3 located by tag, 4 to 7 through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private EpoxyViewOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order must match the base constructor's parameters: card 4, icon 5, dateView 1,
    // statusView 6, amountView 7.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.dateView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Every mask in executeBindings includes 0x10, so this refreshes all three text views.
        mDirtyFlags = 0x10L;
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
    if (81 == variableId) {
      setOrderNumber((java.lang.String) variable);
    }
    else if (64 == variableId) {
      setAmount((java.lang.String) variable);
    }
    else if (36 == variableId) {
      setDate((java.lang.String) variable);
    }
    else if (63 == variableId) {
      setStatus((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDate(String Date) {
    this.dateText = Date;
    synchronized(this) {
      // dirty flag
      this.mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }
  public void setAmount(String Amount) {
    this.amountText = Amount;
    synchronized(this) {
      // dirty flag
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }
  public void setOrderNumber(String OrderNumber) {
    this.orderNumber = OrderNumber;
    synchronized(this) {
      // dirty flag
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(81);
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
    // Reads and clears the bits in one locked step, so a setter call during binding schedules
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String orderNumber = this.orderNumber;
    java.lang.String amount = this.amountText;
    java.lang.String date = this.dateText;
    // 0x11 is the order-number bit 0x1 or a full refresh; setAmount alone leaves 0x2, which only
    // 0x12 matches, so just the amount text in slot 2 is rewritten.
    if ((dirtyFlags & 0x11L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, orderNumber);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, amount);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      TextViewBindingAdapter.setText(this.dateView, date);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): orderNumber
      flag 1 (0x2L): amount
      flag 2 (0x4L): date
      flag 4 (0x10L): null
  flag mapping end*/

  public void setStatus(String Status) {
    this.statusText = Status;
  }
}

/*
 * Binds seven trip values into a card: a click listener on the card and six strings into six text
 * views. Each setter stores its value, ORs its own bit from 0x1 to 0x40 into mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the flags, then writes each view whose mask
 * holds that view's bit or the refresh bit 0x80 that invalidateAll sets. Several setter calls
 * before one pass therefore cost only a single write per changed view.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;

import com.zalveren.riderv2.R;

public class EpoxyViewTripBindingImpl extends EpoxyViewTripBinding {

  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Views without a binding tag are found by id: the thumbnail goes to slot 7 and the icon to
    // slot 8 of the array built by mapBindings.
    sViewsWithIds.put(R.id.trip_thumb, 7);
    sViewsWithIds.put(R.id.trip_icon, 8);
  }

  // views
  private final androidx.cardview.widget.CardView mboundView0;

  private final android.widget.TextView mboundView6;

  public EpoxyViewTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Nine slots: 0 to 6 come from binding tags, and 7 and 8 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private EpoxyViewTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot order differs from parameter order. The date view is slot 2 and the price view slot 3,
    // and the icon (8) precedes the thumbnail (7), so a layout change must keep these indices in
    // step.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5],
        (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[7]);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 6 is the label's text view, kept private because the base class exposes no field for
    // it.
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.titleView.setTag(null);
    this.priceView.setTag(null);
    this.dateView.setTag(null);
    this.subtitleView.setTag(null);
    this.statusView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // 0x80 is the refresh bit, and every mask in executeBindings() includes it.
      mDirtyFlags = 0x80L;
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
    if (65 == variableId) {
      setTitle((String) variable);
    }
    else if (75 == variableId) {
      setSubtitle((String) variable);
    }
    else if (58 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (21 == variableId) {
      setDate((String) variable);
    }
    else if (20 == variableId) {
      setLabel((String) variable);
    }
    else if (80 == variableId) {
      setPrice((String) variable);
    }
    else if (82 == variableId) {
      setStatus((String) variable);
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
    notifyPropertyChanged(65);
    super.requestRebind();
  }

  public void setSubtitle(String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }

  public void setClickListener(android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  public void setDate(String Date) {
    this.mDate = Date;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  public void setLabel(String Label) {
    this.mLabel = Label;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  public void setPrice(String Price) {
    this.mPrice = Price;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }

  public void setStatus(String Status) {
    this.mStatus = Status;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(82);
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
      // Reading and clearing under the lock lets a setter that races this pass set its bit again
      // and schedule another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    java.lang.String subtitle = mSubtitle;
    android.view.View.OnClickListener clickListener = mClickListener;
    java.lang.String date = mDate;
    java.lang.String label = mLabel;
    java.lang.String price = mPrice;
    java.lang.String status = mStatus;
    // Each mask is one variable's bit plus 0x80. For example, after setPrice and setStatus the
    // flags are 0x60, so only 0xa0 and 0xc0 match and only the price and status views are written.
    if ((dirtyFlags & 0x84L) != 0) {
      this.mboundView0.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x90L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, label);
    }
    if ((dirtyFlags & 0x81L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, price);
    }
    if ((dirtyFlags & 0x88L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, date);
    }
    if ((dirtyFlags & 0x82L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, status);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): subtitle
      flag 2 (0x4L): clickListener
      flag 3 (0x8L): date
      flag 4 (0x10L): label
      flag 5 (0x20L): price
      flag 6 (0x40L): status
      flag 7 (0x80L): null
    flag mapping end*/
}

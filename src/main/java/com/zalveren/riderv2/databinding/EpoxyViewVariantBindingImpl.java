/*
 * Binds a variant card: a click listener on the card, four strings into text views and an image
 * resource into the icon. Each setter stores its value, sets one bit from 0x1 to 0x20 in
 * mDirtyFlags and requests a rebind. executeBindings swaps the flags for zero and rewrites only
 * the views whose mask meets a set bit. The refresh bit 0x40 set by invalidateAll is in every
 * mask, which is how the constructor forces a full first pass.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;

import com.zalveren.riderv2.R;

public class EpoxyViewVariantBindingImpl extends EpoxyViewVariantBinding {

  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The inner constraint layout has no binding tag, so it is found by its id and placed in slot
    // 6.
    sViewsWithIds.put(R.id.variant_layout, 6);
  }

  // views
  private final androidx.cardview.widget.CardView mboundView0;

  public EpoxyViewVariantBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Seven slots: 0 is the card, 1 to 5 are the tagged text and image views, and 6 is the
    // id-mapped layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private EpoxyViewVariantBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed out of display order: title 2, caption 4, subtitle 5, price 1, icon 3,
    // layout 6. Each cast must match the view type at that slot, or construction fails with
    // ClassCastException.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[1], (android.widget.ImageView) bindings[3],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.titleView.setTag(null);
    this.captionView.setTag(null);
    this.subtitleView.setTag(null);
    this.priceView.setTag(null);
    this.iconView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // 0x40 is the refresh bit shared by every mask in executeBindings().
      mDirtyFlags = 0x40L;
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
    if (24 == variableId) {
      setImageResId((Integer) variable);
    }
    else if (76 == variableId) {
      setTitle((String) variable);
    }
    else if (20 == variableId) {
      setSubtitle((String) variable);
    }
    else if (79 == variableId) {
      setPrice((String) variable);
    }
    else if (68 == variableId) {
      setCaption((String) variable);
    }
    else if (57 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setImageResId(Integer ImageResId) {
    this.mImageResId = ImageResId;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  public void setTitle(String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }

  public void setSubtitle(String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  public void setPrice(String Price) {
    this.mPrice = Price;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(79);
    super.requestRebind();
  }

  public void setCaption(String Caption) {
    this.mCaption = Caption;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(68);
    super.requestRebind();
  }

  public void setClickListener(android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(57);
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
      // Swapping the flags to zero under the lock means a setter called during this pass marks a
      // new bit and is applied by the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer imageResId = mImageResId;
    java.lang.String title = mTitle;
    java.lang.String subtitle = mSubtitle;
    java.lang.String price = mPrice;
    java.lang.String caption = mCaption;
    android.view.View.OnClickListener clickListener = mClickListener;
    // 0x60 is the click bit 0x20 plus the refresh bit. For example, setCaption alone leaves 0x10,
    // which only the caption mask 0x50 matches.
    if ((dirtyFlags & 0x60L) != 0) {
      this.mboundView0.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x42L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
    }
    if ((dirtyFlags & 0x50L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionView, caption);
    }
    if ((dirtyFlags & 0x44L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
    }
    if ((dirtyFlags & 0x48L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, price);
    }
    if ((dirtyFlags & 0x41L) != 0) {
      // safeUnbox turns a null resource id into 0 before it reaches the project adapter.
      com.zalveren.riderv2.utils.ImageViewDataBindingAdapters.setImageResource(this.iconView, androidx.databinding.ViewDataBinding.safeUnbox(imageResId));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): imageResId
      flag 1 (0x2L): title
      flag 2 (0x4L): subtitle
      flag 3 (0x8L): price
      flag 4 (0x10L): caption
      flag 5 (0x20L): clickListener
      flag 6 (0x40L): null
    flag mapping end*/
}

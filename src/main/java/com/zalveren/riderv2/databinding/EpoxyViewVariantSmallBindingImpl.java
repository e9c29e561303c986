/*
 * Binds a small variant chip: the selection state drives the icon's background tint and the
 * label's text color, while an image resource, a click listener and a label string fill in the
 * rest. Setters that request a rebind set one bit each (0x1 selected, 0x2 image, 0x4 click, 0x10
 * label). executeBindings takes and clears the flags, computes the colors and the unboxed id only
 * when their bits are set, then writes each view whose mask matches. invalidateAll sets the
 * refresh bit 0x80, which is present in every mask.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;

import com.zalveren.riderv2.R;

public class EpoxyViewVariantSmallBindingImpl extends EpoxyViewVariantSmallBinding {

  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private final android.widget.TextView labelView;

  public EpoxyViewVariantSmallBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Three slots by binding tag: 0 is the root constraint layout, 1 the icon and 2 the label text
    // view. No id lookup is used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private EpoxyViewVariantSmallBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1]);
    this.iconView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.labelView = (android.widget.TextView) bindings[2];
    this.labelView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // 0x80 is the refresh bit that is included in every mask in executeBindings().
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
    if (33 == variableId) {
      setSelected((Boolean) variable);
    }
    else if (24 == variableId) {
      setImageResId((Integer) variable);
    }
    else if (55 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (76 == variableId) {
      setExtra((String) variable);
    }
    else if (36 == variableId) {
      setLabel((String) variable);
    }
    else if (67 == variableId) {
      setHint((String) variable);
    }
    else if (20 == variableId) {
      setCaption((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Bit 0x10 is what the label-text mask 0x90 in executeBindings tests.
   */
  public void setLabel(String Label) {
    this.mLabel = Label;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }
  public void setCaption(String Caption) {
    this.mCaption = Caption;
  }
  public void setHint(String Hint) {
    this.mHint = Hint;
  }
  public void setExtra(String Extra) {
    this.mExtra = Extra;
  }
  public void setImageResId(Integer ImageResId) {
    this.mImageResId = ImageResId;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  public void setSelected(Boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  public void setClickListener(android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(55);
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
      // Zeroing the flags inside the lock lets a setter that races this pass set its bit anew and
      // schedule another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean selected = mSelected;
    java.lang.Integer imageResId = mImageResId;
    android.view.View.OnClickListener clickListener = mClickListener;
    java.lang.String label = mLabel;
    boolean selectedBoolean = false;
    int colorBackground = 0;
    int colorText = 0;
    int imageResIdInt = 0;

    if ((dirtyFlags & 0x81L) != 0) {
      // safeUnbox makes a null selection read as false, so an unset chip is drawn unselected.
      selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);
      if ((dirtyFlags & 0x81L) != 0) {
        // records which branch of the color choice was taken
        if (selectedBoolean) {
          dirtyFlags |= 0x200L;
          dirtyFlags |= 0x800L;
        }
        else {
          dirtyFlags |= 0x100L;
          dirtyFlags |= 0x400L;
        }
      }
      // Both colors come from the same pair of resources, resolved against each view. For example,
      // selected true gives the selected color for the icon tint and the label text alike.
      colorBackground = androidx.databinding.ViewDataBinding.getColorFromResource(this.iconView, selectedBoolean ? R.color.variant_selected : R.color.variant_unselected);
      colorText = androidx.databinding.ViewDataBinding.getColorFromResource(this.labelView, selectedBoolean ? R.color.variant_selected : R.color.variant_unselected);
    }
    // A null image id unboxes to 0, which is passed straight to the project adapter.
    if ((dirtyFlags & 0x82L) != 0) {
      imageResIdInt = androidx.databinding.ViewDataBinding.safeUnbox(imageResId);
    }
    if ((dirtyFlags & 0x81L) != 0) {
      // setBackgroundTintList exists only from API level 21, so older devices keep an untinted
      // icon background while the label color still changes.
      if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
        this.iconView.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorBackground));
      }
      this.labelView.setTextColor(colorText);
    }
    if ((dirtyFlags & 0x82L) != 0) {
      com.zalveren.riderv2.utils.ImageViewDataBindingAdapters.setImageResource(this.iconView, imageResIdInt);
    }
    if ((dirtyFlags & 0x84L) != 0) {
      this.rootLayout.setOnClickListener(clickListener);
    }
    // Label text is rewritten only for bit 0x10 or a full refresh; a selection change alone
    // recolors the label but keeps its text.
    if ((dirtyFlags & 0x90L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, label);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): selected
      flag 1 (0x2L): imageResId
      flag 2 (0x4L): clickListener
      flag 4 (0x10L): label
      flag 7 (0x80L): null
      flag 8 (0x100L), flag 10 (0x400L): not selected
      flag 9 (0x200L), flag 11 (0x800L): selected
    flag mapping end*/
}

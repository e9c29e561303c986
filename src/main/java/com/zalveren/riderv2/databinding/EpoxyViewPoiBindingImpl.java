/*
 * Binds a Poi row: the selected flag picks one of two background drawables for iconView, and the
 * description text goes into titleView. The label goes into labelView, the action listener onto
 * the root LinearLayout and the item listener onto iconView. Setters for these five values set a
 * bit in mDirtyFlags under the lock, notify listeners and request a rebind. executeBindings then
 * updates only the views whose bit, or the full-refresh bit 0x80, is set. badgeView is found by id
 * and carries no bound value.
 */
package com.zalveren.riderv2.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.zalveren.riderv2.R;


public class EpoxyViewPoiBindingImpl extends EpoxyViewPoiBinding {

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.m3, 4);
  }

  public EpoxyViewPoiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Five slots: 0 to 3 located by tag, slot 4 (badgeView) through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private EpoxyViewPoiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map as root 0, titleView 1, labelView 2, iconView 3, badgeView 4.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        );
    this.labelView.setTag(null);
    // this.root is the LinearLayout field; the setRootTag(root) call below uses the constructor's
    // View parameter instead.
    this.root.setTag(null);
    this.iconView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is in every mask of executeBindings, so all bound views refresh.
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
    if (54 == variableId) {
      setActionClickListener((android.view.View.OnClickListener) variable);
    }
    else if (31 == variableId) {
      setSelected((java.lang.Boolean) variable);
    }
    else if (34 == variableId) {
      setDescription((java.lang.String) variable);
    }
    else if (11 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (60 == variableId) {
      setSubtitle((java.lang.String) variable);
    }
    else if (8 == variableId) {
      setLabel((java.lang.String) variable);
    }
    else if (47 == variableId) {
      setItemClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitle(java.lang.String Title) {
    this.title = Title;
  }
  public void setLabel(java.lang.String Label) {
    this.label = Label;
    synchronized(this) {
      // dirty flag
      this.mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  public void setSelected(java.lang.Boolean Selected) {
    this.selected = Selected;
    synchronized(this) {
      // dirty flag
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }
  public void setDescription(java.lang.String Description) {
    this.description = Description;
    synchronized(this) {
      // dirty flag
      this.mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }
  public void setSubtitle(java.lang.String Subtitle) {
    this.subtitle = Subtitle;
  }
  public void setItemClickListener(android.view.View.OnClickListener ItemClickListener) {
    this.itemClickListener = ItemClickListener;
    synchronized(this) {
      // dirty flag
      this.mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }
  public void setActionClickListener(android.view.View.OnClickListener ActionClickListener) {
    this.actionClickListener = ActionClickListener;
    synchronized(this) {
      // dirty flag
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(54);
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
    // Bits are taken and cleared in one locked step so a setter during binding triggers a later
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener actionClickListener = this.actionClickListener;
    java.lang.Boolean selected = this.selected;
    java.lang.String description = this.description;
    java.lang.String label = this.label;
    android.view.View.OnClickListener itemClickListener = this.itemClickListener;
    Drawable drawableSelectedNotSelectedIconViewAndroidCompatAppCompatResourcesDGetDrawableIconViewGetContextSelectedRInt;

    // 0x82 is the selected bit 0x2 or a full refresh. safeUnbox treats a null Boolean as false, so
    // a null selected gets R.drawable.g and true gets R.drawable.f. For example, setSelected(true)
    // leaves 0x2 and loads R.drawable.f as iconView's background.
    if ((dirtyFlags & 0x82L) != 0) {
      boolean safeSelected = ViewDataBinding.safeUnbox(selected);
      if ((dirtyFlags & 0x82L) != 0) {
        dirtyFlags |= safeSelected ? 0x200L : 0x100L;
      }
      Context context;
      int drawableRes;
      if (safeSelected) {
        context = this.iconView.getContext();
        drawableRes = R.drawable.f;
      } else {
        context = this.iconView.getContext();
        drawableRes = R.drawable.g;
      }
      // Loads the chosen drawable through iconView's Context.
      drawableSelectedNotSelectedIconViewAndroidCompatAppCompatResourcesDGetDrawableIconViewGetContextSelectedRInt = AppCompatResources.getDrawable(context, drawableRes);
    } else {
      // This null is never applied: setBackground below runs only under the same 0x82 mask.
      drawableSelectedNotSelectedIconViewAndroidCompatAppCompatResourcesDGetDrawableIconViewGetContextSelectedRInt = null;
    }
    // Runs on the label bit 0x20 or a full refresh.
    if ((dirtyFlags & 0xa0L) != 0) {
      TextViewBindingAdapter.setText(this.labelView, label);
    }
    // The action listener goes on root; the item listener goes on iconView under 0xc0 below.
    if ((dirtyFlags & 0x81L) != 0) {
      this.root.setOnClickListener(actionClickListener);
    }
    if ((dirtyFlags & 0x82L) != 0) {
      ViewBindingAdapter.setBackground(this.iconView, drawableSelectedNotSelectedIconViewAndroidCompatAppCompatResourcesDGetDrawableIconViewGetContextSelectedRInt);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
      this.iconView.setOnClickListener(itemClickListener);
    }
    // The description, on bit 0x4, is the text written to titleView.
    if ((dirtyFlags & 0x84L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, description);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): actionClickListener
      flag 1 (0x2L): selected
      flag 2 (0x4L): description
      flag 5 (0x20L): label
      flag 6 (0x40L): itemClickListener
      flag 7 (0x80L): null
    flag mapping end*/
}

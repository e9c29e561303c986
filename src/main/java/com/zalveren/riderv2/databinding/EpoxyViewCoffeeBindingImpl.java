/*
 * Binds six variables to a coffee layout of eight views: an image URL, a description, a price, a
 * badge and two click listeners. Each setter stores its value, sets its own bit from 0x1 to 0x20
 * under the lock, notifies observers and requests a rebind. executeBindings takes and clears the
 * mask, then writes a view only if its bit or the invalidate-all bit 0x40 is set. The image load
 * goes through ImageViewDataBindingAdapters, and text and listeners go straight to their views.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;

import com.zalveren.riderv2.R;
import com.zalveren.riderv2.utils.ImageViewDataBindingAdapters;

public class EpoxyViewCoffeeBindingImpl extends EpoxyViewCoffeeBinding  {

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only card_view is listed; mapBindings puts it at index 7 by its resource id, while the
        // other views come from their tag indices 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public EpoxyViewCoffeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots are needed, so that index 7, the card view, fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private EpoxyViewCoffeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are cast by position to the base class's view fields; reordering them
        // would put views into the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared only on tagged views; the card view at index 7 was found by id and
        // keeps its tag.
        this.favoriteIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.coffeeImage.setTag(null);
        this.descriptionView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.badgeView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is contained in all six masks, so every view is rewritten on the next pass.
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
        // Ids that don't match any of the six variables return false without touching the mask.
        if (24 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (36 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (64 == variableId) {
            setPrice((java.lang.String) variable);
        }
        else if (50 == variableId) {
            setImageClickListener((android.view.View.OnClickListener) variable);
        }
        else if (46 == variableId) {
            setCardClickListener((android.view.View.OnClickListener) variable);
        }
        else if (63 == variableId) {
            setBadge((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, which in executeBindings triggers the image load and nothing else.
     */
    public void setImageUrl(java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setDescription(java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setPrice(java.lang.String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public void setImageClickListener(android.view.View.OnClickListener ImageClickListener) {
        this.mImageClickListener = ImageClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setCardClickListener(android.view.View.OnClickListener CardClickListener) {
        this.mCardClickListener = CardClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setBadge(java.lang.String Badge) {
        this.mBadge = Badge;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(63);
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
            // Clearing the mask while it is read under the lock means a setter that runs during
            // the pass marks a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        java.lang.String description = mDescription;
        java.lang.String price = mPrice;
        android.view.View.OnClickListener imageClickListener = mImageClickListener;
        android.view.View.OnClickListener cardClickListener = mCardClickListener;
        java.lang.String badge = mBadge;
        // 0x50 is the card-click bit 0x10 plus 0x40, so setting that listener rewires only this
        // icon.
        if ((dirtyFlags & 0x50L) != 0) {
            this.favoriteIcon.setOnClickListener(cardClickListener);
        }
        // 0x48 is the image-click bit 0x8 plus 0x40.
        if ((dirtyFlags & 0x48L) != 0) {
            this.shareIcon.setOnClickListener(imageClickListener);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Guarded by 0x41, so changing the price or badge does not reload the image; only a
            // new URL or invalidateAll reaches here.
            ImageViewDataBindingAdapters.setImageUrl(this.coffeeImage, imageUrl, 0, false);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, description);
        }
        // 0x60 is the badge bit 0x20 plus 0x40; e.g. setBadge then setPrice gives 0x24, which
        // rewrites both the badge and the price but no other view.
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeView, badge);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, price);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): description
        flag 2 (0x4L): price
        flag 3 (0x8L): imageClickListener
        flag 4 (0x10L): cardClickListener
        flag 5 (0x20L): badge
    flag mapping end*/
}

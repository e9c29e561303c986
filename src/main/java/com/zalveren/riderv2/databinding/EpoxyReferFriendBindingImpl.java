package com.zalveren.riderv2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


import de.hdodenhof.circleimageview.CircleImageView;
import com.zalveren.riderv2.R;

/**
 * Refer friend epoxy binding.
 */
public class EpoxyReferFriendBindingImpl extends EpoxyReferFriendBinding {
    /**
     * This maps a view ID to its slot in the array of bound views. Views that carry binding tags
     * are found through their tags instead.
     */
    private static final SparseIntArray sViewsWithIds;

    // view id -> index in the bound views array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.z0, 3);
    }
    private long mDirtyFlags;

    public EpoxyReferFriendBindingImpl(DataBindingComponent component, View view) {
        // The array has 4 slots: the card at 0, the secondary label at 1, the primary label at 2,
        // and the avatar at 3, matching the constructor casts.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    // Marks every binding as dirty and schedules a rebind.
    public void invalidateAll() {
        synchronized (this) {
            // The value 8 is the highest flag bit. Every dirty mask tested in executeBindings
            // includes it, so both labels are refreshed on the first bind.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    private EpoxyReferFriendBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0, (CircleImageView) objArr[3], (TextView) objArr[1], (TextView) objArr[2], (CardView) objArr[0]);
        // Every bit is set until invalidateAll resets the flags to the single all-bindings bit.
        this.mDirtyFlags = -1;
        // The tags are cleared after mapping so that the binding-layout tags do not remain on the
        // views.
        this.secondaryLabel.setTag(null);
        this.primaryLabel.setTag(null);
        this.cardView.setTag(null);
        setRootTag(view);
        // This requests the initial rebind right after construction, so the views receive values
        // even if no setter is ever called.
        invalidateAll();
    }

    public void setPrimaryText(String str) {
        this.primaryText = str;
        synchronized (this) {
            // Bit 1 means the primary text changed. The h method tests it through mask 9, which is
            // 1 plus the all-bit 8.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public void setSecondaryText(String str) {
        this.secondaryText = str;
        synchronized (this) {
            // Bit 4 means the secondary text changed. The h method tests it through mask 12, which
            // is 4 plus 8.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    public void setSubtitle(String str) {
        // No dirty bit and no notification are raised, so the new subtitle reaches no view through
        // h.
        this.subtitle = str;
    }

    // No observable fields: a field change never needs a rebind.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Applies the pending text changes to the bound views.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared atomically. A setter that runs after this block marks the
        // binding dirty again for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The fields are copied to locals after the flags are cleared, so concurrent setters do
        // not change the values halfway through applying them.
        String primary = this.primaryText;
        String secondary = this.secondaryText;
        long primaryDirty = 9 & dirtyFlags;
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(this.secondaryLabel, secondary);
        }
        if (primaryDirty != 0) {
            TextViewBindingAdapter.setText(this.primaryLabel, primary);
        }
    }

    // Tells whether any binding is still waiting to be applied.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // The numeric IDs must match the ones used by notifyPropertyChanged in the setters (59 and
        // 66). An unknown ID returns false, and a non-String value throws ClassCastException.
        if (59 == i) {
            setPrimaryText((String) obj);
        } else if (10 == i) {
            setSubtitle((String) obj);
        } else if (66 != i) {
            return false;
        } else {
            setSecondaryText((String) obj);
        }
        return true;
    }
}

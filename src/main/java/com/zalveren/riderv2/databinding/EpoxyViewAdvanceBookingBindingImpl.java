/*
 * Binds a fifteen-slot view tree for an advance-booking row to the values passed through
 * setVariable or the setters. Most setters store their value in an inherited field, set their own
 * bit in mDirtyFlags and request a rebind. executeBindings then snapshots and clears the flags and
 * writes only the changed values into the views. The flags are shared between setters and the
 * rebind pass, and every access to them is guarded by synchronized(this). The constructor maps and
 * untags the views before invalidateAll queues the first pass, and that pass's 0x10000 bit is part
 * of every mask tested in executeBindings.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalveren.riderv2.R;

public class EpoxyViewAdvanceBookingBindingImpl extends EpoxyViewAdvanceBookingBinding {

    /**
     * Puts the spacer and the card, which carry layout ids but no binding tag, into fixed slots 13
     * and 14 so that mapBindings fills them and the super constructor can read bindings[13] and
     * bindings[14].
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space, 13);
        sViewsWithIds.put(R.id.cardView, 14);
    }
    /**
     * These views are bound by expressions but not exposed by the base class: the root layout, the
     * card whose visibility follows highlighted, and three text views filled from dropoffText,
     * noteText and buttonText.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.cardview.widget.CardView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;

    public EpoxyViewAdvanceBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is the size of the bindings array, one slot for each view index from 0 to 14, and
        // null means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private EpoxyViewAdvanceBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the exposed views to the base class by slot index; if the layout holds a different
        // view type at any of these slots, the cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Space) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // The binding tags were only needed to locate each bound view during mapBindings, so they
        // are reset to null once the views are held in fields.
        this.dateView.setTag(null);
        this.priceView.setTag(null);
        this.titleView.setTag(null);
        this.actionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.pickupView.setTag(null);
        this.timeView.setTag(null);
        this.dropoffView.setTag(null);
        this.noteView.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Queues the first pass, which writes every view even while all bound values are still
        // null.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the full-rebind bit 0x10000; every mask in executeBindings includes
     * it, so the next pass performs all fifteen view updates, and any single bits set earlier are
     * covered anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * True from the moment any setter or invalidateAll sets a bit until executeBindings takes its
     * snapshot and clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Routes a variable id to its setter and returns false, changing nothing, for any id not
     * listed; the ids equal those each notifying setter passes to notifyPropertyChanged, and a
     * value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (75 == variableId) {
            setDateText((java.lang.String) variable);
        }
        else if (58 == variableId) {
            setHeaderClickListener((android.view.View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setSubtitleText((java.lang.String) variable);
        }
        else if (80 == variableId) {
            setPriceText((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setHeaderText((java.lang.String) variable);
        }
        else if (70 == variableId) {
            setDetailsVisible((java.lang.Boolean) variable);
        }
        else if (62 == variableId) {
            setBodyText((java.lang.String) variable);
        }
        else if (65 == variableId) {
            setNoteText((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setPrimaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (27 == variableId) {
            setBadgeVisible((java.lang.Boolean) variable);
        }
        else if (21 == variableId) {
            setDetailText((java.lang.String) variable);
        }
        else if (56 == variableId) {
            setActionClickListener((android.view.View.OnClickListener) variable);
        }
        else if (20 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (82 == variableId) {
            setFooterText((java.lang.String) variable);
        }
        else if (71 == variableId) {
            setHighlightVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value in subtitleText under bit 0x1, which executeBindings writes into noteView;
     * the bit is set under the lock before requestRebind, so the scheduled pass cannot miss it.
     */
    public void setTitleText(java.lang.String TitleText) {
        this.subtitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Stores into dateText under bit 0x2; the next pass writes it into dateView.
     */
    public void setDateText(java.lang.String DateText) {
        this.dateText = DateText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public void setHeaderClickListener(android.view.View.OnClickListener onHeaderClick) {
        this.onPrimaryClick = onHeaderClick;
    }
    /**
     * Stores into buttonText under bit 0x8, which the next pass writes into mboundView4.
     */
    public void setSubtitleText(java.lang.String SubtitleText) {
        this.buttonText = SubtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Stores into priceText under bit 0x10, which the next pass writes into timeView.
     */
    public void setPriceText(java.lang.String PriceText) {
        this.priceText = PriceText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    /**
     * Stores into descriptionText under bit 0x800, which the next pass writes into priceView.
     */
    public void setDetailText(java.lang.String DetailText) {
        this.descriptionText = DetailText;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Stores into dropoffText under bit 0x20, which the next pass writes into mboundView2.
     */
    public void setHeaderText(java.lang.String HeaderText) {
        this.dropoffText = HeaderText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Stores into showButton under bit 0x40; executeBindings turns it into actionButton's
     * visibility, so true gives VISIBLE and false or null gives GONE.
     */
    public void setDetailsVisible(java.lang.Boolean detailsVisible) {
        this.showButton = detailsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    /**
     * Stores into noteText under bit 0x80, which the next pass writes into mboundView3.
     */
    public void setBodyText(java.lang.String BodyText) {
        this.noteText = BodyText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    /**
     * Stores into titleText under bit 0x100, which the next pass writes into pickupView.
     */
    public void setNoteText(java.lang.String NoteText) {
        this.titleText = NoteText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    /**
     * Stores into onCancelClick under bit 0x200; the next pass attaches it to actionButton, and
     * null removes the current listener.
     */
    public void setPrimaryClickListener(android.view.View.OnClickListener primaryClickListener) {
        this.onCancelClick = primaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    /**
     * Stores into showDivider under bit 0x400, which decides titleView's visibility on the next
     * pass.
     */
    public void setBadgeVisible(java.lang.Boolean badgeVisible) {
        this.showDivider = badgeVisible;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Stores into onSecondaryClick under bit 0x1000; the next pass attaches it to titleView.
     */
    public void setActionClickListener(android.view.View.OnClickListener actionClickListener) {
        this.onSecondaryClick = actionClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    /**
     * Stores into pickupText under bit 0x2000, which the next pass writes into titleView's text.
     */
    public void setButtonText(java.lang.String ButtonText) {
        this.pickupText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Stores into timeText under bit 0x4000, which the next pass writes into dropoffView.
     */
    public void setFooterText(java.lang.String FooterText) {
        this.timeText = FooterText;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    /**
     * Stores into highlighted under bit 0x8000, which sets the visibility of the card in
     * mboundView1 on the next pass.
     */
    public void setHighlightVisible(java.lang.Boolean highlightVisible) {
        this.highlighted = highlightVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * Returns false because the constructor registers zero local observable fields, so no field
     * change can reach this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so a setter that runs during this pass sets
     * its bit for the following pass and is not lost; the values are copied to locals and each
     * view is written only when its own bit or 0x10000 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitleText = this.subtitleText;
        java.lang.String dateText = this.dateText;
        java.lang.String buttonText = this.buttonText;
        java.lang.String priceText = this.priceText;
        java.lang.String dropoffText = this.dropoffText;
        java.lang.Boolean showButton = this.showButton;
        java.lang.String noteText = this.noteText;
        java.lang.String titleText = this.titleText;
        android.view.View.OnClickListener onCancelClick = this.onCancelClick;
        java.lang.Boolean showDivider = this.showDivider;
        java.lang.String descriptionText = this.descriptionText;
        android.view.View.OnClickListener onSecondaryClick = this.onSecondaryClick;
        java.lang.String pickupText = this.pickupText;
        java.lang.String timeText = this.timeText;
        java.lang.Boolean highlighted = this.highlighted;
        int ViewGONEHighlightedViewGONE = 0;
        int ViewINVISIBLEShowDividerViewVISIBLE = 0;
        int ViewVISIBLEShowButtonViewGONE = 0;

        if ((dirtyFlags & 0x10040L) != 0) {
                // read showButton ? View.VISIBLE : View.GONE, null counting as false
                boolean showButtonUnboxed = ViewDataBinding.safeUnbox(showButton);
                if((dirtyFlags & 0x10040L) != 0) {
                    if(showButtonUnboxed) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                ViewVISIBLEShowButtonViewGONE = (showButtonUnboxed) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x10400L) != 0) {
                // read showDivider ? View.INVISIBLE : View.VISIBLE, null counting as false
                boolean showDividerUnboxed = ViewDataBinding.safeUnbox(showDivider);
                if((dirtyFlags & 0x10400L) != 0) {
                    if(showDividerUnboxed) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                ViewINVISIBLEShowDividerViewVISIBLE = (showDividerUnboxed) ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x18000L) != 0) {
                // read highlighted ? View.VISIBLE : View.GONE, null counting as false
                boolean highlightedUnboxed = ViewDataBinding.safeUnbox(highlighted);
                if((dirtyFlags & 0x18000L) != 0) {
                    if(highlightedUnboxed) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                ViewGONEHighlightedViewGONE = (highlightedUnboxed) ? View.VISIBLE : View.GONE;
        }

        // Example: after setActionClickListener alone, only 0x1000 is set, so of the checks below
        // only 0x11000 passes; titleView gets the new listener and every other view keeps its
        // state.
        if ((dirtyFlags & 0x11000L) != 0) {
            this.titleView.setOnClickListener(onSecondaryClick);
        }
        if ((dirtyFlags & 0x12000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, pickupText);
        }
        if ((dirtyFlags & 0x10400L) != 0) {
            // Example: setBadgeVisible(true) sets 0x400, so titleView turns INVISIBLE and still
            // takes up its space in the layout, which GONE would not do.
            this.titleView.setVisibility(ViewINVISIBLEShowDividerViewVISIBLE);
        }
        if ((dirtyFlags & 0x10200L) != 0) {
            this.actionButton.setOnClickListener(onCancelClick);
        }
        // Example: setDetailsVisible(null) sets 0x40, safeUnbox yields false, and actionButton
        // becomes GONE.
        if ((dirtyFlags & 0x10040L) != 0) {
            this.actionButton.setVisibility(ViewVISIBLEShowButtonViewGONE);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            this.mboundView1.setVisibility(ViewGONEHighlightedViewGONE);
        }
        if ((dirtyFlags & 0x10020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dropoffText);
        }
        if ((dirtyFlags & 0x10080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, noteText);
        }
        if ((dirtyFlags & 0x10008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, buttonText);
        }
        if ((dirtyFlags & 0x10100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupView, titleText);
        }
        if ((dirtyFlags & 0x10010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, priceText);
        }
        if ((dirtyFlags & 0x10800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, descriptionText);
        }
        if ((dirtyFlags & 0x10002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, dateText);
        }
        if ((dirtyFlags & 0x14000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dropoffView, timeText);
        }
        if ((dirtyFlags & 0x10001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteView, subtitleText);
        }
    }
    // one bit per bound variable; 0x10000L requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the calendar item's binding: mapBindings finds the root LinearLayout by its tag at slot 0
 * and the calendar by its view id at slot 1, and the calendar is passed up to the base class. Only
 * variable id 36, the label, is accepted.
 */
package com.zalveren.riderv2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalveren.riderv2.R;

public class EpoxyViewCalendarBindingImpl extends EpoxyViewCalendarBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The calendar has no binding tag, so it is found by view id and placed at slot 1.
        sViewsWithIds.put(R.id.C, 1);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public EpoxyViewCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private EpoxyViewCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalveren.riderv2.root.loggedin.spade.CalendarViewPlus) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, leaving it free for other uses.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind value; here it only makes hasPendingBindings true until
            // executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than 36 returns false, and a non-String value throws at the cast.
        boolean variableSet = true;
        if (36 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabel(@Nullable String Label) {
        this.label = Label;
    }

    // No observable fields: a field change never needs a rebind.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound to views here; only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // pending changes; 0x2 marks a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}

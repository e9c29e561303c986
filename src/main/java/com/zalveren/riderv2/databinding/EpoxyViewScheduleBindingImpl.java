/*
 * Binds the schedule card's text values and two click listeners onto its views, showing or hiding
 * some rows by whether their text is null. Each bound setter stores its value, ORs its own bit
 * into mDirtyFlags under the object lock, reports the change by id and requests a rebind; a few
 * setters only store. executeBindings() takes and clears the flags, first works out VISIBLE or
 * GONE for six optional rows, then writes text, visibility and listeners for the views whose masks
 * match. Bit 0x200000 means full rebind and is part of every mask.
 */
package com.zalveren.riderv2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalveren.riderv2.R;

public class EpoxyViewScheduleBindingImpl extends EpoxyViewScheduleBinding  {

    /**
     * Four views are looked up by resource id into slots 23 to 26, above the tag-based slots 0 to
     * 22; none of them receives a bound value.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 23);
        sViewsWithIds.put(R.id.infoView, 24);
        sViewsWithIds.put(R.id.divider, 25);
        sViewsWithIds.put(R.id.rootLayout, 26);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    /**
     * Like cardView (slot 0, the root), timeView (slot 3) is held here because the base
     * constructor has no parameter for either.
     */
    @NonNull
    private final android.widget.TextView timeView;

    public EpoxyViewScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots cover indices 0 to 26; raising the highest slot in the id table means raising
        // this count too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    /**
     * Slot map for the tagged views: 0 cardView, 1 titleView, 2 nameView, 3 timeView, 4 noteIcon,
     * 5 noteView, 6 to 11 the departure, stop, transfer, last, origin and destination icons, 12 to
     * 17 the matching text views, 18 summaryView, 19 subtitleView, 20 extraView, 21 actionButton,
     * 22 detailsView. The casts follow the base constructor's parameter order, not slot order.
     */
    private EpoxyViewScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[25]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            );
        // Tags are cleared only on views that came from tags; the four id-located views are
        // skipped.
        this.titleView.setTag(null);
        this.actionButton.setTag(null);
        this.subtitleView.setTag(null);
        this.detailsView.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[3];
        this.timeView.setTag(null);
        this.nameView.setTag(null);
        this.departureView.setTag(null);
        this.stopView.setTag(null);
        this.transferView.setTag(null);
        this.lastView.setTag(null);
        this.originView.setTag(null);
        this.destinationView.setTag(null);
        this.noteView.setTag(null);
        this.extraView.setTag(null);
        this.summaryView.setTag(null);
        this.departureIcon.setTag(null);
        this.stopIcon.setTag(null);
        this.transferIcon.setTag(null);
        this.lastIcon.setTag(null);
        this.originIcon.setTag(null);
        this.destinationIcon.setTag(null);
        this.noteIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x200000 is the full-rebind bit; every mask in executeBindings() includes it, so the first
     * pass fills every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so any pending single bits are dropped; nothing is
            // lost, because 0x200000 alone passes every mask.
            mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Also true before the first pass, because the flags start with every bit set until
        // invalidateAll() narrows them to 0x200000.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for the listed ids and false for any other, leaving everything unchanged; a
     * value of the wrong type throws ClassCastException at its cast. Example: id 78 calls setTime,
     * which sets 0x100000; 0x100000 & 0x300000 is nonzero, so the next pass rewrites timeView.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (75 == variableId) {
                setSummary((java.lang.String) variable);
            }
            else if (13 == variableId) {
                setDepartureTime((java.lang.String) variable);
            }
            else if (17 == variableId) {
                setOriginText((java.lang.String) variable);
            }
            else if (32 == variableId) {
                setExpandedFlag((java.lang.Boolean) variable);
            }
            else if (41 == variableId) {
                setInfoClickListener((android.view.View.OnClickListener) variable);
            }
            else if (14 == variableId) {
                setArrivalTime((java.lang.String) variable);
            }
            else if (1 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (18 == variableId) {
                setDestinationText((java.lang.String) variable);
            }
            else if (82 == variableId) {
                setExtraText((java.lang.String) variable);
            }
            else if (26 == variableId) {
                setExtraInfo((java.lang.String) variable);
            }
            else if (40 == variableId) {
                setButtonClickListener((android.view.View.OnClickListener) variable);
            }
            else if (45 == variableId) {
                setMenuClickListener((android.view.View.OnClickListener) variable);
            }
            else if (58 == variableId) {
                setCardClickListener((android.view.View.OnClickListener) variable);
            }
            else if (15 == variableId) {
                setTransferText((java.lang.String) variable);
            }
            else if (28 == variableId) {
                setSelectedFlag((java.lang.Boolean) variable);
            }
            else if (65 == variableId) {
                setName((java.lang.String) variable);
            }
            else if (21 == variableId) {
                setNoteText((java.lang.String) variable);
            }
            else if (20 == variableId) {
                setSubtitle((java.lang.String) variable);
            }
            else if (16 == variableId) {
                setLastText((java.lang.String) variable);
            }
            else if (9 == variableId) {
                setDetails((java.lang.String) variable);
            }
            else if (78 == variableId) {
                setTime((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Bits by setter: summary 0x1, departure time 0x2, origin 0x4, arrival 0x20, title 0x40,
     * destination 0x80, extra info 0x200, button listener 0x400, card listener 0x1000, transfer
     * 0x2000, name 0x8000, note 0x10000, subtitle 0x20000, last 0x40000, details 0x80000, time
     * 0x100000.
     */
    public void setExtraInfo(@Nullable String extraInfoText) {
        this.mExtraInfo = extraInfoText;
        // The lock is shared with executeBindings(), which reads and zeroes the flags under it, so
        // a change made mid-pass keeps its bit for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Listeners are notified before the rebind is requested.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setButtonClickListener(@Nullable View.OnClickListener buttonClickListener) {
        this.mButtonClickListener = buttonClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Stores the value only: no bit is marked and no rebind is requested, so the view does not
     * change until something else triggers a pass, and executeBindings() never reads it.
     */
    public void setMenuClickListener(@Nullable android.view.View.OnClickListener MenuClickListener) {
        this.mMenuClickListener = MenuClickListener;
    }
    /**
     * The info listener is handled like the menu listener above, and so are the selected flag, the
     * expanded flag and the extra text: each value is only stored.
     */
    public void setInfoClickListener(@Nullable android.view.View.OnClickListener InfoClickListener) {
        this.mInfoClickListener = InfoClickListener;
    }
    public void setSelectedFlag(@Nullable java.lang.Boolean SelectedFlag) {
        this.mSelectedFlag = SelectedFlag;
    }
    public void setTitle(@Nullable java.lang.String titleText) {
        this.mTitle = titleText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setOriginText(@Nullable java.lang.String originText) {
        this.mOriginText = originText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setDetails(@Nullable java.lang.String detailsText) {
        this.mDetails = detailsText;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setArrivalTime(@Nullable java.lang.String arrivalTime) {
        this.mArrivalTime = arrivalTime;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setDepartureTime(@Nullable java.lang.String departureTime) {
        this.mDepartureTime = departureTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setSummary(@Nullable java.lang.String summaryText) {
        this.mSummary = summaryText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public void setTransferText(@Nullable java.lang.String transferText) {
        this.mTransferText = transferText;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setExpandedFlag(@Nullable java.lang.Boolean expandedFlag) {
        this.mExpandedFlag = expandedFlag;
    }
    public void setTime(@Nullable java.lang.String timeText) {
        this.mTime = timeText;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public void setDestinationText(@Nullable java.lang.String destinationText) {
        this.mDestinationText = destinationText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setName(@Nullable java.lang.String nameText) {
        this.mName = nameText;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable java.lang.String subtitleText) {
        this.mSubtitle = subtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setNoteText(@Nullable java.lang.String noteText) {
        this.mNoteText = noteText;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setExtraText(@Nullable java.lang.String extraText) {
        this.mExtraText = extraText;
    }
    public void setLastText(@Nullable java.lang.String lastText) {
        this.mLastText = lastText;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setCardClickListener(@Nullable android.view.View.OnClickListener cardClickListener) {
        this.mCardClickListener = cardClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    // No observable fields: a field change never needs a rebind.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, and the fields are then copied to
        // locals, so the whole pass works from one snapshot.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String summary = mSummary;
        java.lang.String departureTime = mDepartureTime;
        java.lang.String originText = mOriginText;
        java.lang.String arrivalTime = mArrivalTime;
        java.lang.String title = mTitle;
        java.lang.String destinationText = mDestinationText;
        java.lang.String extraInfo = mExtraInfo;
        android.view.View.OnClickListener buttonClickListener = mButtonClickListener;
        android.view.View.OnClickListener cardClickListener = mCardClickListener;
        java.lang.String transferText = mTransferText;
        java.lang.String name = mName;
        java.lang.String noteText = mNoteText;
        java.lang.String subtitle = mSubtitle;
        java.lang.String lastText = mLastText;
        java.lang.String details = mDetails;
        java.lang.String time = mTime;
        // The visibility results start at 0, which is View.VISIBLE. Each one is written to a view
        // only under the same mask that computed it, so the default never reaches a view.
        int DepartureTimeAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        boolean boolDepartureTimeBoolean = false;
        int LastTextAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int OriginTextAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int ArrivalTimeAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        boolean boolNoteTextBoolean = false;
        boolean boolOriginTextBoolean = false;
        boolean boolLastTextBoolean = false;
        boolean boolArrivalTimeBoolean = false;
        boolean boolTransferTextBoolean = false;
        int TransferTextAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int NoteTextAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        boolean boolDestinationTextBoolean = false;
        int DestinationTextAndroidViewViewGONEAndroidViewViewVISIBLE = 0;

        // Departure block: a non-null time gives VISIBLE, and a null one gives GONE. An empty
        // string is not null, so its row still shows. Example: with departureTime null, the
        // boolean stays false, local bit 0x10000000 is set, and the result is GONE.
        if ((dirtyFlags & 0x200002L) != 0) {
            if(departureTime != null) {
                // read departureTime != null
                boolDepartureTimeBoolean = (departureTime) != (null);
            }
            // The inner test repeats the outer mask, so exactly one of the two branch bits is
            // always set.
            if((dirtyFlags & 0x200002L) != 0) {
                if(boolDepartureTimeBoolean) {
                        // These branch bits go into the local copy only, never back into
                        // mDirtyFlags, so they end with this pass.
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }


                // read departureTime != null ? android.view.View.VISIBLE : android.view.View.GONE
                DepartureTimeAndroidViewViewVISIBLEAndroidViewViewGONE = ((departureTime) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Same pattern for arrival time, with branch bits 0x800000000 and 0x400000000; the result
        // drives stopView and stopIcon.
        if ((dirtyFlags & 0x200020L) != 0) {
            if(arrivalTime != null) {
                // read arrivalTime != null
                boolArrivalTimeBoolean = (arrivalTime) != (null);
            }
            if((dirtyFlags & 0x200020L) != 0) {
                if(boolArrivalTimeBoolean) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }


                // read arrivalTime != null ? android.view.View.VISIBLE : android.view.View.GONE
                ArrivalTimeAndroidViewViewGONEAndroidViewViewVISIBLE = ((arrivalTime) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Transfer text, with branch bits 0x200000000 and 0x100000000.
        if ((dirtyFlags & 0x202000L) != 0) {
            if(transferText != null) {
                // read transferText != null
                boolTransferTextBoolean = (transferText) != (null);
            }
            if((dirtyFlags & 0x202000L) != 0) {
                if(boolTransferTextBoolean) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }


                // read transferText != null ? android.view.View.VISIBLE : android.view.View.GONE
                TransferTextAndroidViewViewGONEAndroidViewViewVISIBLE = ((transferText) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Note text, with branch bits 0x8000000 and 0x4000000; only noteIcon's visibility uses the
        // result.
        if ((dirtyFlags & 0x210000L) != 0) {
            if(noteText != null) {
                // read noteText != null
                boolNoteTextBoolean = (noteText) != (null);
            }
            if((dirtyFlags & 0x210000L) != 0) {
                if(boolNoteTextBoolean) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }


                // read noteText != null ? android.view.View.VISIBLE : android.view.View.GONE
                NoteTextAndroidViewViewGONEAndroidViewViewVISIBLE = ((noteText) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Destination text, with branch bits 0x2000000 and 0x1000000.
        if ((dirtyFlags & 0x200080L) != 0) {
            if(destinationText != null) {
                // read destinationText != null
                boolDestinationTextBoolean = (destinationText) != (null);
            }
            if((dirtyFlags & 0x200080L) != 0) {
                if(boolDestinationTextBoolean) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


                // read destinationText != null ? android.view.View.VISIBLE : android.view.View.GONE
                DestinationTextAndroidViewViewGONEAndroidViewViewVISIBLE = ((destinationText) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Last text, with branch bits 0x80000000 and 0x40000000.
        if ((dirtyFlags & 0x240000L) != 0) {
            if(lastText != null) {
                // read lastText != null
                boolLastTextBoolean = (lastText) != (null);
            }
            if((dirtyFlags & 0x240000L) != 0) {
                if(boolLastTextBoolean) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }


                // read lastText != null ? android.view.View.VISIBLE : android.view.View.GONE
                LastTextAndroidViewViewGONEAndroidViewViewVISIBLE = ((lastText) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Origin text, with branch bits 0x800000 and 0x400000.
        if ((dirtyFlags & 0x200004L) != 0) {
            if(originText != null) {
                // read originText != null
                boolOriginTextBoolean = (originText) != (null);
            }
            if((dirtyFlags & 0x200004L) != 0) {
                if(boolOriginTextBoolean) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // read originText != null ? android.view.View.VISIBLE : android.view.View.GONE
                OriginTextAndroidViewViewGONEAndroidViewViewVISIBLE = ((originText) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // A null listener clears the button's listener.
        if ((dirtyFlags & 0x200400L) != 0) {
            this.actionButton.setOnClickListener(buttonClickListener);
        }
        // Text and visibility are written in the same block, so a null lastText hides both the row
        // text and its icon.
        if ((dirtyFlags & 0x240000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastView, lastText);
            this.lastView.setVisibility(LastTextAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.lastIcon.setVisibility(LastTextAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x210000L) != 0) {
            // noteView gets its text but keeps its own visibility; only noteIcon follows the null
            // test.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteView, noteText);
            this.noteIcon.setVisibility(NoteTextAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x220000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x201000L) != 0) {
            // Sets the listener on cardView, the root view in slot 0.
            this.cardView.setOnClickListener(cardClickListener);
        }
        if ((dirtyFlags & 0x208000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
        }
        if ((dirtyFlags & 0x300000L) != 0) {
            // timeView is declared in this class, not the base, yet it is bound in the same way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, time);
        }
        if ((dirtyFlags & 0x280000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsView, details);
        }
        if ((dirtyFlags & 0x200040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x200020L) != 0) {
            // The arrival time is shown in stopView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stopView, arrivalTime);
            this.stopView.setVisibility(ArrivalTimeAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.stopIcon.setVisibility(ArrivalTimeAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x200200L) != 0) {
            // extraView shows extraInfo; the value given to setExtraText() is not read here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraView, extraInfo);
        }
        if ((dirtyFlags & 0x200001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryView, summary);
        }
        if ((dirtyFlags & 0x202000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transferView, transferText);
            this.transferView.setVisibility(TransferTextAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.transferIcon.setVisibility(TransferTextAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x200080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destinationView, destinationText);
            this.destinationView.setVisibility(DestinationTextAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.destinationIcon.setVisibility(DestinationTextAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x200002L) != 0) {
            // Only departureIcon's visibility follows the null test; departureView keeps its own,
            // unlike the origin and destination rows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureView, departureTime);
            this.departureIcon.setVisibility(DepartureTimeAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x200004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originView, originText);
            this.originView.setVisibility(OriginTextAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.originIcon.setVisibility(OriginTextAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffff_ffffffffL;
}

/*
 * Holds a FrameLayout root together with the one Button inside it that is looked up by ID.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;
import com.zalveren.riderv2.R;


/**
 * Dialog RIB navigation binding.
 */
public final class DialogRibNavBinding {
    public final Button button;
    private final FrameLayout rootView;

    private DialogRibNavBinding(FrameLayout rootView, Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    /**
     * Fails fast with a NullPointerException naming R.id.G's resource when that button is absent;
     * otherwise the view is cast to FrameLayout and wrapped.
     */
    public static DialogRibNavBinding bind(View view) {
        int i = R.id.G;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(i));
        }
        return new DialogRibNavBinding((FrameLayout) view, button);
    }
}

/*
 * Wraps a FrameLayout root and the single Button found inside it, so callers reach the button
 * through a field.
 */
package com.zalveren.riderv2.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;
import com.zalveren.riderv2.R;


/**
 * A view binding class for the details RIB navigation view.
 */
public final class DetailsRibNavBinding {
    private final FrameLayout rootView;
    public final Button button;

    private DetailsRibNavBinding(FrameLayout rootView, Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    /**
     * Searches the children of view for R.id.e0; a miss throws NullPointerException naming that
     * resource, and a root that is not a FrameLayout fails the cast.
     */
    public static DetailsRibNavBinding bind(View view) {
        int id = R.id.e0;

        Button button = ViewBindings.findChildViewById(view, id);
        if (button == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id)
            );
        }
        return new DetailsRibNavBinding((FrameLayout) view, button);
    }
}

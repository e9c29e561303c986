package com.stfalcon.chatkit;

/**
 * Stand-in for ChatKit's library R class (com.stfalcon.chatkit, not served). The project reads one
 * colour under its minified resource name, R.color.g (the "confirmed" button colour in
 * EpoxyViewBookedScheduleBindingImpl). No library resources exist here and the app's own resources
 * may not grow for this, so it points at the framework colour android.R.color.darker_gray.
 */
public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static int g = android.R.color.darker_gray;
    }
}

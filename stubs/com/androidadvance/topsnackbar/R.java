package com.androidadvance.topsnackbar;

/**
 * Stand-in for TopSnackbar's library R class (com.androidadvance.topsnackbar, not served). The
 * project finds the bar's text view under the minified resource name R.id.b; TSnackbar gives its
 * text view the framework id android.R.id.message, so no resource is needed.
 */
public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static int b = android.R.id.message;
    }
}

package zendesk.commonui;

import android.content.Intent;

/** Stand-in for Zendesk SDK zendesk.commonui.UiConfig: the set-up of a support screen, passed on to the next one. */
public interface UiConfig {
    /** Puts this set-up into the intent that starts a support screen (stand-in only). */
    void addTo(Intent intent);
}

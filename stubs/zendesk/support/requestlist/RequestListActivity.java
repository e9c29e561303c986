package zendesk.support.requestlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import zendesk.commonui.UiConfig;

/**
 * Stand-in for Zendesk Support SDK zendesk.support.requestlist.RequestListActivity (not served): the list of the
 * user's support requests. show() starts this screen with the given set-ups (e.g. a RequestActivity config) in its
 * intent; there is no Zendesk service, so the list is always empty and nothing comes back.
 */
public class RequestListActivity extends Activity {

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText("Support requests\nNo requests yet.");
        setContentView(view);
    }

    public static class Builder {
        public void show(Context context, UiConfig... configs) {
            Intent intent = new Intent(context, RequestListActivity.class);
            for (UiConfig config : configs) {
                config.addTo(intent);
            }
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}

package zendesk.support.request;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zendesk.commonui.UiConfig;
import zendesk.core.Zendesk;
import zendesk.support.CustomField;

/**
 * Stand-in for Zendesk Support SDK zendesk.support.request.RequestActivity (not served): the "new support request"
 * screen. builder() sets the request up (subject, tags, custom fields); show() starts this screen, which only shows
 * that set-up and the identity it would be sent as (nothing is sent and no result comes back); config() passes the
 * set-up on to another support screen (RequestListActivity).
 */
public class RequestActivity extends Activity {
    public static final String EXTRA_SUBJECT = "zendesk.support.request.SUBJECT";
    public static final String EXTRA_TAGS = "zendesk.support.request.TAGS";
    /** The custom fields as "id=value" strings. */
    public static final String EXTRA_CUSTOM_FIELDS = "zendesk.support.request.CUSTOM_FIELDS";

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        StringBuilder text = new StringBuilder("New request\n");
        text.append("Subject: ").append(intent.getStringExtra(EXTRA_SUBJECT)).append('\n');
        String[] tags = intent.getStringArrayExtra(EXTRA_TAGS);
        text.append("Tags: ").append(tags == null ? "" : String.join(", ", tags)).append('\n');
        ArrayList<String> fields = intent.getStringArrayListExtra(EXTRA_CUSTOM_FIELDS);
        text.append("Fields: ").append(fields == null ? "" : String.join(", ", fields)).append('\n');
        text.append("From: ").append(Zendesk.INSTANCE.getIdentity());
        TextView view = new TextView(this);
        view.setText(text);
        setContentView(view);
    }

    public static class Builder {
        private String subject;
        private String[] tags = new String[0];
        private List<CustomField> customFields = new ArrayList<>();

        public Builder withRequestSubject(String subject) {
            this.subject = subject;
            return this;
        }

        public Builder withTags(String... tags) {
            this.tags = tags.clone();
            return this;
        }

        public Builder withCustomFields(List<CustomField> customFields) {
            this.customFields = new ArrayList<>(customFields);
            return this;
        }

        public UiConfig config() {
            final String configSubject = subject;
            final String[] configTags = tags.clone();
            final ArrayList<String> configFields = new ArrayList<>();
            for (CustomField field : customFields) {
                configFields.add(field.getId() + "=" + field.getValue());
            }
            return intent -> {
                intent.putExtra(EXTRA_SUBJECT, configSubject);
                intent.putExtra(EXTRA_TAGS, configTags);
                intent.putStringArrayListExtra(EXTRA_CUSTOM_FIELDS, configFields);
            };
        }

        public void show(Context context, UiConfig... configs) {
            Intent intent = new Intent(context, RequestActivity.class);
            for (UiConfig config : configs) {
                config.addTo(intent);
            }
            config().addTo(intent);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        @Override
        public String toString() {
            return "RequestActivity.Builder{subject=" + subject + ", tags=" + Arrays.toString(tags)
                    + ", customFields=" + customFields + "}";
        }
    }
}

package zendesk.support;

/** Stand-in for Zendesk SDK zendesk.support.CustomField: a ticket field value, by the field's numeric id. */
public final class CustomField {
    private final Long id;
    private final String value;

    public CustomField(Long id, String value) {
        this.id = id;
        this.value = value;
    }

    public Long getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return id + "=" + value;
    }
}

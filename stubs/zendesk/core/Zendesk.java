package zendesk.core;

/** Stand-in for Zendesk SDK zendesk.core.Zendesk (not served): keeps the identity support requests are made as. */
public enum Zendesk {
    INSTANCE;

    private volatile Identity identity;

    public Identity getIdentity() {
        return identity;
    }

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }
}

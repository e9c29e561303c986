package zendesk.core;

/** Stand-in for Zendesk SDK zendesk.core.Identity (not served): who the support requests come from. */
public interface Identity {
}

/*
 * The builder needs no earlier Realm.init, where Realm's no-argument Builder throws
 * IllegalStateException, and it keeps only the name, with no directory or schema.
 */
package io.realm;

/**
 * Stand-in for Realm Java 10.16.1 io.realm.RealmConfiguration (its native library cannot load on the JVM): names
 * the in-memory store that {@link Realm#getInstance(RealmConfiguration)} opens. Configurations with the same name
 * share one store in the process.
 */
public class RealmConfiguration {

    /** The name a configuration gets when the builder is not given one. */
    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final String realmFileName;

    private RealmConfiguration(Builder builder) {
        this.realmFileName = builder.name;
    }

    public String getRealmFileName() {
        return realmFileName;
    }

    /** Builds a {@link RealmConfiguration}; each setter returns the builder. */
    public static class Builder {
        private String name = DEFAULT_REALM_NAME;

        public Builder() {
        }

        public Builder name(String name) {
            if (name == null || name.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = name;
            return this;
        }

        /** Nothing to do in memory: a store has no schema on disk, so it never needs migrating or deleting. */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}

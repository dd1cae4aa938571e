package io.realm;

/** Stand-in for Realm (its native library doesn't load on the JVM): which in-memory store to open. */
public class RealmConfiguration {
    final String name;
    final boolean deleteRealmIfMigrationNeeded;

    RealmConfiguration(String name, boolean deleteRealmIfMigrationNeeded) {
        this.name = name;
        this.deleteRealmIfMigrationNeeded = deleteRealmIfMigrationNeeded;
    }

    public static class Builder {
        private String name = "default.realm";
        private boolean deleteRealmIfMigrationNeeded;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * This stub only records the flag; Realm deletes the file when a schema change would need
         * a migration.
         */
        public Builder deleteRealmIfMigrationNeeded() {
            deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name, deleteRealmIfMigrationNeeded);
        }
    }
}

package io.realm;

/** Stand-in for Realm (its native library doesn't load on the JVM): an object Realm can store. */
public abstract class RealmObject implements RealmModel {
    Realm realm;

    /** Removes this object from the Realm that holds it; needs an open write transaction. */
    public final void deleteFromRealm() {
        if (realm == null) {
            throw new IllegalStateException("Object not managed by Realm, so it cannot be removed.");
        }
        realm.checkInTransaction();
        realm.store(getClass()).remove(this);
        realm = null;
    }

    public final boolean isManaged() {
        return realm != null;
    }

    public final boolean isValid() {
        return true;
    }
}

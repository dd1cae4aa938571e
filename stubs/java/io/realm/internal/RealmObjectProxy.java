package io.realm.internal;

/**
 * Stand-in for Realm's managed-object proxy: a stored object's subclass that gets its context
 * before its fields are read or set. This in-memory replacement makes none.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}

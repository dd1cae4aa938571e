package io.realm;

/** Stand-in for Realm (its native library doesn't load on the JVM): a class Realm can store. */
public interface RealmModel {
}

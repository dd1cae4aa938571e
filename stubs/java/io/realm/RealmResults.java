package io.realm;

import java.util.ArrayList;
import java.util.Collection;

/** Stand-in for Realm (its native library doesn't load on the JVM): the objects a query found. */
public class RealmResults<E> extends ArrayList<E> {
    RealmResults(Collection<E> found) {
        super(found);
    }
}

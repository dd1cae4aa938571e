package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Stand-in for Realm (its native library doesn't load on the JVM): a query over one class's stored
 * objects, matching fields by name.
 */
public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Object[]> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        conditions.add(new Object[]{fieldName, value});
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        conditions.add(new Object[]{fieldName, value});
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (RealmModel object : new ArrayList<>(realm.store(clazz))) {
            if (!matches(object)) continue;
            // As in Realm, what a query finds belongs to the instance that ran it.
            if (object instanceof RealmObject) ((RealmObject) object).realm = realm;
            found.add(clazz.cast(object));
        }
        // A copy taken now, which later writes never change, unlike Realm's results, which update
        // live.
        return new RealmResults<>(found);
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    public long count() {
        return findAll().size();
    }

    private boolean matches(RealmModel object) {
        for (Object[] condition : conditions) {
            if (!Objects.equals(read(object, (String) condition[0]), condition[1])) return false;
        }
        return true;
    }

    private static Object read(Object object, String fieldName) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        // This stub throws only when the query runs; Realm rejects an unknown field when equalTo
        // is called.
        throw new IllegalArgumentException("Invalid field name: " + fieldName);
    }
}

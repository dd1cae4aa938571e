package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Realm (its native library doesn't load on the JVM): an in-memory store per
 * configuration name, kept for the life of the process. Writes need a transaction, as in Realm.
 * As in Realm, a thread gets one instance per configuration, counted open once per
 * getDefaultInstance and closed by the last close.
 */
public class Realm {
    private static final Map<String, Map<Class<?>, List<RealmModel>>> STORES = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;
    private static Context applicationContext;
    private static final ThreadLocal<Map<String, Realm>> OPEN = ThreadLocal.withInitial(HashMap::new);

    private final Map<Class<?>, List<RealmModel>> tables;
    private final String name;
    private int references;
    private boolean inTransaction;
    private boolean closed;
    private final List<RealmModel> inserted = new ArrayList<>();

    private Realm(RealmConfiguration configuration) {
        name = configuration.name;
        synchronized (STORES) {
            Map<Class<?>, List<RealmModel>> t = STORES.get(configuration.name);
            if (t == null) {
                t = new HashMap<>();
                STORES.put(configuration.name, t);
            }
            tables = t;
        }
    }

    public static synchronized void init(Context context) {
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext();
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        Realm realm = OPEN.get().get(defaultConfiguration.name);
        if (realm == null) {
            realm = new Realm(defaultConfiguration);
            OPEN.get().put(realm.name, realm);
        }
        realm.references++;
        return realm;
    }

    List<RealmModel> store(Class<?> clazz) {
        synchronized (tables) {
            List<RealmModel> list = tables.get(clazz);
            if (list == null) {
                list = new ArrayList<>();
                tables.put(clazz, list);
            }
            return list;
        }
    }

    void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /**
     * In this stub this only sets the flag, so a second call inside an open transaction goes
     * through; Realm throws IllegalStateException there, as it has no nested write transactions.
     */
    public void beginTransaction() {
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        inserted.clear();
        inTransaction = false;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    /** Ends the transaction and takes out the objects that it inserted. */
    public void cancelTransaction() {
        checkInTransaction();
        for (RealmModel object : inserted) {
            store(object.getClass()).remove(object);
            if (object instanceof RealmObject) {
                ((RealmObject) object).realm = null;
            }
        }
        inserted.clear();
        inTransaction = false;
    }

    /**
     * Stores this very object and marks it managed; Realm's insert copies it into the database and
     * leaves the passed object unmanaged, so later changes to it are not saved.
     */
    public void insert(RealmModel object) {
        checkInTransaction();
        store(object.getClass()).add(object);
        inserted.add(object);
        if (object instanceof RealmObject) {
            ((RealmObject) object).realm = this;
        }
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        if (closed || --references > 0) return;
        closed = true;
        OPEN.get().remove(name);
    }
}

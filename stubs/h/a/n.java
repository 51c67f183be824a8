/*
 * Stand-in for the on-device database library (Realm, called here as h.a.n): its native library
 * loads only on Android. An in-memory object store, one per configuration (see o), with only the
 * members that the app calls.
 */
package h.a;

import android.content.Context;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Objects;

public class n {
    /** The default configuration, set by p (init) and s. */
    public static q k;

    public final ArrayList<Object> objects = new ArrayList<>();

    public static void p(Context context) {
        if (k == null) {
            k = new q.a().a();
        }
    }

    public static void s(q configuration) {
        k = configuration;
    }

    /** Gives up this reference; an in-memory store has nothing to release. */
    public void close() {
    }

    public void executeTransaction(Transaction transaction) {
        transaction.execute(this);
    }

    public <E> E copyToRealm(E object) {
        objects.add(object);
        return object;
    }

    public <E> Query<E> where(Class<E> type) {
        return new Query<>(type);
    }

    public interface Transaction {
        void execute(n realm);
    }

    public class Query<E> {
        final ArrayList<E> matches = new ArrayList<>();

        Query(Class<E> type) {
            for (Object object : objects) {
                if (type.isInstance(object)) {
                    matches.add(type.cast(object));
                }
            }
        }

        public Query<E> equalTo(String fieldName, Object value) {
            try {
                for (int i = matches.size() - 1; i >= 0; i--) {
                    Field field = matches.get(i).getClass().getField(fieldName);
                    if (!Objects.equals(field.get(matches.get(i)), value)) {
                        matches.remove(i);
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(fieldName, e);
            }
            return this;
        }

        public Results<E> findAll() {
            return new Results<>(matches);
        }
    }

    public class Results<E> extends ArrayList<E> {
        Results(ArrayList<E> matches) {
            super(matches);
        }

        public void deleteAllFromRealm() {
            for (E object : this) {
                objects.remove(object);
            }
        }
    }
}

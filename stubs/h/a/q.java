/*
 * Stand-in for the database library's configuration (RealmConfiguration, called here as h.a.q)
 * and its builder q.a. Each configuration has its own in-memory store (see o).
 */
package h.a;

public class q {
    public static class a {
        /** A storage option of the real library; an in-memory store has no use for it. */
        public a b() {
            return this;
        }

        public q a() {
            return new q();
        }
    }
}

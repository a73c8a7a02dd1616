/*
 * Returns the shared ContactSerializer.INSTANCE as an oc.a_2 whenever serializer() is called.
 */
package app.iconpack;

public final class ContactCompanion {
    public final oc.a_2 serializer() {
        return ContactSerializer.INSTANCE;
    }
}

/*
 * Hands out the single AppItemSerializer instance used for AppItem.
 */
package app.iconpack;

public final class AppItemCompanion {

    public final oc.a_2 serializer() {
        return AppItemSerializer.INSTANCE;
    }
}

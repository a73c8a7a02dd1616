/*
 * Gives access to the single ActivityItemSerializer instance used for ActivityItem.
 */
package app.iconpack;

public final class ActivityItemCompanion {

    public final oc.a_2 serializer() {
        return ActivityItemSerializer.INSTANCE;
    }
}

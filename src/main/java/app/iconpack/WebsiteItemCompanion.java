/*
 * Hands out the single WebsiteItemSerializer instance used for WebsiteItem.
 */
package app.iconpack;

public final class WebsiteItemCompanion {

    public final oc.a_2 serializer() {
        return WebsiteItemSerializer.INSTANCE;
    }
}

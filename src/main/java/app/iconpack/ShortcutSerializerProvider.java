/*
 * Hands out the shared InAppShortcutSerializer.INSTANCE on every call.
 */
package app.iconpack;

    public final class ShortcutSerializerProvider {
        public final oc.a_2 serializer() {
            return InAppShortcutSerializer.INSTANCE;
        }
    }

/*
 * Returns the value held in BaseShortcut.serializerLazy$delegate, cast to oc.a_2.
 */
package app.iconpack;

public final class BaseShortcutSerializerProvider {
   public oc.a_2 serializer() {
      return (oc.a_2)((gb.g)BaseShortcut.serializerLazy$delegate).getValue();
   }
}

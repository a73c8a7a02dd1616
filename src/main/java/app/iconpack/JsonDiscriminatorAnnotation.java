/*
 * Supplies a JsonClassDiscriminator instance that names item_class as the discriminator key, as a
 * plain class implementing the annotation interface.
 */
package app.iconpack;

public final class JsonDiscriminatorAnnotation implements kotlinx.serialization.json.JsonClassDiscriminator {
   @Override
   public String discriminator() {
      return "item_class";
   }

   @Override
   public Class annotationType() {
      return kotlinx.serialization.json.JsonClassDiscriminator.class;
   }

   @Override
   public boolean equals(Object other) {
      // Equal to any JsonClassDiscriminator whatever its discriminator; the fixed hashCode keeps
      // that consistent.
      return other instanceof kotlinx.serialization.json.JsonClassDiscriminator;
   }

   @Override
   public int hashCode() {
      return -1594775000;
   }

   public String toString() {
      return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=item_class)";
   }
}

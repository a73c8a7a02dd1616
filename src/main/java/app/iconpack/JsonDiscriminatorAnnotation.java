package app.iconpack;

/**
 * Runtime instance of the annotation. Every instance is equal to every other and shares one fixed
 * hash.
 */
public final class JsonDiscriminatorAnnotation implements tc.i_2 {
   @Override
   public Class annotationType() {
      return tc.i_2.class;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof tc.i_2;
   }

   @Override
   public int hashCode() {
      return -1594775000;
   }

   public String toString() {
      return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=item_class)";
   }
}

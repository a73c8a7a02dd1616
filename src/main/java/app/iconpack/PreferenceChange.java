/*
 * Carries one setting update, a key and its new value, as built by AppPreferences.putValue; the
 * constructor takes the value first, then the key.
 */
package app.iconpack;

import java.util.Objects;

public final class PreferenceChange {
   public final String key;
   public final Object value;

   public PreferenceChange(Object value, String key) {
      super();
      this.key = key;
      this.value = value;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PreferenceChange)) {
         return false;
      } else {
         PreferenceChange that = (PreferenceChange)other;
         if (!Objects.equals(this.key, that.key)) {
            return false;
         } else {
            return Objects.equals(this.value, that.value);
         }
      }
   }

   public int hashCode() {
      // Needs a non-null key and value, while equals and toString accept null in either.
      return this.key.hashCode() * 31 + this.value.hashCode();
   }

   public String toString() {
      String currentKey = this.key;
      Object currentValue = this.value;
      return "PreferenceChange(key=" + currentKey + ", value=" + currentValue + ")";
   }
}

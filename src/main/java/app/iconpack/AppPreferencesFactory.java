/*
 * Creates AppPreferences lazily with double-checked locking: the volatile instance is read once
 * without the lock and checked again inside it, so concurrent first calls build just one instance.
 */
package app.iconpack;

import android.app.Application;

public final class AppPreferencesFactory {
   static {
      ub.w_2.a.getClass();
   }

   public final AppPreferences getInstance(Application context) {
      AppPreferences current = AppPreferences.instance;
      if (current == null) {
         AppPreferences created;
         synchronized (this) {
            created = AppPreferences.instance;
            if (created == null) {
               // Only the context passed on the first successful call is used; later arguments are
               // ignored.
               created = new AppPreferences(context);
               AppPreferences.instance = created;
            }
         }

         return created;
      }

      return current;
   }
}

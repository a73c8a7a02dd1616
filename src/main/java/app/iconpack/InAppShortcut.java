/*
 * Describes a shortcut that is launched by parsing its stored intent URI. It keeps its own id,
 * type, name, package, intent and icon fields and overrides the base getters to return them, so
 * BaseShortcut.writeSelf serializes these instead of the inherited fields. One constructor
 * rebuilds an instance from decoded values using presence bits 1 << 21 through 1 << 29. The other
 * builds one directly and fixes type at 3 and category at INAPP_SHORTCUT. equals, hashCode and
 * toString use the subclass fields and leave out category.
 */
package app.iconpack;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import o2.v0;
import ub.j;

public final class InAppShortcut extends BaseShortcut {
   public static final ShortcutSerializerProvider Companion = new ShortcutSerializerProvider();
   public final int shortcutId;
   public final int shortcutType;
   public final String category;
   /**
    * name is the only String that can change after construction, through setName.
    */
   public String name;
   public final String shortcutActivityName;
   public final String shortcutAppName;
   public final String shortcutPackageName;
   public final String shortcutIntentUri;
   /**
    * The bitmask constructor sets this to null, so a decoded instance has no drawable until
    * something assigns this public field.
    */
   public Drawable iconDrawable;
   public final String shortcutIconPath;

   // each set bit of dummy marks a field that was present in the serialized form
   public InAppShortcut(int dummy, int priority, String iconUri, String iconPath, int sortIndex, int groupId, String label, String activityName, String appName, String packageName, String shortLabel, String iconName, String subtitle, String intentUri, String extra, String extraData, String targetClass, Integer rank, String deepLink, int id, int type, String name, String shortcutActivityName, String shortcutAppName, String shortcutPackageName, String shortcutIntentUri, String shortcutIconPath, String category) {
      // The same dummy is passed up, so the base fields take bits 1 << 3 through 1 << 20 of it.
      super(dummy, priority, iconUri, iconPath, sortIndex, groupId, label, activityName, appName, packageName, shortLabel, iconName, subtitle, intentUri, extra, extraData, targetClass, rank, deepLink);
      // The bits continue above the base class: 0x200000 (1 << 21) is id, followed by one bit each
      // for type, name, activity, app, package, intent URI, icon path and, at 0x20000000,
      // category. A missing id becomes -1 and a missing type becomes 3.
      this.shortcutId = (0x200000 & dummy) == 0 ? -1 : id;
      this.shortcutType = (0x400000 & dummy) == 0 ? 3 : type;
      if ((0x800000 & dummy) == 0) {
         this.name = null;
      } else {
         this.name = name;
      }

      if ((0x1000000 & dummy) == 0) {
         this.shortcutActivityName = null;
      } else {
         this.shortcutActivityName = shortcutActivityName;
      }

      if ((0x2000000 & dummy) == 0) {
         this.shortcutAppName = null;
      } else {
         this.shortcutAppName = shortcutAppName;
      }

      if ((0x4000000 & dummy) == 0) {
         this.shortcutPackageName = null;
      } else {
         this.shortcutPackageName = shortcutPackageName;
      }

      if ((0x8000000 & dummy) == 0) {
         this.shortcutIntentUri = null;
      } else {
         this.shortcutIntentUri = shortcutIntentUri;
      }

      this.iconDrawable = null;
      if ((0x10000000 & dummy) == 0) {
         this.shortcutIconPath = null;
      } else {
         this.shortcutIconPath = shortcutIconPath;
      }

      // A missing category becomes INAPP_SHORTCUT, the value the direct constructor always uses.
      this.category = (dummy & 0x20000000) == 0 ? "INAPP_SHORTCUT" : category;
   }

   /**
    * Set bits 64 and 256 of dummy replace the intentUri and iconPath arguments with null; other
    * bits are ignored. Example: dummy = 64 keeps iconPath but drops intentUri, so launch later
    * does nothing.
    */
   public InAppShortcut(int id, String name, String activityName, String appName, String packageName, String intentUri, Drawable iconDrawable, String iconPath, int dummy) {
      // super() gives every inherited field its absent default, so writeSelf sees the fields set
      // here through the overridden getters.
      super();
      if ((dummy & 64) != 0) {
         intentUri = null;
      }

      if ((dummy & 256) != 0) {
         iconPath = null;
      }

      this.shortcutId = id;
      this.shortcutType = 3;
      this.name = name;
      this.shortcutActivityName = activityName;
      this.shortcutAppName = appName;
      this.shortcutPackageName = packageName;
      this.shortcutIntentUri = intentUri;
      this.iconDrawable = iconDrawable;
      this.shortcutIconPath = iconPath;
      this.category = "INAPP_SHORTCUT";
   }

   @Override
   public int getId() {
      return this.shortcutId;
   }

   @Override
   public int getType() {
      return this.shortcutType;
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public void setName(String name) {
      this.name = name;
   }

   /**
    * With these overrides, callers and writeSelf read the subclass fields; the inherited
    * activityName, appName, packageName, intentUri and iconPath are not read through these
    * getters.
    */
   @Override
   public String getActivityName() {
      return this.shortcutActivityName;
   }

   @Override
   public String getAppName() {
      return this.shortcutAppName;
   }

   @Override
   public String getPackageName() {
      return this.shortcutPackageName;
   }

   @Override
   public String getIntentUri() {
      return this.shortcutIntentUri;
   }

   @Override
   public String getIconPath() {
      return this.shortcutIconPath;
   }

   @Override
   public void launch(Context context) {
      // Does nothing unless both the package name and the intent URI are set; the package name is
      // only checked and is not used to build the intent.
      if (this.shortcutPackageName != null && this.shortcutIntentUri != null) {
         try {
            Intent intent = Intent.parseUri(this.shortcutIntentUri, 0);
            // setFlags replaces any flags parsed from the URI with FLAG_ACTIVITY_NEW_TASK, which
            // startActivity needs when context is not an Activity.
            intent.setFlags(268435456);
            context.startActivity(intent);
         } catch (Exception e) {
            e.toString();
         }
      }
   }

   @Override
   public boolean equals(Object other) {
      // Compares id, type, name, the three name fields, intent URI, drawable and icon path, and
      // ignores category and all inherited fields. A decoded instance has a null drawable, so it
      // differs from one built with a drawable even when every other field matches.
      if (this == other) {
         return true;
      } else if (!(other instanceof InAppShortcut)) {
         return false;
      } else {
         InAppShortcut that = (InAppShortcut)other;
         if (this.shortcutId != that.shortcutId) {
            return false;
         } else if (this.shortcutType != that.shortcutType) {
            return false;
         } else if (!j.b(this.name, that.name)) {
            return false;
         } else if (!j.b(this.shortcutActivityName, that.shortcutActivityName)) {
            return false;
         } else if (!j.b(this.shortcutAppName, that.shortcutAppName)) {
            return false;
         } else if (!j.b(this.shortcutPackageName, that.shortcutPackageName)) {
            return false;
         } else if (!j.b(this.shortcutIntentUri, that.shortcutIntentUri)) {
            return false;
         } else if (!j.b(this.iconDrawable, that.iconDrawable)) {
            return false;
         } else {
            return j.b(this.shortcutIconPath, that.shortcutIconPath);
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the same nine fields as equals, in the same order, multiplying by 31 between
      // steps and counting null as 0, so equal objects hash alike.
      int result = Integer.hashCode(this.shortcutId) * 31;
      result = v0.c(this.shortcutType, result, 31);
      String text = this.name;
      int last = 0;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      text = this.shortcutActivityName;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      text = this.shortcutAppName;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      text = this.shortcutPackageName;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      text = this.shortcutIntentUri;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      Drawable drawable = this.iconDrawable;
      result = (result + (drawable == null ? 0 : drawable.hashCode())) * 31;
      text = this.shortcutIconPath;
      // The icon path is added last, without a further multiply by 31.
      if (text != null) {
         last = text.hashCode();
      }

      return result + last;
   }

   /**
    * Leaves out category and the inherited fields.
    */
   public String toString() {
      String text = this.name;
      text = "InAppShortcut(id=" + this.shortcutId + ", type=" + this.shortcutType + ", name=" + text + ", activityName=" + this.shortcutActivityName + ", appName=" + this.shortcutAppName + ", packageName=" + this.shortcutPackageName + ", intentUri=" + this.shortcutIntentUri + ", iconDrawable=" + this.iconDrawable + ", iconPath=" + this.shortcutIconPath + ")";
      return text;
   }
}

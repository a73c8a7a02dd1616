/*
 * Holds the shared fields of a serializable shortcut and writes them out field by field. The
 * bitmask constructor rebuilds an instance from decoded values and fills in a default wherever a
 * field's presence bit is clear. writeSelf works the other way: it writes each field at a fixed
 * index and skips values equal to those defaults. Subclasses supply type, id, name and launch
 * behaviour and may override the getters, in which case writeSelf writes the subclass values
 * instead of the base fields.
 */
package app.iconpack;

import android.content.Context;

import sc.y0;

@tc.i_2
public abstract class BaseShortcut {
   /**
    * Companion.serializer() returns the serializer held in serializerLazy$delegate.
    */
   public static final BaseShortcutSerializerProvider Companion = new BaseShortcutSerializerProvider();
   /**
    * priority, sortIndex and groupId default to -1 and every other field to null; writeSelf treats
    * exactly these values as absent.
    */
   public final int priority;
   public final String iconUri;
   public final String iconPath;
   public final int sortIndex;
   public final int groupId;
   public final String label;
   public final String activityName;
   public final String appName;
   public final String packageName;
   public final String shortLabel;
   public final String iconName;
   public final String subtitle;
   public final String intentUri;
   public final String extra;
   public final String extraData;
   public final String targetClass;
   public final Integer rank;
   public final String deepLink;
   /**
    * Created by gb.a_2.c and read only through BaseShortcutSerializerProvider, which casts it to
    * gb.g and calls getValue.
    */
   public static final Object serializerLazy$delegate = gb.a_2.c(gb.h_2.PUBLICATION, new f6.e_2(2));

   // each set bit of dummy marks a field that was present in the serialized form
   public BaseShortcut(int dummy, int priority, String iconUri, String iconPath, int sortIndex, int groupId, String label, String activityName, String appName, String packageName, String shortLabel, String iconName, String subtitle, String intentUri, String extra, String extraData, String targetClass, Integer rank, String deepLink) {
      super();
      // Bit 1 << i belongs to the field that writeSelf writes at index i: priority, at index 3,
      // uses 8, and deepLink, at index 20, uses 1048576. Bits 1, 2 and 4 (type, id, name) are not
      // read here. Example: dummy = 8 | 256 keeps priority and label, leaves sortIndex and groupId
      // at -1, and sets the other strings to null.
      if ((dummy & 8) == 0) {
         this.priority = -1;
      } else {
         this.priority = priority;
      }

      if ((dummy & 16) == 0) {
         this.iconUri = null;
      } else {
         this.iconUri = iconUri;
      }

      if ((dummy & 32) == 0) {
         this.iconPath = null;
      } else {
         this.iconPath = iconPath;
      }

      if ((dummy & 64) == 0) {
         this.sortIndex = -1;
      } else {
         this.sortIndex = sortIndex;
      }

      if ((dummy & 128) == 0) {
         this.groupId = -1;
      } else {
         this.groupId = groupId;
      }

      if ((dummy & 256) == 0) {
         this.label = null;
      } else {
         this.label = label;
      }

      if ((dummy & 512) == 0) {
         this.activityName = null;
      } else {
         this.activityName = activityName;
      }

      if ((dummy & 1024) == 0) {
         this.appName = null;
      } else {
         this.appName = appName;
      }

      if ((dummy & 2048) == 0) {
         this.packageName = null;
      } else {
         this.packageName = packageName;
      }

      if ((dummy & 4096) == 0) {
         this.shortLabel = null;
      } else {
         this.shortLabel = shortLabel;
      }

      if ((dummy & 8192) == 0) {
         this.iconName = null;
      } else {
         this.iconName = iconName;
      }

      if ((dummy & 16384) == 0) {
         this.subtitle = null;
      } else {
         this.subtitle = subtitle;
      }

      // This char constant widens to an int for the & and guards intentUri, which sits between the
      // 16384 and 65536 tests.
      if ((dummy & '耀') == 0) {
         this.intentUri = null;
      } else {
         this.intentUri = intentUri;
      }

      if ((65536 & dummy) == 0) {
         this.extra = null;
      } else {
         this.extra = extra;
      }

      if ((131072 & dummy) == 0) {
         this.extraData = null;
      } else {
         this.extraData = extraData;
      }

      if ((262144 & dummy) == 0) {
         this.targetClass = null;
      } else {
         this.targetClass = targetClass;
      }

      // rank is the only boxed field, so its absent value is null rather than -1.
      if ((524288 & dummy) == 0) {
         this.rank = null;
      } else {
         this.rank = rank;
      }

      if ((1048576 & dummy) == 0) {
         this.deepLink = null;
      } else {
         this.deepLink = deepLink;
      }
   }

   /**
    * Sets the same defaults that the bitmask constructor uses when no bit is set, so a subclass
    * built this way has every base field absent as far as writeSelf is concerned.
    */
   public BaseShortcut() {
      this.priority = -1;
      this.iconUri = null;
      this.iconPath = null;
      this.sortIndex = -1;
      this.groupId = -1;
      this.label = null;
      this.activityName = null;
      this.appName = null;
      this.packageName = null;
      this.shortLabel = null;
      this.iconName = null;
      this.subtitle = null;
      this.intentUri = null;
      this.extra = null;
      this.extraData = null;
      this.targetClass = null;
      this.rank = null;
      this.deepLink = null;
   }

   public String getIconUri() {
      return this.iconUri;
   }

   public String getIconPath() {
      return this.iconPath;
   }

   public int getSortIndex() {
      return this.sortIndex;
   }

   public String getLabel() {
      return this.label;
   }

   public String getActivityName() {
      return this.activityName;
   }

   public String getAppName() {
      return this.appName;
   }

   public String getPackageName() {
      return this.packageName;
   }

   public String getShortLabel() {
      return this.shortLabel;
   }

   public String getSubtitle() {
      return this.subtitle;
   }

   public String getIntentUri() {
      return this.intentUri;
   }

   public String getExtra() {
      return this.extra;
   }

   public String getTargetClass() {
      return this.targetClass;
   }

   public Integer getRank() {
      return this.rank;
   }

   /**
    * getType, getId and getName are written at indices 0, 1 and 2 by writeSelf, where -1 and null
    * mark them absent.
    */
   public abstract int getType();

   public abstract int getId();

   public abstract String getName();

   public abstract void setName(String name);

   public abstract void launch(Context context);

   /**
    * Writes int fields through output.k and nullable ones through output.n together with a
    * serializer. A field is written when output.t(serialDesc) returns true or when its value
    * differs from the default that the bitmask constructor fills in for a clear bit. Example: with
    * t false, priority -1 writes nothing at index 3, while priority 5 writes 5 there.
    */
   public static final void writeSelf(BaseShortcut self, uc.u_2 output, qc.f_2 serialDesc) {
      if (output.t(serialDesc) || self.getType() != -1) {
         output.k(serialDesc, 0, self.getType());
      }

      if (output.t(serialDesc) || self.getId() != -1) {
         output.k(serialDesc, 1, self.getId());
      }

      if (output.t(serialDesc) || self.getName() != null) {
         output.n(serialDesc, 2, y0.a, self.getName());
      }

      if (output.t(serialDesc) || self.priority != -1) {
         output.k(serialDesc, 3, self.priority);
      }

      // Getter calls pick up subclass overrides; priority, groupId, iconName, extraData and
      // deepLink have no getter and are read from the base fields directly.
      if (output.t(serialDesc) || self.getIconUri() != null) {
         output.n(serialDesc, 4, y0.a, self.getIconUri());
      }

      if (output.t(serialDesc) || self.getIconPath() != null) {
         output.n(serialDesc, 5, y0.a, self.getIconPath());
      }

      if (output.t(serialDesc) || self.getSortIndex() != -1) {
         output.k(serialDesc, 6, self.getSortIndex());
      }

      if (output.t(serialDesc) || self.groupId != -1) {
         output.k(serialDesc, 7, self.groupId);
      }

      if (output.t(serialDesc) || self.getLabel() != null) {
         output.n(serialDesc, 8, y0.a, self.getLabel());
      }

      if (output.t(serialDesc) || self.getActivityName() != null) {
         output.n(serialDesc, 9, y0.a, self.getActivityName());
      }

      if (output.t(serialDesc) || self.getAppName() != null) {
         output.n(serialDesc, 10, y0.a, self.getAppName());
      }

      if (output.t(serialDesc) || self.getPackageName() != null) {
         output.n(serialDesc, 11, y0.a, self.getPackageName());
      }

      if (output.t(serialDesc) || self.getShortLabel() != null) {
         output.n(serialDesc, 12, y0.a, self.getShortLabel());
      }

      if (output.t(serialDesc) || self.iconName != null) {
         output.n(serialDesc, 13, y0.a, self.iconName);
      }

      if (output.t(serialDesc) || self.getSubtitle() != null) {
         output.n(serialDesc, 14, y0.a, self.getSubtitle());
      }

      if (output.t(serialDesc) || self.getIntentUri() != null) {
         output.n(serialDesc, 15, y0.a, self.getIntentUri());
      }

      if (output.t(serialDesc) || self.getExtra() != null) {
         output.n(serialDesc, 16, y0.a, self.getExtra());
      }

      if (output.t(serialDesc) || self.extraData != null) {
         output.n(serialDesc, 17, y0.a, self.extraData);
      }

      if (output.t(serialDesc) || self.getTargetClass() != null) {
         output.n(serialDesc, 18, y0.a, self.getTargetClass());
      }

      // rank, the only Integer, is passed sc.b0_2.a, while the strings use y0.a.
      if (output.t(serialDesc) || self.getRank() != null) {
         output.n(serialDesc, 19, sc.b0_2.a, self.getRank());
      }

      if (output.t(serialDesc) || self.deepLink != null) {
         output.n(serialDesc, 20, y0.a, self.deepLink);
      }
   }
}

/*
 * Loads a fixed set of keyed settings from one SharedPreferences file into settingsMap at
 * construction, then keeps the map, the file and settingsFlow in step through putValue. The
 * constructor reads each key with the getter that matches its stored type, pairs it with its key,
 * and copies every pair into settingsMap in one putAll. putValue changes the map first, queues the
 * file write, and then hands a PreferenceChange to settingsFlow. AppPreferencesFactory.getInstance
 * creates one instance and caches it in the volatile instance field.
 */
package app.iconpack;

import android.app.Application;
import android.content.SharedPreferences;

import com.brasadex.android.edge4.R;

import ic.d0_2;
import ic.j0_2;
import ic.s0_2;

import java.util.Objects;

public final class AppPreferences {
   /**
    * Set by AppPreferencesFactory.getInstance under its lock; volatile, so a thread that reads a
    * non-null value also sees a fully constructed object.
    */
   public static volatile AppPreferences instance;
   public static final AppPreferencesFactory factory;
   public final SharedPreferences prefs;
   public final s0_2 settingsFlow;
   public final d0_2 settingsState;
   /**
    * Holds the current value of each key read in the constructor; putValue can also add keys the
    * constructor never read.
    */
   public final n1.u_2 settingsMap;

   public AppPreferences(Application app) {
      ub.w_2.a(AppPreferences.class).b();
      // The file name is the package name followed by a string resource.
      String prefsName = app.getPackageName() + app.getString(R.string._prefs);
      // Mode 4 is Context.MODE_MULTI_PROCESS.
      SharedPreferences sharedPreferences = app.getSharedPreferences(prefsName, 4);
      this.prefs = sharedPreferences;
      this.settingsFlow = j0_2.b(null);
      this.settingsState = new d0_2(this.settingsFlow);
      this.settingsMap = new n1.u_2();
      // Each key is read with the getter for its stored type. SharedPreferences throws
      // ClassCastException when a key was saved as another type, so putValue must always get the
      // same boxed type for a key, for example an Integer for p6 and never a Long.
      Boolean flag = this.prefs.getBoolean("p1", true);
      gb.j p1Entry = new gb.j("p1", flag);
      flag = this.prefs.getBoolean("p2", true);
      gb.j p2Entry = new gb.j("p2", flag);
      // the stored value is read, but the entry is always false
      this.prefs.getBoolean("p3", false);
      flag = false;
      gb.j p3Entry = new gb.j("p3", flag);
      flag = this.prefs.getBoolean("p4", false);
      gb.j p4Entry = new gb.j("p4", flag);
      flag = this.prefs.getBoolean("p5", false);
      gb.j p5Entry = new gb.j("p5", flag);
      Integer number = this.prefs.getInt("p6", 0);
      gb.j p6Entry = new gb.j("p6", number);
      flag = this.prefs.getBoolean("p7", false);
      gb.j p7Entry = new gb.j("p7", flag);
      String text = this.prefs.getString("p8", "default");
      // Guards against a null result, so the p8 entry always holds a String; p10 and p26 get the
      // same guard with "[]".
      if (text == null) {
         text = "default";
      }

      gb.j p8Entry = new gb.j("p8", text);
      flag = this.prefs.getBoolean("p9", true);
      gb.j p9Entry = new gb.j("p9", flag);
      number = this.prefs.getInt("p12", 3);
      gb.j p12Entry = new gb.j("p12", number);
      flag = this.prefs.getBoolean("p13", true);
      gb.j p13Entry = new gb.j("p13", flag);
      flag = this.prefs.getBoolean("p13t", false);
      gb.j p13tEntry = new gb.j("p13t", flag);
      Float fraction = this.prefs.getFloat("p14", 0.35F);
      gb.j p14Entry = new gb.j("p14", fraction);
      number = this.prefs.getInt("p15", 120);
      gb.j p15Entry = new gb.j("p15", number);
      number = this.prefs.getInt("p16", 75);
      gb.j p16Entry = new gb.j("p16", number);
      number = this.prefs.getInt("p17", 16);
      gb.j p17Entry = new gb.j("p17", number);
      number = this.prefs.getInt("p18", 0);
      gb.j p18Entry = new gb.j("p18", number);
      flag = this.prefs.getBoolean("p19", true);
      gb.j p19Entry = new gb.j("p19", flag);
      flag = this.prefs.getBoolean("p20", false);
      gb.j p20Entry = new gb.j("p20", flag);
      number = this.prefs.getInt("p21", 40);
      gb.j p21Entry = new gb.j("p21", number);
      number = this.prefs.getInt("p22", 300);
      gb.j p22Entry = new gb.j("p22", number);
      number = this.prefs.getInt("p23", 400);
      gb.j p23Entry = new gb.j("p23", number);
      number = this.prefs.getInt("p24", 16);
      gb.j p24Entry = new gb.j("p24", number);
      number = this.prefs.getInt("p25", 50);
      gb.j p25Entry = new gb.j("p25", number);
      text = this.prefs.getString("p10", "[]");
      if (text == null) {
         text = "[]";
      }

      gb.j p10Entry = new gb.j("p10", text);
      flag = this.prefs.getBoolean("p11", false);
      gb.j p11Entry = new gb.j("p11", flag);
      text = this.prefs.getString("p26", "[]");
      if (text == null) {
         text = "[]";
      }

      gb.j p26Entry = new gb.j("p26", text);
      number = this.prefs.getInt("p27", 7);
      gb.j p27Entry = new gb.j("p27", number);
      flag = this.prefs.getBoolean("p28", true);
      gb.j p28Entry = new gb.j("p28", flag);
      flag = this.prefs.getBoolean("p29", false);
      gb.j p29Entry = new gb.j("p29", flag);
      // the stored value is read, but the entry is always 1
      this.prefs.getInt("p30", w6.a_2.x(app));
      number = 1;
      gb.j p30Entry = new gb.j("p30", number);
      flag = this.prefs.getBoolean("p31", false);
      gb.j p31Entry = new gb.j("p31", flag);
      number = this.prefs.getInt("p32", 0);
      gb.j p32Entry = new gb.j("p32", number);
      // the stored value is read, but the entry is always false
      this.prefs.getBoolean("p33", true);
      flag = false;
      gb.j p33Entry = new gb.j("p33", flag);
      flag = this.prefs.getBoolean("p34", false);
      gb.j p34Entry = new gb.j("p34", flag);
      // p35 is a Long. putValue stores later writes to it with putLong.
      Long duration = this.prefs.getLong("p35", 20000L);
      gb.j p35Entry = new gb.j("p35", duration);
      // Collects the 36 entries built above. A new setting needs both its read above and its entry
      // here, or settingsMap lacks it until the first putValue for that key.
      gb.j[] entries = new gb.j[]{p1Entry, p2Entry, p3Entry, p4Entry, p5Entry, p6Entry, p7Entry, p8Entry, p9Entry, p12Entry, p13Entry, p13tEntry, p14Entry, p15Entry, p16Entry, p17Entry, p18Entry, p19Entry, p20Entry, p21Entry, p22Entry, p23Entry, p24Entry, p25Entry, p10Entry, p11Entry, p26Entry, p27Entry, p28Entry, p29Entry, p30Entry, p31Entry, p32Entry, p33Entry, p34Entry, p35Entry};
      this.settingsMap.putAll(hb.y_2.S(entries));
      Objects.toString(this.settingsMap.get("p30"));
   }

   /**
    * Takes the value first, then the key, in the same order as PreferenceChange. Example:
    * putValue(Integer.valueOf(5), "p6") puts 5 into settingsMap, calls putInt("p6", 5), applies
    * the edit, and passes PreferenceChange(key=p6, value=5) to settingsFlow.
    */
   public final void putValue(Object value, String key) {
      this.settingsMap.put(key, value);
      SharedPreferences.Editor editor = this.prefs.edit();
      // Only Boolean, Integer, Long, Float and String are persisted. Any other type, null included,
      // updates the map and emits a change but writes nothing to prefs.
      if (value instanceof Boolean) {
         editor.putBoolean(key, (Boolean)value);
      } else if (value instanceof Integer) {
         editor.putInt(key, ((Number)value).intValue());
      } else if (value instanceof Long) {
         editor.putLong(key, ((Number)value).longValue());
      } else if (value instanceof Float) {
         editor.putFloat(key, ((Number)value).floatValue());
      } else if (value instanceof String) {
         editor.putString(key, (String)value);
      }

      // apply updates the in-memory preferences at once and writes the file in the background, so
      // it does not block the caller and reports no write failure.
      editor.apply();
      // The map was updated before this point, so code that reacts to the change already finds the
      // new value in settingsMap.
      PreferenceChange change = new PreferenceChange(value, key);
      this.settingsFlow.j(null, change);
   }

   static {
      // factory is created during class initialization, so AppPreferences.factory.getInstance can
      // be called before any instance exists.
      factory = new AppPreferencesFactory();
      cc.j.A("settings", null, null, 14);
   }
}

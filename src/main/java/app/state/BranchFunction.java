/*
 * Bundles several unrelated functions into one class, picking the one to run by the kind fixed at
 * construction and casting the input and target to that kind's types. Kind 0 walks the set-valued
 * entries of the input's map and records how many matched under SettingsClickListener.countKey.
 * The other kinds set two values through s_2, set a field to true, call f(null), build an indexed
 * label string, assign a builder field, or create a store. Kind 0 returns null, kinds 1, 2, 3 and
 * 5 return a0_2.a, and the rest return a new object.
 */
package app.state;

import android.content.Context;

import androidx.lifecycle.q_2;

import b2.q0_2;

import gb.a0_2;

import hb.t_2;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import sc.o0_2;

import v2.s_2;

import app.storage.DataStoreHolder;

public final class BranchFunction implements tb.c_2 {
    public final int kind;
    public final Object target;

    public BranchFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public BranchFunction(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
    }

    @Override // tb.c_2
    public final Object f(Object input) {
        a0_2 unit;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                u4.b_2 preferences = (u4.b_2) input;
                u4.c_2 countKey = SettingsClickListener.countKey;
                // count is the number of set-valued entries that contained the current date
                // string; entries whose value is not a Set are neither counted nor changed.
                long count = 0;
                for (Map.Entry entry : preferences.a().entrySet()) {
                    if (entry.getValue() instanceof Set) {
                        u4.c_2 key = (u4.c_2) entry.getKey();
                        Set value = (Set) entry.getValue();
                        // The target's formatDate turns the current time into the string that is
                        // looked up in each set.
                        String date = ((SettingsClickListener) target).formatDate(System.currentTimeMillis());
                        // Keep only today's entry of each set and count the sets that had it.
                        if (value.contains(date)) {
                            preferences.d(key, Set.of(date));
                            count++;
                        } else {
                            preferences.c(key);
                        }
                    }
                }
                // Example: with three set entries of which two contain the date, count is 2 and
                // d(countKey, 2L) is called; if none contain it, c is called on countKey instead
                // of storing 0.
                if (count == 0) {
                    preferences.c(countKey);
                } else {
                    preferences.d(countKey, count);
                }
                return null;
            case 1:
                v2.j semantics = (v2.j) input;
                s_2.d(semantics, (String) target);
                s_2.e(semantics, 5);
                unit = a0_2.a;
                break;
            case 2:
                ((i6.e_2) target).v = true;
                return a0_2.a;
            case 3:
                ((nc.c_2) target).f(null);
                return a0_2.a;
            case 4:
                int intValue = ((Integer) input).intValue();
                // Joins element intValue of f, ": " and b() of element intValue of g, so f[1] =
                // "A" with g[1].b() = "B" gives "A: B"; an index outside either array throws.
                return ((qc.g) target).f[intValue] + ": " + ((qc.g) target).g[intValue].b();
            case 5:
                qc.a_2 builder = (qc.a_2) input;
                builder.b = t_2.l;
                return a0_2.a;
            case 6:
                int intValue2 = ((Integer) input).intValue();
                return ((o0_2) target).e[intValue2] + ": " + ((o0_2) target).j(intValue2).b();
            case 7:
                String sharedPreferencesName = ((DataStoreHolder) target).storeName;
                Context context = (Context) input;
                LinkedHashSet keysToMigrate = t4.k.a;
                q_2 handler = new q_2(keysToMigrate, null, 6);
                t4.j migration = new t4.j(3, null);
                LinkedHashSet keySet = s4.d_2.a;
                // A fresh q_2 and t4.j are built on every call, together with the holder's
                // storeName and the two shared key sets; the result of wb.a_2.A is returned.
                return wb.a_2.A(new s4.c_2(context, sharedPreferencesName, keySet, handler, migration));
            default:
                // Every kind outside 0 to 7 ends here.
                return new q0_2(11, (y6.a_2) target);
        }
        // Only kind 1 reaches this return.
        return unit;
    }
}

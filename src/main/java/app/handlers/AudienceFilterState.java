/*
 * Accumulates per-filter evaluation results for one named audience and later turns them into a
 * nested result message. The two-argument constructor starts with empty sets and maps and sets
 * hasDefaults to true. The longer constructor adopts the bit sets and timestamp map it is given,
 * wraps each last timestamp in a one-element list, and sets hasDefaults to false. updateFromEvent
 * is called once per FilterResult to set bits and record second-based times keyed by filter id,
 * and buildProto reads all of that state into builders. The passed-in BitSets and map are stored
 * by reference, so updates show through the caller's references too.
 */
package app.handlers;

import collection.BaseIndexedMap;
import collection.IndexedKeySet;
import collection.IndexedMap;

import com.google.android.gms.internal.measurement.d5_2;
import com.google.android.gms.internal.measurement.s7_2;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class AudienceFilterState {
    /**
     * Its host is cast to MeasurementRuntime to read feature flags for this audience name.
     */
    public final FilterEvaluator owner;
    /**
     * One bit per filter id holding the most recent boolean result for that filter.
     */
    public final BitSet boolValues;
    /**
     * Set to true only by the name-only constructor; buildProto writes it into the outer message.
     */
    public final boolean hasDefaults;
    /**
     * Used as the key when checking per-audience config flags in updateFromEvent.
     */
    public final String name;
    /**
     * Filter id mapped to a list of second-based times; in the longer constructor it is seeded
     * from lastTimestamps.
     */
    public final IndexedMap listValues;
    /**
     * One bit per filter id, set once a result has a non-null evaluated value; it is never cleared
     * here.
     */
    public final BitSet presentFlags;
    /**
     * Filter id mapped to the largest eventTime seen so far, stored in seconds.
     */
    public final IndexedMap timestamps;
    /**
     * Only the longer constructor assigns it; buildProto attaches it only when it is non-null.
     */
    public com.google.android.gms.internal.measurement.k3_2 config;

    public AudienceFilterState(FilterEvaluator owner, String name) {
        this.owner = owner;
        this.name = name;
        this.hasDefaults = true;
        this.boolValues = new BitSet();
        this.presentFlags = new BitSet();
        this.timestamps = new IndexedMap(0);
        this.listValues = new IndexedMap(0);
    }

    public AudienceFilterState(FilterEvaluator owner, String name, com.google.android.gms.internal.measurement.k3_2 config, BitSet boolValues, BitSet presentFlags, IndexedMap timestamps, IndexedMap lastTimestamps) {
        this.owner = owner;
        this.name = name;
        this.boolValues = boolValues;
        this.presentFlags = presentFlags;
        this.timestamps = timestamps;
        this.listValues = new IndexedMap(0);
        // Each entry becomes a single-element list, so {7: 42} yields listValues {7: [42]}, and
        // later sequence times are added to that list.
        for (Integer key : (Iterable<Integer>) (IndexedKeySet) lastTimestamps.keySet()) {
            ArrayList arrayList = new ArrayList();
            arrayList.add((Long) lastTimestamps.get(key));
            this.listValues.put(key, arrayList);
        }
        this.hasDefaults = false;
        this.config = config;
    }

    /**
     * Kind 0 takes the filter id from one filter type and every other kind from a second type.
     * Four independent updates follow, each one applied only when its field in the result is
     * non-null.
     */
    public final void updateFromEvent(FilterResult result) {
        int filterId;
        switch (result.kind) {
            case 0:
                filterId = ((com.google.android.gms.internal.measurement.m1_2) result.filter).q();
                break;
            default:
                filterId = ((com.google.android.gms.internal.measurement.t1_2) result.filter).q();
                break;
        }
        if (result.evaluated != null) {
            this.presentFlags.set(filterId, true);
        }
        Boolean bool = result.result;
        if (bool != null) {
            // Overwrites the bit each time, so the last result for a filter id wins.
            this.boolValues.set(filterId, bool.booleanValue());
        }
        if (result.eventTime != null) {
            Integer key = filterId;
            BaseIndexedMap timestampMap = this.timestamps;
            Long l = (Long) timestampMap.get(key);
            // Integer division truncates milliseconds to seconds, so 5999 becomes 5. The value is
            // stored only when no value exists or it is strictly larger, which keeps the maximum
            // per filter.
            long longValue = result.eventTime.longValue() / 1000;
            if (l == null || longValue > l.longValue()) {
                timestampMap.put(key, longValue);
            }
        }
        if (result.sequenceTime != null) {
            Integer key = filterId;
            BaseIndexedMap listMap = this.listValues;
            List list = (List) listMap.get(key);
            // Creates the list on first use so that later adds have somewhere to go.
            if (list == null) {
                list = new ArrayList();
                listMap.put(key, list);
            }
            int clearMode;
            switch (result.kind) {
                case 0:
                    clearMode = 0;
                    break;
                default:
                    clearMode = 1;
                    break;
            }
            // For kinds other than 0 the list is emptied before the add, so it keeps only the
            // newest value. Kind 0 accumulates values.
            if (clearMode != 0) {
                list.clear();
            }

            s7_2.a();
            MeasurementRuntime runtime = (MeasurementRuntime) this.owner.host;
            // With the flag on, a kind 0 filter whose v() returns true also resets its list before
            // the new value is added.
            if (runtime.config.isEnabled(this.name, Flags.DEDUPE_TIMESTAMPS)) {
                boolean resetList;
                switch (result.kind) {
                    case 0:
                        resetList = ((com.google.android.gms.internal.measurement.m1_2) result.filter).v();
                        break;
                    default:
                        resetList = false;
                        break;
                }
                if (resetList) {
                    list.clear();
                }
            }
            s7_2.a();
            // With the flag on, a seconds value already in the list is not added again, so 3000 ms
            // and 3400 ms both give 3 and are stored once. With the flag off, duplicates are
            // appended.
            if (runtime.config.isEnabled(this.name, Flags.DEDUPE_TIMESTAMPS)) {
                long longValue2 = result.sequenceTime.longValue() / 1000;
                if (!list.contains(Long.valueOf(longValue2))) {
                    list.add(Long.valueOf(longValue2));
                    return;
                }
                return;
            }
            list.add(Long.valueOf(result.sequenceTime.longValue() / 1000));
            return;
        }
    }

    /**
     * Writes the index, then hasDefaults, then the optional config, and finally the results
     * builder holding the bit sets, timestamps and lists. Every write through builder.m is
     * preceded by b() on the same builder, and new fields should keep that pairing.
     */
    public final com.google.android.gms.internal.measurement.r2 buildProto(int index) {
        d5_2 builder = com.google.android.gms.internal.measurement.r2.w();
        builder.b();
        ((com.google.android.gms.internal.measurement.r2) builder.m).x(index);
        builder.b();
        ((com.google.android.gms.internal.measurement.r2) builder.m).A(this.hasDefaults);
        com.google.android.gms.internal.measurement.k3_2 k3Config = this.config;
        if (k3Config != null) {
            builder.b();
            ((com.google.android.gms.internal.measurement.r2) builder.m).z(k3Config);
        }
        d5_2 resultsBuilder = com.google.android.gms.internal.measurement.k3_2.x();
        // Both bit sets go into the results as lists produced by ProtoUtils.bitSetToLongs.
        ArrayList boolList = ProtoUtils.bitSetToLongs(this.boolValues);
        resultsBuilder.b();
        ((com.google.android.gms.internal.measurement.k3_2) resultsBuilder.m).B(boolList);
        ArrayList presentList = ProtoUtils.bitSetToLongs(this.presentFlags);
        resultsBuilder.b();
        ((com.google.android.gms.internal.measurement.k3_2) resultsBuilder.m).z(presentList);

        List obj;
        IndexedMap timestampMap = this.timestamps;
        // A null map leaves the timestamp field unset. Inside the map, entries with a null value
        // are skipped.
        if (timestampMap == null) {
            obj = null;
        } else {
            ArrayList arrayList = new ArrayList(timestampMap.count);
            Iterator it = timestampMap.keySet().iterator();
            ArrayList arrayList2 = arrayList;
            while (it.hasNext()) {
                int intValue = (Integer) it.next();
                Long l = (Long) timestampMap.get(Integer.valueOf(intValue));
                if (l != null) {
                    d5_2 timestampBuilder = com.google.android.gms.internal.measurement.x2_2.t();
                    timestampBuilder.b();
                    ((com.google.android.gms.internal.measurement.x2_2) timestampBuilder.m).u(intValue);
                    long longValue = l.longValue();
                    timestampBuilder.b();
                    ((com.google.android.gms.internal.measurement.x2_2) timestampBuilder.m).v(longValue);
                    arrayList2.add((com.google.android.gms.internal.measurement.x2_2) timestampBuilder.e());
                }
            }
            obj = arrayList2;
        }
        if (obj != null) {
            resultsBuilder.b();
            ((com.google.android.gms.internal.measurement.k3_2) resultsBuilder.m).D(obj);
        }

        IndexedMap listMap = this.listValues;
        // A null map sends an empty list. Otherwise every key produces an entry, and a key whose
        // list is null gets an entry with no values.
        if (listMap == null) {
            obj = Collections.EMPTY_LIST;
        } else {
            ArrayList arrayList3 = new ArrayList(listMap.count);
            Iterator it2 = listMap.keySet().iterator();
            while (it2.hasNext()) {
                d5_2 listBuilder = com.google.android.gms.internal.measurement.m3_2.u();
                int intValue2 = (Integer) it2.next();
                listBuilder.b();
                ((com.google.android.gms.internal.measurement.m3_2) listBuilder.m).v(intValue2);
                List list2 = (List) listMap.get(Integer.valueOf(intValue2));
                if (list2 != null) {
                    // The sort works in place on the stored list, so listValues itself stays in
                    // ascending order after a build.
                    Collections.sort(list2);
                    listBuilder.b();
                    ((com.google.android.gms.internal.measurement.m3_2) listBuilder.m).w(list2);
                }
                arrayList3.add((com.google.android.gms.internal.measurement.m3_2) listBuilder.e());
            }
            obj = arrayList3;
        }
        resultsBuilder.b();
        ((com.google.android.gms.internal.measurement.k3_2) resultsBuilder.m).F(obj);
        builder.b();
        ((com.google.android.gms.internal.measurement.r2) builder.m).y((com.google.android.gms.internal.measurement.k3_2) resultsBuilder.e());
        return (com.google.android.gms.internal.measurement.r2) builder.e();
    }
}

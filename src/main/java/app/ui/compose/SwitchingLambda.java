/*
 * Packs many unrelated two-argument callbacks into one class. The constructor stores a case number
 * and one captured object, and e() switches on that number, casting both arguments and the
 * captured object to the types that case expects. The cases include calls made with a composer
 * argument, pointer drag handlers, searches of text for a char set or a list of strings, observers
 * that receive a Set of changed objects, a check on a saved list, modifier folding, and rectangle
 * tests. The captured object's type must match the case picked at construction, or the casts in
 * e() throw ClassCastException.
 */
package app.ui.compose;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchingLambda extends ub.k implements tb.e_2 {
    /**
     * Picks the branch of e(); captured is the single object that branch reads.
     */
    public final int caseIndex;
    public final Object captured;

    public SwitchingLambda(int arity, int caseIndex, Object captured) {
        super(2);
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    public SwitchingLambda(int caseIndex, Object captured) {
        super(2);
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    /**
     * Sets case 11, so the delegate runs first and each item of the list it returns is checked
     * before being copied.
     */
    public SwitchingLambda(tb.e_2 delegate) {
        super(2);
        this.caseIndex = 11;
        this.captured = (ub.k) delegate;
    }

    @Override
    public final Object e(Object arg1, Object arg2) {
        switch (caseIndex) {
            case 0: {
                d1.p_2 composer = (d1.p_2) arg1;
                // When the low two bits of arg2 equal 2 and composer.B() returns true, only R() is
                // called and nothing is rendered.
                if ((((Number) arg2).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    // Only the captured label text is passed; every other argument is null, zero
                    // or false.
                    TextLabel.render(((TextHolder) captured).label.text, null, 0L, 0L, null, 0L, null, 0L, 0, false,
                            0, 0, null, null, composer, 0, 0, 0x1FFFE);
                }
                return gb.a0_2.a;
            }
            case 1: {
                h2.r_2 event = (h2.r_2) arg1;
                float delta = ((Number) arg2).floatValue();
                // The event's a() runs before the delta is written into field l of the captured
                // object.
                event.a();
                ub.s_2 state = (ub.s_2) captured;
                state.l = delta;
                return gb.a0_2.a;
            }
            case 2: {
                float scaleDelta = ((Number) arg1).floatValue();
                float sign = ((Number) arg2).floatValue();
                c0.a2_2 target = (c0.a2_2) captured;
                // The work runs in a c0.z1_2 handed to fc.a0_2.t with target.w0(), and TRUE is
                // returned at once without waiting for it.
                fc.a0_2.t(target.w0(), null, new c0.z1_2(target, scaleDelta, sign, null), 3);
                return Boolean.TRUE;
            }
            case 3: {
                CharSequence input = (CharSequence) arg1;
                int offset = ((Number) arg2).intValue();
                ub.j.g(input, "$this$$receiver");
                int found = cc.i_2.b0(input, (char[]) captured, offset, false);
                // A negative index means no char of the captured array occurs at or after offset;
                // otherwise the pair is (index, 1), since each match is one char long.
                return found < 0 ? null : new gb.j(found, 1);
            }
            case 4: {
                CharSequence cs = (CharSequence) arg1;
                int start = ((Number) arg2).intValue();
                ub.j.g(cs, "$this$$receiver");
                List list = (List) captured;
                gb.j result = null;
                // A one-entry list searches directly for that string from start with a0; the size
                // checks inside this branch cannot fail, because the size is already 1.
                if (list.size() == 1) {
                    int n = list.size();
                    if (n == 0) {
                        throw new NoSuchElementException("List is empty.");
                    }
                    if (n != 1) {
                        throw new IllegalArgumentException("List has more than one element.");
                    }
                    String single = (String) list.get(0);
                    int index = cc.i_2.a0(cs, single, start, false, 4);
                    if (index >= 0) {
                        result = new gb.j(index, single);
                    }
                } else {
                    // A negative start is clamped to 0 before the positions from start to the text
                    // length are walked in steps of 1.
                    start = start < 0 ? 0 : start;
                    zb.b_2 indices = new zb.d_2(start, cs.length(), 1);
                    int step = indices.n;
                    int last = indices.m;
                    if (cs instanceof String) {
                        // Returns null when the range holds no positions for its step direction,
                        // for example a step of 1 with start greater than last.
                        if ((step <= 0 || start > last) && (step >= 0 || last > start)) {
                            return null;
                        }
                        int idx = start;
                        while (true) {
                            Object match = null;
                            // At each position the entries are tried in list order, and the first
                            // one that K accepts wins. With the list "a","ab" and both matching at
                            // a position, "a" is reported, so the returned length is 1.
                            for (Object e : list) {
                                String it = (String) e;
                                if (cc.p_2.K(0, idx, it.length(), it, (String) cs, false)) {
                                    match = e;
                                    break;
                                }
                            }
                            String matched = (String) match;
                            if (matched != null) {
                                result = new gb.j(idx, matched);
                                break;
                            }
                            // The last position is checked before the loop stops, so the range is
                            // inclusive at both ends.
                            if (idx == last) break;
                            idx += step;
                        }
                    } else {
                        // The same inclusive walk is used for a non-String CharSequence, with i0
                        // doing the region test.
                        if ((step <= 0 || start > last) && (step >= 0 || last > start)) {
                            return null;
                        }
                        int pos = start;
                        while (true) {
                            Object match = null;
                            for (Object e : list) {
                                String it = (String) e;
                                if (cc.i_2.i0(it, 0, (CharSequence) cs, pos, it.length(), false)) {
                                    match = e;
                                    break;
                                }
                            }
                            String matched = (String) match;
                            if (matched != null) {
                                result = new gb.j(pos, matched);
                                break;
                            }
                            if (pos == last) break;
                            pos += step;
                        }
                    }
                }
                // The match is reported as its start index and the length of the matched string.
                return result != null ? new gb.j(result.l, ((String) result.m).length()) : null;
            }
            case 5: {
                d1.p_2 composer = (d1.p_2) arg1;
                int changed = ((Number) arg2).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Composing this content always fails with a NullPointerException.
                    throw null;
                }
                composer.R();
                return gb.a0_2.a;
            }
            case 6: {
                Set recomposed = (Set) arg1;
                n1.i_2 snapshot = (n1.i_2) arg2;
                d1.x1_2 earlyExit = (d1.x1_2) captured;
                fc.f_2 pendingWork;
                // The whole gathering step runs while holding the lock on earlyExit.b, and only
                // when the state value compares at or above Idle; otherwise pendingWork stays
                // null.
                synchronized (earlyExit.b) {
                    if (((d1.t1_2) earlyExit.t.getValue()).compareTo(d1.t1_2.Idle) >= 0) {
                        t.g0_2 map = earlyExit.g;
                        if (recomposed instanceof f1.h_2) {
                            t.g0_2 src = ((f1.h_2) recomposed).l;
                            Object[] keys = src.b;
                            long[] meta = src.a;
                            // Each long in meta covers a group of 8 one-byte slots. For example, a
                            // meta length of 4 gives lastIdx 2, so groups 0, 1 and 2 are scanned.
                            int lastIdx = meta.length - 2;
                            if (lastIdx >= 0) {
                                int ms = 0;
                                breakKeys:
                                {
                                    while (true) {
                                        long bits = meta[ms];
                                        // Skip groups whose slots are all empty or deleted.
                                        if ((~bits << 7 & bits & 0x8080808080808080L) != 0x8080808080808080L) {
                                            // For each group before the last, ms - lastIdx is
                                            // negative, so the shift gives 0 and all 8 slots are
                                            // scanned. At ms == lastIdx it gives 1, so 7 slots are
                                            // scanned.
                                            int validPad = 8 - (~(ms - lastIdx) >>> 31);
                                            for (int j = 0; j < validPad; j++) {
                                                // A slot byte below 128 is treated as holding a key,
                                                // found at keys[ms * 8 + j]; the bits are shifted by
                                                // 8 to reach the next slot's byte.
                                                if ((0xFFL & bits) < 128L) {
                                                    int idx = (ms << 3) + j;
                                                    Object entry = keys[idx];
                                                    // Entries that are not n1.a0_2 are always added to
                                                    // the map; n1.a0_2 entries are added only when d(1)
                                                    // returns true.
                                                    if (!(entry instanceof n1.a0_2) || ((n1.a0_2) entry).d(1)) {
                                                        map.a(entry);
                                                    }
                                                }
                                                bits >>= 8;
                                            }
                                            // Only the final group scans fewer than 8 slots, so
                                            // this exits after the last group.
                                            if (validPad != 8) break breakKeys;
                                        }
                                        if (ms == lastIdx) break;
                                        ms++;
                                    }
                                }
                            }
                        } else {
                            // Any other Set is iterated directly with the same test.
                            for (Object e : recomposed) {
                                Object entry = e;
                                if (!(entry instanceof n1.a0_2) || ((n1.a0_2) entry).d(1)) {
                                    map.a(entry);
                                }
                            }
                        }
                        // u() is called while the lock is still held, so the map and the work it
                        // returns come from the same locked state.
                        pendingWork = earlyExit.u();
                    } else {
                        pendingWork = null;
                    }
                }
                // n(unit) is called after the synchronized block ends, so whatever it runs does
                // not execute under earlyExit.b.
                if (pendingWork != null) {
                    gb.a0_2 unit = gb.a0_2.a;
                    ((fc.h_2) pendingWork).n(unit);
                }
                return gb.a0_2.a;
            }
            case 7: {
                Set set = (Set) arg1;
                n1.i_2 validation = (n1.i_2) arg2;
                if (set instanceof f1.h_2) {
                    t.g0_2 src = ((f1.h_2) set).l;
                    Object[] keys = src.b;
                    long[] meta = src.a;
                    int lastIdx = meta.length - 2;
                    if (lastIdx >= 0) {
                        int ms = 0;
                        while (true) {
                            long bits = meta[ms];
                            // Skip groups whose slots are all empty or deleted.
                            if ((~bits << 7 & bits & 0x8080808080808080L) != 0x8080808080808080L) {
                                // Same slot walk as the observer above: 8 slots per group, 7 in
                                // the final group.
                                int validPad = 8 - (~(ms - lastIdx) >>> 31);
                                for (int j = 0; j < validPad; j++) {
                                    if ((0xFFL & bits) < 128L) {
                                        Object entry = keys[(ms << 3) + j];
                                        // Entries that are not n1.a0_2 qualify at once, and
                                        // n1.a0_2 entries qualify when d(4) is true. The first
                                        // entry that qualifies triggers p with the whole set, and
                                        // the method then returns, so p runs at most once per
                                        // call.
                                        if (!(entry instanceof n1.a0_2) || ((n1.a0_2) entry).d(4)) {
                                            ((hc.c_2) captured).p(set);
                                            return gb.a0_2.a;
                                        }
                                    }
                                    bits >>= 8;
                                }
                                if (validPad != 8) break;
                            }
                            if (ms == lastIdx) break;
                            ms++;
                        }
                    }
                    return gb.a0_2.a;
                }
                // Sets of any other type are iterated normally, and the first entry that qualifies
                // triggers p once.
                for (Object e : (Iterable) set) {
                    Object entry = e;
                    if (!(entry instanceof n1.a0_2) || ((n1.a0_2) entry).d(4)) {
                        ((hc.c_2) captured).p(set);
                        return gb.a0_2.a;
                    }
                }
                return gb.a0_2.a;
            }
            case 8: {
                d1.p_2 composer = (d1.p_2) arg1;
                ((Number) arg2).intValue();
                g0.r_2.a((p1.r_2) captured, composer, d1.c_2.A(1));
                return gb.a0_2.a;
            }
            case 9: {
                long size = ((k3.l_2) arg1).a;
                k3.m_2 direction = (k3.m_2) arg2;
                // The captured object's a() is called with 0L as its first argument and the
                // unpacked size and direction; its long result is wrapped in k3.j.
                long result = ((p1.e_2) captured).a(0L, size, direction);
                return new k3.j(result);
            }
            case 10: {
                h2.r_2 event = (h2.r_2) arg1;
                long offsetDelta = ((v1.b_2) arg2).a;
                ub.j.g(event, "change");
                event.a();
                ld.x_2 state = ((ld.l_2) captured).a;
                nc.c_2 dragDetector = state.j_2;
                ld.g0_2 anchoredDraggable = state.f;
                ProxyHandler orientationHost = state.a;
                d1.j1_2 currentOffset = state.m;
                // The new delta is added into the stored current offset before any anchor is
                // checked, so each move accumulates even when no anchor is found.
                currentOffset.setValue(new v1.b_2(v1.b_2.g(((v1.b_2) currentOffset.getValue()).a, offsetDelta)));
                ld.w_2 targetAnchor = state.d();
                // When d() returns null, the event is still consumed and the offset updated, but
                // no edge or anchor handling happens.
                if (targetAnchor != null) {
                    long paddings = state.h(state.e());
                    state.i(paddings);
                    long size2 = targetAnchor.b();
                    // The packed size is split into its high and low 32-bit halves, repacked with
                    // G and then offset by the paddings.
                    long computed = v1.b_2.g(w7.a_2.G((int) (size2 >> 32), (int) (size2 & 0xFFFFFFFFL)), paddings);
                    long anchorInset = com.google.android.gms.internal.measurement.z3.w(targetAnchor.c());
                    long target = w7.a_2.G(v1.b_2.d(computed) + v1.e_2.d(anchorInset),
                            v1.b_2.e(computed) + v1.e_2.b(anchorInset));
                    k0.l_2 layoutState = orientationHost.layoutState();
                    ld.a_2 targetSize = state.e;
                    ub.j.g(targetSize, "padding");
                    c0.i1_2 axis = layoutState.v();
                    ub.j.g(axis, "orientation");
                    // Ordinal 0 takes fields c and d of the padding, ordinal 1 takes a and b, and
                    // any other ordinal throws.
                    ld.b_2 boundSize = switch (axis.ordinal()) {
                        case 0 -> new ld.b_2(targetSize.c, targetSize.d);
                        case 1 -> new ld.b_2(targetSize.a, targetSize.b);
                        default -> throw new b5.y_2();
                    };
                    ld.y_2 unwrapped = layoutState.w(boundSize);
                    float beginPad = unwrapped.a;
                    float endPad = unwrapped.b;
                    long relative;
                    // For right-to-left text on a horizontal axis, the position is measured from
                    // target with f; otherwise it is measured from computed with g, each against
                    // state.q.
                    boolean directionCheck = state.h == k3.m_2.Rtl && state.f() == c0.i1_2.Horizontal;
                    switch (directionCheck ? 1 : 0) {
                        case 0 -> relative = v1.b_2.g(computed, state.q);
                        case 1 -> relative = v1.b_2.f(target, state.q);
                        default -> throw new b5.y_2();
                    }
                    c0.i1_2 shiftAxis = state.f();
                    int scrollShift = -((j0.r_2) orientationHost.layoutState().m).m;
                    // The negated scroll value goes in the second component for ordinal 0 and in
                    // the first for ordinal 1, then is added to the relative position.
                    long shift = switch (shiftAxis.ordinal()) {
                        case 0 -> android.support.v4.media.session.a_2.f(0, scrollShift);
                        case 1 -> android.support.v4.media.session.a_2.f(scrollShift, 0);
                        default -> throw new b5.y_2();
                    };
                    long translated = v1.b_2.g(relative, w7.a_2.G((int) (shift >> 32), (int) (shift & 0xFFFFFFFFL)));
                    float proximity = f2.c_2.u(translated, state.f());
                    float toleranceDistance = state.d;
                    boolean snapped = false;
                    // Both edge distances are clamped at 0, so a position past an edge counts as
                    // being on it.
                    float rawOffset = proximity - beginPad;
                    if (rawOffset < 0.0F) rawOffset = 0.0F;
                    float proximityToEnd = endPad - f2.c_2.u(translated, state.f());
                    if (proximityToEnd < 0.0F) proximityToEnd = 0.0F;
                    if (rawOffset < toleranceDistance) {
                        // norm runs from 0.5 at the edge up toward 1 at the tolerance. With
                        // tolerance 40: rawOffset 0 gives norm 0.5, so b gets (1 - 0.5) * 10 = 5;
                        // rawOffset 20 gives 0.75, so 2.5. Nearer the edge gives a larger value,
                        // up to 5.
                        float norm = (toleranceDistance + rawOffset) / (toleranceDistance * 2);
                        snapped = anchoredDraggable.b(ld.a0_2.BACKWARD,
                                (1 - w7.a_2.J(norm, 0.0F, 1.0F)) * 10,
                                new ld.p_2(state, 2),
                                new ld.t_2(state, null, 0));
                    } else if (proximityToEnd < toleranceDistance) {
                        float norm = (toleranceDistance + proximityToEnd) / (toleranceDistance * 2);
                        snapped = anchoredDraggable.b(ld.a0_2.FORWARD,
                                (1 - w7.a_2.J(norm, 0.0F, 1.0F)) * 10,
                                new ld.p_2(state, 3),
                                new ld.t_2(state, null, 1));
                    } else {
                        // Away from both edges, ld.e0_2 is launched on anchoredDraggable.b instead
                        // of an edge call.
                        fc.a0_2.t(anchoredDraggable.b, null, new ld.e0_2(anchoredDraggable, null, 1), 3);
                    }
                    if (dragDetector.e()) {
                        fc.h1_2 activeSession = anchoredDraggable.d;
                        // A new anchor is looked up only when no session is running and neither
                        // edge call reported true. A non-null result launches ld.r_2 with the old
                        // and new anchors.
                        if ((activeSession == null || !activeSession.b()) && !snapped) {
                            ld.w_2 newAnchor = ld.x_2.c(state, wb.a_2.f(computed, target),
                                    orientationHost.layoutState().x(), null,
                                    new l5.e0_2(1, targetAnchor), 4);
                            if (newAnchor != null) {
                                fc.a0_2.t(state.b, null,
                                        new ld.r_2(state, targetAnchor, newAnchor, null, 1), 3);
                            }
                        }
                        // f(null) runs whenever e() was true, whether or not a new anchor was
                        // launched.
                        dragDetector.f(null);
                    }
                }
                return gb.a0_2.a;
            }
            case 11: {
                m1.b_2 parentSaver = (m1.b_2) arg1;
                Object value = arg2;
                List list = (List) ((tb.e_2) captured).e(parentSaver, value);
                int idx = 0;
                int sz = list.size();
                while (true) {
                    if (idx >= sz) break;
                    Object item = list.get(idx);
                    if (item != null) {
                        m1.i_2 canSave = parentSaver.m;
                        // Null items are skipped. A non-null item must be accepted by m when m is
                        // set, otherwise IllegalArgumentException stops the save.
                        if (canSave != null && !canSave.a(item)) {
                            throw new IllegalArgumentException("item can't be saved");
                        }
                    }
                    idx++;
                }
                // The result is a new ArrayList copy, and an empty list is returned as null.
                return !list.isEmpty() ? new ArrayList(list) : null;
            }
            case 12: {
                d1.p_2 composer = (d1.p_2) arg1;
                ((Number) arg2).intValue();
                android.support.v4.media.session.a_2.e((m5.o_2) captured, composer, d1.c_2.A(1));
                return gb.a0_2.a;
            }
            case 13: {
                Set changed = (Set) arg1;
                n1.i_2 mutable = (n1.i_2) arg2;
                n1.w_2 ctx = (n1.w_2) captured;
                AtomicReference ref = ctx.b;
                while (true) {
                    Object old = ref.get();
                    Collection newValue;
                    // The first notification stores the set as given. A stored Set is merged with
                    // the new one through U, and a stored List gets the new set appended as one
                    // more element.
                    if (old == null) {
                        newValue = changed;
                    } else if (old instanceof Set) {
                        newValue = hb.m_2.U(new Set[]{(Set) old, changed});
                    } else {
                        if (!(old instanceof List)) {
                            // Any other stored type is reported, and then an exception is thrown.
                            d1.r_2.d("Unexpected notification");
                            throw new b5.y_2();
                        }
                        newValue = hb.l_2.n0((Collection) old, wb.a_2.A(changed));
                    }
                    do {
                        // compareAndSet compares by identity, so it only succeeds if no other
                        // thread replaced old since it was read. On success, the runnable n0.d_2
                        // is passed to ctx.a when n1.w_2.a(ctx) is true.
                        if (ref.compareAndSet(old, newValue)) {
                            if (n1.w_2.a(ctx)) {
                                ((tb.c_2) ctx.a).f(new n0.d_2(1, ctx));
                            }
                            return gb.a0_2.a;
                        }
                    } while (ref.get() == old);
                }
            }
            case 14: {
                d1.p_2 composer = (d1.p_2) arg1;
                int flags = ((Number) arg2).intValue();
                // captured.a(composer) runs only when O returns true; otherwise R() is called
                // instead.
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    ((o2.a_2) captured).a(composer);
                } else {
                    composer.R();
                }
                return gb.a0_2.a;
            }
            case 15: {
                d1.p_2 composer = (d1.p_2) arg1;
                ((Number) arg2).intValue();
                // W and p(false) bracket the lookup, and this case returns the resolved String
                // instead of the unit value.
                composer.W(-1744780674);
                String resolved = com.google.android.gms.internal.play_billing.q1_2.S(((p0.y0) captured).l, composer);
                composer.p(false);
                return resolved;
            }
            case 16: {
                d1.p_2 composer = (d1.p_2) arg1;
                ((Number) arg2).intValue();
                p0.o0_2.i((t0.i0_2) captured, composer, d1.c_2.A(1));
                return gb.a0_2.a;
            }
            case 17: {
                h2.r_2 event = (h2.r_2) arg1;
                long delta = ((v1.b_2) arg2).a;
                ((p0.a1_2) captured).e(delta);
                return gb.a0_2.a;
            }
            case 18: {
                d1.p_2 composer = (d1.p_2) arg1;
                ((Number) arg2).intValue();
                ((p0.n1_2) captured).a(d1.c_2.A(1), composer);
                return gb.a0_2.a;
            }
            case 19: {
                p1.r_2 outer = (p1.r_2) arg1;
                p1.r_2 inner = (p1.p_2) arg2;
                d1.p_2 c = (d1.p_2) captured;
                if (inner instanceof p1.m_2) {
                    ub.k fn = ((p1.m_2) inner).l;
                    // fn is checked to take 3 arguments before being cast to tb.f_2 and called.
                    ub.y_2.b(3, fn);
                    p1.r_2 resolved = (p1.r_2) ((tb.f_2) fn).d(p1.o_2.l, c, 0);
                    inner = p1.a_2.b(c, resolved);
                }
                // Used as a fold step: a p1.m_2 element is first turned into a plain modifier
                // through its function and p1.a_2.b, and is then joined onto outer with d.
                return outer.d(inner);
            }
            case 20: {
                v.w_2 from = (v.w_2) arg1;
                v.w_2 to = (v.w_2) arg2;
                // True only when both states are PostExit and field d of captured.a is false.
                return from == v.w_2.PostExit && to == v.w_2.PostExit
                        && !((v.f0_2) captured).a.d;
            }
            case 21: {
                d1.p_2 composer = (d1.p_2) arg1;
                ((Number) arg2).intValue();
                ((w.i0_2) captured).a(d1.c_2.A(1), composer);
                return gb.a0_2.a;
            }
            default: {
                RectF a = (RectF) arg1;
                RectF b = (RectF) arg2;
                xc.a_2 owner = (xc.a_2) captured;
                v1.c_2 aRect = w1.b0_2.w(a);
                v1.c_2 bRect = w1.b0_2.w(b);
                // When owner.f is 1 the test is aRect.g(bRect); for any other value it is bRect.a
                // applied to the result of aRect.c().
                boolean intersects = switch (owner.f) {
                    case 1 -> aRect.g(bRect);
                    default -> bRect.a(aRect.c());
                };
                return intersects;
            }
        }
    }
}

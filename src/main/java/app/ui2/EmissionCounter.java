/*
 * A two-argument callback whose behavior depends on kind. Kinds 0 and 1 pass the stored target as
 * the modifier to one of two wb.a_2 functions, together with the composer argument. Any other kind
 * folds over elements and counts those that match the collector held in target. Each element is
 * looked up by key in the collector's p. Ordinary elements must be the same instance. The element
 * under fc.u_2.m is checked by walking up its kc.p_2 parent chain.
 */
package app.ui2;

public final class EmissionCounter implements tb.e_2 {
    public final int kind;
    public final Object target;

    /**
     * Collector constructor. It fixes kind at 2, so instances built this way only ever reach the
     * default branch of e.
     */
    public EmissionCounter(jc.o_2 target) {
        this.kind = 2;
        this.target = target;
    }

    /**
     * The int i is not stored; kind is taken as given.
     */
    public EmissionCounter(p1.r_2 target, int i, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.target;
        switch (i) {
            case 0: {
                p1.r_2 modifier = (p1.r_2) obj3;
                d1.p_2 composer = (d1.p_2) obj;
                ((Integer) obj2).getClass();
                wb.a_2.b(modifier, composer, d1.c_2.A(1));
                return gb.a0_2.a;
            }
            case 1: {
                p1.r_2 modifier2 = (p1.r_2) obj3;
                d1.p_2 composer2 = (d1.p_2) obj;
                ((Integer) obj2).getClass();
                wb.a_2.c(modifier2, composer2, d1.c_2.A(1));
                return gb.a0_2.a;
            }
            default: {
                jc.o_2 flowCollector = (jc.o_2) obj3;
                int iIntValue = (Integer) obj;
                kb.g element3 = (kb.g) obj2;
                kb.h_2 key = element3.getKey();
                kb.g element4 = flowCollector.p.l(key);
                if (key != fc.u_2.m) {
                    if (element3 != element4) {
                        // An identity mismatch ends the fold with the Integer.MIN_VALUE sentinel
                        // instead of a count.
                        return Integer.MIN_VALUE;
                    }
                    iIntValue++;
                } else {
                    fc.a1_2 job = (fc.a1_2) element4;
                    fc.a1_2 emittingJob = (fc.a1_2) element3;
                    // Walk up from the emitting job through scope coroutines until the collector's job is reached
                    while (true) {
                        fc.a1_2 jobParent = null;
                        if (emittingJob == null) {
                            emittingJob = null;
                            break;
                        }
                        if (emittingJob == job || !(emittingJob instanceof kc.p_2)) {
                            break;
                        }
                        kc.p_2 scopeCoroutine = (kc.p_2) emittingJob;
                        fc.k parentHandle = (fc.k) fc.h1_2.m.get(scopeCoroutine);
                        if (parentHandle != null) {
                            jobParent = parentHandle.getParent();
                        }
                        emittingJob = jobParent;
                    }
                    // Example: emitting job A is a kc.p_2 whose parent is the collector's job B.
                    // One step up reaches B, no exception is thrown, and the count rises by one.
                    if (emittingJob != job) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emittingJob + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    if (job != null) {
                        return Integer.valueOf(iIntValue + 1);
                    }
                }
                return Integer.valueOf(iIntValue);
            }
        }
    }
}

/*
 * Plays one of many callback roles, chosen by kind and by the untyped payload. The constructors
 * set payload: kind 2 gets a list that moveTo, lineTo and curveTo fill, kind 7 an f1.e_2 of c0.g
 * entries used by cancelAll and resumeAll, kind 12 an EnumMap used by put, putFromCode and
 * toString, and kind 27 a w.l_2 that release replaces. Every other method casts payload to the
 * type it needs, so calling it on an instance built for another role throws ClassCastException.
 */
package app.ui.compose

import android.content.ClipData
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.ContentInfo
import android.view.GestureDetector
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import java.util.ArrayList
import java.util.EnumMap
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException

public class ProxyHandler : g2.a_2, f.b_2, d0.b_2, e7.b_2, k4.n_2, f8.t4_2, r6.h_2, j4.m_2, j4.c_2 {

    /**
     * Besides the constructor, only get and toString read kind.
     */
    @JvmField
    public val kind: Int

    /**
     * Mutable because release swaps in a new w.l_2.
     */
    @JvmField
    public var payload: Any?

    public constructor(kind: Int) {
        this.kind = kind
        payload = when (kind) {
            2 -> ArrayList<Any?>(32)
            7 -> f1.e_2(arrayOfNulls<c0.g>(16))
            12 -> EnumMap<f8.g2_2, f8.h_2>(f8.g2_2::class.java)
            27 -> w.l_2(w.y1_2.a, 0.0F, w.m_2(0.0F), Long.MIN_VALUE, Long.MIN_VALUE, false)
            else -> LinkedHashSet<Any?>()
        }
    }

    public constructor(kind: Int, payload: Any?) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * The Boolean is ignored and payload stays null, so any method that casts payload to a
     * non-null type throws.
     */
    public constructor(kind: Int, unused: Boolean) {
        this.kind = kind
        payload = null
    }

    public constructor(data: ClipData, source: Int) {
        kind = 23
        payload = h6.s_2.h(data, source)
    }

    public constructor(context: Context, listener: GestureDetector.OnGestureListener) {
        kind = 24
        payload = GestureDetector(context, listener, null)
    }

    /**
     * Copies into a new EnumMap, so later put calls and the caller's map do not affect each other.
     */
    public constructor(map: EnumMap<f8.g2_2, f8.h_2>) {
        kind = 12
        val copy = EnumMap<f8.g2_2, f8.h_2>(f8.g2_2::class.java)
        payload = copy
        copy.putAll(map)
    }

    /**
     * Returns 0 when p reads false. Otherwise it adds consumed's e component to m.b and moves m by
     * consumed if either delta is negative, or by available if available is positive. The result
     * packs the change actually applied to m.c; for example, m.c going from 10 to 4 returns G(0,
     * -6).
     */
    public override fun Q(source: Int, consumed: Long, available: Long): Long {
        val state = payload as j1_2
        val m = state.m as i6_2
        val enabled = state.p as tb.a_2
        if (!(enabled.a() as Boolean)) return 0L
        m.b.h(m.b.g() + v1.b_2.e(consumed))
        if (v1.b_2.e(available) < 0.0F || v1.b_2.e(consumed) < 0.0F) {
            val prevOffset = m.c.g()
            val targetOffset = m.c.g() + v1.b_2.e(consumed)
            m.b(targetOffset)
            return w7.a_2.G(0.0F, m.c.g() - prevOffset)
        } else {
            // m.b is reset only when nothing was consumed and available is positive.
            if (v1.b_2.e(consumed) == 0.0F && v1.b_2.e(available) > 0.0F) m.b.h(0.0F)
            if (v1.b_2.e(available) > 0.0F) {
                val prevOffset = m.c.g()
                val targetOffset = m.c.g() + v1.b_2.e(available)
                m.b(targetOffset)
                return w7.a_2.G(0.0F, m.c.g() - prevOffset)
            }
            return 0L
        }
    }

    /**
     * Passes available's c component, with o and n from state, to v_2.f, and then combines the
     * result with the zero velocity through k3.q_2.e.
     */
    public override suspend fun U(consumed: Long, available: Long): k3.q_2 {
        var vel = k3.q_2(0L)
        val leftVel = vel.a

        val state = payload as j1_2
        val m = (state.m) as i6_2
        val pVelocity = k3.q_2.c(available)
        val o = state.o as w.v_2
        val n = state.n as w.d1_2
        val parentOffset = v_2.f(m, pVelocity, o, n) as k3.q_2
        vel = k3.q_2(k3.q_2.e(leftVel, parentOffset.a))
        return vel
    }

    /**
     * A null or empty appId logs name on state.w's q channel when w exists and otherwise drops the
     * event; a valid appId hands an f8.a2_2 holding this handler and the arguments to state.c().y.
     */
    public override fun a(appId: String?, name: String?, params: Bundle?) {
        val state = payload as f8.p4_2
        val empty = TextUtils.isEmpty(appId)

        if (empty) {
            val service = state.w
            if (service != null) {
                val log = service.q
                f8.s1_2.l(log)
                log.q.c(name, "AppId not known when logging event")
            }
        } else {
            state.c().y(f8.a2_2(this, appId, name, params))
        }
    }

    /**
     * Every entry's b is copied into list before any o(cause) call, so the second loop covers the
     * size read at the start; if n is still non-zero afterwards, f0.a_2.c is called.
     */
    public fun cancelAll(cause: CancellationException?) {
        val state = payload as f1.e_2
        val size = state.n
        val list = arrayOfNulls<fc.f_2>(size)
        for (i in 0 until size) {
            val stateInfo = state.l[i] as c0.g
            list[i] = stateInfo.b
        }
        for (i in 0 until size) {
            list[i]!!.o(cause)
        }
        if (state.n == 0) return
        f0.a_2.c("uncancelled requests present")
    }

    public override fun build(): j4.f_2 {
        val state = payload as ContentInfo.Builder
        val build = state.build()
        val contentInfoCompat = la.c_2(build)
        return j4.f_2(contentInfoCompat)
    }

    /**
     * The next index comes from the view argument, but paging goes to the ViewPager2 held in
     * state.o and happens only when its C flag is set; the method returns true in either case.
     */
    public override fun c(view: View): Boolean {
        val pager = view as ViewPager2
        val state = payload as b5.c1_2
        val nextItem = pager.currentItem + 1
        val pager2 = state.o as ViewPager2
        if (pager2.C) {
            pager2.c(nextItem, true)
        }
        return true
    }

    public override fun d(uri: Uri) {
        val state = payload as ContentInfo.Builder
        h6.s_2.w(state, uri)
    }

    /**
     * Null start or velocity throws through !!; the COROUTINE_SUSPENDED marker is passed through
     * unchanged, and any other result is cast to d0.a_2.
     */
    public override fun e(scope: c0.o1_2, start: Float?, velocity: Float?, block: tb.c_2, completion: d0.f_2): Any? {
        val result = d0.k.a(scope, start!!, w.e_2.b(0.0F, velocity!!, 28), payload as w.v_2, block, completion)
        if (result === lb.a_2.COROUTINE_SUSPENDED) {
            return result
        }
        return result as d0.a_2
    }

    /**
     * Takes the newest pending entry through pollLast; if there is none, or state.c.m(who) finds
     * no fragment, the result is dropped.
     */
    public override fun f(o: Any?) {
        val result = o as f.a_2
        val state = payload as b5.u0_2
        val pending = state.G.pollLast() as b5.p0_2?
        if (pending != null) {
            val who = pending.l
            val requestCode = pending.m
            val fragment: b5.a0_2? = state.c.m(who)
            if (fragment != null) {
                fragment.t(requestCode, result.l, result.m)
                return
            }
        }
    }

    public override fun g(request: f6.f_2): Any? {
        val state: g6.o_2 = payload as g6.o_2
        val startListeningChannel: ic.s0_2 = state.r
        return ic.j0_2.i(g6.n_2(startListeningChannel, 0), request)
    }

    /**
     * Kind 10 builds pa.h_2 from the Context in e7.c_2.l; any other kind expects a fb.a_2 provider
     * and passes its Context and a fixed name to j7.j.
     */
    public override fun get(): Any {
        return when (kind) {
            10 -> pa.h_2(
                (payload as e7.c_2).l as Context,
                f8.a0_2(8),
                f8.d0_2(7),
                10
            )
            else -> {
                val context = (payload as fb.a_2).get() as Context
                j7.j(
                    j7.j.o,
                    context,
                    "com.google.android.datatransport.events"
                )
            }
        }
    }

    /**
     * Stores three values from insets in state, calls state.f(), and returns insets unchanged.
     */
    public override fun h(view: View, insets: j4.y0): j4.y0 {
        val state = payload as i9.i_2
        state.m = insets.a()
        state.n = insets.b()
        state.o = insets.c()
        state.f()
        return insets
    }

    /**
     * state.a(true) and the lookup keyed by state.b run under the cache's lock, so code that locks
     * the same cache sees neither step alone; a missing entry returns null.
     */
    public fun findCached(): i6.g? {
        val state = payload as d1.t0_2
        val cache = state.d as i6.e_2
        val entry: i6.b_2? = synchronized(cache) {
            state.a(true)
            cache.d((state.b as i6.a_2).a)
        }
        if (entry != null) {
            return i6.g(entry)
        }
        return null
    }

    /**
     * moveTo, lineTo and curveTo each append one node, in call order, to the shared kind-2 list.
     */
    public fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        val state = payload as ArrayList<Any?>
        state.add(b2.s_2(x1, y1, x2, y2, x3, y3))
    }

    public override fun k(param: Int) {
        val state = payload as ContentInfo.Builder
        h6.s_2.v(state, param)
    }

    /**
     * If w4.h_2.a() reports 1, returns a fixed g3.l_2(true); otherwise returns a new holder that
     * starts false, after registering g3.h_2 wrapping it and this handler via h.
     */
    public fun loadedState(): d1.q2_2 {
        val instance = w4.h_2.a()
        if (instance.c() == 1) {
            return g3.l_2(true)
        }
        val state: d1.j1_2 = d1.c_2.t(false)
        instance.h(g3.h_2(state, this))
        return state
    }

    public fun wrapCurrent(): k0.l_2 {
        val current: j0.r_2 = (payload as j0.z_2).g()
        return k0.l_2(4, current)
    }

    /**
     * Returns 0 when p is false or available is positive; otherwise moves m by available and
     * returns v1.b_2.a(available, 0.0F, 2) only if m.c actually changed.
     */
    public override fun m0(source: Int, available: Long): Long {
        val state = payload as j1_2
        val m = state.m as i6_2
        val enabled = state.p as tb.a_2
        if (!(enabled.a() as Boolean)) return 0L
        if (v1.b_2.e(available) > 0.0F) return 0L
        val totalOffset = m.c.g()
        m.b(m.c.g() + v1.b_2.e(available))
        return when (m.c.g() != totalOffset) {
            true -> v1.b_2.a(available, 0.0F, 2)
            false -> 0L
        }
    }

    public fun lineTo(x: Float, y: Float) {
        val state = payload as ArrayList<Any?>
        val line = b2.m_2(x, y)
        state.add(line)
    }

    public fun moveTo(x: Float, y: Float) {
        val state = payload as ArrayList<Any?>
        val node = b2.u_2(x, y)
        state.add(node)
    }

    public fun dispatch() {
        val state = payload as b5.d0_2
        state.o.O()
    }

    /**
     * Visits indices range.l through range.m inclusive, calling n(gb.a0_2.a) on each entry's b,
     * and then calls state.h(); when l exceeds m, only h runs.
     */
    public fun resumeAll() {
        val state = payload as f1.e_2
        val range: zb.b_2 = w7.a_2.e0(0, state.n)
        var i = range.l
        val last = range.m

        if (i <= last) {
            while (true) {
                (state.l[i] as c0.g).b.n(gb.a0_2.a)
                if (i == last) break
                i++
            }
        }
        state.h()
    }

    /**
     * Returns early when distance is at most density.y(k0.r0_2.a). Otherwise, inside an entered
     * snapshot that the finally block always restores, it replaces payload and launches k0.q0_2 in
     * scope with mode 0 or 1.
     */
    public fun release(distance: Float, density: k3.c_2, scope: fc.x_2) {
        if (distance <= density.y(k0.r0_2.a)) {
            return
        }
        val snapshot = n1.s_2.c()
        val currentSnapshot = snapshot?.e()
        val enteredSnapshot = n1.s_2.d(snapshot)
        try {
            // The value is read before payload is replaced, so the forward case starts from it;
            // for example, value 50 and distance 20 give 30.
            val floatValue = ((payload as w.l_2).m.getValue() as Number).toFloat()
            val state: w.l_2 = payload as w.l_2
            val isForward = state.q

            when (isForward) {
                true -> {
                    payload = w.e_2.k(state, floatValue - distance, 0.0F, 30)
                    fc.a0_2.t(scope, null, k0.q0_2(this, null, 0), 3)
                }
                false -> {
                    payload = w.l_2(w.y1_2.a, (-distance), null, 60)
                    fc.a0_2.t(scope, null, k0.q0_2(this, null, 1), 3)
                }
            }
        } finally {
            n1.s_2.f(snapshot, enteredSnapshot, currentSnapshot)
        }
    }

    /**
     * level minus 1 picks the channel on q: 0 gives x, 1 gives r, q or s by primary and then
     * secondary, 3 gives y, 4 gives u, t or v, and any other value, including level 3, gives w.
     * f8.s1_2.l runs before each pick.
     */
    public fun log(level: Int, message: String?, args: List<*>, primary: Boolean, secondary: Boolean) {
        val state: androidx.lifecycle.p_2 = payload as f8.k1_2
        val muse: ad.b_2 = when (level - 1) {
            0 -> (state.l as f8.s1_2).q.run {
                f8.s1_2.l(this)
                x
            }
            1 -> when {
                primary -> (state.l as f8.s1_2).q.run {
                    f8.s1_2.l(this)
                    r
                }
                secondary -> (state.l as f8.s1_2).q.run {
                    f8.s1_2.l(this)
                    q
                }
                else -> (state.l as f8.s1_2).q.run {
                    f8.s1_2.l(this)
                    s
                }
            }
            3 -> (state.l as f8.s1_2).q.run {
                f8.s1_2.l(this)
                y
            }
            4 -> when {
                primary -> (state.l as f8.s1_2).q.run {
                    f8.s1_2.l(this)
                    u
                }
                secondary -> (state.l as f8.s1_2).q.run {
                    f8.s1_2.l(this)
                    t
                }
                else -> (state.l as f8.s1_2).q.run {
                    f8.s1_2.l(this)
                    v
                }
            }
            else -> (state.l as f8.s1_2).q.run {
                f8.s1_2.l(this)
                w
            }
        }

        // Argument counts 1, 2 and 3 go to c, d and e; 0 or more than 3 logs only message through
        // b.
        with(args.size) {
            when (this) {
                1 -> muse.c(args[0], message)
                2 -> muse.d(message, args[0], args[1])
                3 -> muse.e(message, args[0], args[1], args[2])
                else -> muse.b(message)
            }
        }
    }

    public override fun setExtras(bundle: Bundle?) {
        val state = payload as ContentInfo.Builder
        h6.s_2.x(state, bundle)
    }

    /**
     * Codes without a case map to UNSET, and both -20 and 0 map to API.
     */
    public fun putFromCode(g2: f8.g2_2, code: Int) {
        val validationStatus = when (code) {
            -30 -> f8.h_2.TCF
            -20 -> f8.h_2.API
            -10 -> f8.h_2.MANIFEST
            0 -> f8.h_2.API
            30 -> f8.h_2.INITIALIZATION
            else -> f8.h_2.UNSET
        }
        val state = payload as EnumMap<f8.g2_2, f8.h_2>
        state.put(g2, validationStatus)
    }

    /**
     * Kind 12 starts from "1" and appends each g2_2 constant's status l in declaration order,
     * using UNSET for missing keys.
     */
    public override fun toString(): String {
        return when (kind) {
            12 -> {
                val string = f8.g2_2.values().fold("1") { acc, entry ->
                    val state = payload as EnumMap<f8.g2_2, f8.h_2>
                    val validationStatus = state.get(entry) ?: f8.h_2.UNSET
                    "$acc${validationStatus.l}"
                }
                string
            }
            else -> super.toString()
        }
    }

    public fun put(g2: f8.g2_2, h: f8.h_2) {
        val state = payload as EnumMap<f8.g2_2, f8.h_2>
        state.put(g2, h)
    }
}

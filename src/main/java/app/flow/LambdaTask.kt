/*
 * Packs many small parameterless actions into one function object. invoke switches on kind and
 * casts payload to the type that branch needs, so a payload of the wrong type for its kind fails
 * with a ClassCastException. Most branches read or set fields on their payload, run a callback, or
 * build a value from it. A few do larger work: grouping a list by key, waking a pending
 * continuation under a lock, flagging entries of a packed hash map, or collecting classpath roots
 * from directories and from the central directories of jar files.
 */
package app.flow

import app.ui.compose.r3_2
import android.content.Context
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import com.google.android.gms.internal.measurement.g4_2
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

/**
 * kind picks the branch of invoke and is fixed at construction; payload is the single input that
 * branch casts and reads, and the arity 0 passed to Lambda matches Function0.
 */
class LambdaTask(@JvmField val kind: Int, @JvmField val payload: Any?) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Builds kind 11 with composer as payload; reference is not stored, and invoking such an
     * instance takes the kind 11 branch.
     */
    constructor(composer: d1.p_2, reference: d1.z0_2) : this(11, composer)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val flops = payload as ClickableNode
                flops.onClick.invoke()
                // Reports the click as handled by returning true once onClick has run; an
                // exception from onClick propagates instead.
                return true
            }
            1 -> {
                return u1.q_2.N0((payload as TargetHolder).target)
            }
            2 -> {
                val symbol = payload as OffsetNode
                val task = symbol.offset
                // Yields null while the offset's g() is at or below the threshold's g(); otherwise
                // it yields the offset's g() plus baseOffset(), as a Float.
                return if (task.g() <= symbol.threshold.g()) null
                else { (symbol.config.value as OffsetConfig); (task.g() + symbol.baseOffset()).toFloat() }
            }
            3 -> {
                val game = payload as EffectNode
                // The value read through n2.f_2.i may be null, and then effect is cleared to null
                // as well.
                val joybutton = n2.f_2.i(game, EffectLocals.configuration) as EffectConfiguration?
                game.configuration = joybutton
                game.effect = joybutton?.let { ConfiguredEffect(it.context, it.density, it.color, it.padding) }
                return Unit
            }
            4 -> {
                val address = payload as r3_2
                // The callback a runs only while j holds false, and a null callback is skipped.
                if (!(address.j.value as Boolean)) {
                    address.a?.invoke()
                }
                return Unit
            }
            5 -> {
                return androidx.lifecycle.o0_2.h(payload as androidx.lifecycle.z0_2)
            }
            6 -> {
                val symbol = payload as b2.o0_2
                val task = symbol.x
                val u = symbol.u
                // u moves up by one only when x equals its current value, so a second call with
                // the same x does nothing; with x at 3 and u at 3, u becomes 4.
                if (task == u.g()) u.h(u.g() + 1)
                return Unit
            }
            7 -> {
                return payload
            }
            8 -> {
                return hc.j.b((payload as hc.g).k()) as c0.a1_2
            }
            9 -> {
                return (payload as c0.a2_2).y
            }
            10 -> {
                val place: c.v_2 = payload as d.d_2
                // The flag a is set before the callback runs, so the callback already sees it as
                // true; a null c leaves only the flag set.
                place.a = true
                val callback = place.c
                if (callback != null) {
                    (callback as Function0<*>).invoke()
                }
                return Unit
            }
            11 -> {
                // Every instance of kind 11, including those from the secondary constructor,
                // throws here instead of returning.
                throw NullPointerException()
            }
            12 -> {
                val qty = payload as d1.m1_2
                // Groups the elements of qty.a by key into a t.f0_2 sized for the list. A key's
                // first element is stored as itself, a second one replaces it with a t.b0_2 given
                // both, and later ones go to that t.b0_2 through a. For example, e1, e2 and e3
                // sharing key 5 end as one t.b0_2 after the calls a(e1), a(e2), a(e3).
                val list = qty.a
                val obj = t.f0_2(list.size)
                val size = list.size
                for (i in 0..<size) {
                    val elem = list[i] as d1.s0_2
                    var value: Any = elem
                    // Entries with an object key are grouped under a joined key, the others under the plain int key.
                    val groupKey: Any = if (elem.b != null) d1.r0_2(elem.a, elem.b) else elem.a
                    // A negative index means the key is absent, and its bitwise inverse is the
                    // slot used for insertion below; for example, -4 inserts at slot 3.
                    val index = obj.f(groupKey)
                    val inserting = index < 0
                    val item: Any? = if (inserting) null else obj.c[index]
                    if (item != null) {
                        if (item is t.b0_2) {
                            item.a(value)
                            value = item
                        } else {
                            val b0 = t.b0_2(2)
                            b0.a(item)
                            b0.a(value)
                            value = b0
                        }
                    }
                    if (inserting) {
                        val h = index.inv()
                        obj.b[h] = groupKey
                        obj.c[h] = value
                    } else {
                        obj.c[index] = value
                    }
                }
                return f1.a_2(obj)
            }
            13 -> {
                val symbol = payload as d1.x1_2
                // The pending continuation is fetched and the state is checked while symbol.b is
                // held; u() runs before the check, so it is called even when the branch then
                // throws.
                val continuation = synchronized(symbol.b) {
                    val pending: fc.f_2? = symbol.u()
                    // Any state at or before ShuttingDown in enum order aborts with a
                    // CancellationException whose cause is symbol.d.
                    if ((symbol.t.value as d1.t1_2).compareTo(d1.t1_2.ShuttingDown) <= 0) {
                        val cancellationCause = symbol.d
                        val cancellationException =
                            CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        cancellationException.initCause(cancellationCause)
                        throw cancellationException
                    }
                    pending
                }
                // The resume happens after the synchronized block has returned, so n(Unit) runs
                // without symbol.b held; with no pending continuation nothing is resumed.
                if (continuation != null) (continuation as fc.h_2).n(Unit)
                return Unit
            }
            14 -> {
                val view1 = payload as pa.h_2
                return (view1.m as View).context.getSystemService("input_method") as InputMethodManager
            }
            15 -> {
                // A new connection is created on each call, bound to the View in a, with the
                // fullEditor argument false.
                return BaseInputConnection(
                    (payload as d3.x_2).a,
                    false
                )
            }
            16 -> {
                return (payload as b5.c1_2).o as fc.x_2
            }
            17 -> {
                val symbol = payload as g2.f_2
                return symbol.I0()
            }
            18 -> {
                return (payload as Array<*>).iterator()
            }
            19 -> {
                val symbol = payload as i3.d_2
                // Returns null for an unspecified size or when v1.e_2.e accepts the packed value;
                // otherwise the packed value is passed to symbol.l.b.
                val state = symbol.n
                // 9205357640488583168 is the packed value of an unspecified size.
                return if ((state.value as v1.e_2).a == 9205357640488583168L || v1.e_2.e((state.value as v1.e_2).a)) null
                else symbol.l.b((state.value as v1.e_2).a)
            }
            20 -> {
                val key = payload as androidx.compose.foundation.lazy.layout.b_2
                val obj = key.j_2
                if (obj != null) {
                    n2.f_2.l(obj)
                }
                return Unit
            }
            21 -> {
                val symbol = payload as kd.f_2
                val compat = symbol.b
                val fileSystem = symbol.c
                // The result is built in two passes. First, the file-protocol URLs returned for
                // the empty resource name become paths on fileSystem. Then every jar URL found for
                // the manifest resource is opened as a zip and paired with kd.f_2.e. File entries
                // come before jar entries in the returned list.
                val resources = compat.getResources("")
                val list = Collections.list(resources)
                val resolve_res = ArrayList<Pair<jd.m_2, jd.v_2>>()
                for (url in list) {
                    // URLs with any protocol other than file are dropped in this first pass.
                    val assets = if (url.protocol != "file") null else {
                        val uri = url.toURI()
                        Pair(fileSystem, f8.d0_2.h(File(uri)))
                    }
                    if (assets != null) resolve_res.add(assets)
                }
                val resources1 = compat.getResources("META-INF/MANIFEST.MF")
                val list1 = Collections.list(resources1)
                val arrayList = ArrayList<Pair<jd.i0_2, jd.v_2>>()
                for (url in list1) {
                    val text = url.toString()
                    var index = 0
                    val archive = if (cc.p_2.O(text, "jar:file:", false) &&
                        cc.i_2.e0(6, text, "!").also { index = it } != -1
                    ) {
                        // substring(4, index) drops the leading "jar:" and stops before the '!';
                        // for "jar:file:/libs/a.jar!/META-INF/MANIFEST.MF" the URI is
                        // "file:/libs/a.jar".
                        val jarPath = f8.d0_2.h(File(URI.create(text.substring(4, index))))
                        val fileHandle = fileSystem.j(jarPath)
                        // An exception from this block leaves invoke, so one unreadable jar ends
                        // the whole listing.
                        val zipFileSystem: jd.i0_2 = try {
                            // Scanning starts 22 bytes before the end, so a file shorter than 22
                            // bytes is rejected at once.
                            var scanOffset = fileHandle.size() - 22
                            if (scanOffset < 0L) {
                                throw IOException("not a zip: size=" + fileHandle.size())
                            }
                            // The scan goes back at most 65536 bytes and never below 0; a 100-byte
                            // file is tried at offsets 78 down to 0, a 1000000-byte one at 999978
                            // down to 934442.
                            val stopOffset = Math.max(scanOffset - 65536L, 0L)
                            var opened: jd.i0_2? = null
                            do {
                                // Scan backwards for the end of central directory record.
                                val source = f2.c_2.p(fileHandle.b(scanOffset))
                                var directory: kd.d_2? = null
                                var commentLength = 0
                                try {
                                    // A record is read only where d() at scanOffset equals this
                                    // signature; at any other offset the scan moves one byte back.
                                    if (source.d() == 101010256) {
                                        // Masking turns each read into its unsigned 16-bit form,
                                        // so a read of -1 becomes 65535.
                                        val diskNumber = source.f().toInt() and 0xffff
                                        val directoryDisk = source.f().toInt() and 0xffff
                                        val entryCount = (source.f().toInt() and 0xffff).toLong()
                                        // Archives whose disk numbers are not 0, or whose two
                                        // entry counts disagree, are refused.
                                        if (entryCount != (source.f().toInt() and 0xffff).toLong() || diskNumber != 0 || directoryDisk != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        source.skip(4L)
                                        // The offset is kept as an unsigned 32-bit value in a
                                        // Long, so -1 becomes 4294967295.
                                        val directoryOffset = source.d().toLong() and 0xffffffffL
                                        commentLength = source.f().toInt() and 0xffff
                                        directory = kd.d_2(commentLength, entryCount, directoryOffset)
                                        source.g(commentLength)
                                    }
                                } finally {
                                    source.close()
                                }
                                if (directory != null) {
                                    var centralDirectory: kd.d_2 = directory
                                    val locatorOffset = scanOffset - 20
                                    // The locator is looked for 20 bytes before the record, and
                                    // only when that offset is above 0; if its signature differs,
                                    // the record found above is kept.
                                    if (locatorOffset > 0L) {
                                        // A zip64 locator, when present, points to the real directory record.
                                        val zip64Directory = f2.c_2.p(fileHandle.b(locatorOffset)).use { locator ->
                                            if (locator.d() == 117853008) {
                                                val recordDisk = locator.d()
                                                val recordOffset = locator.e()
                                                // Only a single-disk layout is accepted here: the
                                                // count read last must be 1, and recordDisk must be
                                                // 0.
                                                if (locator.d() != 1 || recordDisk != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                f2.c_2.p(fileHandle.b(recordOffset)).use { record ->
                                                    val signature = record.d()
                                                    // A record offset that leads to any other signature
                                                    // fails the whole archive, with both values
                                                    // formatted through kd.b_2.c.
                                                    if (signature != 101075792) {
                                                        throw IOException(
                                                            "bad zip: expected " + kd.b_2.c(101075792) +
                                                                " but was " + kd.b_2.c(signature)
                                                        )
                                                    }
                                                    record.skip(12L)
                                                    val diskNumber = record.d()
                                                    val startDisk = record.d()
                                                    val entryCount = record.e()
                                                    if (entryCount != record.e() || diskNumber != 0 || startDisk != 0) {
                                                        throw IOException("unsupported zip: spanned")
                                                    }
                                                    record.skip(8L)
                                                    // The zip64 record keeps the comment length from the
                                                    // ordinary record but supplies its own entry count
                                                    // and directory offset.
                                                    kd.d_2(commentLength, entryCount, record.e())
                                                }
                                            } else {
                                                null
                                            }
                                        }
                                        if (zip64Directory != null) centralDirectory = zip64Directory
                                    }
                                    val zipEntries = ArrayList<kd.g>()
                                    var entriesRead = 0L
                                    f2.c_2.p(fileHandle.b(centralDirectory.b)).use { entrySource ->
                                        val entryCount = centralDirectory.a
                                        while (entriesRead < entryCount) {
                                            val entry = kd.b_2.d(entrySource)
                                            if (entry.h >= centralDirectory.b) {
                                                throw IOException("bad zip: local file header offset >= central directory offset")
                                            }
                                            if (f8.a0_2.f(entry.a)) {
                                                zipEntries.add(entry)
                                            }
                                            entriesRead += 1L
                                        }
                                    }
                                    // The first record found ends the scan, and the kept entries
                                    // pass through kd.b_2.b before the archive object is built.
                                    opened = jd.i0_2(jarPath, fileSystem, kd.b_2.b(zipEntries))
                                    break
                                }
                                scanOffset += -1L
                            } while (scanOffset >= stopOffset)
                            // Reaching stopOffset without a record is an error for this archive.
                            opened ?: throw IOException("not a zip: end of central directory signature not found")
                        } catch (failure: Throwable) {
                            // On any failure the handle is closed before the original error is
                            // rethrown; an error while closing is attached as suppressed rather
                            // than replacing it.
                            try {
                                fileHandle.close()
                            } catch (closeFailure: Throwable) {
                                failure.addSuppressed(closeFailure)
                            }
                            throw failure
                        }
                        try {
                            // On success the handle is closed and errors from closing are
                            // discarded, since all entries have already been read.
                            fileHandle.close()
                        } catch (ignored: Throwable) {
                        }
                        Pair(zipFileSystem, kd.f_2.e)
                    } else {
                        null
                    }
                    if (archive != null) arrayList.add(archive)
                }
                return resolve_res + arrayList
            }
            22 -> {
                val state = (payload as l2.d1_2).a()
                val layoutNode = state.l
                val feature = (layoutNode.p() as f1.b_2).l.n
                // Everything below runs only when state.y differs from the value reached through
                // layoutNode.p(); equal values leave the map and the node untouched.
                if (state.y != feature) {
                    val map = state.q
                    val values = map.c
                    val metadata = map.a
                    // metadata holds one Long per group of eight slots, and the walk stops at size
                    // - 2, so its last Long is never visited; with fewer than two Longs the walk
                    // is skipped.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // Skip groups whose eight slots are all empty or deleted.
                            if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                // Gives 8 for every group before lastIndex and 7 at lastIndex:
                                // with group 2 and lastIndex 5, (2 - 5).inv() is 2 and shifts to
                                // 0, while at group 5, 0.inv() is -1 and shifts to 1.
                                val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slot in 0..<slotCount) {
                                    // A low byte below 128 marks an occupied slot, whose value
                                    // sits at group * 8 + slot; slot 3 of group 2 is index 19.
                                    if ((0xffL and slots) < 128L) {
                                        (values[(group shl 3) + slot] as l2.y_2).d = true
                                    }
                                    slots = slots shr 8
                                }
                                // Only the group at lastIndex scans fewer than eight slots, so
                                // this break ends the walk there.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                    if (!layoutNode.r()) {
                        // Called only when r() on layoutNode returns false.
                        n2.f0_2.W(layoutNode, false, 7)
                    }
                }
                return Unit
            }
            23 -> {
                return l5.a0_2()
            }
            24 -> {
                return l5.q_2(payload as String)
            }
            25 -> {
                val symbol = (payload as j0.z_2).g()
                val ordinal = symbol.p.ordinal
                val extent = if (ordinal != 0) {
                    // Ordinal 0 takes the low 32 bits of g(), ordinal 1 the high 32 bits, and any
                    // other ordinal throws b5.y_2.
                    if (ordinal != 1) throw b5.y_2()
                    symbol.g() shr 32
                } else {
                    symbol.g() and 0xffffffffL
                }
                // The chosen half is scaled by 0.05, so 200 gives 10.0f.
                return extent.toInt() * 0.05f
            }
            26 -> {
                return payload as v1.c_2
            }
            27 -> {
                val symbol = payload as m1.b_2
                val lookup = symbol.l
                // A null o throws IllegalArgumentException before lookup is reached.
                val value = symbol.o ?: throw IllegalArgumentException("Value should be initialized")
                return lookup.a(symbol, value)
            }
            28 -> {
                val symbol = payload as m2.d_2
                val continuation = symbol.c
                val nodeRoot = symbol.b
                val key = symbol.e
                // f is cleared first. Then two pairs of parallel lists are drained: entry i of d
                // goes with entry i of e, and entry i of b with entry i of c, so each partner must
                // hold at least as many entries.
                symbol.f = false
                val lookahead = HashSet<n2.c_2>()
                val layoutNodes = symbol.d
                val array = layoutNodes.l
                val size = layoutNodes.n
                for (i in 0..<size) {
                    val layoutNode = array[i] as n2.f0_2
                    val obj2 = key.l[i] as m2.g
                    val node: p1.q_2 = layoutNode.O.e
                    // Only nodes whose y is true are handed to m2.d_2.b along with lookahead.
                    if (node.y) m2.d_2.b(node, obj2, lookahead)
                }
                // Both lists are cleared with h after the loop, skipped entries included.
                layoutNodes.h()
                key.h()
                val array2 = nodeRoot.l
                val size2 = nodeRoot.n
                for (i in 0..<size2) {
                    val modifierNode: p1.q_2 = array2[i] as n2.c_2
                    val obj3 = continuation.l[i] as m2.g
                    if (modifierNode.y) m2.d_2.b(modifierNode, obj3, lookahead)
                }
                nodeRoot.h()
                continuation.h()
                // K0 runs once per node in the set, since the HashSet drops duplicates, and only
                // after both pairs of lists are drained.
                for (node in lookahead) {
                    node.K0()
                }
                return Unit
            }
            else -> {
                // Any kind outside 0 to 28, negative ones included, casts payload to Context for
                // g4_2.k.
                return g4_2.k(payload as Context)
            }
        }
    }
}

/*
 * Decodes the protocol-buffer wire format from byte arrays (varints, fixed-width integers, UTF-8
 * strings, byte strings, nested and repeated messages, and unknown or skipped fields), and also
 * holds Compose screens and assorted helpers for class loaders, TLS handshakes, bitmaps,
 * attributes and interpolation. The decoders pass one s4_2 object between them: each returns the
 * next read position and leaves its value in s.a (int), s.b (long) or s.c (object), while s.d
 * counts the current nesting depth and fails at 100. Every decoder must be called at the start of
 * a tag or value, and callers continue from the position it returns. The Compose functions build
 * their rows from callbacks and state passed in, keeping only local expand or animation state.
 */
package app.remote

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.view.KeyEvent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.iconpack.AppItem
import app.iconpack.MediaInfo
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.android.gms.internal.measurement.e5_2
import com.google.android.gms.internal.measurement.f5_2
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.internal.measurement.g6_2
import com.google.android.gms.internal.measurement.k5_2
import com.google.android.gms.internal.measurement.k6_2
import com.google.android.gms.internal.measurement.n5_2
import com.google.android.gms.internal.measurement.r6_2
import com.google.android.gms.internal.measurement.s4_2
import com.google.android.gms.internal.measurement.v4_2
import com.google.android.gms.internal.measurement.z3
import com.google.android.gms.internal.measurement.z5_2
import com.google.android.gms.internal.play_billing.k1_2
import com.brasadex.android.edge4.R
import java.io.IOException
import java.security.cert.Certificate
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession

/**
 * Filled by getDynamiteClassLoader. It stays null when no loader could be read, so the next call
 * tries again.
 */
var cachedClassLoader: ClassLoader? = null

/**
 * Thread found or started by getDynamiteClassLoader. Once set it is reused on later calls, even if
 * reading its context class loader returned null.
 */
var loaderThread: Thread? = null

@Synchronized
fun getDynamiteClassLoader(): ClassLoader? {
    if (cachedClassLoader == null) {
        var t = loaderThread
        var loader: ClassLoader? = null
        if (t == null) {
            val mainLooperThreadGroup = Looper.getMainLooper().thread.threadGroup
            if (mainLooperThreadGroup == null) {
                t = null
            } else {
                // Locks on Void's class object, so concurrent searches and creations of the group
                // and thread exclude each other and any other code that locks the same object.
                synchronized(Void::class.java) {
                    try {
                        // activeGroupCount sizes the array and enumerate fills it. Only the first
                        // groupCount slots are then scanned for a child group with the exact name.
                        val groupCount = mainLooperThreadGroup.activeGroupCount()
                        val threadGroups = arrayOfNulls<ThreadGroup>(groupCount)
                        mainLooperThreadGroup.enumerate(threadGroups)
                        var threadGroup: ThreadGroup? = null
                        for (index in 0 until groupCount) {
                            val loopThreadGroup = threadGroups[index]!!
                            if ("dynamiteLoader" == loopThreadGroup.name) {
                                threadGroup = loopThreadGroup
                                break
                            }
                        }
                        if (threadGroup == null) {
                            // A new group is made when none matches, so the next step always
                            // searches a group that exists.
                            threadGroup = ThreadGroup(mainLooperThreadGroup, "dynamiteLoader")
                        }
                        val threadCount = threadGroup.activeCount()
                        val threadArray = arrayOfNulls<Thread>(threadCount)
                        threadGroup.enumerate(threadArray)
                        for (index in 0 until threadCount) {
                            val loopThread = threadArray[index]!!
                            if ("GmsDynamite" == loopThread.name) {
                                t = loopThread
                                break
                            }
                        }
                        // This branch runs only when no thread in the group has the exact name.
                        // The new thread starts with a null context class loader, so the later
                        // read can return null.
                        if (t == null) {
                            val newThread = jd.b_2(threadGroup, "GmsDynamite")
                            // A thread that was created but failed to start is still kept
                            t = newThread
                            newThread.contextClassLoader = null
                            newThread.start()
                        }
                    } catch (e: SecurityException) {
                        // A SecurityException is swallowed. t keeps whatever value it had,
                        // possibly null, and that value is then stored in loaderThread.
                        e.message
                    }
                }
            }
            // Stored even when null, so a later call repeats the whole search.
            loaderThread = t
        }
        val thread = t
        if (thread != null) {
            // Reads the loader while holding the thread's own monitor. A SecurityException here
            // leaves loader null.
            synchronized(thread) {
                try {
                    loader = loaderThread!!.contextClassLoader
                } catch (e: SecurityException) {
                    e.message
                }
            }
        }
        // A null loader leaves the cache empty, so the outer check fails again on the next call.
        cachedClassLoader = loader
    }
    return cachedClassLoader
}

/**
 * Builds a quoted-literal form of every byte from bytes.e() and bytes.b(i). The ten common control
 * and quote characters get their C-style escapes, printable ASCII 32..126 is copied as is, and all
 * other bytes become a backslash followed by three octal digits.
 */
fun escapeBytes(bytes: k1_2): String {
    val sbuf = StringBuilder(bytes.e())
    for (i in 0 until bytes.e()) {
        val b = bytes.b(i).toInt()
        when (b) {
            34 -> sbuf.append("\\\"")
            39 -> sbuf.append("\\'")
            92 -> sbuf.append("\\\\")
            7 -> sbuf.append("\\a")
            8 -> sbuf.append("\\b")
            9 -> sbuf.append("\\t")
            10 -> sbuf.append("\\n")
            11 -> sbuf.append("\\v")
            12 -> sbuf.append("\\f")
            13 -> sbuf.append("\\r")
            else -> if (b >= 32 && b <= 126) {
                sbuf.append(b.toChar())
            } else {
                // Octal escape of the byte
                sbuf.append('\\')
                // Digits are taken from bits 7-6, 5-3 and 2-0. For example, byte 0xFF arrives as
                // -1, and (-1 ushr 6 and 3), (ushr 3 and 7) and (and 7) give 3, 7 and 7, which
                // makes "\377". Byte 0 gives "\000".
                sbuf.append(((b ushr 6 and 3) + 48).toChar())
                sbuf.append(((b ushr 3 and 7) + 48).toChar())
                sbuf.append(((b and 7) + 48).toChar())
            }
        }
    }
    return sbuf.toString()
}

/**
 * Fast path for a one-byte varint: a non-negative byte is the whole value. Otherwise the high bit
 * is set, and the rest is decoded by readVarint32Fallback starting at i + 1.
 */
fun readVarint32(bs: ByteArray, i: Int, s: s4_2): Int {
    val position = i + 1
    val b = bs[i]
    return if (b >= 0) {
        s.a = b.toInt()
        position
    } else {
        readVarint32Fallback(b.toInt(), bs, position, s)
    }
}

/**
 * Continues a varint whose first byte b had its high bit set. Each further byte adds 7 bits at
 * shifts 7, 14, 21 and 28 and stops at the first non-negative byte. For example, 0x96 0x01 gives
 * (0x96 and 0x7F) = 22 or (1 shl 7) = 150, and the returned position is two past the start.
 */
fun readVarint32Fallback(b: Int, bs: ByteArray, i: Int, s: s4_2): Int {
    var i = i
    var b2 = bs[i++]
    var b3 = b and 0x7F
    return if (b2 >= 0) {
        s.a = b3 or (b2.toInt() shl 7)
        i
    } else {
        b3 = b3 or ((b2.toInt() and 0x7F) shl 7)
        b2 = bs[i++]
        return if (b2 >= 0) {
            s.a = b3 or (b2.toInt() shl 14)
            i
        } else {
            b3 = b3 or ((b2.toInt() and 0x7F) shl 14)
            b2 = bs[i++]
            return if (b2 >= 0) {
                s.a = b3 or (b2.toInt() shl 21)
                i
            } else {
                b3 = b3 or ((b2.toInt() and 0x7F) shl 21)
                b2 = bs[i++]
                return if (b2 >= 0) {
                    s.a = b3 or (b2.toInt() shl 28)
                    i
                } else {
                    b3 = b3 or ((b2.toInt() and 0x7F) shl 28)
                    // Skip the remaining bytes of an over-long varint
                    while (true) {
                        b2 = bs[i++]
                        if (b2 >= 0) {
                            break
                        }
                    }
                    // Only the low 32 bits of the value are kept. Bits of the fifth byte beyond 4
                    // fall off the shl 28, and the bytes after it are consumed but ignored.
                    s.a = b3
                    i
                }
            }
        }
    }
}

/**
 * Decodes a varint of up to 64 bits into s.b. The first byte is tested on its own; the loop then
 * shifts each later 7-bit group by 7 more until a byte with the high bit clear is read.
 */
fun readVarint64(bs: ByteArray, i: Int, s: s4_2): Int {
    var position = i
    var j = bs[position++].toLong()
    return if (j >= 0) {
        s.b = j
        position
    } else {
        val next = position
        // position jumps to i + 2 because bs[i + 1] is read right here as the second byte, before
        // the loop.
        position = i + 2
        var b = bs[next]
        j = j and 0x7FL or ((b.toLong() and 0x7FL) shl 7)
        var shift = 7
        while (b < 0) {
            shift += 7
            b = bs[position]
            j = j or ((b.toLong() and 0x7FL) shl shift)
            position++
        }
        s.b = j
        position
    }
}

/**
 * Assembles 4 bytes least-significant first, masking each with 0xFF so sign extension cannot leak.
 * For example, bytes 01 02 03 04 give 0x04030201. No bounds check is made beyond the array's own.
 */
fun readLittleEndian32(i: Int, bs: ByteArray): Int {
    return bs[i].toInt() and 0xFF or
            (bs[i + 1].toInt() and 0xFF shl 8) or
            (bs[i + 2].toInt() and 0xFF shl 16) or
            (bs[i + 3].toInt() and 0xFF shl 24)
}

/**
 * Same as readLittleEndian32 but for 8 bytes into a Long. Each byte is masked before shifting, so
 * 0xFF at offset 7 becomes bit pattern 0xFF00000000000000.
 */
fun readLittleEndian64(i: Int, bs: ByteArray): Long {
    return bs[i].toLong() and 0xFFL or
            ((bs[i + 1].toLong() and 0xFFL) shl 8) or
            ((bs[i + 2].toLong() and 0xFFL) shl 16) or
            ((bs[i + 3].toLong() and 0xFFL) shl 24) or
            ((bs[i + 4].toLong() and 0xFFL) shl 32) or
            ((bs[i + 5].toLong() and 0xFFL) shl 40) or
            ((bs[i + 6].toLong() and 0xFFL) shl 48) or
            ((bs[i + 7].toLong() and 0xFFL) shl 56)
}

/**
 * Reads a varint length and then that many bytes of UTF-8 into s.c as a String. It returns the
 * position just past the string and throws n5_2 on a negative length or malformed UTF-8.
 */
fun readString(bs: ByteArray, i: Int, s: s4_2): Int {
    var position = readVarint32(bs, i, s)
    val l = s.a
    if (l < 0) {
        throw n5_2("CodedInputStream encountered an embedded string or message which claimed to have negative size.")
    } else if (l == 0) {
        // A zero length gives the empty string and skips all the bounds and decoding work.
        s.c = ""
        return position
    }
    // Touches the UTF-8 helper so that it is initialized
    r6_2.a
    val bl = bs.size
    // Since the subtraction and both operands are or-ed together, the sign bit is set if any of
    // them is negative. For example, size 10, position 2 and length 9 give 10 - 2 - 9 = -1, so the
    // call throws.
    if (bl - position - l or (position or l) < 0) {
        throw ArrayIndexOutOfBoundsException(
            String.format("buffer length=%d, index=%d, size=%d", bl, position, l)
        )
    }
    val l2 = position + l
    // Each UTF-8 sequence yields at most as many chars as it has bytes (a 4-byte sequence yields
    // 2), so l chars is always enough.
    val chars = CharArray(l)
    var count = 0
    // Fast ASCII prefix: copies bytes until the first one with the high bit set.
    while (position < l2) {
        val b = bs[position]
        if (b < 0) {
            break
        }
        position++
        chars[count++] = b.toInt().toChar()
    }
    while (position < l2) {
        val next = position + 1
        val b = bs[position]
        if (b >= 0) {
            chars[count++] = b.toInt().toChar()
            position = next
            while (position < l2) {
                val b2 = bs[position]
                if (b2 < 0) {
                    break
                }
                position++
                chars[count++] = b2.toInt().toChar()
            }
            continue
        }
        // Signed bytes below -32 (0x80..0xDF) start two-byte sequences. Values below -62 are
        // 0x80..0xC1, which are rejected along with a bad second byte.
        if (b < -32) {
            if (next >= l2) {
                throw n5_2("Protocol message had invalid UTF-8.")
            }
            position += 2
            val b2 = bs[next]
            if (b < -62 || z3.x(b2)) {
                throw n5_2("Protocol message had invalid UTF-8.")
            }
            chars[count++] = (b2.toInt() and 0x3F or ((b.toInt() and 0x1F) shl 6)).toChar()
            continue
        }
        // Three-byte lead bytes 0xE0..0xEF. After lead 0xE0 (-32) the next byte must be at least
        // 0xA0 to avoid an overlong form, and after 0xED (-19) it must be below 0xA0, which keeps
        // out UTF-16 surrogate code points.
        if (b < -16) {
            if (next >= l2 - 1) {
                throw n5_2("Protocol message had invalid UTF-8.")
            }
            val b2 = bs[next]
            val b3 = bs[position + 2]
            position += 3
            if (z3.x(b2) ||
                (b.toInt() == -32 && b2 < -96) ||
                (b.toInt() == -19 && b2 >= -96) ||
                z3.x(b3)
            ) {
                throw n5_2("Protocol message had invalid UTF-8.")
            }
            chars[count++] =
                ((b2.toInt() and 0x3F shl 6) or (b.toInt() and 0xF shl 12) or (b3.toInt() and 0x3F)).toChar()
            continue
        }
        // Four-byte sequence. It needs three more bytes inside the string, or the input counts as
        // truncated UTF-8.
        if (next >= l2 - 2) {
            throw n5_2("Protocol message had invalid UTF-8.")
        }
        val b2 = bs[next]
        val b4 = bs[position + 2]
        val b5 = bs[position + 3]
        position += 4
        // The sum and shift test checks the lead byte and first continuation byte together, so
        // only code points in the four-byte range pass.
        if (z3.x(b2) || (b2 + 112 + (b.toInt() shl 28)) shr 30 != 0 || z3.x(b4) || z3.x(b5)) {
            throw n5_2("Protocol message had invalid UTF-8.")
        }
        val codepoint =
            (b2.toInt() and 0x3F shl 12) or (b.toInt() and 7 shl 18) or (b4.toInt() and 0x3F shl 6) or (b5.toInt() and 0x3F)
        // Splits the code point into a UTF-16 surrogate pair. For U+1F600, (0x1F600 ushr 10) +
        // 55232 = 0xD83D and (0x1F600 and 0x3FF) + 56320 = 0xDE00.
        chars[count] = ((codepoint ushr 10) + 55232).toChar()
        chars[count + 1] = ((codepoint and 0x3FF) + 56320).toChar()
        count += 2
    }
    s.c = String(chars, 0, count)
    // Returns the end of the declared length, not the loop's position; the two are equal once the
    // loop finishes without throwing.
    return l2
}

/**
 * Reads a varint length and then stores that many bytes in s.c as a v4_2 built by v4_2.f. A zero
 * length stores v4_2.n instead.
 */
fun readBytes(bs: ByteArray, i: Int, s: s4_2): Int {
    val position = readVarint32(bs, i, s)
    val l: Int = s.a
    if (l < 0) {
        throw n5_2("CodedInputStream encountered an embedded string or message which claimed to have negative size.")
    } else if (l > bs.size - position) {
        throw n5_2("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.")
    } else if (l == 0) {
        s.c = v4_2.n
        return position
    } else {
        s.c = v4_2.f(bs, position, l)
        return position + l
    }
}

/**
 * Reads a length-prefixed nested message into msg and returns the position after it. The schema's
 * e method parses exactly [position, end), and the depth counter s.d rejects the hundredth level
 * of nesting.
 */
fun parseMessageField(msg: Any?, schema: g6_2, bs: ByteArray, i: Int, limit: Int, s: s4_2): Int {
    var position = i + 1
    // A non-negative first byte is the whole length. Otherwise the fallback continues from the
    // next byte with that byte as the first group.
    var length = bs[i].toInt()
    if (length < 0) {
        position = readVarint32Fallback(length, bs, position, s)
        length = s.a
    }
    // The length must fit before limit, the end of the enclosing message, so a nested message
    // cannot read past its parent.
    if (length < 0 || length > limit - position) {
        throw n5_2("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.")
    }
    // s.d is raised before parsing and lowered after the schema returns, so it tracks how many
    // messages are open at once.
    if (++s.d >= 100) {
        throw n5_2("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
    }
    val end = position + length
    schema.e(msg, bs, position, end, s)
    s.d--
    s.c = msg
    return end
}

/**
 * Version of [parseMessageField] that lets the schema parse a group up to its end tag.
 */
fun parseMessageFieldTyped(
    msg: Any?, parser: g6_2, bytes: ByteArray, pos: Int, limit: Int, endGroup: Int,
    s: s4_2
): Int {
    // Group parsing needs the z5_2 form of the parser, whose t method reads until endGroup instead
    // of until a length, so the cast throws ClassCastException for any other g6_2.
    val typedParser = parser as z5_2
    if (++s.d >= 100) {
        throw n5_2("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
    }
    // The position the group parser returns becomes this call's result, and s.c is then set to
    // msg.
    val i3 = typedParser.t(msg, bytes, pos, limit, endGroup, s)
    s.d--
    s.c = msg
    return i3
}

/**
 * Reads an unpacked repeated int32 field whose first tag has already been consumed. Values are
 * added to the list one at a time while each following tag equals i.
 */
fun readRepeatedVarint32(
    i: Int,
    bs: ByteArray,
    pos: Int,
    limit: Int,
    k: k5_2,
    s: s4_2
): Int {
    val list = k as f5_2
    var pos2 = readVarint32(bs, pos, s)
    list.f(s.a)
    while (pos2 < limit) {
        val pos3 = readVarint32(bs, pos2, s)
        // On a different tag, pos2 still points at that tag's start (pos3 is discarded), so the
        // caller reads it again as the next field.
        if (i != s.a) {
            break
        }
        pos2 = readVarint32(bs, pos3, s)
        list.f(s.a)
    }
    return pos2
}

/**
 * Reads a packed int32 field: a varint byte length, then varints up to pos2 + length, each added
 * to the list.
 */
fun readPackedVarint32(bs: ByteArray, pos: Int, k: k5_2, s: s4_2): Int {
    val list = k as f5_2
    var pos2 = readVarint32(bs, pos, s)
    val limit = s.a + pos2
    while (pos2 < limit) {
        pos2 = readVarint32(bs, pos2, s)
        list.f(s.a)
    }
    // The last value must end exactly at the packed field's limit
    if (pos2 != limit) {
        throw n5_2("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.")
    }
    return pos2
}

/**
 * Reads a repeated message field. It makes each message with parser.a(), fills it through
 * parseMessageField, passes it to parser.d and appends it to k. It keeps going while the next tag
 * equals i and stops at limit.
 */
fun readRepeatedMessage(
    parser: g6_2, i: Int, bs: ByteArray, pos: Int, limit: Int, k: k5_2,
    s: s4_2
): Int {
    val msg: e5_2 = parser.a()
    var position = parseMessageField(msg, parser, bs, pos, limit, s)
    parser.d(msg)
    s.c = msg
    k.add(msg)
    // As in readRepeatedVarint32, a tag that doesn't match is left unread, and the returned
    // position is just before it.
    while (position < limit) {
        val next = readVarint32(bs, position, s)
        if (i != s.a) {
            break
        }
        val nextMsg: e5_2 = parser.a()
        position = parseMessageField(nextMsg, parser, bs, next, limit, s)
        parser.d(nextMsg)
        s.c = nextMsg
        k.add(nextMsg)
    }
    return position
}

/**
 * Reads one field with the given tag and records it in unknownFields through d(tag, value). The
 * value type follows the wire type in the low 3 bits. Groups are collected recursively into a new
 * k6_2.
 */
fun readUnknownFieldInto(
    tag: Int, buffer: ByteArray, pos: Int, limit: Int,
    unknownFields: k6_2, s: s4_2
): Int {
    var pos = pos
    // Field number 0 (tag ushr 3) is never valid, whatever the wire type.
    if (tag ushr 3 == 0) {
        throw n5_2("Protocol message contained an invalid tag (zero).")
    }
    // Wire types 0, 1, 2, 3 and 5 are handled. Type 4 (end group) and types 6 and 7 reach the else
    // branch and throw.
    return when (tag and 7) {
        0 -> {
            pos = readVarint64(buffer, pos, s)
            unknownFields.d(tag, s.b)
            pos
        }

        // Fixed 64-bit value, 8 bytes little-endian. Only the array's own bounds are checked.
        1 -> {
            unknownFields.d(tag, readLittleEndian64(pos, buffer))
            pos + 8
        }

        2 -> {
            pos = readVarint32(buffer, pos, s)
            val length = s.a
            if (length < 0) {
                throw n5_2("CodedInputStream encountered an embedded string or message which claimed to have negative size.")
            }
            // Unlike nested messages, the byte string's length is bounded by the array size, not
            // by limit.
            if (length > buffer.size - pos) {
                throw n5_2("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.")
            }
            if (length == 0) {
                unknownFields.d(tag, v4_2.n)
            } else {
                unknownFields.d(tag, v4_2.f(buffer, pos, length))
            }
            pos + length
        }

        3 -> {
            // The matching end tag keeps the field number and sets wire type 4. For example, tag
            // 19 (field 2, type 3) expects end tag 20.
            val endTag = tag and 7.inv() or 4
            val subFields = k6_2.a()
            if (++s.d >= 100) {
                throw n5_2("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
            }
            var lastTag = 0
            while (pos < limit) {
                pos = readVarint32(buffer, pos, s)
                lastTag = s.a
                if (lastTag == endTag) {
                    break
                }
                pos = readUnknownFieldInto(lastTag, buffer, pos, limit, subFields, s)
            }
            // The group is valid only if its end tag was actually read and the position did not
            // run past limit. Running out of input without the end tag fails here.
            s.d--
            if (pos > limit || lastTag != endTag) {
                throw n5_2("Failed to parse the message.")
            }
            unknownFields.d(tag, subFields)
            pos
        }

        5 -> {
            unknownFields.d(tag, readLittleEndian32(pos, buffer))
            pos + 4
        }

        else -> throw n5_2("Protocol message contained an invalid tag (zero).")
    }
}

/**
 * Skips the next field in the data, which may be a value or a group.
 */
fun skipField(tag: Int, buffer: ByteArray, pos: Int, limit: Int, s: s4_2): Int {
    // Advances past one field without keeping its value, using the same wire-type rules as
    // readUnknownFieldInto. Groups are skipped recursively until their matching end tag.
    var pos = pos
    if (tag ushr 3 == 0) {
        throw n5_2("Protocol message contained an invalid tag (zero).")
    }
    return when (tag and 7) {
        0 -> readVarint64(buffer, pos, s)

        1 -> pos + 8

        // Length-delimited values are skipped by adding the length read into s.a, with no check
        // against limit or the array size.
        2 -> readVarint32(buffer, pos, s) + s.a

        3 -> {
            // Same end-tag formula as in readUnknownFieldInto, for example tag 11 expects 12.
            val endTag = tag and 7.inv() or 4
            var endTag2 = 0
            while (pos < limit) {
                pos = readVarint32(buffer, pos, s)
                endTag2 = s.a
                if (endTag2 == endTag) {
                    break
                }
                pos = skipField(endTag2, buffer, pos, limit, s)
            }
            if (pos > limit || endTag2 != endTag) {
                throw n5_2("Failed to parse the message.")
            }
            pos
        }

        5 -> pos + 4

        else -> throw n5_2("Protocol message contained an invalid tag (zero).")
    }
}

/**
 * Shows a dialog that lists each app key of groupedActivities with its activities, in the map's
 * iteration order, through AppWithActivities. onDismiss runs when the dialog is dismissed.
 */
@Composable
fun GroupedActivitiesContent(
    groupedActivities: Map<AppItem, List<Any?>>,
    onAppClick: (AppItem) -> Unit,
    onActivityClick: (Any?) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    remember { mutableStateOf<Any?>(null) }

    LaunchedEffect(Unit) {
    }

    Dialog(onDismissRequest = onDismiss) {
        Column {
            // Each map entry becomes one expandable row. An app with an empty list still shows its
            // header.
            groupedActivities.forEach { (app, activities) ->
                AppWithActivities(
                    app = app,
                    activities = activities,
                    onAppClick = onAppClick,
                    onActivityClick = onActivityClick
                )
            }
        }
    }
}

fun defaultDensity(): k3.d_2 {
    return k3.d_2(1.0f, 1.0f)
}

/**
 * One app row: a header with icon, name and an arrow, and below it the activities, visible only
 * while expanded.
 */
@Composable
fun AppWithActivities(
    app: AppItem,
    activities: List<Any?>,
    onAppClick: (AppItem) -> Unit,
    onActivityClick: (Any?) -> Unit,
    modifier: Modifier = Modifier
) {
    // Local state, lost when this call leaves the composition, so each app starts collapsed.
    var expanded by remember { mutableStateOf(false) }

    // Smooth rotation animation
    val rotation by animateFloatAsState(if (expanded) 180.0f else 0.0f)

    Column(
        modifier = Modifier.clip(MaterialTheme.shapes.extraSmall),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // App Header
        Row(
            modifier = Modifier
                .clip(MaterialTheme.shapes.extraSmall)
                .fillMaxWidth()
                .clickable {
                    // Every header click reports the app and also flips expanded, so the callback
                    // runs on both open and close.
                    onAppClick(app)
                    expanded = !expanded
                }
                .padding(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // App Icon
            AsyncImage(
                model = app.icon,
                contentDescription = app.name,
                modifier = Modifier
                    .size(40.dp)
                    .background(MaterialTheme.colorScheme.surfaceContainerHigh, CircleShape)
            )

            Spacer(modifier = Modifier.width(6.dp))

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1.0f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // App Name
                val name = app.name
                // A null name leaves the middle column empty, but it still takes the remaining
                // width through weight(1.0f).
                if (name != null) {
                    Text(
                        text = name,
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }

            // The arrow turns to 180 degrees while expanded, and its content description switches
            // between the collapse and expand strings.
            Icon(
                imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = if (expanded) {
                    stringResource(R.string.collapse)
                } else {
                    stringResource(R.string.expand)
                },
                modifier = Modifier.rotate(rotation)
            )
        }

        // Activities Section (when expanded)
        AnimatedVisibility(visible = expanded) {
            Column {
                // Each activity is shown through toString(), and a click passes the same object
                // back unchanged.
                activities.forEach { activity ->
                    Text(
                        text = activity.toString(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onActivityClick(activity) }
                            .padding(4.dp),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
    }
}

/**
 * Sets up a vertical lazy list from the state, arrangement, padding, fling and overscroll objects
 * passed in, and hands an item provider, a modifier chain and a measure policy to k0.a0_2.a.
 */
@Composable
fun LazyActivityList(
    modifier: Modifier,
    state: j0.z_2,
    itemConfig: j0.e_2,
    contentPadding: g0.s0_2,
    flingBehavior: c0.s0_2,
    userScrollEnabled: Boolean,
    overscrollEffect: a0.l_2?,
    verticalArrangement: g0.h_2,
    horizontalArrangement: g0.f_2,
    content: (Any?) -> Unit
) {
    // Keeps the newest content lambda readable from the derived states below, which are remembered
    // only per state and would otherwise hold the first lambda.
    val latestContent = rememberUpdatedState(content)
    // The provider is a reference to a derived state's value, so reading it recomputes only when
    // the interval content or the list state it depends on changes.
    val itemProvider = remember(state) {
        val intervalContentState = derivedStateOf(d1.w0.o, i0.i_2(latestContent, 1))
        val itemProviderState = derivedStateOf(d1.w0.o, a0.p_2(6, intervalContentState, state))
        itemProviderState::value
    }
    val semanticState = remember(state, false) { j0.c0_2(state) }
    val coroutineScope = rememberCoroutineScope()
    val graphicsContext = o2.e1_2.g.current
    // Sticky items are not placed while a scroll capture is in progress
    val stickyItemsPlacement = if (!(o2.e1_2.v.current as Boolean)) k0.d1_2.a else null
    // The measure policy is rebuilt when any key changes; coroutineScope and stickyItemsPlacement
    // are not keys, so their values from the first build stay in use.
    val measurePolicy = remember(
        state, itemConfig, contentPadding, false, true, horizontalArrangement, verticalArrangement, graphicsContext
    ) {
        j0.p_2(
            state, contentPadding, itemProvider, itemConfig, verticalArrangement, horizontalArrangement,
            coroutineScope, graphicsContext, stickyItemsPlacement
        )
    }
    val orientation = Orientation.Vertical
    // The beyond-bounds modifier is added only when the user can scroll; otherwise plain Modifier
    // is chained in its place.
    val beyondBoundsModifier = if (userScrollEnabled) {
        val beyondBoundsState = remember(state) { j0.f_2(state) }
        androidx.compose.foundation.lazy.layout.a_2.a(beyondBoundsState, state.n, false, orientation)
    } else {
        Modifier
    }
    k0.a0_2.a(
        itemProvider,
        androidx.compose.foundation.a_2.k(
            androidx.compose.foundation.lazy.layout.a_2.b(
                modifier.then(state.k).then(state.l),
                itemProvider,
                semanticState,
                orientation,
                userScrollEnabled,
                false
            ).then(beyondBoundsModifier).then(state.m.k),
            state,
            orientation,
            userScrollEnabled,
            false,
            flingBehavior,
            state.f,
            false,
            overscrollEffect,
            null
        ),
        state.o,
        measurePolicy
    )
}

/**
 * Media controls: album art with title and artist when the panel is shown and media is
 * available, followed by previous, play/pause and next buttons.
 *
 * @param showMediaPanel Whether album art, title and artist are displayed
 * @param mediaInfo The current media state
 * @param onMediaClick Receives the key code of the pressed control
 * @param modifier Modifier of the row
 */
@Composable
fun MediaControls(
    showMediaPanel: Boolean,
    mediaInfo: MediaInfo,
    onMediaClick: (Int) -> Unit,
    modifier: Modifier
) {
    // Album art and the title and artist column appear only when the panel is enabled and media is
    // present; the three playback buttons are always shown.
    val hasMedia = mediaInfo.hasMedia

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val context = LocalContext.current
        // One loader with crossfade serves the album art and all three button icons in this
        // composition.
        val imageLoader = ImageLoader.Builder(context).crossfade(true).build()

        // Album art over a vinyl placeholder (left side)
        if (showMediaPanel && hasMedia) {
            // The vinyl drawable is drawn first and the album art over it, both 40dp circles, so
            // the vinyl shows when no art is loaded.
            Box(contentAlignment = Alignment.Center) {
                Image(
                    painter = painterResource(R.drawable.ic_vinyl),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.surfaceContainerHighest, CircleShape),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.surfaceContainer)
                )

                // A null title or artist below is shown as an empty string, and basicMarquee
                // scrolls text too long for the width.
                AsyncImage(
                    model = ImageRequest.Builder(context).data(mediaInfo.albumArt).build(),
                    contentDescription = null,
                    imageLoader = imageLoader,
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                        .border(1.dp, SolidColor(MaterialTheme.colorScheme.outlineVariant), CircleShape)
                )
            }
        }

        // Title & Artist (middle)
        if (showMediaPanel && hasMedia) {
            Column(
                modifier = Modifier.weight(1.0f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = mediaInfo.title ?: "",
                    modifier = Modifier.basicMarquee(),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.Bold
                    )
                )

                Text(
                    text = mediaInfo.artist ?: "",
                    modifier = Modifier.basicMarquee(),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                )
            }
        }

        // Previous button
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(R.drawable.ic_fluent_media_arrow_previous_24_regular)
                .build(),
            contentDescription = null,
            imageLoader = imageLoader,
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape)
                .clickable { onMediaClick(KeyEvent.KEYCODE_MEDIA_PREVIOUS) }
                .background(MaterialTheme.colorScheme.surfaceContainerLow, CircleShape)
                .padding(6.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurfaceVariant)
        )

        // Play/Pause button (state 3 is playing)
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(
                    if (mediaInfo.playbackState == 3) R.drawable.ic_fluent_media_pause_24_regular
                    else R.drawable.ic_fluent_media_play_24_regular
                )
                .build(),
            contentDescription = null,
            imageLoader = imageLoader,
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape)
                .clickable {
                    // The same check as the icon picks the key: state 3 sends KEYCODE_MEDIA_PAUSE,
                    // and any other state sends KEYCODE_MEDIA_PLAY.
                    onMediaClick(
                        if (mediaInfo.playbackState == 3) KeyEvent.KEYCODE_MEDIA_PAUSE
                        else KeyEvent.KEYCODE_MEDIA_PLAY
                    )
                }
                .background(MaterialTheme.colorScheme.surfaceContainerHigh, CircleShape)
                .padding(6.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurfaceVariant)
        )

        // Next button
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(R.drawable.ic_fluent_media_arrow_next_24_regular)
                .build(),
            contentDescription = null,
            imageLoader = imageLoader,
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape)
                .clickable { onMediaClick(KeyEvent.KEYCODE_MEDIA_NEXT) }
                .background(MaterialTheme.colorScheme.surfaceContainerLow, CircleShape)
                .padding(6.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurfaceVariant)
        )
    }
}

/**
 * Copies rect's four edge values from a, b, c and d, and adds the four corner longs in the order
 * top-left, top-right, bottom-right, bottom-left.
 */
fun roundRectOf(rect: v1.c_2, topLeft: Long, topRight: Long, bottomRight: Long, bottomLeft: Long): v1.d_2 {
    return v1.d_2(rect.a, rect.b, rect.c, rect.d, topLeft, topRight, bottomRight, bottomLeft)
}

/**
 * cornerRadius packs two float bit patterns, radiusX in the upper 32 bits and radiusY in the lower
 * 32.
 */
fun uniformRoundRect(left: Float, top: Float, right: Float, bottom: Float, cornerRadius: Long): v1.d_2 {
    val radiusX = java.lang.Float.intBitsToFloat((cornerRadius shr 32).toInt())
    val radiusY = java.lang.Float.intBitsToFloat((cornerRadius and 0xFFFFFFFFL).toInt())
    // Puts the two float bit patterns back into one long in the same layout. That one value is
    // then used for all four corners.
    val radius = (java.lang.Float.floatToRawIntBits(radiusX).toLong() shl 32) or
            (0xFFFFFFFFL and java.lang.Float.floatToRawIntBits(radiusY).toLong())
    return v1.d_2(left, top, right, bottom, radius, radius, radius, radius)
}

/**
 * Selection handle of a text field, dragged through the manager's drag observer.
 */
@Composable
fun SelectableTextField(
    isStartHandle: Boolean,
    direction: j3.j,
    manager: t0.i0_2
) {
    // Both objects are remembered per handle side and manager, so they are recreated when either
    // changes.
    val observer = remember(isStartHandle, manager) { t0.f0_2(manager, isStartHandle) }
    val offsetProvider = remember(isStartHandle, manager) { t0.j0_2(manager, isStartHandle) }
    val handlesCrossed = y2.q0_2.f(manager.k().b)
    // manager.k().b holds two ints: the start handle uses the upper 32 bits and the end handle the
    // lower 32.
    val offset = (if (isStartHandle) manager.k().b shr 32 else manager.k().b and 0xFFFFFFFFL).toInt()

    // Height of the line holding the handle's offset
    var lineHeight = 0.0f
    // lineHeight stays 0 when there is no field state or layout result, the offset is negative,
    // the text is empty, or the offset is past paragraphs.c for the chosen line.
    val fieldState = manager.d
    if (fieldState != null) {
        val layoutResult = fieldState.d()
        if (layoutResult != null) {
            val textLayout = layoutResult.a
            if (offset >= 0) {
                val input = textLayout.a
                val paragraphs = textLayout.b
                if (input.a.m.length != 0) {
                    // The line index from paragraphs.d(offset) is capped at both paragraphs.b - 1
                    // and paragraphs.f - 1, so it cannot pass the last line.
                    val line = Math.min(paragraphs.d(offset), Math.min(paragraphs.b - 1, paragraphs.f - 1))
                    if (offset <= paragraphs.c(line, false)) {
                        paragraphs.m(line)
                        val infoList = paragraphs.h
                        val info = infoList.get(y2.t_2.e(line, infoList)) as y2.z_2
                        val paragraph = info.a
                        val localLine = line - info.d
                        val layout = paragraph.d
                        // The line is converted to an index inside its own paragraph (line -
                        // info.d), and the height is the difference between that layout's e and g
                        // values for it.
                        lineHeight = layout.e(localLine) - layout.g(localLine)
                    }
                }
            }
        }
    }

    // The pointer handler is remembered per observer and is the same key pointerInput restarts on.
    val handler = remember(observer) { a0.h_2(5, observer) as PointerInputEventHandler }
    ed.c_2.e(
        offsetProvider,
        isStartHandle,
        direction,
        handlesCrossed,
        0L,
        lineHeight,
        Modifier.pointerInput(observer, handler)
    )
}

/**
 * Passes list and an empty cleanUps list to api.a through a c0.q2_2 object, then runs whatever
 * suspend actions cleanUps holds, in order.
 */
suspend fun invokeAllSuspend(list: List<*>, api: q4.j) {
    // Every action runs even after an earlier one throws.
    val cleanUps = ArrayList<suspend () -> Unit>()
    api.a(c0.q2_2(list, cleanUps, null))

    // Run every collected action, keeping the first failure and suppressing the rest
    var failure: Throwable? = null
    for (element in cleanUps) {
        try {
            element()
        } catch (e: Throwable) {
            if (failure == null) {
                failure = e
            } else {
                failure.addSuppressed(e)
            }
        }
    }
    // The first failure is rethrown with the later ones attached as suppressed. For example, if
    // actions two and three throw A and B, A is thrown and carries B.
    if (failure != null) {
        throw failure
    }
}

/**
 * Throws NullPointerException for a null key or value. The key is checked first, so when both are
 * null the message names the key.
 */
fun checkNotNullEntry(k: Any?, v: Any?) {
    if (k == null) {
        throw NullPointerException("null key in entry: null=$v")
    } else if (v == null) {
        throw NullPointerException("null value in entry: $k=null")
    }
}

/**
 * Cube-root estimate: an integer operation on the float's bit pattern gives a first guess, and two
 * Newton steps refine it.
 */
fun fastCubeRoot(x: Float): Float {

    val bits = java.lang.Float.floatToRawIntBits(x)

    val i: Long = bits.toLong()

    val i1: Long = i and 0x1FFFFFFFFL

    val magic: Int = 709952852
    // The masked bit pattern is divided by 3 and a fixed offset added, and the sum is read back as
    // a float, giving the first guess.
    val newBytes: Int = (i1 / 3L).toInt() + magic

    var y = java.lang.Float.intBitsToFloat(newBytes)

    // 2 iterations of Newton's method
    y = y - (y - x / (y * y)) * 0.33333334f
    // Each step is y - (y³ - x) / (3y²), written as y - (y - x/y²)/3. For x = 8 and guess 2, x/y²
    // = 2, so y stays 2.
    return y - (y - x / (y * y)) * 0.33333334f
}

/**
 * Returns previousResult, then the shared s0.b_2.h, whichever first matches the layout direction,
 * resolved style, density.b() and font resolver; otherwise it builds and caches a new one.
 * density.m() (font scale) is not compared, so a result is reused when only that differs.
 */
fun getOrCreateTextLayout(
    previousResult: s0.b_2?,
    layoutDirection: k3.m_2,
    style: y2.r0_2,
    density: k3.c_2,
    fontFamilyResolver: c3.d_2
): s0.b_2 {
    // Check previous drawn result
    if (previousResult != null &&
        layoutDirection == previousResult.a &&
        y2.t_2.i(style, layoutDirection) == previousResult.b &&
        density.b() == previousResult.c.l &&
        fontFamilyResolver === previousResult.d
    ) {
        return previousResult
    }

    // Check cached result
    val cachedResult = s0.b_2.h
    // The resolver must be the same instance (===), not merely equal.
    if (cachedResult != null &&
        layoutDirection == cachedResult.a &&
        y2.t_2.i(style, layoutDirection) == cachedResult.b &&
        density.b() == cachedResult.c.l &&
        fontFamilyResolver === cachedResult.d
    ) {
        return cachedResult
    }

    // The style is resolved against the layout direction before it is stored, and the match checks
    // compare against that resolved value.
    val resolvedStyle = y2.t_2.i(style, layoutDirection)
    val densityValue = density.b()
    val fontScale = density.m()
    return s0.b_2(
        layoutDirection,
        resolvedStyle,
        k3.d_2(densityValue, fontScale),
        fontFamilyResolver
    ).also {
        // The new result replaces the shared cached one, so a later call with a null or changed
        // previous result can still reuse it.
        s0.b_2.h = it
    }
}

/**
 * Builds a wc.j handshake from an SSLSession: the TLS version, the cipher suite, the local
 * certificates, and a lambda returning the peer certificates.
 */
fun handshakeFromSession(session: SSLSession): wc.j {
    val emptyCertificates: List<Certificate> = emptyList()
    val cipherSuiteString = session.cipherSuite ?: throw IllegalStateException("cipherSuite == null")
    // A missing suite or version is IllegalStateException, but a suite or protocol naming no
    // negotiation is IOException.
    if ("TLS_NULL_WITH_NULL_NULL" == cipherSuiteString || "SSL_NULL_WITH_NULL_NULL" == cipherSuiteString) {
        throw IOException("cipherSuite == $cipherSuiteString")
    }
    val cipherSuite = wc.g.b.c(cipherSuiteString)
    val protocolString = session.protocol ?: throw IllegalStateException("tlsVersion == null")
    if ("NONE" == protocolString) {
        throw IOException("tlsVersion == NONE")
    }
    val tlsVersion = g4_2.z(protocolString)
    // The peer certificates are read once, right here. An unverified peer or a null array gives an
    // empty list, and the lambda returns that same list every time.
    val peerCertificates: List<*> = try {
        val certificates = session.peerCertificates
        if (certificates != null) {
            xc.c_2.i(*Arrays.copyOf(certificates, certificates.size))
        } else {
            emptyCertificates
        }
    } catch (ignored: SSLPeerUnverifiedException) {
        emptyCertificates
    }
    val localCertificates = session.localCertificates
    val newCertificateList: List<*> = if (localCertificates != null) {
        xc.c_2.i(*Arrays.copyOf(localCertificates, localCertificates.size))
    } else {
        emptyCertificates
    }
    // Local certificates are passed directly, and a null array becomes the empty list.
    return wc.j(tlsVersion, cipherSuite, newCertificateList) { peerCertificates }
}

/**
 * Byte size of a bitmap. A recycled bitmap throws IllegalStateException; otherwise
 * allocationByteCount is used.
 */
fun Bitmap.bitmapByteCount(): Int {
    return when {
        isRecycled -> throw IllegalStateException(
            "Cannot obtain size for recycled bitmap: " + this + " [" + width + " x " + height + "] " +
                    "+ " + config
        )

        else -> try {
            allocationByteCount
        } catch (ex: Exception) {
            // If allocationByteCount throws, the size is width × height × bytes per pixel for the
            // config, and any other or null config counts as 4. For example, 100 × 50 RGB_565
            // gives 10000.
            width * height * when (config) {
                Bitmap.Config.ALPHA_8 -> 1
                Bitmap.Config.RGB_565 -> 2
                Bitmap.Config.ARGB_4444 -> 2
                Bitmap.Config.RGBA_F16 -> 8
                else -> 4
            }
        }
    }
}

/**
 * Resolves a color state list attribute: a non-zero resource id is first loaded through f2.c_2.v
 * with the context. If that gives null, or there is no id, the typed array's own getColorStateList
 * is used.
 */
fun getColorStateList(
    context: Context,
    typedArray: TypedArray,
    index: Int
): ColorStateList? {
    if (typedArray.hasValue(index)) {

        val result = typedArray.getResourceId(index, 0)

        // getResourceId returns the default 0 when the value is not a resource reference, such as
        // a literal color, so those go straight to the fallback.
        if (result != 0) {

            val colorStateList = f2.c_2.v(context, result)

            if (colorStateList != null) {
                return colorStateList
            }
        }
    }

    return typedArray.getColorStateList(index)
}

/**
 * Same lookup as getColorStateList, but the typed array comes from attributes.n and the fallback
 * is attributes.j(index).
 */
fun getColorStateListFromBuilder(context: Context, attributes: n9.b_2, index: Int): ColorStateList? {

    // The cast throws ClassCastException if n holds anything but a TypedArray.
    val typedArray = attributes.n as TypedArray

    if (typedArray.hasValue(index)) {

        val result = typedArray.getResourceId(index, 0)

        if (result != 0) {

            val colorStateList = f2.c_2.v(context, result)

            if (colorStateList != null) {
                return colorStateList
            }
        }
    }

    return attributes.j(index)
}

/**
 * Same resolution order as getColorStateList, loading drawables through w7.a_2.S and falling back
 * to typedArray.getDrawable.
 */
fun getDrawableFromAttrs(
    context: Context,
    typedArray: TypedArray,
    index: Int
): Drawable? {
    if (typedArray.hasValue(index)) {

        val result = typedArray.getResourceId(index, 0)

        if (result != 0) {

            val drawable = w7.a_2.S(context, result)

            if (drawable != null) {
                return drawable
            }
        }
    }

    return typedArray.getDrawable(index)
}

/**
 * On API 34 and above the lookup goes through c.g.b(key, bundle).
 */
fun getParcelableCompat(key: String, bundle: Bundle): Any? {
    if (Build.VERSION.SDK_INT >= 34) {
        return c.g.b(key, bundle)
    }
    // Below API 34 a value of any other class, or a missing key, gives null.
    val clazz = f.a_2::class.java
    // Untyped lookup below API 34, checked against the expected class
    @Suppress("DEPRECATION")
    val parcelable = bundle.getParcelable<Parcelable>(key)
    return if (clazz.isInstance(parcelable)) parcelable else null
}

/**
 * Inclusive threshold: font scale 1.3 counts as large, 1.15 does not.
 */
fun isLargeFont(context: Context): Boolean {
    return context.resources.configuration.fontScale >= 1.3f
}

/**
 * UTF-8 continuation bytes 0x80..0xBF are the signed values -128..-65, so this is true only for
 * ASCII and lead bytes. For example, 0xBF (-65) gives false and 0xC0 (-64) gives true.
 */
fun isNotTrailingByte(b: Byte): Boolean {
    return b > -65
}

/**
 * True when the handle position from manager.j lies inside the field's bounds as returned by
 * w7.a_2.f0, edges included.
 */
fun isHandleInVisibleBounds(manager: t0.i0_2, isStartHandle: Boolean): Boolean {
    val fieldState = manager.d
    if (fieldState != null) {
        val coordinates = fieldState.c()
        if (coordinates != null) {
            val bounds = w7.a_2.f0(coordinates)
            val position = manager.j(isStartHandle)
            val left = bounds.a
            val right = bounds.c
            // The position packs the x float in the upper 32 bits and y in the lower 32.
            val x = java.lang.Float.intBitsToFloat((position shr 32).toInt())
            if (left <= x && x <= right) {
                val top = bounds.b
                val bottom = bounds.d
                val y = java.lang.Float.intBitsToFloat((position and 0xFFFFFFFFL).toInt())
                if (top <= y && y <= bottom) {
                    return true
                }
            }
        }
    }
    // A missing field state or coordinates also gives false.
    return false
}

/**
 * The comparison is on raw bits, so 0.0f and -0.0f count as different radii.
 */
fun isUniformRadius(roundRect: v1.d_2): Boolean {
    val topLeft = roundRect.e
    // Both axes of the first corner are equal and every corner matches it
    return topLeft ushr 32 == (0xFFFFFFFFL and topLeft) &&
            topLeft == roundRect.f &&
            topLeft == roundRect.g &&
            topLeft == roundRect.h
}

/**
 * Creates a bc.j and stores in its o field the result of g4_2.r, which gets the new object twice
 * and the block.
 */
fun sequenceIterator(block: (Any?, Any?) -> Any?): bc.j {
    val iterator = bc.j()
    iterator.o = g4_2.r(iterator, iterator, block)
    return iterator
}

/**
 * Not clamped: fraction 0 gives start, 1 gives stop, and 0.25 between 10 and 20 gives 12.5; a
 * fraction of 2 gives 30.
 */
fun lerp(start: Float, stop: Float, fraction: Float): Float {
    return (1 - fraction) * start + fraction * stop
}

/**
 * Math.round rounds halves up, toward positive infinity. From 0 to 10 at 0.25, 2.5 rounds to 3;
 * from 10 to 0 at 0.25, -2.5 rounds to -2, giving 8.
 */
fun lerpInt(start: Int, stop: Int, fraction: Float): Int {
    return start + Math.round((stop - start).toDouble() * fraction).toInt()
}

/**
 * Returns the keys the predicate accepts, in the map's iteration order; an empty map gives an
 * empty list.
 */
fun Map<String, Any?>.filterKeysToList(predicate: (String) -> Boolean): ArrayList<String> {
    val destination = LinkedHashMap<String, Any?>()
    val iterator = this.entries.iterator()
    while (iterator.hasNext()) {
        // Every entry is copied, keeping the map's iteration order
        val entry = iterator.next()
        destination[entry.key] = entry.value
    }
    val destination1 = ArrayList<String>()
    // Keys come from a map, so the list holds no duplicates.
    for (element in destination.keys) if (predicate(element)) destination1.add(element)
    return destination1
}

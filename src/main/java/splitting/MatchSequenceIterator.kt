package splitting

import matching.MatchInput
import java.util.NoSuchElementException

/**
 * Splits input.text into the ranges between matches found by input.matcher, which gives a (start,
 * length) pair or null. With "a,b" and a matcher for ",", it yields 0..0 and then 2..2.
 */
class MatchSequenceIterator(private val input: MatchInput) : Iterator<IntRange> {

    private var nextRange: IntRange? = null

    /**
     * -1 - unknown (should call computeNext())
     * 0 - no more elements
     * 1 - have next element
     */
    private var state = -1
    private var position = 0.coerceIn(0, input.text.length)
    /** The next position to begin searching from - could be one ahead to avoid an infinite loop of 0 length matches. */
    private var nextSearchIndex = position

    fun computeNext() {
        val str = input.text
        if (nextSearchIndex < 0) {
            state = 0 // Reached the end of the string
            nextRange = null
        } else {
            // Reached only after a zero-length match at text end, which pushes nextSearchIndex to
            // length + 1.
            if (nextSearchIndex > str.length) {
                // Past the end of the text: the rest forms the last range
                nextRange = position..str.lastIndex
                // -1 marks the text as used up, so the following computeNext() sets state to 0.
                nextSearchIndex = -1
            } else {
                val match = input.matcher(str, nextSearchIndex)
                if (match == null) {
                    nextRange = position..str.lastIndex
                    nextSearchIndex = -1
                } else {
                    val matchStart = match.first
                    val matchLen = match.second
                    nextRange = position until matchStart
                    position = matchStart + matchLen
                    // A zero-length match at 3 gives position 3 and search index 4, so the next
                    // range still starts at 3.
                    nextSearchIndex = position + if (matchLen == 0) 1 else 0 // To avoid infinite looping with 0 length matches
                }
            }
            state = 1
        }
    }

    override fun hasNext(): Boolean {
        if (state == -1) { computeNext() }
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1) { computeNext() }
        if (state == 0) { throw NoSuchElementException() }
        // State 1 is only set together with a non-null nextRange.
        val result = nextRange as IntRange
        nextRange = null
        state = -1
        return result
    }
}

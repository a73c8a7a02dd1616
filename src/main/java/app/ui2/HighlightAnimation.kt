/*
 * Suspends through a timed highlight: sets the color, badge and click flag, clears the flag after
 * 250 ms, then 1200 ms later hides the badge, zeroes its offset and restores the initial color.
 */
package app.ui2

import app.util.DisplayUtils
import d1.a1_2
import d1.f1_2
import kotlinx.coroutines.delay
import w.d1_2
import w.w1_2

suspend fun highlightAnimation(
    color: d1_2,
    hitCount: Int,
    initialColor: w1_2,
    highlightColorState: a1_2,
    showBadgeState: a1_2,
    badgeOffsetYState: f1_2,
    clickedState: a1_2,
) {
    highlightColorState.setValue(color)
    showBadgeState.setValue(true)
    // integer division: the offset only grows every six hits
    badgeOffsetYState.h((hitCount / 6).toFloat() * DisplayUtils.dpToPx(4))
    clickedState.setValue(true)
    delay(250)
    clickedState.setValue(false)
    delay(1200)
    // These resets are skipped if the coroutine is cancelled during either delay, because delay
    // then throws.
    showBadgeState.setValue(false)
    badgeOffsetYState.h(0f)
    highlightColorState.setValue(initialColor)
}

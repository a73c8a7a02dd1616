/*
 * Sequences AnimationJob kinds for one show-and-hide cycle: kinds 0, 1 and 2 run together,
 * isShownState turns true once all three return, and after deferredResult.B() kind 3 drives fadeIn
 * back to 0.0f.
 */
package app.anim

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ToggleAnimator(
    initialValue: v1.b_2?,
    initialOffset: Float,
    val enabled: Boolean,
) {
    var progress: Float? = null
    var lastValue: v1.b_2? = null
    var value: v1.b_2? = initialValue
    val offset: Float = initialOffset
    val fadeIn = w.e_2.a(0.0f)
    val slideOffset = w.e_2.a(0.0f)
    val bounceOffset = w.e_2.a(0.0f)
    /**
     * Built with true, with R(null) called on it at once; animate reaches it only through B().
     */
    val deferredResult = fc.n_2(true).apply { R(null) }

    val isShownState = d1.c_2.t(false)

    val isEnabledState = d1.c_2.t(false)

    suspend fun animate() {
        // Run the entry animations together.
        coroutineScope {
            launch { AnimationJob(this@ToggleAnimator, 0).run() }
            launch { AnimationJob(this@ToggleAnimator, 1).run() }
            launch { AnimationJob(this@ToggleAnimator, 2).run() }
        }
        // coroutineScope returns only after all its children finish, so this runs after every
        // entry job has returned.
        isShownState.value = true
        // Wait for the finish signal before fading out.
        deferredResult.B()
        // Even with one launch, the scope keeps animate from returning until kind 3 finishes.
        coroutineScope {
            launch { AnimationJob(this@ToggleAnimator, 3).run() }
        }
    }
}

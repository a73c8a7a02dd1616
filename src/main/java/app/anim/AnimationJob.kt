/*
 * Chooses one of the owner's three values by kind and calls c on it with a target and a w.e_2.q
 * result; kinds 0 to 2 target 1.0f, and any other kind sends fadeIn to 0.0f.
 */
package app.anim

class AnimationJob(
    private val owner: ToggleAnimator,
    private val kind: Int,
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                owner.fadeIn.c(1.0f, w.e_2.q(75, 0, w.a0_2.d, 2))
            }
            1 -> {
                owner.slideOffset.c(1.0f, w.e_2.q(225, 0, w.a0_2.a, 2))
            }
            2 -> {
                owner.bounceOffset.c(1.0f, w.e_2.q(225, 0, w.a0_2.d, 2))
            }
            else -> {
                owner.fadeIn.c(0.0f, w.e_2.q(150, 0, w.a0_2.d, 2))
            }
        }
    }
}

package app.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieAnimationView

/** Runs [block] each time the animation ends (a cancel is no end); nothing is played here. */
fun LottieAnimationView.onAnimationEnd(block: () -> Unit) {
    addAnimatorListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) = block()
    })
}

/** Plays the animation from the start and calls [onEnd] once, when this run has ended. */
fun LottieAnimationView.playAnimation(onEnd: () -> Unit) {
    addAnimatorListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            removeAnimatorListener(this)
            onEnd()
        }
    })
    progress = 0f
    playAnimation()
}

/** The reward-points animation: plays [view] and calls [onEnd] once it has ended. */
fun startPointAnimation(view: LottieAnimationView, onEnd: () -> Unit) = view.playAnimation(onEnd)

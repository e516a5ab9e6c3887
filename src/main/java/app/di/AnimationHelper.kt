package app.di

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieAnimationView

/** Tap handling for Lottie views: a tap plays the animation through, then runs the action. */
object AnimationHelper {
    /**
     * Sets a click listener on [view] that plays its animation once and calls [onClick] when it ends.
     * A view with no composition loaded has nothing to play, so [onClick] runs at once.
     */
    fun playOnClick(view: LottieAnimationView, onClick: () -> Unit) {
        view.setOnClickListener {
            if (view.composition == null) return@setOnClickListener onClick()
            view.isClickable = false
            view.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.removeAnimatorListener(this)
                    view.isClickable = true
                    onClick()
                }
            })
            view.playAnimation()
        }
    }
}

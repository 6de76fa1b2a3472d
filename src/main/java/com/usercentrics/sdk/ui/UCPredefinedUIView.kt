/*
 * Hosts a stack of consent layers and switches between them with slide animations. navigateForward
 * binds a new layer and pushes the visible one onto the back stack. navigateBack pops the most
 * recent layer, rebinds it and shows it again. In both cases the outgoing layer animates out and
 * is removed once its animation ends, unless it has become current again in the meantime. The back
 * button press is forwarded to the handler given to bindBackButton.
 */
package com.usercentrics.sdk.ui

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.usercentrics.sdk.UCPredefinedUI
import com.usercentrics.sdk.ui.extensions.getColorCompat
import com.usercentrics.sdk.ui.extensions.popOrNull
import java.util.LinkedList

internal class UCPredefinedUIView : UCPredefinedUI {

    /**
     * Returns false until bindBackButton supplies a handler; onBackButtonPress ignores the
     * returned value.
     */
    private var onBackButton: () -> Boolean = { false }
    /**
     * push adds at the head, so the most recently hidden layer is the first one taken by
     * navigateBack.
     */
    private val backLayerStack = LinkedList<UCLayer>()
    /**
     * Assigned in the constructor, so it is set before any public method can run.
     */
    private lateinit var currentLayer: UCLayer

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        currentLayer = UCLayer(this.context)
        addView(currentLayer)

        initLayout(context)
    }

    private fun initLayout(context: Context) {
        setBackgroundColor(context.getColorCompat(R.color.ucBackground))
    }

    fun bindBackButton(onBackButton: () -> Boolean) {
        this.onBackButton = onBackButton
    }

    /**
     * Rebinds the visible layer in place, with no animation and no change to the stack.
     */
    fun bindLayer(model: UCLayerPM) = currentLayer.bind(model)

    fun navigateForward(model: UCLayerPM) {
        val nextView = UCLayer(context).also {
            it.bind(model)
        }

        // The current layer is pushed before showLayer reassigns currentLayer, so the stack keeps
        // every layer that is hidden on the way forward.
        val prevView = currentLayer.also {
            backLayerStack.push(it)
        }

        showLayer(prevView, nextView, LayerAnimation.ENTER)
    }

    fun navigateBack(model: UCLayerPM): Boolean {
        // A layer taken from the stack may still be a child while its exit animation or removal is
        // pending, so it is detached first and bound again with the given model before it is shown.
        val prevView = backLayerStack.popOrNull()?.also {
            if (it.parent === this) {
                it.clearAnimation()
                removeView(it)
            }
            it.bind(model)
        } ?: return false

        // The current layer is not pushed here, so after its exit animation it is removed and
        // dropped.
        showLayer(currentLayer, prevView, LayerAnimation.BACK)
        return true
    }

    private fun showLayer(
        prevView: UCLayer?,
        currentView: UCLayer,
        layerAnimation: LayerAnimation
    ) {
        prevView?.let {
            exitLayer(it, layerAnimation)
        }
        enterLayer(currentView, layerAnimation)
        // Set after both animations start; AnimationEndCallback reads it later to decide whether a
        // finished layer is still needed.
        this.currentLayer = currentView
    }

    private fun exitLayer(prevView: UCLayer, layerAnimation: LayerAnimation) {
        when (layerAnimation) {
            LayerAnimation.ENTER -> {
                val exitAnimation = AnimationUtils.loadAnimation(context, R.anim.uc_layer_enter_out)
                exitAnimation.setAnimationListener(AnimationEndCallback(prevView, ::removeView))
                prevView.startAnimation(exitAnimation)
            }
            LayerAnimation.BACK -> {
                val exitAnimation = AnimationUtils.loadAnimation(context, R.anim.uc_layer_exit_out)
                exitAnimation.setAnimationListener(AnimationEndCallback(prevView, ::removeView))
                prevView.startAnimation(exitAnimation)
            }
        }
    }

    private fun enterLayer(currentView: UCLayer, layerAnimation: LayerAnimation) {
        // addView appends the child last, so the entering layer is drawn above the layer that is
        // exiting.
        addView(currentView)
        when (layerAnimation) {
            LayerAnimation.ENTER -> {
                currentView.startAnimation(
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.uc_layer_enter_in
                    )
                )
            }
            LayerAnimation.BACK -> {
                currentView.startAnimation(
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.uc_layer_exit_in
                    )
                )
            }
        }
    }

    override fun onBackButtonPress() {
        onBackButton()
    }

    /**
     * Removes the exited layer through afterExitLayer unless it is current again, for example
     * after going forward and then back before the exit animation ends.
     */
    private inner class AnimationEndCallback(
        val layer: UCLayer,
        val afterExitLayer: (UCLayer) -> Unit
    ) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}

        // Removal is posted so it does not happen while the view is still drawing the animation
        override fun onAnimationEnd(animation: Animation?) {
            post { if (layer !== currentLayer) afterExitLayer(layer) }
        }

        override fun onAnimationRepeat(animation: Animation?) {}
    }
}

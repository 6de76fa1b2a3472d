/*
 * Makes the target view invisible once the animation it listens to finishes.
 */
package com.jalnenix.reuse.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class HideOnAnimationEndListener extends AnimatorListenerAdapter
{
    View targetView;

    @Override
    public void onAnimationEnd(Animator animation)
    {
        // INVISIBLE keeps the view's layout space, unlike GONE.
        targetView.setVisibility(View.INVISIBLE);
    }
}

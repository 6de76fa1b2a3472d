/*
 * Base holder for stats rows that grow and shrink: it moves one content container between two
 * fixed heights and shows or hides a given set of child views, either at once or with a 250 ms
 * animation. Subclasses name the container and choose which views take part. Their own expand and
 * collapse then call the protected expand or the list-taking collapse here, which change the
 * container's layout height and the views' visibility together.
 */
package com.jalnenix.fcb.screens.matchdetails.stats.adapter;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.fcb.utils.ViewUtils;

import java.util.List;

public abstract class CollapsingViewHolder extends RecyclerView.ViewHolder
{

	private static final int ANIMATION_DURATION_MS = 250;

	private final View contentContainerView;
	private final int collapsedHeight;
	private final int expandedHeight;

	public CollapsingViewHolder(View itemView, int collapsedHeight, int expandedHeight)
	{
		super(itemView);
		this.collapsedHeight = collapsedHeight;
		this.expandedHeight = expandedHeight;
		// getContentContainerId runs inside the superclass constructor, so a subclass must return
		// the id without reading its own fields, which are not yet assigned at this point.
		this.contentContainerView = itemView.findViewById(getContentContainerId());
	}

	protected abstract int getContentContainerId();

	public abstract void expand(boolean animate);

	public abstract void collapse(boolean animate, boolean lastItem);

	protected void expand(boolean animate, List<View> expandedViews)
	{
		if(animate)
		{
			// Views become visible before the fade starts, so the fade from alpha 0 to 1 can be
			// seen while the container grows.
			ViewUtils.setVisibility(View.VISIBLE, expandedViews);

			Animation alphaAnimation = new AlphaAnimation(0.0F, 1.0F);
			alphaAnimation.setDuration(ANIMATION_DURATION_MS);
			ViewUtils.setAnimation(alphaAnimation, expandedViews);

			ValueAnimator heightAnimator = ValueAnimator.ofInt(collapsedHeight, expandedHeight);
			heightAnimator.setDuration(ANIMATION_DURATION_MS);
			heightAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
			heightAnimator.addUpdateListener(valueAnimator ->
			{
				// Each frame writes the animated height, for example stepping from 100 to 300 px
				// over 250 ms, and requests layout so the row is measured again at the new size.
				contentContainerView.getLayoutParams().height = (int) valueAnimator.getAnimatedValue();
				contentContainerView.requestLayout();
			});
			heightAnimator.start();
		}
		else
		{
			contentContainerView.getLayoutParams().height = expandedHeight;
			ViewUtils.setVisibility(View.VISIBLE, expandedViews);
		}
	}

	public void collapse(boolean animate, boolean itemAtLast, List<View> collapsedViews)
	{
		if(animate)
		{
			ValueAnimator animator = ValueAnimator.ofInt(expandedHeight, collapsedHeight);
			Animation alpha = new AlphaAnimation(1.0f, 0.0f);
			alpha.setDuration(ANIMATION_DURATION_MS);
			alpha.setAnimationListener(new Animation.AnimationListener()
			{
				@Override
				public void onAnimationStart(Animation animation)
				{
				}

				@Override
				public void onAnimationEnd(Animation animation)
				{
					// Views are hidden only once the fade ends; hiding them at once would cut the
					// fade-out short while the height is still shrinking.
					ViewUtils.setVisibility(View.GONE, collapsedViews);
				}

				@Override
				public void onAnimationRepeat(Animation animation)
				{
				}
			});
			ViewUtils.setAnimation(alpha, collapsedViews);
			animator.setDuration(ANIMATION_DURATION_MS);
			animator.setInterpolator(new AccelerateDecelerateInterpolator());
			animator.addUpdateListener(valueAnimator ->
			{
				contentContainerView.getLayoutParams().height = (int) valueAnimator.getAnimatedValue();
				contentContainerView.requestLayout();
			});
			animator.start();
		}
		else
		{
			contentContainerView.getLayoutParams().height = collapsedHeight;
			ViewUtils.setVisibility(View.GONE, collapsedViews);
		}
	}
}

/*
 * Shows a full-screen interstitial image from the bootstrap data, then hands off to the main
 * screen. When the image load ends or fails, the presenter gets onOpenScreen. openMainScreen swaps
 * to the main activity unless this screen is paused, and pausing also sends onCloseScreen to the
 * presenter. Launch extras are passed on unchanged to the main activity.
 */
package com.jalnenix.fcb.screens.interstitial

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.BaseMainActivity
import com.jalnenix.fcb.screens.FcbActivity
import com.jalnenix.fcb.views.FcbImageView
import de.dradatec.miasanmia.image.TransformationPreset
import javax.inject.Inject
import timber.log.Timber

class InterstitialActivity : FcbActivity(), InterstitialScreenContract.InterstitialView {
	inner class ViewHolder(activity: Activity) {
		val interstitialImageView: FcbImageView = activity.findViewById(R.id.activity_interstitial_image)
	}

	private var presenter: InterstitialScreenContract.InterstitialPresenter? = null

	private var viewHolder: ViewHolder? = null

	/**
	 * Set on pause and cleared on resume, so openMainScreen skips the switch while the screen is
	 * not in the foreground.
	 */
	private var isHidden = false

	@Inject
	fun setPresenter(presenter: InterstitialScreenContract.InterstitialPresenter) {
		this.presenter = presenter
	}

	override fun inject() {
		super.inject()
		activityComponent.inject(this)
	}

	override fun onSafeCreate(savedInstanceState: Bundle?) {
		setContentView(R.layout.activity_interstitial_screen)
		viewHolder = ViewHolder(this)
		presenter?.initView(this, intent.extras)
		loadInterstitialImage()
	}

	private fun loadInterstitialImage() {
		val viewHolder = viewHolder ?: return
		// Nothing is loaded, and so onOpenScreen is not sent from here, when there is no
		// interstitial or its display duration is missing or zero.
		if ((bootstrap.interstitial?.displayDuration ?: 0) > 0) {
			viewHolder.interstitialImageView.loadOptimizedDelayedCb(
					interstitialImageUrl,
					TransformationPreset.Original,
					{ presenter?.onOpenScreen() },
					{
						// A failed load is logged and still moves on, so a bad image does not keep
						// the user on this screen.
						Timber.e(it)
						presenter?.onOpenScreen()
					}
			)
		}
	}

	private val interstitialImageUrl: String?
		get() {
			bootstrap.interstitial?.images?.let {
				// falls back to the default image when there is none for the current locale
				val image = it.getImage(currentLocale.path) ?: it.defaultImage
				// Tablets in landscape get the 16x9 variant, while phones and portrait tablets get
				// 9x12, both at xLarge size.
				return if (resources.getBoolean(R.bool.isTablet) && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
					image?.image16x9?.xLarge
				else
					image?.image9x12?.xLarge
			} ?: return null
		}

	override fun onResume() {
		super.onResume()
		isHidden = false
	}

	override fun onPause() {
		super.onPause()
		isHidden = true
		presenter?.onCloseScreen()
	}

	override fun getRouterContainerId(): Int {
		return R.id.activity_interstitial_root
	}

	override fun openMainScreen() {
		if (!isHidden) {
			finish()
			startActivity(BaseMainActivity.createIntentForLaunch(this, intent.extras))
		}
	}

	companion object {
		@JvmStatic
		fun createIntentForLaunch(context: Context, deeplinkData: Bundle?): Intent {
			// Starting a new task and clearing the old one makes this the only activity in its
			// stack, and any deep link bundle is copied into the extras.
			return Intent(context, InterstitialActivity::class.java)
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
					.apply {
						if (deeplinkData != null) {
							putExtras(deeplinkData)
						}
					}
		}
	}
}

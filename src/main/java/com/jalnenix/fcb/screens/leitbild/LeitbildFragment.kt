/*
 * Shows the Leitbild screen as a fragment whose layout holds a single ComposeView, which is filled
 * with LeitbildCompose content. Dependencies come from the hosting activity's component. The
 * ViewHolder, built by the base class, draws the composable with the injected locale path and
 * sends its two actions to the presenter.
 */
package com.jalnenix.fcb.screens.leitbild

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.jalnenix.fcb.R
import com.jalnenix.fcb.model.bootstrap.Locale
import com.jalnenix.fcb.screens.BaseMainFragment
import com.jalnenix.fcb.screens.FcbActivity
import com.jalnenix.fcb.utils.tracking.FcbTracking
import de.dradatec.miasanmia.localization.FcbLocalization
import javax.inject.Inject

class LeitbildFragment :
    BaseMainFragment<LeitbildFragment.ViewHolder, LeitbildContract.View, LeitbildContract.Presenter>(),
    LeitbildContract.View {

  /**
   * Casts the hosting activity to FcbActivity, so this fragment must be attached to one or the
   * cast throws.
   */
  override fun inject() {
      (activity as FcbActivity).activityComponent.inject(this)
  }

  override fun onCreateViewHolder(view: View, savedInstanceState: Bundle?): ViewHolder {
      return ViewHolder(view)
  }

  override fun getTitle(): String = FcbLocalization.localized("screen_leitbild_menu")

  override fun getContentViewRes(): Int = R.layout.fragment_compose_default

  override fun getViewForPresenter(): LeitbildContract.View = this

  @set:Inject lateinit var fcbTracking: FcbTracking

  @set:Inject lateinit var currentLocale: Locale

    inner class ViewHolder(view: View) : BaseMainFragment<ViewHolder, LeitbildContract.View, LeitbildContract.Presenter>.ViewHolder(view) {

        init {
            // The locale and presenter are read inside the content lambda, so injection must be
            // complete before this content is composed. The click lambdas look up presenter only
            // when they are invoked.
            view.findViewById<ComposeView>(R.id.cv_root).setContent {
                LeitbildCompose().ComposeLeitbild(locale = currentLocale.path,
                    showLeitbild = { presenter.showLeitbild() },
                    showStrategy = { presenter.showStrategy() })
            }
        }
    }
}

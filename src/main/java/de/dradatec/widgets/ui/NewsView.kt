/*
 * Renders a news widget: a localized title above a vertical list filled from the MatchFeedData
 * handed to setData. The widget's competition picks a colour style, which tints the title and is
 * passed to the list adapter. Taps on list items come back through handleLink, which forwards them
 * to the global widget listener.
 */
package de.dradatec.widgets.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.resolveColor
import de.dradatec.miasanmia.widgets.WidgetConfig
import de.dradatec.miasanmia.widgets.data.League
import de.dradatec.miasanmia.widgets.model.WidgetCfg
import de.dradatec.miasanmia.widgets.model.WidgetData
import de.dradatec.widgets.news.R
import de.dradatec.widgets.news.databinding.WidgetNewsBinding
import de.dradatec.widgets.news.fragment.ArenaLink
import de.dradatec.widgets.news.type.PageType
import de.dradatec.widgets.widget.MatchFeedData

class NewsView @JvmOverloads constructor(
    context: Context,
    widgetCfg: WidgetCfg,
    attrs: AttributeSet? = null,
    fragmentManager: FragmentManager,
    lifeCycle: LifecycleOwner,
) :
    ConstraintLayout(context, attrs), WidgetView {

    /**
     * An Err competition falls back to the default style. This is declared before adapter because
     * property initializers run in order and the adapter takes this style.
     */
    private val style = when (val league = widgetCfg.competition) {
        is Err -> {
            NewsStyle.default
        }
        is Ok -> league.value.createLeagueStyle()
    }

    /**
     * Inflated without attaching to this layout, so callers must place the view returned by
     * getRoot.
     */
    private val binding = WidgetNewsBinding.inflate(LayoutInflater.from(context), this, false)
    private val adapter = NewsAdapter(arrayListOf(), fragmentManager, lifeCycle, style, this::handleLink)

    init {
        binding.tvTitle.text = FcbLocalization.localized("widget_news_title")
        binding.applyStyle(style)

        binding.recViewTable.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false
        )
        binding.recViewTable.adapter = this.adapter
    }

    override fun getRoot(): View {
        return binding.root
    }

    override fun setData(data: WidgetData) {
        // Data of any other type is ignored, leaving the list and visibility unchanged.
        val newsData = data as? MatchFeedData ?: return
        adapter.addData(newsData)

        // The whole widget is hidden when the match page query is empty, even though the data has
        // already gone to the adapter.
        getRoot().visibility = if (newsData.matchPageQuery.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * The spinner shows only while loading and the list is empty, so a refresh over existing items
     * shows none.
     */
    override fun showLoading(show: Boolean) {
        binding.progressBar.visibility =
            if (show && adapter.itemCount <= 0) View.VISIBLE else View.GONE
    }

    private fun handleLink(link: ArenaLink) {
        // An internal link wins when both are set; with neither, or with a null listener, nothing
        // happens.
        when (val target = link.target.onInternalLink ?: link.target.onExternalLink) {
            is ArenaLink.OnExternalLink -> WidgetConfig.widgetListener?.urlClicked(target.url)
            is ArenaLink.OnInternalLink -> when (target.pageType) {
                // Page types other than these three are ignored.
                PageType.ARTICLE -> WidgetConfig.widgetListener?.articleClicked(
                    target.id
                )
                PageType.VIDEO -> WidgetConfig.widgetListener?.videoClicked(
                    target.id
                )
                PageType.GALLERY -> WidgetConfig.widgetListener?.galleryClicked(
                    target.id
                )
                else -> {
                }

            }
        }
    }
}

/**
 * Only DFB_POKAL and CHAMPIONS_LEAGUE get their own colours; every other league uses the default
 * style.
 */
private fun League.createLeagueStyle() = when (this) {
    League.DFB_POKAL -> NewsStyle(
        headline = R.color.text_widget_white_headline,
        background = R.color.dfb_pokal_button_background,
        text = R.color.dfb_pokal_button_text,
    )
    League.BUNDESLIGA -> NewsStyle.default
    League.CHAMPIONS_LEAGUE -> NewsStyle(
        headline = R.color.text_widget_white_headline,
        background = R.color.champions_league_button_background,
        text = R.color.champions_league_button_text,
    )
    else -> NewsStyle.default
}

/**
 * Only the headline colour is applied to the binding here.
 */
private fun WidgetNewsBinding.applyStyle(style: NewsStyle) {
    tvTitle.setTextColor(resolveColor(style.headline))
}

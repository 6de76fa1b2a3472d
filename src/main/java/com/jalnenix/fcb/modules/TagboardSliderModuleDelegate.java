/*
 * Binds a horizontal slider module of tagboard cards into a list row. onCreateViewHolder inflates
 * the titled slider layout and gives the holder a new TagboardSliderAdapter from createAdapter.
 * onBindViewHolder lets the base class bind the slider, then fills the row header: a localized
 * "show more" label, click handling on that label and the arrow that reports the module's tagboard
 * ID, and a category title picked by comparing that ID with the two injected board URLs. Card and
 * link clicks go to the inner adapter and are not handled here.
 */
package com.jalnenix.fcb.modules;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.OnItemClickListener;
import com.jalnenix.common.adapters.RequestingDataProviderWithLoadIndicatorDelegateAdapter;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.TagboardMiaSanMiaBoardUrl;
import com.jalnenix.fcb.di.application.TagboardSocialPostsBoardUrl;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DataProviderHolder;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.cards.TagboardCard;
import com.jalnenix.fcb.model.modules.TagboardSliderModule;
import com.jalnenix.fcb.screens.common.TagboardSliderAdapter;

public class TagboardSliderModuleDelegate extends BaseSliderModuleDelegate {

    /**
     * Handed to each inner adapter, together with the link listener, for taps inside the slider.
     */
    private final OnItemClickListener<TagboardCard> onTagboardCardClickListener;
    private final OnItemClickListener<String> onLinkClickListener;
    /**
     * Receives the module's tagboard ID when the header label or the arrow is tapped.
     */
    private final OnItemClickListener<String> onShowMoreClickListener;
    /**
     * Compared with each module's tagboard ID, ignoring case, to choose the category title; the
     * same holds for miaSanMiaBoardUrl.
     */
    private final String socialPostsBoardUrl;
    private final String miaSanMiaBoardUrl;

    public TagboardSliderModuleDelegate(OnItemClickListener<TagboardCard> onTagboardCardClickListener,
                                        OnItemClickListener<String> onLinkClickListener,
                                        OnItemClickListener<String> onShowMoreClickListener,
                                        @TagboardSocialPostsBoardUrl String socialPostsBoardUrl,
                                        @TagboardMiaSanMiaBoardUrl String miaSanMiaBoardUrl,
                                        Localization localization) {
        // The class keeps no localization field of its own, so later code reads the one the base
        // class exposes; the other two base arguments are null.
        super(localization, null, null);
        this.onTagboardCardClickListener = onTagboardCardClickListener;
        this.onLinkClickListener = onLinkClickListener;
        this.onShowMoreClickListener = onShowMoreClickListener;
        this.socialPostsBoardUrl = socialPostsBoardUrl;
        this.miaSanMiaBoardUrl = miaSanMiaBoardUrl;
    }

    @Override
    protected RequestingDataProviderWithLoadIndicatorDelegateAdapter<DelegateTypedItem> createAdapter(Localization localization, Bootstrap bootstrap) {
        return new TagboardSliderAdapter(localization, onTagboardCardClickListener, onLinkClickListener);
    }

    @Override
    public void onBindViewHolder(SliderModuleViewHolder holder, DataProviderHolder item) {
        super.onBindViewHolder(holder, item);

        // The cast runs before the item is checked, so the holder must come from this delegate's
        // onCreateViewHolder or a ClassCastException is thrown.
        TagboardSliderModuleViewHolder tagboardHolder = (TagboardSliderModuleViewHolder) holder;

        // Items of any other type leave the header views as an earlier bind set them.
        if (item instanceof TagboardSliderModule) {
            // Captured by both click lambdas, so a recycled row reports the ID of the module it
            // currently shows.
            final String tagboardId = ((TagboardSliderModule) item).getTagboardId();
            tagboardHolder.tvOverviewLink.setText(localization.getValue(R.string.tagboard_slider_show_more_key));

            tagboardHolder.tvOverviewLink.setOnClickListener(view -> onShowMoreClickListener.onItemClick(tagboardId, view));

            tagboardHolder.ivArrow.setOnClickListener(view -> onShowMoreClickListener.onItemClick(tagboardId, view));

            // Matching ignores case. If neither URL matches, the title is cleared.
            if (tagboardId.equalsIgnoreCase(socialPostsBoardUrl)) {
                // For example, an ID that differs from the social posts URL only in letter case
                // still selects this title.
                tagboardHolder.tvCategoryTitle.setText(localization.getValue(R.string.tagboard_slider_social_news_key));
            } else if (tagboardId.equalsIgnoreCase(miaSanMiaBoardUrl)) {
                tagboardHolder.tvCategoryTitle.setText(localization.getValue(R.string.tagboard_slider_mia_san_mia_key));
            } else {
                tagboardHolder.tvCategoryTitle.setText(null);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parentView) {
        return new TagboardSliderModuleViewHolder(
                LayoutInflater.from(parentView.getContext())
                        .inflate(getSliderModuleLayoutId(), parentView, false),
                createAdapter(localization, null)
        );
    }

    @Override
    public int getSliderModuleLayoutId() {
        return R.layout.module_slider_titled;
    }

    @Override
    public int getViewType() {
        // The same view type that VerticalTagboardSliderModuleDelegate returns.
        return R.id.view_type_tagboard_slider;
    }

    /**
     * Adds the three header views of the titled slider layout, looked up once when the row is
     * created.
     */
    public class TagboardSliderModuleViewHolder extends SliderModuleViewHolder {

        private final TextView tvCategoryTitle;
        private final TextView tvOverviewLink;
        private final ImageView ivArrow;

        public TagboardSliderModuleViewHolder(View itemView, RequestingDataProviderWithLoadIndicatorDelegateAdapter<DelegateTypedItem> sliderAdapter) {
            super(itemView, sliderAdapter);

            tvCategoryTitle = itemView.findViewById(R.id.tvCategoryTitle);
            tvOverviewLink = itemView.findViewById(R.id.tvOverviewLink);
            ivArrow = itemView.findViewById(R.id.ivArrow);
        }
    }
}

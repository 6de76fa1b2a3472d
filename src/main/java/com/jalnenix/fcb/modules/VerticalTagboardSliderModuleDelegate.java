/*
 * Binds a tagboard slider module using the vertical slider layout. onCreateViewHolder inflates
 * that layout and gives the holder a new VerticalTagboardSliderAdapter. onBindViewHolder lets the
 * base class bind the slider, then wires the single show-more view so a tap reports the module's
 * tagboard ID to the show-more listener. The card and link listeners go to the inner adapter.
 * Unlike the horizontal delegate, it sets no category title, and the two board URLs it receives
 * are only stored.
 */
package com.jalnenix.fcb.modules;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.OnItemClickListener;
import com.jalnenix.common.adapters.RequestingDataProviderWithLoadIndicatorDelegateAdapter;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.TagboardMiaSanMiaBoardUrl;
import com.jalnenix.fcb.di.application.TagboardSocialPostsBoardUrl;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DataProviderHolder;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.cards.TagboardCard;
import com.jalnenix.fcb.model.modules.TagboardSliderModule;
import com.jalnenix.fcb.screens.common.VerticalTagboardSliderAdapter;

public class VerticalTagboardSliderModuleDelegate extends BaseVerticalSliderModuleDelegate {

    private final OnItemClickListener<TagboardCard> onTagboardCardClickListener;
    private final OnItemClickListener<String> onLinkClickListener;
    private final OnItemClickListener<String> onShowMoreClickListener;
    /**
     * Kept here because onCreateViewHolder needs it to build each inner adapter.
     */
    private final Localization localization;
    private final String socialPostsBoardUrl;
    private final String miaSanMiaBoardUrl;

    public VerticalTagboardSliderModuleDelegate(OnItemClickListener<TagboardCard> onTagboardCardClickListener,
                                                OnItemClickListener<String> onLinkClickListener,
                                                OnItemClickListener<String> onShowMoreClickListener,
                                                @TagboardSocialPostsBoardUrl String socialPostsBoardUrl,
                                                @TagboardMiaSanMiaBoardUrl String miaSanMiaBoardUrl,
                                                Localization localization) {
        // Only localization goes to the base class; the listeners and URLs stay in this delegate.
        super(localization);
        this.onTagboardCardClickListener = onTagboardCardClickListener;
        this.onLinkClickListener = onLinkClickListener;
        this.onShowMoreClickListener = onShowMoreClickListener;
        this.localization = localization;
        this.socialPostsBoardUrl = socialPostsBoardUrl;
        this.miaSanMiaBoardUrl = miaSanMiaBoardUrl;
    }

    @Override
    protected RequestingDataProviderWithLoadIndicatorDelegateAdapter<DelegateTypedItem> createAdapter(Localization localization) {
        return new VerticalTagboardSliderAdapter(localization, onTagboardCardClickListener, onLinkClickListener);
    }

    @Override
    public void onBindViewHolder(SliderModuleViewHolder holder, DataProviderHolder item) {
        super.onBindViewHolder(holder, item);

        // The cast happens before the item is checked, so a holder made by another delegate throws
        // a ClassCastException.
        TagboardSliderModuleViewHolder tagboardHolder = (TagboardSliderModuleViewHolder) holder;

        // For other item types, any listener set by an earlier bind stays on the view.
        if (item instanceof TagboardSliderModule) {
            final String tagboardId = ((TagboardSliderModule) item).getTagboardId();

            // tagboardId is captured on each bind, so a recycled row reports the ID of the module
            // it shows now.
            tagboardHolder.showMoreView.setOnClickListener(view -> onShowMoreClickListener.onItemClick(tagboardId, view));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parentView) {
        return new TagboardSliderModuleViewHolder(
                LayoutInflater.from(parentView.getContext())
                        .inflate(getSliderModuleLayoutId(), parentView, false),
                createAdapter(localization)
        );
    }

    @Override
    public int getSliderModuleLayoutId() {
        return R.layout.module_tagboard_vertical_slider;
    }

    @Override
    public int getViewType() {
        return R.id.view_type_tagboard_slider;
    }

    /**
     * Adds only the show-more view, found once for each inflated row.
     */
    public class TagboardSliderModuleViewHolder extends SliderModuleViewHolder {

        private final View showMoreView;

        public TagboardSliderModuleViewHolder(View itemView, RequestingDataProviderWithLoadIndicatorDelegateAdapter<DelegateTypedItem> sliderAdapter) {
            super(itemView, sliderAdapter);

            showMoreView = itemView.findViewById(R.id.tagboard_slider_show_more);
        }
    }
}

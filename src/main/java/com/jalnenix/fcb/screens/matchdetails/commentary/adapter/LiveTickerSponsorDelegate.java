/*
 * Adapter delegate for sponsored banner rows in the live ticker. It claims items that are
 * LiveTickerSponsorDelegateModel instances with the LIVE_SPONSORED_BANNER view type. It loads the
 * model's image into the row. When a click action exists and the link is non-empty, tapping the
 * row passes the link to that action.
 */
package com.jalnenix.fcb.screens.matchdetails.commentary.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.cards.match.LiveTickerSponsorDelegateModel;
import com.jalnenix.fcb.views.FcbImageView;

import rx.functions.Action1;

public class LiveTickerSponsorDelegate implements RecyclerViewAdapterDelegate<LiveTickerSponsorDelegateModel, LiveTickerSponsorDelegate.ViewHolder> {

    /**
     * May be null, in which case no banner row is clickable.
     */
    private final Action1<String> onClickAction;

    public LiveTickerSponsorDelegate(Action1<String> onClickAction) {
        this.onClickAction = onClickAction;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.live_ticker_sponsored_banner_view, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, LiveTickerSponsorDelegateModel model) {
        holder.imageView.loadImage(model.getImageUrl());
        // The else branch clears the listener because holders are recycled; otherwise a banner
        // without a link would keep the previous banner's click target.
        if (onClickAction != null && !TextUtils.isEmpty(model.getLink())) {
            holder.itemView.setOnClickListener(v -> onClickAction.call(model.getLink()));
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public boolean suitFor(int position, Object item) {
        // The instanceof check runs before the cast, so other items return false without a
        // ClassCastException. A sponsor model with a different view type is left to other
        // delegates.
        return item instanceof LiveTickerSponsorDelegateModel
                && ((LiveTickerSponsorDelegateModel) item).getDelegateViewType() == DelegateViewType.LIVE_SPONSORED_BANNER;
    }

    @Override
    public int getViewType() {
        return R.id.live_ticker_sponsored_banner_view_type;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final FcbImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.live_ticker_sponsored_view_image);
        }
    }
}

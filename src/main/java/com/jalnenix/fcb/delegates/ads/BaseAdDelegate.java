/*
 * Common base for advertisement cards. Subclasses name the layout, the view type and the image
 * ratio. This class inflates the layout, loads the banner image for that ratio and forwards clicks
 * with the card's AdvertisementItem. getBannerImageUrl turns the subclass's ratio into the medium
 * URL of the matching image variant. suitFor accepts any AdvertisementCard, so subclasses narrow
 * it by delegate view type.
 */
package com.jalnenix.fcb.delegates.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.OnItemClickListener;
import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.AdvertisementItem;
import com.jalnenix.fcb.model.HippoImage;
import com.jalnenix.fcb.model.cards.AdvertisementCard;
import com.jalnenix.fcb.views.FcbImageView;

import de.dradatec.miasanmia.image.JavaImageHelper;
import de.dradatec.miasanmia.image.TransformationPreset;

public abstract class BaseAdDelegate implements RecyclerViewAdapterDelegate<AdvertisementCard, BaseAdDelegate.AdvertisementViewHolder> {

    /**
     * Image variants a subclass can request; each one maps to one HippoImage getter in
     * getBannerImageUrl.
     */
    public enum Ratio {
        R_9x12, R_16x9, R_1x1
    }

    @Nullable private final OnItemClickListener<AdvertisementItem> onItemClickListener;

    public BaseAdDelegate(@Nullable OnItemClickListener<AdvertisementItem> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Nullable
    protected String getBannerImageUrl(@NonNull Context context, @NonNull HippoImage image) {
        switch (getAdsImageRatio(context)) {
            case R_1x1:
                return image.getImage1x1() != null ? image.getImage1x1().getMedium() : null;
            case R_9x12:
                return image.getImage9x12() != null ? image.getImage9x12().getMedium() : null;
            case R_16x9:
            default:
                return image.getImage16x9() != null ? image.getImage16x9().getMedium() : null;
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new AdvertisementViewHolder(LayoutInflater.from(parent.getContext()).inflate(getCardLayoutRes(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AdvertisementViewHolder holder, @NonNull AdvertisementCard advertisementCard) {
        // The URL may be null when the variant is missing, and it is passed on unchanged to the
        // image helper.
        JavaImageHelper.INSTANCE.loadOptimizedDelayed(
                holder.bannerImage,
                getBannerImageUrl(holder.bannerImage.getContext(), advertisementCard.getAdvertisement().getImage()),
                TransformationPreset.Original,
                JavaImageHelper.INSTANCE.loadWithGlide(true)
        );

        // Replaced on every bind so the click reports the current card; with a null listener a
        // click does nothing.
        holder.rootView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(advertisementCard.getAdvertisement(), holder.rootView);
            }
        });
    }

    @Override
    public boolean suitFor(int position, @NonNull Object modelClass) {
        return modelClass instanceof AdvertisementCard;
    }

    @LayoutRes
    protected abstract int getCardLayoutRes();

    @NonNull
    protected abstract Ratio getAdsImageRatio(@NonNull Context context);

    @Override
    public abstract int getViewType();

    class AdvertisementViewHolder extends RecyclerView.ViewHolder {
        @NonNull protected final View rootView;
        @NonNull protected final FcbImageView bannerImage;

        public AdvertisementViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            // The layout of every subclass must contain an FcbImageView with this id.
            bannerImage = itemView.findViewById(R.id.ads_banner_image);
        }
    }
}

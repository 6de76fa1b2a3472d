/*
 * Slider advertisement card built on BaseAdDelegate. It uses its own layout and always the 16x9
 * image. It accepts only AdvertisementCards whose delegate view type is ADS_SLIDER.
 */
package com.jalnenix.fcb.delegates.ads;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.common.adapters.OnItemClickListener;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.AdvertisementItem;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;

public class AdSliderDelegate extends BaseAdDelegate {
    public AdSliderDelegate(@Nullable OnItemClickListener<AdvertisementItem> onItemClickListener) {
        super(onItemClickListener);
    }

    @Override
    protected int getCardLayoutRes() {
        return R.layout.card_advertisement_slider;
    }

    @NonNull
    @Override
    protected Ratio getAdsImageRatio(@NonNull Context context) {
        // The ratio does not depend on the context, so phones and tablets load the same variant.
        return Ratio.R_16x9;
    }

    @Override
    public boolean suitFor(int position, @NonNull Object modelClass) {
        // The base check runs first and rejects non-AdvertisementCard objects before the cast.
        return super.suitFor(position, modelClass) && ((DelegateTypedItem) modelClass).getDelegateViewType() == DelegateViewType.ADS_SLIDER;
    }

    @Override
    public int getViewType() {
        return R.id.view_type_advertisement_slider;
    }
}

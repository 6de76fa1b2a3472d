/*
 * Base fragment for screens whose toolbar can show a sponsor image. Its view holder looks up an
 * optional image view in the layout, and the three View callbacks load the sponsor image into it,
 * show it or hide it. Each callback does nothing when there is no view holder or the layout has no
 * such image.
 */
package com.jalnenix.fcb.screens.common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.screens.BaseMainFragment;
import com.jalnenix.fcb.views.FcbImageView;

import de.dradatec.miasanmia.image.JavaImageHelper;
import de.dradatec.miasanmia.image.TransformationPreset;

public abstract class BaseFcbSponsoredFragment<ViewHolderType extends BaseFcbSponsoredFragment.ViewHolder,
                                               ViewType extends BaseFcbSponsoredScreenContract.View,
                                               PresenterType extends BaseFcbSponsoredScreenContract.Presenter<ViewType>>
        extends BaseMainFragment<ViewHolderType, ViewType, PresenterType>
        implements BaseFcbSponsoredScreenContract.View {

    public abstract class ViewHolder extends BaseMainFragment.ViewHolder {

        /**
         * Null when the layout has no view with this id, so layouts without a sponsor slot need no
         * special handling.
         */
        @Nullable public final FcbImageView toolbarPresentedImage;

        protected ViewHolder(@NonNull View layoutView) {
            super(layoutView);
            this.toolbarPresentedImage = layoutView.findViewById(R.id.toolbar_presented_image);
        }

    }

    @Override
    public void updateSponsoredInfo(@NonNull BootstrapSponsorItem sponsorInfo) {
        // The image is loaded without changing its visibility; showPresentedBy and hidePresentedBy
        // control that separately.
        if (getViewHolder() != null && getViewHolder().toolbarPresentedImage != null) {
            JavaImageHelper imageTransform = JavaImageHelper.INSTANCE;
            boolean isDarkImg = true;
            imageTransform.loadOptimizedDelayed(getViewHolder().toolbarPresentedImage,
                                                sponsorInfo.getImageUrl(),
                                                TransformationPreset.Original,
                                                imageTransform.loadWithGlide(isDarkImg));
        }
    }

    @Override
    public void showPresentedBy() {
        // Visibility changes are dropped when the view is gone or the image slot is missing.
        if (getViewHolder() != null && getViewHolder().toolbarPresentedImage != null) {
            getViewHolder().toolbarPresentedImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hidePresentedBy() {
        if (getViewHolder() != null && getViewHolder().toolbarPresentedImage != null) {
            getViewHolder().toolbarPresentedImage.setVisibility(View.GONE);
        }
    }
}

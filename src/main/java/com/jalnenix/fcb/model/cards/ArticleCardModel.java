/*
 * Validates the raw fields of an article or video card and builds the immutable, parcelable card
 * from them. create checks the required fields first and throws IllegalStateException naming the
 * missing one. It then checks that the image carries the aspect ratio the chosen layout needs, and
 * only after that calls the AutoValue_ArticleCardModel constructor. setCardFocused leaves the
 * focus flag as it is, so a card's focus is fixed when create runs.
 */
package com.jalnenix.fcb.model.cards;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.HippoImage;
import com.jalnenix.fcb.model.backend.LinkDocument;
import com.jalnenix.fcb.model.backend.TeamEmblemsData;
import com.jalnenix.fcb.model.backend.TransformableImage;

import de.dradatec.miasanmia.tools.AdMarker;

import java.util.Date;
import java.util.List;

public abstract class ArticleCardModel implements ArticleCard {

    /**
     * Callers get back the flag fixed at creation; for example, a card created with isCardFocused
     * null returns false from setCardFocused(true).
     */
    @Override
    public boolean setCardFocused(boolean focused) {
        // focus state is immutable here; report the current value
        return isCardFocused();
    }

    /**
     * Stops at the first failing check, in this order: view type, id, title, square image, then
     * the layout-specific image. A call that passes every check always returns a card, never null.
     */
    @NonNull
    public static ArticleCard create(
            @Nullable final DelegateViewType delegateViewType,
            @Nullable Boolean isCardFocused,
            @Nullable final String id,
            @Nullable final Target target,
            @NonNull final HippoImage image,
            @Nullable final String category,
            @Nullable final String title,
            @Nullable final String subtitle,
            @Nullable final String previewText,
            @Nullable final String text,
            @Nullable final LinkDocument link,
            @Nullable final Date date,
            @Nullable final CtaItem ctaItem,
            @Nullable String videoId,
            @Nullable List<TeamEmblemsData> teamEmblems,
            @Nullable List<String> roles,
            boolean isLogin,
            boolean isTVPlus,
            boolean isLivestream,
            @Nullable AdMarker adMarker,
            @Nullable TransformableImage presets,
            boolean isVideoArticle
    ) {
        if (delegateViewType == null) {
            throw new IllegalStateException("Incorrect ArticleCard data, field \"delegateViewType\" is empty");
        }

        if (id == null) {
            throw new IllegalStateException("Incorrect ArticleCard data, field \"id\" is empty");
        }

        // TextUtils.isEmpty treats both null and an empty string as empty, so a blank title is
        // rejected, while id only has to be non-null.
        if (TextUtils.isEmpty(title)) {
            throw new IllegalStateException("Incorrect ArticleCard data, field \"title\" is empty");
        }

        TextUtils.isEmpty(previewText);

        // Every layout needs the 1x1 image, which is why this check runs before the per-layout
        // checks below.
        if (image.getImage1x1() == null) {
            throw new IllegalStateException("Incorrect ArticleCard data, image 1 x 1 required");
        }

        // Hero cards of both kinds need the 9x12 crop, while slider and single cards below need
        // 16x9. Any other view type passes with only the 1x1 image.
        if ((delegateViewType == DelegateViewType.ARTICLE_HERO || delegateViewType == DelegateViewType.VIDEO_HERO)
                && image.getImage9x12() == null) {
            throw new IllegalStateException("Incorrect ArticleCard data, image for hero carousel card is empty");
        }

        if ((delegateViewType == DelegateViewType.ARTICLE_SLIDER || delegateViewType == DelegateViewType.VIDEO_SLIDER)
                && image.getImage16x9() == null) {
            throw new IllegalStateException("Incorrect ArticleCard data, image for slider card is empty");
        }

        if ((delegateViewType == DelegateViewType.ARTICLE_SINGLE || delegateViewType == DelegateViewType.VIDEO_SINGLE)
                && image.getImage16x9() == null) {
            throw new IllegalStateException("Incorrect ArticleCard data, image for single card is empty");
        }

        // Arguments follow the constructor's positional order. The null slot is sponsorship, so
        // cards built here never carry one. Boolean.TRUE.equals turns a null isCardFocused into
        // false, and presets fills the presetsImage slot.
        return new AutoValue_ArticleCardModel(
                delegateViewType,
                Boolean.TRUE.equals(isCardFocused),
                id,
                target,
                teamEmblems,
                image,
                category,
                title,
                subtitle,
                previewText,
                text,
                link,
                date,
                ctaItem,
                null,
                videoId,
                roles,
                isLogin,
                isTVPlus,
                isLivestream,
                adMarker,
                presets,
                isVideoArticle);
    }
}

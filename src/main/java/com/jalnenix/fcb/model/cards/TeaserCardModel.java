/*
 * Builds teaser cards from backend values and checks that each view type has the data its layout
 * needs before constructing the AutoValue instance. Every failed check throws
 * IllegalStateException, so callers can skip a bad entry. The checks run in order, and the first
 * failure ends the call.
 */
package com.jalnenix.fcb.model.cards;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.HippoImage;
import com.jalnenix.fcb.model.backend.TeamEmblemsData;

import de.dradatec.miasanmia.tools.AdMarker;

import java.util.Date;
import java.util.List;

@AutoValue
public abstract class TeaserCardModel implements TeaserCard, FocusableCard {

    /**
     * Returns the TeaserCard interface type. Checks that depend on the view type only look at the
     * image fields that layout uses.
     */
    public static TeaserCard create(@Nullable final String id,
                                    @Nullable final Boolean downloadable,
                                    @Nullable final DelegateViewType delegateViewType,
                                    @NonNull final HippoImage image,
                                    @Nullable final TeaserRatio ratio,
                                    @Nullable final String subTitle,
                                    @Nullable final String title,
                                    @Nullable final CtaItem mainCta,
                                    @Nullable final Date publishDate,
                                    @Nullable final List<TeamEmblemsData> emblems,
                                    @Nullable final List<CtaItem> buttonCtaList,
                                    @Nullable final String sponsorName,
                                    @Nullable final AdMarker adMarker,
                                    final boolean isCardFocused) throws IllegalStateException {

        // TextUtils.isEmpty treats null and the empty string alike, so both are rejected.
        if (TextUtils.isEmpty(id)) {
            throw new IllegalStateException(
                    "Incorrect TeaserCard data, field \"id\" is empty");
        }

        // This check has to come before the type-specific checks below, which compare against this
        // value.
        if (delegateViewType == null) {
            throw new IllegalStateException(
                    "Incorrect TeaserCard data, field \"delegateViewType\" is empty");
        }

        // A hero carousel card needs the 9x12 image, and a slider card needs the 16x9 one. Other
        // images may be absent.
        if (delegateViewType == DelegateViewType.TEASER_HERO && image.getImage9x12() == null) {
            throw new IllegalStateException(
                    "Incorrect TeaserCard data, image for hero carousel card is empty");
        }

        if (delegateViewType == DelegateViewType.TEASER_SLIDER && image.getImage16x9() == null) {
            throw new IllegalStateException(
                    "Incorrect TeaserCard data, image for slider card is empty");
        }

        // A single card must have a ratio before its image can be matched to it. Other view types
        // accept a null ratio.
        if (delegateViewType == DelegateViewType.TEASER_SINGLE && ratio == null) {
            throw new IllegalStateException(
                    "Incorrect TeaserCard data, field \"ratio\" is empty for single card");
        }

        // The image that must be present follows the ratio. For example, TEASER_SINGLE with
        // RATIO_1x1 passes this check even without a 16x9 image, but throws at the next check if
        // image1x1 is null.
        if (delegateViewType == DelegateViewType.TEASER_SINGLE && ratio == TeaserRatio.RATIO_16x9 && image.getImage16x9() == null) {
            throw new IllegalStateException(
                    "Incorrect TeaserCard data, image filed 16x9 is empty for single card");
        }

        if (delegateViewType == DelegateViewType.TEASER_SINGLE && ratio == TeaserRatio.RATIO_1x1 && image.getImage1x1() == null) {
            throw new IllegalStateException(
                    "Incorrect TeaserCard data, image filed 1x1 is empty for single card");
        }

        // Boolean.TRUE.equals turns both null and false into false, so a missing downloadable
        // value gives false.
        return new AutoValue_TeaserCardModel(delegateViewType, id, image, emblems, ratio, subTitle,
                title, mainCta, publishDate, buttonCtaList, sponsorName, adMarker, isCardFocused,
                Boolean.TRUE.equals(downloadable));
    }

    @Override
    public boolean setCardFocused(final boolean focused) {
        return isCardFocused();
    }

}

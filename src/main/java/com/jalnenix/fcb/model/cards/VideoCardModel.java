/*
 * Builds video cards from backend values, accepting nullable inputs and passing them to the
 * AutoValue constructor.
 */
package com.jalnenix.fcb.model.cards;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.HippoImage;
import com.jalnenix.fcb.model.backend.LinkDocument;
import com.jalnenix.fcb.model.backend.TeamEmblemsData;
import com.jalnenix.fcb.model.backend.TransformableImage;

import de.dradatec.miasanmia.tools.AdMarker;

import java.util.Date;
import java.util.List;

@AutoValue
public abstract class VideoCardModel implements VideoCard {

	@NonNull
	public static VideoCardModel create(@Nullable final DelegateViewType type,
										@Nullable final Boolean isLogin,
										@Nullable final String id,
										@Nullable final Target target,
										@NonNull final HippoImage image,
										@Nullable final String category,
										@Nullable final String subtitle,
										@Nullable final String title,
										@Nullable final String previewText,
										@Nullable final String text,
										@Nullable final LinkDocument link,
										@Nullable final Date date,
										@Nullable final CtaItem ctaItem,
										@Nullable final String videoId,
										@Nullable final List<String> roles,
										@Nullable final List<TeamEmblemsData> emblems,
										final boolean isLive,
										final boolean isCardFocused,
										final boolean isTvPlus,
										@Nullable final AdMarker adMarker,
										@Nullable final TransformableImage imagePresets) {
		// Only isLogin is normalized: Boolean.TRUE.equals maps null to false. Properties such as
		// id, title, text, previewText and link are not marked nullable in MediaContentCard, so
		// passing null for any of them fails in the generated constructor, even though the
		// parameters allow it.
		return new AutoValue_VideoCardModel(
				type,
				Boolean.TRUE.equals(isLogin),
				id,
				target,
				emblems,
				image,
				category,
				subtitle,
				title,
				previewText, text,
				link,
				date,
				ctaItem, null,
				videoId,
				roles,
				isLive,
				isCardFocused,
				isTvPlus,
				adMarker,
				imagePresets);
	}

	@Override
	public boolean setCardFocused(final boolean focused) {
		return isCardFocused();
	}

}

/*
 * Describes what a media card gives the screen to render: its identity, texts, images, link,
 * optional sponsorship, date, call to action and video id, plus livestream, login and TV plus
 * flags and an optional ad marker. It also carries the delegate view type and focus contract it
 * inherits. A default method turns the concrete kind of a given card into a localized content-type
 * label.
 */
package com.jalnenix.fcb.model.cards;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.HippoImage;
import com.jalnenix.fcb.model.backend.LinkDocument;
import com.jalnenix.fcb.model.backend.TeamEmblemsData;
import com.jalnenix.fcb.model.backend.TransformableImage;

import de.dradatec.miasanmia.localization.FcbLocalization;
import de.dradatec.miasanmia.tools.AdMarker;

import java.util.Date;
import java.util.List;

public interface MediaContentCard extends DelegateTypedItem, FocusableCard {

	@NonNull
	String getId();

	@NonNull
	String getTitle();

	@NonNull
	HippoImage getImage();

	@NonNull
	String getText();

	@Nullable
	TransformableImage getPresetsImage();

	@NonNull
	LinkDocument getLink();

	@Nullable
	Sponsorship getSponsorship();

	@Nullable
	Date getDate();

	@Nullable
	CtaItem getCtaItem();

	@Nullable
	String getVideoId();

	@Nullable
	List<String> getRoles();

	@Nullable
	List<TeamEmblemsData> getTeamEmblems();

	@NonNull
	String getPreviewText();

	@Nullable
	String getCategory();

	@Nullable
	String getSubtitle();

	boolean isLivestream();

	boolean isLogin();

	boolean isTVPlus();

	@Nullable
	Target getTarget();

	@Nullable
	AdMarker getAdMarker();

	/**
	 * Checks the card passed in, not this instance. ArticleCard is tested before VideoCard, so a
	 * card that is both gets the article label, and any other kind gives null.
	 */
	@Nullable
	default String getContentTypeLabel(final MediaContentCard mediaCard) {
		if (mediaCard instanceof ArticleCard) {
			final String label = FcbLocalization.INSTANCE.localized("teaser_card_content_type_article");
			// When the lookup returns the key unchanged, the text counts as untranslated, so null
			// is returned rather than showing the raw key.
			return label.equals("teaser_card_content_type_article") ? null : label;
		} else if (mediaCard instanceof VideoCard) {
			final String label = FcbLocalization.INSTANCE.localized("teaser_card_content_type_video");
			return label.equals("teaser_card_content_type_video") ? null : label;
		}
		return null;
	}

}

/*
 * Contract for a teaser row: a required id and image, optional ratio, texts, date, emblems, main
 * and button calls to action, sponsor name and ad marker, and a downloadable flag.
 */
package com.jalnenix.fcb.model.cards;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.HippoImage;
import com.jalnenix.fcb.model.backend.TeamEmblemsData;

import de.dradatec.miasanmia.tools.AdMarker;

import java.util.Date;
import java.util.List;

public interface TeaserCard extends DelegateTypedItem {

	@NonNull
	String getId();

	/**
	 * A plain boolean, so it is never null. The model turns a missing backend value into false.
	 */
	boolean getDownloadable();

	@NonNull
	HippoImage getImage();

	@Nullable
	TeaserRatio getRatio();

	@Nullable
	String getSubTitle();

	@Nullable
	String getTitle();

	@Nullable
	Date getPublishDate();

	@Nullable
	CtaItem getMainCta();

	@Nullable
	List<TeamEmblemsData> getEmblems();

	@Nullable
	List<CtaItem> getButtonCtaList();

	@Nullable
	String getSponsorName();

	@Nullable
	AdMarker getAdMarker();

}

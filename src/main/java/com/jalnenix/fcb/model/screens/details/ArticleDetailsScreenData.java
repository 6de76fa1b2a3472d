/*
 * Immutable data for an article details screen, built by create from backend fields and an
 * optional video. create adjusts the free flag, derives a VideoMetadata through videoMetadataOf
 * and takes the roles from the video, then passes everything to the Parcelable implementation.
 * VideoDetailsScreenData also uses videoMetadataOf, so any change to its paywall or delivery rules
 * affects both screens.
 */
package com.jalnenix.fcb.model.screens.details;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.HippoImage;
import com.jalnenix.fcb.model.backend.BackendVideo;

import de.dradatec.miasanmia.kaltura.model.VideoMetadata;
import de.dradatec.miasanmia.tools.ContentDelivery;
import de.dradatec.miasanmia.tools.ContentPaywall;

import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

@AutoValue
public abstract class ArticleDetailsScreenData implements Parcelable {

	public static ArticleDetailsScreenData create(HippoImage image, String shareLink, String subline, String title,
			Date date, String descriptionHtmlContent, String detailsWebViewUrl, BackendVideo video,
			boolean isVideo, boolean isLivestream, boolean isTvPlus, boolean isLive, boolean isFree, String category) {

		// Stays null when there is no video, which gives VideoMetadata a null id.
		String kalturaId = null;
		if (video != null) {
			kalturaId = video.getKalturaId();
		}
		// TV-plus or live content is never treated as free. For example, isFree true with isLive
		// true becomes false, so the metadata gets a TvLogin paywall.
		if (isFree && (isTvPlus || isLive)) {
			isFree = false;
		}
		// Only the metadata gets an empty string for a missing subline; the stored subline stays
		// null.
		String metadataSubline = subline;
		if (metadataSubline == null) {
			metadataSubline = "";
		}
		VideoMetadata videoMetadata =
				videoMetadataOf(title, metadataSubline, category, isFree, isLive, isTvPlus, isLivestream, kalturaId, shareLink);

		// Without a video the roles are an empty list rather than null.
		List<String> roles = Collections.emptyList();
		if (video != null) {
			roles = video.getRoles();
		}

		// TODO add sponsorImageUrl support
		return new AutoValue_ArticleDetailsScreenData(image, shareLink, subline, title, date, null, descriptionHtmlContent, detailsWebViewUrl, video, roles, isLivestream, isVideo, isTvPlus, isLive, isFree, videoMetadata, category);
	}

	@Nullable
	/**
	 * TV-plus content asks for TvPlus, any other content that is not free for a login; live and
	 * livestream content is delivered live.
	 */
	static VideoMetadata videoMetadataOf(String title, String subline, String category, boolean isFree, boolean isLive,
			boolean isTvPlus, boolean isLivestream, String videoId, String shareLink) {
		// The branches put at most one entry in the paywall: TvPlus takes precedence over the free
		// flag, and free content that is not TV plus gets an empty set. Example: isTvPlus false,
		// isFree false and isLivestream true give {TvLogin} with Live delivery.
		Set<ContentPaywall> paywall = EnumSet.noneOf(ContentPaywall.class);
		if (isTvPlus) {
			paywall.add(ContentPaywall.TvPlus);
		} else if (!isFree) {
			paywall.add(ContentPaywall.TvLogin);
		}
		ContentDelivery delivery = isLive || isLivestream ? ContentDelivery.Live : ContentDelivery.OnDemand;
		return new VideoMetadata(title, subline, category, paywall, delivery, videoId, shareLink);
	}

	public abstract HippoImage getImage();

	@Nullable
	public abstract String getShareLink();

	@Nullable
	public abstract String getSubline();

	public abstract String getTitle();

	public abstract Date getDate();

	@Nullable
	public abstract String getSponsorImageUrl();

	public abstract String getDescriptionHtmlContent();

	@Nullable
	public abstract String getDetailsWebViewUrl();

	@Nullable
	public abstract BackendVideo getVideo();

	@Nullable
	public abstract List<String> getRoles();

	public abstract Boolean isLivestream();

	public abstract Boolean isVideo();

	public abstract Boolean isTvPlus();

	public abstract Boolean isLive();

	public abstract Boolean isFree();

	public abstract VideoMetadata getVideoMetaData();

	@Nullable
	public abstract String getCategory();

}

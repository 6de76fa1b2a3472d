/*
 * Immutable data for a video details screen. create derives its VideoMetadata through
 * ArticleDetailsScreenData.videoMetadataOf and leaves the sponsor image URL null.
 */
package com.jalnenix.fcb.model.screens.details;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.model.HippoImage;

import de.dradatec.miasanmia.kaltura.model.VideoMetadata;

import java.util.Date;
import java.util.List;

@AutoValue
public abstract class VideoDetailsScreenData implements Parcelable {

	/**
	 * The four flag parameters are boxed but get unboxed for videoMetadataOf, so each must be
	 * non-null. Unlike the article factory, this one keeps isFree as given even when isLive is
	 * true; for example, isLive true and isFree true give an empty paywall with Live delivery.
	 */
	public static VideoDetailsScreenData create(HippoImage image, String shareLink, String videoId, List<String> roles,
			@Nullable String subline, String title, Date time, Boolean isTvPlus, Boolean isLive, Boolean isFree,
			Boolean isLivestream, String category) {

		// A null subline becomes an empty string only for the metadata; the stored subline stays
		// null.
		String metadataSubline = subline;
		if (metadataSubline == null) {
			metadataSubline = "";
		}

		VideoMetadata videoMetadata =
				ArticleDetailsScreenData.videoMetadataOf(title, metadataSubline, category, isFree, isLive, isTvPlus, isLivestream,
						videoId, shareLink);
		// TODO add sponsorImageUrl support
		return new AutoValue_VideoDetailsScreenData(image, shareLink, videoId, roles, subline, title, time, null, isTvPlus, isLive, isFree, isLivestream, videoMetadata, category);
	}

	public abstract HippoImage getImage();

	@Nullable
	public abstract String getShareLink();

	@Nullable
	public abstract String getVideoId();

	public abstract List<String> getRoles();

	@Nullable
	public abstract String getSubline();

	public abstract String getTitle();

	public abstract Date getDate();

	@Nullable
	public abstract String getSponsorImageUrl();

	public abstract Boolean isTvPlus();

	public abstract Boolean isLive();

	public abstract Boolean isFree();

	public abstract Boolean isLivestream();

	public abstract VideoMetadata videoMetadata();

	@Nullable
	public abstract String getCategory();
}

/*
 * Parcelable value type carrying an overview's title, content id, banner id, ad block id and
 * target, every one of them nullable.
 */
package com.jalnenix.fcb.screens.overview;

import android.os.Parcelable;

import androidx.annotation.Nullable;

public abstract class OverviewInfos implements Parcelable {

	/**
	 * This is the only way to build an instance shown here; it accepts nulls for every field.
	 */
	public static OverviewInfos create(@Nullable String title, @Nullable String uuid, @Nullable String bannerUuid, @Nullable String adBlockId, @Nullable String target) {
		return new AutoValue_OverviewInfos(title, uuid, bannerUuid, adBlockId, target);
	}

	@Nullable
	public abstract String getTitle();

	@Nullable
	public abstract String getUuid();

	@Nullable
	public abstract String getBannerUuid();

	@Nullable
	public abstract String getAdBlockId();

	@Nullable
	public abstract String getTarget();
}

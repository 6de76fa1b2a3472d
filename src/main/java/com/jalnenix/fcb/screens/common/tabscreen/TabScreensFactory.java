/*
 * Base factory for tab screens that handles no type itself: buildScreens throws for every type,
 * and the menu id and title lookups return null. Subclasses match their own types first and call
 * super only for the rest, as the CallSuper annotations ask.
 */
package com.jalnenix.fcb.screens.common.tabscreen;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.screens.common.Screen;

import java.util.List;

public class TabScreensFactory
{
	/**
	 * Marks an unknown or unread screen type.
	 */
	public static final int INVALID_FRAGMENT = -1;

	@NonNull
	protected final Localization localization;

	public TabScreensFactory(@NonNull Localization localization)
	{
		this.localization = localization;
	}

	@CallSuper
	@NonNull
	public List<Screen> buildScreens(int fragmentType,
			@Nullable Bundle args)
	{
		throw new IllegalArgumentException("buildScreens call does not support fragment type " + fragmentType);
	}

	@CallSuper
	@IdRes
	@Nullable
	public Integer getTabFragmentMenuId(int fragmentType)
	{
		return null;
	}

	@CallSuper
	@StringRes
	@Nullable
	public Integer getTabFragmentTitle(int fragmentType)
	{
		return null;
	}
}

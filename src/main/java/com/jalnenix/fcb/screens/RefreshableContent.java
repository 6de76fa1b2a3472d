/*
 * Lets a screen report whether its refresh indicator is currently shown.
 */
package com.jalnenix.fcb.screens;

public interface RefreshableContent
{
	boolean isRefreshIndicatorVisible();
}

/*
 * Contract for choosing and reading the selected bootstrap URL environment; the read never returns
 * null.
 */
package com.jalnenix.fcb.settings;

import androidx.annotation.NonNull;

import com.jalnenix.fcb.api.FcbBootstrapUrls;

public interface DebugSettings
{
	void setSelectedEnvironment(@NonNull FcbBootstrapUrls selectedIndex);

	@NonNull FcbBootstrapUrls getSelectedEnvironment();
}

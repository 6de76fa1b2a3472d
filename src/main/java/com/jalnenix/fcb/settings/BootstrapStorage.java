/*
 * Contract for saving and reading a single bootstrap configuration object, which may be absent.
 */
package com.jalnenix.fcb.settings;

import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.bootstrap.Bootstrap;

public interface BootstrapStorage
{
	void saveBootstrap(@Nullable Bootstrap bootstrap);

	@Nullable Bootstrap getBootstrap();
}

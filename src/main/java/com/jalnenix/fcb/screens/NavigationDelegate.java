/*
 * Turns a menu key into navigation on the given router.
 */
package com.jalnenix.fcb.screens;

import androidx.annotation.NonNull;

import com.jalnenix.fcb.router.FlavorRouter;

public interface NavigationDelegate
{
    void navigate(@NonNull FlavorRouter router, String navKey);
}

/*
 * Abstract class that exposes one shared ClipsCompanion, created once when the class is
 * initialized.
 */
package com.torsano.ui.di.compose.clips;

import org.jetbrains.annotations.NotNull;

public abstract class ClipsSupport {
    @NotNull
    public static final ClipsCompanion Companion = new ClipsCompanion();
}

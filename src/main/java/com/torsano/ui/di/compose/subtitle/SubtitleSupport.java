/*
 * Abstract class that exposes one shared SubtitleCompanion, created once when the class is
 * initialized.
 */
package com.torsano.ui.di.compose.subtitle;

import org.jetbrains.annotations.NotNull;

public abstract class SubtitleSupport {
    @NotNull
    public static final SubtitleCompanion Companion = new SubtitleCompanion();
}

package com.torsano.ui.di.compose.subtitle;

/**
 * Holds no state; one instance is exposed through SubtitleSupport.Companion.
 */
public final class SubtitleCompanion {

}

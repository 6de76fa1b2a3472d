/*
 * Final class with no declared members, so it has only the implicit no-argument constructor.
 */
package com.torsano.ui.di.compose.clips;

public final class ClipsCompanion {

}

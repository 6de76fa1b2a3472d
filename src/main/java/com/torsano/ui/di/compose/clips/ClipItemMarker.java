/*
 * Declares an empty interface with no methods, constants or nested types.
 */
package com.torsano.ui.di.compose.clips;

public interface ClipItemMarker {
}

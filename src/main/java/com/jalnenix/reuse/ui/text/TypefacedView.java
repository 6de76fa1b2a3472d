package com.jalnenix.reuse.ui.text;

/**
 * Marker interface for views that support custom typefaces
 */

public interface TypefacedView {}

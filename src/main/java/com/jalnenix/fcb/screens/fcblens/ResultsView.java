/*
 * Declares the callback through which recognition results are handed to a view for display.
 */
package com.jalnenix.fcb.screens.fcblens;

import java.util.List;

public interface ResultsView {
  public void setResults(final List<Classifier.Recognition> results);
}

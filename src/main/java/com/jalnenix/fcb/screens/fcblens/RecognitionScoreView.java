/*
 * Draws the top recognition title as white text, centred across the view, for whatever results are
 * handed in through setResults.
 */
package com.jalnenix.fcb.screens.fcblens;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.jalnenix.fcb.screens.fcblens.Classifier.Recognition;

import java.util.List;

public class RecognitionScoreView extends View implements ResultsView {
  private static final float TEXT_SIZE_DIP = 24;
  /**
   * 24 dip converted to pixels, e.g. 48 px at density 2.0.
   */
  private final float textSizePx =
      TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE_DIP, getResources().getDisplayMetrics());
  private final Paint fgPaint;
  private List<Recognition> results;

  public RecognitionScoreView(final Context context, final AttributeSet set) {
    super(context, set);

    fgPaint = new Paint();
    fgPaint.setTextSize(textSizePx);
  }

  @Override
  public void setResults(final List<Recognition> results) {
    this.results = results;
    // postInvalidate schedules a redraw and also works from a non-UI thread.
    postInvalidate();
  }

  @Override
  public void onDraw(final Canvas canvas) {
    fgPaint.setColor(Color.WHITE);

    // Null or empty results draw nothing; only the first entry is shown.
    if (results != null && results. size() > 0) {
      // The baseline sits 1.4 text sizes down, 67 px for 48 px text.
      int height = (int) (fgPaint.getTextSize() * 1.4f);
      Recognition recognition = results.get(0);
      // Centres the text horizontally, e.g. (1080 - 200) / 2 = 440.
      int width = (int)(canvas.getWidth() - fgPaint.measureText(recognition.getTitle()))/2;
      canvas.drawText(recognition.getTitle(), width, height, fgPaint);
    }
  }
}

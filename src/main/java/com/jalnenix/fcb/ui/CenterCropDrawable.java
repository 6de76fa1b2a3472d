/*
 * Draws a wrapped BitmapDrawable scaled to fill the bounds with its aspect ratio kept, centred so
 * the overflow is split evenly on both sides. Alpha, colour filter and opacity go to the wrapped
 * drawable, whose paint is used for drawing.
 */
package com.jalnenix.fcb.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class CenterCropDrawable extends Drawable {

    private Drawable drawable;

    public CenterCropDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        // Any other kind of drawable draws nothing.
        if(drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            canvas.drawBitmap(
                    bitmap,
                    new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), // source > copy all bitmap
                    getCenterCropRect(getBounds(), bitmap.getWidth(), bitmap.getHeight()),
                    ((BitmapDrawable) drawable).getPaint());
        }
    }

    @Override
    public void setAlpha(int i) {
        drawable.setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return drawable.getOpacity();
    }

    private Rect getCenterCropRect(final Rect r, int bitmapWidth, int bitmapHeight) {
        float dx = 0;
        float dy = 0;
        final float scale;

        // Compares aspect ratios by cross-multiplying: a bitmap wider than the bounds is scaled to
        // their height and shifted left. E.g. bounds 100..200 by 0..100 with a 200x100 bitmap give
        // scale 1, dx -50 and a target of 50..250, overhanging 50 on each side.
        if (bitmapWidth * r.height() > r.width() * bitmapHeight) {
            scale = r.height() / (float) bitmapHeight;
            dx = (r.width() - (bitmapWidth * scale)) * 0.5f;
        } else {
            scale = r.width() / (float) bitmapWidth;
            dy = (r.height() - (bitmapHeight * scale)) * 0.5f;
        }

        Rect rect = new Rect();
        rect.left = (int) (r.left + dx + 0.5f);
        rect.top = (int) (r.top + dy + 0.5f);
        rect.right = (int) (rect.left + (bitmapWidth * scale));
        rect.bottom = (int) (rect.top + (bitmapHeight * scale));

        return rect;
    }
}

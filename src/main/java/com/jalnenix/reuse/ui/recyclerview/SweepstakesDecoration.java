/*
 * Reserves a strip sweepstakesWidth pixels wide at the left of a range of RecyclerView items and
 * paints a vertical points scale in it. The range, the points of each item and the current points
 * come from the Adapter interface that the RecyclerView's adapter must implement, or the
 * decoration does nothing. onDraw scans the visible children to find the last reached and first
 * unreached rows, interpolates the y of the current points between them, and then draws the filled
 * scale, its start and end caps, each row's check and label, and the position marker with its
 * label, in that order so later parts paint over earlier ones.
 */
package com.jalnenix.reuse.ui.recyclerview;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SweepstakesDecoration extends RecyclerView.ItemDecoration {
    /**
     * State set passed to state-list drawables and to labelColor for reached rows; unreached rows
     * get a null state.
     */
    private static final int[] STATE_LIST_ACTIVE = new int[]{android.R.attr.state_active};

    /**
     * Flag annotation restricting gravity fields to combinations of the horizontal gravity
     * constants.
     */
    @IntDef(
            flag = true,
            value = {
                    Gravity.LEFT,
                    Gravity.RIGHT,
                    Gravity.CENTER_HORIZONTAL
            }
    )
    @Retention(RetentionPolicy.CLASS)
    public @interface GravityInt {
    }

    /**
     * Width of the strip; it is both the left offset given to range items and the right bound of
     * every drawing rectangle.
     */
    private int sweepstakesWidth;

    private Drawable scalePositionDrawable;
    private Point scalePositionDrawableOffset;
    /**
     * Marker and label are hidden when the marker lies closer than this many pixels to a
     * neighbouring threshold row (see onDraw).
     */
    private int scalePositionHideDist;

    private Drawable checkDrawable;
    @GravityInt
    private int checkGravity;
    private Point checkOffset;

    private Drawable scaleDrawable;
    /**
     * A value of -1 means the scale drawable's intrinsic width is used.
     */
    private int scaleDrawableWidth;
    private Rect scaleMargins;

    private Drawable scaleStartDrawable;
    private Point scaleStartDrawableOffset;

    private Drawable scaleEndDrawable;
    private Point scaleEndDrawableOffset;

    private Paint labelPaint;
    private ColorStateList labelColor;
    @GravityInt
    private int labelGravity;
    /**
     * Passed to String.format with one int points value.
     */
    private String labelFormat;
    private Point labelOffset;
    private Rect labelMargins;

    private Paint labelPositionPaint;
    private String labelPositionText;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int sweepstakesFirstItemPosition;
        int sweepstakesItemsCount;
        RecyclerView.Adapter adapter = parent.getAdapter();

        // When the adapter does not implement Adapter, outRect is left unchanged.
        if (adapter instanceof Adapter) {
            Adapter sweepstakesAdapter = (Adapter) adapter;
            sweepstakesFirstItemPosition = sweepstakesAdapter.getSweepstakesFirstItemPosition();
            sweepstakesItemsCount = sweepstakesAdapter.getSweepstakesItemsCount();
        } else {
            return;
        }

        int adapterPosition = parent.getChildAdapterPosition(view);
        // The range is half-open: first 2 and count 5 give offsets to positions 2..6 only.
        if (adapterPosition >= sweepstakesFirstItemPosition && adapterPosition < sweepstakesFirstItemPosition + sweepstakesItemsCount) {
            outRect.left = sweepstakesWidth;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof Adapter == false) {
            return;
        }

        Adapter sweepstakesAdapter = (Adapter) adapter;

        int childCount = parent.getChildCount();

        int sweepstakesFirstItemPosition = sweepstakesAdapter.getSweepstakesFirstItemPosition();
        int sweepstakesItemsCount = sweepstakesAdapter.getSweepstakesItemsCount();
        int currentPoints = sweepstakesAdapter.getSweepstakesCurrentPoints();

        if (childCount > 0) {

            //currently visible
            View firstVisibleView = null;
            View lastVisibleView = null;
            int firstVisiblePosition = -1;
            int lastVisiblePosition = -1;

            // Integer.MIN_VALUE marks a y not found yet; currentPointsPrev starts at 0, the points
            // of the zero label at the top of the scale.
            int currentPointsY = Integer.MIN_VALUE;
            int currentPointsPrevY = Integer.MIN_VALUE;
            int currentPointsPrev = 0;

            int currentPointsNextY = Integer.MIN_VALUE;
            int currentPointsNext = Integer.MIN_VALUE;


            for (int i = 0; i < childCount; i++) {
                View v = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(v);
                if (position < sweepstakesFirstItemPosition || position >= sweepstakesFirstItemPosition + sweepstakesItemsCount) {
                    //skip not sweepstakes items
                    continue;
                }

                if (firstVisiblePosition < 0) {
                    //first visible item
                    firstVisiblePosition = position;
                    firstVisibleView = v;
                }
                lastVisiblePosition = position;
                lastVisibleView = v;

                // Row y for the scale: the vertical part of checkGravity picks the row's top,
                // bottom or middle (shift 4), then checkOffset.y is added.
                int y = applyGravity(checkGravity, v.getTop(), v.getBottom(), 4) + checkOffset.y;
                int itemPoints = sweepstakesAdapter.getSweepstakesItemPoints(position);

                // Every reached row overwrites prev, and only the first unreached row sets next,
                // so with points rising down the list prev is the last reached visible row and
                // next the first unreached one.
                if (currentPoints >= itemPoints) {
                    currentPointsPrevY = y;
                    currentPointsPrev = itemPoints;
                } else if (currentPointsNextY == Integer.MIN_VALUE) {
                    currentPointsNextY = y;
                    currentPointsNext = itemPoints;
                }
            }

            // Only null when no visible child lies in the range.
            if (firstVisibleView == null) {
                //no sweepstakes items
                return;
            }

            int lastPosition = sweepstakesFirstItemPosition + sweepstakesItemsCount - 1;

            // Number of range items below the last visible one, used to extend the scale past the
            // screen.
            int positionsBetween = lastPosition - lastVisiblePosition;
            // Extrapolated top of the whole scale, assuming every row is as tall as the first
            // visible one. E.g. first 2, first visible 5 at top 40, height 100, margin 10: 40 + 10
            // - 300 = -250.
            int scaleMarginTopEndY = firstVisibleView.getTop() + scaleMargins.top - firstVisibleView.getHeight() * (firstVisiblePosition - sweepstakesFirstItemPosition);

            // No reached row visible: when the first range item is visible the marker measures
            // from the scale top with 0 points, otherwise from one row above the first visible
            // row, using that item's points.
            if (currentPointsPrevY == Integer.MIN_VALUE) {
                if (firstVisiblePosition == sweepstakesFirstItemPosition) {
                    currentPointsPrevY = scaleMarginTopEndY;
                } else {
                    currentPointsPrevY = applyGravity(checkGravity, firstVisibleView.getTop(), firstVisibleView.getBottom(), 4) + checkOffset.y - firstVisibleView.getHeight();
                    currentPointsPrev = sweepstakesAdapter.getSweepstakesItemPoints(firstVisiblePosition - 1);
                }
            }

            // No unreached row visible: at the end of the range next equals prev, so the marker
            // sits on the last reached row; otherwise it is one row below the last visible row,
            // using that item's points.
            if (currentPointsNextY == Integer.MIN_VALUE) {
                if (lastVisiblePosition == lastPosition) {
                    currentPointsNextY = currentPointsPrevY;
                    currentPointsNext = currentPointsPrev;
                } else {
                    currentPointsNextY = applyGravity(checkGravity, lastVisibleView.getTop(), lastVisibleView.getBottom(), 4) + checkOffset.y + lastVisibleView.getHeight();
                    currentPointsNext = sweepstakesAdapter.getSweepstakesItemPoints(lastVisiblePosition + 1);
                }
            }

            int py = currentPointsNextY - currentPointsPrevY;
            int pointsY;
            // Equal prev and next points would divide by zero, so the marker then stays on the
            // prev row.
            if (currentPoints == currentPointsPrev || currentPointsNext == currentPointsPrev) {
                pointsY = currentPointsPrevY;
            } else {
                // Linear interpolation: prev 100 points at y 200, next 200 at y 300, current 150
                // gives 50 * 100 / 100 + 200 = 250.
                pointsY = (((currentPoints - currentPointsPrev) * py) / (currentPointsNext - currentPointsPrev)) + currentPointsPrevY;
            }

            // Hidden when within scalePositionHideDist of either row's y, unless the marker is
            // itself within that distance of the scale top. E.g. distance 20, prev y 200, marker
            // 210 and scale top 0: hidden.
            boolean shouldHideLabel = (pointsY - currentPointsPrevY < scalePositionHideDist || currentPointsNextY - pointsY < scalePositionHideDist) && pointsY - scaleMarginTopEndY > scalePositionHideDist;

            drawScale(c, lastVisibleView, positionsBetween, scaleMarginTopEndY, pointsY);

            drawScaleForeground(c, sweepstakesFirstItemPosition, firstVisiblePosition, firstVisibleView, lastVisibleView, positionsBetween);

            drawChecks(c, parent, sweepstakesAdapter);

            if (!shouldHideLabel) {
                drawPosition(c, pointsY);
                drawPositionLabel(c, currentPoints, labelGravity, pointsY);
            }
        }
    }

    /**
     * Stretches the scale from the extrapolated top to the extrapolated bottom and fills it to the
     * marker through the drawable level.
     */
    private void drawScale(Canvas c, View lastVisibleView, int positionsBetween, int scaleMarginTopEndY, int pointsY) {
        if (scaleDrawable != null) {
            Rect scaleDrawableBounds = new Rect();
            Rect parentRect = new Rect(scaleMargins.left, lastVisibleView.getTop(), sweepstakesWidth - scaleMargins.right, lastVisibleView.getBottom());
            // The horizontal place comes from checkGravity inside the strip minus the left and
            // right margins.
            int width = scaleDrawableWidth == -1 ? scaleDrawable.getIntrinsicWidth() : scaleDrawableWidth;
            Gravity.apply(checkGravity, width, 0, parentRect, scaleDrawableBounds);
            scaleDrawableBounds.offset(0, checkOffset.y);
            // The bottom is the last visible row's placed bottom, moved by checkOffset.y, minus
            // the bottom margin, plus one row height per item below. E.g. 900 - 10 + 100 * 3 =
            // 1190.
            int scaleMarginBottomDynamic = scaleDrawableBounds.bottom - scaleMargins.bottom + lastVisibleView.getHeight() * positionsBetween;

            scaleDrawableBounds.top = scaleMarginTopEndY;
            scaleDrawableBounds.bottom = scaleMarginBottomDynamic;
            scaleDrawable.setBounds(scaleDrawableBounds);
            // Maps the marker's share of the scale height onto the drawable level range 0..10000.
            // E.g. top -250, bottom 1190, marker 250: 10000 * 500 / 1440 = 3472.
            scaleDrawable.setLevel(10000 * (pointsY - scaleMarginTopEndY) / (scaleMarginBottomDynamic - scaleMarginTopEndY));

            int save = c.getSaveCount();
            c.save();
            // Clipping to the bounds keeps the drawable from painting outside the scale.
            c.clipRect(scaleDrawable.getBounds());
            scaleDrawable.draw(c);
            c.restoreToCount(save);
        }
    }

    /**
     * Draws the start cap at the extrapolated top of the first range row and the end cap so that
     * it ends at the extrapolated bottom of the last range row. Each cap's own bounds are not set
     * here, so they are read relative to the translated origin.
     */
    private void drawScaleForeground(Canvas c, int sweepstakesFirstItemPosition, int firstVisiblePosition, View firstVisibleView, View lastVisibleView, int positionsBetween) {
        if (scaleStartDrawable != null) {
            // The same extrapolation as the scale top, but without scaleMargins.top.
            int scaleMarginTopStartY = firstVisibleView.getTop() - firstVisibleView.getHeight() * (firstVisiblePosition - sweepstakesFirstItemPosition);
            Rect scaleDrawableStartBounds = new Rect();
            Rect parentRectStart = new Rect(0, lastVisibleView.getTop(), sweepstakesWidth, lastVisibleView.getBottom());
            Gravity.apply(checkGravity, scaleStartDrawable.getIntrinsicWidth(), 0, parentRectStart, scaleDrawableStartBounds);
            scaleDrawableStartBounds.top = scaleMarginTopStartY;
            scaleDrawableStartBounds.offset(scaleStartDrawableOffset.x, scaleStartDrawableOffset.y);

            int save = c.getSaveCount();
            c.save();
            c.translate(scaleDrawableStartBounds.left, scaleDrawableStartBounds.top);
            c.clipRect(scaleStartDrawable.getBounds());
            scaleStartDrawable.draw(c);
            c.restoreToCount(save);
        }

        if (scaleEndDrawable != null) {
            Rect scaleDrawableEndBounds = new Rect();
            Rect parentRectEnd = new Rect(0, lastVisibleView.getTop(), sweepstakesWidth, lastVisibleView.getBottom());
            Gravity.apply(checkGravity, scaleEndDrawable.getIntrinsicWidth(), 0, parentRectEnd, scaleDrawableEndBounds);

            // The cap's top is its intrinsic height above the bottom placed inside the last
            // visible row and pushed down by the rows below it.
            int scaleMarginBottomDynamic = scaleDrawableEndBounds.bottom + lastVisibleView.getHeight() * positionsBetween - scaleEndDrawable.getIntrinsicHeight();
            scaleDrawableEndBounds.top = scaleMarginBottomDynamic;
            scaleDrawableEndBounds.offset(scaleEndDrawableOffset.x, scaleEndDrawableOffset.y);

            int save2 = c.getSaveCount();
            c.save();
            c.translate(scaleDrawableEndBounds.left, scaleDrawableEndBounds.top);
            c.clipRect(scaleEndDrawable.getBounds());
            scaleEndDrawable.draw(c);
            c.restoreToCount(save2);
        }
    }

    /**
     * Draws the marker at the interpolated y, translated by its offset; its horizontal place comes
     * from the horizontal part of checkGravity inside the strip margins.
     */
    private void drawPosition(Canvas c, int pointsY) {
        if (scalePositionDrawable != null) {
            int saveCount = c.getSaveCount();
            // Shift 0 reads the horizontal gravity bits: LEFT picks the left margin, RIGHT the
            // right bound and CENTER_HORIZONTAL the middle.
            int pointsX = applyGravity(checkGravity, scaleMargins.left, sweepstakesWidth - scaleMargins.right, 0) + scalePositionDrawableOffset.x;
            c.save();
            pointsY += scalePositionDrawableOffset.y;
            c.translate(pointsX, pointsY);
            scalePositionDrawable.draw(c);
            c.restoreToCount(saveCount);
        }
    }

    /**
     * For each visible range row, draws the check drawable and the points label, both switched to
     * the reached state when the current points are at least the row's points.
     */
    private void drawChecks(Canvas c, RecyclerView parent, Adapter sweepstakesAdapter) {
        int childCount = parent.getChildCount();

        int sweepstakesFirstItemPosition = sweepstakesAdapter.getSweepstakesFirstItemPosition();
        int sweepstakesItemsCount = sweepstakesAdapter.getSweepstakesItemsCount();
        int currentPoints = sweepstakesAdapter.getSweepstakesCurrentPoints();

        for (int i = 0; i < childCount; i++) {
            View v = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(v);
            if (position < sweepstakesFirstItemPosition || position >= sweepstakesFirstItemPosition + sweepstakesItemsCount) {
                //skip not sweepstakes items
                continue;
            }

            int itemPoints = sweepstakesAdapter.getSweepstakesItemPoints(position);
            boolean reached = currentPoints >= itemPoints;

            if (checkDrawable != null) {
                // A null state shows the drawable's default appearance for rows not yet reached.
                checkDrawable.setState(reached ? STATE_LIST_ACTIVE : null);
                Rect checkDrawableBounds = new Rect(0, 0, sweepstakesWidth, v.getHeight());
                Rect checkRect = new Rect();
                Gravity.apply(checkGravity, checkDrawable.getIntrinsicWidth(), checkDrawable.getIntrinsicHeight(), checkDrawableBounds, checkRect);

                int save = c.getSaveCount();
                c.save();
                // The check is placed by checkGravity in a strip-wide box as tall as the row, then
                // moved by the row's y and checkOffset.
                c.translate(checkRect.left + checkOffset.x, v.getY() + checkRect.top + checkOffset.y);
                checkDrawable.draw(c);
                c.restoreToCount(save);
            }

            // OR-ing TOP and clearing 0x40, the pull-after bit of the vertical axis, forces top
            // gravity even when labelGravity holds BOTTOM: 0x50 | 0x30 = 0x70, then & ~0x40 =
            // 0x30. The zero label is always drawn as reached.
            if (position == sweepstakesFirstItemPosition) {
                //Zero label, pulled to the top
                drawLabel(c, v, 0, true,
                        (labelGravity | Gravity.TOP) & ~0x40);
            }

            drawLabel(c, v, itemPoints, reached, labelGravity);
        }
    }

    /**
     * Bits 1 and 2 of the shifted gravity pick start (pull before), end (pull after) or else the
     * midpoint. E.g. TOP 0x30 >> 4 = 3, & 6 = 2, so start; CENTER_VERTICAL gives 0, so the
     * midpoint.
     */
    private int applyGravity(@GravityInt int gravity, int start, int end, int shift) {
        int relativeGravity = (gravity >> shift) & 6;
        switch (relativeGravity) {
            case Gravity.AXIS_PULL_BEFORE:
                return start;
            case Gravity.AXIS_PULL_AFTER:
                return end;
            default:
                return (start + end) / 2;
        }
    }

    /**
     * Draws nothing unless both labelColor and labelFormat are set; labelPaint must then be set as
     * well.
     */
    private void drawLabel(Canvas c, View v, int points, boolean reached, int gravity) {
        if (labelColor != null && labelFormat != null) {
            String label = String.format(labelFormat, points);
            Rect labelRect = new Rect();
            labelPaint.getTextBounds(label, 0, label.length(), labelRect);
            Rect labelBoundsContainer = new Rect(labelMargins.left, labelMargins.top, sweepstakesWidth - labelMargins.right, v.getHeight() - labelMargins.bottom);
            Gravity.apply(gravity, labelRect.width(), labelRect.height(), labelBoundsContainer, labelRect);
            // The measured text box is placed by gravity inside the row minus labelMargins, then
            // moved to the row's y plus labelOffset.
            labelRect.offset(labelOffset.x, (int) v.getY() + labelOffset.y);

            labelPaint.setColor(labelColor.getColorForState(reached ? STATE_LIST_ACTIVE : null, labelColor.getDefaultColor()));
            // The text baseline is the placed box's bottom.
            c.drawText(label, labelRect.left, labelRect.bottom, labelPaint);
        }
    }

    /**
     * Draws the current points next to the marker, formatted with labelPositionText, which must
     * hold a format for one int.
     */
    private void drawPositionLabel(Canvas c, int pointValue, @GravityInt int gravity, int pointY) {
        if (labelPositionText != null) {
            String labelPositionValue = String.format(labelPositionText, pointValue);
            Rect labelRect = new Rect();
            labelPositionPaint.getTextBounds(labelPositionValue, 0, labelPositionValue.length(), labelRect);
            // The container is exactly as tall as the text, so gravity only moves it horizontally.
            Rect labelPositionBoundsContainer = new Rect(labelMargins.left, 0, sweepstakesWidth - labelMargins.right, labelRect.height());
            Gravity.apply(gravity, labelRect.width(), labelRect.height(), labelPositionBoundsContainer, labelRect);
            // Centres the text on the marker: height 30 at pointY 250 gives top 235 and baseline
            // 265 before labelOffset.y.
            labelRect.offset(labelOffset.x, pointY - labelRect.height() / 2 + labelOffset.y);
            c.drawText(labelPositionValue, labelRect.left, labelRect.bottom, labelPositionPaint);
        }
    }

    /**
     * Implemented by the RecyclerView's adapter: the range is first..first + count - 1, and a row
     * counts as reached when the current points are at least that row's points.
     */
    public interface Adapter {
        int getSweepstakesFirstItemPosition();

        int getSweepstakesItemsCount();

        int getSweepstakesItemPoints(int position);

        int getSweepstakesCurrentPoints();
    }
}

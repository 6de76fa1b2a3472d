/*
 * Draws a sports field image with player pins, number labels, badges and pass arrows, placed from
 * an adapter's map coordinates, and lets the user select a player by tapping a pin. A perspective
 * matrix built in updateMatrix maps each adapter point into a trapezoid inside the image and then
 * into view pixels. Each Player recomputes its pin, text and badge rectangles from that matrix
 * whenever geometry, styling or selection changes. Players are kept sorted so that draw order and
 * touch hit-testing agree, and a selected player may get an adapter-supplied info view added as a
 * child next to its pin. The adapter's data-set observer is registered only while the view is
 * attached, and every data change rebuilds the player list.
 */
package com.jalnenix.reuse.ui.matchmap;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.jalnenix.fcb.R;
import com.jalnenix.reuse.ui.text.TypefacedView;
import com.jalnenix.reuse.ui.text.TypefacedViewHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Implements TypefacedView so the pin label typeface can be chosen by alias, as setTypeface shows.
 */
public class MatchMap extends FrameLayout implements TypefacedView {

    /**
     * State set given to pin, badge, arrow and text colors for the selected player; every other
     * player gets null, which selects the default state.
     */
    private static final int[] STATE_LIST_SELECTED = { android.R.attr.state_selected };

    /**
     * When enabled from the layout, builds debugPaint and an outline of the field trapezoid, and
     * in the layout editor installs a sample adapter.
     */
    private boolean debugMode;
    private Paint debugPaint;
    private Path debugPath;

    /**
     * Maps adapter map coordinates (0..mapWidth, 0..mapHeight) straight to view pixels, padding
     * included; identity while there is no map drawable.
     */
    private final Matrix translateMatrix = new Matrix();
    /**
     * Scales the map drawable from its intrinsic pixels to fit centered in the content area,
     * keeping its aspect ratio.
     */
    private final Matrix mapPaintMatrix = new Matrix();

    /**
     * Width of the field's top edge as a fraction of its bottom edge, which makes the trapezoid;
     * 0.6 narrows each side of the top edge by 20% of the field width.
     */
    private float topWidthMul;
    /**
     * Size of the coordinate space that the adapter's player positions and arrow targets are
     * expressed in.
     */
    private float mapWidth;
    private float mapHeight;
    private MapAdapter adapter;
    /**
     * Adapter position of the selected player, or -1 when none is selected.
     */
    private int selectedPlayer = -1;

    /**
     * Sorted by Player.compareTo: the selected player comes last and the rest follow by increasing
     * map y, which is both the draw order and the hit-test order.
     */
    private final ArrayList<Player> players = new ArrayList<>();
    /**
     * Badge drawables keyed by resource id and shared by every player with the same badge; cleared
     * on detach and on each adapter data change.
     */
    private final SparseArray<Drawable> badgeCache = new SparseArray<>();
    private Drawable mapDrawable;
    /**
     * Insets of the playing field inside the map drawable, in the drawable's intrinsic pixels,
     * stored as left, top, right, bottom.
     */
    private final Rect mapFieldPaddings = new Rect();

    private float pinTextSize;
    private float pinSelectedTextSize;
    /**
     * One paint serves all labels, so its size and color are set right before each measurement or
     * draw.
     */
    private final Paint pinTextPaint = new Paint();

    private ColorStateList pin1TextColor;
    private ColorStateList pin2TextColor;

    private Drawable pin1Drawable;
    private Drawable pin2Drawable;
    private int pin1Gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    private int pin2Gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    private Point pin1Offset = new Point(0, 0);
    private Point pin2Offset = new Point(0, 0);
    private Point pin1TextOffset = new Point(0, 0);
    private Point pin2TextOffset = new Point(0, 0);
    private Point pin1SelectedTextOffset = new Point(0, 0);
    private Point pin2SelectedTextOffset = new Point(0, 0);

    private int badgeGravity = Gravity.CENTER;
    private Point badgeOffset = new Point(0, 0);

    private int infoGravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    private Point infoOffset = new Point(0, 0);

    private ColorStateList arrowColor = ColorStateList.valueOf(Color.GRAY);
    /**
     * Half-angle of the arrowhead in radians, between the shaft and each wing; the default is 30
     * degrees.
     */
    private double arrowAngle = Math.PI / 6;
    private float arrowLength;
    private float arrowWidth = 1;
    private final Paint arrowPaint = new Paint();

    private AdapterDataSetObserver dataSetObserver = new AdapterDataSetObserver();
    /**
     * Child view supplied by the adapter for the selected player; removed and requested again on
     * every selection or geometry refresh.
     */
    private View selectedPlayerInfoView;
    private OnPlayerSelectedListener playerSelectedListener;

    public MatchMap(@NonNull Context context) {
        super(context);
        // Pins, arrows and the info view can reach into the padding area; turning off padding
        // clipping keeps them visible there.
        setClipToPadding(false);
        init(null);
    }

    public MatchMap(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setClipToPadding(false);
        init(attrs);
    }

    public MatchMap(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setClipToPadding(false);
        init(attrs);
    }

    @Nullable
    public MapAdapter getAdapter() {
        return adapter;
    }

    /**
     * Registration changes only while attached, because onAttachedToWindow and
     * onDetachedFromWindow handle the observer otherwise; this keeps it from being registered
     * twice or left on a detached view. The player list is then rebuilt and the selection cleared.
     * If the selection was already -1, that clear does nothing and the listener is not called.
     */
    public void setAdapter(@Nullable MapAdapter adapter) {
        if (this.adapter != null) {
            if (ViewCompat.isAttachedToWindow(this)) {
                this.adapter.unregisterDataSetObserver(dataSetObserver);
            }
        }
        this.adapter = adapter;
        if (adapter != null) {
            if (ViewCompat.isAttachedToWindow(this)) {
                adapter.registerDataSetObserver(dataSetObserver);
            }
        }
        updatePlayers();
        setSelectedPlayer(-1);
        invalidate();
    }

    public int getSelectedPlayer() {
        return selectedPlayer;
    }

    /**
     * Only a real change re-sorts, rebuilds the info view and notifies the listener; passing the
     * current value does nothing.
     */
    public void setSelectedPlayer(int selectedPlayer) {
        if (this.selectedPlayer != selectedPlayer) {
            this.selectedPlayer = selectedPlayer;
            updateSelectionAndPlayersRects();
            invalidate();
            onPlayerSelected(selectedPlayer);
        }
    }

    /**
     * Changing the trapezoid rebuilds translateMatrix and every player's rectangles.
     */
    public void setTopWidthMul(float topWidthMul){
        this.topWidthMul = topWidthMul;
        updateMatrix(getWidth(),getHeight());
        invalidate();
    }

    public void setMapDrawable(@Nullable Drawable mapDrawable) {
        this.mapDrawable = mapDrawable;
        updateMatrix(getWidth(), getHeight());
        invalidate();
    }

    public void setArrowColor(@NonNull ColorStateList color) {
        arrowColor = color;
        invalidate();
    }

    public void setBadgeGravity(int badgeGravity) {
        this.badgeGravity = badgeGravity;
        updatePlayersRects();
        invalidate();
    }

    /**
     * updateSelectionAndPlayersRects also re-places the info view and invalidates.
     */
    public void setInfoGravity(int infoGravity) {
        this.infoGravity = infoGravity;
        updateSelectionAndPlayersRects();
    }

    public void setPinDrawable(@Nullable Drawable drawable) {
        setPinDrawable(drawable, drawable);
    }

    public void setPinGravity(int gravity) {
        setPinGravity(gravity, gravity);
    }

    public void setPinTextColor(@NonNull ColorStateList color) {
        setPinTextColor(color, color);
    }

    /**
     * Applies the aliased typeface to the shared label paint.
     */
    public void setTypeface(@NonNull String typefaceAlias) {
        TypefacedViewHelper.setTypeface(getContext(), pinTextPaint, typefaceAlias);
        invalidate();
    }

    public void setArrowWidth(float width) {
        arrowWidth = width;
        arrowPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setOnPlayerSelectedListener(@Nullable OnPlayerSelectedListener playerSelectedListener) {
        this.playerSelectedListener = playerSelectedListener;
    }

    /**
     * Defaults come from dimension resources and are overridden by styled attributes when present.
     * Team-2 values are read after team 1 because each falls back to its team-1 counterpart, so a
     * layout that styles only team 1 styles both teams alike.
     */
    private void init(AttributeSet attrs) {
        pinTextSize = getResources().getDimension(R.dimen.match_map_default_pin_text_size);
        arrowLength = getResources().getDimension(R.dimen.match_map_default_arrow_length);
        arrowWidth = getResources().getDimension(R.dimen.match_map_default_arrow_width);
        pinSelectedTextSize = getResources().getDimension(R.dimen.match_map_default_pin_selected_text_size);
        if (attrs != null) {
            // Values are read by styleable index, and the TypedArray is recycled once all of them
            // are read.
            final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MatchMap);

            debugMode = a.getBoolean(7, debugMode);

            topWidthMul = a.getFloat(39, topWidthMul);
            mapWidth = a.getFloat(17, mapWidth);
            mapHeight = a.getFloat(16, mapHeight);

            mapDrawable = a.getDrawable(11);

            mapFieldPaddings.set(
                    a.getDimensionPixelOffset(13, 0),
                    a.getDimensionPixelOffset(15, 0),
                    a.getDimensionPixelOffset(14, 0),
                    a.getDimensionPixelOffset(12, 0)
            );

            pinTextSize = a.getDimension(38, pinTextSize);
            pinSelectedTextSize = a.getDimension(37, pinSelectedTextSize);

            pin1TextColor = a.getColorStateList(24);
            pin2TextColor = a.getColorStateList(33);

            pin1Drawable = a.getDrawable(18);
            pin2Drawable = a.getDrawable(27);
            pin1Gravity = a.getInt(19, pin1Gravity);
            // Falls back to the team-1 gravity just read, not to the field's initial value.
            pin2Gravity = a.getInt(28, pin1Gravity);
            pin1Offset.set(
                    a.getDimensionPixelOffset(20, 0),
                    a.getDimensionPixelOffset(21, 0)
            );
            pin2Offset.set(
                    a.getDimensionPixelOffset(29, pin1Offset.x),
                    a.getDimensionPixelOffset(30, pin1Offset.y)
            );

            pin1TextOffset.set(
                    a.getDimensionPixelOffset(25, 0),
                    a.getDimensionPixelOffset(26, 0)
            );
            pin2TextOffset.set(
                    a.getDimensionPixelOffset(34, pin1TextOffset.x),
                    a.getDimensionPixelOffset(35, pin1TextOffset.y)
            );

            // When unset, the selected text offset of pin 1 takes the plain text offset.
            pin1SelectedTextOffset.set(
                    a.getDimensionPixelOffset(22, pin1TextOffset.x),
                    a.getDimensionPixelOffset(23, pin1TextOffset.y)
            );
            pin2SelectedTextOffset.set(
                    a.getDimensionPixelOffset(31, pin1SelectedTextOffset.x),
                    a.getDimensionPixelOffset(32, pin1SelectedTextOffset.y)
            );

            String typefaceAlias = a.getString(36);
            if (!TextUtils.isEmpty(typefaceAlias)) {
                TypefacedViewHelper.setTypeface(getContext(), pinTextPaint, typefaceAlias);
            }

            // A missing team-2 pin reuses the team-1 drawable instance; draw reapplies state and
            // bounds for each player, so sharing one drawable works.
            if (pin2Drawable == null) {
                pin2Drawable = pin1Drawable;
            }

            badgeGravity = a.getInt(4, badgeGravity);
            badgeOffset.set(
                    a.getDimensionPixelOffset(5, 0),
                    a.getDimensionPixelOffset(6, 0)
            );

            infoGravity = a.getInt(8, infoGravity);
            infoOffset.set(
                    a.getDimensionPixelOffset(9, 0),
                    a.getDimensionPixelOffset(10, 0)
            );

            arrowWidth = a.getDimension(3, arrowWidth);
            ColorStateList arrowColor = a.getColorStateList(1);
            if (arrowColor != null) {
                this.arrowColor = arrowColor;
            }

            // The length default is three times the arrow width just resolved, so a 2px width
            // gives 6px, rather than the dimension resource loaded above.
            arrowLength = a.getDimension(2, arrowWidth * 3);

            // The attribute is in degrees and is stored in radians; the default π/6 goes in as 30
            // and comes back as π/6.
            arrowAngle = Math.PI * a.getFloat(0, (float)(arrowAngle * 180 / Math.PI)) / 180;

            a.recycle();
        }
        // Label colors default to white and team 2 copies team 1; this runs even when there are no
        // attributes.
        if (pin1TextColor == null) {
            pin1TextColor = ContextCompat.getColorStateList(getContext(), android.R.color.white);
        }
        if (pin2TextColor == null) {
            pin2TextColor = pin1TextColor;
        }
        // Stroke is only the starting style; drawArrow switches between stroke for the shaft and
        // fill for the head.
        arrowPaint.setStyle(Paint.Style.STROKE);
        arrowPaint.setAntiAlias(true);
        arrowPaint.setStrokeWidth(arrowWidth);

        if (debugMode) {
            debugPaint = new Paint();
            debugPaint.setColor(Color.YELLOW);
            debugPaint.setStyle(Paint.Style.STROKE);
            debugPaint.setStrokeWidth(2);
            debugPaint.setAntiAlias(true);
        }

        // Layout editor preview only: a sample adapter with the four field corners and one inner
        // point, so pin placement can be checked against the debug outline.
        if (isInEditMode() && debugMode) {
            setAdapter(new BaseMapAdapter() {

                // Points are computed when the adapter is created, from the topWidthMul and map
                // size already read. The last point sits at mapHeight / (1/topWidthMul + 1); with
                // topWidthMul 0.5 and mapHeight 90 that is 90 / 3 = 30.
                private PointF[] points = new PointF[]{
                        new PointF((1 - topWidthMul) * mapWidth / 2, 0),
                        new PointF(0, mapHeight),
                        new PointF(mapWidth, mapHeight),
                        new PointF(mapWidth - (1 - topWidthMul) * mapWidth / 2, 0),
                        new PointF(mapWidth / 2, mapHeight / (1/topWidthMul + 1)),
                };

                @Override
                public int getPlayersCount() {
                    return points.length;
                }

                // Even positions go to team 1 and odd ones to team 2.
                @Override
                public int getPlayerCommand(int playerPosition) {
                    return playerPosition % 2 == 0 ? 1 : 2;
                }

                @Override
                public PointF getPlayerCoordinates(int playerPosition) {
                    return points[playerPosition];
                }

                @Override
                public String getPlayerNumber(int playerPosition) {
                    return String.valueOf(playerPosition);
                }

                // Only the inner point gets an arrow, aimed at the middle of the top edge.
                @Override
                public PointF getPlayerArrowTarget(int playerPosition) {
                    if (playerPosition == 4) {
                        return new PointF(mapWidth / 2, 0);
                    }
                    return null;
                }

                @Override
                public View getViewForSelectedPlayer(int playerPosition) {
                    return null;
                }
            });
        }

    }

    /**
     * The map fit depends on the view size, so the matrices, player rectangles and info view
     * placement are rebuilt on each size change.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        updateMatrix(w, h);
        updateSelectionAndPlayersRects();
    }

    /**
     * Builds translateMatrix in three stages: map coordinates to the field trapezoid in drawable
     * pixels, drawable pixels to the fitted content area, then a shift by the padding. With no map
     * drawable both matrices stay identity, and adapter coordinates are used directly as view
     * pixels. Player rectangles are refreshed at the end because they cache mapped positions.
     */
    private void updateMatrix(int w, int h) {
        mapPaintMatrix.reset();
        translateMatrix.reset();
        if (mapDrawable != null) {
            Rect mapDrawableRect = new Rect(0, 0, mapDrawable.getIntrinsicWidth(), mapDrawable.getIntrinsicHeight());
            RectF mapViewRect = new RectF(0, 0, w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
            mapPaintMatrix.setRectToRect(new RectF(mapDrawableRect), mapViewRect, Matrix.ScaleToFit.CENTER);
            // Bounds stay at intrinsic size because scaling to the view is done by mapPaintMatrix
            // in dispatchDraw.
            mapDrawable.setBounds(mapDrawableRect);
            // Map corners and field corners are listed in the same order (left-top, left-bottom,
            // right-bottom, right-top), so setPolyToPoly pairs them point by point.
            float mapRectFlat[] = new float[] {0,0, 0,mapHeight, mapWidth,mapHeight, mapWidth,0};
            // With intrinsic width 1000, side insets of 50 and topWidthMul 0.6, the shift is (900
            // × 0.4) / 2 = 180: the top corners land at x 230 and 770 while the bottom ones stay
            // at 50 and 950.
            float horizontalShift = (mapDrawable.getIntrinsicWidth() - mapFieldPaddings.left - mapFieldPaddings.right) * (1 - topWidthMul) / 2;
            float fieldRectFlat[] = new float[]{
                    mapFieldPaddings.left + horizontalShift, mapFieldPaddings.top, //left-top
                    mapFieldPaddings.left, mapDrawable.getIntrinsicHeight() - mapFieldPaddings.bottom, //left-bottom
                    mapDrawable.getIntrinsicWidth() - mapFieldPaddings.right, mapDrawable.getIntrinsicHeight() - mapFieldPaddings.bottom, //right-bottom
                    mapDrawable.getIntrinsicWidth() - mapFieldPaddings.right - horizontalShift, mapFieldPaddings.top, //right-top
            };
            // Outside the editor the four-point mapping gives a perspective transform. In the
            // editor a plain scale and translate into the inset rectangle is used, ignoring
            // topWidthMul.
            if (!isInEditMode()) {
                translateMatrix.setPolyToPoly(mapRectFlat, 0, fieldRectFlat, 0, 4);
            } else {
                translateMatrix.postScale(
                        (mapDrawable.getIntrinsicWidth() - mapFieldPaddings.left - mapFieldPaddings.right) / mapWidth,
                        (mapDrawable.getIntrinsicHeight() - mapFieldPaddings.top - mapFieldPaddings.bottom) / mapHeight);
                translateMatrix.postTranslate(mapFieldPaddings.left, mapFieldPaddings.top);
            }
            // mapPoints overwrites fieldRectFlat in place, so this must run after setPolyToPoly
            // has used the original corners. The path outlines the trapezoid in view pixels.
            if (debugMode) {
                final Matrix concatedMatrix = new Matrix();
                concatedMatrix.postConcat(mapPaintMatrix);
                concatedMatrix.postTranslate(getPaddingLeft(), getPaddingTop());
                concatedMatrix.mapPoints(fieldRectFlat);
                debugPath = new Path();
                debugPath.moveTo(fieldRectFlat[6], fieldRectFlat[7]);
                debugPath.lineTo(fieldRectFlat[0], fieldRectFlat[1]);
                debugPath.lineTo(fieldRectFlat[2], fieldRectFlat[3]);
                debugPath.lineTo(fieldRectFlat[4], fieldRectFlat[5]);
                debugPath.lineTo(fieldRectFlat[6], fieldRectFlat[7]);
                debugPath.close();
            }
            // Appended after the field mapping so that the combined matrix takes a map point all
            // the way to view pixels.
            translateMatrix.postConcat(mapPaintMatrix);
            translateMatrix.postTranslate(getPaddingLeft(), getPaddingTop());
        }
        updatePlayersRects();
    }

    /**
     * The map-space corners in updateMatrix are built from these values, so player coordinates are
     * read relative to them.
     */
    public void setMapSize(float width, float height) {
        mapWidth = width;
        mapHeight = height;
        updateMatrix(getWidth(), getHeight());
        invalidate();
    }

    public void setPinDrawables(@Nullable Drawable pin1Drawable, @Nullable Drawable pin2Drawable) {
        this.pin1Drawable = pin1Drawable;
        this.pin2Drawable = pin2Drawable;
        updatePlayersRects();
        invalidate();
    }

    /**
     * The angle here is in radians, unlike the degree value read from the layout.
     */
    public void setArrowGeometry(double angle, float length, float width) {
        arrowAngle = angle;
        arrowLength = length;
        arrowWidth = width;
        arrowPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setBadgeOffset(int x, int y) {
        badgeOffset.set(x, y);
        updatePlayersRects();
        invalidate();
    }

    public void setInfoOffset(int x, int y) {
        infoOffset.set(x, y);
        updateSelectionAndPlayersRects();
    }

    public void setMapFieldPaddings(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom, float topWidthMul) {
        mapFieldPaddings.set(paddingLeft, paddingTop, paddingRight, paddingBottom);
        this.topWidthMul = topWidthMul;
        updateMatrix(getWidth(), getHeight());
        updateSelectionAndPlayersRects();
    }

    public void setPinDrawable(@Nullable Drawable pin1Drawable, @Nullable Drawable pin2Drawable) {
        this.pin1Drawable = pin1Drawable;
        this.pin2Drawable = pin2Drawable;
        updateSelectionAndPlayersRects();
    }

    public void setPinGravity(int pin1Gravity, int pin2Gravity) {
        this.pin1Gravity = pin1Gravity;
        this.pin2Gravity = pin2Gravity;
        updateSelectionAndPlayersRects();
    }

    public void setPinOffset(int offsetX, int offsetY) {
        setPinOffset(offsetX, offsetY, offsetX, offsetY);
    }

    public void setPinOffset(int team1OffsetX, int team1OffsetY, int team2OffsetX, int team2OffsetY) {
        this.pin1Offset.set(team1OffsetX, team1OffsetY);
        this.pin2Offset.set(team2OffsetX, team2OffsetY);
        updatePlayersRects();
        invalidate();
    }

    /**
     * Colors are read only while drawing, so no rectangles need recomputing.
     */
    public void setPinTextColor(@NonNull ColorStateList team1Color, @NonNull ColorStateList team2Color) {
        pin1TextColor = team1Color;
        pin2TextColor = team2Color;
        invalidate();
    }

    /**
     * Text size changes the measured bounds used to center labels, so the rectangles are
     * recomputed.
     */
    public void setPinTextSize(float size, float selectedSize) {
        pinTextSize = size;
        pinSelectedTextSize = selectedSize;
        updatePlayersRects();
        invalidate();
    }

    public void setPinTextOffset(int offsetX, int offsetY) {
        setPinTextOffset(offsetX, offsetY, offsetX, offsetY, offsetX, offsetY, offsetX, offsetY);
    }

    public void setPinTextOffset(int offsetX, int offsetY, int selectedOffsetX, int selectedOffsetY) {
        pin1TextOffset.set(offsetX, offsetY);
        pin2TextOffset.set(offsetX, offsetY);
        pin1SelectedTextOffset.set(selectedOffsetX, selectedOffsetY);
        pin2SelectedTextOffset.set(selectedOffsetX, selectedOffsetY);
        updatePlayersRects();
        invalidate();
    }

    public void setPinTextOffset(int team1OffsetX, int team1OffsetY, int team2OffsetX, int team2OffsetY, int selectedTeam1OffsetX, int selectedTeam1OffsetY, int selectedTeam2OffsetX, int selectedTeam2OffsetY) {
        pin1TextOffset.set(team1OffsetX, team1OffsetY);
        pin2TextOffset.set(team2OffsetX, team2OffsetY);
        pin1SelectedTextOffset.set(selectedTeam1OffsetX, selectedTeam1OffsetY);
        pin2SelectedTextOffset.set(selectedTeam2OffsetX, selectedTeam2OffsetY);
        updatePlayersRects();
        invalidate();
    }

    /**
     * Layers from bottom to top: map image, debug outline, all arrows, all pins with labels and
     * badges, then child views such as the info view. Arrows get their own pass, so no arrow
     * covers any pin.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mapDrawable != null) {
            // Saving and restoring keeps the map's scale from affecting player drawing, whose
            // rectangles are already in view pixels.
            int saveCount = canvas.getSaveCount();
            canvas.save();
            canvas.translate(getPaddingLeft(), getPaddingTop());
            canvas.concat(mapPaintMatrix);
            mapDrawable.draw(canvas);
            canvas.restoreToCount(saveCount);
        }
        if (debugMode && debugPath != null) {
            canvas.drawPath(debugPath, debugPaint);
        }
        for (Player player : players) {
            player.drawArrow(canvas);
        }
        for (Player player : players) {
            player.draw(canvas);
        }
        super.dispatchDraw(canvas);
    }

    /**
     * Places an intrinsicWidth × intrinsicHeight box against an anchor point using only the pull
     * bits of each axis. No pull centers the box on the point; pull-after ends the box at the
     * point; pull-before, or both bits, makes the point the top-left corner. For example, BOTTOM |
     * CENTER_HORIZONTAL with anchor (100, 200) and size 40 × 60 gives Rect(80, 140, 120, 200), a
     * pin standing on the point. The anchor PointF is shifted in place.
     */
    private Rect getRectByGravity(PointF position, int gravity, int intrinsicWidth, int intrinsicHeight) {
        final int pullMask = Gravity.AXIS_PULL_BEFORE | Gravity.AXIS_PULL_AFTER;
        final int horizontalGravity = gravity & pullMask;
        final int verticalGravity = (gravity >> Gravity.AXIS_Y_SHIFT) & pullMask;
        //adjust horizontal position
        switch (horizontalGravity) {
            case 0:
                // Integer halving rounds toward zero, so an odd width of 41 shifts by 20.
                position.offset(-intrinsicWidth / 2, 0);
                break;
            case Gravity.AXIS_PULL_AFTER:
                position.offset(-intrinsicWidth, 0);
                break;
            default:
                //do nothing, we by default draw rect on left side
                break;
        }
        //adjust vertical position
        switch (verticalGravity) {
            case 0:
                position.offset(0, -intrinsicHeight / 2);
                break;
            case Gravity.AXIS_PULL_AFTER:
                position.offset(0, -intrinsicHeight);
                break;
            default:
                //do nothing, we by default draw rect on top side
                break;
        }
        // The int casts truncate the shifted coordinates toward zero.
        return new Rect((int) position.x, (int) position.y, (int) position.x + intrinsicWidth, (int) position.y + intrinsicHeight);
    }

    /**
     * The callback is chosen from the field, not the argument; when called from setSelectedPlayer
     * both hold the same value.
     */
    private void onPlayerSelected(int playerPosition) {
        if (playerSelectedListener != null) {
            if (selectedPlayer == -1) {
                playerSelectedListener.onNoPlayerSelected();
            } else {
                playerSelectedListener.onPlayerSelected(playerPosition);
            }
        }
    }

    /**
     * Each Player holds only its adapter position and reads coordinates, team and number from the
     * adapter on demand, so the adapter must answer consistently for every position until it
     * reports a change. Rectangles are computed before sorting, and the sort compares live adapter
     * y values.
     */
    private void updatePlayers() {
        players.clear();
        if (adapter != null) {
            for (int i = 0; i < adapter.getPlayersCount(); i++) {
                Player player = new Player(i);
                player.updateRects();
                players.add(player);
            }
            Collections.sort(players);
        }
    }

    private void updatePlayersRects() {
        for (Player player : players) {
            player.updateRects();
        }
    }

    /**
     * The observer is dropped while detached and the badge drawables are released; both come back
     * after reattaching, the badges lazily.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        badgeCache.clear();
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataSetObserver);
        }
    }

    /**
     * Changes made while detached were not observed, so the player list is rebuilt on every
     * attach.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        updatePlayers();
    }

    /**
     * Every down event is consumed so that the matching up arrives here. An up that ends on the
     * info view goes to the default View handling; any other up selects the pin under the finger,
     * or clears the selection when no pin is hit.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                //check if selected player info click, then let him know
                if (selectedPlayerInfoView != null) {
                    final Rect infoViewRect = new Rect();
                    // getHitRect gives the child's bounds in this view's coordinates, the same
                    // space as the event's x and y.
                    selectedPlayerInfoView.getHitRect(infoViewRect);
                    if (infoViewRect.contains(x, y)) {
                        super.onTouchEvent(event);
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP: {
                //check if selected player info click, then let him know
                if (selectedPlayerInfoView != null && selectedPlayer != -1) {
                    final Rect infoViewRect = new Rect();
                    selectedPlayerInfoView.getHitRect(infoViewRect);
                    if (infoViewRect.contains(x, y)) {
                        super.onTouchEvent(event);
                        return true;
                    }
                }
                // The whole list is scanned and the last hit wins. Because the list is in draw
                // order, that is the pin drawn on top, so overlapping pins resolve to the visible
                // one and the selected pin takes priority.
                int playerPosition = -1;
                for (Player player : players) {
                    if (player.pinRect != null && player.pinRect.contains(x, y)) {
                        playerPosition = player.position;
                    }
                }
                setSelectedPlayer(playerPosition);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Sizes the view to the map drawable's intrinsic size plus padding. When either dimension is
     * free, it tries to match the drawable's aspect ratio by shrinking one side: width first, and
     * height only if the width could not be adjusted. For example, a 400 × 300 drawable with no
     * padding, width EXACTLY 200 and height AT_MOST 1000 starts at 200 × 300; the adjusted height
     * 200 / 1.333 = 150 fits under 300, giving 200 × 150.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final float aspectRatio;
        final boolean shouldAdjustWidth;
        final boolean shouldAdjustHeight;
        final int drawableHeight;
        final int drawableWidth;
        if (mapDrawable == null) {
            drawableWidth = drawableHeight = 0;
            shouldAdjustWidth = shouldAdjustHeight = false;
            aspectRatio = 0;
        } else {
            final int intrinsicWidth = mapDrawable.getIntrinsicWidth();
            final int intrinsicHeight = mapDrawable.getIntrinsicHeight();
            // Drawables without an intrinsic size report -1; substituting 1 keeps the ratio
            // defined and avoids dividing by zero.
            drawableWidth = intrinsicWidth > 0 ? intrinsicWidth : 1;
            drawableHeight = intrinsicHeight > 0 ? intrinsicHeight : 1;
            shouldAdjustWidth = widthMode != MeasureSpec.EXACTLY;
            shouldAdjustHeight = heightMode != MeasureSpec.EXACTLY;
            aspectRatio = drawableWidth / (float) drawableHeight;
        }

        int width = getPaddingLeft() + getPaddingRight() + drawableWidth;
        int height = getPaddingTop() + getPaddingBottom() + drawableHeight;

        final int measuredWidth;
        final int measuredHeight;

        if (shouldAdjustWidth || shouldAdjustHeight) {
            // At least one dimension is not fixed, we can adjust it if we have a
            // valid ratio value.
            int widthSize = resolveAdjustedSize(width, Integer.MAX_VALUE, widthMeasureSpec);
            int heightSize = resolveAdjustedSize(height, Integer.MAX_VALUE, heightMeasureSpec);

            if (aspectRatio != 0) {
                final float contentHeight = heightSize - getPaddingTop() - getPaddingBottom();
                final float specAspectRatio = (widthSize - getPaddingLeft() - getPaddingRight()) / contentHeight;
                final float aspectDeltha = Math.abs(specAspectRatio - aspectRatio);

                // This tolerance absorbs float rounding, so a spec that already matches the ratio
                // is left as it is.
                if (aspectDeltha > 0.0000001) {
                    boolean done = false;

                    if (shouldAdjustWidth) {
                        int adjustedWidthSize = (int) (aspectRatio * contentHeight) + getPaddingLeft() + getPaddingRight();
                        // An adjusted size is accepted only if it is no larger than the resolved
                        // size, so this step can shrink a side but never grow it.
                        if (adjustedWidthSize <= widthSize) {
                            widthSize = adjustedWidthSize;
                            done = true;
                        }
                    }

                    if (!done && shouldAdjustHeight) {
                        int adjustedHeightSize = (int) ((widthSize - getPaddingLeft() - getPaddingRight()) / aspectRatio)
                                + getPaddingTop() + getPaddingBottom();
                        if (adjustedHeightSize <= heightSize) {
                            heightSize = adjustedHeightSize;
                        }
                    }
                }
            }
            measuredWidth = widthSize;
            measuredHeight = heightSize;
        } else {
            // Reached with no map drawable, where the size is just the padding, or with both
            // dimensions EXACTLY.
            width = Math.max(width, getSuggestedMinimumWidth());
            height = Math.max(height, getSuggestedMinimumHeight());
            // We are either don't want to preserve the drawables aspect ratio,
            // or we are not allowed to change view dimensions. Just measure in
            // the normal way.
            measuredWidth = resolveSizeAndState(width, widthMeasureSpec, 0);
            measuredHeight = resolveSizeAndState(height, heightMeasureSpec, 0);
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * Resolves a desired size against a measure spec with an extra cap; onMeasure passes
     * Integer.MAX_VALUE, so the cap has no effect there. A desired size of 300 gives 250 under
     * AT_MOST 250, 300 under UNSPECIFIED and 500 under EXACTLY 500.
     */
    private int resolveAdjustedSize(int desiredSize, int maxSize, int measureSpec) {
        int result = desiredSize;
        final int specMode = MeasureSpec.getMode(measureSpec);
        final int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                // Parent says we can be as big as we want. Just don't be larger
                // than the max size imposed on ourselves.
                result = Math.min(desiredSize, maxSize);
                break;
            case MeasureSpec.AT_MOST:
                // Parent says we can be as big as we want, up to specSize.
                // Don't be larger than specSize, and don't be larger than
                // the max size imposed on ourselves.
                result = Math.min(Math.min(desiredSize, specSize), maxSize);
                break;
            case MeasureSpec.EXACTLY:
                // No choice. Do what we are told.
                result = specSize;
                break;
        }
        return result;
    }

    /**
     * Shared refresh after selection or geometry changes. It re-sorts so the selected player moves
     * to the end, then recomputes every rectangle with the selection-dependent text size and
     * offsets, then replaces the info view. The old view is always removed first, so a selection
     * of -1, or an adapter returning null, leaves no info view.
     */
    private void updateSelectionAndPlayersRects() {
        Collections.sort(players);
        updatePlayersRects();
        if (selectedPlayerInfoView != null) {
            removeView(selectedPlayerInfoView);
            selectedPlayerInfoView = null;
        }
        if (adapter != null) {
            if (selectedPlayer != -1) {
                selectedPlayerInfoView = adapter.getViewForSelectedPlayer(selectedPlayer);
                if (selectedPlayerInfoView != null) {
                    for (Player player : players) {
                        if (player.isSelected()) {
                            float fl[] = new float[]{
                                    player.getCoordinates().x,
                                    player.getCoordinates().y,
                            };
                            // The info view is anchored at the player's mapped point plus
                            // infoOffset, not at the pin rectangle.
                            translateMatrix.mapPoints(fl);
                            PointF infoPosition = new PointF(infoOffset);
                            infoPosition.offset(fl[0], fl[1]);
                            // The view is measured against the full view size so the clamping
                            // below has its final width and height.
                            selectedPlayerInfoView.measure(
                                    MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
                                    MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST)
                            );
                            Rect rect = getRectByGravity(
                                    infoPosition,
                                    infoGravity,
                                    selectedPlayerInfoView.getMeasuredWidth(),
                                    selectedPlayerInfoView.getMeasuredHeight()
                            );
                            // Pushes the box back inside the view, left before right and top
                            // before bottom; a left of -15 moves it 15px right. A box wider or
                            // taller than the view ends up aligned to the right or bottom edge.
                            if (rect.left < 0) {
                                rect.offset(-rect.left, 0);
                            }
                            if (rect.right > getWidth()) {
                                rect.offset(getWidth() - rect.right, 0);
                            }
                            if (rect.top < 0) {
                                rect.offset(0, -rect.top);
                            }
                            if (rect.bottom > getHeight()) {
                                rect.offset(0, getHeight() - rect.bottom);
                            }
                            LayoutParams params = new LayoutParams(rect.width(), rect.height());
                            // FrameLayout places children inside its padding, so subtracting the
                            // padding makes the margins put the child at rect's view coordinates.
                            params.setMargins(rect.left - getPaddingLeft(), rect.top - getPaddingTop(), 0, 0);
                            addView(selectedPlayerInfoView, params);
                            break;
                        }
                    }
                }
            }
        }
        invalidate();
    }

    /**
     * onPlayerSelected receives the new adapter position, and onNoPlayerSelected runs when the
     * selection changes to -1.
     */
    public interface OnPlayerSelectedListener {
        void onPlayerSelected(int selectedPlayer);

        void onNoPlayerSelected();
    }

    /**
     * Per-position rendering state: caches pin, label and badge placement in view pixels and draws
     * them. All other data is fetched from the adapter on each call.
     */
    private class Player implements Comparable<Player> {

        private final int position;
        private PointF offset;
        private PointF textOffset;
        private Rect pinRect;
        private Rect badgeRect;

        Player(int position) {
            this.position = position;
        }

        private int getCommandId() {
            return adapter.getPlayerCommand(position);
        }

        private PointF getCoordinates() {
            return adapter.getPlayerCoordinates(position);
        }

        private PointF getArrowTarget() {
            return adapter.getPlayerArrowTarget(position);
        }

        private String getNumber() {
            return adapter.getPlayerNumber(position);
        }

        private Drawable getBadge() {
            @DrawableRes final Integer badgeId = adapter.getPlayerBadge(position);
            if (badgeId != null) {
                Drawable badgeDrawable = badgeCache.get(badgeId);
                if (badgeDrawable == null) {
                    badgeDrawable = ContextCompat.getDrawable(getContext(), badgeId);
                    badgeCache.put(badgeId, badgeDrawable);
                }
                return badgeDrawable;
            }
            return null;
        }

        private boolean isSelected() {
            return selectedPlayer == position;
        }

        /**
         * The selected player sorts last and the others by ascending map y, so players lower on
         * the field are drawn over those above them. Each comparison queries the adapter again.
         */
        @Override
        public int compareTo(@NonNull Player anotherPlayer) {
            if (this.isSelected()) {
                return 1;
            } else if (anotherPlayer.isSelected()) {
                return -1;
            } else {
                return Float.compare(this.getCoordinates().y, anotherPlayer.getCoordinates().y);
            }
        }

        /**
         * Must run after translateMatrix changes and after selection changes, because the mapped
         * point, pin state, text size and text offset all depend on them. Command id 1 uses the
         * team-1 settings; every other id uses team 2.
         */
        void updateRects() {
            final Drawable pinDrawable = getCommandId() == 1 ? pin1Drawable : pin2Drawable;

            float fl[] = new float[]{
                    getCoordinates().x,
                    getCoordinates().y,
            };
            translateMatrix.mapPoints(fl);
            offset = new PointF(fl[0], fl[1]);

            if (pinDrawable != null) {
                // State is set before the intrinsic size is read, so a state list drawable whose
                // size varies by state reports the selected size.
                pinDrawable.setState(isSelected() ? STATE_LIST_SELECTED : null);
                PointF drawableOffset = new PointF(getCommandId() == 1 ? pin1Offset : pin2Offset);
                int drawableGravity = getCommandId() == 1 ? pin1Gravity : pin2Gravity;
                drawableOffset.offset(fl[0], fl[1]);
                pinRect = getRectByGravity(drawableOffset, drawableGravity, pinDrawable.getIntrinsicWidth(), pinDrawable.getIntrinsicHeight());
            }

            String text = getNumber();
            if (!TextUtils.isEmpty(text)) {
                float textSize = isSelected() ? pinSelectedTextSize : pinTextSize;
                pinTextPaint.setTextSize(textSize);
                Rect bounds = new Rect();
                pinTextPaint.getTextBounds(text, 0, text.length(), bounds);
                if (getCommandId() == 1) {
                    textOffset = new PointF(isSelected() ? pin1SelectedTextOffset : pin1TextOffset);
                } else {
                    textOffset = new PointF(isSelected() ? pin2SelectedTextOffset : pin2TextOffset);
                }
                // Text bounds are measured from the baseline, so subtracting their center puts the
                // middle of the glyphs on the point. Bounds (2, -22, 34, 0), centered at (18,
                // -11), with point (100, 200) and offset (0, -20) give a baseline origin of (82,
                // 191).
                textOffset.offset(fl[0] - bounds.centerX(), fl[1] - bounds.centerY());
            }

            final Drawable badgeDrawable = getBadge();
            if (badgeDrawable != null) {
                badgeDrawable.setState(isSelected() ? STATE_LIST_SELECTED : null);
                PointF drawableOffset = new PointF(badgeOffset);
                drawableOffset.offset(fl[0], fl[1]);
                badgeRect = getRectByGravity(drawableOffset, badgeGravity, badgeDrawable.getIntrinsicWidth(), badgeDrawable.getIntrinsicHeight());
            }
        }

        /**
         * Pin and badge drawables may be shared by several players, so state and bounds are set
         * again right before each draw.
         */
        void draw(Canvas canvas) {
            final Drawable pinDrawable = getCommandId() == 1 ? pin1Drawable : pin2Drawable;
            if (pinDrawable != null && pinRect != null) {
                pinDrawable.setState(isSelected() ? STATE_LIST_SELECTED : null);
                pinDrawable.setBounds(pinRect);
                pinDrawable.draw(canvas);
            }

            ColorStateList textColor = getCommandId() == 1 ? pin1TextColor : pin2TextColor;
            String text = getNumber();
            if (!TextUtils.isEmpty(text) && textColor != null && textOffset != null) {
                float textSize = isSelected() ? pinSelectedTextSize : pinTextSize;
                // Falls back to the list's default color when no entry matches the state.
                int color = textColor.getColorForState(isSelected() ? STATE_LIST_SELECTED : null, textColor.getDefaultColor());
                pinTextPaint.setTextSize(textSize);
                pinTextPaint.setColor(color);
                canvas.drawText(text, textOffset.x, textOffset.y, pinTextPaint);
            }

            final Drawable badgeDrawable = getBadge();
            if (badgeDrawable != null && badgeRect != null) {
                badgeDrawable.setState(isSelected() ? STATE_LIST_SELECTED : null);
                badgeDrawable.setBounds(badgeRect);
                badgeDrawable.draw(canvas);
            }
        }

        /**
         * Draws a line from the player's mapped point to its arrow target, ending in a filled
         * triangular head at the target. The shaft stops half an arrow length short of the tip, so
         * its stroke ends inside the head.
         */
        void drawArrow(Canvas canvas) {
            if (getArrowTarget() == null) {
                return;
            }
            float fl[] = new float[]{
                    getCoordinates().x,
                    getCoordinates().y,
                    getArrowTarget().x,
                    getArrowTarget().y,
            };
            translateMatrix.mapPoints(fl);

            int color = arrowColor.getColorForState(isSelected() ? STATE_LIST_SELECTED : null, arrowColor.getDefaultColor());
            arrowPaint.setColor(color);

            // This angle points from the target back toward the player, and the wings lie
            // arrowAngle to either side of it. With the player at (0, 0), target (100, 0), angle
            // π/6 and length 30, the base angle is π, the wings sit at about (74, -15) and (74,
            // 15), and the shaft ends at (85, 0).
            double baseArrowAngle = Math.atan2(fl[1] - fl[3], fl[0] - fl[2]);

            PointF point1 = new PointF(fl[2], fl[3]);
            point1.offset((float)Math.cos(arrowAngle + baseArrowAngle) * arrowLength, (float)Math.sin(arrowAngle + baseArrowAngle) * arrowLength);
            PointF point2 = new PointF(fl[2], fl[3]);
            point2.offset((float)Math.cos(-arrowAngle + baseArrowAngle) * arrowLength, (float)Math.sin(-arrowAngle + baseArrowAngle) * arrowLength);
            PointF streamEndPoint = new PointF(fl[2], fl[3]);
            streamEndPoint.offset((float)Math.cos(baseArrowAngle) * arrowLength / 2, (float)Math.sin(baseArrowAngle) * arrowLength / 2);

            arrowPaint.setStyle(Paint.Style.STROKE);
            canvas.drawLine(fl[0], fl[1], streamEndPoint.x, streamEndPoint.y, arrowPaint);

            Path path = new Path();
            path.moveTo(fl[2], fl[3]);
            path.lineTo(point1.x, point1.y);
            path.lineTo(point2.x, point2.y);
            path.close();
            // Fill makes the head a solid triangle.
            arrowPaint.setStyle(Paint.Style.FILL);

            canvas.drawPath(path, arrowPaint);
        }
    }

    /**
     * Marker annotation with no elements, kept in class files but not visible at runtime.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface CommandId {
    }

    /**
     * Passes adapter notifications on to the view; it is registered only while the view is
     * attached.
     */
    private class AdapterDataSetObserver extends DataSetObserver {

        /**
         * Rebuilds the player list from scratch. If the selected position no longer exists, the
         * selection is cleared, which also notifies the listener; a selection of 5 with a new
         * count of 5 is cleared. Otherwise the info view is rebuilt for the same position.
         */
        @Override
        public void onChanged() {
            badgeCache.clear();
            updatePlayers();
            if (players.size() <= selectedPlayer) {
                setSelectedPlayer(-1);
            } else {
                updateSelectionAndPlayersRects();
            }
            invalidate();
        }

        @Override
        public void onInvalidated() {
            Collections.sort(players);
            updateSelectionAndPlayersRects();
            invalidate();
        }
    }
}

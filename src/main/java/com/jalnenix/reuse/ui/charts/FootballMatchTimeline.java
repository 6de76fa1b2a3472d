/*
 * Draws a football match as a horizontal line showing one 45-minute half at a time, with a fill up
 * to the current minute, event icons placed by minute, and buttons at either end that animate the
 * view to the other half. A TimelineAdapter supplies the events, the match minute, the current
 * half and the labels; the view reads it on every draw and reports taps back through eventClicked.
 * Measuring computes the line's start and width, layout places the buttons, and onDraw both paints
 * and records each event's bounds in drawnEvents, which touch handling then searches, so
 * hit-testing only sees what was last drawn. Touch down either starts a slide or marks the nearest
 * event as pressed, and touch up turns that press into a selection. The displayed half and the
 * selection survive view recreation through SavedState.
 */
package com.jalnenix.reuse.ui.charts;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.Observable;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.Property;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.R;
import com.jalnenix.reuse.ui.text.TypefacedViewHelper;

import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class FootballMatchTimeline extends View {

    /**
     * Length of one half in minutes; each half maps onto the whole timelineWidth, so with a width
     * of 900 px one minute spans 20 px.
     */
    private static final int MINUTES_IN_PERIOD = 45;

    //width of timeline on half period minus enlargements and pictures
    private int timelineWidth;

    //Left side padding of timeline. Equals to width of start half fulltime button enlargement or 0 if no such button
    private int timelineStartX;

    //Center of timeline. Position of Y axis depends on this coordinate. Event positon depends on this coordinate also
    private int centerY;

    //True if sliding from one period to another in progress
    private boolean slideInProgress;

    /**
     * 1 or 2 at rest, a value between them while slidePeriod animates. Every position calculation
     * treats (displayedPeriod - 1) * 45 as the first minute shown, so at 1.5 the line covers
     * minutes 22.5 to 67.5 and events move across it; the exact checks against 1 and 2 in onDraw
     * hide both buttons mid-slide.
     */
    private float displayedPeriod;

    /**
     * May be null; then only the empty line and, on half 2, the previous button are drawn.
     */
    private TimelineAdapter timelineAdapter;
    /**
     * One observer instance is moved from adapter to adapter in setTimelineAdapter;
     * android.database.Observable throws if the same instance is registered twice on one
     * observable, which is why the old adapter is unregistered first.
     */
    private final TimelineDataObserver observer = new TimelineDataObserver();

    private int timelineEmptyColor;
    private int timelineFillColor;

    private Drawable nextPeriodButtonDrawable;
    private Drawable previousPeriodButtonDrawable;
    private Drawable selectionDrawable;

    private Drawable homeTeamGoalDrawable;
    private Drawable awayTeamGoalDrawable;

    private Drawable replaceEventDrawable;

    private Drawable yellowCardEventDrawable;

    private Drawable redCardEventDrawable;

    private Drawable multipleEventsIcon;

    private String nextPeriodTitle;
    private String previousPeriodTitle;

    private int textSize;
    private int textColor;

    /**
     * Vertical distance in pixels between the main line and the rows for cards, substitutions and
     * grouped events: above the line for the home team, below it for the away team. The running
     * minute text also uses the upper row.
     */
    private int secondaryEventsAxisPadding;
    private final Paint textPaint;

    private final Paint emptyTimelinePaint;
    private final Paint fillTimelinePaint;

    /**
     * Hit area for the next-half button. It stays an empty Rect until onDraw first shows the
     * button, and from then on refers to the same object as nextPeriodCalculatedBounds.
     */
    private Rect nextPeriodDrawnBounds;
    /**
     * Filled in onLayout and used both to draw and to hit-test the previous-half button.
     */
    private Rect previousPeriodDrawnBounds;
    /**
     * Last bounds each event was drawn with, keyed by MatchEvent equality (type, minute, period
     * and side, not id), so events equal in those share one Rect. Entries for events outside the
     * shown half keep stale bounds, which is why findNearestEvent filters by period.
     */
    private HashMap<MatchEvent, Rect> drawnEvents;
    /**
     * Event under the current press plus its bounds; set on down, cleared on up or cancel, and
     * drawn with the pressed state in between.
     */
    private Pair<MatchEvent, Rect> pressedMatchEventRectPair;
    /**
     * Compared with equals in drawEvent, so an equal instance, such as one restored from a parcel,
     * is still matched.
     */
    private MatchEvent selectedMatchEvent;

    /**
     * All three constructors set the same defaults before init, so XML attributes override
     * identical starting values. textSize and secondaryEventsAxisPadding defaults are raw pixels,
     * since init hands them unchanged to getDimensionPixelSize and Paint.setTextSize.
     */
    public FootballMatchTimeline(Context context) {
        super(context);
        this.slideInProgress = false;
        displayedPeriod = 1;
        timelineEmptyColor = Color.BLACK;
        timelineFillColor = Color.WHITE;
        secondaryEventsAxisPadding = 40;
        textColor = Color.WHITE;
        textSize = 12;

        textPaint = new Paint();
        emptyTimelinePaint = new Paint();
        fillTimelinePaint = new Paint();

        nextPeriodDrawnBounds = new Rect();
        previousPeriodDrawnBounds = new Rect();
        drawnEvents = new HashMap<>();
        // Passing null skips the attribute read but still configures the paints.
        init(null);
    }

    public FootballMatchTimeline(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.slideInProgress = false;
        displayedPeriod = 1;
        timelineEmptyColor = Color.BLACK;
        timelineFillColor = Color.WHITE;
        secondaryEventsAxisPadding = 40;
        textColor = Color.WHITE;
        textSize = 12;

        textPaint = new Paint();
        emptyTimelinePaint = new Paint();
        fillTimelinePaint = new Paint();

        nextPeriodDrawnBounds = new Rect();
        previousPeriodDrawnBounds = new Rect();
        drawnEvents = new HashMap<>();
        init(attrs);
    }

    public FootballMatchTimeline(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.slideInProgress = false;
        displayedPeriod = 1;
        timelineEmptyColor = Color.BLACK;
        timelineFillColor = Color.WHITE;
        secondaryEventsAxisPadding = 40;
        textColor = Color.WHITE;
        textSize = 12;

        textPaint = new Paint();
        emptyTimelinePaint = new Paint();
        fillTimelinePaint = new Paint();

        nextPeriodDrawnBounds = new Rect();
        previousPeriodDrawnBounds = new Rect();
        drawnEvents = new HashMap<>();
        init(attrs);
    }

    public float getDisplayedPeriod() {
        return displayedPeriod;
    }

    /**
     * Also the setter the slide animator calls on every frame; reaching exactly 1 or 2 is what
     * ends a slide and lets touches through again.
     */
    public void setDisplayedPeriod(float displayedPeriod) {
        this.displayedPeriod = displayedPeriod;
        if (displayedPeriod == 1f || displayedPeriod == 2f) {
            slideInProgress = false;
        }
        invalidate();
    }

    /**
     * Setting null only detaches from the old adapter and requests no redraw.
     */
    public void setTimelineAdapter(@Nullable TimelineAdapter timelineAdapter) {
        if (this.timelineAdapter != null) {
            this.timelineAdapter.unregisterAdapterDataObserver(observer);
        }
        this.timelineAdapter = timelineAdapter;
        if (timelineAdapter != null) {
            invalidate();
            timelineAdapter.registerAdapterDataObserver(observer);
        }
    }

    /**
     * Does not redraw; the new drawable shows on the next draw.
     */
    public void setSelectionDrawable(@Nullable Drawable selectionDrawable) {
        this.selectionDrawable = selectionDrawable;
    }

    public void setHomeTeamGoalDrawable(@Nullable Drawable goalIcon) {
        this.homeTeamGoalDrawable = goalIcon;
    }

    public void setAwayTeamGoalDrawable(@Nullable Drawable goalIcon) {
        this.awayTeamGoalDrawable = goalIcon;
    }

    public void setReplaceEventDrawable(@Nullable Drawable replaceIcon) {
        this.replaceEventDrawable = replaceIcon;
    }

    public void setYellowCardEventDrawable(@Nullable Drawable yellowCardIcon) {
        this.yellowCardEventDrawable = yellowCardIcon;
    }

    public void setRedCardEventDrawable(@Nullable Drawable redCardIcon) {
        this.redCardEventDrawable = redCardIcon;
    }

    /**
     * Line start, line width and button bounds come from this drawable in recalculate and
     * onLayout, so a drawable set after layout is only reflected after the next measure and layout
     * pass.
     */
    public void setPreviousPeriodButtonDrawable(@Nullable Drawable previousPeriodButtonDrawable) {
        this.previousPeriodButtonDrawable = previousPeriodButtonDrawable;
    }

    /**
     * Same as the previous button: the line width and the button bounds are only recomputed on the
     * next measure and layout pass.
     */
    public void setNextPeriodButtonDrawable(@Nullable Drawable nextPeriodButtonDrawable) {
        this.nextPeriodButtonDrawable = nextPeriodButtonDrawable;
    }

    /**
     * Jumps to a half without animation; passing exactly 1 or 2 also clears any slide flag.
     */
    public void setDisplayedHalf(@IntRange(from = 1, to = 2) int half) {
        setDisplayedPeriod(half);
    }

    public void setSelectedMatchEvent(@Nullable MatchEvent selectedMatchEvent) {
        this.selectedMatchEvent = selectedMatchEvent;
        invalidate();
    }

    /**
     * Reads styled attributes by fixed positions in the styleable array, so these indices must
     * follow the attribute order of that declaration. Missing drawables and strings become null;
     * colors and sizes fall back to the constructor defaults.
     */
    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.FootballMatchTimeline);
            nextPeriodButtonDrawable = a.getDrawable(3);
            previousPeriodButtonDrawable = a.getDrawable(8);
            selectionDrawable = a.getDrawable(13);

            homeTeamGoalDrawable = a.getDrawable(1);
            awayTeamGoalDrawable = a.getDrawable(0);
            replaceEventDrawable = a.getDrawable(11);
            yellowCardEventDrawable = a.getDrawable(16);
            redCardEventDrawable = a.getDrawable(10);
            multipleEventsIcon = a.getDrawable(2);

            timelineEmptyColor = a.getColor(14, timelineEmptyColor);
            timelineFillColor = a.getColor(15, timelineFillColor);
            secondaryEventsAxisPadding = a.getDimensionPixelSize(12, secondaryEventsAxisPadding);
            previousPeriodTitle = a.getString(9);
            nextPeriodTitle = a.getString(4);

            textSize = a.getDimensionPixelSize(7, textSize);
            textColor = a.getColor(5, textColor);
            String textFont = a.getString(6);
            if (textFont != null)
                TypefacedViewHelper.setTypeface(getContext(), textPaint, textFont);
            a.recycle();
        }

        // Paints are configured after the attribute read so XML values take effect.
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);

        emptyTimelinePaint.setColor(timelineEmptyColor);
        emptyTimelinePaint.setStyle(Paint.Style.STROKE);
        // Both strokes are 10 px wide and drawn along the same y, so the fill exactly covers the
        // empty line where it is drawn.
        emptyTimelinePaint.setStrokeWidth(10);

        fillTimelinePaint.setColor(timelineFillColor);
        fillTimelinePaint.setStyle(Paint.Style.STROKE);
        fillTimelinePaint.setStrokeWidth(10);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only EXACTLY and AT_MOST take the offered size; UNSPECIFIED leaves 0, so the parent must
        // give a bounded width and height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int measuredWidth = 0;
        int measuredHeight = 0;

        if ((widthMode == MeasureSpec.EXACTLY) || (widthMode == MeasureSpec.AT_MOST)) {
            measuredWidth = width;
        }
        if ((heightMode == MeasureSpec.EXACTLY) || (heightMode == MeasureSpec.AT_MOST)) {
            measuredHeight = height;
        }

        setMeasuredDimension(measuredWidth, measuredHeight);
        // recalculate reads the measured size, so it has to run after setMeasuredDimension.
        recalculate();
    }

    /**
     * The line starts right after the previous button and stops before the next one: for a width
     * of 1000 with buttons 80 and 120 wide, timelineStartX is 80 and timelineWidth 800, so the
     * line runs from 80 to 880. centerY anchors the line, the buttons and the events.
     */
    public void recalculate() {
        int fullWidth = getMeasuredWidth();
        centerY = getMeasuredHeight() / 2;

        timelineWidth = fullWidth;
        if (previousPeriodButtonDrawable != null) {
            timelineStartX = previousPeriodButtonDrawable.getIntrinsicWidth();
            timelineWidth -= previousPeriodButtonDrawable.getIntrinsicWidth();
        } else {
            timelineStartX = 0;
        }
        if (nextPeriodButtonDrawable != null) {
            timelineWidth -= nextPeriodButtonDrawable.getIntrinsicWidth();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Button bounds only need updating when the view's bounds change; they rely on centerY,
        // which recalculate set during measure.
        if (!changed) {
            return;
        }
        int width = right - left;

        if (nextPeriodButtonDrawable != null) {
            // Right-aligned and vertically centred on the line, sized by the drawable's minimum
            // width and height.
            nextPeriodCalculatedBounds.left = (width - nextPeriodButtonDrawable.getMinimumWidth());
            nextPeriodCalculatedBounds.top = (centerY - nextPeriodButtonDrawable.getMinimumHeight() / 2);

            nextPeriodCalculatedBounds.right = width;
            nextPeriodCalculatedBounds.bottom = (centerY + nextPeriodButtonDrawable.getMinimumHeight() / 2);
        }
        // The previous button is placed whichever half is shown at layout time. onDraw draws it
        // only for half 2.
        if (previousPeriodButtonDrawable != null) {
            previousPeriodDrawnBounds.left = 0;
            previousPeriodDrawnBounds.top = centerY - previousPeriodButtonDrawable.getMinimumHeight() / 2;

            previousPeriodDrawnBounds.right = previousPeriodButtonDrawable.getMinimumWidth();
            previousPeriodDrawnBounds.bottom = centerY + previousPeriodButtonDrawable.getMinimumHeight() / 2;
        }
    }

    /**
     * Animates displayedPeriod over 300 ms from 1 to 2, or from any other value to 1.
     * slideInProgress blocks touches until setDisplayedPeriod receives the end value, and the
     * selection is cleared first.
     */
    private void slidePeriod() {
        slideInProgress = true;
        setSelectedMatchEvent(null);
        // The property is resolved by name to getDisplayedPeriod and setDisplayedPeriod through
        // reflection, so renaming either breaks the animation at runtime.
        ObjectAnimator.ofFloat(this, Property.of(FootballMatchTimeline.class, float.class, "displayedPeriod"), displayedPeriod == 1f ? 1f : 2f, displayedPeriod == 1f ? 2f : 1f)
                .setDuration(300)
                .start();
    }

    /**
     * Replaces the map with one fresh Rect per adapter event, dropping every bounds entry recorded
     * so far.
     */
    private void instantiateDrawnEventsBounds() {
        drawnEvents = new HashMap<>();
        if (timelineAdapter != null) {
            for (int i = 0; i < timelineAdapter.getEventsCount(); i++) {
                MatchEvent matchEvent = timelineAdapter.getMatchEvent(i);
                drawnEvents.put(matchEvent, new Rect());
            }
        }
    }

    //Indicates fullTime or timeline depending on current period
    private Rect nextPeriodCalculatedBounds = new Rect();

    /**
     * Text measurement buffers reused on every draw.
     */
    private Rect finishedMatchMinuteTextBounds = new Rect();
    Rect currentMatchMinuteTextBounds = new Rect();

    @Override
    protected void onDraw(Canvas canvas) {
        // Buttons and labels come first and the line after them, so event icons and the minute
        // text are painted on top of the line.
        super.onDraw(canvas);
        if (nextPeriodButtonDrawable != null && timelineAdapter != null) {
            // On half 1 the button is drawn only once the adapter's current half is no longer 1.
            // The title is drawn anyway, centred over the calculated bounds with its baseline on
            // their top edge.
            if (displayedPeriod == 1) {
                if (timelineAdapter.getCurrentHalf() != 1) {
                    nextPeriodDrawnBounds = nextPeriodCalculatedBounds;
                    nextPeriodButtonDrawable.setBounds(nextPeriodDrawnBounds);
                    nextPeriodButtonDrawable.draw(canvas);
                }
                if (nextPeriodTitle != null) {
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(nextPeriodTitle, nextPeriodCalculatedBounds.right - nextPeriodCalculatedBounds.width() / 2, nextPeriodCalculatedBounds.top, textPaint);
                }
            }
            // On a finished match, half 2 shows the final time label where the next button would
            // be. Subtracting the text bounds' centerY, which lies above the baseline, moves the
            // baseline down so the text's middle sits on the line: for bounds from -10 to 0 the
            // baseline lands at centerY + 5.
            if (displayedPeriod == 2 && timelineAdapter.isFinished()) {
                String fullTimeLabel = timelineAdapter.getCurrentTimeLabel();
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.getTextBounds(fullTimeLabel, 0, fullTimeLabel.length(), finishedMatchMinuteTextBounds);
                canvas.drawText(fullTimeLabel, nextPeriodCalculatedBounds.right - nextPeriodCalculatedBounds.width() / 2, centerY - finishedMatchMinuteTextBounds.centerY(), textPaint);
            }
        }

        // Shown only on half 2, with no adapter check.
        if (previousPeriodButtonDrawable != null && displayedPeriod == 2) {
            previousPeriodButtonDrawable.setBounds(previousPeriodDrawnBounds);
            previousPeriodButtonDrawable.draw(canvas);
            if (previousPeriodTitle != null) {
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(previousPeriodTitle, previousPeriodDrawnBounds.right - previousPeriodDrawnBounds.width() / 2, previousPeriodDrawnBounds.top, textPaint);
            }
        }

        drawTimeline(canvas);
        drawEvents(canvas);

        drawCurrentMatchMinuteText(canvas);
    }

    /**
     * calculateTimelineCoordinateForMinute returns an offset from timelineStartX, which is added
     * here; a finished match fills the whole line.
     */
    private void drawTimeline(Canvas canvas) {
        canvas.drawLine(timelineStartX, centerY, timelineStartX + timelineWidth, centerY, emptyTimelinePaint);
        if (timelineAdapter != null) {
            if (timelineAdapter.isFinished()) {
                canvas.drawLine(timelineStartX, centerY, timelineStartX + timelineWidth, centerY, fillTimelinePaint);
            } else {
                // With a width of 800 on half 2, minute 60 fills (60 - 45) / 45 * 800 = 266 px; on
                // half 1 the same minute fills the whole line, and on half 2 minute 30 fills
                // nothing.
                int fullTimeStopX = calculateTimelineCoordinateForMinute(timelineAdapter.getMatchMinute());
                canvas.drawLine(timelineStartX, centerY, timelineStartX + fullTimeStopX, centerY, fillTimelinePaint);
            }
        }
    }

    /**
     * Drawn in adapter order, so a later icon covers an earlier one at the same spot.
     */
    private void drawEvents(Canvas canvas) {
        if (timelineAdapter != null) {
            for (int i = 0; i < timelineAdapter.getEventsCount(); i++) {
                MatchEvent matchEvent = timelineAdapter.getMatchEvent(i);
                drawEvent(matchEvent, canvas);
            }
        }
    }

    /**
     * Goals sit on the line; the other types sit on a secondary row, above for the home team and
     * below for the away team. An event whose type has no drawable set is neither drawn nor given
     * updated bounds.
     */
    private void drawEvent(MatchEvent matchEvent, Canvas canvas) {
        if (timelineAdapter != null) {
            int yCoordinate = centerY;
            Drawable eventDrawable = null;
            switch (matchEvent.getType()) {
                case GOAL_TYPE:
                    eventDrawable = matchEvent.isHomeTeam ? homeTeamGoalDrawable : awayTeamGoalDrawable;
                    break;
                case REPLACE_TYPE:
                    yCoordinate = matchEvent.isHomeTeam ? centerY - secondaryEventsAxisPadding : centerY + secondaryEventsAxisPadding;
                    eventDrawable = replaceEventDrawable;
                    break;
                case YELLOW_CARD:
                    yCoordinate = matchEvent.isHomeTeam ? centerY - secondaryEventsAxisPadding : centerY + secondaryEventsAxisPadding;
                    eventDrawable = yellowCardEventDrawable;
                    break;
                case RED_CARD:
                    yCoordinate = matchEvent.isHomeTeam ? centerY - secondaryEventsAxisPadding : centerY + secondaryEventsAxisPadding;
                    eventDrawable = redCardEventDrawable;
                    break;
                case MULTIPLE:
                    yCoordinate = matchEvent.isHomeTeam ? centerY - secondaryEventsAxisPadding : centerY + secondaryEventsAxisPadding;
                    eventDrawable = multipleEventsIcon;
                    break;
            }

            if (eventDrawable != null) {
                // Icons are shared by all events of a type, so the state is set for each event
                // before drawing; the check is by reference, so only the very instance stored on
                // touch-down shows as pressed.
                if (pressedMatchEventRectPair != null && matchEvent == pressedMatchEventRectPair.first) {
                    eventDrawable.setState(new int[]{android.R.attr.state_window_focused, android.R.attr.state_pressed});
                } else {
                    eventDrawable.setState(new int[]{});
                }

                int xCoordinate = getTimelineEventCoordinate(matchEvent);
                Rect drawEventRect = drawnEvents.get(matchEvent);
                // Only non-negative offsets are drawn. An offset of -1 marks an event outside the
                // displayed window.
                if (xCoordinate >= 0) {
                    xCoordinate += timelineStartX;
                    // A selected goal is shown by the selection drawable alone, since returning
                    // skips the goal icon; other selected types are drawn over it. The selection
                    // is centred on the main line even for events on a secondary row.
                    if (matchEvent.equals(selectedMatchEvent)) {
                        drawSelection(canvas, xCoordinate);
                        if (matchEvent.getType() == EventType.GOAL_TYPE) {
                            return;
                        }
                    }

                    // An event without an entry, as on the first draw after setting an adapter,
                    // rebuilds the whole map from the adapter.
                    if (drawEventRect == null) {
                        Timber.w("Drawn events isn't instantiated properly!");
                        instantiateDrawnEventsBounds();
                        drawEventRect = drawnEvents.get(matchEvent);
                    }
                    // Centred on the event's x and row y at the drawable's minimum size; integer
                    // halving trims odd sizes, so a width of 25 spans 24 px.
                    drawEventRect.left = (xCoordinate - eventDrawable.getMinimumWidth() / 2);
                    drawEventRect.top = (yCoordinate - eventDrawable.getMinimumHeight() / 2);

                    drawEventRect.right = (xCoordinate + eventDrawable.getMinimumWidth() / 2);
                    drawEventRect.bottom = (yCoordinate + eventDrawable.getMinimumHeight() / 2);
                    eventDrawable.setBounds(drawEventRect);
                    eventDrawable.draw(canvas);
                }
            }
        }
    }

    /**
     * Shown only while the match runs. Nothing is drawn when the current minute is before the
     * shown half, or after it unless the adapter's current half is the one shown, in which case
     * the label is pinned to the line end.
     */
    private void drawCurrentMatchMinuteText(Canvas canvas) {
        if (timelineAdapter != null && !timelineAdapter.isFinished()) {
            int fullTimeAbsoluteMinute = timelineAdapter.getMatchMinute();
            int currentMatchHalf = timelineAdapter.getCurrentHalf();

            if (fullTimeAbsoluteMinute < (displayedPeriod - 1) * MINUTES_IN_PERIOD) {
                return;
            }

            int xCoordinate;

            if (fullTimeAbsoluteMinute > displayedPeriod * MINUTES_IN_PERIOD) {
                if (currentMatchHalf != (int) displayedPeriod) {
                    return;
                }
                xCoordinate = timelineWidth;
            } else {
                // Same mapping as calculateTimelineCoordinateForMinute: minute 30 on half 1 with a
                // width of 900 gives 600.
                xCoordinate = (int) ((float) timelineWidth * (fullTimeAbsoluteMinute - (displayedPeriod - 1) * MINUTES_IN_PERIOD) / MINUTES_IN_PERIOD);
            }

            String fullTime = timelineAdapter.getCurrentTimeLabel();
            textPaint.getTextBounds(fullTime, 0, fullTime.length(), currentMatchMinuteTextBounds);

            // A label that would run past the line end is right-aligned so it ends at the fill
            // point: with width 800, x 700 and a 150 px label, 850 exceeds 800 and RIGHT is
            // chosen. Alignment lives on the shared paint, so every text draw in this view sets it
            // first.
            if (currentMatchMinuteTextBounds.width() + xCoordinate > timelineWidth) {
                textPaint.setTextAlign(Paint.Align.RIGHT);
            } else {
                textPaint.setTextAlign(Paint.Align.LEFT);
            }

            // Adding half the text height to the upper row's y places the label roughly centred on
            // that row.
            canvas.drawText(fullTime, 0, fullTime.length(), xCoordinate + timelineStartX, centerY - secondaryEventsAxisPadding + currentMatchMinuteTextBounds.height() / 2, textPaint);
        }
    }

    /**
     * Maps an absolute match minute to an x offset from timelineStartX, clamped to 0 before the
     * shown half and to timelineWidth after it.
     */
    private int calculateTimelineCoordinateForMinute(int fullTimeAbsoluteMinute) {
        int xCoordinate;
        if (fullTimeAbsoluteMinute < (displayedPeriod - 1) * MINUTES_IN_PERIOD) {
            xCoordinate = 0;
        } else if (fullTimeAbsoluteMinute > displayedPeriod * MINUTES_IN_PERIOD) {
            xCoordinate = timelineWidth;
        } else {
            xCoordinate = (int) ((float) timelineWidth * (fullTimeAbsoluteMinute - (displayedPeriod - 1) * MINUTES_IN_PERIOD) / MINUTES_IN_PERIOD);
        }
        return xCoordinate;
    }

    /**
     * Builds an absolute minute from the event's minute and period, caps it at the end of that
     * period, then maps it into the shown half or returns -1. Period 2, minute 10 gives 55, which
     * on half 2 with width 900 maps to 200; period 1, minute 47 caps to 45. An absolute 45 passes
     * both range checks, so it sits at the right end of half 1 and the left end of half 2.
     */
    private int getTimelineEventCoordinate(MatchEvent matchEvent) {
        float absCoordinate = Math.min((matchEvent.getMinute() + (matchEvent.getPeriod() - 1) * MINUTES_IN_PERIOD), matchEvent.getPeriod() * MINUTES_IN_PERIOD);
        if (absCoordinate < (displayedPeriod - 1) * MINUTES_IN_PERIOD) {
            return -1;
        }
        if (absCoordinate > displayedPeriod * MINUTES_IN_PERIOD) {
            return -1;
        }
        return (int) (timelineWidth * (absCoordinate - (displayedPeriod - 1) * MINUTES_IN_PERIOD) / MINUTES_IN_PERIOD);
    }

    /**
     * Nothing is drawn when no selection drawable is set; a new Rect is built on each call.
     */
    private void drawSelection(Canvas canvas, int xCoordinate) {
        if (selectionDrawable != null) {
            Rect selectionRect = new Rect(xCoordinate - selectionDrawable.getMinimumWidth() / 2, centerY - selectionDrawable.getMinimumHeight() / 2,
                    xCoordinate + selectionDrawable.getMinimumWidth() / 2, centerY + selectionDrawable.getMinimumHeight() / 2);
            selectionDrawable.setBounds(selectionRect);
            selectionDrawable.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (slideInProgress) {
            return false;
        }
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                return processClick(event);
            case MotionEvent.ACTION_CANCEL:
                pressedMatchEventRectPair = null;
                invalidate();
                return false;
            case MotionEvent.ACTION_UP:
                // A pending press reports a click on release.
                return processUp(event);
            default:
                return true;
        }
    }

    /**
     * Any press first clears the selection. A press inside the hit area for the shown half starts
     * a slide; anywhere else the event nearest in x becomes pressed, however far away, or none
     * when no event of this half is recorded. Returns true so the matching up arrives.
     */
    private boolean processClick(MotionEvent event) {
        setSelectedMatchEvent(null);
        if (displayedPeriod == 1 && isTouchInBounds(nextPeriodDrawnBounds, event)) {
            slidePeriod();
            invalidate();
            recalculate();
            return true;
        } else if (displayedPeriod == 2 && isTouchInBounds(previousPeriodDrawnBounds, event)) {
            slidePeriod();
            invalidate();
            recalculate();
            return true;
        } else {
            pressedMatchEventRectPair = findNearestEvent(event);
            invalidate();
        }
        return true;
    }

    /**
     * The adapter hears of the click before the event is selected. The release position is not
     * checked, so lifting anywhere completes the press; returns false when nothing was pressed or
     * no adapter is set.
     */
    private boolean processUp(MotionEvent event) {
        boolean result = false;
        if (pressedMatchEventRectPair != null && timelineAdapter != null) {
            timelineAdapter.eventClicked(pressedMatchEventRectPair.first, this);
            setSelectedMatchEvent(pressedMatchEventRectPair.first);
            result = true;
        }
        pressedMatchEventRectPair = null;
        invalidate();
        return result;
    }

    private boolean isTouchInBounds(Rect bounds, MotionEvent event) {
        return bounds.contains((int) event.getX(), (int) event.getY());
    }

    /**
     * Only horizontal distance counts, among events whose period equals the shown half, so a tap
     * above or below the line still picks one. A Rect never filled has centre x 0, and on equal
     * distances the first in HashMap iteration order wins.
     */
    private Pair<MatchEvent, Rect> findNearestEvent(MotionEvent event) {
        Pair<MatchEvent, Rect> nearestEvent = null;
        int minXDistance = Integer.MAX_VALUE;
        for (MatchEvent matchEvent : drawnEvents.keySet()) {
            Rect drawnEvent = drawnEvents.get(matchEvent);
            if (matchEvent.getPeriod() == (int) displayedPeriod) {
                int eventDistance = Math.abs(drawnEvent.centerX() - (int) event.getX());
                if (eventDistance < minXDistance) {
                    minXDistance = eventDistance;
                    nearestEvent = new Pair<>(matchEvent, drawnEvent);
                }
            }
        }
        return nearestEvent;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // The saved period may be a mid-slide value; the selected event is written into the parcel
        // as a MatchEvent.
        Parcelable superState = super.onSaveInstanceState();
        SavedState newState = new SavedState(superState);

        newState.displayedPeriod = this.displayedPeriod;
        newState.selectedMatchEvent = this.selectedMatchEvent;
        return newState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState newState = (SavedState) state;
        super.onRestoreInstanceState(newState.getSuperState());

        // Rounding snaps a mid-slide value to a half, 1.4 to 1 and 1.5 to 2, and passing exactly 1
        // or 2 also clears slideInProgress.
        this.setDisplayedPeriod(Math.round(newState.displayedPeriod));
        this.setSelectedMatchEvent(newState.selectedMatchEvent);
    }

    /**
     * Stores the observers registered through TimelineAdapter; android.database.Observable throws
     * on a null or duplicate registration and on removing an observer it does not hold.
     */
    private static class TimelineDataObservable extends Observable<TimelineDataObserver> {
    }

    /**
     * Has no callbacks; the view's single instance is what each adapter's observable stores.
     */
    private class TimelineDataObserver {
    }

    /**
     * Equality and hashing use type, minute, period and side; id only travels through parcels and
     * plays no part in selection or map lookup.
     */
    public static class MatchEvent implements Parcelable {
        private final String id;
        private final EventType type;
        private int minute;
        private final int period;
        private final boolean isHomeTeam;

        /**
         * Reads fields in the order writeToParcel writes them, and -1 restores a null type. This
         * Parcel constructor is the only one declared.
         */
        protected MatchEvent(Parcel in) {
            id = in.readString();
            int tmpEventType = in.readInt();
            // Types travel as ordinals, so reordering EventType changes the meaning of parcels
            // already saved.
            this.type = tmpEventType == -1 ? null : EventType.values()[tmpEventType];
            this.minute = in.readInt();
            this.period = in.readInt();
            this.isHomeTeam = in.readByte() != 0;
        }

        public EventType getType() {
            return type;
        }

        public int getMinute() {
            return minute;
        }

        public int getPeriod() {
            return period;
        }

        public boolean isHomeTeam() {
            return isHomeTeam;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeInt(type == null ? -1 : type.ordinal());
            dest.writeInt(this.minute);
            dest.writeInt(this.period);
            dest.writeByte((byte) (isHomeTeam ? 1 : 0));
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // getClass is compared, so an instance of a subclass never equals a plain MatchEvent.
            if (o == null || getClass() != o.getClass()) return false;

            MatchEvent that = (MatchEvent) o;

            if (minute != that.minute) return false;
            if (period != that.period) return false;
            if (isHomeTeam != that.isHomeTeam) return false;
            return type == that.type;
        }

        @Override
        public int hashCode() {
            // Uses the same fields as equals, so equal events always share a drawnEvents entry.
            int result = type != null ? type.hashCode() : 0;
            result = 31 * result + minute;
            result = 31 * result + period;
            result = 31 * result + (isHomeTeam ? 1 : 0);
            return result;
        }

        public static final Creator<MatchEvent> CREATOR = new Creator<MatchEvent>() {
            @Override
            public MatchEvent createFromParcel(Parcel in) {
                return new MatchEvent(in);
            }

            @Override
            public MatchEvent[] newArray(int size) {
                return new MatchEvent[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Carries the displayed period and the selected event on top of the View's own saved state.
     */
    public static class SavedState extends BaseSavedState {

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        public SavedState(Parcelable superState) {
            super(superState);
        }

        protected SavedState(Parcel source) {
            // Reads in the order writeToParcel writes: event first, then period; the MatchEvent
            // class loader lets the nested parcelable be recreated.
            super(source);
            selectedMatchEvent = source.readParcelable(MatchEvent.class.getClassLoader());
            displayedPeriod = source.readFloat();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeParcelable(selectedMatchEvent, flags);
            out.writeFloat(displayedPeriod);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        private float displayedPeriod;
        private MatchEvent selectedMatchEvent;
    }

    /**
     * The ordinal of each constant is what MatchEvent parcels store.
     */
    public enum EventType {
        MULTIPLE,
        GOAL_TYPE,
        YELLOW_CARD,
        RED_CARD,
        REPLACE_TYPE
    }

    /**
     * Subclasses must set events before getEventsCount is called. The timelineDataObservable is
     * created with the adapter, since register and unregister use it directly.
     */
    public static abstract class TimelineAdapter {
        /**
         * Only getEventsCount reads this list here, while getMatchEvent is implemented separately,
         * so every position below the list size must yield an event.
         */
        protected List<MatchEvent> events;
        TimelineDataObservable timelineDataObservable = new TimelineDataObservable();

        /**
         * Called from processUp with the pressed event and this view, before the view selects that
         * event.
         */
        public abstract void eventClicked(MatchEvent matchEvent, View parent);

        /**
         * Compared with the displayed half to decide whether the next button shows and whether a
         * minute past the half's end is still labelled.
         */
        public abstract int getCurrentHalf();

        public abstract String getCurrentTimeLabel();

        public abstract boolean isFinished();

        /**
         * Absolute match minute: 60 puts the fill and the minute text 15 minutes into the second
         * half.
         */
        public abstract int getMatchMinute();

        public abstract MatchEvent getMatchEvent(int position);

        public int getEventsCount() {
            return events.size();
        }

        public void registerAdapterDataObserver(TimelineDataObserver observer) {
            this.timelineDataObservable.registerObserver(observer);
        }

        public void unregisterAdapterDataObserver(TimelineDataObserver observer) {
            this.timelineDataObservable.unregisterObserver(observer);
        }
    }
}

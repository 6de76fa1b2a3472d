/*
 * Draws a radar chart as a custom Android View: a grid of concentric polygons with spokes, one
 * filled polygon per Chart, a legend of titles and best values, and a highlight plus tooltip for a
 * tapped vertex. Callers pass the axes to setCharacteristics and then the data sets to addChart.
 * Each measure pass runs recalculateAll, which finds the center and radius, builds the grid path
 * and stores legend positions and axis angles on each Characteristic, then builds each Chart's
 * paths and vertex coordinates. onDraw paints those stored paths in layers, and processClick
 * matches a touch against the stored angles. Geometry is computed in a y-up frame centered on the
 * view and flipped into screen coordinates only when drawing. Characteristics and charts survive
 * recreation through SavedState.
 */
package com.jalnenix.reuse.ui.charts;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.jalnenix.fcb.R;
import com.jalnenix.reuse.ui.text.TypefacedViewHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class RadarChartView extends View {
	/**
	 * Sets how a value is formatted: PERCENTAGE and INTEGER values are cast to int before
	 * formatting, and FLOAT values are passed as a float.
	 */
	public enum CharacteristicType {PERCENTAGE, INTEGER, FLOAT}

	/**
	 * Charts are kept in insertion order, which is the order drawCharts paints them and the order
	 * processClick searches them.
	 */
	private final List<Chart> charts = new ArrayList<>();

	/**
	 * With 0 each axis index subtracts sectorDegreeSize from startAngle; any other value adds it.
	 * Every path, legend and angle calculation repeats this choice.
	 */
	private int direction = 0; //Clockwise -> 0; Counterclockwise -> 1

	private List<Characteristic> characteristics = new ArrayList<>();

	private int centerX;
	private int centerY;
	/**
	 * Mirrors characteristics.size() and is set only by setCharacteristics.
	 */
	private int sectorsNumber;
	/**
	 * 360 divided by the number of axes, for example 72 for five characteristics; 0 when there are
	 * none.
	 */
	private float sectorDegreeSize;

	// Used for animation of radar. Range - 0..1.
	private float animationProgress = 1f;

	private long defaultAnimationDuration = 1000;

	/**
	 * Stroke paint shared by all grid rings and spokes.
	 */
	private Paint radarPaint;
	private Paint legendValuesPaint;
	private TextPaint legendTitlesPaint;
	private Paint tooltipPaint;
	private Paint tooltipTextPaint;
	private Paint vertexSelectionPaint;
	/**
	 * Holds every grid ring and spoke in a single path, rebuilt by calculateRadarPaths.
	 */
	private Path radarPath;
	/**
	 * Scratch rectangles reused by drawLegend and onMeasure; they only hold the bounds of the last
	 * measured text.
	 */
	private Rect valueTextBounds;
	private Rect titleTextBounds;

	/**
	 * Chart and characteristic of the tapped vertex, or null; drawSelection and drawTooltip draw
	 * nothing while it is null.
	 */
	private Pair<Chart, Characteristic> selection;

	/**
	 * Set value text color
	 */
	@SuppressWarnings("unused")
	public void setLegendValuesColor(int legendValuesColor) {
		this.legendValuesColor = legendValuesColor;
		legendValuesPaint.setColor(legendValuesColor);
		invalidate();
	}

	/**
	 * Set title text color
	 */
	@SuppressWarnings("unused")
	public void setLegendTitlesColor(int legendTitlesColor) {
		this.legendTitlesColor = legendTitlesColor;
		legendTitlesPaint.setColor(legendTitlesColor);
		invalidate();
	}

	/**
	 * Set vertex selection color
	 */
	@SuppressWarnings("unused")
	public void setVertexSelectionColor(int vertexSelectionColor) {
		// The paint does not change here, but drawSelection applies vertexSelectionColor again on
		// every draw, so the new color shows at the next redraw.
		this.vertexSelectionColor = vertexSelectionColor;
	}

	/**
	 * Set tooltip background color
	 */
	@SuppressWarnings("unused")
	public void setTooltipBackgroundColor(int tooltipBackgroundColor) {
		this.tooltipBackgroundColor = tooltipBackgroundColor;
		tooltipPaint.setColor(tooltipBackgroundColor);
		invalidate();
	}

	/**
	 * Set tooltip text color
	 */
	@SuppressWarnings("unused")
	public void setTooltipTextColor(int tooltipTextColor) {
		this.tooltipTextColor = tooltipTextColor;
		tooltipTextPaint.setColor(tooltipTextColor);
		invalidate();
	}

	/**
	 * Set radar grid color
	 */
	@SuppressWarnings("unused")
	public void setRadarColor(int radarColor) {
		this.radarColor = radarColor;
		radarPaint.setColor(radarColor);
		invalidate();
	}

	/**
	 * Set pixel size of value text
	 */
	@SuppressWarnings("unused")
	public void setLegendValuesPixelSize(int legendValuesPixelSize) {
		this.legendValuesPixelSize = legendValuesPixelSize;
	}

	/**
	 * Set pixel size of title text
	 */
	@SuppressWarnings("unused")
	public void setLegendTitlesPixelSize(int legendTitlesPixelSize) {
		this.legendTitlesPixelSize = legendTitlesPixelSize;
	}

	/**
	 * Set padding for each characteristic. Padding is the distance between radar perimeter and corresponding characteristic values and titles.
	 */
	@SuppressWarnings("unused")
	public void setLegendPadding(int legendPadding) {
		this.legendPadding = legendPadding;
	}

	/**
	 * Set size of radar grid strokes
	 */
	@SuppressWarnings("unused")
	public void setRadarStrokesWidth(int radarStrokesWidth) {
		this.radarStrokesWidth = radarStrokesWidth;
		radarPaint.setStrokeWidth(radarStrokesWidth);
		invalidate();
	}

	/**
	 * Set size for tooltip text
	 */
	@SuppressWarnings("unused")
	public void setTooltipTextPixelSize(int tooltipTextPixelSize) {
		this.tooltipTextPixelSize = tooltipTextPixelSize;
	}

	/**
	 * Set space between vertex and tooltip perimeter
	 */
	@SuppressWarnings("unused")
	public void setTooltipPixelPadding(int tooltipPixelPadding) {
		this.tooltipPixelPadding = tooltipPixelPadding;
	}

	/**
	 * Set vertical distance between title and corresponding value
	 */
	@SuppressWarnings("unused")
	public void setTitlesValuesPadding(int titlesValuesPadding) {
		this.titlesValuesPadding = titlesValuesPadding;
	}

	/**
	 * Set corner radius for tooltip. 0 for instant corner. Large radius for oval tooltip
	 */
	@SuppressWarnings("unused")
	public void setTooltipCornerRadius(int tooltipCornerRadius) {
		this.tooltipCornerRadius = tooltipCornerRadius;
	}

	/**
	 * Set radar radius
	 */
	@SuppressWarnings("unused")
	public void setRadarRadius(int radarRadius) {
		// A nonzero radius stops calculateVariables and onMeasure from deriving one from width /
		// 3.
		this.radarRadius = radarRadius;
	}

	/**
	 * Set chart's vertexes radius
	 */
	@SuppressWarnings("unused")
	public void setVertexRadius(int vertexRadius) {
		this.vertexRadius = vertexRadius;
	}

	/**
	 * Set value's typeface
	 */
	@SuppressWarnings("unused")
	public void setLegendValuesTypeface(@NonNull String typefacePath) {
		TypefacedViewHelper.setTypeface(getContext(), legendValuesPaint, typefacePath);
	}

	/**
	 * Set title's typeface
	 */
	@SuppressWarnings("unused")
	public void setLegendTitleTypeface(@NonNull String typefacePath) {
		TypefacedViewHelper.setTypeface(getContext(), legendTitlesPaint, typefacePath);
	}

	@SuppressWarnings("unused")
	public int getSectorCells() {
		return sectorCells;
	}

	/**
	 * Set grid's cells number
	 */
	public void setSectorCells(int sectorCells) {
		this.sectorCells = sectorCells;
		// Rebuilds the grid rings and the legend positions stored on each Characteristic, using
		// the center and radius from the last measure.
		calculateRadarPaths();
		invalidate();
	}

	private int legendValuesColor = Color.BLACK;

	private int legendTitlesColor = Color.BLACK;

	private int tooltipBackgroundColor = Color.BLACK;

	/**
	 * Field initializers run after the View constructor has stored the context, so getContext()
	 * already works here; init may then replace these defaults with styled attributes.
	 */
	private int radarColor = ContextCompat.getColor(getContext(), android.R.color.darker_gray);

	private int vertexSelectionColor = ContextCompat.getColor(getContext(), android.R.color.transparent);

	private int tooltipTextColor = Color.WHITE;

	/**
	 * Angles are degrees in a y-up frame, so -90 puts the first axis straight below the center on
	 * screen.
	 */
	private int startAngle = -90; //Clockwise or Counterclockwise starts with this value; -90 is for vertical start

	/**
	 * Pixels between the outer grid ring and each legend anchor; also counted twice when onMeasure
	 * derives a height.
	 */
	private int legendPadding = 50;

	private int radarStrokesWidth = 4;

	private int legendValuesPixelSize = 20;

	private int legendTitlesPixelSize = 25;

	private int sectorCells = 5;

	/**
	 * Zero means the radius comes from the width, as width / 3.
	 */
	private int radarRadius = 0;

	/**
	 * Vertex dot radius; the selection rings and the tooltip gap are multiples of it.
	 */
	private int vertexRadius = 10;

	private int tooltipCornerRadius = 5;

	private int tooltipTextPixelSize = 20;

	private int tooltipPixelPadding = 5;

	private int titlesValuesPadding = 10;

	public float getAnimationProgress() {
		return animationProgress;
	}
	@SuppressWarnings("unused")
	public void setAnimationProgress(float animationProgress) {
		// Only the chart polygons depend on progress, so the grid and legend are left unchanged.
		this.animationProgress = animationProgress;
		recalculateChartsOnAnimation();
		invalidate();
	}

	public RadarChartView(Context context) {
		super(context);
		init(null);
	}

	public RadarChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public RadarChartView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(attrs);
	}

	public void setCharacteristics(@NonNull List<Characteristic> characteristics) {
		// The list is stored by reference, not copied. Paths are not rebuilt here; they are
		// rebuilt at the next measure.
		this.characteristics = characteristics;
		sectorsNumber = characteristics.size();
	}

	private void init(AttributeSet attrs) {
		radarPath = new Path();

		radarPaint = new Paint();
		legendTitlesPaint = new TextPaint();
		legendValuesPaint = new Paint();
		tooltipPaint = new Paint();
		tooltipTextPaint = new Paint();
		vertexSelectionPaint = new Paint();

		valueTextBounds = new Rect();
		titleTextBounds = new Rect();

		if (attrs != null) {
			// Each lookup below falls back to the field's current default when the attribute is
			// absent.
			TypedArray s = getContext().obtainStyledAttributes(attrs, R.styleable.RadarChartView);

			String titlesFontPath = s.getString(R.styleable.RadarChartView_legendTitlesTypeface);
			if (titlesFontPath != null) {
				TypefacedViewHelper.setTypeface(getContext(), legendTitlesPaint, titlesFontPath);
			}
			String valuesFontPath = s.getString(R.styleable.RadarChartView_legendValuesTypeface);
			if (valuesFontPath != null) {
				TypefacedViewHelper.setTypeface(getContext(), legendValuesPaint, valuesFontPath);
			}
			String tooltipTextFontPath = s.getString(R.styleable.RadarChartView_tooltipTextTypeface);
			if (tooltipTextFontPath != null) {
				TypefacedViewHelper.setTypeface(getContext(), tooltipTextPaint, tooltipTextFontPath);
			}

			legendTitlesColor = s.getColor(R.styleable.RadarChartView_legendTitlesColor, legendTitlesColor);
			legendValuesColor = s.getColor(R.styleable.RadarChartView_legendValuesColor, legendValuesColor);
			tooltipBackgroundColor = s.getColor(R.styleable.RadarChartView_tooltipBackgroundColor, tooltipBackgroundColor);
			tooltipTextColor = s.getColor(R.styleable.RadarChartView_tooltipTextColor, tooltipTextColor);
			radarColor = s.getColor(R.styleable.RadarChartView_radarColor, radarColor);

			legendValuesPixelSize = s.getDimensionPixelSize(R.styleable.RadarChartView_legendValuesPixelSize, legendValuesPixelSize);
			legendTitlesPixelSize = s.getDimensionPixelSize(R.styleable.RadarChartView_legendTitlesPixelSize, legendTitlesPixelSize);
			radarStrokesWidth = s.getDimensionPixelSize(R.styleable.RadarChartView_radarStrokeSize, radarStrokesWidth);
			legendPadding = s.getDimensionPixelSize(R.styleable.RadarChartView_legendPadding, legendPadding);

			// startAngle, direction and sectorCells are read as plain integers, not dimensions.
			startAngle = s.getInteger(R.styleable.RadarChartView_startAngle, startAngle);
			direction = s.getInteger(R.styleable.RadarChartView_direction, direction);
			sectorCells = s.getInteger(R.styleable.RadarChartView_sectorCells, sectorCells);
			radarRadius = s.getDimensionPixelSize(R.styleable.RadarChartView_radarRadius, radarRadius);
			tooltipCornerRadius = s.getDimensionPixelSize(R.styleable.RadarChartView_tooltipCornerRadius, tooltipCornerRadius);
			tooltipPixelPadding = s.getDimensionPixelSize(R.styleable.RadarChartView_tooltipPixelPadding, tooltipPixelPadding);
			tooltipTextPixelSize = s.getDimensionPixelSize(R.styleable.RadarChartView_tooltipTextPixelSize, tooltipTextPixelSize);
			vertexRadius = s.getDimensionPixelSize(R.styleable.RadarChartView_vertexRadius, vertexRadius);
			titlesValuesPadding = s.getDimensionPixelSize(R.styleable.RadarChartView_titlesValuesPadding, titlesValuesPadding);

			vertexSelectionColor = s.getColor(R.styleable.RadarChartView_vertexSelectionColor, vertexSelectionColor);

			s.recycle();
		}
		// Paints are configured only after the attributes are read, so they get either the
		// defaults or the styled values.
		legendValuesPaint.setTextSize(legendValuesPixelSize);
		legendValuesPaint.setColor(legendValuesColor);
		legendValuesPaint.setAntiAlias(true);

		legendTitlesPaint.setTextSize(legendTitlesPixelSize);
		legendTitlesPaint.setColor(legendTitlesColor);
		legendTitlesPaint.setAntiAlias(true);

		radarPaint.setColor(radarColor);
		radarPaint.setStyle(Paint.Style.STROKE);
		radarPaint.setStrokeWidth(radarStrokesWidth);
		radarPaint.setAntiAlias(true);

		tooltipTextPaint.setColor(tooltipTextColor);
		// Centered text lets drawTooltip pass the vertex x straight in as the text position.
		tooltipTextPaint.setTextAlign(Paint.Align.CENTER);
		tooltipTextPaint.setTextSize(tooltipTextPixelSize);
		tooltipTextPaint.setAntiAlias(true);

		tooltipPaint.setColor(tooltipBackgroundColor);
		tooltipPaint.setAntiAlias(true);

		vertexSelectionPaint.setColor(vertexSelectionColor);
		vertexSelectionPaint.setAntiAlias(true);
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		Parcelable superState = super.onSaveInstanceState();
		// Only characteristics and charts are saved; the selection, animation progress and
		// computed geometry are not.
		SavedState savedState = new SavedState(superState);
		savedState.characteristics = characteristics;
		savedState.charts = charts;
		return savedState;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		if (!(state instanceof SavedState)) {
			super.onRestoreInstanceState(state);
			return;
		}
		SavedState savedState = (SavedState) state;
		super.onRestoreInstanceState(savedState.getSuperState());
		// Characteristics are set first because addChart throws while the characteristic list is
		// empty.
		setCharacteristics(savedState.characteristics);
		// The copy is taken before clearing because, when no parcel was involved,
		// savedState.charts is this view's own charts list and clearing it would also empty the
		// saved list.
		List<Chart> restoredCharts = new ArrayList<>(savedState.charts);
		charts.clear();
		for (Chart chart : restoredCharts) {
			addChart(chart);
		}
		// Geometry depends on size, so it is rebuilt from the current measured width and height,
		// which are zero before the first measure.
		recalculateAll(getMeasuredWidth(), getMeasuredHeight());
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Layers from bottom to top: grid, chart fills and outlines, selection rings, legend text,
		// and finally the tooltip.
		super.onDraw(canvas);
		drawRadar(canvas);
		drawCharts(canvas);
		drawSelection(canvas);
		drawLegend(canvas);
		drawTooltip(canvas);
	}

	private void drawRadar(Canvas canvas) {
		canvas.drawPath(radarPath, radarPaint);
	}

	private void drawCharts(Canvas canvas) {
		for (Chart chart : charts) {
			// Each chart draws its translucent fill, then its outline, then its vertex dots filled
			// white and stroked in the chart color, so the dots sit above the polygon.
			canvas.drawPath(chart.circuitPath, chart.circuitFillPaint);
			canvas.drawPath(chart.circuitPath, chart.circuitPaint);
			canvas.drawPath(chart.vertexesPath, chart.vertexesFillPaint);
			canvas.drawPath(chart.vertexesPath, chart.vertexesStrokePaint);
		}
	}

	private void drawLegend(Canvas canvas) {
		for (int i = 0; i < characteristics.size(); i++) {
			Characteristic characteristic = characteristics.get(i);
			// This angle is the plain index angle, without startAngle or direction, and is used
			// only to offset the legend text.
			float angle = sectorDegreeSize * i;
			// Legend coordinates are set only while the outer grid ring is built, so no legend is
			// drawn before the first layout.
			if (characteristic.legendCartesianCoordinates == null) continue;

			float x = characteristic.legendCartesianCoordinates.first;
			float y = characteristic.legendCartesianCoordinates.second;
			// Alignment follows the side of the center. Within 0.1 px of the vertical axis the
			// text is centered, to the left it is right-aligned, and to the right it is
			// left-aligned, so the text extends outward from the chart.
			if (Math.abs(x) < 0.1) {
				legendTitlesPaint.setTextAlign(Paint.Align.CENTER);
				legendValuesPaint.setTextAlign(Paint.Align.CENTER);
			} else if (x < 0) {
				legendTitlesPaint.setTextAlign(Paint.Align.RIGHT);
				legendValuesPaint.setTextAlign(Paint.Align.RIGHT);
			} else if (x > 0) {
				legendTitlesPaint.setTextAlign(Paint.Align.LEFT);
				legendValuesPaint.setTextAlign(Paint.Align.LEFT);
			}
			legendTitlesPaint.getTextBounds(characteristic.legendTitle, 0, characteristic.legendTitle.length(), characteristic.legendTextBounds);
			String valueFormatted = formatCharacteristicValue(characteristic);
			legendValuesPaint.getTextBounds(valueFormatted, 0, valueFormatted.length(), valueTextBounds);
			legendTitlesPaint.getTextBounds(characteristic.legendTitle.toUpperCase(), 0, characteristic.legendTitle.length(), titleTextBounds);

			Pair<Float, Float> legendDisplayCoords = convertCartesianToDisplayCoordinates(characteristic.legendCartesianCoordinates);
			// For clockwise order the angle becomes index angle minus startAngle. With startAngle
			// -90 and five axes, axis 1 gives 72 + 90 = 162, which calculateOffset folds to 18
			// degrees on the left side.
			Pair<Float, Float> offset = calculateOffset(legendPadding, direction == 0 ? angle - startAngle : angle + startAngle);
			float xText = legendDisplayCoords.first + offset.first;
			// Width for wrapping the title: from the anchor to the left padding edge on the left
			// side, to the right padding edge on the right side, or the whole inner width on the
			// axis.
			int availableWidth;
			if (x < 0) {
				availableWidth = (int) xText - getPaddingLeft();
			} else if (x > 0) {
				availableWidth = getWidth() - (int) xText - getPaddingRight();
			} else {
				availableWidth = getWidth() - getPaddingRight() - getPaddingLeft();
			}
			// Below the center, the title wraps downward from the anchor and the value is drawn
			// titlesValuesPadding above it. At or above the center, the title's last line ends at
			// the anchor and the value goes one value-text height plus the padding below it.
			if (y < 0) {
				drawMultiline(xText, legendDisplayCoords.second + offset.second, availableWidth, false, titlesValuesPadding, canvas, characteristic.legendTitle.toUpperCase(), legendTitlesPaint);
				canvas.drawText(valueFormatted, legendDisplayCoords.first + offset.first, legendDisplayCoords.second + offset.second - titlesValuesPadding, legendValuesPaint);
			} else if (y >= 0) {
				drawMultiline(xText, legendDisplayCoords.second - offset.second, availableWidth, true, titlesValuesPadding, canvas, characteristic.legendTitle.toUpperCase(), legendTitlesPaint);
				canvas.drawText(valueFormatted, legendDisplayCoords.first + offset.first, legendDisplayCoords.second - offset.second + valueTextBounds.height() + titlesValuesPadding, legendValuesPaint);
			}
		}
	}

	private void drawMultiline(float x, float y, int width, boolean above, float lineSpacing, Canvas canvas, CharSequence text, TextPaint textPaint) {
		// Wraps the text at width, with a spacing multiplier of 0.5 plus lineSpacing extra pixels
		// per line.
		StaticLayout staticLayout = new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 0.5f, lineSpacing, false);
		// The translation is undone by restore so it does not shift later draws.
		canvas.save();
		// When above is set, the block is shifted up by the bottom of its last line so that it
		// ends at y; otherwise it starts at y.
		if (above) {
			canvas.translate(x, y - staticLayout.getLineBottom(staticLayout.getLineCount() - 1));
		} else {
			canvas.translate(x, y);
		}
		staticLayout.draw(canvas);
		canvas.restore();
	}

	private String formatCharacteristicValue(Characteristic characteristic, float value) {
		// The cast truncates toward zero, so 72.9 prints as 72. For these types the format string
		// needs an integer conversion such as %d, because String.format throws on a mismatched
		// conversion.
		if (characteristic.type == CharacteristicType.PERCENTAGE || characteristic.type == CharacteristicType.INTEGER) {
			return String.format(characteristic.legendValueFormat, (int) value);
		}
		return String.format(characteristic.legendValueFormat, value);
	}

	private String formatCharacteristicValue(Characteristic characteristic) {
		// The legend shows the characteristic's bestValue, not any chart's value.
		return formatCharacteristicValue(characteristic, characteristic.bestValue);
	}

	/**
	 * Splits a distance along an angle into x and y parts. The angle is folded into 0..90 degrees,
	 * and the quadrant is recorded as the sign of x. For example, 50 at 30 degrees gives (25,
	 * 43.3), and 50 at 120 degrees folds to 60 and gives (-43.3, 25).
	 */
	private Pair<Float, Float> calculateOffset(int hypotenuse, float degree) {
		int direction = 0;
		degree = normalizeAngle(degree);
		if (degree > 0 && degree < 90) {
			direction = 1;
		} else if (degree < 180 && degree > 90) {
			degree = 180 - degree;
			direction = -1;
		} else if (degree > 180 && degree < 270) {
			degree -= 180;
			direction = -1;
		} else if (degree > 270 && degree < 360) {
			degree = 360 - degree;
			direction = 1;
		} else {
			degree = 0;
		}
		// Only x carries a sign. For a non-negative hypotenuse y is never negative, and drawLegend
		// adds or subtracts it depending on which side of the center the legend sits.
		float x = direction * (float) (hypotenuse * (Math.sin(Math.toRadians(degree))));
		float y = (float) (hypotenuse * (Math.cos(Math.toRadians(degree))));
		return new Pair<>(x, y);
	}


	private void drawSelection(Canvas canvas) {
		if (selection != null) {
			// The vertex position comes from the last calculateChartPaths pass.
			Pair<Float, Float> vertexCoordinates =
					 convertCartesianToDisplayCoordinates(selection.first.vertexCartesianCoordinates.get(selection.second));
			// Three concentric circles: a translucent halo at twice the vertex radius, a white
			// ring, and an inner dot. With vertexRadius 10 their radii are 20, 12 and about 8.33.
			vertexSelectionPaint.setAlpha(100);
			canvas.drawCircle(vertexCoordinates.first, vertexCoordinates.second, 2*vertexRadius, vertexSelectionPaint);
			vertexSelectionPaint.setAlpha(255);
			vertexSelectionPaint.setColor(Color.WHITE);
			canvas.drawCircle(vertexCoordinates.first, vertexCoordinates.second, vertexRadius+2, vertexSelectionPaint);
			// setColor also resets the alpha from the color, which leaves the paint at
			// vertexSelectionColor for the next draw's halo.
			vertexSelectionPaint.setColor(vertexSelectionColor);
			canvas.drawCircle(vertexCoordinates.first, vertexCoordinates.second, (float) (vertexRadius/1.2), vertexSelectionPaint);
		}
	}

	private void drawTooltip(Canvas canvas) {
		if (selection != null) {
			Characteristic characteristic = selection.second;
			Chart chart = selection.first;
			Pair<Float, Float> cartesianVertexCoordinates = chart.vertexCartesianCoordinates.get(characteristic);
			Pair<Float, Float> vertexCoordinates = convertCartesianToDisplayCoordinates(cartesianVertexCoordinates);
			// A missing value shows as 0. The tooltip shows the raw chart value, before any
			// clamping to bestValue.
			Float storedValue = chart.values.get(characteristic);
			float value = storedValue == null ? 0f : storedValue;
			formatCharacteristicValue(characteristic, value);
			String formattedValue;
			if (selection.second.type == CharacteristicType.INTEGER || selection.second.type == CharacteristicType.PERCENTAGE) {
				formattedValue = String.format(characteristic.legendValueFormat, (int) value);
			} else {
				formattedValue = String.format(characteristic.legendValueFormat, value);
			}

			Rect selectedValueTextBounds = new Rect();
			tooltipTextPaint.getTextBounds(formattedValue, 0, formattedValue.length(), selectedValueTextBounds);
			float left, top, right, bottom, textY;
			//When vertex is above center
			if (cartesianVertexCoordinates.second >= 0) {
				left = vertexCoordinates.first - selectedValueTextBounds.width()/2 - tooltipPixelPadding;
				top = vertexCoordinates.second - (2 * tooltipPixelPadding + 3 * vertexRadius + selectedValueTextBounds.height());
				right = vertexCoordinates.first + selectedValueTextBounds.width()/2 + tooltipPixelPadding;
				bottom = vertexCoordinates.second - 3 * vertexRadius;
				textY = vertexCoordinates.second - (3 * vertexRadius + tooltipPixelPadding);
			} else {
				left = vertexCoordinates.first - selectedValueTextBounds.width()/2 - tooltipPixelPadding;
				top = vertexCoordinates.second + 3 * vertexRadius;
				right = vertexCoordinates.first + (selectedValueTextBounds.width()/2 + tooltipPixelPadding);
				bottom = vertexCoordinates.second + (3 * vertexRadius + 2 * tooltipPixelPadding + selectedValueTextBounds.height());
				textY = vertexCoordinates.second + (3 * vertexRadius + tooltipPixelPadding + selectedValueTextBounds.height());
			}
			RectF tooltipRect = new RectF(left, top, right, bottom);

			canvas.drawRoundRect(tooltipRect, tooltipCornerRadius, tooltipCornerRadius, tooltipPaint);
			canvas.drawText(formattedValue, vertexCoordinates.first, textY, tooltipTextPaint);

		}
	}

	/**
	 * The order matters because both path builders read the center, sector size and radius set by
	 * calculateVariables.
	 */
	private void recalculateAll(int w, int h) {
		calculateVariables(w, h);
		calculateRadarPaths();
		calculateChartPaths();
	}

	private void recalculateChartsOnAnimation() {
		calculateChartPaths();
	}

	private void calculateVariables(int w, int h) {
		centerX = w / 2;
		centerY = h / 2;
		sectorDegreeSize = sectorsNumber > 0 ? 360f / sectorsNumber : 0;
		// Once derived, the radius is stored in the field, so later size changes keep the third of
		// the first measured width.
		if (radarRadius == 0) {
			radarRadius = w / 3;
		}
	}

	private void calculateRadarPaths() {
		radarPath.rewind();
		// Ring i has radius i / sectorCells * radarRadius, so 5 cells on a 300 px radius give
		// rings at 60, 120, 180, 240 and 300.
		for (int i = 1; i <= sectorCells; i++) {
			float xFirst = 0, yFirst = 0;
			for (int j = 0; j < sectorsNumber; j++) {
				float currentSectorStartAngle = direction == 0 ? startAngle - sectorDegreeSize * j : startAngle + sectorDegreeSize * j;
				Pair<Float, Float> coordinate = convertPolarToDisplayCoordinates(currentSectorStartAngle, (float) i / sectorCells * radarRadius);
				if (j == 0) {
					xFirst = coordinate.first;
					yFirst = coordinate.second;
					radarPath.moveTo(xFirst, yFirst);
				} else {
					radarPath.lineTo(coordinate.first, coordinate.second);
				}
				// Only the outermost ring records each axis's normalized angle for hit testing and
				// its legend anchor, which sits legendPadding beyond the ring along the same axis.
				if (i == sectorCells) {
					Characteristic characteristic = characteristics.get(j);
					float legendAngle = direction == 0 ? startAngle - sectorDegreeSize * j : startAngle + sectorDegreeSize * j;
					characteristic.radarVertexPolarDegree = normalizeAngle(legendAngle);
					characteristic.legendCartesianCoordinates = convertPolarToCartesian(legendAngle, legendPadding + (float) i / sectorCells * radarRadius);
				}
			}
			// Closes the ring back to its first corner.
			radarPath.lineTo(xFirst, yFirst);
		}
		//Draw lines from center to every point of radar
		for (int i = 0; i < sectorsNumber; i++) {
			// Each spoke starts a new subpath at the center and runs to the outer ring's corner.
			radarPath.moveTo(centerX, centerY);
			Pair<Float, Float> coordinate = convertPolarToDisplayCoordinates(direction == 0 ? startAngle - sectorDegreeSize * i : startAngle + sectorDegreeSize * i, radarRadius);
			radarPath.lineTo(coordinate.first, coordinate.second);
		}
	}

	private void calculateChartPaths() {

		for (Chart chart : charts) {
			// rewind empties the paths but keeps their storage for reuse.
			chart.circuitPath.rewind();
			chart.vertexesPath.rewind();
			float xFirst = 0, yFirst = 0;
			for (int i = 0; i < sectorsNumber; i++) {
				Characteristic characteristic = characteristics.get(i);
				Float chartValue = chart.values.get(characteristic);
				// A missing value is drawn at the center and logged. A value above bestValue is
				// clamped to bestValue and logged.
				if (chartValue == null) {
					chartValue = 0f;
					Timber.e(String.format("Chart %s doesn't contain value for characteristic %s", chart.toString(), characteristic.legendTitle));
				} else if (chartValue > characteristic.bestValue) {
					chartValue = characteristic.bestValue;
					Timber.e("Chart value %f is bigger then best value %s", chart.values.get(characteristic), characteristic.legendTitle);
				}
				Pair<Float, Float> coordinate;
				// When both the value and bestValue are near zero, the vertex is placed at the
				// center and the 0/0 division is skipped.
				if (Math.abs(chartValue) < 0.0001f && Math.abs(characteristic.bestValue) < 0.0001f) {
					coordinate = convertPolarToCartesian(0f, 0f);
				} else {
					float legendAngle = (direction == 0) ? startAngle - sectorDegreeSize * i : startAngle + sectorDegreeSize * i;
					// The radius is the smaller of the animated cap and the value's share of the
					// radius. With radius 300, progress 0.5 and value 80 of 100, this is min(150,
					// 240) = 150, so all vertices grow out together until each reaches its own
					// value.
					float radarRadius = Math.min(this.radarRadius * animationProgress, chartValue / characteristic.bestValue * this.radarRadius);
					coordinate = convertPolarToCartesian(legendAngle, radarRadius);
				}
				// Stored per characteristic so that drawSelection and drawTooltip can find the
				// vertex later.
				chart.vertexCartesianCoordinates.put(characteristic, coordinate);
				Pair<Float, Float> displayCoordinate = convertCartesianToDisplayCoordinates(coordinate);
				if (i == 0) {
					xFirst = displayCoordinate.first;
					yFirst = displayCoordinate.second;
					chart.circuitPath.moveTo(xFirst, yFirst);
				} else {
					chart.circuitPath.lineTo(displayCoordinate.first, displayCoordinate.second);
				}
				// Every vertex adds its own circle to one shared path, which drawCharts fills and
				// then strokes.
				chart.vertexesPath.addCircle(displayCoordinate.first, displayCoordinate.second, vertexRadius, Path.Direction.CCW);
			}
			chart.circuitPath.lineTo(xFirst, yFirst);
		}
	}

	//Touch area size
	private final float touchSize = vertexRadius * 3;

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// DOWN runs hit testing. MOVE returns false so the view does not take drags. Other actions
		// go to the default View handling.
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				processClick(event);
				break;
			case MotionEvent.ACTION_MOVE:
				return false;
		}
		return super.onTouchEvent(event);
	}

	private void processClick(MotionEvent e) {
		// Each tap clears the selection first, so a tap away from every vertex removes the
		// tooltip.
		clearSelection();
		// The touch point is moved into the center-relative y-up frame used by the chart geometry
		// before the polar conversion.
		Pair<Float, Float> polarCoordinates = convertCartesianToPolar(e.getX() - centerX, centerY - e.getY());
		float touchPolarDegree = normalizeAngle(polarCoordinates.first);
		for (int i = 0; i < sectorsNumber; i++) {
			final float radarVertexPolarDegree = characteristics.get(i).radarVertexPolarDegree;
			// The distance wraps around 360: a touch at 350 against an axis at 10 gives min(340,
			// 20) = 20. That matches when five axes allow up to 36 on either side.
			float angleDistance = Math.abs(touchPolarDegree - radarVertexPolarDegree);
			angleDistance = Math.min(angleDistance, 360 - angleDistance);
			if (angleDistance < sectorDegreeSize / 2) {
				Characteristic selectedCharacteristic = characteristics.get(i);
				for (Chart chart : charts) {
					Float chartValue = chart.values.get(selectedCharacteristic);
					// Radial hit test against the unclamped value's share of the radius. With best
					// 100, value 50 and radius 300 the target is 150, so with touchSize 30 a touch
					// radius strictly between 120 and 180 selects it.
					float valuePolarDegree = (chartValue == null ? 0f : chartValue) / selectedCharacteristic.bestValue * radarRadius;
					// Check if touch point is within the touch area
					if (valuePolarDegree > polarCoordinates.second - touchSize
							 && valuePolarDegree < polarCoordinates.second + touchSize) {
						// If touch point is within several charts then the first one is selected
						selectPoint(chart, selectedCharacteristic);
						break;
					}
				}
				break;
			}
		}
		invalidate();
	}

	public void selectPoint(Chart chart, Characteristic selectedCharacteristic) {
		selection = new Pair<>(chart, selectedCharacteristic);
		invalidate();
	}

	private void clearSelection() {
		selection = null;
	}

	private Pair<Float, Float> convertCartesianToPolar(float x, float y) {
		// atan only covers -90..90, so the quadrant is fixed afterwards. (-3, 4) gives -53.13 +
		// 180 = 126.87, and (3, -4) gives -53.13 + 360 = 306.87. x = 0 yields +90 or -90 from the
		// infinite ratio, and the exact center gives NaN, which matches no sector.
		float radius = (float) Math.sqrt(x * x + y * y);
		double degree = Math.toDegrees(Math.atan(y / x));
		if (x < 0 && y > 0 || x < 0 && y < 0) degree += 180;
		else if (x > 0 && y < 0) degree += 360;
		return new Pair<>((float) degree, radius);
	}

	private Pair<Float, Float> convertPolarToDisplayCoordinates(float degree, float r) {
		return convertCartesianToDisplayCoordinates(convertPolarToCartesian(degree, r));
	}

	private Pair<Float, Float> convertCartesianToDisplayCoordinates(Pair<Float, Float> coordinates) {
		// Screen y grows downward, so the cartesian y is subtracted. With center (450, 400), the
		// point (0, -100) maps to (450, 500), below the center.
		return new Pair<>(centerX + coordinates.first, centerY - coordinates.second);
	}

	private Pair<Float, Float> convertPolarToCartesian(float degree, float r) {
		// 0 degrees points along +x, and angles grow counterclockwise in this y-up frame; for
		// example, 90 degrees with r 100 gives about (0, 100).
		double radians = Math.toRadians(degree);
		float y = (float) (r * Math.sin(radians));
		Float x = (float) (r * Math.cos(radians));
		return new Pair<>(x, y);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);

		// An EXACTLY or AT_MOST width together with an EXACTLY or AT_MOST height uses the given
		// size as is.
		if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
			if (heightMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.AT_MOST) {
				setMeasuredDimension(width, height); //In specific modes - use the provided size
			} else {
				// With an UNSPECIFIED height, the height is derived from the diameter, the largest
				// title and value heights, the paddings, the legend padding and the title-value
				// gap, each counted for both sides. For width 900 with no radius set, titles 30,
				// values 20, legendPadding 50, titlesValuesPadding 10 and no view padding: 600 +
				// 60 + 40 + 100 + 20 = 820.
				int maxValueTextHeight = 0;
				int maxTitleTextHeight = 0;
				for (Characteristic c : characteristics) {
					String formatted = formatCharacteristicValue(c);
					legendTitlesPaint.getTextBounds(c.legendTitle, 0, c.legendTitle.length(), titleTextBounds);
					legendValuesPaint.getTextBounds(formatted, 0, formatted.length(), valueTextBounds);

					maxValueTextHeight = Math.max(valueTextBounds.height(), maxValueTextHeight);
					maxTitleTextHeight = Math.max(titleTextBounds.height(), maxTitleTextHeight);
				}
				height = 2 * (radarRadius == 0 ? width / 3 : radarRadius) + 2 * maxTitleTextHeight + 2 * maxValueTextHeight +
						 getPaddingBottom() + getPaddingTop() + 2 * legendPadding + 2 * titlesValuesPadding;
				setMeasuredDimension(width, height);
			}
		} else {
			// An UNSPECIFIED width falls back to View's default measurement.
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
		// Every measure pass rebuilds all geometry, and this is where the paths are first
		// computed.
		recalculateAll(getMeasuredWidth(), getMeasuredHeight());
	}

	public void addChart(Chart chart) {
		if (characteristics.isEmpty()) {
			throw new IllegalStateException("You must set Characteristics first");
		}
		validateChart(chart);
		charts.add(chart);
	}

	private void validateChart(Chart chart) {
		// Unknown characteristics are only logged and the chart is still added; the path builders
		// walk only the view's own characteristics, so such values are not drawn.
		for (Characteristic characteristic : chart.values.keySet()) {
			if (!characteristics.contains(characteristic)) {
				Timber.e(String.format("Chart %s refers to non-existent Characteristic %s", chart.toString(), characteristic.legendTitle));
			}
		}
	}

	private float normalizeAngle(float angle) {
		// Brings angles into 0..360 inclusive: -90 becomes 270, 450 becomes 90, and 360 stays 360.
		while (angle < 0) {
			angle += 360;
		}
		while (angle > 360) {
			angle -= 360;
		}
		return angle;
	}

	/**
	 * Carries characteristics and charts through the platform's view state saving.
	 */
	public static class SavedState extends BaseSavedState implements Parcelable {

		private List<Characteristic> characteristics = new ArrayList<>();
		private List<Chart> charts = new ArrayList<>();

		/**
		 * Reads in the same order writeToParcel writes: the super state, then characteristics,
		 * then charts.
		 */
		public SavedState(Parcel source) {
			super(source);
			source.readTypedList(characteristics, Characteristic.CREATOR);
			source.readTypedList(charts, Chart.CREATOR);
		}

		public SavedState(Parcelable superState) {
			super(superState);
		}

		public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
			@Override
			public SavedState createFromParcel(Parcel source) {
				return new SavedState(source);
			}

			@Override
			public SavedState[] newArray(int size) {
				return new SavedState[size];
			}
		};

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			super.writeToParcel(dest, flags);
			dest.writeTypedList(characteristics);
			dest.writeTypedList(charts);
		}
	}

	/**
	 * One axis of the radar: its formatting type, the value that reaches the outer ring, and the
	 * legend title and format.
	 */
	public static class Characteristic implements Parcelable {
		private final CharacteristicType type;
		private final float bestValue;
		private final String legendTitle;
		private final Rect legendTextBounds;
		private final String legendValueFormat;
		/**
		 * The legend coordinates and the axis angle are written by calculateRadarPaths and are not
		 * parcelled, so restored instances get them again at the next layout.
		 */
		private Pair<Float, Float> legendCartesianCoordinates;

		//Starting degree of the radar's current sector
		private float radarVertexPolarDegree;

		public Characteristic(CharacteristicType type, float bestValue, String legendTitle, String legendValueFormat) {
			this.type = type;
			this.bestValue = bestValue;
			this.legendTitle = legendTitle;
			this.legendValueFormat = legendValueFormat;
			this.legendTextBounds = new Rect();
		}

		/**
		 * Equality uses the type, bestValue and title, so characteristics rebuilt from a parcel
		 * still match the keys in restored charts' value maps; legend bounds and computed
		 * positions are ignored.
		 */
		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;

			Characteristic that = (Characteristic) o;

			if (Float.compare(that.bestValue, bestValue) != 0) return false;
			if (type != that.type) return false;
			return legendTitle.equals(that.legendTitle);

		}

		@Override
		public int hashCode() {
			int result = type.hashCode();
			result = 31 * result + (bestValue != +0.0f ? Float.floatToIntBits(bestValue) : 0);
			result = 31 * result + legendTitle.hashCode();
			return result;
		}

		protected Characteristic(Parcel in) {
			int tmpType = in.readInt();
			// The type travels as its ordinal, so reordering CharacteristicType changes how saved
			// states decode.
			this.type = CharacteristicType.values()[tmpType];
			this.bestValue = in.readFloat();
			this.legendTitle = in.readString();
			this.legendValueFormat = in.readString();
			this.legendTextBounds = new Rect();
		}

		public static final Creator<Characteristic> CREATOR = new Creator<Characteristic>() {
			@Override
			public Characteristic createFromParcel(Parcel in) {
				return new Characteristic(in);
			}

			@Override
			public Characteristic[] newArray(int size) {
				return new Characteristic[size];
			}
		};

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeInt(type.ordinal());
			dest.writeFloat(bestValue);
			dest.writeString(legendTitle);
			dest.writeString(legendValueFormat);
		}
	}

	/**
	 * One data set: a value per characteristic, a color from which all its paints derive, and
	 * paths plus vertex coordinates that the view rebuilds.
	 */
	public static class Chart implements Parcelable {
		private final HashMap<Characteristic, Float> values = new HashMap<>();
		/**
		 * Filled by calculateChartPaths and read when drawing the selection and the tooltip.
		 */
		private final HashMap<Characteristic, Pair<Float, Float>> vertexCartesianCoordinates;
		private final int color;
		private final Path circuitPath;
		private final Path vertexesPath;
		private Paint circuitPaint;
		private Paint vertexesStrokePaint;
		private Paint vertexesFillPaint;
		private Paint circuitFillPaint;

		public Chart(Map<Characteristic, Float> values, int color) {
			// The entries are copied into this chart's own map, so later changes to the caller's
			// map have no effect.
			this.values.putAll(values);
			this.color = color;
			circuitPath = new Path();
			vertexesPath = new Path();
			vertexCartesianCoordinates = new HashMap<>();
			initPaints();
		}

		protected Chart(Parcel in) {
			int size = in.readInt();
			for (int i = 0; i < size; i++) {
				// Each entry is a parcelled Characteristic followed by its float, matching
				// writeToParcel; the color comes after all entries.
				Characteristic c = in.readParcelable(Characteristic.class.getClassLoader());
				float value = in.readFloat();
				values.put(c, value);
			}
			this.color = in.readInt();
			circuitPath = new Path();
			vertexesPath = new Path();
			vertexCartesianCoordinates = new HashMap<>();
			initPaints();
		}

		private void initPaints() {
			circuitPaint = new Paint();
			circuitPaint.setColor(color);
			circuitPaint.setStyle(Paint.Style.STROKE);
			circuitPaint.setAntiAlias(true);
			circuitPaint.setStrokeWidth(4f);

			circuitFillPaint = new Paint();
			circuitFillPaint.setColor(color);
			circuitFillPaint.setAlpha(60);
			circuitFillPaint.setAntiAlias(true);
			circuitFillPaint.setStyle(Paint.Style.FILL);
			circuitFillPaint.setStrokeWidth(50f);

			vertexesStrokePaint = new Paint();
			vertexesStrokePaint.setColor(color);
			vertexesStrokePaint.setStyle(Paint.Style.STROKE);
			vertexesStrokePaint.setAntiAlias(true);
			vertexesStrokePaint.setStrokeWidth(4f);

			vertexesFillPaint = new Paint();
			vertexesFillPaint.setColor(Color.WHITE);
			vertexesFillPaint.setStyle(Paint.Style.FILL);
			vertexesFillPaint.setAntiAlias(true);
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// Writes the entry count first so the parcel constructor knows how many key-value
			// pairs to read.
			dest.writeInt(values.keySet().size());
			for (Characteristic key : values.keySet()) {
				dest.writeParcelable(key, flags);
				dest.writeFloat(values.get(key));
			}
			dest.writeInt(color);
		}

		public static final Creator<Chart> CREATOR = new Creator<Chart>() {
			@Override
			public Chart createFromParcel(Parcel in) {
				return new Chart(in);
			}

			@Override
			public Chart[] newArray(int size) {
				return new Chart[size];
			}
		};
	}

}

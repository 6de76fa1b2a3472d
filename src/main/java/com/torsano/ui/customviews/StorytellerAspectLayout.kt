/*
 * A FrameLayout that sizes a content area to a fixed width-to-height ratio taken from the space it
 * is offered. That area may overflow the size the layout reports. onMeasure picks width or height
 * fitting from scaleMode, optionally rescales tagged TextViews with layout requests suppressed,
 * measures the children exactly to the content size and stores centering offsets. onLayout then
 * shifts the children by those offsets.
 */
package com.torsano.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.children
import com.torsano.R

internal class StorytellerAspectLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * The ratio is width over height, so 16:9 is about 1.78. Zero or a negative value turns the
     * aspect logic off.
     */
    var aspectRatio: Float = -1F
        set(value) {
            field = value
            requestLayout()
        }

    // 0: fit width, 1: fit height, 2: cover, 3: fit inside
    var scaleMode: Int = 0
        set(value) {
            field = value

            requestLayout()
        }

    /**
     * Changing this does not request a layout. It takes effect on the next measure.
     */
    var scaleNestedTextViews: Boolean = true

    // 0: no shift, 1: center only overflowing content, 2: always center
    var shiftCondition: Int = 1

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.StorytellerAspectLayout)

            aspectRatio = typedArray.getFloat(R.styleable.StorytellerAspectLayout_ratio, -1F)
            scaleMode = typedArray.getInt(R.styleable.StorytellerAspectLayout_scaleMode, 0)
            // If the attribute is missing, shiftCondition keeps its current value of 1.
            shiftCondition = typedArray.getInt(R.styleable.StorytellerAspectLayout_shiftCondition, shiftCondition)
            typedArray.recycle()
        }
    }

    // Offsets applied to the children in onLayout
    private var offsetX: Int = 0
    private var offsetY: Int = 0

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        for (child in children) {
            val layoutParams = child.layoutParams as AspectLayoutParams
            if (!layoutParams.ignoreOffset) {
                // The offsets are subtracted, so content 1200 wide in a 1000 wide layout gets
                // offsetX 100 and spans -100 to 1100. ignoreOffset children keep their FrameLayout
                // position.
                child.layout(child.left - offsetX, child.top - offsetY, child.right - offsetX, child.bottom - offsetY)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val minRequiredWidth = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            MeasureSpec.getSize(widthMeasureSpec)
        } else {
            Int.MAX_VALUE / 2
        }
        val minRequiredHeight = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            MeasureSpec.getSize(heightMeasureSpec)
        } else {
            Int.MAX_VALUE / 2
        }

        val requiredWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
        val requiredHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY

        // With a zero size, or with no ratio, the measurement from super stands.
        if (minRequiredWidth == 0 || minRequiredHeight == 0 || aspectRatio <= 0.0F) {
            return
        }

        // A space of 1080x1920 gives 0.5625.
        val givenAspectRatio = minRequiredWidth / minRequiredHeight.toFloat()

        // Modes 2 and 3 resolve to fitting width or height depending on the available aspect ratio
        val resolvedScaleMode = when (scaleMode) {
            // With a ratio of 1.0 in 1080x1920, cover fits the height and gives 1920x1920. Fit
            // inside fits the width and gives 1080x1080.
            2 -> if (givenAspectRatio < aspectRatio) 1 else 0
            3 -> if (givenAspectRatio < aspectRatio) 0 else 1
            else -> scaleMode
        }

        val (measuredWidth, measuredHeight) = when (resolvedScaleMode) {
            // toInt truncates, so a width of 1000 at a ratio of 1.78 gives a height of 561.
            0 -> minRequiredWidth to (minRequiredWidth / aspectRatio).toInt()
            1 -> (minRequiredHeight * aspectRatio).toInt() to minRequiredHeight
            else -> throw IllegalStateException("Illegal value of scaleMode: $scaleMode")
        }

        if (scaleNestedTextViews) {
            val textViews = mutableMapOf<View, Float>().apply {
                collectTextViews(this@StorytellerAspectLayout, this)
            }
            // TextSizeScaler receives the tagged views with their percent values and the content
            // height.
            val scaler = TextSizeScaler(textViews, measuredHeight)
            // Text size changes must not request another layout pass
            suppressRequestLayout = true
            scaler.invoke()
            suppressRequestLayout = false
        }

        // Children are measured to the full content size, even when it is larger than the size
        // this layout reports.
        measureChildren(
            MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY),
        )

        // For cover at 1080x1920, deltaWidth is 1920 - 1080 = 840, which gives offsetX 420.
        val deltaHeight = measuredHeight - minRequiredHeight
        val deltaWidth = measuredWidth - minRequiredWidth

        when (shiftCondition) {
            0 -> {
                offsetX = 0
                offsetY = 0
            }
            1 -> {
                // Negative deltas are clamped, so smaller content stays at the top left. Mode 2
                // keeps the negative values and so centers smaller content too. Any other mode
                // value leaves the previous offsets as they were.
                offsetX = (deltaWidth / 2).coerceAtLeast(0)
                offsetY = (deltaHeight / 2).coerceAtLeast(0)
            }
            2 -> {
                offsetX = deltaWidth / 2
                offsetY = deltaHeight / 2
            }
        }

        // EXACTLY dimensions are reported as given. Otherwise the content size is clamped to the
        // available size, so fit inside at AT_MOST 1080x1920 reports 1080x1080.
        setMeasuredDimension(
            if (requiredWidth) minRequiredWidth else measuredWidth.coerceAtMost(minRequiredWidth),
            if (requiredHeight) minRequiredHeight else measuredHeight.coerceAtMost(minRequiredHeight),
        )
    }

    /**
     * This flag is true only while the text scaler runs inside onMeasure.
     */
    private var suppressRequestLayout = false
    override fun requestLayout() {
        if (!suppressRequestLayout) super.requestLayout()
    }

    override fun generateDefaultLayoutParams(): FrameLayout.LayoutParams = AspectLayoutParams()

    override fun generateLayoutParams(attrs: AttributeSet?): FrameLayout.LayoutParams {
        return AspectLayoutParams(context, attrs)
    }

    /**
     * Recursively collects the [TextView]s under [viewGroup] that carry a font percent size tag.
     */
    private fun collectTextViews(viewGroup: ViewGroup, textViews: MutableMap<View, Float>) {
        viewGroup.children.forEach {
            if (it is TextView) {
                val size = getAnalyticsFontSizeFromView(it)
                if (size != null) {
                    textViews[it] = size
                }
            } else if (it is ViewGroup) {
                collectTextViews(it, textViews)
            }
        }
    }

    private fun getAnalyticsFontSizeFromView(textView: TextView): Float? {
        // The tag is a String, as set from XML, or a Float. A String is parsed once and replaced
        // by its Float, so later passes skip the parsing. toFloat throws on text that is not a
        // number.
        return when (val tag = textView.getTag(R.id.storyteller_tag_font_percent_size)) {
            is String -> {
                tag.toFloat().also {
                    textView.setTag(R.id.storyteller_tag_font_percent_size, it)
                }
            }
            is Float -> tag
            else -> null
        }
    }

    companion object
}

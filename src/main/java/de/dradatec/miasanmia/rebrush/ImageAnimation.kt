/*
 * Splits a value between two AnimationRange parts, content and height. It returns a new
 * ImageAnimation plus whatever neither part took.
 */
package de.dradatec.miasanmia.rebrush

data class ImageAnimation(
    val content: AnimationRange,
    val height: AnimationRange,
) {
    /**
     * Height takes its share first and content gets what remains. addTop reverses this order.
     */
    fun addBottom(value: Float): Pair<ImageAnimation, Float> =
        height.add(value).let { (height, remaining) ->
            content
                .add(remaining)
                .let { (content, remaining) ->
                    ImageAnimation(content, height) to remaining
                }
        }

    fun addTop(value: Float): Pair<ImageAnimation, Float> =
        content.add(value).let { (content, remaining) ->
            height
                .add(remaining)
                .let { (height, remaining) ->
                    ImageAnimation(content, height) to remaining
                }
        }

    fun getProgress() = (content.progress + height.progress) / 2f

}

/*
 * Models an image animation as two ranges, content and height, and passes a delta through them:
 * top deltas fill content first, bottom deltas fill height first, returning whatever is left.
 */
package de.dradatec.miasanmia.article

internal data class ImageAnimation(
    val content: AnimationRange,
    val height: AnimationRange,
) {
    /**
     * Plain average of both ranges, for example 0.4 and 1.0 give 0.7.
     */
    fun getProgress(): Float = (content.progress + height.progress) / 2

    fun addTop(delta: Float): Pair<ImageAnimation, Float> {
        val (content, contentRest) = content.add(delta)
        val (height, heightRest) = height.add(contentRest)
        return this.copy(content = content, height = height) to heightRest
    }

    fun addBottom(delta: Float): Pair<ImageAnimation, Float> {
        val (height, heightRest) = height.add(delta)
        val (content, contentRest) = content.add(heightRest)
        return this.copy(content = content, height = height) to contentRest
    }
}

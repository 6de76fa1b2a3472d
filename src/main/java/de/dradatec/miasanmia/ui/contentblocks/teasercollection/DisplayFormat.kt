package de.dradatec.miasanmia.ui.contentblocks.teasercollection

/**
 * @property aspectRatio Aspect Ratio of the respective DisplayFormat.
 */
enum class DisplayFormat {
  Portrait,
  Landscape;

  /**
   * Width divided by height: Portrait is 0.75, Landscape about 1.78.
   */
  val aspectRatio: Float
    get() = when (this) {
      Portrait -> 3f / 4f
      Landscape -> 16f / 9f
    }
}

/*
 * Seven text slots for the AR flow share one type parameter, so map can convert all of them
 * together into any other type.
 */
package de.dradatec.miasanmia.lens.model

data class ARConfig<A>(
  val buttonTitle: A,
  val chooseTrophyTitle: A,
  val chooseNextButton: A,
  val tutorialTrophyTitle: A,
  val tutorialTrophyText: A,
  val shareWatermarkText: A,
  val trophySavedText: A,
) : java.io.Serializable {
  /**
   * Calls transform once per slot, in declaration order, and builds a new config. Because map is
   * inline, the lambda may return from the enclosing function.
   */
  inline fun <B> map(transform: (A) -> B) =
    ARConfig(
      buttonTitle = transform(buttonTitle),
      chooseTrophyTitle = transform(chooseTrophyTitle),
      chooseNextButton = transform(chooseNextButton),
      tutorialTrophyTitle = transform(tutorialTrophyTitle),
      tutorialTrophyText = transform(tutorialTrophyText),
      shareWatermarkText = transform(shareWatermarkText),
      trophySavedText = transform(trophySavedText),
    )
}

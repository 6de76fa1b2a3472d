/*
 * Howto content for a trophy part and a camera part, each with a title, intro, tutorial and item
 * list, all of type A.
 */
package de.dradatec.miasanmia.lens.model

data class ARRoomHowto<A>(
  val title: A,
  val titleTrophy: A,
  val introTrophy: A,
  val tutorialTrophy: A,
  val howtoItemListTrophy: List<A>,
  val titleCamera: A,
  val introCamera: A,
  val tutorialCamera: A,
  val howtoItemListCamera: List<A>,
) : java.io.Serializable {

  /**
   * Applies transform to each single field and to every element of both lists, so the item lists
   * keep their length and order. An empty list stays empty.
   */
  inline fun <B> map(transform: (A) -> B): ARRoomHowto<B> {
    return ARRoomHowto(
      title = transform(title),
      titleTrophy = transform(titleTrophy),
      introTrophy = transform(introTrophy),
      tutorialTrophy = transform(tutorialTrophy),
      howtoItemListTrophy = howtoItemListTrophy.map(transform),
      titleCamera = transform(titleCamera),
      introCamera = transform(introCamera),
      tutorialCamera = transform(tutorialCamera),
      howtoItemListCamera = howtoItemListCamera.map(transform),
    )
  }
}

package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * The title may be null but tags never is. Each tag always has a key and a name.
 */
data class TagCollectionFragment(
  /**
   * Title of the collection
   */
  val title: String?,
  /**
   * Optional subtitle of the collection.
   */
  val subtitle: String?,
  /**
   * The list of tags belonging to this collection.
   */
  val tags: List<Tag>,
) : Fragment.Data {
  /**
   * A tag belonging to the collection.
   */
  data class Tag(
    /**
     * Tag identifier
     */
    val key: String,
    /**
     * Tag name.
     */
    val name: String,
  )
}

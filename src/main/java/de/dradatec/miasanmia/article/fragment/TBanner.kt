/*
 * Holds a fragment result with an optional banner carrying typename plus ArenaBanner fields.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

data class TBanner(
  val banner: Banner?
) : Fragment.Data {
  data class Banner(
    val __typename: String,
    val arenaBanner: ArenaBanner
  )
}

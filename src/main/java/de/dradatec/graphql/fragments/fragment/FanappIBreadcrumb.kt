/*
 * Holds one breadcrumb entry: its title and a link carrying a type name plus the FanappILink
 * fields.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Breadcrumb Entry
 */
data class FanappIBreadcrumb(
  val title: String,
  val link: Link,
) : Fragment.Data {
  data class Link(
    val __typename: String,
    val fanappILink: FanappILink,
  )
}

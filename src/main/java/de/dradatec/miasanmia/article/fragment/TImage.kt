package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

public data class TImage(
  public val showAsHero: Boolean,
  public val copyright: String?,
  public val image: Image
) : Fragment.Data {
  public data class Image(
    public val __typename: String,
    public val eLink: ELink
  )
}

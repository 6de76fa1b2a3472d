/*
 * Holds a headline and a comment, either of which may be null.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

data class TVar(
        val headline: kotlin.String?,
        val comment: kotlin.String?
) : Fragment.Data

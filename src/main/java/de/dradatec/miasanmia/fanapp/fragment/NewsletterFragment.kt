/*
 * Holds newsletter data read from a GraphQL response as immutable values. The id and types list
 * are required, while the title, background image and disclaimer are optional. The background
 * image pairs the object's __typename with a separately parsed image preset fragment.
 */
package de.dradatec.miasanmia.fanapp.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Fragment

@StabilityInferred(parameters = 0)
data class NewsletterFragment(
    val id: String,
    val title: String?,
    val types: List<Type>,
    val backgroundImage: BackgroundImage?,
    val disclaimerHtml: DisclaimerHtml?,
) : Fragment.Data {
    @StabilityInferred(parameters = 0)
    data class BackgroundImage(
        val __typename: String,
        val imagePresetFragment: ImagePresetFragment,
    )

    @StabilityInferred(parameters = 1)
    data class DisclaimerHtml(
        val html: String,
    )

    @StabilityInferred(parameters = 1)
    data class Type(
        val key: String,
        val title: String,
    )
}

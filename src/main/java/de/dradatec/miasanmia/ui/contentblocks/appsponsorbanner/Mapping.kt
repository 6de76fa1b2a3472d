/*
 * Turns a sponsor banner fragment into AppSponsorBannerState, or null when the banner id is not a
 * valid UUID. The id parse is wrapped into Ok or Err and unwrapped to null, which ends the mapping
 * early. The other fields are copied or converted through shared helpers.
 */
package de.dradatec.miasanmia.ui.contentblocks.appsponsorbanner

import de.dradatec.graphql.fragments.fragment.FanappAppSponsorBannerFragment
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.toImageSource
import de.dradatec.miasanmia.tools.unwrapOr
import de.dradatec.miasanmia.ui.contentblocks.shared.toAdMarker
import de.dradatec.miasanmia.ui.contentblocks.shared.toLink
import java.util.UUID
import java.util.concurrent.CancellationException

fun FanappAppSponsorBannerFragment.toAppSponsorBannerState(): AppSponsorBannerState? {
    val fanappArenaBanner = banner.fanappArenaBanner
    // A banner without a valid UUID is dropped.
    val idResult = try {
        // For example "abc" throws IllegalArgumentException, which becomes Err, so the function
        // returns null.
        Ok(UUID.fromString(fanappArenaBanner.id))
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation still propagates and is not mistaken for a bad
        // id.
        throw e
    } catch (e: Error) {
        // Errors such as running out of memory are rethrown rather than dropping the banner.
        throw e
    } catch (e: Throwable) {
        Err(e)
    }
    val id = idResult.unwrapOr(null) ?: return null
    val name = fanappArenaBanner.name
    val sponsorName = fanappArenaBanner.sponsorName
    // A missing ad marker stays null.
    val adMarker = fanappArenaBanner.adMarker?.toAdMarker()
    val imageSource = fanappArenaBanner.imageSmall.fanappImagePresetFragment.toImageSource()
    // A null link or null link fragment gives an empty list, so link is never null.
    val links = fanappArenaBanner.link?.fanappLinkFragment?.toLink() ?: emptyList()

    return AppSponsorBannerState(
        id = id,
        name = name,
        sponsorName = sponsorName,
        adMarker = adMarker,
        image = imageSource,
        link = links,
    )
}

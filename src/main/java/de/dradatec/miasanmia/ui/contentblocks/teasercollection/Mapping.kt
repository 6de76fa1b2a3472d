/*
 * Turns a teaser collection fragment from either GraphQL package into a Flow of
 * TeaserCollectionState, or a flow of null when the fragment has no title. Both extension
 * functions follow the same steps. They map the teasers, convert the display format and build a
 * base state. When a connected content list id exists and a nonzero count is requested, the flow
 * emits a Loading state, queries that list for the missing count, then emits the result with a
 * retrieval state. Otherwise it emits one state holding an empty successful list.
 */
package de.dradatec.miasanmia.ui.contentblocks.teasercollection

import de.dradatec.graphql.fragments.fragment.FanappTeaserCollectionFragment
import de.dradatec.miasanmia.fanapp.fragment.TeaserCollectionFragment
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.saturatingMinus
import de.dradatec.miasanmia.tools.toResponse
import de.dradatec.miasanmia.ui.contentblocks.shared.SearchId
import de.dradatec.miasanmia.ui.teaser.toTeaserState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

internal fun TeaserCollectionFragment.toTeaserCollectionState(
  queryConfig: QueryConfig,
): Flow<TeaserCollectionState?> {
  // A collection without a title yields a one-item flow of null rather than an empty flow, so
  // collectors still receive a value.
  val tittle = title ?: return flowOf(null)

  val displayFormat = displayFormat.toDisplayFormat()

  // Teasers that cannot be mapped to a TeaserState are dropped, so immediateTeasers may be shorter
  // than the fragment's list.
  val teasers = teasers.mapNotNull { it.teaserFragment.toTeaserState() }
  val connectedContentListId = connectedContentListId?.let(::ContentId)
  // Base state that each emission copies; requested always holds the configured count, not the
  // number of teasers that came back.
  val awaitingFetch = TeaserCollectionState(
    title = tittle,
    immediateTeasers = teasers,
    connectedContentId = connectedContentListId,
    additionalTeasers = Response.Loading,
    retrievalState = RetrievalState.AllRetrieved,
    requested = queryConfig.requestedTeasers,
    displayFormat = displayFormat,
  )
  // Built with flow, so the query runs only when the flow is collected, and it runs again on each
  // new collection.
  return if (connectedContentListId != null && queryConfig.requestedTeasers != 0) flow {
    // The first emission shows the immediate teasers while the additional ones are still loading.
    emit(awaitingFetch.copy(additionalTeasers = Response.Loading))

    // Number of teasers the connected list must supply. For example, 5 requested minus 2 immediate
    // teasers asks for 3.
    val missingTeaserCount =
      queryConfig.requestedTeasers saturatingMinus teasers.size

    val responseFromConnectedContentList = queryConfig.query(
      SearchId.ByContent(connectedContentListId),
      missingTeaserCount,
    )
    // A failed query counts as zero extra teasers. On success, the list's reported total is added,
    // not the number actually returned.
    val totalTeasers = teasers.size + when (responseFromConnectedContentList) {
      is Err -> 0
      is Ok -> responseFromConnectedContentList.value.total
    }

    // MoreAvailable only when immediate teasers plus the list total exceed the requested count.
    // With 2 immediate teasers, a total of 10 and 5 requested, 12 > 5 gives MoreAvailable. A total
    // of 3 gives exactly 5, which stays AllRetrieved.
    emit(
      awaitingFetch.copy(
        additionalTeasers = responseFromConnectedContentList.toResponse(),
        retrievalState = if (totalTeasers > queryConfig.requestedTeasers) {
          RetrievalState.MoreAvailable
        } else {
          RetrievalState.AllRetrieved
        },
      ),
    )
  } else {
    // Without a connected list, or with zero requested, nothing is fetched. A single state carries
    // a successful empty list with total 0 and stays AllRetrieved.
    flowOf(
      awaitingFetch.copy(
        additionalTeasers = Response.Success(
          TeaserList(
            total = 0,
            teasers = emptyList(),
          ),
        ),
      ),
    )
  }
}

/**
 * Mirrors the function above step by step for the other fragment type, so a change to one needs
 * the same change here to keep both mappings alike.
 */
internal fun FanappTeaserCollectionFragment.toTeaserCollectionState(
  queryConfig: QueryConfig,
): Flow<TeaserCollectionState?> {
  val tittle = title ?: return flowOf(null)

  val displayFormat = displayFormat.toDisplayFormat()

  val teasers = teasers.mapNotNull { it.fanappTeaserFragment.toTeaserState() }
  val connectedContentListId = connectedContentListId?.let(::ContentId)
  val awaitingFetch = TeaserCollectionState(
    title = tittle,
    immediateTeasers = teasers,
    connectedContentId = connectedContentListId,
    additionalTeasers = Response.Loading,
    retrievalState = RetrievalState.AllRetrieved,
    requested = queryConfig.requestedTeasers,
    displayFormat = displayFormat,
  )
  return if (connectedContentListId != null && queryConfig.requestedTeasers != 0) flow {
    emit(awaitingFetch.copy(additionalTeasers = Response.Loading))

    val missingTeaserCount =
      queryConfig.requestedTeasers saturatingMinus teasers.size

    val responseFromConnectedContentList = queryConfig.query(
      SearchId.ByContent(connectedContentListId),
      missingTeaserCount,
    )
    val totalTeasers = teasers.size + when (responseFromConnectedContentList) {
      is Err -> 0
      is Ok -> responseFromConnectedContentList.value.total
    }

    emit(
      awaitingFetch.copy(
        additionalTeasers = responseFromConnectedContentList.toResponse(),
        retrievalState = if (totalTeasers > queryConfig.requestedTeasers) {
          RetrievalState.MoreAvailable
        } else {
          RetrievalState.AllRetrieved
        },
      ),
    )
  } else {
    flowOf(
      awaitingFetch.copy(
        additionalTeasers = Response.Success(
          TeaserList(
            total = 0,
            teasers = emptyList(),
          ),
        ),
      ),
    )
  }
}

/**
 * Unknown server values fall back to Landscape, the same as HORIZONTAL.
 */
private fun de.dradatec.miasanmia.type.DisplayFormat.toDisplayFormat() = when (this) {
  de.dradatec.miasanmia.type.DisplayFormat.VERTICAL -> de.dradatec.miasanmia.ui.contentblocks.teasercollection.DisplayFormat.Portrait
  de.dradatec.miasanmia.type.DisplayFormat.HORIZONTAL -> de.dradatec.miasanmia.ui.contentblocks.teasercollection.DisplayFormat.Landscape
  de.dradatec.miasanmia.type.DisplayFormat.UNKNOWN__ -> de.dradatec.miasanmia.ui.contentblocks.teasercollection.DisplayFormat.Landscape
}

/**
 * Same mapping for the other package's enum, also with Landscape as the fallback.
 */
private fun de.dradatec.graphql.type.DisplayFormat.toDisplayFormat() = when (this) {
  de.dradatec.graphql.type.DisplayFormat.VERTICAL -> de.dradatec.miasanmia.ui.contentblocks.teasercollection.DisplayFormat.Portrait
  de.dradatec.graphql.type.DisplayFormat.HORIZONTAL -> de.dradatec.miasanmia.ui.contentblocks.teasercollection.DisplayFormat.Landscape
  de.dradatec.graphql.type.DisplayFormat.UNKNOWN__ -> de.dradatec.miasanmia.ui.contentblocks.teasercollection.DisplayFormat.Landscape
}

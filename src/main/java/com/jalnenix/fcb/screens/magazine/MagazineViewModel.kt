/*
 * Holds the magazine screen's state and turns events into new states through a reducer. As the
 * reducer is built, one fetch is sent per magazine type. Each fetch loads that type's issues in a
 * coroutine and sends the result back as a collect event, which stores it under that type. Opening
 * an issue records the request as pending, loads its embed and keeps the result only if that
 * request is still pending; resetting clears both. Callers send events through trigger and read
 * the state from uiState.
 */
package com.jalnenix.fcb.screens.magazine

import androidx.compose.runtime.Immutable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnenix.fcb.screens.magazine.Magazines.PublishYear
import de.dradatec.miasanmia.rest.IssueId
import de.dradatec.miasanmia.rest.MagazineId
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.StateReducer
import de.dradatec.miasanmia.tools.map
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.stateReducer
import de.dradatec.miasanmia.tools.toResponse
import java.time.OffsetDateTime
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MagazineViewModel(
    private val magazineRepository: MagazineRepository,
) : ViewModel() {

    /**
     * The issue request whose embed is still awaited. A newer request overwrites it and
     * ResetOpenedIssue clears it, so a late result for an earlier issue no longer matches.
     */
    private var pendingEmbed: UiEvent.FetchIssueEmbed? = null

    private val stateReducer: StateReducer<UiState, UiEvent> = stateReducer(UiState.initial) { state: UiState, event: UiEvent -> with(state) {
        when (event) {
            is UiEvent.FetchMagazine -> this.also {
                // The fetch leaves the state unchanged; the loaded issues arrive later as a
                // separate CollectMagazine event.
                viewModelScope.launch {
                    val issues = magazineRepository.getMagazine(event.type.magazineId).toResponse()
                    trigger(UiEvent.CollectMagazine(type = event.type, issues = issues))
                }
            }

            is UiEvent.FetchIssueEmbed -> this.also {
                // This is set before the launch so that the CollectIssueEmbed sent by this
                // coroutine can be checked against it when it arrives.
                pendingEmbed = event
                viewModelScope.launch {
                    val embed = magazineRepository.getIssueEmbed(event.issue.issueId)
                    trigger(UiEvent.CollectIssueEmbed(type = event.type, issue = event.issue, embed = embed))
                }
            }

            is UiEvent.CollectMagazine -> {
                // Newest issues first, grouped by the year they were published in
                val mappedIssues = event.issues.map { issues ->
                    issues.sortedByDescending { it.publishDate }
                        .groupBy { PublishYear(it.publishDate.year) }
                        .mapValues { (_, list) -> list.toPersistentList() }
                        .toPersistentMap()
                }
                // Only the slot for the event's type is replaced, so the other magazine keeps its
                // Loading or loaded value.
                val newMagazines = when (event.type) {
                    MagazineType.DradaTec -> this.magazines.copy(dradaTec = mappedIssues)
                    MagazineType.KidsClub -> this.magazines.copy(kidsClub = mappedIssues)
                }
                this.copy(magazines = newMagazines)
            }

            is UiEvent.CollectIssueEmbed -> {
                // The check below rebuilds a FetchIssueEmbed and compares it by data-class
                // equality on type and issue. Opening an equal issue again therefore also accepts
                // a result started by the earlier request.
                val openedIssue = event.embed.map { e ->
                    IssueDetails(event.type, event.issue, e)
                }
                // Only the result for the latest requested issue is written; a result for an issue
                // that was closed or replaced meanwhile is dropped.
                if (pendingEmbed != UiEvent.FetchIssueEmbed(event.type, event.issue)) this
                else this.copy(openedIssue = openedIssue)
            }

            // Clearing pendingEmbed also causes an embed result still in flight to be dropped when
            // it arrives.
            UiEvent.ResetOpenedIssue -> {
                pendingEmbed = null
                this.copy(openedIssue = null)
            }
        }
    } }.apply {
        // This runs once, while the view model is constructed, so both lists start loading without
        // any call from the screen.
        MagazineType.entries.forEach { type ->
            send(UiEvent.FetchMagazine(type = type, magazineId = type.magazineId))
        }
    }

    /**
     * The state starts as UiState.initial, with both magazines Loading and no issue opened.
     */
    val uiState: StateFlow<UiState> = stateReducer.uiState

    /**
     * Single entry point for events; the launched coroutines also use it to report their results.
     */
    fun trigger(uiEvent: UiEvent) {
        stateReducer.send(uiEvent)
    }

    /**
     * openedIssue is null while no issue is open; otherwise it holds the embed result for the
     * issue last requested.
     */
    @Immutable
    data class UiState(
        val magazines: Magazines,
        val openedIssue: Try<IssueDetails, Any>?,
    ) {
        companion object {
            val initial = UiState(magazines = Magazines.loading, openedIssue = null)
            /**
             * Sample state: five issues for the current year under DradaTec, while KidsClub stays
             * Loading.
             */
            val dummy = UiState(
                magazines = Magazines.loading.copy(
                    dradaTec = Response.Success(
                        persistentMapOf(
                            PublishYear(OffsetDateTime.now().year) to (0..4).map {
                                // Gives the copies ids "0" to "4" so the five sample issues
                                // differ.
                                MagazineIssue.dummy.copy(issueId = IssueId("$it"))
                            }.toPersistentList()
                        )
                    )
                ),
                openedIssue = null,
            )
        }
    }

    @Immutable
    sealed interface UiEvent {
        data object ResetOpenedIssue : UiEvent
        data class FetchMagazine(val type: MagazineType, val magazineId: MagazineId) : UiEvent
        data class CollectMagazine(
            val type: MagazineType,
            val issues: Response<NonEmpty<MagazineIssue>, Any>,
        ) : UiEvent

        data class FetchIssueEmbed(val type: MagazineType, val issue: MagazineIssue) : UiEvent
        data class CollectIssueEmbed(val type: MagazineType, val issue: MagazineIssue, val embed: Try<String, Any>) :
            UiEvent
    }
}


/**
 * The fixed id that FetchMagazine uses to load each type's issues from the repository.
 */
internal val MagazineType.magazineId get() = when (this) {
    MagazineType.DradaTec -> MagazineId("M0275823001744360462")
    MagazineType.KidsClub -> MagazineId("M0870081001764056328")
}

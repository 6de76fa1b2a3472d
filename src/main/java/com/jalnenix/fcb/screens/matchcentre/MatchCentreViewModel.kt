/*
 * Turns the repository's match stripe stream into LiveData holding the focus match id, or a
 * loading or error state. Callers invoke fetchFocusMatch and observe focusMatch, and each
 * successful stripe is reduced to its focus match id.
 */
package com.jalnenix.fcb.screens.matchcentre

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnenix.fcb.model.bootstrap.BootstrapMatchStripeConfig
import com.jalnenix.fcb.repositories.MatchStripe
import com.jalnenix.fcb.repositories.MatchStripeRepository
import com.jalnenix.fcb.repositories.getMatchStripeRepository
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.widgets.model.Result
import de.dradatec.miasanmia.widgets.model.Status
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MatchCentreViewModel() : ViewModel() {
    val focusMatch = MutableLiveData<Result<String>>()
    private val repository: MatchStripeRepository = ApiService.getMatchStripeRepository()
    /**
     * Holds the running collector so the next fetch can cancel it; it is null until the first
     * fetch.
     */
    private var fetchJob: Job? = null

    /**
     * Every call cancels the earlier collector and starts a new one in viewModelScope, so only
     * the latest call emits into focusMatch.
     */
    fun fetchFocusMatch(config: BootstrapMatchStripeConfig?, currSeason: String) {
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            repository.fetchStripe(config, currSeason = currSeason).collect {
                // Assigning value directly works because viewModelScope runs on the main
                // dispatcher.
                focusMatch.value = when (it.status) {
                    Status.SUCCESS -> it.toMatchFabResult()
                    Status.LOADING -> Result.loading()
                    Status.ERROR -> Result.error(it.message ?: "", null)
                }
            }
        }
    }

    private fun Result<MatchStripe>.toMatchFabResult(): Result<String> {
        return this.data
            ?.let { matchStripe ->
                val focusMatchId = matchStripe.focusMatch?.id

                // A success whose stripe has no focus match, or whose id is null or empty, gives
                // the same error as missing data.
                val result = if (focusMatchId.isNullOrEmpty()) {
                    Result.error("No focusMatch found", null)
                } else {
                    Result.success(focusMatchId)
                }
                result
            } ?: Result.error("No focusMatch found", null)
    }
}

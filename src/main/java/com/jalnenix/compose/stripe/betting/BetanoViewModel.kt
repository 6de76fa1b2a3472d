/*
 * Fetches a league's Betano matches and publishes the home, draw and away odds of one match as a
 * StateFlow. fetch starts a coroutine in viewModelScope and skips leagues that are Unknown. It
 * queries the API in German or English and takes the first match on the given date whose
 * isFcbMatch is true. It then reads that match's "MRES" market and maps its three selections, in
 * order, to entries with bet URLs. Each failure path logs and returns without touching the state,
 * so the strip keeps its last odds or stays empty.
 */
package com.jalnenix.compose.stripe.betting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.localization.Language
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

internal class BetanoViewModel : ViewModel() {
    private val api: BetanoApiService = BetanoApiClient.client

    /**
     * Starts empty, so getAllOdds yields no chips until a fetch succeeds.
     */
    private val _oddsState: MutableStateFlow<BetanoOdds> =
        MutableStateFlow(BetanoOdds.empty)
    val oddsState = _oddsState.asStateFlow()

    fun fetch(matchDate: Date, betanoLeague: BetanoLeague) {
        // Each call starts a separate coroutine without cancelling earlier ones, so with
        // overlapping calls the last to finish sets the state.
        viewModelScope.launch {
            if (betanoLeague is BetanoLeague.Unknown) {
                Timber.d("💸Betano💸 | League Unknown - No request made for $matchDate")
                return@launch
            }


            Timber.d("💸Betano💸 | Fetching for $betanoLeague // $matchDate")

            val matches = try {
                val response = api.fetchMatches(
                    lang = when (FcbLocalization.language) {
                        Language.German -> "de"
                        else -> "en"
                    },
                    leagueId = betanoLeague.id
                )

                if (!response.isSuccessful) {
                    Timber.d("💸Betano💸 | Fetch failed for $betanoLeague // $matchDate")
                    Timber.d("💸Betano💸 | ${response.errorBody()?.string()}")
                    return@launch
                }

                // A successful response without a body counts as no matches, so the search below
                // finds nothing.
                response.body() ?: emptyList()
            } catch (exception: Exception) {
                Timber.d("💸Betano💸 | Fetch failed for $betanoLeague // $matchDate")
                Timber.d("💸Betano💸 | ${exception.message}")
                return@launch
            }

            val matchingBetMatch =
                matches.firstOrNull { match -> match.hasMatchOnDate(matchDate) && match.isFcbMatch }

            if (matchingBetMatch == null) {
                Timber.d("💸Betano💸 | No suitable match found for: $betanoLeague // $matchDate")
                return@launch
            }

            val endMarket = matchingBetMatch.market
                .firstOrNull { market -> market.type == "MRES" }

            if (endMarket == null) {
                Timber.d("💸Betano💸 | No end market found for: $betanoLeague // $matchDate")
                return@launch
            }

            val markets = endMarket.selections

            // Requiring exactly three selections keeps the indexes 0 to 2 below in range.
            if (markets.size != 3) {
                Timber.d("💸Betano💸 | Unexpected selections count for: $betanoLeague // $matchDate")
                return@launch
            }

            // Relies on the selection order: home first, then draw, then guest.
            val home = markets[0]
            val draw = markets[1]
            val guest = markets[2]

            // Replaces all three entries at once, so getAllOdds then returns a full list.
            _oddsState.update {
                it.copy(
                    home = BetanoOddEntry(
                        odd = home.formattedPrice,
                        betUrl = generateBetUrl(home.id, matchingBetMatch.betUrlPath),
                        trend = BetanoTrend.Home
                    ),
                    draw = BetanoOddEntry(
                        odd = draw.formattedPrice,
                        betUrl = generateBetUrl(draw.id, matchingBetMatch.betUrlPath),
                        trend = BetanoTrend.Draw
                    ),
                    away = BetanoOddEntry(
                        odd = guest.formattedPrice,
                        betUrl = generateBetUrl(guest.id, matchingBetMatch.betUrlPath),
                        trend = BetanoTrend.Guest
                    ),
                )
            }
        }
    }
}

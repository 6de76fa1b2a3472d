/*
 * Loads one audio guide by channel, language and guide id through the injected Apollo client, and
 * returns the raw response.
 */
package de.dradatec.miasanmia.audioguide.data

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import de.dradatec.miasanmia.audioguide.AudioGuideQuery
import javax.inject.Inject

class DataRepositoryAG @Inject constructor(private val apolloClient: ApolloClient) {

    suspend fun fetchAG(channelId:String, lang:String, guideid: String): ApolloResponse<AudioGuideQuery.Data> {
        // NetworkFirst asks the server first and falls back to cached data only when the network
        // request fails.
        return apolloClient.query(AudioGuideQuery(channelId, lang, guideid))
                .fetchPolicy(FetchPolicy.NetworkFirst)
                .execute()
    }
}

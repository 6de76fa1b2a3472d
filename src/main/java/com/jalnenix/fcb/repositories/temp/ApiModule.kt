/*
 * Builds soccer team and player repositories that share one Apollo-backed data source, which is
 * created lazily on first use.
 */
package com.jalnenix.fcb.repositories.temp

import de.dradatec.miasanmia.graphql.ApolloModule
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.NetworkApolloDataSource

object ApiModule {
    private val apolloDataSource: ApolloDataSource by lazy {
        NetworkApolloDataSource(ApolloModule.provideApolloClient())
    }

    /**
     * Each call returns a new repository instance that wraps the same shared data source.
     */
    fun SoccerTeamRepository() =
        SoccerTeamRepository(apolloDataSource)

    fun SoccerPlayerRepository() =
        SoccerPlayerRepository(apolloDataSource)
}

/*
 * Base for typed repositories: each instance builds its own WidgetAPI Apollo client, and GraphQL
 * error lists become Result errors.
 */
package de.dradatec.miasanmia.widgets.data

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Error
import de.dradatec.miasanmia.widgets.model.Result

abstract class CoreRepository<T> {
    protected val client: ApolloClient = WidgetAPI().getApolloClient()

    protected fun parseError(err: List<Error>?): Result<T> {
        return Result.error(err?.firstOrNull()?.message ?: "", null)
    }
}

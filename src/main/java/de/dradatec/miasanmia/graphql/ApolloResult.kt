package de.dradatec.miasanmia.graphql

/**
 * A query result as the screens observe it: its [status], the data (if any) and an error message.
 */
data class ApolloResult<out T>(
    val status: ApolloStatus,
    val data: T?,
    val message: String?
) {
    companion object {
        fun <T> success(data: T?): ApolloResult<T> = ApolloResult(ApolloStatus.SUCCESS, data, null)

        fun <T> error(msg: String, data: T?): ApolloResult<T> = ApolloResult(ApolloStatus.ERROR, data, msg)

        fun <T> loading(data: T? = null): ApolloResult<T> = ApolloResult(ApolloStatus.LOADING, data, null)
    }
}

package com.torsano.cliprefactoring.domain.model.clip

/**
 * In key(), a null categoryId is written as "null", e.g. "news/ForYou/null/0".
 */
data class ClipKey(
    val collection: String,
    val type: Type,
    val categoryId: String? = null,
    val hashCodeActivity: Int = 0,
) {
    /**
     * key() uses the type's class simple name, such as "ForYou", not analyticName.
     */
    sealed class Type(val analyticName: String) {
        data object Default : Type("default")

        data object ForYou : Type("forYou")

        data object Following : Type("following")
    }

    /**
     * Returns a copy of this ClipKey with hashCodeActivity set to 0.
     */
    fun copyWithoutHashCode(): ClipKey = copy(hashCodeActivity = 0)

    /**
     * Whether this key belongs to the following feed.
     */
    val isFollowing: Boolean
        get() = type is Type.Following

    /**
     * Generates a unique key combining the collection, class name of the type,
     * categoryId, and hashCodeActivity of this ClipKey.
     *
     * @return a concatenated string representing the unique key.
     */
    fun key(): String = "$collection/${type::class.simpleName}/$categoryId/$hashCodeActivity"

    companion object
}

package com.torsano.domain.repositories

import com.torsano.domain.usecases.attributes.StorytellerUserAttributes

/**
 * The user's attributes are the custom attributes of [userAttributes], the ones the card requests
 * send too; following a category adds its id to the attribute [keyFor] its type names.
 */
class UserAttributesRepositoryImpl(private val userAttributes: StorytellerUserAttributes) : ClipDomainRepository {
    private val attributesStore = UserAttributesStore(userAttributes.customAttributes)

    override fun getAttributes(): Map<String, String> = userAttributes.customAttributes.toMap()

    fun getAttributesStore(): UserAttributesStore = attributesStore

    companion object {
        /** The attribute that lists the followed categories of a category type, e.g. "followed_team". */
        fun keyFor(categoryType: String): String = "followed_$categoryType"
    }
}

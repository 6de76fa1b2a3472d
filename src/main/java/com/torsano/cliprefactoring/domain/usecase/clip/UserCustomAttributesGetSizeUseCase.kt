package com.torsano.cliprefactoring.domain.usecase.clip

import com.torsano.domain.usecases.attributes.StorytellerUserAttributes

/** How many custom attributes the user has set. */
class UserCustomAttributesGetSizeUseCase(private val userAttributes: StorytellerUserAttributes) {
    fun execute(): Int = userAttributes.customAttributes.size
}

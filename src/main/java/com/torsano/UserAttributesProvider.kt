/*
 * Supplies the current user attributes by reading them from Storyteller on each call.
 */
package com.torsano

import com.torsano.domain.usecases.attributes.StorytellerUserAttributes

private object UserAttributesProvider : () -> StorytellerUserAttributes {
    override fun invoke() = Storyteller.userAttributes.get()
}

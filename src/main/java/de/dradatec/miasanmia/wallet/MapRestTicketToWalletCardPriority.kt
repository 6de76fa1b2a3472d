/*
 * Returns the ActivationState that getState() yields on the repository obtained for ApiService,
 * suspending until it is available.
 */
package de.dradatec.miasanmia.wallet

import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.tools.ActivationState

internal suspend fun mapRestTicketToWalletCardPriority(): ActivationState = getEncryptionPriorityRepository(ApiService).getState()

/*
 * Declares a class taking the settings repository and five ad use cases; its parameters lack val,
 * so none are stored as properties.
 */
package com.torsano.domain.ads

import com.torsano.data.settings.SettingsRepository
import com.torsano.domain.usecases.data.ShouldUseGamRepositoryForAdsUseCase

class AdsUseCases(
    settingsRepository: SettingsRepository,
    getNoAdsUseCase: GetNoAdsUseCase,
    getClientAdsUseCase: GetClientAdsUseCase,
    getStorytellerAdsUseCase: GetStorytellerAdsUseCase,
    shouldUseGamRepositoryForAdsUseCase: ShouldUseGamRepositoryForAdsUseCase,
    getGamClipAdUseCase: GetGamClipAdUseCase
)

/*
 * Finds the user's country once at creation and answers region questions from it. The factory
 * builds the instance and starts resolveCountry. That method uses a stored country under two days
 * old unless caching is off, and otherwise asks the country API. A successful response replaces
 * userCountry and is stored again. Until that response arrives, and after a failed request (which
 * is only logged), the region checks read the default or cached value.
 */
package com.usercentrics.sdk.services.location

import com.usercentrics.sdk.UsercentricsLogger
import com.usercentrics.sdk.models.location.Constants
import com.usercentrics.sdk.models.location.CountryData
import com.usercentrics.sdk.models.location.UserCountry
import com.usercentrics.sdk.services.api.UserCountryApi
import com.usercentrics.sdk.services.deviceStorage.DeviceStorage
import com.usercentrics.sdk.utils.UCJsonFactory
import com.usercentrics.sdk.utils.tryToDecodeFromString
import kotlinx.serialization.json.Json

/**
 * Because the constructor is private, instances come only from createAndResolveCountry, so
 * resolution always starts on creation.
 */
internal class Location private constructor(
    private val locationApi: UserCountryApi,
    private val storage: DeviceStorage,
    private val noCacheFlag: Boolean,
    private val logger: UsercentricsLogger
) {
    companion object {
        fun createAndResolveCountry(
            locationApi: UserCountryApi,
            storage: DeviceStorage,
            noCacheFlag: Boolean,
            logger: UsercentricsLogger
        ): Location {
            val location = Location(locationApi, storage, noCacheFlag, logger)
            location.resolveCountry()
            return location
        }
    }

    private var userCountry: UserCountry = UserCountry()
        set(value) {
            field = value
        }
    private val json: Json = UCJsonFactory.create()

    private fun resolveCountry() {
        if (!userCountry.isObjectWithValues() && !noCacheFlag) {
            storage.getCache("user_country")?.let {
                // Cached country is valid for 2 days
                if (it.isValid(172800000L)) {
                    logger.debug("Using cached user country")
                    // A cache entry that fails to decode falls back to a default UserCountry, the
                    // same value the field starts with.
                    userCountry =
                        json.tryToDecodeFromString<UserCountry>(
                            UserCountry.serializer(),
                            it.content,
                            logger
                        ) ?: UserCountry()
                }
            }
        }

        if (!userCountry.isObjectWithValues()) {
            locationApi.fetchUserCountry(onError = { error ->
                logger.error(error.message)
            }, onSuccess = { userCountryResponse ->
                userCountry = mapUserCountry(userCountryResponse.clientLocation)

                if (!noCacheFlag) {
                    storage.saveCache(
                        "user_country",
                        json.encodeToString(
                            UserCountry.serializer(),
                            userCountry
                        )
                    )
                }
            })
        }
    }

    private fun mapUserCountry(data: CountryData): UserCountry {
        return UserCountry(data.countryCode, data.countryName, data.regionCode)
    }

    fun isUserInEU(): Boolean {
        // The code is upper-cased before the lookup, so a lower-case code is compared in upper
        // case. The US checks below compare the code exactly as stored.
        return Constants.EU_COUNTRIES.contains(userCountry.code?.uppercase())
    }

    fun isUserInUS(): Boolean {
        return userCountry.code == "US"
    }

    fun isUserInCalifornia(): Boolean {
        // Needs both the US country code and the CA region code, so a CA region under any other
        // country returns false.
        return userCountry.code == "US" && userCountry.regionCode == "CA"
    }
}

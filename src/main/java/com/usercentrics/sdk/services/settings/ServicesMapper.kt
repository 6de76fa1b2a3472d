/*
 * Flattens the services of all given categories into one list sorted alphabetically by name, and
 * can narrow that list to the services whose ids appear in a requested list.
 */
package com.usercentrics.sdk.services.settings

import com.usercentrics.sdk.models.settings.UCCategory
import com.usercentrics.sdk.models.settings.UCService
import com.usercentrics.sdk.utils.sortedAlphaBy

internal class ServicesMapper {

    /**
     * A service listed under two categories appears twice in the result, since nothing removes
     * duplicates.
     */
    fun getServicesFromCategories(categories: List<UCCategory>): List<UCService> {
        val services = mutableListOf<UCService>()
        categories.forEach { category -> services.addAll(category.services) }

        return services.sortedAlphaBy { it.name }
    }

    fun getServicesByIds(ids: List<String>, categories: List<UCCategory>): List<UCService> {
        val services = getServicesFromCategories(categories)
        val selectedServices = mutableListOf<UCService>()

        // Requested ids that match no service are simply ignored. Repeating an id in ids does not
        // add a service twice.
        services.forEach { service ->
            if (ids.contains(service.id)) {
                selectedServices.add(service)
            }
        }

        return selectedServices.sortedAlphaBy { it.name }
    }
}

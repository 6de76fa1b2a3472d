/*
 * Maps API categories and services into UCCategory objects, then prunes them for display.
 * mapCategories keeps the API category order and appends a catch-all category with slug "none",
 * whose services come from mapServices called with a placeholder ApiCategory. processCategories is
 * then applied to that list. It drops the "none" category, strips hidden services from non-hidden
 * categories, and removes categories left with no services.
 */
package com.usercentrics.sdk.services.settings

import com.usercentrics.sdk.models.api.ApiAggregatorService
import com.usercentrics.sdk.models.api.ApiCategory
import com.usercentrics.sdk.models.api.ApiSettings
import com.usercentrics.sdk.models.settings.UCCategory

internal class CategoriesMapper {

    fun mapCategories(apiSettings: ApiSettings, apiServices: List<ApiAggregatorService>): List<UCCategory> {
        // The placeholder is passed to mapServices like any real category, so the services
        // returned for it make up the "none" bucket.
        val noneApiCategory = ApiCategory("none", "", false, true, "")
        val noneCategory = UCCategory(
            noneApiCategory.description,
            noneApiCategory.isEssential,
            noneApiCategory.isHidden,
            noneApiCategory.label,
            mapServices(
                apiSettings = apiSettings,
                apiServices = apiServices,
                apiCategory = noneApiCategory
            ),
            "none"
        )

        val ucCategories = mutableListOf<UCCategory>()
        ucCategories.addAll(apiSettings.categories
            .map {
                UCCategory(
                    it.description,
                    it.isEssential,
                    it.isHidden,
                    it.label,
                    mapServices(
                        apiSettings = apiSettings,
                        apiServices = apiServices,
                        apiCategory = it
                    ),
                    it.categorySlug
                )
            })

        // Adding it after the configured categories always makes "none" the final element.
        ucCategories.add(noneCategory)
        return ucCategories
    }

    /**
     * The order matters: "none" is filtered out first. Then the services of the remaining category
     * objects are rewritten in place, and only after that are empty categories removed, so
     * categories emptied by hiding are dropped too.
     */
    fun processCategories(categories: List<UCCategory>): List<UCCategory> {
        return categories
            .withoutNoneCategory()
            .withActiveCategoriesAndServices()
            .withNotEmptyCategories()
    }

    private fun List<UCCategory>.withActiveCategoriesAndServices(): List<UCCategory> {
        // filterNot only selects which categories get mutated; hidden categories keep all their
        // services. The method returns the original list, hidden categories included, and the
        // assignment changes the UCCategory objects the caller passed in.
        this.filterNot {
            it.isHidden
        }.forEach { category ->
            category.services =
                category.services.filterNot { service ->
                    service.isHidden
                }
        }
        return this
    }

    private fun List<UCCategory>.withoutNoneCategory(): List<UCCategory> {
        return this.filterNot {
            it.slug == "none"
        }
    }

    /**
     * A category is kept if any service survives, even a hidden category, since its services were
     * never filtered.
     */
    private fun List<UCCategory>.withNotEmptyCategories(): List<UCCategory> {
        return this.filterNot {
            it.services.isEmpty()
        }
    }
}

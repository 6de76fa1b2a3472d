/*
 * Abstract contract that subclasses implement to supply a base URL, string paths and
 * locale-dependent URLs.
 */
package com.jalnenix.fcb.model.bootstrap

abstract class BootstrapFeeds {
    abstract val baseUrl: String
    abstract val contentOverviewPath: String
    abstract val homeCardsPath: String?
    abstract val heroCardsPath: String
    abstract val contentBannersPath: String
    abstract val fanShopUrl: LocaleDependedUrl
    /**
     * Unlike fanShopUrl, this URL and the two after it are nullable and may be absent.
     */
    abstract val berniUrl: LocaleDependedUrl?
    abstract val zwerg1Url: LocaleDependedUrl?
    abstract val zwerg2Url: LocaleDependedUrl?
    abstract val sportsDataMatchPath: String?
}

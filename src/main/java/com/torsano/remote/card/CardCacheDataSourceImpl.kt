/*
 * Wraps a CardCacheStorage as the CardCacheDataSource, adding no behavior.
 */
package com.torsano.remote.card

class CardCacheDataSourceImpl(
    val cacheStorage: CardCacheStorage
) : CardCacheDataSource

/*
 * Holds three concurrent sets of string ids: collections, cards and tapped cards.
 */
package com.torsano.remote.card

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal class CardCacheStorageImpl : CardCacheStorage {
    /**
     * A set backed by ConcurrentHashMap allows concurrent access, ignores duplicate adds and
     * rejects null elements.
     */
    internal val collectionIds = Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())
    internal val cardIds = Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())
    internal val tappedCardIds = Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())
}

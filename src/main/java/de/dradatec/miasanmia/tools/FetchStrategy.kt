/*
 * Mirrors the five Apollo normalized-cache fetch policies one to one; toFetchPolicy maps each
 * constant to the FetchPolicy of the same name.
 */
package de.dradatec.miasanmia.tools

import com.apollographql.apollo3.cache.normalized.FetchPolicy

enum class FetchStrategy {
  CacheFirst,
  CacheOnly,
  NetworkFirst,
  NetworkOnly,
  CacheAndNetwork;

  fun toFetchPolicy(): FetchPolicy = when (this) {
    CacheFirst -> FetchPolicy.CacheFirst
    CacheOnly -> FetchPolicy.CacheOnly
    NetworkFirst -> FetchPolicy.NetworkFirst
    NetworkOnly -> FetchPolicy.NetworkOnly
    CacheAndNetwork -> FetchPolicy.CacheAndNetwork
  }
}

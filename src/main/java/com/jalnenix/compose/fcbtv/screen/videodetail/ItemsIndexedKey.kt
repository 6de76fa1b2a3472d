/*
 * Adapts a key function of index and item to an index-only lookup.
 */
package com.jalnenix.compose.fcbtv.screen.videodetail

class ItemsIndexedKey(private val items: List<*>, private val key: (Int, Any?) -> Any) :
  (Int) -> Any {
  override fun invoke(index: Int): Any = key(index, items[index])
}

package com.jalnenix.compose.fcbtv.screen.videodetail

// All items share one content type; the lookup only keeps the index bounds check.
class ItemsIndexedContentType(private val items: List<*>) : (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    // Read only so that an out-of-range index still throws.
    items[index]
    return null
  }
}

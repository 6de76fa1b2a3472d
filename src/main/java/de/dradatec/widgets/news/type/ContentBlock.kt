/*
 * Declares the ContentBlock interface descriptor, which Liveticker lists as implemented.
 */
package de.dradatec.widgets.news.type

import com.apollographql.apollo3.api.InterfaceType

class ContentBlock {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("ContentBlock").build()
  }
}

package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

/**
 * All required configurations to basically handle a webradio
 */
public class WebradioConfiguration {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("WebradioConfiguration").build()
  }
}

/*
 * Wraps a Localization as an (Int) -> String function that returns getValue for each key.
 */
package com.jalnenix.fcb.router

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization

private class CreateARRoomConfigFunction(private val localization: Localization) : (Int) -> String {
  override fun invoke(key: Int): String {
    return localization.getValue(key)
  }
}

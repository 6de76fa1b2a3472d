/*
 * Wraps the list of menu items shown as services, and offers a fixed sample instance holding four
 * menu entries.
 */
package com.jalnenix.compose.myfcbayern.myservices

import com.jalnenix.fcb.model.bootstrap.MenuId
import com.jalnenix.fcb.model.bootstrap.MenuItem

data class MyServicesState(val items: List<MenuItem>) {

  companion object {
    val dummy = MyServicesState(
      listOf(MenuItem(MenuId.MAGAZINE), MenuItem(MenuId.TIPPSPIEL), MenuItem(MenuId.WALLET), MenuItem(MenuId.FCBCAMERA))
    )
  }
}

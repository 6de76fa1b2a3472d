package com.jalnenix.fcb.model.bootstrap

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Each constant carries a fixed key string, and code that matches on the key depends on that exact
 * text.
 */
enum class MenuId(val id: String) {
  SQUAD("menu.main.squad"),
  TABLE("menu.main.table-fixtures"),
  CALENDAR("menu.main.calendar"),
  FCBCAMERA("menu.main.fcbcamera"),
  LOGIN("menu.services.login"),
  MEMBERCARD("menu.services.membercard"),
  NOTIFICATIONS("menu.services.notifications"),
  NEWSLETTER("menu.services.newsletter"),
  TICKETS("menu.services.tickets"),
  WIFI("menu.services.arenawifi"),
  PARKSERVICE("menu.services.parkservice"),
  BANKING("menu.services.banking"),
  CONTACT("menu.services.contact"),
  CELLULAR("menu.misc.cellular"),
  LANGUAGE("menu.misc.language"),
  PRIVACY("menu.misc.privacy-android"),
  COOKIES("menu.misc.cookies"),
  FEEDBACK("menu.misc.feedback"),
  ABOUT("menu.misc.imprint"),
  DEBUG("menu.misc.debug"),
  /**
   * These four use the nav. prefix rather than menu.
   */
  HOME("nav.latest"),
  MATCHCENTER("nav.matchcenter"),
  FCBTV("nav.fcbtv"),
  FANSHOP("nav.fanshop"),
  MYFCBAYERN("nav.myfcbayern"),
  APPMENU("nav.appmenu"),
  MAGAZINE("menu.main.magazine"),
  WALLET("menu.services.wallet"),
  SEARCH("menu.main.search"),
  SEARCH_TV("menu.main.search-tv"),
  THEME("menu.misc.theme"),
  TIPPSPIEL("menu.main.tippspiel"),
  ARENA3D("menu.main.arena3d"),
  LEITBILD("menu.main.leitbild"),
  ADVENTCALENDAR("menu.main.adventcalendar"),
  ACCESSIBILITY("menu.misc.accessibility"),
  LOGINNEW("menu.services.loginnew"),
  LOGOUT("menu.services.logout");

  /**
   * The message-bundle key of the entry's title.
   */
  val titleKey: String
    get() = id

  /**
   * A title from the app's own strings; no entry has one, so the bundle title is used.
   */
  @get:StringRes
  val titleRes: Int?
    get() = null

  /**
   * The entry's icon; null shows the menu placeholder.
   */
  @get:DrawableRes
  val iconKey: Int?
    get() = null
}

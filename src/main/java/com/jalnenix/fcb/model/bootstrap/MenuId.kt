package com.jalnenix.fcb.model.bootstrap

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
   * These last four use the nav. prefix rather than menu.
   */
  HOME("nav.latest"),
  MATCHCENTER("nav.matchcenter"),
  FCBTV("nav.fcbtv"),
  FANSHOP("nav.fanshop");
}

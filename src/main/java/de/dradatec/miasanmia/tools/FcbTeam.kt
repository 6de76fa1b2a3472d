/*
 * Three teams, each carrying a fixed lowercase string key.
 */
package de.dradatec.miasanmia.tools

enum class FcbTeam(val key: String) {
  Professionals(key =  "professionals"),
  Women(key =  "women"),
  Amateurs(key =  "amateurs")
}

/*
 * Holds one login account's name, email and password; the test account list starts empty.
 */
package de.dradatec.miasanmia.sso.overhaul.ui.login

data class Account(val name: String, val email: String, val password: String) {
  companion object {
    val testAccounts: Array<Account> = emptyArray()
  }
}

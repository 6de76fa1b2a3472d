/*
 * Names the three states a login result can report.
 */
package de.dradatec.miasanmia.sso.model

enum class LOGINSTATUS(status: Int) {
    LOGINSUCCESS(0), LOGINFAIL(1), LOGOUT(2);
}

@file:JvmName("AccountRoleRepositoryKt")

package de.dradatec.miasanmia.sso

import de.dradatec.miasanmia.fanapp.UserInformationQuery
import de.dradatec.miasanmia.tools.parseWith
import de.dradatec.miasanmia.tools.unwrapOr

/**
 * Unknown role strings are dropped. Null means userInformation or roles was absent.
 */
internal fun UserInformationQuery.Data.toRoles(): List<Role>? = userInformation?.roles?.mapNotNull { roleString ->
    roleString.parseWith(String.toRole).unwrapOr(null)
}

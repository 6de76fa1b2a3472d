/*
 * Maps a user-information response to roles, dropping null or unmatched strings; missing
 * userInformation or roles yields null.
 */
@file:JvmName("AccountRoleRepositoryKt")

package de.dradatec.miasanmia.sso

import de.dradatec.graphql.FanappUserInformationQuery
import de.dradatec.miasanmia.tools.parseWith
import de.dradatec.miasanmia.tools.unwrapOr

internal fun FanappUserInformationQuery.Data.toRoles(): List<Role>? = userInformation?.roles?.mapNotNull { roleString ->
    roleString?.parseWith(String.toRole)?.unwrapOr(null)
}

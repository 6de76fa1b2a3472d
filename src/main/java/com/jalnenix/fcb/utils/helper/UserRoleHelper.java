/*
 * Checks whether a role code appears in a user's assigned roles. Role arguments are limited to the
 * listed constants at compile time through a source-retained StringDef.
 */
package com.jalnenix.fcb.utils.helper;

import androidx.annotation.NonNull;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class UserRoleHelper {

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({ROLE_BF, ROLE_FT, ROLE_KM, ROLE_L3, ROLE_MA, ROLE_RI, ROLE_TV})
    @interface UserRole {}

    public static final String ROLE_BF = "BF";
    public static final String ROLE_TV = "TV";
    public static final String ROLE_MA = "MA";
    public static final String ROLE_KM = "KM";
    public static final String ROLE_RI = "RI";
    public static final String ROLE_FT = "FT";
    public static final String ROLE_L3 = "L3";

    public static boolean hasRole(@UserRole @NonNull String role, @NonNull List<String> assignedRoles) {
        for (String userRole : assignedRoles) {
            // Only the role argument is trimmed; list entries are compared as they are, ignoring
            // case. An empty list yields false.
            if (userRole.equalsIgnoreCase(role.trim())) {
                return true;
            }
        }
        return false;
    }
}

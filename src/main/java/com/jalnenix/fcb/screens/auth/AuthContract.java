/*
 * Shared string constants for authentication callbacks: a logout path segment, two query parameter
 * names, and the status codes, which are kept as strings.
 */
package com.jalnenix.fcb.screens.auth;

public interface AuthContract
{
	String LOGOUT_PATH_SEGMENT        = "logout";
	String PARAM_TICKET               = "ticket";
	String PARAM_STATUS               = "status";
	String STATUS_SUCCESS             = "200";
	String STATUS_TOKEN_NOT_PROVIDED  = "401";
	String STATUS_LOGOUT_WITHOUT_TICKET = "400";
}

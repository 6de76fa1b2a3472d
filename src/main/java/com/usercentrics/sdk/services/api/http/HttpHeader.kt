/*
 * Wraps a map of header names to values for the HTTP request calls.
 */
package com.usercentrics.sdk.services.api.http

class HttpHeader(val headers: Map<String, String>)

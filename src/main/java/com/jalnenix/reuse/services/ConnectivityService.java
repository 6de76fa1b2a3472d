/*
 * Declares no members; it only names the type that connectivity implementations implement.
 */
package com.jalnenix.reuse.services;

public interface ConnectivityService {
}

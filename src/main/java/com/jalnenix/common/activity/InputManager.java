/*
 * Declares no methods, so implementing it adds no required behavior.
 */
package com.jalnenix.common.activity;

public interface InputManager {
}

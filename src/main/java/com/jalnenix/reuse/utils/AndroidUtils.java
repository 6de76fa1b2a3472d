/*
 * Holds a three-state enum that classifies how urgently an update is required.
 */
package com.jalnenix.reuse.utils;

public class AndroidUtils
{
    public enum UpdateStatus
    {UPDATE_NEEDED, UPDATE_RECOMMENDED, UPDATE_NOT_NEEDED}
}

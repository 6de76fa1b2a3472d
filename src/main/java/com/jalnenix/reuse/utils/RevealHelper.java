/*
 * Declares an empty class with no fields or methods.
 */
package com.jalnenix.reuse.utils;

public class RevealHelper
{
}

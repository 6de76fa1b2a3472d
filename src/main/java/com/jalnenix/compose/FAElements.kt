/*
 * Declares an empty singleton object that has no members.
 */
package com.jalnenix.compose

object FAElements

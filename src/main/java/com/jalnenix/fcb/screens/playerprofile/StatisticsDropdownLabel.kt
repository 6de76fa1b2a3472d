/*
 * Labels a dropdown item with its toString; null yields "null".
 */
package com.jalnenix.fcb.screens.playerprofile

private val StatisticsDropdownLabel: (item: Any?) -> String = Any?::toString

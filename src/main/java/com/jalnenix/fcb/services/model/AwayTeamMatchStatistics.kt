/*
 * Declares a class with no properties, so instances carry no data.
 */
package com.jalnenix.fcb.services.model

class AwayTeamMatchStatistics

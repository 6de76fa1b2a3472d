/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package com.jalnenix.fcb.services.model

class Statistics {
}

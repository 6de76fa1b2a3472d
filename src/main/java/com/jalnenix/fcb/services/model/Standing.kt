/*
 * Declares an empty class with no fields; as a plain class, its instances compare by identity.
 */
package com.jalnenix.fcb.services.model

class Standing

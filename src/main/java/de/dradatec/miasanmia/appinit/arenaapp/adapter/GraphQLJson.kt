/*
 * Alias for a String whose content is JSON text, not plain text.
 */
package de.dradatec.miasanmia.appinit.arenaapp.adapter

typealias GraphQLJson = String

/*
 * An empty type with no state; only its class carries meaning.
 */
package de.dradatec.miasanmia.magazine.data.model;

public class MessageEventCloseOverlay {
}

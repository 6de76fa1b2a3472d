/*
 * Declares PaymentPaypal, an empty class with no members or behavior.
 */
package de.dradatec.miasanmia.parking.helper

class PaymentPaypal

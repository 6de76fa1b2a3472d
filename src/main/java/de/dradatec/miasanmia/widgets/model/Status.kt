/*
 * Lists the states a Result can be in; toResponse handles all three.
 */
package de.dradatec.miasanmia.widgets.model

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}

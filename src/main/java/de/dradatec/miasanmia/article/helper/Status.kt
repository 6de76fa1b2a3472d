/*
 * Lists the three states that StateResponse reports through its status field.
 */
package de.dradatec.miasanmia.article.helper

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}

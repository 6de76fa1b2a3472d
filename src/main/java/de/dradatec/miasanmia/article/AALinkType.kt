/*
 * Lists six link kinds, with NONE as the value for no link.
 */
package de.dradatec.miasanmia.article

enum class AALinkType {
    APPTARGET,
    EXTERNALLINK,
    ARTICLE,
    LEGAL,
    ACCORDION,
    NONE
}

/*
 * Wraps a raw issue id string so it is type-checked apart from other strings.
 */
package de.dradatec.miasanmia.rest

@JvmInline
value class IssueId(val raw: String) {
    companion object {
        val empty = IssueId("")
    }
}

/*
 * Three document kinds: Article, Teaser and Legal.
 */
package de.dradatec.miasanmia.article

enum class DocType {
    Article,
    Teaser,
    Legal
}

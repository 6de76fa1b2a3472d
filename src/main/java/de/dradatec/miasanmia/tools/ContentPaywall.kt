package de.dradatec.miasanmia.tools

/**
 * A permission that a piece of content asks of the user; the account's roles grant them.
 */
enum class ContentPaywall {
    TvLogin,
    TvPlus,
    MyDradaTec,
    DradaTecMagazine,
    KidsClubMagazine,
}

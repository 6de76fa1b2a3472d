/*
 * Enumerates four kinds of alert, which callers pick among by value.
 */
package com.jalnenix.fcb.screens

enum class AlertType {
    Tv,
    MyDradaTec,
    DradaTecMagazine,
    KidsClubMagazine

}

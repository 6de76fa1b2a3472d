package com.torsano.cliprefactoring.presentation.clip.list

/** Where the loading of the clip feed's pages stands. */
enum class LoadState {
    IDLE,
    LOADING,
    PAGINATING,
    ERROR,
}

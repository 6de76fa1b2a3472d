package com.torsano.data

import java.io.Serializable

/**
 * Names the scope (list, search or player) whose dependency container a screen uses. It travels
 * in fragment arguments, so it is Serializable.
 */
data class ScopeId(val value: String) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}

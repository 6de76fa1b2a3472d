package com.torsano.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * A scope that lives as long as its owner (the SDK object): work launched in it outlives the
 * screens, and one failing job does not cancel the others. The name shows in coroutine dumps.
 */
internal class GlobalScopeHandle(name: String) {
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default + CoroutineName(name))
}

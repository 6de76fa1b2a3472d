package com.torsano.domain.ads.ports

/** Holds the modules the integrating app set through Storyteller.setModules. */
internal class ModuleRegistry {
    @Volatile
    var modules: List<StorytellerModule> = emptyList()
}

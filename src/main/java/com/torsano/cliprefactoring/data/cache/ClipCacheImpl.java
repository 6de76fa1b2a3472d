/*
 * In-memory clip cache: the constructor only creates empty collections and a state flow that
 * starts as an empty map.
 */
package com.torsano.cliprefactoring.data.cache;

import com.torsano.cliprefactoring.domain.providers.ShareSuccessModel;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ClipCacheImpl implements ClipCacheApi {
    public ShareSuccessModel clipProvider;
    public final ConcurrentHashMap clipsById;
    public final ConcurrentHashMap clipsByStoryId;
    public final ConcurrentHashMap loadedClips;
    /**
     * Unlike the ConcurrentHashMap fields, these LinkedHashSets and the LinkedHashMap are not
     * synchronized; they keep insertion order.
     */
    public final LinkedHashSet pendingIds;
    public final LinkedHashSet updatedIds;
    public final LinkedHashMap orderedClips;
    public final MutableStateFlow clipsState;

    public ClipCacheImpl() {
        clipsById = new ConcurrentHashMap();
        clipsByStoryId = new ConcurrentHashMap();
        loadedClips = new ConcurrentHashMap();
        pendingIds = new LinkedHashSet();
        updatedIds = new LinkedHashSet();
        orderedClips = new LinkedHashMap();
        // Starting from an empty map means collectors get a value at once, before any clip is
        // stored.
        clipsState = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
    }
}

/*
 * Keeps a synchronized, insertion-ordered set of Fresco memory trimmables and passes a trim level
 * to each registered one when trim is called. Registering the same object twice keeps a single
 * entry.
 */
package com.jalnenix.fcb.utils;

import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.memory.MemoryTrimmableRegistry;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class FrescoMemoryRegistry implements MemoryTrimmableRegistry{
   private final Set<MemoryTrimmable> trimmableSet = Collections.synchronizedSet(new LinkedHashSet<MemoryTrimmable>());

   @Override
   public void registerMemoryTrimmable(MemoryTrimmable memoryTrimmable) {
      trimmableSet.add(memoryTrimmable);
   }

   public void unregisterMemoryTrimmable(MemoryTrimmable memoryTrimmable) {
      trimmableSet.remove(memoryTrimmable);
   }

   public void trim(MemoryTrimType level) {
      // Iterating a synchronized set needs a manual lock on that set, or a concurrent register or
      // unregister could throw ConcurrentModificationException mid-loop.
      synchronized(this.trimmableSet) {
         for (MemoryTrimmable trimmable : this.trimmableSet) {
            trimmable.trim(level);
         }
      }
   }
}

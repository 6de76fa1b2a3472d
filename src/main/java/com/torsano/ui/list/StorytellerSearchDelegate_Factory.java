/*
 * Dagger factory for StorytellerSearchDelegate, which needs no dependencies. Both get() and
 * newInstance() build a new delegate on each call, while create() always returns one shared
 * factory kept in InstanceHolder.
 */
package com.torsano.ui.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StorytellerSearchDelegate_Factory implements Factory<StorytellerSearchDelegate> {
  @Override
  public StorytellerSearchDelegate get() {
    return newInstance();
  }

  public static StorytellerSearchDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StorytellerSearchDelegate newInstance() {
    return new StorytellerSearchDelegate();
  }

  /**
   * A nested holder class delays building the shared factory until create() first reads INSTANCE,
   * and class initialization makes that happen once.
   */
  public static final class InstanceHolder {
    private static final StorytellerSearchDelegate_Factory INSTANCE = new StorytellerSearchDelegate_Factory();
  }
}

/*
 * Holds three RxJava schedulers for main-thread, I/O and computation work; the constructor takes
 * them in the order main, io, computation.
 */
package com.jalnenix.common.provider;

import rx.Scheduler;

@Deprecated
public class SchedulersHolder {
  public final Scheduler io;
  public final Scheduler computation;
  public final Scheduler main;

  public SchedulersHolder(Scheduler main, Scheduler io, Scheduler computation) {
    this.io = io;
    this.computation = computation;
    this.main = main;
  }
}

/* Stand-in for the host platform: commits bundles and runs transactions. */
package com.elnovio.pl.system.transaction;

import com.elnovio.pl.system.bundle.ChangedBeans;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.exception.TransactionException;

import gw.api.profiler.ProfilerTag;

public interface TransactionManager {
  ChangedBeans commitBundle(EntityBundleImpl bundle) throws TransactionException;

  ChangedBeans execute(Transaction block) throws TransactionException;

  /** Runs the block on a new thread and waits for it. */
  ChangedBeans executeInJoinedThread(Transaction block, ProfilerTag entryPointTag) throws TransactionException;

  /** Starts the block on a new thread and returns the thread. */
  Thread executeInParallelThread(Transaction block);

  Session getSession();

  boolean isSessionOpen();
}

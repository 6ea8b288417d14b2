/* Stand-in for the host platform: the platform's TransactionManager; commits bundles into the in-memory database. */
package com.elnovio.pl.system.transaction;

import com.elnovio.pl.system.bundle.BundleCommit;
import com.elnovio.pl.system.bundle.ChangedBeans;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.exception.TransactionException;

import gw.api.profiler.ProfilerTag;

/** The one to register with ServerDependencies.setTransactionManager at start-up. */
public class InMemoryTransactionManager implements TransactionManager {
  private final ThreadLocal<Session> _session = new ThreadLocal<Session>();

  public ChangedBeans commitBundle(EntityBundleImpl bundle) throws TransactionException {
    try {
      return BundleCommit.run(bundle);
    } catch (RuntimeException e) {
      throw new TransactionException("Commit of " + bundle + " failed: " + e.getMessage(), e);
    }
  }

  /** Runs the block in a session on this thread; its bundles commit themselves. */
  public ChangedBeans execute(Transaction block) throws TransactionException {
    boolean outer = _session.get() == null;
    if (outer) {
      _session.set(new Session());
    }
    try {
      block.run();
      return new ChangedBeans();
    } catch (Exception e) {
      throw e instanceof TransactionException ? (TransactionException) e : new TransactionException(e);
    } finally {
      if (outer) {
        _session.remove();
      }
    }
  }

  public ChangedBeans executeInJoinedThread(final Transaction block, ProfilerTag entryPointTag) throws TransactionException {
    final ChangedBeans[] result = new ChangedBeans[1];
    final TransactionException[] failure = new TransactionException[1];
    Thread thread = new Thread(new Runnable() {
      public void run() {
        try {
          result[0] = execute(block);
        } catch (TransactionException e) {
          failure[0] = e;
        }
      }
    }, "Transaction " + entryPointTag);
    thread.start();
    try {
      thread.join();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new TransactionException(e);
    }
    if (failure[0] != null) {
      throw failure[0];
    }
    return result[0];
  }

  public Thread executeInParallelThread(final Transaction block) {
    Thread thread = new Thread(new Runnable() {
      public void run() {
        try {
          execute(block);
        } catch (TransactionException e) {
          throw new RuntimeException(e);
        }
      }
    }, "Parallel transaction");
    thread.start();
    return thread;
  }

  public Session getSession() {
    return _session.get();
  }

  public boolean isSessionOpen() {
    return _session.get() != null;
  }
}

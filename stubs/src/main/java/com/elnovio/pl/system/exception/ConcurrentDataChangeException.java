/* Stand-in for the host platform: thrown by a commit when beans it writes were changed by another commit since they were read. */
package com.elnovio.pl.system.exception;

import com.elnovio.pl.system.locale.DisplayKey;

import gw.pl.persistence.core.entity.Versionable;

public class ConcurrentDataChangeException extends RuntimeException {
  private final Versionable[] _conflictingBeans;

  public ConcurrentDataChangeException() {
    this(null, null);
  }

  public ConcurrentDataChangeException(Versionable[] conflictingBeans, DisplayKey message, Object... args) {
    super(message == null ? "Concurrent data change" : message.localize(args));
    _conflictingBeans = conflictingBeans == null ? new Versionable[0] : conflictingBeans.clone();
  }

  public Versionable[] getConflictingBeans() {
    return _conflictingBeans.clone();
  }
}

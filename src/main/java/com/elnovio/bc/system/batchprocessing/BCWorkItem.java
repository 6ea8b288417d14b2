package com.elnovio.bc.system.batchprocessing;

import gw.pl.persistence.core.Bean;

/**
 * Interface to allow us to treat WorkItem subtypes in a generic manner.
 */
public interface BCWorkItem extends Bean {

  /**
   * Returns a {@link KeysToProcess} for the WorkItem.
   *
   * @return a {@link KeysToProcess} for the WorkItem.
   */
  public KeysToProcess keysToProcess();

}

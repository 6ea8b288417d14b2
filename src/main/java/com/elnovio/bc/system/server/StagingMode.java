package com.elnovio.bc.system.server;

/**
 * Reports whether the server runs in post-staging mode. Per the startup warning, that mode is
 * meant only for running batch processes after a staging table load.
 */
public interface StagingMode {

  /**
   * Checks whether the system is in a staging mode.
   */
  public boolean isInStagingMode();

}

/* Stand-in for the host platform: thrown when a batch process or work queue is started while it already runs. */
package com.elnovio.pl.system.exception;

public class AlreadyRunningException extends Exception {
  public AlreadyRunningException(String message) {
    super(message);
  }
}

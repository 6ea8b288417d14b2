/* Stand-in for the host platform: thrown when a request needs the batch server and none is available. */
package com.elnovio.pl.system.exception;

public class NoBatchServerException extends Exception {
  public NoBatchServerException(String message) {
    super(message);
  }
}

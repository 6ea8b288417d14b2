/* Stand-in for the host platform: thrown when a request to another server does not answer in time. */
package com.elnovio.pl.system.exception;

public class TimeoutException extends Exception {
  public TimeoutException(String message) {
    super(message);
  }
}

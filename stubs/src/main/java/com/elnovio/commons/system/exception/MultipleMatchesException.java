/* Stand-in for the host platform: thrown when a query that should find at most one row finds more. */
package com.elnovio.commons.system.exception;

public class MultipleMatchesException extends RuntimeException {
  public MultipleMatchesException(String message) {
    super(message);
  }
}

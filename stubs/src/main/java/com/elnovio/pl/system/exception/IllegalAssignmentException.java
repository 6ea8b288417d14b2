/* Stand-in for the host platform: thrown when an assignment targets a user, group or queue that may not take it. */
package com.elnovio.pl.system.exception;

public class IllegalAssignmentException extends RuntimeException {
  public IllegalAssignmentException(String message) {
    super(message);
  }
}

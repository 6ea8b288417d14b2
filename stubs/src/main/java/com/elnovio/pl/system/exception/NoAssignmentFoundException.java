/* Stand-in for the host platform: thrown when no assignee can be found for an assignable object. */
package com.elnovio.pl.system.exception;

import com.elnovio.pl.system.locale.DisplayKey;

public class NoAssignmentFoundException extends RuntimeException {
  public NoAssignmentFoundException(Object assignable, DisplayKey reason) {
    super(reason.localize(assignable));
  }
}

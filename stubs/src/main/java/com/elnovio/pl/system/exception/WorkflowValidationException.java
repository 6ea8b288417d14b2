/* Stand-in for the host platform: thrown when a workflow step is not valid for the object it acts on. */
package com.elnovio.pl.system.exception;

public class WorkflowValidationException extends RuntimeException {
  public WorkflowValidationException(String message) {
    super(message);
  }
}

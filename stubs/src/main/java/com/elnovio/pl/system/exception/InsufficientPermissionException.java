/* Stand-in for the host platform: thrown when the current user lacks a permission. */
package com.elnovio.pl.system.exception;

public class InsufficientPermissionException extends RuntimeException {
  public InsufficientPermissionException(String message) {
    super(message);
  }
}

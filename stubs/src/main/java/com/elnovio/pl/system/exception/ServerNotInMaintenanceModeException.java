/* Stand-in for the host platform: thrown when an operation needs the maintenance run level. */
package com.elnovio.pl.system.exception;

public class ServerNotInMaintenanceModeException extends RuntimeException {
  public ServerNotInMaintenanceModeException(String message) {
    super(message);
  }
}

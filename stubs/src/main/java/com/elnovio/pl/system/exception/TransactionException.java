/* Stand-in for the host platform: a failure while running or committing a transaction. */
package com.elnovio.pl.system.exception;

public class TransactionException extends Exception {
  public TransactionException(String message, Throwable cause) {
    super(message, cause);
  }

  public TransactionException(Throwable cause) {
    super(cause);
  }
}

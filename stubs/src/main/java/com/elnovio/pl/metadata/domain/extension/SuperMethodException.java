/* Stand-in for the host platform: carries a checked exception out of a SuperMethodInvoker call. */
package com.elnovio.pl.metadata.domain.extension;

public class SuperMethodException extends RuntimeException {
  public SuperMethodException(Throwable cause) {
    super(cause);
  }
}

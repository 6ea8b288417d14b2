package com.elnovio.bc.domain.accounting;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.DisplayKey;

/**
 * This exception should be thrown when a useful error message cannot be thrown by
 * asserts. This exception should be thrown from Balanceable objects when trying
 * to perform illegal operations on an existing Charge or an invalid one.
 */
public class InvalidTransactionException extends RuntimeException {

  public InvalidTransactionException(DisplayKey key) {
     // The key is turned into display text when the exception is built. The key itself is not
     // kept.
     super(PLDependencies.getLanguages().getProperty(key));
  }
  
  /**
   * The params fill the placeholders of the text resolved from the key.
   */
  public InvalidTransactionException(DisplayKey key, Object... params) {
     super(PLDependencies.getLanguages().getProperty(key, params));
  }

}

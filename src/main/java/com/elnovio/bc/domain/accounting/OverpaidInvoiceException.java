package com.elnovio.bc.domain.accounting;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.DisplayKey;

/**
 * Lets distribution rules know that an invoice was overpaid, and lets them decide how to
 * respond.
 */
public class OverpaidInvoiceException extends RuntimeException {

  public OverpaidInvoiceException(DisplayKey key) {
    // As with other keyed exceptions, only the resolved message text survives, not the key.
    super(PLDependencies.getLanguages().getProperty(key));
  }

  public OverpaidInvoiceException(DisplayKey key, Object[] params) {
    super(PLDependencies.getLanguages().getProperty(key, params));
  }

}

/*
 * Extends the public invoicing-override type with internal operations to clear its own and its
 * children's overrides, reach its bundle, and resolve the payer for an overriding payer.
 */
package com.elnovio.bc.api.domain.invoice;

import gw.api.domain.invoice.InvoicePayer;
import gw.api.domain.invoice.InvoicingOverridable;
import gw.pl.persistence.core.Bundle;

public interface InvoicingOverridableInternal extends InvoicingOverridable {
  void removeOverrides();
  void removeChildOverrides();
  Bundle getBundle();
  InvoicePayer getPayerWhenOverridingPayerIs(InvoicePayer invoicePayer);
}

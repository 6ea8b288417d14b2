/*
 * Gross writeoff on a charge, adding only a lookup of the invoice items eligible for it.
 */
package gw.bc.accounting.entity;

import gw.bc.invoice.entity.InvoiceItem;
import gw.lang.PublishInGosu;

@PublishInGosu
public interface ChargeGrossWriteoff extends com.elnovio.bc.domain.accounting.gen.ChargeGrossWriteoffStubI  {

  public java.util.List<InvoiceItem> getEligibleInvoiceItems ( );

}

package gw.bc.disbursement.entity;

import com.elnovio.bc.domain.disbursement.gen.AgencyDisbursementStubI;

import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.producer.entity.Producer;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;

import java.util.List;

/**
 * The only subtype here whose amount is computed from invoice items. Passing netOfHeld true
 * subtracts the held amount from the computed total.
 */
@PublishInGosu
public interface AgencyDisbursement extends AgencyDisbursementStubI {
  /**
   * Computes the Disbursement amount based on the given InvoiceItem's
   *
   * @param invoiceItems The InvoiceItems to disburse
   * @param netOfHeld Whether the disbursement amount should be net of (minus) the held amount.
   *
   * @return The amount of the disbursement.
   */
  public MonetaryAmount computeDisbursementAmount(List<InvoiceItem> invoiceItems, boolean netOfHeld);


  /**
   * Sets the Producer sponsoring the disbursement.
   *
   * @param producer The Producer to whom the disbursement is made.
   */
  public void setProducerAndFields(Producer producer);


}

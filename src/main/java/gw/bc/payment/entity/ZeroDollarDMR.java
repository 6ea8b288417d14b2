package gw.bc.payment.entity;

import com.elnovio.bc.domain.payment.gen.ZeroDollarDMRStubI;

import gw.lang.PublishInGosu;

/**
 * ZeroDollarDMR represents a zero amount DirectBillMoneyRcvd.
 */
@PublishInGosu
public interface ZeroDollarDMR extends ZeroDollarDMRStubI {

  /**
   * True if this zero amount money was created when an invoice item was reversed. Returns a boxed
   * Boolean.
   */
  public Boolean isCreatedOnInvoiceItemReversal();
}

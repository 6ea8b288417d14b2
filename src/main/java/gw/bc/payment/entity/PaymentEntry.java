package gw.bc.payment.entity;

import com.elnovio.bc.domain.payment.gen.PaymentEntryStubI;

import gw.lang.PublishInGosu;

/**
 * A helper entity for entering multiple payments.
 */
@PublishInGosu
public interface PaymentEntry extends PaymentEntryStubI {

  /**
   * Convert to DirectBillMoneyRcvd.
   */
  public DirectBillMoneyRcvd createDirectBillMoneyReceived();

  /**
   * Convert to SuspensePayment.
   */
  public SuspensePayment createSuspensePayment();

  /**
   * Convert to PaymentMoneyReceived.
   */
  public PaymentMoneyReceived createAgencyMoneyReceived();

  /**
   * Return true if this entry is completely empty, meaning it can be discarded.
   */
  public boolean isUnusedEntry();

  /**
   * Brings this entry's fields in line with source. The source is only read, and this entry is the
   * one written.
   */
  public void syncFields(PaymentEntry source);
}

package gw.bc.payment.entity;

import com.elnovio.bc.domain.payment.gen.BaseMoneyReceivedStubI;

import gw.api.domain.invoice.InvoicePayer;
import gw.bc.payment.typekey.PaymentReversalReason;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;

/**
 * Superclass for PaymentMoneyReceived (agency) and DirectBillMoneyRcvd (direct).
 */
@PublishInGosu
public interface BaseMoneyReceived extends BaseMoneyReceivedStubI {
  /**
   * Sets the amount of this money received. It is declared apart from getTotalAmount, so the two
   * values are not assumed equal.
   */
  public void setAmount(MonetaryAmount amount);

  /**
   * Returns the amount set through setAmount.
   */
  public MonetaryAmount getAmount();

  /**
   * Execute this {@link gw.bc.domain.payment.BaseMoneyReceived} and its {@link gw.bc.domain.payment.BaseDist}
   */
  public void execute();

  /**
   * Returns true if this {@link gw.bc.domain.payment.BaseMoneyReceived} has already been executed
   */
  public boolean isExecuted();

  /**
   * Reverses this {@link gw.bc.domain.payment.BaseMoneyReceived} and its {@link gw.bc.domain.payment.BaseDist} with the given reversal reason.
   */
  public void reverse(PaymentReversalReason reason);

  /**
   * Returns true if this {@link gw.bc.domain.payment.BaseMoneyReceived} has been reversed already.
   */
  public boolean isReversed();

  /**
   * Returns the payer on the associated InvoiceItems
   */
  public InvoicePayer getPayer();

  /**
   * Returns whether this money received has been modified.
   */
  public Boolean isModified();

  /**
   * Returns the most recent version of this money.
   */
  public BaseMoneyReceived getMostRecentMoney();

  /**
   * Returns true if this money received is being modified in distTemplate.
   */
  public boolean isModifying();

  /**
   * Returns the total amount of this money. Use getAmount when the set amount is wanted.
   */
  public MonetaryAmount getTotalAmount();
}

package gw.bc.payment.entity;

import com.elnovio.bc.domain.payment.gen.SuspensePaymentStubI;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.disbursement.entity.Disbursement;
import gw.bc.producer.entity.Producer;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;

/**
 * Represents an amount of unallocated money that can later be applied to a {@link Producer},
 * a {@link PolicyPeriod} or an {@link Account}.
 */
@PublishInGosu
public interface SuspensePayment extends SuspensePaymentStubI {
  /**
   * Constructs a suspense payment and creates its suspense transaction.
   */
  public void createSuspensePayment();

  /**
   * Returns the disbursement to which this suspense payment is applied, if any.
   */
  public Disbursement getDisbursementAppliedTo();

  /**
   * Returns the transaction to display for this suspense payment.
   */
  public Transaction getDisplayTransaction();

  /**
   * Returns the creation suspense transaction generated for this suspense payment.
   */
  public Transaction getCreationTransaction();

  /**
   * Gets a description of the entity that this suspense is applied to, for use in the UI.
   */
  public String getApplyEntity();

  /**
   * Applies this {@link SuspensePayment} to the given {@link Producer}, creating a new {@link PaymentMoneyReceived}.
   */
  public PaymentMoneyReceived applyTo(Producer newProducer);

  /**
   * Applies this {@link SuspensePayment} to the given {@link PolicyPeriod}, creating a new {@link DirectBillMoneyRcvd}.
   */
  public DirectBillMoneyRcvd applyTo(PolicyPeriod policyPeriod);

  /**
   * Applies this {@link SuspensePayment} to the given {@link Account} and {@link PolicyPeriod}, creating a new
   * {@link DirectBillMoneyRcvd}.
   */
  public DirectBillMoneyRcvd applyTo(Account account, PolicyPeriod policyPeriod);

  /**
   * Applies this {@link SuspensePayment} to the given {@link Account}, creating a new {@link DirectBillMoneyRcvd}.
   */
  public DirectBillMoneyRcvd applyTo(Account account);

  /**
   * Updates the amount of this suspense payment.
   */
  public void updateAmount(MonetaryAmount newAmount);
}

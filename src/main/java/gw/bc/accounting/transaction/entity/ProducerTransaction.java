/*
 * Publishes the generated producer transaction stub to Gosu and declares accessors for the amounts
 * and related entities a producer-side entry can carry. These cover the policy period, policy and
 * charge commissions, producer code, producer, statement, payment, receipt and invoice item.
 */
package gw.bc.accounting.transaction.entity;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.entity.PaymentReceipt;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCode;
import gw.bc.producer.entity.ProducerPayment;
import gw.bc.producer.entity.ProducerStatement;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;

@PublishInGosu
public interface ProducerTransaction extends com.elnovio.bc.domain.accounting.transaction.gen.ProducerTransactionStubI {
  public PolicyPeriod getPolicyPeriod();

  /**
   * Reserved, reserve-altered, paid, payable, earned and commission amounts each get their own
   * getter, so callers pick the bucket they need.
   */
  public MonetaryAmount getReservedAmount();

  public MonetaryAmount getCommissionReserveAlteredAmount();

  public MonetaryAmount getPaidAmount();

  public MonetaryAmount getPayableAmount();

  public MonetaryAmount getEarnedAmount();

  public MonetaryAmount getCommissionAmount();

  public PaymentReceipt getPaymentReceipt();

  /**
   * The rate is a plain Number, not a MonetaryAmount, so it carries no currency.
   */
  public Number getRate();

  public PolicyCommission getPolicyCommission();

  public ChargeCommission getChargeCommission();

  /**
   * Both the producer code and the producer are exposed, so callers need not walk from one to the
   * other.
   */
  public ProducerCode getProducerCode();

  public ProducerPayment getProducerPayment();

  public Producer getProducer();

  public ProducerStatement getStatement();

  public InvoiceItem getInvoiceItem();
}

package gw.bc.payment.entity;

import com.elnovio.bc.domain.payment.gen.PaymentMoneyReceivedStubI;

import gw.bc.accounting.transaction.entity.MoneyReceivedTransaction;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;

import java.util.List;

/**
 * Represents a money received, whether a Check or Cash, or otherwise an amount of money from the producer.
 */
@PublishInGosu
public interface PaymentMoneyReceived extends PaymentMoneyReceivedStubI {
  /**
   * The {@link gw.bc.domain.accounting.transaction.MoneyReceivedTransaction} generated after the
   * creation of this money received.
   */
  public MoneyReceivedTransaction getMoneyReceivedTransaction();

  /**
   * Returns the amount, gross minus comission, of all the dist items belonging to this money.
   */
  public MonetaryAmount getNetAmountDistributed();

  /**
   * Returns the amount of this money that has not been distributed.
   */
  public MonetaryAmount getUndistributedAmount();

  /**
   * Returns the amount put into suspense from this money received.
   */
  public MonetaryAmount getNetSuspenseAmount();

  /**
   * Returns any PaymentMoneyReceived objects previous to this item.
   */
  public List<PaymentMoneyReceived> getPreviousMonies();

  /**
   * Returns whether any DistItem of this money is distributed.
   */
  public Boolean isDistributedDenorm();
}

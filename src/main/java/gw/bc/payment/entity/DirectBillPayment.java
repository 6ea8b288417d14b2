package gw.bc.payment.entity;

import com.elnovio.bc.domain.payment.gen.DirectBillPaymentStubI;

import gw.bc.account.entity.Account;
import gw.lang.PublishInGosu;

import java.util.List;

/**
 * Represents a direct bill payment on an account.
 */
@PublishInGosu
public interface DirectBillPayment extends DirectBillPaymentStubI {

  /**
   * Returns true if Direct Bill Money Received has been created for this payment.
   */
  public boolean isReceived();

  /**
   * @return the DirectBillMoneyRcvd for this payment
   */
  public DirectBillMoneyRcvd getDirectBillMoneyRcvd();

  /**
   * @return the Account for this DirectBillPayment item.
   */
  public Account getAccount();

  /**
   * Redistributes this payment and returns the new DirectBillPayment.
   */
  public DirectBillPayment redistribute();

  /**
   * Creates a collateral payment item and adds it to this payment.
   */
  public CollateralPaymentItem createAndAddCollateralPaymentItem();

  /**
   * Returns only the collateral items that have not been reversed.
   */
  public List<CollateralPaymentItem> getNonReversedCollateralItems();
}

package gw.bc.payment.entity;

import com.elnovio.bc.domain.payment.gen.DirectSuspPmntItemStubI;

import gw.bc.account.entity.Account;
import gw.lang.PublishInGosu;

/**
 * Suspense payment item belonging to a DirectBillPayment.
 */

@PublishInGosu
public interface DirectSuspPmntItem extends DirectSuspPmntItemStubI {

  /**
   * Gets the DirectBillPayment to which this item belongs.
   */
  public DirectBillPayment getDirectBillPayment();

  /**
   * @return the Account for this DirectSuspPmntItem
   */
  public Account getAccount();
}

/*
 * Publishes the generated direct bill money received transaction stub to Gosu, adding two
 * accessors for related entities.
 */
package gw.bc.accounting.transaction.entity;

import gw.bc.account.entity.Account;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.lang.PublishInGosu;

@PublishInGosu
public interface DirectBillMoneyReceivedTxn extends com.elnovio.bc.domain.accounting.transaction.gen.DirectBillMoneyReceivedTxnStubI {
  /**
   * The Account tied to this transaction.
   */
  public Account getAccount();

  /**
   * The DirectBillMoneyRcvd record behind this transaction.
   */
  public DirectBillMoneyRcvd getDirectBillMoneyRcvd();
}

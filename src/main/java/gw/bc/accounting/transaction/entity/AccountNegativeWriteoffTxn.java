/*
 * Publishes to Gosu an entity interface that joins AccountNegativeWriteoffTxnStubI with FundsUse
 * and adds a single accessor returning the UnappliedFund tied to the transaction.
 */
package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.AccountNegativeWriteoffTxnStubI;
import com.elnovio.bc.domain.fundstracking.impl.FundsUse;

import gw.bc.accounting.entity.UnappliedFund;
import gw.lang.PublishInGosu;

@PublishInGosu
public interface AccountNegativeWriteoffTxn extends AccountNegativeWriteoffTxnStubI, FundsUse {
  public UnappliedFund getAccountNegativeWriteoffUnappliedFund();
}

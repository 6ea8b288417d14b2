/*
 * Publishes to Gosu an entity interface that adds no members to AccountInterestTxnStubI.
 */
package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.AccountInterestTxnStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface AccountInterestTxn extends AccountInterestTxnStubI {
}

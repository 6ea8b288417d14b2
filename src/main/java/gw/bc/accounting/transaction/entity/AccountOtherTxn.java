/*
 * Publishes to Gosu an entity interface that adds no members to AccountOtherTxnStubI.
 */
package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.AccountOtherTxnStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface AccountOtherTxn extends AccountOtherTxnStubI {
}

/*
 * Publishes to Gosu an entity interface that adds no members to AccountGoodwillTxnStubI.
 */
package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.AccountGoodwillTxnStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface AccountGoodwillTxn extends AccountGoodwillTxnStubI {
}

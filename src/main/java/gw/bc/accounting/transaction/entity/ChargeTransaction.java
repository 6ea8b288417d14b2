/*
 * Publishes to Gosu an entity interface that adds no members to ChargeTransactionStubI.
 */
package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargeTransactionStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface ChargeTransaction extends ChargeTransactionStubI {
}

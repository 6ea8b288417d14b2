/*
 * Publishes to Gosu an entity interface that adds no members to ChargeExpenseRollupStubI.
 */
package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargeExpenseRollupStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface ChargeExpenseRollup extends ChargeExpenseRollupStubI {
}

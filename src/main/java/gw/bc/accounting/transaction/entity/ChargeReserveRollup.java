/*
 * Publishes to Gosu an entity interface that adds no members to ChargeReserveRollupStubI.
 */
package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargeReserveRollupStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface ChargeReserveRollup extends ChargeReserveRollupStubI {
}

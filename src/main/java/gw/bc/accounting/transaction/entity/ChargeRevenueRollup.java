/*
 * Publishes to Gosu an entity interface that adds no members to ChargeRevenueRollupStubI.
 */
package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargeRevenueRollupStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface ChargeRevenueRollup extends ChargeRevenueRollupStubI {
}

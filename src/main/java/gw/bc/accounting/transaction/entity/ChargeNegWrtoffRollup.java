/*
 * Publishes to Gosu an entity interface that adds no members to ChargeNegWrtoffRollupStubI.
 */
package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargeNegWrtoffRollupStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface ChargeNegWrtoffRollup extends ChargeNegWrtoffRollupStubI {
}

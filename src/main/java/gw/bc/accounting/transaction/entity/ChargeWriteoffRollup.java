/*
 * Publishes to Gosu an entity interface that adds no members to ChargeWriteoffRollupStubI.
 */
package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargeWriteoffRollupStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface ChargeWriteoffRollup extends ChargeWriteoffRollupStubI {
}

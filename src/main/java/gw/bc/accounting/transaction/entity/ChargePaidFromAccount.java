/*
 * Publishes to Gosu an entity interface that adds no members to ChargePaidFromAccountStubI.
 */
package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargePaidFromAccountStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface ChargePaidFromAccount extends ChargePaidFromAccountStubI {
}

/*
 * Publishes to Gosu an entity interface that adds no members to CommissionAdjustedStubI.
 */
package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.CommissionAdjustedStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface CommissionAdjusted extends CommissionAdjustedStubI {
}

/*
 * Publishes to Gosu an entity interface that adds no members to AccountAdjustmentStubI.
 */
package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.AccountAdjustmentStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface AccountAdjustment extends AccountAdjustmentStubI {
}

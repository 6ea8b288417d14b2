/*
 * Publishes to Gosu an entity interface that adds no members to CollateralDisbPaidStubI.
 */
package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.CollateralDisbPaidStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface CollateralDisbPaid extends CollateralDisbPaidStubI {
}

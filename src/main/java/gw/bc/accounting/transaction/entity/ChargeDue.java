/*
 * Publishes to Gosu an entity interface that adds no members to ChargeDueStubI.
 */
package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargeDueStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface ChargeDue extends ChargeDueStubI {
}

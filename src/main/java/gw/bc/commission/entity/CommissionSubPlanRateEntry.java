/*
 * Public interface marked for Gosu publishing that adds no members to its generated stub.
 */
package gw.bc.commission.entity;

import com.elnovio.bc.domain.commission.gen.CommissionSubPlanRateEntryStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface CommissionSubPlanRateEntry  extends CommissionSubPlanRateEntryStubI  {

}

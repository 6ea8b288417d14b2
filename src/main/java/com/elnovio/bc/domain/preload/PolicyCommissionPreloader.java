/*
 * Wraps policy commissions and loads their commissionable charge arrays. Loading continues in a
 * charge commission preloader, which can link back to policy commissions.
 */
package com.elnovio.bc.domain.preload;

import gw.bc.account.entity.PolicyCommission;
import gw.entity.IArrayPropertyInfo;

public class PolicyCommissionPreloader
  extends PreloaderBase<PolicyCommission>
{
  public PolicyCommissionPreloader(Iterable<PolicyCommission> beans) {
    super(beans);
  }
  
  public ChargeCommissionPreloader loadCommissionableCharges() {
    return new ChargeCommissionPreloader(loadArray((IArrayPropertyInfo) PolicyCommission.COMMISSIONABLECHARGES_PROP.get()));
  }
}

/*
 * Wraps charge commissions and follows two single-valued links from them, to the hidden T-account
 * container and to the policy commission. Each link returns a preloader over the linked beans.
 */
package com.elnovio.bc.domain.preload;

import gw.bc.account.entity.ChargeCommission;
import gw.entity.ILinkPropertyInfo;

public class ChargeCommissionPreloader
  extends PreloaderBase<ChargeCommission>
{

  public ChargeCommissionPreloader(Iterable<ChargeCommission> beans) {
    super(beans);
  }
  
  /**
   * The hidden T-account container link is read here, but the result is typed as a general
   * T-account container preloader.
   */
  public TAccountContainerPreloader loadTAccountContainers() {
    return new TAccountContainerPreloader(loadLink((ILinkPropertyInfo) ChargeCommission.HIDDENTACCOUNTCONTAINER_PROP.get()));
  }
  
  public PolicyCommissionPreloader loadPolicyCommissions() {
    return new PolicyCommissionPreloader(loadLink((ILinkPropertyInfo) ChargeCommission.POLICYCOMMISSION_PROP.get()));
  }
}

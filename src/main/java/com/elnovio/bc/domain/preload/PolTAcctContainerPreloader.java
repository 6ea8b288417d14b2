/*
 * Policy T-account container preloader that adds a link from each container to its policy period,
 * on top of the shared container base, for further chaining.
 */
package com.elnovio.bc.domain.preload;

import gw.bc.accounting.entity.PolTAcctContainer;
import gw.entity.ILinkPropertyInfo;

public class PolTAcctContainerPreloader
  extends TAccountContainerPreloaderBase<PolTAcctContainer>
{
  
  public PolTAcctContainerPreloader(Iterable<PolTAcctContainer> beans) {
    super(beans);
  }
  
  public PolicyPeriodPreloader loadPolicyPeriods() {
    return new PolicyPeriodPreloader(loadLink((ILinkPropertyInfo) PolTAcctContainer.POLICYPERIOD_PROP.get()));
  }
}

/*
 * Wraps policies, given as an iterable or an array, and follows the account link and the policy
 * period array into their own preloaders. Trouble ticket join entities are loaded as an array with
 * nothing returned.
 */
package com.elnovio.bc.domain.preload;

import gw.bc.account.entity.Policy;
import gw.entity.IArrayPropertyInfo;
import gw.entity.ILinkPropertyInfo;

public class PolicyPreloader
  extends PreloaderBase<Policy>
{
  public PolicyPreloader(Iterable<Policy> beans) {
    super(beans);
  }

  public PolicyPreloader(Policy[] beans) {
    super(beans);
  }
  
  public AccountPreloader loadAccounts() {
    return new AccountPreloader(loadLink((ILinkPropertyInfo) Policy.ACCOUNT_PROP.get()));
  }
  
  /**
   * Policy periods loaded here can lead back to policies through their own loadPolicies.
   */
  public PolicyPeriodPreloader loadPolicyPeriods() {
    return new PolicyPeriodPreloader(loadArray((IArrayPropertyInfo) Policy.POLICYPERIODS_PROP.get()));
  }
  
  public void loadTroubleTicketJoinEntities() {
    loadArray((IArrayPropertyInfo) Policy.TROUBLETICKETJOINENTITIES_PROP.get());
  }
}

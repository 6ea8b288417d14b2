/*
 * Wraps policy periods, given as an iterable or an array. It follows their links to the policy,
 * the primary insured and the hidden T-account container, plus their policy commission array, each
 * returning a preloader for chaining. Trouble ticket join entities and policy delinquency
 * processes are loaded as arrays with nothing returned.
 */
package com.elnovio.bc.domain.preload;

import gw.bc.account.entity.PolicyPeriod;
import gw.entity.IArrayPropertyInfo;
import gw.entity.ILinkPropertyInfo;

public class PolicyPeriodPreloader
  extends PreloaderBase<PolicyPeriod>
{
  public PolicyPeriodPreloader(Iterable<PolicyPeriod> beans) {
    super(beans);
  }

  public PolicyPeriodPreloader(PolicyPeriod[] beans) {
    super(beans);
  }
  
  public PolicyPreloader loadPolicies() {
    return new PolicyPreloader(loadLink((ILinkPropertyInfo) PolicyPeriod.POLICY_PROP.get()));
  }
  
  public PolicyCommissionPreloader loadPolicyCommissions() {
    return new PolicyCommissionPreloader(loadArray((IArrayPropertyInfo) PolicyPeriod.POLICYCOMMISSIONS_PROP.get()));
  }
  
  /**
   * The primary insured link yields policy period contacts, not contacts, so loadContacts must be
   * called on the result to reach the contacts themselves.
   */
  public PolicyPeriodContactPreloader loadPrimaryInsureds() {
    return new PolicyPeriodContactPreloader(loadLink((ILinkPropertyInfo) PolicyPeriod.PRIMARYINSURED_PROP.get()));
  }
  
  public TAccountContainerPreloader loadTAccountContainers() {
    return new TAccountContainerPreloader(loadLink((ILinkPropertyInfo) PolicyPeriod.HIDDENTACCOUNTCONTAINER_PROP.get()));
  }
  
  public void loadTroubleTicketJoinEntities() {
    loadArray((IArrayPropertyInfo) PolicyPeriod.TROUBLETICKETJOINENTITIES_PROP.get());
  }
  
  public void loadPolicyDelinquencyProcesses() {
    loadArray((IArrayPropertyInfo) PolicyPeriod.POLICYDELINQUENCYPROCESSES_PROP.get());
  }
}

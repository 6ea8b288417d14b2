/*
 * Wraps policy period contacts and loads the contact link of each. Nothing is returned, so no
 * further loading chains from here.
 */
package com.elnovio.bc.domain.preload;

import gw.bc.account.entity.PolicyPeriodContact;
import gw.entity.ILinkPropertyInfo;

public class PolicyPeriodContactPreloader
  extends PreloaderBase<PolicyPeriodContact>
{
  public PolicyPeriodContactPreloader(Iterable<PolicyPeriodContact> beans) {
    super(beans);
  }
  
  public void loadContacts() {
    loadLink((ILinkPropertyInfo) PolicyPeriodContact.CONTACT_PROP.get());
  }
}

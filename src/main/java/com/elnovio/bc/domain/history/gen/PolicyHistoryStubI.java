/*
 * Declares the policy history entity type as a kind of AccountHistory, together with its link to a
 * PolicyPeriod. TYPE names the entity, and POLICYPERIOD_PROP resolves the link property against
 * TYPE. Stub classes call POLICYPERIOD_PROP.get() on each access.
 */
package com.elnovio.bc.domain.history.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.history.entity.AccountHistory;
import gw.bc.history.entity.PolicyHistory;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface PolicyHistoryStubI
    extends AccountHistory
{


  /**
   * Identifies the entity by its type name string, which must match the entity's declared name.
   */
  public static final EntityTypeReference<PolicyHistory> TYPE = new EntityIntrinsicTypeReference<PolicyHistory>("entity.PolicyHistory");


  /**
   * Caches the link property named "PolicyPeriod" on TYPE. The raw cast is what makes it typed as
   * a reference to ILinkPropertyInfo.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> POLICYPERIOD_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(PolicyHistoryStubI.TYPE, "PolicyPeriod");


  public PolicyPeriod getPolicyPeriod();

  public void setPolicyPeriod(PolicyPeriod value);

}

/*
 * Transfers a chosen group of policy periods by producer code. setPolicyPeriods records each
 * period as a child PolicyTransferPolicyPeriod, and getPolicyPeriodsToTransfer reads them back.
 * The roles moved for each period are its default roles for the source producer code.
 */
package com.elnovio.bc.domain.account.impl;

import com.google.common.collect.Sets;
import com.elnovio.bc.domain.account.gen.PolTransferByProdCodeStub;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.commons.metadata.collections.BeanArraySet;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.entity.PolicyTransferPolicyPeriod;
import gw.bc.account.typekey.PolicyRole;
import gw.entity.IArrayPropertyInfo;

import java.util.Set;

public class PolTransferByProdCodeImpl extends PolTransferByProdCodeStub implements PolTransferByProdCodeInternal {


  /**
   * Built from this transfer's PolicyTransferPolicyPeriods array property and each element's
   * PolicyPeriod property; both setPolicyPeriods and getPolicyPeriodsToTransfer go through it.
   */
  private final BeanArraySet<PolicyPeriod> _policiesToTransfer = new BeanArraySet<PolicyPeriod>(
    this, (IArrayPropertyInfo) POLICYTRANSFERPOLICYPERIODS_PROP.get(), PolicyTransferPolicyPeriod.POLICYPERIOD_PROP.get());

  @Override
  public void setPolicyPeriods(PolicyPeriod[] policyPeriods) {
    // Clearing first makes each call a replacement rather than an append; every new child takes
    // this transfer's currency.
    _policiesToTransfer.clear();
    for (PolicyPeriod policyPeriod : policyPeriods) {
      PolicyTransferPolicyPeriodImpl transferOfOnePolicyPeriod = (PolicyTransferPolicyPeriodImpl)
        BCEntities.createWithSameCurrencyAs(PolicyTransferPolicyPeriod.TYPE, this);
      transferOfOnePolicyPeriod.setPolicyPeriod(policyPeriod);
      addToPolicyTransferPolicyPeriods(transferOfOnePolicyPeriod);
    }
  }

  @Override
  protected Set<PolicyRole> getRolesToTransfer(PolicyPeriod policyPeriod) {
    // The array is copied into a HashSet, so duplicate roles collapse into one.
    PolicyRole[] policyRoles = policyPeriod.getDefaultRolesForProducerCode(getSourceProducerCode());
    return Sets.newHashSet(policyRoles);
  }

  @Override
  public PolicyPeriod[] getPolicyPeriodsToTransfer() {
    return _policiesToTransfer.toArray(new PolicyPeriod[_policiesToTransfer.size()]);
  }
}

/*
 * Moves policy periods from a source producer code to a destination producer code. executeTransfer
 * runs only while the transferred flag is exactly FALSE. It validates the whole selection before
 * changing anything, then for each period raises the event handler plugin's transfer event and
 * reassigns each selected role. The periods and the roles for each period come from two methods
 * that only throw here, so a subclass must override both. The flag is set to TRUE at the end, so a
 * repeat call does nothing.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.PolicyTransferStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.producer.entity.ProducerCode;
import gw.plugin.eventhandler.IEventHandler;

import java.util.Set;

import org.apache.commons.lang.ObjectUtils;

public class PolicyTransferImpl extends PolicyTransferStub implements PolicyTransferInternal {
  public void executeTransfer() {
    // Boolean.FALSE.equals means a null flag skips the transfer just as TRUE does.
    if (Boolean.FALSE.equals(isTransferred())) {
      // All periods are checked before any role moves, so a validation failure leaves every period
      // unchanged.
      validateTransfer();
      IEventHandler eventHandler = (IEventHandler) PLDependencies.getPluginConfig().getPlugin(IEventHandler.class);
      for (PolicyPeriod policyPeriod : getPolicyPeriodsToTransfer()) {
        Set<PolicyRole> rolesToTransfer = getRolesToTransfer(policyPeriod);
        // The event is raised for each period before its roles move, with the source and
        // destination codes as they stand.
        eventHandler.policyPeriodTransferredToNewProducer(policyPeriod, getSourceProducerCode(), getDestinationProducerCode());
        for (PolicyRole role : rolesToTransfer) {
          InternalMethods.asPolicyPeriodInternal(policyPeriod).transferProducerCodeInRole(role, getDestinationProducerCode(), getCommissionTransferOption());
          // For the primary role, the active commission for the destination code is looked up
          // after the transfer and becomes the period's primary policy commission.
          if (role.equals(PolicyRole.TC_PRIMARY.get())) {
            PolicyCommission newPolicyCommission = InternalMethods.asPolicyPeriodInternal(policyPeriod).getActivePolicyCommission(getDestinationProducerCode(), role);
            InternalMethods.asPolicyPeriodInternal(policyPeriod).setPrimaryPolicyCommission(newPolicyCommission);
          }
        }
      }
      setTransferred(Boolean.TRUE);
    }
  }

  public PolicyPeriod[] getPolicyPeriodsToTransfer() {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  private void validateTransfer() {
    PolicyPeriod[] policyPeriods = getPolicyPeriodsToTransfer();
    // Rejects an empty selection, then equal codes; ObjectUtils.equals treats two nulls as equal,
    // so a null-to-null transfer also fails here.
    if (policyPeriods.length == 0)
      throw new UserDisplayableException(BCDisplayKeys.Java_PolicyTransfer_NoPolicySelected.localize());
    if ((getSourceProducerCode() == null && getDestinationProducerCode() == null) ||
            ObjectUtils.equals(getSourceProducerCode(), getDestinationProducerCode()))
      throw new UserDisplayableException(BCDisplayKeys.Java_PolicyTransfer_SourceEqualsDestination.localize());
    for (PolicyPeriod policyPeriod : policyPeriods) {
      Set<PolicyRole> rolesToTransfer = getRolesToTransfer(policyPeriod);
      // Every period must have at least one role to transfer; the error names the period and the
      // source code.
      if (rolesToTransfer.isEmpty())
        throw new UserDisplayableException(BCDisplayKeys.Java_PolicyTransfer_ProducerCodeMismatch.localize(policyPeriod, getSourceProducerCode()));
      // Only agency bill periods whose primary role moves get the extra checks.
      if (policyPeriod.isAgencyBill() && rolesToTransfer.contains(PolicyRole.TC_PRIMARY.get())) {
        validateForAgencyBillPolicy();
      }
    }
  }

  /**
   * Requires both codes to be non-null and the destination's producer to have an agency bill plan.
   * It runs once for each qualifying period, with the same outcome each time.
   */
  private void validateForAgencyBillPolicy() {
    ProducerCode sourceProducerCode = getSourceProducerCode();
    ProducerCode targetProducerCode = getDestinationProducerCode();
    if (sourceProducerCode == null)
      throw new UserDisplayableException(BCDisplayKeys.Java_PolicyTransfer_NoSourceProducerCode.localize());
    if (targetProducerCode == null)
      throw new UserDisplayableException(BCDisplayKeys.Java_PolicyTransfer_NoDestinationProducerCode.localize());
    if (targetProducerCode.getProducer().getAgencyBillPlan() == null)
      throw new UserDisplayableException(BCDisplayKeys.Java_PolicyTransfer_NoAgencyBillPlan.localize());
  }

  protected Set<PolicyRole> getRolesToTransfer(PolicyPeriod policyPeriod) {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

}

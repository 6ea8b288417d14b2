/*
 * Implements a delinquency plan's setup and lookups. A new plan gets five zero thresholds in the
 * plan's currency. The reason-based lookups find the DelinquencyPlanReason stored under the
 * reason's code and read its events or its workflow. The fee methods fetch the IInvoice plugin on
 * every call and hand the work to it.
 */
package com.elnovio.bc.domain.delinquency.impl;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.delinquency.gen.DelinquencyPlanStub;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.domain.accounting.ChargeReturnObject;
import gw.api.domain.delinquency.DelinquencyTarget;
import gw.bc.account.entity.Account;
import gw.bc.delinquency.entity.DelinquencyPlan;
import gw.bc.delinquency.entity.DelinquencyPlanEvent;
import gw.bc.delinquency.entity.DelinquencyPlanReason;
import gw.bc.delinquency.typekey.DelinquencyReason;
import gw.pl.currency.MonetaryAmount;
import gw.pl.workflow.typekey.Workflow;
import gw.plugin.invoice.IInvoice;

import java.util.Arrays;
import java.util.List;

@SuppressWarnings( { "SerializableStoresNonSerializable" } )
public class DelinquencyPlanImpl extends DelinquencyPlanStub implements DelinquencyPlanInternal
{
  @Override
  public void initNew() {
    // Base initialisation runs first. Then each of the five thresholds is set to a zero amount in
    // the currency from getCurrency, so no threshold is left unset on a new plan.
    super.initNew();

    setAcctEnterDelinquencyThreshold( MonetaryAmountsInternal.zeroOf( getCurrency() ) );
    setCancellationThreshold( MonetaryAmountsInternal.zeroOf( getCurrency() ) );
    setExitDelinquencyThreshold( MonetaryAmountsInternal.zeroOf( getCurrency() ) );
    setPolEnterDelinquencyThreshold( MonetaryAmountsInternal.zeroOf( getCurrency() ) );
    setWriteoffThreshold( MonetaryAmountsInternal.zeroOf( getCurrency() ) );
  }

  @Override
  public List<DelinquencyPlanEvent> getOrderedEvents( DelinquencyReason reason ) {
    DelinquencyPlanReason planReason = null;

    if( reason != null ) {
      // The plan reason is found through the DelinquencyPlan type's property named by the reason
      // code, cast to an associative-array property. A null reason skips the lookup and returns
      // null, and so does a reason with no plan reason.
      planReason = getDelinquencyPlanReasonsByDelinquencyReason(
        (IAssociativeArrayPropertyInfo) DelinquencyPlan.TYPE.get()
          .getTypeInfo().getProperty( reason.getCode() ) );
    }
    else {
      return null;
    }
    // Non-null results come from DelinquencyPlanReason.getOrderedEvents, which sorts the events
    // with EventComparator.
    return planReason == null ? null : planReason.getOrderedEvents();
  }

  @Override
  public List<DelinquencyPlanEvent> getDelinquencyEvents( DelinquencyReason reason ) {
    // Unlike getOrderedEvents, this reads the reason's code directly, so reason must be non-null.
    // It returns the plan events in stored order, as a fixed-size list backed by the array from
    // getPlanEvents.
    DelinquencyPlanReason planReason = getDelinquencyPlanReasonsByDelinquencyReason(
      (IAssociativeArrayPropertyInfo) DelinquencyPlan.TYPE.get()
        .getTypeInfo().getProperty( reason.getCode() ) );
    return planReason == null ? null : Arrays.asList( planReason.getPlanEvents() );
  }

  @Override
  public Workflow getWorkflowTypeForDelinquencyReason( DelinquencyReason reason ) {
    // Uses the same plan-reason lookup and returns null when no plan reason exists for the code.
    DelinquencyPlanReason planReason = getDelinquencyPlanReasonsByDelinquencyReason(
      (IAssociativeArrayPropertyInfo) DelinquencyPlan.TYPE.get()
        .getTypeInfo().getProperty( reason.getCode() ) );
    return planReason == null ? null : planReason.getWorkflowType();
  }

  @Override
  public MonetaryAmount getLateFeeAmountByPlugin( Account account ) 
  {
    // The plugin is looked up from the plugin config on each call rather than kept in a field.
    IInvoice invoicePlugin = (IInvoice)PLDependencies.getPluginConfig()
                                                     .getPlugin( IInvoice.class );
    return invoicePlugin.getLateFeeAmount( account );
  }

  @Override
  @SuppressWarnings( { "deprecation" } )
  public ChargeReturnObject getLateFeeChargeByPlugin( DelinquencyTarget delinquencyTarget )
{
    IInvoice invoicePlugin = (IInvoice)PLDependencies.getPluginConfig()
                                                     .getPlugin( IInvoice.class );
    return invoicePlugin.getLateFeeCharge(delinquencyTarget);
  }

  @Override
  public MonetaryAmount getReinstatementFeeAmountByPlugin( DelinquencyTarget target ) 
  {
    IInvoice invoicePlugin = (IInvoice)PLDependencies.getPluginConfig()
                                                     .getPlugin( IInvoice.class );
    // Passes this plan to the plugin together with the target.
    return invoicePlugin.getReinstatementFeeAmount( this, target );
  }
}

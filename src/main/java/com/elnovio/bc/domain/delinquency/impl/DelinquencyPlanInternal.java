/*
 * Internal plan contract. It exposes reason-keyed lookups of events and the workflow type, plus
 * fee calculations that DelinquencyPlanImpl hands to the IInvoice plugin.
 */
package com.elnovio.bc.domain.delinquency.impl;

import com.elnovio.bc.domain.delinquency.gen.DelinquencyPlanInternalStubI;

import gw.api.domain.accounting.ChargeReturnObject;
import gw.api.domain.delinquency.DelinquencyTarget;
import gw.bc.account.entity.Account;
import gw.bc.delinquency.entity.DelinquencyPlan;
import gw.bc.delinquency.entity.DelinquencyPlanEvent;
import gw.bc.delinquency.typekey.DelinquencyReason;
import gw.pl.currency.MonetaryAmount;
import gw.pl.workflow.typekey.Workflow;

import java.util.List;

public interface DelinquencyPlanInternal extends DelinquencyPlanInternalStubI, DelinquencyPlan {
  /**
   * Returns null when the plan has no reason entry for the given code.
   */
  List<DelinquencyPlanEvent> getDelinquencyEvents(DelinquencyReason reason);

  Workflow getWorkflowTypeForDelinquencyReason(DelinquencyReason reason);

  /**
   * Deprecated, but DelinquencyPlanImpl still implements it by asking the plugin for the late-fee
   * amount on an account.
   */
  @Deprecated
  MonetaryAmount getLateFeeAmountByPlugin(Account account);

  ChargeReturnObject getLateFeeChargeByPlugin( DelinquencyTarget delinquencyTarget );

  MonetaryAmount getReinstatementFeeAmountByPlugin(DelinquencyTarget target);
}

/*
 * Pairs the funds transfer reversal entity with FundsTransferReversalApprovalActivity and that
 * activity's link back to the reversal, and defines no checks of its own.
 */
package com.elnovio.bc.system.database.dbchecks.accounting;

import com.elnovio.bc.system.database.dbchecks.ApprovableDBCheckBuilderBase;

import gw.bc.accounting.entity.FundsTransferReversal;
import gw.bc.activity.entity.FundsTransferReversalApprovalActivity;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;

  public class FundsTransferReversalDBCheckBuilder extends ApprovableDBCheckBuilderBase
  {
    public IEntityType getApprovableType()
    {
      return FundsTransferReversal.TYPE.get();
    }

    public IEntityType getApprovalActivityType()
    {
      return FundsTransferReversalApprovalActivity.TYPE.get();
    }

    public IEntityPropertyInfo getApprovalActivityLinkToApprovable()
    {
      return FundsTransferReversalApprovalActivity.FUNDSTRANSFERREVERSAL_PROP.get();
    }
  }

/*
 * Pairs the credit reversal entity with CreditReversalApprActivity and that activity's property
 * linking back to it, and defines no checks of its own.
 */
package com.elnovio.bc.system.database.dbchecks.accounting;

import com.elnovio.bc.system.database.dbchecks.ApprovableDBCheckBuilderBase;

import gw.bc.accounting.entity.CreditReversal;
import gw.bc.activity.entity.CreditReversalApprActivity;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;

  public class CreditReversalDBCheckBuilder extends ApprovableDBCheckBuilderBase
  {
    public IEntityType getApprovableType()
    {
      return CreditReversal.TYPE.get();
    }

    public IEntityType getApprovalActivityType()
    {
      return CreditReversalApprActivity.TYPE.get();
    }

    public IEntityPropertyInfo getApprovalActivityLinkToApprovable()
    {
      return CreditReversalApprActivity.CREDITREVERSAL_PROP.get();
    }
  }

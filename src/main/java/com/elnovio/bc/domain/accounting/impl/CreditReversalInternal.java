/*
 * Joins the generated internal stub, the CreditReversal entity and the approvable contract for
 * CreditReversalApprActivity into the type CreditReversalImpl implements.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.approval.ActivityApprovableInternal;
import com.elnovio.bc.domain.accounting.gen.CreditReversalInternalStubI;

import gw.bc.accounting.entity.CreditReversal;
import gw.bc.activity.entity.CreditReversalApprActivity;

public interface CreditReversalInternal extends CreditReversalInternalStubI, CreditReversal,
  ActivityApprovableInternal<CreditReversalApprActivity> {

}

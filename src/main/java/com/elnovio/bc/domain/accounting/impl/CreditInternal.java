/*
 * Joins the generated internal stub, the Credit entity and the approvable contract for
 * CreditApprActivity into the type CreditImpl implements.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.approval.ActivityApprovableInternal;
import com.elnovio.bc.domain.accounting.gen.CreditInternalStubI;

import gw.bc.accounting.entity.Credit;
import gw.bc.activity.entity.CreditApprActivity;

public interface CreditInternal extends CreditInternalStubI, Credit,
  ActivityApprovableInternal<CreditApprActivity> {

}

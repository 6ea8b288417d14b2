/*
 * Internal view of a disbursement that joins the generated stub interface, the public Disbursement
 * entity and approval support tied to disbursement approval activities, and adds the in-memory
 * open, issued, rejected and reapplied filter checks.
 */
package com.elnovio.bc.domain.disbursement.impl;

import com.elnovio.bc.approval.ActivityApprovableInternal;
import com.elnovio.bc.domain.disbursement.gen.DisbursementInternalStubI;

import gw.bc.activity.entity.DisbApprActivity;
import gw.bc.disbursement.entity.Disbursement;

public interface DisbursementInternal
    extends DisbursementInternalStubI, Disbursement, ActivityApprovableInternal<DisbApprActivity> {

  boolean applyAllOpenFilter();
  boolean applyIssuedOnlyFilter();
  boolean applyRejectedOnlyFilter();
  boolean applyReappliedOnlyFilter();

}

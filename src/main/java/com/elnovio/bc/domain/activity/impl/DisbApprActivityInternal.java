/*
 * Internal disbursement approval activity type that adds an operation for refreshing the
 * activity's subject text.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.DisbApprActivityInternalStubI;

import gw.bc.activity.entity.DisbApprActivity;
import gw.bc.disbursement.entity.Disbursement;
import gw.pl.currency.MonetaryAmount;

public interface DisbApprActivityInternal extends DisbApprActivityInternalStubI, DisbApprActivity
{
  /**
   * Rebuilds the subject from the rendered amount and the disbursement's payee.
   */
  public void refreshActivitySubject(MonetaryAmount amount, Disbursement d);
}

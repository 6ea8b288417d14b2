/*
 * Ties a credit-reversal approval activity to its CreditReversal; the Approvable accessors map
 * straight onto the typed getter and setter.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.CreditReversalApprActivityStub;

import gw.bc.accounting.entity.CreditReversal;
import gw.pl.approval.entity.Approvable;

public class CreditReversalApprActivityImpl extends CreditReversalApprActivityStub implements CreditReversalApprActivityInternal {
  public Approvable getApprovableBean() {
    return getCreditReversal();
  }

  public void setApprovableBean(Approvable approvableBean) {
    // Throws ClassCastException for any other Approvable.
    setCreditReversal((CreditReversal) approvableBean);
  }
}

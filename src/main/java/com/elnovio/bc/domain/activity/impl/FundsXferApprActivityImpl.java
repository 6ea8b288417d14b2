/*
 * Ties a funds-transfer approval activity to its FundsTransfer, so approval code handles it as a
 * plain Approvable.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.FundsXferApprActivityStub;

import gw.bc.accounting.entity.FundsTransfer;
import gw.pl.approval.entity.Approvable;

public class FundsXferApprActivityImpl extends FundsXferApprActivityStub  implements FundsXferApprActivityInternal
{
  @Override
  public Approvable getApprovableBean()
  {
    return getFundsTransfer();
  }

  @Override
  public void setApprovableBean(Approvable approvableBean)
  {
    // Any bean that is not a FundsTransfer fails this cast.
    setFundsTransfer((FundsTransfer) approvableBean);
  }
}

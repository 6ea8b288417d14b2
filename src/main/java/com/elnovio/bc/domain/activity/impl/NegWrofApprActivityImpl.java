/*
 * Ties a negative-writeoff approval activity to its NegativeWriteoff, so generic approval code can
 * use it as an Approvable.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.NegWrofApprActivityStub;

import gw.bc.accounting.entity.NegativeWriteoff;
import gw.pl.approval.entity.Approvable;

public class NegWrofApprActivityImpl extends NegWrofApprActivityStub  implements NegWrofApprActivityInternal
{
  @Override
  public Approvable getApprovableBean()
  {
    return getNegativeWriteoff();
  }

  @Override
  public void setApprovableBean(Approvable approvableBean)
  {
    // Any non-NegativeWriteoff bean fails this cast.
    setNegativeWriteoff((NegativeWriteoff) approvableBean);
  }
}

/*
 * Ties a credit approval activity to its Credit, so generic approval code can read and set it as
 * an Approvable.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.CreditApprActivityStub;

import gw.bc.accounting.entity.Credit;
import gw.pl.approval.entity.Approvable;

public class CreditApprActivityImpl extends CreditApprActivityStub  implements CreditApprActivityInternal
{
  @Override
  public Approvable getApprovableBean()
  {
    return getCredit();
  }

  @Override
  public void setApprovableBean(Approvable approvableBean)
  {
    // Any non-Credit bean fails this cast.
    setCredit((Credit) approvableBean);
  }
}

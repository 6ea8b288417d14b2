/*
 * Links a charge-reversal approval activity to its ChargeReversal, exposing that reversal through
 * the generic Approvable getter and setter.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.ChrgRvslApprActivityStub;

import gw.bc.accounting.entity.ChargeReversal;
import gw.pl.approval.entity.Approvable;

public class ChrgRvslApprActivityImpl extends ChrgRvslApprActivityStub  implements ChrgRvslApprActivityInternal
{
  @Override
  public Approvable getApprovableBean()
  {
    return getChargeReversal();
  }

  @Override
  public void setApprovableBean(Approvable approvableBean)
  {
    // The cast throws ClassCastException if the bean is not a ChargeReversal.
    setChargeReversal((ChargeReversal) approvableBean);
  }
}

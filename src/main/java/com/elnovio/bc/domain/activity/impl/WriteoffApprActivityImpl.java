/*
 * Ties a writeoff approval activity to its Writeoff, so generic approval code can treat it as an
 * Approvable.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.WriteoffApprActivityStub;

import gw.bc.accounting.entity.Writeoff;
import gw.pl.approval.entity.Approvable;

public class WriteoffApprActivityImpl extends WriteoffApprActivityStub implements WriteoffApprActivityInternal {
  @Override
  public Approvable getApprovableBean() {
    return getWriteoff();
  }

  @Override
  public void setApprovableBean(Approvable approvableBean) {
    // Any non-Writeoff bean fails this cast.
    setWriteoff((Writeoff) approvableBean);
  }
}

/*
 * Internal write-off contract that adds the localized subject and description texts used for
 * approval-required and rejection activities.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.api.domain.accounting.AbstractWriteOffInternal;
import com.elnovio.bc.domain.accounting.gen.WriteoffInternalStubI;

import gw.bc.accounting.entity.Writeoff;
import gw.bc.activity.entity.WriteoffApprActivity;

public interface WriteoffInternal extends WriteoffInternalStubI, Writeoff, AbstractWriteOffInternal< WriteoffApprActivity > {
  public String getSubjectForApprovalRequiredActivity();
  public String getSubjectForApprovalRejectedActivity();
  public String getDescriptionForApprovalRejectedActivity(String reasonForRejection);
}

/*
 * Joins the generated internal stub interface with the public ReportingGroup entity interface.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.ReportingGroupInternalStubI;

import gw.bc.account.entity.ReportingGroup;

public interface ReportingGroupInternal extends ReportingGroupInternalStubI, ReportingGroup {
}

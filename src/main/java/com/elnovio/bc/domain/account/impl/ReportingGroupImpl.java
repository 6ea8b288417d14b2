package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.ReportingGroupStub;

/**
 * Binds the generated stub to the internal interface.
 */
public class ReportingGroupImpl extends ReportingGroupStub implements ReportingGroupInternal {
}

/*
 * Empty class; all its behavior comes from WFStatsSearchCriteriaCoreExtStub.
 */
package com.elnovio.bc.domain.workflow.impl;

import com.elnovio.bc.domain.workflow.gen.WFStatsSearchCriteriaCoreExtStub;

public class WFStatsSearchCriteriaCoreExtImpl extends WFStatsSearchCriteriaCoreExtStub {
}

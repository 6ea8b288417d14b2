/*
 * Memberless interface combining the extension's internal methods, the
 * WFStatsSearchCriteriaInternal contract and the WFStatsSearchCriteriaCoreExt entity type.
 */
package com.elnovio.bc.domain.workflow.impl;

import com.elnovio.pl.domain.workflow.impl.WFStatsSearchCriteriaInternal;

import gw.bc.workflow.entity.WFStatsSearchCriteriaCoreExt;

public interface WFStatsSearchCriteriaCoreExtInternal extends WFStatsSearchCriteriaCoreExtInternalMethods, WFStatsSearchCriteriaInternal, WFStatsSearchCriteriaCoreExt {
}

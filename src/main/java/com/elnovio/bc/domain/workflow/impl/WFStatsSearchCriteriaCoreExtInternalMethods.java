/*
 * Memberless interface joining the generated internal-methods stub interface with
 * WFStatsSearchCriteriaCoreExtMethods.
 */
package com.elnovio.bc.domain.workflow.impl;

import com.elnovio.bc.domain.workflow.gen.WFStatsSearchCriteriaCoreExtInternalMethodsStubI;

public interface WFStatsSearchCriteriaCoreExtInternalMethods extends WFStatsSearchCriteriaCoreExtInternalMethodsStubI, WFStatsSearchCriteriaCoreExtMethods {
}

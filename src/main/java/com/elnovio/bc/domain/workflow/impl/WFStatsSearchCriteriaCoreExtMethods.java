/*
 * Memberless interface that only extends the generated WFStatsSearchCriteriaCoreExtMethodsStubI.
 */
package com.elnovio.bc.domain.workflow.impl;

import com.elnovio.bc.domain.workflow.gen.WFStatsSearchCriteriaCoreExtMethodsStubI;

public interface WFStatsSearchCriteriaCoreExtMethods extends WFStatsSearchCriteriaCoreExtMethodsStubI {
}

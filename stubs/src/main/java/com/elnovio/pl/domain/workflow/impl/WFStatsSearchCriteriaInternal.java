/* Stand-in for the host platform: the host-internal side of workflow statistics search criteria. */
package com.elnovio.pl.domain.workflow.impl;

import gw.pl.workflow.entity.WFStatsSearchCriteria;

public interface WFStatsSearchCriteriaInternal extends WFStatsSearchCriteria {
}

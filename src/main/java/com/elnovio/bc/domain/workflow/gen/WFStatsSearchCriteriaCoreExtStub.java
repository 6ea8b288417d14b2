package com.elnovio.bc.domain.workflow.gen;

import com.elnovio.bc.domain.workflow.impl.WFStatsSearchCriteriaCoreExtInternal;
import com.elnovio.pl.domain.workflow.impl.WFStatsSearchCriteriaImpl;

//GENERATED

public class WFStatsSearchCriteriaCoreExtStub extends WFStatsSearchCriteriaImpl implements WFStatsSearchCriteriaCoreExtInternal
{

}

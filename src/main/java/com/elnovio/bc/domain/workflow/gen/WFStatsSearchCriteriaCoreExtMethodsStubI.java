package com.elnovio.bc.domain.workflow.gen;

import gw.bc.accounting.entity.NotInCurrencySilo;

//GENERATED

public interface WFStatsSearchCriteriaCoreExtMethodsStubI extends NotInCurrencySilo
{
}

/*
 * Implements the internal methods interface over the generated stub and adds nothing beyond a
 * constructor.
 */
package com.elnovio.bc.domain.workflow.impl;

import com.elnovio.bc.domain.workflow.gen.WFStatsSearchCriteriaCoreExtMethodsStub;

import gw.pl.workflow.entity.WFStatsSearchCriteria;

public class WFStatsSearchCriteriaCoreExtMethodsImpl extends WFStatsSearchCriteriaCoreExtMethodsStub implements WFStatsSearchCriteriaCoreExtInternalMethods
{
  /**
   * Passes the owning criteria straight to the stub constructor.
   */
  public WFStatsSearchCriteriaCoreExtMethodsImpl(WFStatsSearchCriteria owner)
  {
    super(owner);
  }
}

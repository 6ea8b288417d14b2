/*
 * Combines the core-ext method contract with the platform workflow-stats search criteria type,
 * declaring nothing itself.
 */
package gw.bc.workflow.entity;

import com.elnovio.bc.domain.workflow.impl.WFStatsSearchCriteriaCoreExtMethods;

import gw.pl.workflow.entity.WFStatsSearchCriteria;

public interface WFStatsSearchCriteriaCoreExt extends WFStatsSearchCriteriaCoreExtMethods, WFStatsSearchCriteria {}

/*
 * Adds internal accessors to the conditional commission sub plan. It declares four
 * excluded-criteria arrays, covering evaluations, LOB codes, segments and UW companies, each with
 * a getter and add and remove calls. It also declares a getter and setter for a renewal set
 * number.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.bc.domain.commission.impl.CommissionSubPlanInternal;

import gw.bc.commission.entity.CondCmsnSubPlanEvaluation;
import gw.bc.commission.entity.CondCmsnSubPlanLOBCode;
import gw.bc.commission.entity.CondCmsnSubPlanSegment;
import gw.bc.commission.entity.CondCmsnSubPlanUWCompany;

public interface CondCmsnSubPlanInternalStubI extends CondCmsnSubPlanStubI, CommissionSubPlanInternal {
  /**
   * Each excluded array follows the same pattern: a getter returning the whole array, plus add and
   * remove calls that each take one element.
   */
  public CondCmsnSubPlanEvaluation[] getExcludedEvaluations();

  public void addToExcludedEvaluations(CondCmsnSubPlanEvaluation arg);

  public void removeFromExcludedEvaluations(CondCmsnSubPlanEvaluation arg);

  public CondCmsnSubPlanLOBCode[] getExcludedLOBCodes();

  public void addToExcludedLOBCodes(CondCmsnSubPlanLOBCode arg);

  public void removeFromExcludedLOBCodes(CondCmsnSubPlanLOBCode arg);

  public CondCmsnSubPlanSegment[] getExcludedSegments();

  public void addToExcludedSegments(CondCmsnSubPlanSegment arg);

  public void removeFromExcludedSegments(CondCmsnSubPlanSegment arg);

  public CondCmsnSubPlanUWCompany[] getExcludedUWCompanies();

  public void addToExcludedUWCompanies(CondCmsnSubPlanUWCompany arg);

  public void removeFromExcludedUWCompanies(CondCmsnSubPlanUWCompany arg);

  /**
   * Boxed Long, so null can be returned or passed where a primitive could not hold it.
   */
  public Long getRenewalSet();

  public void setRenewalSet(Long renewalSet);
}

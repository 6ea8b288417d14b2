package gw.bc.commission.entity;

import com.elnovio.bc.domain.commission.gen.CondCmsnSubPlanStubI;
import com.elnovio.bc.domain.commission.impl.ExcludedLOBCode;
import com.elnovio.bc.domain.commission.impl.RenewalRange;
import com.elnovio.bc.domain.commission.impl.SelectedEvaluation;
import com.elnovio.bc.domain.commission.impl.SelectedSegment;
import com.elnovio.bc.domain.commission.impl.SelectedUWCompany;

import gw.lang.PublishInGosu;

/**
 * Represents a conditional part of a commission plan.
 */
@PublishInGosu
public interface CondCmsnSubPlan extends CondCmsnSubPlanStubI {

  /**
   * Obtains the renewal range matching the given start and end renewal numbers.
   *
   * @param startRenewal The start renewal number of the range to find.
   * @param endRenewal The end renewal number of the range to find.
   * @return The corresponding renewal range.
   */
  public RenewalRange getRenewalRange(int startRenewal, int endRenewal);

  /**
   * Obtains the renewal range starting on or after the given renewal number.
   *
   * @param startRenewal The start renewal number of the range to find.
   * @return The corresponding renewal range.
   */
  public RenewalRange getRenewalRangeOnOrAfter(int startRenewal);

  /**
   * Modifies the priority of this sub-plan.
   *
   * @param priority The new priority for this sub-plan.
   */
  public void changePriority(int priority);

  /**
   * These four accessors return this sub-plan's condition entries by kind. Line-of-business
   * entries are typed ExcludedLOBCode. Segments, evaluations and underwriting companies are typed
   * as selected entries.
   */
  public ExcludedLOBCode[] getLOBCodes();

  public SelectedSegment[] getSelectedSegments();

  public SelectedEvaluation[] getSelectedEvaluations();

  public SelectedUWCompany[] getSelectedUWCompanies();

}

/*
 * Entity interface for a delinquency process that extends its generated stub with the process
 * target, lifecycle actions such as inception and late-fee charging, and access to its events.
 * Events can be fetched by DelinquencyEventName, as a plain or ordered list, as next or previous,
 * or as the first completed one for a trigger basis. It also exposes workflow state and step, age,
 * date offsets and display strings. Account and plan accessors override the stub's so that callers
 * get this program's Account and DelinquencyPlan types.
 */
package gw.bc.delinquency.entity;

import com.elnovio.bc.domain.delinquency.gen.DelinquencyProcessStubI;

import gw.api.domain.delinquency.DelinquencyTarget;
import gw.bc.account.entity.Account;
import gw.bc.delinquency.typekey.DelinquencyEventName;
import gw.bc.delinquency.typekey.DelinquencyProcessStatus;
import gw.bc.delinquency.typekey.DelinquencyTriggerBasis;
import gw.lang.PublishInGosu;
import gw.pl.workflow.typekey.WorkflowState;
import gw.pl.workflow.typekey.WorkflowTriggerKey;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@PublishInGosu
public interface DelinquencyProcess extends DelinquencyProcessStubI {

  public DelinquencyTarget getTarget();

  /**
   * Redeclared from the stub, as is getDelinquencyPlan. Any change must stay
   * return-compatible with the stub's methods.
   */
  @Override
  public Account getAccount();

  public void inception();

  public Date getGracePeriodEndDate();

  public boolean invokeTrigger_2(WorkflowTriggerKey trigger);

  public void chargeLateFee();

  public boolean isActive();

  @Override
  public DelinquencyPlan getDelinquencyPlan();

  public DelinquencyProcessEvent getProcessEventById(DelinquencyEventName eventName);

  public List<DelinquencyProcessEvent> getDelinquencyEvents();

  public List<DelinquencyProcessEvent> getOrderedEvents();

  public DelinquencyProcessEvent getNextEvent();

  public DelinquencyProcessEvent getPreviousEvent();

  public DelinquencyProcessEvent getFirstCompletedProcessEventForTrigger(DelinquencyTriggerBasis triggerBasis);

  public WorkflowState getWorkflowState();

  public String getWorkflowStep();

  public BigDecimal getAge();

  public String getAgeInDaysDisplayString();

  public String getExitDateDisplayString();

  public Date getOffsetDays(int days);

  /**
   * Returns a DelinquencyProcessStatus key; that typekey class declares constants for the Open,
   * OnHold, Error and Closed codes.
   */
  public DelinquencyProcessStatus getRawStatus();
}

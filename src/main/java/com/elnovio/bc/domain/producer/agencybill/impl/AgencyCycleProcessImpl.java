package com.elnovio.bc.domain.producer.agencybill.impl;

import com.elnovio.bc.domain.producer.agencybill.gen.AgencyCycleProcessStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.util.DateUtil;
import gw.bc.invoice.entity.StatementInvoice;
import gw.bc.invoice.typekey.AgencyBillEventStatus;
import gw.bc.producer.agencybill.entity.AgencyBillCycle;
import gw.bc.producer.agencybill.entity.AgencyBillPlan;
import gw.bc.workflow.entity.AgencyBillWorkflow;

import java.util.Date;

/**
 * Holds the scheduled date of each agency bill cycle event and reports its status from that date,
 * its sent or generated flag and whether the workflow is still active.
 */
public class AgencyCycleProcessImpl extends AgencyCycleProcessStub
    implements AgencyCycleProcessInternal {

  /**
   * Dates are set before the workflow is created and started, so they are already in place when it
   * starts.
   */
  @Override
  public void initialize(AgencyBillCycle agencyBillCycle) {
    // Initialize the fields
    setAgencyBillCycle(agencyBillCycle);
    // initializeDates reaches the statement invoice through the cycle, so the cycle must be set
    // first.
    initializeDates();

    // Initialize the Agency Bill workflow
    AgencyBillWorkflow w =
        BCEntities.create(
            AgencyBillWorkflow.TYPE, getBundle(),
            agencyBillCycle.getProducer().getAgencyBillPlan().getWorkflowPlan());
    w.setAgencyCycleProcess(this);
    w.start();
  }

  @Override
  public StatementInvoice getStatementInvoice() {
    return getAgencyBillCycle().getStatementInvoice();
  }

  @Override
  public AgencyBillPlan getAgencyBillPlan() {
    // Goes through the statement invoice's cycle, so it needs a statement invoice, a producer and
    // a plan to be non-null.
    return getStatementInvoice().getAgencyBillCycle().getProducer().getAgencyBillPlan();
  }

  /**
   * Status of sending the statement at its scheduled date
   *
   * @return Not scheduled, future, executed or skipped
   */
  @Override
  public AgencyBillEventStatus getSendStatementStatus() {
    return getAgencyBillEventStatus(getSendStatementDate(), isStatementSent());
  }


  /**
   * Status of running of promise reminder at given date
   *
   * @return Not scheduled, future, executed or skipped
   */
  @Override
  public AgencyBillEventStatus getSendPromiseReminderStatus() {
    return getAgencyBillEventStatus(getSendPromiseReminderDate(), isPromiseReminderSent());
  }

  /**
   * Status of running of promise exception generation at given date
   *
   * @return Not scheduled, future, executed or skipped
   */
  @Override
  public AgencyBillEventStatus getGenPromiseExceptionStatus() {
    return getAgencyBillEventStatus(getGenPromiseExceptionDate(), isPromiseExceptionGenerated());
  }

  /**
   * Status of running of past due exception generation at given date
   *
   * @return Not scheduled, future, executed or skipped
   */
  @Override
  public AgencyBillEventStatus getGenPastDueExceptionStatus() {
    return getAgencyBillEventStatus(getGenPastDueExceptionDate(),
        isPastDueExceptionGenerated());
  }

  /**
   * Status of running of first dunning at given date
   *
   * @return Not scheduled, future, executed or skipped
   */
  @Override
  public AgencyBillEventStatus getSendDunning1Status() {
    return getAgencyBillEventStatus(getSendDunning1Date(), isDunning1Sent());
  }

  /**
   * Status of running of second dunning at given date
   *
   * @return Not scheduled, future, executed or skipped
   */
  @Override
  public AgencyBillEventStatus getSendDunning2Status() {
    return getAgencyBillEventStatus(getSendDunning2Date(), isDunning2Sent());
  }

  /**
   * Checks run in order: NOTSCHEDULED without a date or workflow; EXECUTED whenever the flag is
   * set; SKIPPED once the workflow is inactive; FUTURE before the scheduled day; on that day
   * FUTURE until this process's update time reaches the scheduled time; otherwise SKIPPED. For
   * example, with an active workflow, an unrun event scheduled for day 10 reads SKIPPED on day 11.
   */
  AgencyBillEventStatus getAgencyBillEventStatus(Date scheduledDate,
      boolean executed) {
    if (scheduledDate == null || getAgencyBillWorkflow() == null) {
      return (AgencyBillEventStatus) AgencyBillEventStatus.TC_NOTSCHEDULED.get();
    }
    if (executed) {
      return (AgencyBillEventStatus) AgencyBillEventStatus.TC_EXECUTED.get();
    }
    // Today is taken at midnight, so the event stays FUTURE while today's midnight is before the
    // scheduled date.
    final Date today = DateUtil.trimToMidnight(DateTimeUtil.getNow());

    // Events that have not run by the time the workflow is no longer active are skipped
    if (!InternalMethods.asAgencyBillWorkflowInternal(getAgencyBillWorkflow()).isActive()) {
      return (AgencyBillEventStatus) AgencyBillEventStatus.TC_SKIPPED.get();
    }

    if (today.compareTo(scheduledDate) < 0) {
      return (AgencyBillEventStatus) AgencyBillEventStatus.TC_FUTURE.get();
    }

    // Both sides are compared at midnight, so a scheduled time later in the day still counts as
    // today.
    if (DateUtil.trimToMidnight(today).compareTo(DateUtil.trimToMidnight(scheduledDate)) == 0) {
      Date updateTime = getUpdateTime();
      // On the scheduled day the event is still upcoming unless this process
      // was updated at or after the scheduled time.
      if (updateTime == null || updateTime.compareTo(scheduledDate) < 0) {
        return (AgencyBillEventStatus) AgencyBillEventStatus.TC_FUTURE.get();
      }
    }
    return (AgencyBillEventStatus) AgencyBillEventStatus.TC_SKIPPED.get();
  }

  /**
   * Each date stays null unless the plan turns the event on and gives an offset. A cycle closing
   * on day 1 with a 10-day offset gives day 11. A null date makes the status NOTSCHEDULED.
   */
  void initializeDates() {
    final Date cycleCloseDate = getStatementInvoice().getEventDate();
    final AgencyBillPlan agencyBillPlan = getAgencyBillPlan();

    setSendStatementDate(calculateDateFromDaysOffset(cycleCloseDate,
        agencyBillPlan.getDaysAfterCycleCloseToSendStmnt(),
        agencyBillPlan.isStatementSentAfterCycleClose()));

    // This is the only event based on the due date rather than on cycle close. It stays unset when
    // the plan turns it off.
    if (agencyBillPlan.isExceptionForPastDueStatement()) {
      setGenPastDueExceptionDate(calculatePastDueExceptionDate());
    }

    setSendPromiseReminderDate(calculateDateFromDaysOffset(cycleCloseDate,
        agencyBillPlan.getDaysUntilPromiseReminderSent(),
        agencyBillPlan.isReminderSentIfPromiseNotRcvd()));

    setGenPromiseExceptionDate(calculateDateFromDaysOffset(cycleCloseDate,
        agencyBillPlan.getPromiseDueInDays(),
        agencyBillPlan.isExceptionIfPromiseNotReceived()));

    setSendDunning1Date(calculateDateFromDaysOffset(cycleCloseDate,
        agencyBillPlan.getDaysUntilFirstDunningSent(),
        agencyBillPlan.isFirstDunningSentIfNotPaid()));

    setSendDunning2Date(calculateDateFromDaysOffset(cycleCloseDate,
        agencyBillPlan.getDaysUntilSecondDunningSent(),
        agencyBillPlan.isSecondDunningSentIfNotPaid()));
  }

  /**
   * The past due exception is scheduled one day after the statement's due date
   */
  Date calculatePastDueExceptionDate() {
    // A due date of day 15 gives day 16.
    return DateTimeUtil.addDays(getStatementInvoice().getDueDate(), 1, true);
  }

  /**
   * Null when the offset is missing or the action is off; callers store null as "not scheduled".
   */
  private Date calculateDateFromDaysOffset(Date cycleCloseDate, Integer daysOffset,
      boolean shouldPerformAction) {
    if (daysOffset == null || !shouldPerformAction) {
      return null;
    } else {
      return DateTimeUtil.addDays(cycleCloseDate, daysOffset, true);
    }
  }
}

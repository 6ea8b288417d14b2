/*
 * Holds the settings of an agency bill plan as typed get/set pairs over the generic field store
 * that PlanImpl provides. Each getter passes a property descriptor to getFieldValue and casts the
 * Object it returns to the declared type. Each setter passes the same descriptor and the new value
 * to setFieldValue. The descriptor comes from calling get() on a constant inherited from a
 * supertype, so it is looked up again on every access. Currency and SOAP population are the
 * exceptions: they go to an InCurrencySilo delegate and not to this plan's own fields.
 */
package com.elnovio.bc.domain.producer.agencybill.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.plan.impl.PlanImpl;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.producer.agencybill.typekey.ClearingLogicTarget;
import gw.bc.system.typekey.DayOfMonthLogic;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.workflow.typekey.Workflow;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Abstract, so a concrete subclass must supply whatever AgencyBillPlanInternalStubI or PlanImpl
 * leave unimplemented; every method here is an override of a declared interface or superclass
 * method.
 */
public abstract class AgencyBillPlanStub extends PlanImpl
    implements AgencyBillPlanInternalStubI {
  /**
   * The getter and setter in each pair must use the same property constant, or a value written
   * through one would not be what the other reads back.
   */
  @Override
  public Workflow getWorkflowPlan() {
    // The cast is unchecked until run time: if the field holds an object of another type, this
    // line throws ClassCastException and does not convert the value.
    return (Workflow)
        getFieldValue(WORKFLOWPLAN_PROP.get());
  }

  @Override
  public void setWorkflowPlan(Workflow value) {
    setFieldValue(WORKFLOWPLAN_PROP.get(), value);
  }

  /**
   * Returns a boxed Integer, so an unset field can come back as null; a caller that assigns it to
   * an int will throw NullPointerException on unboxing.
   */
  @Override
  public Integer getCycleCloseDayOfMonth() {
    return (Integer)                getFieldValue(CYCLECLOSEDAYOFMONTH_PROP.get());
  }

  @Override
  public void setCycleCloseDayOfMonth(Integer value) {
    // Passes the value through as given, with no range check, so the day-of-month range is not
    // enforced by this class (a value such as 0 or 40 is stored unchanged).
    setFieldValue(CYCLECLOSEDAYOFMONTH_PROP.get(), value);
  }

  /**
   * The day-of-month number and this logic key are two separate properties, each read and written
   * independently; nothing here ties one to the other.
   */
  @Override
  public DayOfMonthLogic getCycleCloseDayOfMonthLogic() {
    return (DayOfMonthLogic)
        getFieldValue(CYCLECLOSEDAYOFMONTHLOGIC_PROP.get());
  }

  @Override
  public void setCycleCloseDayOfMonthLogic(DayOfMonthLogic value) {
    setFieldValue(CYCLECLOSEDAYOFMONTHLOGIC_PROP.get(), value);
  }

  /**
   * Like the other Integer getters, this may yield null, and no default is substituted here.
   */
  @Override
  public Integer getPaymentTermsInDays() {
    return (Integer)                getFieldValue(PAYMENTTERMSINDAYS_PROP.get());
  }

  @Override
  public void setPaymentTermsInDays(Integer value) {
    setFieldValue(PAYMENTTERMSINDAYS_PROP.get(), value);
  }

  /**
   * The Boolean getters are named is… but return the boxed type, so they can yield null as well as
   * true or false; test with Boolean.TRUE.equals(...) where null must count as false.
   */
  @Override
  public Boolean isExceptionForPastDueStatement() {
    return (Boolean)                getFieldValue(EXCEPTIONFORPASTDUESTATEMENT_PROP.get());
  }

  @Override
  public void setExceptionForPastDueStatement(Boolean value) {
    setFieldValue(EXCEPTIONFORPASTDUESTATEMENT_PROP.get(), value);
  }

  @Override
  public Boolean isStatementSentAfterCycleClose() {
    return (Boolean)                getFieldValue(STATEMENTSENTAFTERCYCLECLOSE_PROP.get());
  }

  @Override
  public void setStatementSentAfterCycleClose(Boolean value) {
    setFieldValue(STATEMENTSENTAFTERCYCLECLOSE_PROP.get(), value);
  }

  /**
   * This day count and the isStatementSentAfterCycleClose flag are stored separately; setting one
   * does not change or validate the other.
   */
  @Override
  public Integer getDaysAfterCycleCloseToSendStmnt() {
    return (Integer)                getFieldValue(DAYSAFTERCYCLECLOSETOSENDSTMNT_PROP.get());
  }

  @Override
  public void setDaysAfterCycleCloseToSendStmnt(Integer value) {
    setFieldValue(DAYSAFTERCYCLECLOSETOSENDSTMNT_PROP.get(), value);
  }

  @Override
  public Boolean isStatementsWithLowNetSuppressed() {
    return (Boolean)                getFieldValue(STATEMENTSWITHLOWNETSUPPRESSED_PROP.get());
  }

  @Override
  public void setStatementsWithLowNetSuppressed(Boolean value) {
    setFieldValue(STATEMENTSWITHLOWNETSUPPRESSED_PROP.get(), value);
  }

  /**
   * Monetary thresholds are exposed three ways: as a whole MonetaryAmount here, and as separate
   * _amt and _cur properties below. Each has its own property constant.
   */
  @Override
  public MonetaryAmount getNetThresholdForSuppressingStmt() {
    return (MonetaryAmount)                getFieldValue(NETTHRESHOLDFORSUPPRESSINGSTMT_PROP.get());
  }

  @Override
  public void setNetThresholdForSuppressingStmt(MonetaryAmount value) {
    // This setter writes only the MonetaryAmount key; this class does not itself copy the amount
    // or currency into the _amt and _cur keys.
    setFieldValue(NETTHRESHOLDFORSUPPRESSINGSTMT_PROP.get(), value);
  }

  /**
   * The amount part of the suppression threshold is read from its own key, so it stays null unless
   * that key is set.
   */
  @Override
  public BigDecimal getNetThresholdForSuppressingStmt_amt() {
    return (BigDecimal)
        getFieldValue(NETTHRESHOLDFORSUPPRESSINGSTMT_AMT_PROP.get());
  }

  @Override
  public void setNetThresholdForSuppressingStmt_amt(BigDecimal value) {
    setFieldValue(NETTHRESHOLDFORSUPPRESSINGSTMT_AMT_PROP.get(), value);
  }

  /**
   * The currency part is read separately from getCurrency(), which reads the plan currency from
   * the silo delegate; the two are not compared here.
   */
  @Override
  public Currency getNetThresholdForSuppressingStmt_cur() {
    return (Currency)
        getFieldValue(NETTHRESHOLDFORSUPPRESSINGSTMT_CUR_PROP.get());
  }

  @Override
  public void setNetThresholdForSuppressingStmt_cur(Currency value) {
    setFieldValue(NETTHRESHOLDFORSUPPRESSINGSTMT_CUR_PROP.get(), value);
  }

  /**
   * This reminder flag and the day count read by getDaysUntilPromiseReminderSent are independent
   * fields; a true flag with a null day count is accepted by these methods.
   */
  @Override
  public Boolean isReminderSentIfPromiseNotRcvd() {
    return (Boolean)                getFieldValue(REMINDERSENTIFPROMISENOTRCVD_PROP.get());
  }

  @Override
  public void setReminderSentIfPromiseNotRcvd(Boolean value) {
    setFieldValue(REMINDERSENTIFPROMISENOTRCVD_PROP.get(), value);
  }

  @Override
  public Integer getDaysUntilPromiseReminderSent() {
    return (Integer)                getFieldValue(DAYSUNTILPROMISEREMINDERSENT_PROP.get());
  }

  @Override
  public void setDaysUntilPromiseReminderSent(Integer value) {
    setFieldValue(DAYSUNTILPROMISEREMINDERSENT_PROP.get(), value);
  }

  @Override
  public Boolean isExceptionIfPromiseNotReceived() {
    return (Boolean)                getFieldValue(EXCEPTIONIFPROMISENOTRECEIVED_PROP.get());
  }

  @Override
  public void setExceptionIfPromiseNotReceived(Boolean value) {
    setFieldValue(EXCEPTIONIFPROMISENOTRECEIVED_PROP.get(), value);
  }

  /**
   * The return value is null when unset; callers that do date arithmetic with it must handle that
   * case first.
   */
  @Override
  public Integer getPromiseDueInDays() {
    return (Integer)                getFieldValue(PROMISEDUEINDAYS_PROP.get());
  }

  @Override
  public void setPromiseDueInDays(Integer value) {
    setFieldValue(PROMISEDUEINDAYS_PROP.get(), value);
  }

  @Override
  public Boolean isPromiseExceptionsSent() {
    return (Boolean)                getFieldValue(PROMISEEXCEPTIONSSENT_PROP.get());
  }

  @Override
  public void setPromiseExceptionsSent(Boolean value) {
    setFieldValue(PROMISEEXCEPTIONSSENT_PROP.get(), value);
  }

  @Override
  public Boolean isAutoProcessWhenPaymentMatches() {
    return (Boolean)                getFieldValue(AUTOPROCESSWHENPAYMENTMATCHES_PROP.get());
  }

  @Override
  public void setAutoProcessWhenPaymentMatches(Boolean value) {
    setFieldValue(AUTOPROCESSWHENPAYMENTMATCHES_PROP.get(), value);
  }

  @Override
  public Boolean isFirstDunningSentIfNotPaid() {
    return (Boolean)                getFieldValue(FIRSTDUNNINGSENTIFNOTPAID_PROP.get());
  }

  @Override
  public void setFirstDunningSentIfNotPaid(Boolean value) {
    setFieldValue(FIRSTDUNNINGSENTIFNOTPAID_PROP.get(), value);
  }

  @Override
  public Boolean isPaymentExceptionsSent() {
    return (Boolean)                getFieldValue(PAYMENTEXCEPTIONSSENT_PROP.get());
  }

  @Override
  public void setPaymentExceptionsSent(Boolean value) {
    setFieldValue(PAYMENTEXCEPTIONSSENT_PROP.get(), value);
  }

  /**
   * The first and second day counts are stored as unrelated Integers, so no ordering between them
   * is checked here (for example, 30 then 10 is stored as given).
   */
  @Override
  public Integer getDaysUntilFirstDunningSent() {
    return (Integer)                getFieldValue(DAYSUNTILFIRSTDUNNINGSENT_PROP.get());
  }

  @Override
  public void setDaysUntilFirstDunningSent(Integer value) {
    setFieldValue(DAYSUNTILFIRSTDUNNINGSENT_PROP.get(), value);
  }

  @Override
  public Boolean isSecondDunningSentIfNotPaid() {
    return (Boolean)                getFieldValue(SECONDDUNNINGSENTIFNOTPAID_PROP.get());
  }

  @Override
  public void setSecondDunningSentIfNotPaid(Boolean value) {
    setFieldValue(SECONDDUNNINGSENTIFNOTPAID_PROP.get(), value);
  }

  @Override
  public Integer getDaysUntilSecondDunningSent() {
    return (Integer)                getFieldValue(DAYSUNTILSECONDDUNNINGSENT_PROP.get());
  }

  @Override
  public void setDaysUntilSecondDunningSent(Integer value) {
    setFieldValue(DAYSUNTILSECONDDUNNINGSENT_PROP.get(), value);
  }

  @Override
  public Boolean isLowCommissionCleared() {
    return (Boolean)                getFieldValue(LOWCOMMISSIONCLEARED_PROP.get());
  }

  @Override
  public void setLowCommissionCleared(Boolean value) {
    setFieldValue(LOWCOMMISSIONCLEARED_PROP.get(), value);
  }

  /**
   * Same three-way layout as the suppression threshold: whole amount, _amt, and _cur, each with
   * its own key and not synchronized by these methods.
   */
  @Override
  public MonetaryAmount getClearCommisionThreshold() {
    return (MonetaryAmount)                getFieldValue(CLEARCOMMISIONTHRESHOLD_PROP.get());
  }

  @Override
  public void setClearCommisionThreshold(MonetaryAmount value) {
    setFieldValue(CLEARCOMMISIONTHRESHOLD_PROP.get(), value);
  }

  @Override
  public BigDecimal getClearCommisionThreshold_amt() {
    return (BigDecimal)
        getFieldValue(CLEARCOMMISIONTHRESHOLD_AMT_PROP.get());
  }

  @Override
  public void setClearCommisionThreshold_amt(BigDecimal value) {
    setFieldValue(CLEARCOMMISIONTHRESHOLD_AMT_PROP.get(), value);
  }

  @Override
  public Currency getClearCommisionThreshold_cur() {
    return (Currency)
        getFieldValue(CLEARCOMMISIONTHRESHOLD_CUR_PROP.get());
  }

  @Override
  public void setClearCommisionThreshold_cur(Currency value) {
    setFieldValue(CLEARCOMMISIONTHRESHOLD_CUR_PROP.get(), value);
  }

  @Override
  public Boolean isLowGrossCleared() {
    return (Boolean)                getFieldValue(LOWGROSSCLEARED_PROP.get());
  }

  @Override
  public void setLowGrossCleared(Boolean value) {
    setFieldValue(LOWGROSSCLEARED_PROP.get(), value);
  }

  /**
   * The gross threshold follows the commission threshold pattern and is paired with the
   * isLowGrossCleared flag only by name; neither accessor reads the other.
   */
  @Override
  public MonetaryAmount getClearGrossThreshold() {
    return (MonetaryAmount)                getFieldValue(CLEARGROSSTHRESHOLD_PROP.get());
  }

  @Override
  public void setClearGrossThreshold(MonetaryAmount value) {
    setFieldValue(CLEARGROSSTHRESHOLD_PROP.get(), value);
  }

  @Override
  public BigDecimal getClearGrossThreshold_amt() {
    return (BigDecimal)
        getFieldValue(CLEARGROSSTHRESHOLD_AMT_PROP.get());
  }

  @Override
  public void setClearGrossThreshold_amt(BigDecimal value) {
    setFieldValue(CLEARGROSSTHRESHOLD_AMT_PROP.get(), value);
  }

  @Override
  public Currency getClearGrossThreshold_cur() {
    return (Currency)
        getFieldValue(CLEARGROSSTHRESHOLD_CUR_PROP.get());
  }

  @Override
  public void setClearGrossThreshold_cur(Currency value) {
    setFieldValue(CLEARGROSSTHRESHOLD_CUR_PROP.get(), value);
  }

  /**
   * The write-off threshold has no companion flag among these accessors; it is exposed in the same
   * whole, _amt, and _cur forms.
   */
  @Override
  public MonetaryAmount getProducerWriteoffThreshold() {
    return (MonetaryAmount)                getFieldValue(PRODUCERWRITEOFFTHRESHOLD_PROP.get());
  }

  @Override
  public void setProducerWriteoffThreshold(MonetaryAmount value) {
    setFieldValue(PRODUCERWRITEOFFTHRESHOLD_PROP.get(), value);
  }

  @Override
  public BigDecimal getProducerWriteoffThreshold_amt() {
    return (BigDecimal)
        getFieldValue(PRODUCERWRITEOFFTHRESHOLD_AMT_PROP.get());
  }

  @Override
  public void setProducerWriteoffThreshold_amt(BigDecimal value) {
    setFieldValue(PRODUCERWRITEOFFTHRESHOLD_AMT_PROP.get(), value);
  }

  @Override
  public Currency getProducerWriteoffThreshold_cur() {
    return (Currency)
        getFieldValue(PRODUCERWRITEOFFTHRESHOLD_CUR_PROP.get());
  }

  @Override
  public void setProducerWriteoffThreshold_cur(Currency value) {
    setFieldValue(PRODUCERWRITEOFFTHRESHOLD_CUR_PROP.get(), value);
  }

  @Override
  public ClearingLogicTarget getClearingLogicTarget() {
    // Returns the typekey stored in the field, or null if none was set; the cast fails only if a
    // value of another type was stored.
    return (ClearingLogicTarget)
        getFieldValue(CLEARINGLOGICTARGET_PROP.get());
  }

  @Override
  public void setClearingLogicTarget(ClearingLogicTarget value) {
    setFieldValue(CLEARINGLOGICTARGET_PROP.get(), value);
  }

  /**
   * The last three flags follow the same Boolean pattern as the others and are read and written
   * without any cross-field checks.
   */
  @Override
  public Boolean isSnapshotNonPastDueItems() {
    return (Boolean)                getFieldValue(SNAPSHOTNONPASTDUEITEMS_PROP.get());
  }

  @Override
  public void setSnapshotNonPastDueItems(Boolean value) {
    setFieldValue(SNAPSHOTNONPASTDUEITEMS_PROP.get(), value);
  }

  @Override
  public Boolean isCreateOffsetsOnBilledInvoices() {
    return (Boolean)                getFieldValue(CREATEOFFSETSONBILLEDINVOICES_PROP.get());
  }

  @Override
  public void setCreateOffsetsOnBilledInvoices(Boolean value) {
    setFieldValue(CREATEOFFSETSONBILLEDINVOICES_PROP.get(), value);
  }

  @Override
  public Boolean isPmntSchdChngOffsetsOnBilled() {
    return (Boolean)                getFieldValue(PMNTSCHDCHNGOFFSETSONBILLED_PROP.get());
  }

  @Override
  public void setPmntSchdChngOffsetsOnBilled(Boolean value) {
    setFieldValue(PMNTSCHDCHNGOFFSETSONBILLED_PROP.get(), value);
  }

  /*
  * Get the value of the Currency property.
  * @see gw.bc.accounting.entity.InCurrencySilo
  */
  @Override
  public Currency getCurrency(){
    // The currency is not kept in this plan's field store: the InCurrencySilo delegate is fetched
    // and cast to InCurrencySiloInternal, so a delegate of another type would throw
    // ClassCastException here.
    return ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }
  /*
  * Set the value of the Currency property.
  * @see gw.bc.accounting.entity.InCurrencySilo
  */
  @Override
  public void setCurrency(Currency value){
    ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).setCurrency(value);
  }
  /*
  * Passes the property info objects on to the InCurrencySilo delegate
  * before SOAP population.
  */
  @Override
  public void beforeSOAPPopulate(java.util.Map<gw.lang.reflect.IPropertyInfo, Object> properties){
    ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(properties);
  }
}

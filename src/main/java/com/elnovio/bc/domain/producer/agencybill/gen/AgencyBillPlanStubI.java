/*
 * Declares the typed property surface of the AgencyBillPlan entity: a TYPE reference built from
 * the entity name string, one property-info reference per stored property, and a getter and setter
 * for each. Each _PROP constant pairs TYPE with the property's name string. Its cache class
 * matches the kind of value: column for plain values, typekey for enumerated codes and monetary
 * for amounts. Each monetary threshold appears three times, as the whole MonetaryAmount and as its
 * _amt and _cur parts, but only the whole amount has a setter here. In the stub classes shown,
 * accessors work by calling get() on the matching constant and passing the result to getFieldValue
 * or setFieldValue.
 */
package com.elnovio.bc.domain.producer.agencybill.gen;

import gw.bc.producer.agencybill.entity.AgencyBillPlan;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Inherits from both InCurrencySilo and Plan, so an AgencyBillPlan reference can be passed
 * wherever either type is expected, on top of the members declared below.
 */
public interface AgencyBillPlanStubI extends gw.bc.accounting.entity.InCurrencySilo,gw.bc.plan.entity.Plan {

  /**
   * The string is the entity name this reference is built from, and every _PROP constant below
   * passes this TYPE, so each property lookup is tied to AgencyBillPlan.
   */
  public static final EntityTypeReference<AgencyBillPlan> TYPE = new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference<AgencyBillPlan>("entity.AgencyBillPlan");

  /**
   * Workflow plan is a typekey, so its reference uses the typekey cache and its accessors take the
   * Workflow typekey rather than a free-form value.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> WORKFLOWPLAN_PROP = new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(TYPE, "WorkflowPlan");
  /**
   * The quoted name strings are what each property reference is built from. Renaming a Java
   * constant leaves them unchanged, but editing a string changes which property the constant
   * reaches, so each string must match its accessor's property name exactly as spelled.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CYCLECLOSEDAYOFMONTH_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "CycleCloseDayOfMonth");
  /**
   * Cycle close day has two separate properties: an Integer column and this DayOfMonthLogic
   * typekey, each with its own reference and its own setter.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CYCLECLOSEDAYOFMONTHLOGIC_PROP = new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(TYPE, "CycleCloseDayOfMonthLogic");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PAYMENTTERMSINDAYS_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "PaymentTermsInDays");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> EXCEPTIONFORPASTDUESTATEMENT_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "ExceptionForPastDueStatement");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> STATEMENTSENTAFTERCYCLECLOSE_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "StatementSentAfterCycleClose");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DAYSAFTERCYCLECLOSETOSENDSTMNT_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "DaysAfterCycleCloseToSendStmnt");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> STATEMENTSWITHLOWNETSUPPRESSED_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "StatementsWithLowNetSuppressed");
  /**
   * The net threshold for statement suppression uses the monetary cache, its _amt part the column
   * cache and its _cur part the typekey cache, so these three constants reach three distinct
   * properties.
   */
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> NETTHRESHOLDFORSUPPRESSINGSTMT_PROP = new com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache(TYPE, "NetThresholdForSuppressingStmt");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> NETTHRESHOLDFORSUPPRESSINGSTMT_AMT_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "NetThresholdForSuppressingStmt_amt");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> NETTHRESHOLDFORSUPPRESSINGSTMT_CUR_PROP = new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(TYPE, "NetThresholdForSuppressingStmt_cur");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> REMINDERSENTIFPROMISENOTRCVD_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "ReminderSentIfPromiseNotRcvd");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DAYSUNTILPROMISEREMINDERSENT_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "DaysUntilPromiseReminderSent");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> EXCEPTIONIFPROMISENOTRECEIVED_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "ExceptionIfPromiseNotReceived");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PROMISEDUEINDAYS_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "PromiseDueInDays");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PROMISEEXCEPTIONSSENT_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "PromiseExceptionsSent");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> AUTOPROCESSWHENPAYMENTMATCHES_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "AutoProcessWhenPaymentMatches");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> FIRSTDUNNINGSENTIFNOTPAID_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "FirstDunningSentIfNotPaid");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PAYMENTEXCEPTIONSSENT_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "PaymentExceptionsSent");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DAYSUNTILFIRSTDUNNINGSENT_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "DaysUntilFirstDunningSent");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> SECONDDUNNINGSENTIFNOTPAID_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "SecondDunningSentIfNotPaid");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DAYSUNTILSECONDDUNNINGSENT_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "DaysUntilSecondDunningSent");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOWCOMMISSIONCLEARED_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "LowCommissionCleared");
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> CLEARCOMMISIONTHRESHOLD_PROP = new com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache(TYPE, "ClearCommisionThreshold");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CLEARCOMMISIONTHRESHOLD_AMT_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "ClearCommisionThreshold_amt");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CLEARCOMMISIONTHRESHOLD_CUR_PROP = new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(TYPE, "ClearCommisionThreshold_cur");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOWGROSSCLEARED_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "LowGrossCleared");
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> CLEARGROSSTHRESHOLD_PROP = new com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache(TYPE, "ClearGrossThreshold");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CLEARGROSSTHRESHOLD_AMT_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "ClearGrossThreshold_amt");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CLEARGROSSTHRESHOLD_CUR_PROP = new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(TYPE, "ClearGrossThreshold_cur");
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> PRODUCERWRITEOFFTHRESHOLD_PROP = new com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache(TYPE, "ProducerWriteoffThreshold");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PRODUCERWRITEOFFTHRESHOLD_AMT_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "ProducerWriteoffThreshold_amt");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> PRODUCERWRITEOFFTHRESHOLD_CUR_PROP = new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(TYPE, "ProducerWriteoffThreshold_cur");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CLEARINGLOGICTARGET_PROP = new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(TYPE, "ClearingLogicTarget");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> SNAPSHOTNONPASTDUEITEMS_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "SnapshotNonPastDueItems");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATEOFFSETSONBILLEDINVOICES_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "CreateOffsetsOnBilledInvoices");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PMNTSCHDCHNGOFFSETSONBILLED_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "PmntSchdChngOffsetsOnBilled");
  /**
   * Currency has a reference constant but, unlike every other property here, no getter or setter
   * for it is declared in this interface.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(TYPE, "Currency");

  public gw.pl.workflow.typekey.Workflow getWorkflowPlan();

  public void setWorkflowPlan(gw.pl.workflow.typekey.Workflow value);

  /**
   * Returns a boxed Integer, so unboxing it into an int throws NullPointerException when the
   * stored value is null.
   */
  public Integer getCycleCloseDayOfMonth();

  public void setCycleCloseDayOfMonth(Integer value);

  public gw.bc.system.typekey.DayOfMonthLogic getCycleCloseDayOfMonthLogic();

  public void setCycleCloseDayOfMonthLogic(gw.bc.system.typekey.DayOfMonthLogic value);

  public Integer getPaymentTermsInDays();

  public void setPaymentTermsInDays(Integer value);

  /**
   * Flag getters use the is prefix but return a boxed Boolean, so using a null result directly in
   * an if test throws NullPointerException.
   */
  public Boolean isExceptionForPastDueStatement();

  public void setExceptionForPastDueStatement(Boolean value);

  public Boolean isStatementSentAfterCycleClose();

  public void setStatementSentAfterCycleClose(Boolean value);

  public Integer getDaysAfterCycleCloseToSendStmnt();

  public void setDaysAfterCycleCloseToSendStmnt(Integer value);

  public Boolean isStatementsWithLowNetSuppressed();

  public void setStatementsWithLowNetSuppressed(Boolean value);

  /**
   * Whole-amount getter for the net threshold. Its parts can be read through the _amt and _cur
   * getters below, but in this interface they can be written only by passing a whole
   * MonetaryAmount to the setter.
   */
  public MonetaryAmount getNetThresholdForSuppressingStmt();

  public void setNetThresholdForSuppressingStmt(MonetaryAmount value);

  /**
   * Returns only the BigDecimal magnitude with no currency, so comparing it with another amount
   * also needs the matching _cur value.
   */
  public java.math.BigDecimal getNetThresholdForSuppressingStmt_amt();

  /**
   * Currency typekey of the net threshold, which is read-only in this interface.
   */
  public gw.pl.currency.typekey.Currency getNetThresholdForSuppressingStmt_cur();

  public Boolean isReminderSentIfPromiseNotRcvd();

  public void setReminderSentIfPromiseNotRcvd(Boolean value);

  /**
   * Day counts such as this one are Integer, not int, so they can hold null and need a null check
   * before arithmetic.
   */
  public Integer getDaysUntilPromiseReminderSent();

  public void setDaysUntilPromiseReminderSent(Integer value);

  public Boolean isExceptionIfPromiseNotReceived();

  public void setExceptionIfPromiseNotReceived(Boolean value);

  public Integer getPromiseDueInDays();

  public void setPromiseDueInDays(Integer value);

  public Boolean isPromiseExceptionsSent();

  public void setPromiseExceptionsSent(Boolean value);

  public Boolean isAutoProcessWhenPaymentMatches();

  public void setAutoProcessWhenPaymentMatches(Boolean value);

  public Boolean isFirstDunningSentIfNotPaid();

  public void setFirstDunningSentIfNotPaid(Boolean value);

  public Boolean isPaymentExceptionsSent();

  public void setPaymentExceptionsSent(Boolean value);

  public Integer getDaysUntilFirstDunningSent();

  public void setDaysUntilFirstDunningSent(Integer value);

  public Boolean isSecondDunningSentIfNotPaid();

  public void setSecondDunningSentIfNotPaid(Boolean value);

  public Integer getDaysUntilSecondDunningSent();

  public void setDaysUntilSecondDunningSent(Integer value);

  public Boolean isLowCommissionCleared();

  public void setLowCommissionCleared(Boolean value);

  /**
   * The commission clearing threshold follows the same whole, _amt and _cur pattern as the net
   * threshold, using the spelling ClearCommisionThreshold consistently in the constant, the
   * accessors and the lookup string.
   */
  public MonetaryAmount getClearCommisionThreshold();

  public void setClearCommisionThreshold(MonetaryAmount value);

  public java.math.BigDecimal getClearCommisionThreshold_amt();

  public gw.pl.currency.typekey.Currency getClearCommisionThreshold_cur();

  public Boolean isLowGrossCleared();

  public void setLowGrossCleared(Boolean value);

  public MonetaryAmount getClearGrossThreshold();

  public void setClearGrossThreshold(MonetaryAmount value);

  public java.math.BigDecimal getClearGrossThreshold_amt();

  public gw.pl.currency.typekey.Currency getClearGrossThreshold_cur();

  /**
   * Unlike the commission and gross thresholds, each of which follows a Cleared flag, the producer
   * write-off threshold has no boolean flag beside it.
   */
  public MonetaryAmount getProducerWriteoffThreshold();

  public void setProducerWriteoffThreshold(MonetaryAmount value);

  public java.math.BigDecimal getProducerWriteoffThreshold_amt();

  public gw.pl.currency.typekey.Currency getProducerWriteoffThreshold_cur();

  /**
   * ClearingLogicTarget is a typekey from the agencybill typekey package, so its values come from
   * that typekey's set of codes.
   */
  public gw.bc.producer.agencybill.typekey.ClearingLogicTarget getClearingLogicTarget();

  public void setClearingLogicTarget(gw.bc.producer.agencybill.typekey.ClearingLogicTarget value);

  public Boolean isSnapshotNonPastDueItems();

  public void setSnapshotNonPastDueItems(Boolean value);

  public Boolean isCreateOffsetsOnBilledInvoices();

  public void setCreateOffsetsOnBilledInvoices(Boolean value);

  /**
   * The snapshot and offset settings take boxed Boolean values, so their signatures also accept
   * null.
   */
  public Boolean isPmntSchdChngOffsetsOnBilled();

  public void setPmntSchdChngOffsetsOnBilled(Boolean value);

}

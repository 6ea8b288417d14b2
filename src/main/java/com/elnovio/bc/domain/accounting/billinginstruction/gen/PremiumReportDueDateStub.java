/*
 * Exposes the stored properties of a premium-report due-date billing instruction as typed
 * accessors on top of PlcyBillingInstructionImpl, without holding any state of its own. Every
 * method calls get() on a property constant declared in PremiumReportDueDateStubI and passes the
 * result to an inherited field-access method. The two links each have two views: an entity
 * accessor through getFieldValue, and an ID accessor through getRawFieldValue that exposes the
 * stored Key. The due-date collection changes only by adding or removing single elements.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

@SuppressWarnings("rawtypes")
public abstract class PremiumReportDueDateStub extends com.elnovio.bc.domain.accounting.billinginstruction.impl.PlcyBillingInstructionImpl implements PremiumReportDueDateInternalStubI {

  public gw.bc.account.entity.PolicyPeriod getPremiumReportDDPolicyPeriod() {
    // The cast assumes the link holds a PolicyPeriod; getPremiumReportDDPolicyPeriodID reads this
    // same property as its raw Key.
    return (gw.bc.account.entity.PolicyPeriod) getFieldValue(PREMIUMREPORTDDPOLICYPERIOD_PROP.get());
  }

  public void setPremiumReportDDPolicyPeriod(gw.bc.account.entity.PolicyPeriod value) {
    setFieldValue(PREMIUMREPORTDDPOLICYPERIOD_PROP.get(), value);
  }

  public gw.pl.persistence.core.Key getPremiumReportDDPolicyPeriodID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(PREMIUMREPORTDDPOLICYPERIOD_PROP.get());
  }

  /**
   * Writes the Key into the same property as the entity setter, so the setter called last decides
   * which PolicyPeriod is linked.
   */
  public void setPremiumReportDDPolicyPeriodID(gw.pl.persistence.core.Key value) {
    setFieldValue(PREMIUMREPORTDDPOLICYPERIOD_PROP.get(), value);
  }

  public gw.bc.delinquency.entity.DelinquencyProcess getDelinquencyProcess() {
    return (gw.bc.delinquency.entity.DelinquencyProcess) getFieldValue(DELINQUENCYPROCESS_PROP.get());
  }

  public void setDelinquencyProcess(gw.bc.delinquency.entity.DelinquencyProcess value) {
    setFieldValue(DELINQUENCYPROCESS_PROP.get(), value);
  }

  public gw.pl.persistence.core.Key getDelinquencyProcessID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(DELINQUENCYPROCESS_PROP.get());
  }

  public void setDelinquencyProcessID(gw.pl.persistence.core.Key value) {
    setFieldValue(DELINQUENCYPROCESS_PROP.get(), value);
  }

  public gw.bc.accounting.billinginstruction.entity.PremiumReportBIPremiumReportDueDate[] getPremiumReportBIPremiumReportDueDates() {
    return (gw.bc.accounting.billinginstruction.entity.PremiumReportBIPremiumReportDueDate[]) getFieldValue(PREMIUMREPORTBIPREMIUMREPORTDUEDATES_PROP.get());
  }

  /**
   * The array has no setter of its own, so its contents change only through addArrayElement and
   * removeArrayElement.
   */
  public void addToPremiumReportBIPremiumReportDueDates(gw.bc.accounting.billinginstruction.entity.PremiumReportBIPremiumReportDueDate value) {
    addArrayElement(PREMIUMREPORTBIPREMIUMREPORTDUEDATES_PROP.get(), value);
  }

  public void removeFromPremiumReportBIPremiumReportDueDates(gw.bc.accounting.billinginstruction.entity.PremiumReportBIPremiumReportDueDate value) {
    removeArrayElement(PREMIUMREPORTBIPREMIUMREPORTDUEDATES_PROP.get(), value);
  }

  public java.util.Date getPeriodStartDate() {
    return (java.util.Date) getFieldValue(PERIODSTARTDATE_PROP.get());
  }

  public void setPeriodStartDate(java.util.Date value) {
    setFieldValue(PERIODSTARTDATE_PROP.get(), value);
  }

  public java.util.Date getPeriodEndDate() {
    return (java.util.Date) getFieldValue(PERIODENDDATE_PROP.get());
  }

  public void setPeriodEndDate(java.util.Date value) {
    setFieldValue(PERIODENDDATE_PROP.get(), value);
  }

  public java.util.Date getDueDate() {
    return (java.util.Date) getFieldValue(DUEDATE_PROP.get());
  }

  public void setDueDate(java.util.Date value) {
    setFieldValue(DUEDATE_PROP.get(), value);
  }
}

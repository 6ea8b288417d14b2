/*
 * Implements the PremiumReportBI accessors on top of ExistingPlcyPeriodBIImpl. Each getter and
 * setter is routed through the inherited getFieldValue/setFieldValue using the property constants
 * from PremiumReportBIStubI. The class declares no fields of its own, so all state lives wherever
 * those inherited methods store it, and concrete subclasses complete this abstract class.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.bc.domain.accounting.billinginstruction.impl.ExistingPlcyPeriodBIImpl;

public abstract class PremiumReportBIStub
extends ExistingPlcyPeriodBIImpl
implements PremiumReportBIInternalStubI {



  /**
   * Returns the linked record as an entity, cast to its concrete type.
   * getPremiumReportBIPremiumReportDueDateID reads the same property but returns its raw Key.
   */
  public gw.bc.accounting.billinginstruction.entity.PremiumReportBIPremiumReportDueDate getPremiumReportBIPremiumReportDueDate(){
          return (gw.bc.accounting.billinginstruction.entity.PremiumReportBIPremiumReportDueDate)getFieldValue(PREMIUMREPORTBIPREMIUMREPORTDUEDATE_PROP.get());
        }
  public void setPremiumReportBIPremiumReportDueDate(gw.bc.accounting.billinginstruction.entity.PremiumReportBIPremiumReportDueDate value) {
          setFieldValue(PREMIUMREPORTBIPREMIUMREPORTDUEDATE_PROP.get(), value);
        }
  public gw.pl.persistence.core.Key getPremiumReportBIPremiumReportDueDateID() {
          return (gw.pl.persistence.core.Key) getRawFieldValue(PREMIUMREPORTBIPREMIUMREPORTDUEDATE_PROP.get());
        }
  /**
   * Passes a Key to the same setFieldValue call used by the entity setter, so the link can be set
   * from either an entity or a Key.
   */
  public void setPremiumReportBIPremiumReportDueDateID( gw.pl.persistence.core.Key value) {
          setFieldValue(PREMIUMREPORTBIPREMIUMREPORTDUEDATE_PROP.get(), value);
        }

  public java.util.Date getPeriodStartDate(){
          return (java.util.Date)getFieldValue(PERIODSTARTDATE_PROP.get());
        }
  public void setPeriodStartDate(java.util.Date value) {
          setFieldValue(PERIODSTARTDATE_PROP.get(), value);
        }

  public java.util.Date getPeriodEndDate(){
          return (java.util.Date)getFieldValue(PERIODENDDATE_PROP.get());
        }
  public void setPeriodEndDate(java.util.Date value) {
          setFieldValue(PERIODENDDATE_PROP.get(), value);
        }

  public java.util.Date getPaymentDueDate(){
          return (java.util.Date)getFieldValue(PAYMENTDUEDATE_PROP.get());
        }
  public void setPaymentDueDate(java.util.Date value) {
          setFieldValue(PAYMENTDUEDATE_PROP.get(), value);
        }

  /**
   * Returns a boxed Boolean. Unboxing it directly in a condition throws NullPointerException when
   * the field holds null.
   */
  public java.lang.Boolean isPaymentReceived(){
          return (java.lang.Boolean)getFieldValue(PAYMENTRECEIVED_PROP.get());
        }
  public void setPaymentReceived(java.lang.Boolean value) {
          setFieldValue(PAYMENTRECEIVED_PROP.get(), value);
        }


}

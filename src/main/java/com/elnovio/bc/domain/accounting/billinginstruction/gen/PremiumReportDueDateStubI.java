/*
 * Declares the public contract of the premium-report due-date billing instruction: a TYPE
 * reference built from the name "entity.PremiumReportDueDate", one reference per stored property,
 * and typed getters and setters. Every property reference is built from this interface's TYPE and
 * a property name. Implementing classes call get() on these constants to reach the property
 * metadata.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

@SuppressWarnings("rawtypes")
public interface PremiumReportDueDateStubI extends gw.bc.accounting.billinginstruction.entity.PlcyBillingInstruction {
  /**
   * TYPE must stay above the property constants, because each of them passes TYPE to its
   * constructor. Interface fields are set in the order they are written, so a constant declared
   * before TYPE would receive null.
   */
  public static final gw.pl.persistence.type.EntityTypeReference<gw.bc.accounting.billinginstruction.entity.PremiumReportDueDate> TYPE = new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference<gw.bc.accounting.billinginstruction.entity.PremiumReportDueDate>("entity.PremiumReportDueDate");

  /**
   * Link, array and column properties each use their own cache class. The raw cast, whose warning
   * the rawtypes suppression hides, stores each cache under the property-info kind it serves.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> PREMIUMREPORTDDPOLICYPERIOD_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(PremiumReportDueDateStubI.TYPE, "PremiumReportDDPolicyPeriod");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> DELINQUENCYPROCESS_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(PremiumReportDueDateStubI.TYPE, "DelinquencyProcess");
  /**
   * This interface declares no accessors for the due-date array, only this reference to it.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IArrayPropertyInfo> PREMIUMREPORTBIPREMIUMREPORTDUEDATES_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ArrayPropertyInfoCache(PremiumReportDueDateStubI.TYPE, "PremiumReportBIPremiumReportDueDates");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PERIODSTARTDATE_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(PremiumReportDueDateStubI.TYPE, "PeriodStartDate");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PERIODENDDATE_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(PremiumReportDueDateStubI.TYPE, "PeriodEndDate");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> DUEDATE_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(PremiumReportDueDateStubI.TYPE, "DueDate");

  /**
   * Only entity-typed link accessors appear in this contract; the Key-based ID accessors live on
   * the implementing class.
   */
  public gw.bc.account.entity.PolicyPeriod getPremiumReportDDPolicyPeriod();

  public void setPremiumReportDDPolicyPeriod(gw.bc.account.entity.PolicyPeriod value);

  public gw.bc.delinquency.entity.DelinquencyProcess getDelinquencyProcess();

  public void setDelinquencyProcess(gw.bc.delinquency.entity.DelinquencyProcess value);

  public java.util.Date getPeriodStartDate();

  public void setPeriodStartDate(java.util.Date value);

  public java.util.Date getPeriodEndDate();

  public void setPeriodEndDate(java.util.Date value);

  public java.util.Date getDueDate();

  public void setDueDate(java.util.Date value);
}

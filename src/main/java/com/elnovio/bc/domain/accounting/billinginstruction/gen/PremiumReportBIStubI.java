/*
 * Declares the public PremiumReportBI contract as an extension of ExistingPlcyPeriodBI. It adds a
 * link to a PremiumReportBIPremiumReportDueDate record and four columns: period start, period end,
 * payment due date and a payment-received flag. TYPE names the entity, and each *_PROP constant
 * binds TYPE to a property name so that PremiumReportBIStub can resolve metadata with get() on
 * every access.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.billinginstruction.entity.ExistingPlcyPeriodBI;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface PremiumReportBIStubI
  extends ExistingPlcyPeriodBI {

  /**
   * TYPE is typed to the PremiumReportBI entity class, and all of the property caches below are
   * keyed by this reference.
   */
  public static final EntityTypeReference<gw.bc.accounting.billinginstruction.entity.PremiumReportBI> TYPE = new EntityIntrinsicTypeReference("entity.PremiumReportBI");

  /**
   * This interface declares no accessor for the link. PremiumReportBIStub implements the entity
   * and Key getters and setters, and they read and write through this constant.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PREMIUMREPORTBIPREMIUMREPORTDUEDATE_PROP = 
                                                    (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PremiumReportBIPremiumReportDueDate");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PERIODSTARTDATE_PROP = 
                                                    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PeriodStartDate");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PERIODENDDATE_PROP = 
                                                    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PeriodEndDate");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PAYMENTDUEDATE_PROP = 
                                                    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PaymentDueDate");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PAYMENTRECEIVED_PROP = 
                                                    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PaymentReceived");

public java.util.Date getPeriodStartDate();

public void setPeriodStartDate(java.util.Date value);

public java.util.Date getPeriodEndDate();

public void setPeriodEndDate(java.util.Date value);

public java.util.Date getPaymentDueDate();

public void setPaymentDueDate(java.util.Date value);

/**
 * The name follows the boolean getter style, but the method returns a Boolean wrapper that may be
 * null.
 */
public java.lang.Boolean isPaymentReceived();

public void setPaymentReceived(java.lang.Boolean value);

}

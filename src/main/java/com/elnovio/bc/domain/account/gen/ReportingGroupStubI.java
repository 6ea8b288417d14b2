/*
 * Declares the public contract for a reporting group together with the metadata handles its
 * accessors rely on: one entity type reference, and one cached property reference per property,
 * each built from that type reference and a property name. The getters and array add/remove
 * methods here are what callers outside the internal interface see; writes to LoadCommandID are
 * left to ReportingGroupInternalStubI. ReportingGroupStub resolves each reference with get()
 * before every read or write. The name string passed with each constant is its only link to the
 * property it stands for, so renaming a property means changing that string too.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Mixes in NotInCurrencySilo and Retireable, whose members are inherited alongside the ones
 * declared here.
 */
public interface ReportingGroupStubI extends NotInCurrencySilo, Retireable
{
  /**
   * Must stay first, because every property reference below reads ReportingGroupStubI.TYPE in its
   * initializer. Interface constants initialize in textual order, so a reference moved above this
   * line would be built with a null type.
   */
  public static final EntityTypeReference<gw.bc.account.entity.ReportingGroup> TYPE = new EntityIntrinsicTypeReference("entity.ReportingGroup");
  /**
   * Each reference wraps a kind-specific cache class (column, typekey, array or link) that matches
   * the property-info type in its generic parameter; the stub passes the result of get() straight
   * to the field methods.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache(ReportingGroupStubI.TYPE, "LoadCommandID");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> JURISDICTION_PROP = new TypekeyPropertyInfoCache(ReportingGroupStubI.TYPE, "Jurisdiction");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> PRODUCT_PROP = new TypekeyPropertyInfoCache(ReportingGroupStubI.TYPE, "Product");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> UWCOMPANY_PROP = new TypekeyPropertyInfoCache(ReportingGroupStubI.TYPE, "UWCompany");
  /**
   * Array references back the getX/addToX/removeFromX methods; each of the six array properties
   * has exactly one such triple.
   */
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> UNAPPLIEDFUNDS_PROP = new ArrayPropertyInfoCache(ReportingGroupStubI.TYPE, "UnappliedFunds");
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> PRODUCERS_PROP = new ArrayPropertyInfoCache(ReportingGroupStubI.TYPE, "Producers");
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> MONEYRECEIVEDS_PROP = new ArrayPropertyInfoCache(ReportingGroupStubI.TYPE, "MoneyReceiveds");
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> DISBURSEMENTS_PROP = new ArrayPropertyInfoCache(ReportingGroupStubI.TYPE, "Disbursements");
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> SUSPENSEPAYMENTS_PROP = new ArrayPropertyInfoCache(ReportingGroupStubI.TYPE, "SuspensePayments");
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> PRODUCERPAYMENTS_PROP = new ArrayPropertyInfoCache(ReportingGroupStubI.TYPE, "ProducerPayments");
  /**
   * RetiredValue through PublicID have no accessors in this interface; only code that looks
   * properties up through these constants uses them.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache(ReportingGroupStubI.TYPE, "RetiredValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache(ReportingGroupStubI.TYPE, "CreateTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache(ReportingGroupStubI.TYPE, "UpdateTime");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache(ReportingGroupStubI.TYPE, "CreateUser");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache(ReportingGroupStubI.TYPE, "UpdateUser");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(ReportingGroupStubI.TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(ReportingGroupStubI.TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(ReportingGroupStubI.TYPE, "PublicID");

  /**
   * Read-only here; the matching setter is on ReportingGroupInternalStubI.
   */
  public Long getLoadCommandID();

  /**
   * Jurisdiction, Product and UWCompany are typekey properties whose getters and setters are both
   * public.
   */
  public gw.pl.geodata.zone.typekey.Jurisdiction getJurisdiction();

  public void setJurisdiction(gw.pl.geodata.zone.typekey.Jurisdiction value);

  public gw.bc.account.typekey.LOBCode getProduct();

  public void setProduct(gw.bc.account.typekey.LOBCode value);

  public gw.bc.account.typekey.UWCompany getUWCompany();

  public void setUWCompany(gw.bc.account.typekey.UWCompany value);

  public gw.bc.accounting.entity.UnappliedFund[] getUnappliedFunds();

  public void addToUnappliedFunds(gw.bc.accounting.entity.UnappliedFund value);

  public void removeFromUnappliedFunds(gw.bc.accounting.entity.UnappliedFund value);

  public gw.bc.producer.entity.Producer[] getProducers();

  public void addToProducers(gw.bc.producer.entity.Producer value);

  public void removeFromProducers(gw.bc.producer.entity.Producer value);

  public gw.bc.payment.entity.BaseMoneyReceived[] getMoneyReceiveds();

  public void addToMoneyReceiveds(gw.bc.payment.entity.BaseMoneyReceived value);

  public void removeFromMoneyReceiveds(gw.bc.payment.entity.BaseMoneyReceived value);

  public gw.bc.disbursement.entity.Disbursement[] getDisbursements();

  public void addToDisbursements(gw.bc.disbursement.entity.Disbursement value);

  public void removeFromDisbursements(gw.bc.disbursement.entity.Disbursement value);

  public gw.bc.payment.entity.SuspensePayment[] getSuspensePayments();

  public void addToSuspensePayments(gw.bc.payment.entity.SuspensePayment value);

  public void removeFromSuspensePayments(gw.bc.payment.entity.SuspensePayment value);

  public gw.bc.producer.entity.ProducerPayment[] getProducerPayments();

  public void addToProducerPayments(gw.bc.producer.entity.ProducerPayment value);

  public void removeFromProducerPayments(gw.bc.producer.entity.ProducerPayment value);


}

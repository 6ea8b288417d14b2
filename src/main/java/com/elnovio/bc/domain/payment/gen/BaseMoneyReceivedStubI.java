/*
 * Declares the read contract of the money-received entity, along with the property reference
 * constants its implementation uses to reach each stored value. Each constant is built from TYPE
 * and a property name, using a cache class chosen by kind: typekey, plain column or link. The
 * interface declares getters for the entity's own properties but setters only for ReportingGroup,
 * ReceivedDate and Name, so any other setter has to be reached through a wider type. Subtype,
 * currency-silo, retire and validation contracts are added by extension.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Interface fields are implicitly public, static and final, and every implementation shares them.
 * Each property name string has to match the entity's property exactly, because the compiler
 * cannot catch a misspelled literal.
 */
@java.lang.SuppressWarnings("all")
public interface BaseMoneyReceivedStubI
  extends com.elnovio.pl.system.entity.SubtypeBean,
  gw.bc.accounting.entity.InCurrencySilo,
  gw.pl.persistence.core.entity.Retireable,
  gw.pl.validation.entity.Validatable {

  /**
   * Must stay ahead of the other constants, since every reference below reads TYPE while
   * initializing. If TYPE moved below them, the compiler would reject the forward reference.
   */
  public static final EntityTypeReference<gw.bc.payment.entity.BaseMoneyReceived> TYPE = new EntityIntrinsicTypeReference("entity.BaseMoneyReceived");
  /**
   * The raw cast lets a typekey cache object be held as the generic reference type. The type
   * argument is unchecked at runtime, so the cache class has to fit the declared info type.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Subtype");
  /**
   * Plain columns such as LoadCommandID use ColumnPropertyInfoCache, which is typed to
   * IColumnPropertyInfo.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> REVERSALREASON_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "ReversalReason");
  /**
   * Link properties use LinkPropertyInfoCache. The stub reads them both as entities and as raw
   * keys.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> BASEDIST_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "BaseDist");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> REPORTINGGROUP_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "ReportingGroup");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> APPLIEDDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "AppliedDate");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RECEIVEDDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ReceivedDate");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> REVERSALDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ReversalDate");
  /**
   * A link whose target is BaseMoneyReceived, the same entity type that TYPE names.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> MONEYBEINGMODIFIED_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "MoneyBeingModified");
  /**
   * The only String column reference among the entity's own properties.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> NAME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Name");
  /**
   * No accessor in this interface uses the references from RetiredValue down to Currency. The stub
   * reads currency through its currency delegate, not through CURRENCY_PROP.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RetiredValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CreateUser");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "UpdateUser");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Currency");

  //---------------------------------------------------------------------------
  //-- Public methods - getters/setters for Subtype
  //---------------------------------------------------------------------------

  public gw.bc.payment.typekey.BaseMoneyReceived getSubtype();

  //---------------------------------------------------------------------------
  //-- Public methods - getters/setters for LoadCommandID
  //---------------------------------------------------------------------------

  public java.lang.Long getLoadCommandID();

  //---------------------------------------------------------------------------
  //-- Public methods - getters/setters for ReversalReason
  //---------------------------------------------------------------------------

  public gw.bc.payment.typekey.PaymentReversalReason getReversalReason();

  //---------------------------------------------------------------------------
  //-- Public methods - getters/setters for BaseDist
  //---------------------------------------------------------------------------

  public gw.bc.payment.entity.BaseDist getBaseDist();

  //---------------------------------------------------------------------------
  //-- Public methods - getters/setters for ReportingGroup
  //---------------------------------------------------------------------------

  public gw.bc.account.entity.ReportingGroup getReportingGroup();

  /**
   * One of only three setters declared in this interface, alongside setReceivedDate and setName.
   */
  public void setReportingGroup(gw.bc.account.entity.ReportingGroup value);

  //---------------------------------------------------------------------------
  //-- Public methods - getters/setters for AppliedDate
  //---------------------------------------------------------------------------

  public java.util.Date getAppliedDate();

  //---------------------------------------------------------------------------
  //-- Public methods - getters/setters for ReceivedDate
  //---------------------------------------------------------------------------

  public java.util.Date getReceivedDate();

  /**
   * Writable through this interface, unlike AppliedDate and ReversalDate, which only have getters
   * here.
   */
  public void setReceivedDate(java.util.Date value);

  //---------------------------------------------------------------------------
  //-- Public methods - getters/setters for ReversalDate
  //---------------------------------------------------------------------------

  public java.util.Date getReversalDate();

  //---------------------------------------------------------------------------
  //-- Public methods - getters/setters for MoneyBeingModified
  //---------------------------------------------------------------------------

  public gw.bc.payment.entity.BaseMoneyReceived getMoneyBeingModified();

  //---------------------------------------------------------------------------
  //-- Public methods - getters/setters for Name
  //---------------------------------------------------------------------------

  public String getName();

  /**
   * Exposed as a setter here, while the stub writes Name through setFieldValueForCodegen.
   */
  public void setName(String value);

}

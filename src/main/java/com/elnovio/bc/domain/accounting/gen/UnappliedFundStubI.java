/*
 * Defines the caller-facing view of the UnappliedFund entity: one entity type reference, one
 * descriptor reference per stored property built from that type and a property name, and a small
 * set of getters plus one setter. UnappliedFundStub reads and writes fields by passing the get()
 * result of these descriptors to the proxy methods, so each name string must match the entity's
 * metadata. The audit, identity and currency descriptors are declared here with no matching
 * accessor.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.Policy;
import gw.bc.account.entity.ReportingGroup;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.entity.UnappliedFund;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

@SuppressWarnings("all")
public interface UnappliedFundStubI extends InCurrencySilo, Editable
{
  /**
   * Each descriptor below pairs this reference with a property name, so this string decides which
   * entity all of them describe.
   */
  public static final EntityTypeReference<UnappliedFund> TYPE = new EntityIntrinsicTypeReference<UnappliedFund>( "entity.UnappliedFund" );
  // properties
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  
  public Long getLoadCommandID();
  
  /**
   * The cache class chooses the descriptor kind. Column caches describe plain values, Link caches
   * describe references to other entities, and Typekey caches describe coded values, each matching
   * the IColumn, ILink or ITypekey type parameter.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> TACCOUNT_PROP = new LinkPropertyInfoCache(TYPE, "TAccount");
  
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNT_PROP = new LinkPropertyInfoCache(TYPE, "Account");
  
  public Account getAccount();
  
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> DEFAULTACCOUNT_PROP = new LinkPropertyInfoCache(TYPE, "DefaultAccount");
  
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> POLICY_PROP = new LinkPropertyInfoCache(TYPE, "Policy");
  
  public Policy getPolicy();
  
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> REPORTINGGROUP_PROP = new LinkPropertyInfoCache(TYPE, "ReportingGroup");
  
  public ReportingGroup getReportingGroup();
  
  /**
   * ReportingGroup is the only property with a setter in this interface, so it is the only value
   * callers holding this type can change; the other setters are public only on UnappliedFundStub.
   */
  public void setReportingGroup(ReportingGroup value);
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DESCRIPTION_PROP = new ColumnPropertyInfoCache(TYPE, "Description");
  
  public String getDescription();
  
  /**
   * No accessor in this interface uses the creation, update, version or identity descriptors.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "CreateTime");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "CreateUser");
  
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "UpdateUser");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");
  
  /**
   * Currency is a typekey column, yet UnappliedFundStub reads and writes it through the
   * InCurrencySilo delegate rather than through this descriptor.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = new TypekeyPropertyInfoCache(TYPE, "Currency");
  
}

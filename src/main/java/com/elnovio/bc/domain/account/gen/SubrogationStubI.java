/*
 * Declares the public subrogation contract and its metadata handles: an entity type reference, and
 * one cached property reference per property, covering monetary, column, typekey and link kinds.
 * SubrogationStub resolves these constants to read and write fields, so the name string passed
 * with each one is the only link between the constant and its property. Several properties are
 * read-only from here, and their setters are kept on SubrogationInternalStubI.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;

/**
 * Extends InCurrencySilo, whereas ReportingGroupStubI extends NotInCurrencySilo.
 */
public interface SubrogationStubI extends InCurrencySilo, Retireable
{
  /**
   * Must stay first, because each reference below reads SubrogationStubI.TYPE as the interface
   * initializes in textual order. A reference placed above this line would get a null type.
   */
  public static final EntityTypeReference<gw.bc.account.entity.Subrogation> TYPE = new EntityIntrinsicTypeReference("entity.Subrogation");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache(SubrogationStubI.TYPE, "LoadCommandID");
  /**
   * Amount uses a monetary-amount reference, while its parts Amount_amt and Amount_cur each get
   * their own plain column or typekey reference.
   */
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> AMOUNT_PROP = new MonetaryAmountPropertyInfoCache(SubrogationStubI.TYPE, "Amount");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> AMOUNT_AMT_PROP = new ColumnPropertyInfoCache(SubrogationStubI.TYPE, "Amount_amt");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> AMOUNT_CUR_PROP = new TypekeyPropertyInfoCache(SubrogationStubI.TYPE, "Amount_cur");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CLAIMNUMBER_PROP = new ColumnPropertyInfoCache(SubrogationStubI.TYPE, "ClaimNumber");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CLAIMNUMBERDENORM_PROP = new ColumnPropertyInfoCache(SubrogationStubI.TYPE, "ClaimNumberDenorm");
  /**
   * Link references back both the entity accessors here and the Key accessors on the internal
   * interface.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> SOURCEACCOUNT_PROP = new LinkPropertyInfoCache(SubrogationStubI.TYPE, "SourceAccount");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CHARGE_PROP = new LinkPropertyInfoCache(SubrogationStubI.TYPE, "Charge");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache(SubrogationStubI.TYPE, "RetiredValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache(SubrogationStubI.TYPE, "CreateTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache(SubrogationStubI.TYPE, "UpdateTime");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache(SubrogationStubI.TYPE, "CreateUser");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache(SubrogationStubI.TYPE, "UpdateUser");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(SubrogationStubI.TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(SubrogationStubI.TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(SubrogationStubI.TYPE, "PublicID");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = new TypekeyPropertyInfoCache(SubrogationStubI.TYPE, "Currency");

  /**
   * Only getters are public for LoadCommandID, Amount_amt and Amount_cur; their setters are on
   * SubrogationInternalStubI.
   */
  public Long getLoadCommandID();

  public gw.pl.currency.MonetaryAmount getAmount();

  public void setAmount(gw.pl.currency.MonetaryAmount value);

  public BigDecimal getAmount_amt();

  public gw.pl.currency.typekey.Currency getAmount_cur();

  /**
   * ClaimNumber is public for both reads and writes, while ClaimNumberDenorm appears only on the
   * internal interface.
   */
  public String getClaimNumber();

  public void setClaimNumber(String value);

  public gw.bc.account.entity.Account getSourceAccount();

  public void setSourceAccount(gw.bc.account.entity.Account value);

  /**
   * Charge can be read here but can only be set through SubrogationInternalStubI, either by entity
   * or by Key.
   */
  public gw.bc.accounting.entity.Charge getCharge();


}

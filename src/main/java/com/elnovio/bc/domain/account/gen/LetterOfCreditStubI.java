/*
 * Declares the public letter of credit contract as an in-currency-silo, retireable entity together
 * with its metadata. That metadata is a type reference and a property reference for each persisted
 * field, including the audit, version, retirement and currency fields. The stub implementation
 * resolves these references with get() to reach bean field storage. Only some setters are public
 * here; the load command ID, the separate amount columns and the collateral link are writable
 * through the internal interface.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.account.entity.Collateral;
import gw.bc.account.entity.LetterOfCredit;
import gw.bc.account.typekey.LetterOfCreditStatus;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;
import java.util.Date;

public interface LetterOfCreditStubI extends InCurrencySilo, Retireable
{

  /**
   * All property caches below take this reference, and interface fields initialize in textual
   * order, so it has to stay first.
   */
  public static final EntityTypeReference<LetterOfCredit> TYPE = new EntityIntrinsicTypeReference<LetterOfCredit>("entity.LetterOfCredit");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LoadCommandID");

  /**
   * The whole amount uses a monetary-amount cache, while its parts Amount_amt and Amount_cur use
   * column and typekey caches, giving three handles for one amount and its two parts.
   */
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> AMOUNT_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "Amount");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> AMOUNT_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Amount_amt");

  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> AMOUNT_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Amount_cur");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BANKNAME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BankName");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> EXPIRATIONDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ExpirationDate");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOCID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LOCID");

  public static final EntityPropertyInfoReference<ILinkPropertyInfo> COLLATERAL_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Collateral");

  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Status");

  /**
   * RetiredValue through PublicID are not used by the stub's accessors; they name the retirement,
   * audit, version and identity properties under this entity's type.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RetiredValue");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateTime");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "UpdateTime");

  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CreateUser");

  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "UpdateUser");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");

  /**
   * Currency has its own typekey handle, separate from AMOUNT_CUR_PROP; the stub's getCurrency
   * goes to the InCurrencySilo delegate rather than through this reference.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Currency");

  /**
   * Read-only in the public contract; setLoadCommandID is declared only on the internal interface.
   */
  public Long getLoadCommandID();

  public MonetaryAmount getAmount();

  public void setAmount( MonetaryAmount value );

  /**
   * The amount parts have only getters here; callers change them through setAmount above or the
   * internal setters.
   */
  public BigDecimal getAmount_amt();

  public Currency getAmount_cur();

  public String getBankName();

  public void setBankName( String value );

  public Date getExpirationDate();

  public void setExpirationDate( Date value );

  public String getLOCID();

  public void setLOCID( String value );

  /**
   * No public setter for the collateral link; code that holds the internal interface uses
   * setCollateral or setCollateralID.
   */
  public Collateral getCollateral();

  public LetterOfCreditStatus getStatus();

  public void setStatus( LetterOfCreditStatus value );

}

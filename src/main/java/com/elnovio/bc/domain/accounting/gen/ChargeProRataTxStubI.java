/*
 * Declares the ChargeProRataTx entity's type reference and one property reference per persisted
 * property, and exposes read accessors for its own columns. Each reference is looked up by name
 * against TYPE. ChargeProRataTxStub reads and writes fields by passing the resolved reference, via
 * get(), to getFieldValue or setFieldValue on every call. The entity is in a currency silo, so it
 * extends InCurrencySilo. The Currency accessors in that stub go to the silo delegate rather than
 * through a reference declared here.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.ChargeProRataTx;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.typekey.ProRataChargeStatus;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Public interface of the ChargeProRataTx entity with its type and property references.
 */
public interface ChargeProRataTxStubI extends InCurrencySilo, Editable 
{
   /**
    * Every property reference below is built from this TYPE, so each lookup is made against the
    * entity name given here.
    */
   public static final EntityTypeReference<ChargeProRataTx> TYPE = new EntityIntrinsicTypeReference("entity.ChargeProRataTx");
   /**
    * The cache object is cast to the raw EntityPropertyInfoReference so it can be assigned to a
    * field with a specific info type parameter. That is an unchecked conversion, and the type
    * parameter is not checked at run time.
    */
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> EARNDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "EarnDate");
   /**
    * The stub's getAmount casts the value read through this reference to MonetaryAmount. The same
    * amount is also reachable as separate columns through AMOUNT_AMT_PROP and AMOUNT_CUR_PROP, so
    * there are two ways to read or write it.
    */
   public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> AMOUNT_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "Amount");
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> AMOUNT_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Amount_amt");
   /**
    * Amount_cur is a typekey reference, which matches the stub casting its value to Currency.
    */
   public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> AMOUNT_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Amount_cur");
   /**
    * Status is read as a ProRataChargeStatus typekey through this reference.
    */
   public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Status");
   /**
    * This single link reference backs several stub accessors. getCharge reads the linked Charge
    * through getFieldValue, while getChargeID reads the raw stored value through getRawFieldValue
    * and casts it to Key. setCharge and setChargeID both write through it.
    */
   public static final EntityPropertyInfoReference<ILinkPropertyInfo> CHARGE_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Charge");
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateTime");
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "UpdateTime");
   public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CreateUser");
   public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "UpdateUser");
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");
   /**
    * The stub's getCurrency and setCurrency do not pass through this reference. They forward to
    * the InCurrencySilo delegate instead.
    */
   public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Currency");

  /**
    *
    * @return The value for the LoadCommandID property
    */
   public Long getLoadCommandID();

  /**
    *
    * @return The value for the EarnDate property
    */
   public Date getEarnDate();

  /**
   * Wraps the individual column-based properties of Amount into a single object.
   *    
   * @return the wrapped amount as a MonetaryAmount instance
   */
   public MonetaryAmount getAmount();

  /**
    * This is the value of the underlying Amount_amt column
    * 
    * @return The value of Amount_amt
    */
   public BigDecimal getAmount_amt();

  /**
    * Underlying currency value for the Amount property
    * 
    * @return The value of the Amount_cur property
    */
   public Currency getAmount_cur();

  /**
    *
    * @return The value for the Status property
    */
   public ProRataChargeStatus getStatus();
}

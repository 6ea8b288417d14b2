/*
 * Declares the BaseDist entity contract: a type reference, one property reference per property,
 * and abstract accessors. TYPE names entity.BaseDist. Each *_PROP constant pairs TYPE with a
 * property name inside a cache object chosen by kind (typekey, column, array, link or monetary
 * amount), so BaseDistStub fetches field metadata with get() instead of by string. The interface
 * also extends SubtypeBean, InCurrencySilo, Retireable and Validatable, so implementors owe those
 * contracts as well.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.payment.entity.BaseMoneyReceived;
import gw.bc.payment.entity.BaseNonReceivableDistItem;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.validation.entity.Validatable;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Constants in an interface are implicitly public static final and are set once when the interface
 * is initialised. Every implementor therefore shares one instance of each reference.
 */
public interface BaseDistStubI extends SubtypeBean, InCurrencySilo, Retireable, Validatable
{
  /**
   * TYPE must stay the first constant, because every other initialiser passes it and Java rejects
   * a simple-name use of a field declared later in the same interface. The raw cast is an
   * unchecked conversion, so the BaseDist type argument is not checked when this runs.
   */
  public static final EntityTypeReference<BaseDist> TYPE = (EntityTypeReference) new EntityIntrinsicTypeReference("entity.BaseDist");
  /**
   * Property names are plain Strings, so the compiler cannot catch a name that does not match the
   * entity's property.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Subtype");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> DISTITEMS_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "DistItems");
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> REVERSEDDISTITEMS_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "ReversedDistItems");
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> NONRECEIVABLEDISTITEMS_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "NonReceivableDistItems");
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> REVERSEDNONRECEIVABLEDISTITEMS_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "ReversedNonReceivableDistItems");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DISTRIBUTEDDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "DistributedDate");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> REVERSALDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ReversalDate");
  /**
   * A monetary amount has three references: a MonetaryAmountPropertyInfoCache for the combined
   * value, a column reference for the _amt part and a typekey reference for the _cur part. These
   * match the three accessor groups in BaseDistStub.
   */
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> NETDISTRIBUTEDTOINVOICEITEMS_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "NetDistributedToInvoiceItems");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> NETDISTRIBUTEDTOINVOICEITEMS_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "NetDistributedToInvoiceItems_amt");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> NETDISTRIBUTEDTOINVOICEITEMS_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "NetDistributedToInvoiceItems_cur");
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> NETINSUSPENSE_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "NetInSuspense");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> NETINSUSPENSE_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "NetInSuspense_amt");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> NETINSUSPENSE_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "NetInSuspense_cur");
  /**
   * Link references like this one back both the entity accessors and the Key accessors in
   * BaseDistStub, which differ only in whether the value is read raw.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> BASEMONEYRECEIVED_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "BaseMoneyReceived");
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> BASEMONEYRECEIVEDS_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "BaseMoneyReceiveds");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> DISTBEINGMODIFIED_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "DistBeingModified");
  /**
   * This and the following references have no accessor declared in this interface, and
   * BaseDistStub does not use them. Its getCurrency goes to a delegate rather than to
   * CURRENCY_PROP.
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

  /**
   * The typekey is fully qualified because the unqualified BaseDist in this file is the imported
   * entity, the reverse of BaseDistStub.
   */
  public abstract gw.bc.payment.typekey.BaseDist getSubtype();

  public abstract Long getLoadCommandID();

  public abstract BaseDistItem[] getDistItems();

  public abstract BaseDistItem[] getReversedDistItems();

  public abstract BaseNonReceivableDistItem[] getNonReceivableDistItems();

  public abstract BaseNonReceivableDistItem[] getReversedNonReceivableDistItems();

  public abstract Date getDistributedDate();

  public abstract Date getReversalDate();

  /**
   * Only NetDistributedToInvoiceItems, NetInSuspense, BaseMoneyReceived and DistBeingModified get
   * setters at this level; the other properties are read-only through this interface.
   */
  public abstract MonetaryAmount getNetDistributedToInvoiceItems();

  public abstract void setNetDistributedToInvoiceItems(MonetaryAmount elem);

  public abstract BigDecimal getNetDistributedToInvoiceItems_amt();

  public abstract Currency getNetDistributedToInvoiceItems_cur();

  public abstract MonetaryAmount getNetInSuspense();

  public abstract void setNetInSuspense(MonetaryAmount elem);

  public abstract BigDecimal getNetInSuspense_amt();

  public abstract Currency getNetInSuspense_cur();

  public abstract BaseMoneyReceived getBaseMoneyReceived();

  public abstract void setBaseMoneyReceived(BaseMoneyReceived elem);

  public abstract BaseMoneyReceived[] getBaseMoneyReceiveds();

  /**
   * Returns the entity, since BaseDist here refers to the imported entity type.
   */
  public abstract BaseDist getDistBeingModified();

  public abstract void setDistBeingModified(BaseDist elem);
}

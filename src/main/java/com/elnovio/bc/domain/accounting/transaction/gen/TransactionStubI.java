/*
 * Defines the read side of the transaction entity and the metadata handles used to reach its
 * stored properties. TYPE names the entity by the string entity.Transaction. Each _PROP constant
 * pairs TYPE with a property name inside a cache object of the matching kind: typekey, column,
 * link, array or monetary amount. TransactionStub resolves these with get() and passes the result
 * to its field-access calls, so each name string here must match the entity's property name. The
 * interface also publishes three event-name strings for add, change and remove.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.entity.Reversible;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.validation.entity.Validatable;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Any implementation must supply SubtypeBean plus the currency, reversal, event, retirement and
 * validation interfaces. TransactionStub covers most of these by delegation.
 */
public interface TransactionStubI extends SubtypeBean, InCurrencySilo, Reversible, EventAware, Retireable, Validatable {

  /**
   * Interface fields are implicitly public static final. TYPE and every _PROP object below are
   * built once, when the interface is initialized, and shared by all implementers.
   */
  EntityTypeReference<Transaction> TYPE = new EntityIntrinsicTypeReference("entity.Transaction");
  /**
   * The cast to the raw EntityPropertyInfoReference skips generic type checking, so the declared
   * property-info kind must agree with the cache class chosen on the right.
   */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Subtype");
  EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  /**
   * Amount is registered as a monetary amount property. Its parts Amount_amt and Amount_cur are
   * registered separately, as a column and a typekey.
   */
  EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> AMOUNT_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "Amount");
  EntityPropertyInfoReference<IColumnPropertyInfo> AMOUNT_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Amount_amt");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> AMOUNT_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Amount_cur");
  EntityPropertyInfoReference<IColumnPropertyInfo> TRANSACTIONDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "TransactionDate");
  EntityPropertyInfoReference<IColumnPropertyInfo> TRANSACTIONNUMBER_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "TransactionNumber");
  EntityPropertyInfoReference<IColumnPropertyInfo> TRANSACTIONNUMBERDENORM_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "TransactionNumberDenorm");
  EntityPropertyInfoReference<ILinkPropertyInfo> REVERSEDTRANSACTION_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "ReversedTransaction");
  EntityPropertyInfoReference<IArrayPropertyInfo> LINEITEMS_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "LineItems");
  /**
   * RetiredValue through Currency have handles here but no getters declared in this interface.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RetiredValue");
  EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateTime");
  EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CreateUser");
  EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "UpdateUser");
  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");
  EntityPropertyInfoReference<IColumnPropertyInfo> REVERSED_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Reversed");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Currency");

  /**
   * Spells out the typekey type in full because the simple name Transaction is imported as the
   * entity type, which getReversedTransaction returns.
   */
  gw.bc.accounting.transaction.typekey.Transaction getSubtype();

  Long getLoadCommandID();

  MonetaryAmount getAmount();

  BigDecimal getAmount_amt();

  Currency getAmount_cur();

  Date getTransactionDate();

  String getTransactionNumber();

  // =================
  // = Codegen Event =
  // =================
  String TRANSACTIONADDED_EVENT = "TransactionAdded";
  // =================
  // = Codegen Event =
  // =================
  String TRANSACTIONCHANGED_EVENT = "TransactionChanged";
  // =================
  // = Codegen Event =
  // =================
  String TRANSACTIONREMOVED_EVENT = "TransactionRemoved";

  Transaction getReversedTransaction();

  LineItem[] getLineItems();

}

/*
 * Declares the public contract for payment item actions. It holds a type reference, property
 * references for three links, the action kind, bookkeeping columns and currency, plus accessors
 * for the action kind. Only the action kind gets a getter and setter here. The link accessors are
 * on the internal interface, and the stub answers currency calls through its InCurrencySilo
 * delegate.
 */
package com.elnovio.bc.domain.fundstracking.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.fundstracking.entity.PaymentItemAction;
import gw.bc.payment.typekey.PaymentItemActionKind;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * An action on a DirectBillPaymentItem or CollateralPaymentItem within a PaymentItemGroup.
 */
@SuppressWarnings("all")
public interface PaymentItemActionStubI extends InCurrencySilo, Editable {
  /**
   * Type reference keyed by the entity name; every property reference in this interface is built
   * from it.
   */
  public static final EntityTypeReference<PaymentItemAction> TYPE = new EntityIntrinsicTypeReference<PaymentItemAction>("entity.PaymentItemAction");
  /**
   * Three link properties: the owning group, a direct bill payment item and a collateral payment
   * item. The stub reads each of them either as the linked entity or as its raw Key.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PAYMENTITEMGROUP_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache(TYPE, "PaymentItemGroup");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> DIRECTBILLPAYMENTITEM_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache(TYPE, "DirectBillPaymentItem");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> COLLATERALPAYMENTITEM_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache(TYPE, "CollateralPaymentItem");
  /**
   * Typekey property for the action kind, the one field with public accessors in this interface.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> ACTIONKIND_PROP = (EntityPropertyInfoReference)new TypekeyPropertyInfoCache(TYPE, "ActionKind");
  /**
   * Bookkeeping properties that have no accessors in this interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "CreateTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache(TYPE, "CreateUser");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache(TYPE, "UpdateUser");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "PublicID");
  /**
   * Currency is declared here as a typekey property, yet the stub gets and sets currency through
   * the InCurrencySilo delegate, not through this reference.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference)new TypekeyPropertyInfoCache(TYPE, "Currency");

  public PaymentItemActionKind getActionKind();

  public void setActionKind(PaymentItemActionKind value);

}

/*
 * Declares the NewMultiPayment entity: a versionable, not-in-currency-silo bean whose only domain
 * field is the Payments array of PaymentEntry. NewMultiPaymentStub reads the whole array through
 * getFieldValue. It changes the array one element at a time with addArrayElement and
 * removeArrayElement, passing each PAYMENTS_PROP.get() cast to IArrayPropertyInfo.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.payment.entity.NewMultiPayment;
import gw.bc.payment.entity.PaymentEntry;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface NewMultiPaymentStubI extends NotInCurrencySilo, Versionable {
  public static final EntityTypeReference<NewMultiPayment> TYPE = new EntityIntrinsicTypeReference("entity.NewMultiPayment");
  /**
   * This is an array-property reference, which is why the stub can cast its get() result to
   * IArrayPropertyInfo. No setter is declared, so callers change Payments only through
   * addToPayments and removeFromPayments.
   */
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> PAYMENTS_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "Payments");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");

  public PaymentEntry[] getPayments();

  public void addToPayments(PaymentEntry value);

  public void removeFromPayments(PaymentEntry value);

}

/*
 * Declares ProducerTransaction as a Transaction subtype, with its entity type reference, one
 * property reference per field and the public getters. Basis is described three ways, as a
 * monetary amount, an amount column and a currency typekey, each with its own cache type, and
 * ProducerContext is described as a link. All four references are built from TYPE, which is
 * declared first because interface fields initialize in textual order.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.accounting.transaction.entity.ProducerTransaction;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;

public interface ProducerTransactionStubI extends Transaction {

  /**
   * The type reference for this entity.
   */
  final public static EntityTypeReference<ProducerTransaction> TYPE = new EntityIntrinsicTypeReference<ProducerTransaction>( "entity.ProducerTransaction" );

  /**
   * Property type reference
   */
  EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> BASIS_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "Basis");

  /**
   * Property type reference
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> BASIS_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Basis_amt");

  /**
   * Property type reference
   */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> BASIS_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Basis_cur");

  /**
   * Property type reference
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCERCONTEXT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "ProducerContext");

  /**
   * Only getters are public here. The matching setters and getProducerContextID are declared in
   * ProducerTransactionInternalStubI, so code holding this type can read a transaction but not
   * change it.
   */
  MonetaryAmount getBasis();

  BigDecimal getBasis_amt();

  Currency getBasis_cur();

  ProducerContext getProducerContext();
}

/*
 * Declares the internal accessor set for a collateral transaction context: setters for subtype and
 * load command ID, and entity and Key accessors for its Collateral and CollateralTransaction
 * links. It merges the public stub interface with the currency-silo, transaction-context and
 * editable internal contracts.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.TransactionContextInternal;
import com.elnovio.pl.domain.persistence.core.impl.EditableInternal;

import gw.bc.account.entity.Collateral;
import gw.bc.accounting.transaction.entity.CollateralTransaction;
import gw.bc.accounting.transaction.typekey.CollateralContext;
import gw.pl.persistence.core.Key;

@SuppressWarnings({"UnusedDeclaration", "deprecation", "unchecked", "rawtypes", "GosuUnusedJavaTypesInspection"})
public interface CollateralContextInternalStubI extends InCurrencySiloInternal, CollateralContextStubI, TransactionContextInternal, EditableInternal {

  public void setSubtype(CollateralContext value);

  public void setLoadCommandID(Long value);

  public Collateral getCollateral();

  public void setCollateral(Collateral value);

  public Key getCollateralID();

  public void setCollateralID(Key value);

  // Typed as CollateralTransaction, so only collateral transactions fit this link.
  public CollateralTransaction getTransaction();

  public void setTransaction(CollateralTransaction value);

  public Key getTransactionID();

  public void setTransactionID(Key value);

}

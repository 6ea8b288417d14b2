/*
 * Checks the subtype and the summed property when a factory is built. It then supplies the
 * concrete subtypes in one direction for the CASE expressions of subclasses. The subtype, the
 * physical property and the virtual name are fixed at construction and read by subclasses through
 * protected getters.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.google.common.base.Predicate;
import com.elnovio.bc.domain.accounting.transaction.ProducerTransactionTypeDescriptor;
import com.elnovio.bc.domain.accounting.transaction.SumColumnFactoryBase;
import com.elnovio.bc.util.BCIterables;

import gw.bc.accounting.transaction.entity.ProducerTransaction;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;

import java.util.Collection;

public abstract class ProducerTransactionSumColumnFactoryBase extends SumColumnFactoryBase {

  private final IEntityType _subtype;
  private final IEntityPropertyInfo _physicalProperty;
  private final String _virtualPropertyName;

  public ProducerTransactionSumColumnFactoryBase(IEntityType subtype, IEntityPropertyInfo physicalProperty, String virtualPropertyName) {
    // The subtype must be ProducerTransaction or one of its subtypes.
    if (!ProducerTransaction.TYPE.get().isAssignableFrom(subtype)) {
      throw new IllegalArgumentException(subtype + " is not a type of " + ProducerTransaction.TYPE.get());
    }
    // The property must be declared on the subtype or on one of its supertypes. For example,
    // AMOUNT_AMT_PROP from ProducerTransaction passes for ProducerPaymentTxn.
    if (!physicalProperty.getOwnersType().isAssignableFrom(subtype)) {
      throw new IllegalArgumentException(physicalProperty + " is not a member of " + subtype);
    }
    _subtype = subtype;
    _physicalProperty = physicalProperty;
    _virtualPropertyName = virtualPropertyName;
  }

  protected IEntityPropertyInfo getPhysicalProperty() {
    return _physicalProperty;
  }

  protected String getVirtualPropertyName() {
    return _virtualPropertyName;
  }

  /**
   * Abstract types are dropped because no row can have them as its subtype. The direction check
   * uses the same descriptor as getCommissionAmount's sign.
   */
  protected final Collection<IEntityType> getProducerTransactions(final boolean isToProducer) {
    return BCIterables.filterIntoNewList(_subtype.getAllSubtypes(), new Predicate<IEntityType>() {
      @Override
      public boolean apply(IEntityType subtype) {
        return !subtype.isAbstract() && ProducerTransactionTypeDescriptor.isToProducer(subtype) == isToProducer;
      }
    });
  }
}

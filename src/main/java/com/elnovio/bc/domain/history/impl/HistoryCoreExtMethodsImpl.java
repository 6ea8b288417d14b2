package com.elnovio.bc.domain.history.impl;

import com.elnovio.bc.domain.history.gen.HistoryCoreExtMethodsStub;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.history.typekey.HistoryEventType;
import gw.pl.community.entity.User;
import gw.pl.currency.MonetaryAmount;
import gw.pl.history.entity.History;

import java.util.Date;

/**
 * Internal implementation class to which custom methods can be added for the HistoryCoreExt entity.
 *
 * @exclude
 */
@SuppressWarnings("serial")
public class HistoryCoreExtMethodsImpl extends HistoryCoreExtMethodsStub
    implements HistoryCoreExtInternalMethods
{
  /**
   * Public constructor which just delegates up to the generated constructor.
   */
  public HistoryCoreExtMethodsImpl(History owner)
  {
    super(owner);
  }

  /**
   * {@inheritDoc}
   */
  public MonetaryAmount getAmount()
  {
    // A given History has zero or one association with an amount object
    if (this.getTransaction() != null)
    {
      // The transaction wins when it is set. The assert records that a writeoff is never set
      // alongside it. With assertions off, such a writeoff would be silently ignored.
      assert this.getWriteoff() == null;
      return this.getTransaction().getAmount();
    }
    else if (this.getWriteoff() != null)
    {
      return this.getWriteoff().getAmount();
    }
    else
    {
      // Neither a transaction nor a writeoff is linked, so callers must handle a null amount.
      return null;
    }
  }

  /**
   * {@inheritDoc}
   */
  public void populateHistoryEvent(Date eventDate, String description,
      HistoryEventType type, Transaction txnParent, String refNumber,
      Boolean countsAsActivity)
  {
    this.setCountsAsActivity(countsAsActivity);
    // The description and user live on the owning History. The other fields are set on this
    // extension.
    this.getOwner().setDescription(description);
    this.setEventDate(eventDate);
    this.setEventType(type);
    this.setRefNumber(refNumber);

    // The user is taken from the current session at populate time, not passed in by the caller.
    User curUser = PLDependencies.getCommonDependencies().getCurrentUser();
    this.getOwner().setUser(curUser);

    this.setTransaction(txnParent);
  }
}

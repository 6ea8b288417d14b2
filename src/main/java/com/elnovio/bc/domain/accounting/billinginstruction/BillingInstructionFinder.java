package com.elnovio.bc.domain.accounting.billinginstruction;

import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.api.database.IQueryBeanResult;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.billinginstruction.entity.Cancellation;

/**
 * Billing instruction lookups built on the lower-level QueryImpl API.
 */
public class BillingInstructionFinder {

  /**
   * Returns the <em>earliest</em> (by modification date) {@link Cancellation} associated with the given
   * {@link PolicyPeriod}; null if no such {@link Cancellation} exists.
   */
  public Cancellation getEarliestCancellationForPolicyPeriod(PolicyPeriod pp) {
    Query q = new QueryImpl(Cancellation.TYPE.get());
    TableObject billingInstructions = q.getPrimaryTableObject();
    billingInstructions.getRestriction().compareEquals(Cancellation.ASSOCIATEDPOLICYPERIOD_PROP.get(), pp, true);
    IQueryBeanResult processor = q.getProcessor();
    // The query is ordered by modification date, and getFirstResult takes the first row of that
    // ordering. When no cancellation matches the period, it returns null.
    processor.orderBy(Cancellation.MODIFICATIONDATE_PROP.get());
    return (Cancellation) processor.getFirstResult();
  }

}

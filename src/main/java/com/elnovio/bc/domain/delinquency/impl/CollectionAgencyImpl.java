/*
 * Reports whether any account points at this collection agency, by querying the Account table for
 * a matching CollectionAgency link.
 */
package com.elnovio.bc.domain.delinquency.impl;

import com.elnovio.bc.domain.delinquency.gen.CollectionAgencyStub;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.bc.account.entity.Account;

public class CollectionAgencyImpl extends CollectionAgencyStub implements CollectionAgencyInternal {
  @Override
  public boolean isAssigned() {
    Query q = new QueryImpl(Account.TYPE.get());
    TableObject to = q.getPrimaryTableObject();
    Restriction primaryRestriction = to.getRestriction();

    primaryRestriction.compareEquals(Account.COLLECTIONAGENCY_PROP.get(), this, true);

    // True when the query returns at least one account; no rows means the agency is unassigned.
    return !q.getProcessor().isEmpty();
  }
}

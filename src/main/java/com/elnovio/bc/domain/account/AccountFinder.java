/*
 * Looks up an Account by account number, matching case-insensitively, and expects at most one hit.
 */
package com.elnovio.bc.domain.account;

import com.elnovio.commons.system.exception.MultipleMatchesException;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.bc.account.entity.Account;

public class AccountFinder {

  public Account getAccountFromNumber(String number) {
    Query q = new QueryImpl(Account.TYPE.get());
    TableObject account = q.getPrimaryTableObject();
    account.getRestriction().compareEqualsIgnoreCase(Account.ACCOUNTNUMBER_PROP.get(), number, true);

    try {
      // A MultipleMatchesException from getOnlyResult becomes an IllegalStateException naming the
      // number, because duplicate account numbers break the single-match assumption.
      return (Account) q.getProcessor().getOnlyResult();
    } catch (MultipleMatchesException ex) {
      throw new IllegalStateException("Expecting no more than one account with AccountNumber = " + number);
    }
  }
}

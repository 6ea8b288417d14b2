/*
 * Lists the accounts that belong to this mixed-currency group, found through the
 * AccountCurrencyGroup rows whose foreign entity is this group.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.MixedCurrencyAccountGroupStub;

import gw.api.database.InOperation;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.AccountCurrencyGroup;

public class MixedCurrencyAccountGroupImpl extends MixedCurrencyAccountGroupStub implements MixedCurrencyAccountGroupInternal {

  @Override
  public Iterable<Account> findAccounts() {
    // Selects Account rows whose ID is among the Owner values of AccountCurrencyGroup rows
    // pointing at this group; the IN subselect yields each matching account once, even if several
    // rows share an owner.
    return new Query<Account>(Account.TYPE.get())
      .subselect(
        Account.ID_PROP.get(),
        InOperation.CompareIn,
        new Query<AccountCurrencyGroup>(AccountCurrencyGroup.TYPE.get())
          .compare(AccountCurrencyGroup.FOREIGNENTITY_PROP.get(), Relop.Equals, this),
        AccountCurrencyGroup.OWNER_PROP.get())
      .select();
  }
}

/*
 * Declares the internal contract for account contacts: role lookup and creation, a role listing,
 * and an age comparison, layered over the generated stub and the public entity.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.AccountContactInternalStubI;

import gw.bc.account.entity.AccountContact;
import gw.bc.account.entity.AccountContactRole;
import gw.bc.account.typekey.AccountRole;

public interface AccountContactInternal extends AccountContactInternalStubI, AccountContact {

  public void addToAccountRoles(AccountRole role);

  public Iterable<AccountRole> getAccountRoles();

  public AccountContactRole getRole(AccountRole accountRole);

  public boolean isNewerThan(AccountContact that);
}

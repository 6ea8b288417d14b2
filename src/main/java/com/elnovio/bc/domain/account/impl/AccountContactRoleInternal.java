/*
 * Holds a shared Guava function that maps a contact role to its AccountRole.
 * AccountContactImpl.getAccountRoles uses it to present the roles array as an Iterable of
 * AccountRole values.
 */
package com.elnovio.bc.domain.account.impl;

import com.google.common.base.Function;
import com.elnovio.bc.domain.account.gen.AccountContactRoleInternalStubI;

import gw.bc.account.entity.AccountContactRole;
import gw.bc.account.typekey.AccountRole;

import javax.annotation.Nullable;

public interface AccountContactRoleInternal extends AccountContactRoleInternalStubI, AccountContactRole {

  Function<AccountContactRole, AccountRole> ACCOUNT_ROLES_TRANSFORMER = new Function<AccountContactRole, AccountRole>() {
    @Nullable
    @Override
    public AccountRole apply(@Nullable AccountContactRole accountContactRole) {
      return accountContactRole.getRole();
    }
  };
}

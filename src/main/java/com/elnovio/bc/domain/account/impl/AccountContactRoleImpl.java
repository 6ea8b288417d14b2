/*
 * Whenever a contact role's value changes, re-syncs the insureds of the owning account once the
 * new value is stored.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.AccountContactRoleStub;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.account.typekey.AccountRole;

public class AccountContactRoleImpl extends AccountContactRoleStub implements AccountContactRoleInternal {

  @Override
  public void setRole(AccountRole value) {
    super.setRole(value);
    // A role not yet attached to a contact that has an account skips the sync; the contact's
    // beforeInsert syncs it later.
    if (getAccountContact() != null && getAccountContact().getAccount() != null) {
      InternalMethods.asAccountInternal(getAccountContact().getAccount()).syncInsuredOnAddOrUpdate(getAccountContact());
    }
  }
}

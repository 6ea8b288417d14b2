/*
 * Ties the shared session-item logic to accounts. Keys are built with the Account entity type, and
 * items open the account detail destination. The pipe-delimited ID string is read from and written
 * to the last-accounts field of the user settings.
 */
package com.elnovio.bc.web.controller;

import com.elnovio.bc.web.navigation.BCConstructors;

import gw.bc.account.entity.Account;
import gw.bc.community.entity.UserSettingsCoreExt;
import gw.entity.IEntityType;

public class AccountSessionItemFactory extends SessionItemFactory<Account> {

  protected IEntityType entityType() {
    return Account.TYPE.get();
  }

  protected BCConstructors.DetailDestinationFactory<Account> detailConstructor() {
    return BCConstructors.AccountDetailForward;
  }

  protected String getMostRecentEntityIds(UserSettingsCoreExt userSettings) {
    return userSettings.getLastAccounts();
  }

  protected void setMostRecentEntityIds(UserSettingsCoreExt userSettings, String mostRecentAccountIds) {
    userSettings.setLastAccounts(mostRecentAccountIds);
  }


}

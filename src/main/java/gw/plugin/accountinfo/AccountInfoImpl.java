package gw.plugin.accountinfo;

import gw.bc.account.entity.AccountInfo;

/**
 * Default account info plugin: keeps the info as the account filled it in.
 */
public class AccountInfoImpl implements IAccountInfo {

  public void updateAccountInfo(AccountInfo accountInfo) {
  }
}

/*
 * Quick-jump entity-view command keyed on the Account type and its account-number property, with
 * AccountDetailSummary passed to the base command; a value that matches no account raises a
 * user-displayable error.
 */
package gw.api.web.quickjump;

import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.quickjump.EntityViewCommand;
import gw.bc.account.entity.Account;

public class AccountNavigationCommandWithAutoComplete extends EntityViewCommand {

  public AccountNavigationCommandWithAutoComplete( String displayName ) {
    super( displayName, Account.TYPE.get(), Account.ACCOUNTNUMBER_PROP.get(), null, "AccountDetailSummary" );
  }

  protected String getCommandDisplaySuffix() {
    return BCDisplayKeys.Java_QuickJump_AccountNavigation_AccountNumber.localize();
  }

  @Override
  protected void handleEntityNotFound(String searchValue) {
    // Every miss gets the same generic object-not-found key, and searchValue is not included in
    // the message.
    throw new UserDisplayableException(com.elnovio.bc.system.locale.BCDisplayKeys.Java_ObjectNotFound);
  }

}

/*
 * Resolves an account from a user-entered account number by supplying the account-specific pieces
 * to the inherited search converter: the entity type, the restriction on the account number, and
 * the display keys for the no-match and multiple-match errors.
 */
package gw.api.web.account;

import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.locale.DisplayKey;

import gw.api.web.search.AbstractSearchConverter;
import gw.bc.account.entity.Account;
import gw.entity.IEntityType;
import gw.pl.database.typekey.StringCriterionMode;

public class AccountSearchConverter extends AbstractSearchConverter {

  public AccountSearchConverter() {
    // Without an explicit mode, a partial entry matches any account number that contains it.
    _stringCriterionMode = StringCriterionMode.TC_CONTAINS.get();
  }

  public AccountSearchConverter(StringCriterionMode stringCriterionMode) {
    _stringCriterionMode = stringCriterionMode;
  }

  public Account getAccount(String accountNumber) {
    return (Account) find(accountNumber);
  }

  @Override
  protected void addQueryRestriction(Query query, String userValue) {
    // Applies whichever string mode was set at construction.
    query.getPrimaryTableObject().getRestriction().compareStrings(Account.ACCOUNTNUMBER_PROP.get(), userValue, _stringCriterionMode, true, true);
  }

  @Override
  protected IEntityType getEntityType() {
    return Account.TYPE.get();
  }

  @Override
  protected DisplayKey getMultipleEntitiesFoundError() {
    return BCDisplayKeys.Java_AccountSearchConverter_Error_MultiAccounts;
  }

  @Override
  protected DisplayKey getNoEntityFoundError() {
    return BCDisplayKeys.Java_AccountSearchConverter_Error_NoAccount;
  }
}

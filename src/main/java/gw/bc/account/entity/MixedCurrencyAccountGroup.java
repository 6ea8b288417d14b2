/*
 * Gosu-published group returned by Account.getAccountCurrencyGroup, whose member accounts
 * findAccounts yields as an Iterable.
 */
package gw.bc.account.entity;

import com.elnovio.bc.domain.account.gen.MixedCurrencyAccountGroupStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface MixedCurrencyAccountGroup extends MixedCurrencyAccountGroupStubI
{
  public Iterable<Account> findAccounts();
}

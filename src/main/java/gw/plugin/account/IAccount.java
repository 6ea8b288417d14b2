package gw.plugin.account;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.bc.account.entity.Account;
import gw.bc.account.typekey.DistributionLimitType;
import gw.bc.accounting.entity.UnappliedFund;
import gw.lang.PublishInGosu;

/**
 * Plugin to provide a method for users to implement their own logic for calculating
 * the appropriate distribution limit for a new account during account creation.
 */
@PublishInGosu
public interface IAccount extends InternalPlugin {

  /**
   * Get the distribution limit for a new account.
   *
   * @param newAccount The account that is being created.
   * @return The distribution limit to be used for the account.
   */
  DistributionLimitType getDistributionLimitType(Account newAccount, DistributionLimitType producerTier);

  /**
   * Decides for a new account. The unapplied-fund method below has a different name, so the two
   * are not overloads.
   */
  Boolean getShouldHoldAutomaticDisbursment(Account newAccount);

  /**
   * Makes the same decision for an unapplied fund. Implementations must match each name exactly.
   */
  Boolean getShouldHoldAutomaticDisbursement(UnappliedFund newUnapplied);
}

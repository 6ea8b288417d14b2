package gw.plugin.account;

import gw.bc.account.entity.Account;
import gw.bc.account.typekey.DistributionLimitType;
import gw.bc.accounting.entity.UnappliedFund;

/**
 * Default account plugin: a new account takes its producer's tier or its own limit, else
 * outstanding; automatic disbursements are held only by the account's and policy's own holds,
 * which the disbursement process checks itself.
 */
public class AccountImpl implements IAccount {

  public DistributionLimitType getDistributionLimitType(Account newAccount, DistributionLimitType producerTier) {
    if (producerTier != null) {
      return producerTier;
    }
    DistributionLimitType own = newAccount.getDistributionLimitType();
    return own != null ? own : DistributionLimitType.TC_OUTSTANDING.get();
  }

  public Boolean getShouldHoldAutomaticDisbursment(Account newAccount) {
    return false;
  }

  public Boolean getShouldHoldAutomaticDisbursement(UnappliedFund newUnapplied) {
    return false;
  }
}

/*
 * Computes an account's displayed billed, outstanding and unbilled balances by adding three parts:
 * the account's own raw amounts, clamped through the inherited adjust helpers; the matching
 * adjusted balance summed over the open policy periods; and the collateral's amount. The open
 * policy periods are read once when the view is built and reused by every aggregate, so later
 * changes to the account's periods do not show in an existing view.
 */
package gw.api.web.account;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.api.web.policy.PolicyPeriodBalancesViewInternal;

import gw.api.web.policy.PolicyPeriodBalancesView;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;

/**
 * Summary read-only view of the balances of an account, including its open policy periods and its collateral
 */
@PublishInGosu
public class AccountBalancesView extends AbstractBalancesView
{
  /**
   * Field initializers run after super(account) returns, so account() already sees the owner here;
   * a null account fails at this line rather than later.
   */
  private final PolicyPeriod[] _openPolicyPeriods = account().getOpenPolicyPeriods();

  public AccountBalancesView(Account account)
  {
    super(account);
  }

  private Account account()
  {
    return (Account) tAccountOwner();
  }

  public MonetaryAmount getAdjustedBilledAmount()
  {
    return getRawBilledAmount().add(aggBalance(PolicyPeriodBalancesViewInternal.ADJUSTEDBILLED)).add(
            account().getCollateral().getBilledAmount());
  }

  public MonetaryAmount getPoliciesAdjustedBilledAmount()
  {
    return aggBalance(PolicyPeriodBalancesViewInternal.ADJUSTEDBILLED);
  }

  public MonetaryAmount getRawBilledAmount()
  {
    // Example: raw billed 100 and raw due -30 give 70; raw due -150 gives 0, because the negative
    // result is clamped at zero.
    return adjustBilledAmount(account().getRawBilledAmount(), account().getRawDueAmount());
  }

  public MonetaryAmount getAdjustedOutstandingAmount()
  {
    return getRawOutstandingAmount().add(aggBalance(PolicyPeriodBalancesViewInternal.ADJUSTEDOUTSTANDING)).add(
            account().getCollateral().getOutstandingAmount());
  }

  public MonetaryAmount getPoliciesAdjustedOutstandingAmount()
  {
    return aggBalance(PolicyPeriodBalancesViewInternal.ADJUSTEDOUTSTANDING);
  }

  public MonetaryAmount getRawOutstandingAmount()
  {
    return adjustOutstandingAmount(account().getRawBilledAmount(), account().getRawDueAmount());
  }

  public MonetaryAmount getAdjustedUnbilledAmount()
  {
    return getRawUnbilledAmount().add(aggBalance(PolicyPeriodBalancesViewInternal.ADJUSTEDUNBILLED)).add(
            account().getCollateral().getUnbilledAmount());
  }

  public MonetaryAmount getPoliciesAdjustedUnbilledAmount()
  {
    return aggBalance(PolicyPeriodBalancesViewInternal.ADJUSTEDUNBILLED);
  }

  public MonetaryAmount getRawUnbilledAmount()
  {
    return adjustUnbilledAmount(account().getRawUnbilledAmount(), account().getRawBilledAmount(), account().getRawDueAmount());
  }

  public MonetaryAmount getDelinquentAmount()
  {
    return account().getDelinquentAmount();
  }

  private MonetaryAmount aggBalance(PolicyPeriodBalancesView.BalanceGetter getter)
  {
    // Starts from zero in the account's currency, so an account with no open policy periods yields
    // a zero amount.
    MonetaryAmount total = MonetaryAmountsInternal.zeroOf(account().getCurrency());
    for (PolicyPeriod period : _openPolicyPeriods)
    {
      total = total.add(getter.getBalance(period));
    }
    return total;
  }

}

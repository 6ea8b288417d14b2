package gw.api.web.account;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;

import gw.bc.accounting.entity.TAccountOwner;
import gw.pl.currency.MonetaryAmount;

/**
 * Summary view of read-only balance amounts for an account or policy period
 */
public abstract class AbstractBalancesView
{
  private TAccountOwner _tAccountOwner;

  protected AbstractBalancesView(TAccountOwner tAccountOwner)
  {
    _tAccountOwner = tAccountOwner;
  }

  protected TAccountOwner tAccountOwner()
  {
    return _tAccountOwner;
  }

  /**
   * The unbilled amount. If the sum of the billed and due amounts is negative, that excess is treated as a credit
   * to future charges and deducted from the unbilled amount, with the result not going below zero.
   *
   * @see TAccountOwner#getUnbilledAmount()
   */
  public MonetaryAmount getAdjustedUnbilledAmount()
  {
    return adjustUnbilledAmount(_tAccountOwner.getUnbilledAmount(), _tAccountOwner.getBilledAmount(), _tAccountOwner.getDueAmount());
  }

  /**
   * Only a negative billed plus due sum reduces unbilled. For example, unbilled 100, billed 30 and
   * due -50 give 80. Billed -150 with due 0 gives -50, which is clamped to 0.
   */
  protected static MonetaryAmount adjustUnbilledAmount(MonetaryAmount unbilledAmount, MonetaryAmount billedAmount, MonetaryAmount dueAmount)
  {
    MonetaryAmount adjustmentAmount = billedAmount.add(dueAmount);
    if (MonetaryAmountsInternal.isNegative(adjustmentAmount))
    {
      return unbilledAmount.add(adjustmentAmount).max(MonetaryAmountsInternal.zeroOf(unbilledAmount.getCurrency()));
    }
    return unbilledAmount;
  }

  /**
   * The billed amount. If the due amount is negative, it is deducted from the billed amount, with the result not
   * going below zero.
   *
   * @see TAccountOwner#getBilledAmount()
   */
  public MonetaryAmount getAdjustedBilledAmount()
  {
    return adjustBilledAmount(_tAccountOwner.getBilledAmount(), _tAccountOwner.getDueAmount());
  }

  /**
   * A due amount of zero or more leaves billed unchanged. For example, billed 40 with due -10
   * gives 30, and with due -60 gives 0.
   */
  protected static MonetaryAmount adjustBilledAmount(MonetaryAmount billedAmount, MonetaryAmount dueAmount)
  {
    if (MonetaryAmountsInternal.isNegative(dueAmount))
    {
      return billedAmount.add(dueAmount).max(MonetaryAmountsInternal.zeroOf(billedAmount.getCurrency()));
    }
    return billedAmount;
  }

  /**
   * The sum of the due and billed amounts. If the due amount is negative, the result does not go below zero.
   *
   * @see TAccountOwner#getDueAmount()
   */
  public MonetaryAmount getAdjustedOutstandingAmount()
  {
    return adjustOutstandingAmount(_tAccountOwner.getBilledAmount(), _tAccountOwner.getDueAmount());
  }

  /**
   * Only the negative-due branch clamps at zero. For example, due 20 with billed -50 returns -30
   * unclamped, while due -50 with billed 20 returns 0.
   */
  protected static MonetaryAmount adjustOutstandingAmount(MonetaryAmount billedAmount, MonetaryAmount dueAmount)
  {
    if (MonetaryAmountsInternal.isNegative(dueAmount))
    {
      return dueAmount.add(billedAmount).max(MonetaryAmountsInternal.zeroOf(billedAmount.getCurrency()));
    }
    return dueAmount.add(billedAmount);
  }

}

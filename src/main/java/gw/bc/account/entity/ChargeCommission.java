package gw.bc.account.entity;

import com.elnovio.bc.domain.account.gen.ChargeCommissionStubI;
import com.elnovio.bc.util.Percentage;

import gw.bc.accounting.transaction.entity.CommissionsReserveWriteoffTxn;
import gw.bc.commission.entity.ChargeCommissionWriteoff;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;

/**
 * Commission on one charge: its rate, balances, adjustment totals and reserve writeoff state,
 * published to Gosu.
 */
@PublishInGosu
public interface ChargeCommission extends ChargeCommissionStubI
{
  /**
   * Gross figure; getCommissionExpenseNetOfAdjustment below gives the amount after commission
   * adjustments.
   */
  public MonetaryAmount getCommissionExpenseBalance();

  /**
   * Returned as a Percentage object, not as a MonetaryAmount like the balances around it.
   */
  public Percentage getCommissionRate();

  public MonetaryAmount getCommissionReserveBalance();

  public MonetaryAmount getCommissionPayableBalance();

  /**
   * Returns the total positive balance of all tx's tagged with this commission for commission adjustments
   */
  public MonetaryAmount getPositiveCmsnAdjustmentBalance();

  /**
   * Returns the total negative balance of all tx's tagged with this commission for commission adjustments
   */
  public MonetaryAmount getNegativeCmsnAdjustmentBalance();

  /**
   * Holds the amount that will be written off for this expense commission
   */
  public MonetaryAmount getAmountToWriteOff();

  /**
   * Sets the amount that will be written off if the selected flag is set
   * for this expense commission
   */
  public void setAmountToWriteOff(MonetaryAmount value);

  /**
   * Returns the total amount written off
   */
  public MonetaryAmount getAmountWrittenOff();

  /**
   * Writes off the reserve using the amount set in the "amount to write off" field.
   * This will use the writeoff flag to determine whether this commission should be
   * written off or not
   *
   * @return the commission writeoff or null
   */
  public ChargeCommissionWriteoff writeOffCommissionReserve();

  /**
   * Writes off this commission, ignoring the flag, and provided specific amount
   *
   * @see #writeOffCommissionReserve()
   */
  public ChargeCommissionWriteoff writeOffCommissionReserve(MonetaryAmount amountToWriteOff);

  /**
   * Returns an array of all the current commission writeoffs against
   * this commission
   */
  public CommissionsReserveWriteoffTxn[] getCommissionWriteoffs();

  /**
   * Holds the boolean value if the commission is selected for writeoff.
   */
  public Boolean isSelectedForWriteoff();

  /**
   * Sets the boolean value if the commission is selected for writeoff
   */
  public void setSelectedForWriteoff(Boolean value);

  /**
   * Returns the commission, net of any commission adjustments.
   */
  MonetaryAmount getCommissionExpenseNetOfAdjustment();
}

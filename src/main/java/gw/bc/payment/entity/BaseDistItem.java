package gw.bc.payment.entity;

import com.elnovio.bc.domain.payment.gen.BaseDistItemStubI;

import gw.bc.invoice.entity.ItemCommission;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;

import javax.annotation.Nullable;

/**
 * Base distribution item object.
 */
@PublishInGosu
public interface BaseDistItem extends BaseDistItemStubI {
  /**
   * Return true if the current gross or commission amount(s) are not equal to the net amounts to be
   * applied.
   */
  public boolean hasDifference();

  /**
   * Return the net amount by which the current amounts differ from the net amount to be applied.
   */
  public MonetaryAmount getNetDifferenceAmount();

  /**
   * Return the net amount that can be distributed by this item.
   */
  public MonetaryAmount getNetAmountToApply();

  /**
   * Fill in the unpaid gross and commission amounts.
   */
  public void fillUnpaidAmounts();

  /**
   * Fill the unpaid balance on the gross amount but not on the commission.
   */
  public void fillUnpaidGrossAmountOnly();

  /**
   * Clear the amounts and status.
   */
  public void clear();

  /**
   * Reverse this {@link gw.bc.domain.payment.BaseDistItem}, and each of its modifying BaseDistItems
   */
  public void reverse();

  /**
   * Return true if the dist item has been distributed.
   */
  public boolean isDistributed();

  /**
   * Return the unpaid amount of the gross, which may be negative.
   *
   * @return the unpaid amount of the gross
   */
  public MonetaryAmount getGrossAmountOwed();

  /**
   * Return the unpaid amount of the broker commission, which may be negative.
   *
   * @return the unpaid amount of the broker commission
   */
  public MonetaryAmount getCommissionAmountOwed();

  /**
   * Returns the difference between the Gross Amount and the Commission Amount.
   */
  public MonetaryAmount getNetAmountOwed();

  /**
   * Return true if the dist item has been invalidated.
   */
  public boolean isReversed();

  /**
   * Return true if this dist item can be reversed.
   */
  public boolean canReverse();

  /**
   * Reverse if it needs reversal (not canceled dist item). Delete if a canceled dist item.
   */
  public void removeOrReverse();

  /**
   * Returns true if this dist item has a zero net amount to apply
   */
  public boolean isZeroDollarItem();

  /**
   * Returns the dist item being modified in distTemplate, if any. Will be null if this dist item is
   * not a new item being added as a modification in distTemplate.
   */
  public BaseDistItem getModifyingDistItem();

  /**
   * Returns true if this DistItem is new, so it is part of the distribution breakdown workflow, but has not yet been
   * saved to the database.
   */
  public boolean isModifying();

  /**
   * Returns true if this DistItem is part of the distribution breakdown workflow and its amounts differ from those of
   * its modifying DistItem, or it has a new target.
   */
  public boolean isDifferentFromModifiedItem();

  /**
   * The initial gross amount to apply to this item, stored so that the net change to apply can be
   * determined when the gross amount applied is changed. Same goes for the commission amount below.
   */
  public MonetaryAmount getOldGrossAmountToApply();

  /** @see #getOldGrossAmountToApply() */
  public MonetaryAmount getOldCommissionAmountToApply();

  /**
   * Return the distribution this item belongs to.
   */
  public BaseDist getBaseDist();

  /**
   *
   * @return
   * Return the sum of all the InvoiceItem's Gross Amount Written Off that is related to this item to pay
   */
  public MonetaryAmount getGrossAmountWrittenOff();

  /**
   *
   * @return
   * Return the sum of all the InvoiceItem's Comission Amount Written Off that is related to this item to pay
   */
  public MonetaryAmount getCommissionAmountWrittenOff();

  /**
   *
   * @return
   * Defines if the item can be used in the process of change the Payer of the Commission
   */
  public boolean isCommissionModifiable();

  /**
   *
   * @return
   *    Returns the {@link gw.bc.domain.invoice.ItemCommission} related to this item
   */
  @Nullable
  public ItemCommission getItemCommissionToTarget();
}

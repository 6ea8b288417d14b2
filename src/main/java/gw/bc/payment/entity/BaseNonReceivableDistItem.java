package gw.bc.payment.entity;

import com.elnovio.bc.domain.payment.gen.BaseNonReceivableDistItemStubI;

import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;

/**
 * Dist item with its own executed and reversed state that belongs to a BaseDist, like
 * BaseDistItem.
 */
@PublishInGosu
public interface BaseNonReceivableDistItem extends BaseNonReceivableDistItemStubI {

  /**
   * Returns true if this item has been executed.
   */
  public boolean isExecuted();

  /**
   * Returns the net amount this item applies.
   */
  public MonetaryAmount getNetAmountToApply();

  /**
   * Return true if the dist item has been invalidated.
   */
  public boolean isReversed();

  /**
   * Returns true if this Non Receivable distribution item is NOT reversed
   */
  public boolean isActive();

  /**
   * Return the distribution this item belongs to.
   */
  public BaseDist getBaseDist();
}

package com.elnovio.bc.domain.payment.impl;

import gw.bc.payment.entity.BaseDist;

/**
 * Handles the behavior of {@link com.elnovio.bc.domain.payment.impl.BaseDistExecutor BaseDistExecutor} when the distribution is being modified.
 */
public abstract class ExecutorModifyingAspect {

  /**
   * The {@link gw.bc.payment.entity.BaseDist BaseDist} to execute.
   */
  protected BaseDist _baseDist;

  /**
   * @param baseDist The {@link gw.bc.payment.entity.BaseDist BaseDist} to execute
   */
  public ExecutorModifyingAspect(BaseDist baseDist) {
    // Stored as given, with no null check. Subclasses read it directly.
    _baseDist = baseDist;
  }

  /**
   * Creates the {@link gw.bc.payment.entity.BaseDistItem BaseDistItem}s for the {@link gw.bc.payment.entity.BaseDist BaseDist}.
   *
   * @param executor The executor object to be used
   */
  protected abstract void createDistItems(BaseDistExecutor executor);

  /**
   * Moves any reversed {@link gw.bc.payment.entity.BaseDistItem BaseDistItem} from the original {@link gw.bc.payment.entity.BaseDist BaseDist}.
   */
  protected abstract void moveAnyReversedItemsFromOriginal();

  /**
   * Moves the monies of the previous {@link gw.bc.payment.entity.BaseDist BaseDist} to the payment.
   */
  protected abstract void movePreviousMoniesToPayment();

  /**
   * Validates the dist items and the suspense dist items.
   */
  protected abstract void validateDistAndSuspDistItems();
}

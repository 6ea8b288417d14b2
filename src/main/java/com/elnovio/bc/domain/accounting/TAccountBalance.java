package com.elnovio.bc.domain.accounting;

import gw.bc.accounting.entity.TAccount;
import gw.pl.currency.MonetaryAmount;

import java.util.Date;

/**
 * A bean interface used to hold a {@link TAccount} and an amount of money for that T-Account.
 */
public interface TAccountBalance {
  public TAccount getTAccount();
  /**
   * The amount depends on the date passed, so one bean can answer for several points in time.
   */
  public MonetaryAmount getBalanceAsOf(Date asOfDate);
}

package gw.plugin.disbursement;

import gw.bc.account.entity.Account;
import gw.pl.currency.MonetaryAmount;

import java.util.Date;

/**
 * Default disbursement plugin: an unapplied fund keeps one pending disbursement, so a new amount
 * is added to the oldest pending one.
 */
public class DisbursementImpl implements IDisbursement {

  public boolean shouldAddAmountToOldestPendingDisbursement(Account account, MonetaryAmount newAmount, Date newDate,
                                                            MonetaryAmount oldestPendingAmount, Date oldestPendingDate) {
    return true;
  }
}

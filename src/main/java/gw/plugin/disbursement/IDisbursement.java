package gw.plugin.disbursement;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.bc.account.entity.Account;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;

import java.util.Date;

/*
 * Interface for Bill Center Disbursements plugin.
 */
@PublishInGosu
public interface IDisbursement extends InternalPlugin {

  /**
   * Returns true if the newly added amount should be added to the oldest pending disbursement.
   */
  boolean shouldAddAmountToOldestPendingDisbursement (Account account,
                                           MonetaryAmount newAmount,
                                           Date newDate,
                                           MonetaryAmount oldestPendingAmount,
                                           Date oldestPendingDate);
}

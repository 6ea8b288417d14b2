package com.elnovio.bc.domain.accounting;

import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.TAccountOwner;

/**
 * The two-argument form names the owner explicitly instead of leaving it to the TAccount.
 */
public interface TAccountBalanceFinder {
  /**
   * Gets the TAccountBalance for the given TAccount.
   */
  public TAccountBalance getTAccountBalance(TAccount tAccount);

  /**
   * Gets the TAccountBalance for the given TAccount, for the given owner entity.
   */
  public TAccountBalance getTAccountBalance(TAccount tAccount, TAccountOwner tAccountOwner);
}

package gw.bc.disbursement.entity;

import com.elnovio.bc.domain.disbursement.gen.AccountDisbursementStubI;
import com.elnovio.bc.domain.fundstracking.impl.FundsUse;

import gw.bc.account.entity.Account;
import gw.bc.accounting.entity.UnappliedFund;
import gw.lang.PublishInGosu;

/**
 * Also a FundsUse, so it takes part in funds tracking. The account-based setter is deprecated;
 * setUnappliedFundsAndFields sets the fund source instead.
 */
@PublishInGosu
public interface AccountDisbursement extends AccountDisbursementStubI, FundsUse {
  /**
   * Sets the Account containing money to be disbursed via this Disbursement.
   *
   * @deprecated
   * @param account The source of funds for this disbursement.
   */
  @Deprecated
  public void setAccountAndFields(Account account);


  /**
   * Sets the UnappliedFund containing money to be disbursed via this Disbursement.
   *
   * @param unappliedFund The source of funds for this disbursement.
   */
  public void setUnappliedFundsAndFields(UnappliedFund unappliedFund);


}

package gw.bc.accounting.entity;

import com.elnovio.bc.domain.accounting.gen.UnappliedFundStubI;
import com.elnovio.bc.domain.fundstracking.impl.FundsSource;
import com.elnovio.bc.domain.fundstracking.impl.FundsUse;

import gw.bc.accounting.transaction.entity.AccountAdjustment;
import gw.bc.fundstracking.entity.FundsSourceTracker;
import gw.bc.fundstracking.entity.FundsUseTracker;
import gw.bc.invoice.entity.AccountInvoice;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;

import java.util.List;

/**
 * @see UnappliedFundStubI
 * @see FundsSource
 * @see FundsUse
 */
@PublishInGosu
public interface UnappliedFund extends UnappliedFundStubI, FundsSource, FundsUse {

  /**
   *
   * @return balance amount
   *
   * @see MonetaryAmount
   */
  MonetaryAmount getBalance();

  /**
   * @return true if this is the default unapplied fund of the account
   */
  boolean isDefaultForAccount();

  /**
   * @return the special transaction display name
   */
  String getTransactionSpecialDisplayName();

  /**
   * @return the short display name of the T-Account
   */
  String getTAccountShortDisplayName();

  /**
   * @return the available for disbursement
   *
   * @see MonetaryAmount
   */
  MonetaryAmount getAvailableForDisbursement();

  /**
   * @return the pending disbursement amount
   *
   * @see MonetaryAmount
   */
  MonetaryAmount getPendingDisbursementAmount();

  /**
   * @return the next planned invoice
   *
   * @see AccountInvoice
   */
  AccountInvoice getNextPlannedInvoice();

  /**
   * Allots all funds of this unapplied fund
   *
   * @see FundsSource
   */
  void allotAllFunds();

  /**
   * @return the fund source trackers
   *
   * @see FundsSourceTracker
   */
  List<FundsSourceTracker> getFundsSourceTrackers();

  /**
   * @return the funds use trackers
   *
   * @see FundsUseTracker
   */
  List<FundsUseTracker> getFundsUseTrackers();

  /**
   * @param amount amount
   *
   * @return the account adjustment
   *
   * @see MonetaryAmount
   * @see AccountAdjustment
   */
  AccountAdjustment makeAdjustment(MonetaryAmount amount);

}

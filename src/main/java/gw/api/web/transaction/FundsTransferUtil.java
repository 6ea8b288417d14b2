package gw.api.web.transaction;

import com.google.common.base.Preconditions;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.system.locale.BCDisplayKeys;

import gw.api.domain.invoice.InvoicePayer;
import gw.bc.account.entity.Account;
import gw.bc.accounting.entity.FundsTransfer;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.accounting.typekey.TAccountOwnerType;
import gw.bc.producer.entity.Producer;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class to support the FundsTransfer screen
 */
@PublishInGosu
public class FundsTransferUtil {

  /**
   * The source Account or Producer
   */
  private InvoicePayer _sourceOwner;
  /**
   * A separate Unapplied Fund for the source Account.
   */
  private UnappliedFund _sourceUnappliedFunds;
  /**
   * The owner type of the transfer targets.
   */
  private TAccountOwnerType _targetType;
  /**
   * Funds transfer instances that are being created.
   */
  private List<FundsTransfer> _transferTargets = new ArrayList<FundsTransfer>();

  /**
   * Create all of the {@link FundsTransfer} transactions.
   */
  public void createTransfers() {
    // The source owner must be set first, or this throws NullPointerException. Account sources
    // draw from the currently selected unapplied fund, which may not be the default one. Producer
    // sources draw from the producer itself. With no targets, nothing is created.
    for (FundsTransfer transfer : _transferTargets) {
      if (_sourceOwner.isAccount()) {
        transfer.setSourceUnapplied(getSourceUnappliedFunds());
      } else {
        transfer.setSourceProducer((Producer) _sourceOwner);
      }
      transfer.createTransfer();
    }
  }

  /**
   * Add another {@link FundsTransfer} being created to the list.
   */
  public void addToTransfers(FundsTransfer transfer) {
    _transferTargets.add(transfer);
  }

  /**
   * Remove a {@link FundsTransfer}.
   */
  public void removeFromTransfers(FundsTransfer transfer) {
    // Removes the first equal entry; does nothing if the transfer is not in the list.
    _transferTargets.remove(transfer);
  }

  /**
   * Returns true if every Funds Transfer has an amount and their total does not exceed the available Unapplied Funds amount for the source Account or Producer.
   */
  public boolean validateAmounts() {
    // The total starts at zero in the source owner's currency. With no targets, the result depends
    // only on whether the balance itself is negative.
    MonetaryAmount totalTransfers = MonetaryAmountsInternal.zeroOf(_sourceOwner.getCurrency());
    MonetaryAmount unappliedAmount = null;
    if (_sourceOwner.isAccount()) {
      unappliedAmount = _sourceUnappliedFunds.getBalance();
    } else {
      unappliedAmount = _sourceOwner.getUnappliedTAccount().getBalance();
    }

    for (FundsTransfer transfer : _transferTargets) {
      // One transfer with no amount fails the whole check, whatever the other amounts are.
      if (transfer.getAmount() == null) {
        return false;
      }
      totalTransfers = totalTransfers.add(transfer.getAmount());
    }
    // A total equal to the balance passes. For example, a balance of 100 with transfers of 60 and
    // 40 leaves 0 and is valid. Transfers of 60 and 50 leave -10 and are rejected.
    return !(MonetaryAmountsInternal.isNegative(unappliedAmount.subtract(totalTransfers)));
  }

  /**
   * Return the Funds Transfers being created.
   */
  public FundsTransfer[] getTransferTargets() {
    // Returns a fresh array, so changing it does not alter the list of targets.
    return _transferTargets.toArray(new FundsTransfer[_transferTargets.size()]);
  }

  /**
   * Return the source Account or Producer.
   */
  public TAccountOwner getSourceOwner() {
    return (TAccountOwner) _sourceOwner;
  }

  /**
   * Set the source Account or Producer for the Funds Transfers.
   */
  public void setSourceOwner(TAccountOwner sourceOwner) {
    // Any owner other than an Account or a Producer throws IllegalArgumentException with a
    // localized message.
    Preconditions.checkArgument(sourceOwner instanceof Account || sourceOwner instanceof Producer,
        BCDisplayKeys.Java_Error_FundsTransfer_InvalidSourceType.localize(sourceOwner));
    _sourceOwner = (InvoicePayer) sourceOwner;
    if (_sourceOwner.isAccount()) {
      // Choosing an account resets the selected unapplied fund to that account's default,
      // replacing any earlier selection. Choosing a producer leaves the old value in place, but it
      // is read only for account sources.
      setSourceUnappliedFunds(((Account)_sourceOwner).getDefaultUnappliedFund());
    }
  }
  /**
   * Set the Unapplied Funds for the Funds Transfers.
   */
  public void setSourceUnappliedFunds(UnappliedFund selectedUnappliedFunds) {
    _sourceUnappliedFunds = selectedUnappliedFunds;
  }

  /**
   * Get the Unapplied Funds for this Funds Transfer.
   */
  public UnappliedFund getSourceUnappliedFunds() {
    return _sourceUnappliedFunds;
  }

  /**
   * Set the source on each target and create any associated approval activities.
   */
  public void setSourcesAndApprovalActivitiesIfRequired() {
    for (FundsTransfer transfer : _transferTargets) {
      if (_sourceOwner instanceof Producer) {
        transfer.setSourceProducer((Producer) _sourceOwner);
      } else {
        // Here account sources get the fund chosen through setSourceUnappliedFunds.
        transfer.setSourceUnapplied(getSourceUnappliedFunds());
      }
      transfer.initiateApprovalActivityIfUserLacksAuthority();
    }
  }

  /**
   * Return true if there are any approval activities being created.
   */
  public boolean isApprovalActivitiesRequired() {
    // Returns true at the first open approval activity found; an empty list gives false.
    for (FundsTransfer transfer : _transferTargets) {
      if (transfer.getOpenApprovalActivity() != null) {
        return true;
      }
    }
    return false;
  }

  /**
   * Return the owner type of the source, Producer or Account, or null if it is neither.
   */
  public TAccountOwnerType getSourceType() {
    // Producer is tested before Account; null is returned only when the source is neither.
    return _sourceOwner.isProducer() ?  TAccountOwnerType.TC_PRODUCER.get() :
      _sourceOwner.isAccount() ? TAccountOwnerType.TC_ACCOUNT.get() : null;
  }

  public TAccountOwnerType getTargetType() {
    return _targetType;
  }

  public void setTargetType(TAccountOwnerType targetType) {
    _targetType = targetType;
  }
}

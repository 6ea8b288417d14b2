/*
 * Abstract base for one group of the wizard's distribution items that share a T-account owner. It
 * sums the items' owed and to-apply net amounts in the owner's currency. A new net total is
 * validated here and then handed to the IAgencyCycleDist plugin, which spreads it over the items.
 * Subclasses supply the owner's type name and its account. createView picks the subclass from the
 * owner's type and is exposed outside the package through the friend accessor registered when the
 * class is initialized.
 */
package gw.api.web.producer.agencybill.distributionwizard;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.api.web.producer.agencybill.distributionwizard.AgencyCycleDistChargeOwnerViewInternal;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCIterables;
import com.elnovio.bc.util.Sum;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.financials.MonetaryAmounts;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.Collateral;
import gw.bc.account.entity.CollateralRequirement;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.payment.entity.BaseDistItem;
import gw.entity.IEntityType;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.plugin.agencybill.IAgencyCycleDist;

import java.util.List;

@PublishInGosu
public abstract class AgencyCycleDistChargeOwnerView {
  static {
    // Registers the private createView with the internal accessor, so
    // AgencyCycleDistChargeOwnerViewInternal.createView can build views once this class has been
    // initialized.
    AgencyCycleDistChargeOwnerViewInternal.FRIEND_ACCESSOR.init(new AgencyCycleDistChargeOwnerViewInternal.FriendAccess() {
      @Override
      public AgencyCycleDistChargeOwnerView createView(TAccountOwner chargeOwner, List<BaseDistItem> baseDistItems) {
        return AgencyCycleDistChargeOwnerView.createView(chargeOwner, baseDistItems);
      }
    });
  }

  protected TAccountOwner _chargeOwner;
  protected List<BaseDistItem> _agencyDistItems;
  /**
   * Set by setTotalNetAmountToDistribute to record whether the requested net exceeded the owed net
   * in magnitude.
   */
  private boolean _netAmountToApplyException;

  protected AgencyCycleDistChargeOwnerView(TAccountOwner chargeOwner, List<BaseDistItem> agencyDistItems) {
    _chargeOwner = chargeOwner;
    _agencyDistItems = agencyDistItems;
  }

  public List<BaseDistItem> getAgencyDistItems() {
    return _agencyDistItems;
  }

  public TAccountOwner getChargeOwner() {
    return _chargeOwner;
  }

  public abstract String getChargeOwnerTypeName();

  public abstract Account getAccount();

  public MonetaryAmount getNetAmountOwed() {
    return Sum.of("netAmountOwed").inCurrency(getCurrency()).over(getAgencyDistItems());
  }

  /**
   * True only when no item forbids commission changes, so an empty item list also gives true.
   */
  public boolean isNetModifiable() {
    List<BaseDistItem> commissionNotModfiableItems = BCIterables.filterIntoNewList(getAgencyDistItems(), new Predicate<BaseDistItem> () {
      @Override
      public boolean apply(BaseDistItem baseDistItem) {
        return !baseDistItem.isCommissionModifiable();
      }
    });
    return commissionNotModfiableItems.size() == 0;
  }

  public MonetaryAmount getTotalNetAmountToDistribute() {
    return Sum.of("netAmountToApply").inCurrency(getCurrency()).over(getAgencyDistItems());
  }

  public boolean isNetAmountToApplyException() {
    return _netAmountToApplyException;
  }

  /**
   * A null amount becomes zero in the owner's currency. A changed amount is allowed only if the
   * net is modifiable; otherwise checkState throws IllegalStateException. The exception flag is
   * updated before the sign check, so it reflects this request even if that check then throws.
   */
  public void setTotalNetAmountToDistribute(MonetaryAmount netAmount) {
    netAmount = MonetaryAmounts.zeroIfNull(netAmount, getCurrency());
    Preconditions.checkState(netAmount.equals(getTotalNetAmountToDistribute()) || isNetModifiable(),
        BCDisplayKeys.Java_Error_AgencyCycleDistChargeOwnerView_NetAmountNotModifiable.localize(getChargeOwner()));
    // Example: with 100 owed, a request of 120 sets the flag to true and a request of 80 sets it
    // to false. With -100 owed, a request of -150 compares 150 against 100 and sets the flag to
    // true.
    _netAmountToApplyException = netAmount.abs().compareTo(getNetAmountOwed().abs()) > 0;
    validateAmountToDistribute(netAmount);
    // The plugin is looked up from the plugin config on every call.
    IAgencyCycleDist agencyDistPlugin = PLDependencies.getPluginConfig().getPlugin(IAgencyCycleDist.class);
    agencyDistPlugin.distributeNetAmount(_agencyDistItems, netAmount);
  }

  private void validateAmountToDistribute(MonetaryAmount netAmountToDistribute) {
    // Rejects a non-zero amount whose sign differs from the owed net. For example, with 100 owed,
    // -20 throws and 0 passes.
    if (!MonetaryAmountsInternal.isSameSign(netAmountToDistribute, getNetAmountOwed()) && MonetaryAmountsInternal.isNotZero(netAmountToDistribute)) {
      throw new UserDisplayableException(BCDisplayKeys.Java_Error_AgencyCycleDistChargeOwnerView_InvalidDistributionAmount);
    }
  }

  /**
   * True as soon as one item has a non-null, non-empty payment comment. An empty list gives false.
   */
  public boolean hasDistItemsComments() {
    for(BaseDistItem item: _agencyDistItems) {
      if (item.getPaymentComments() != null && !item.getPaymentComments().isEmpty()) {
        return true;
      }
    }
    return false;
  }

  public String getDisplayName() {
    return _chargeOwner.getDisplayName("AgencyView");
  }

  private Currency getCurrency() {
    return _chargeOwner.getCurrency();
  }

  /**
   * The owner type is tested against PolicyPeriod, Account, Collateral and CollateralRequirement
   * in that order, and the first match wins. Any other owner type raises a
   * UserDisplayableException.
   */
  private static AgencyCycleDistChargeOwnerView createView(TAccountOwner chargeOwner, List<BaseDistItem> baseDistItems) {
    IEntityType chargeOwnerType = chargeOwner.getIntrinsicType();
    if (PolicyPeriod.TYPE.get().isAssignableFrom(chargeOwnerType)) {
      return new AgencyCycleDistPolicyView(chargeOwner, baseDistItems);
    }
    if (Account.TYPE.get().isAssignableFrom(chargeOwnerType)) {
      return new AgencyCycleDistAccountView(chargeOwner, baseDistItems);
    }
    if (Collateral.TYPE.get().isAssignableFrom(chargeOwnerType)) {
      return new AgencyCycleDistCollateralView(chargeOwner, baseDistItems);
    }
    if (CollateralRequirement.TYPE.get().isAssignableFrom(chargeOwnerType)) {
      return new AgencyCycleDistCollateralRequirementView(chargeOwner, baseDistItems);
    }

    throw new UserDisplayableException(BCDisplayKeys.Java_Error_AgencyCycleDistChargeOwnerView_UnsupportedTAccountOwner);
  }

}

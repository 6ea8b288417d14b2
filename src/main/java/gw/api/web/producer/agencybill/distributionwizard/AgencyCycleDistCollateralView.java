/*
 * Charge-owner view for distribution items whose T-account owner is a Collateral. The constructor
 * enforces that type. getAccount returns the collateral's own account, and getCollateral exposes
 * the owner with its concrete type.
 */
package gw.api.web.producer.agencybill.distributionwizard;

import com.google.common.base.Preconditions;
import com.elnovio.bc.system.locale.BCDisplayKeys;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.Collateral;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.payment.entity.BaseDistItem;
import gw.lang.PublishInGosu;

import java.util.List;

@PublishInGosu
public class AgencyCycleDistCollateralView extends AgencyCycleDistChargeOwnerView{
  protected AgencyCycleDistCollateralView(TAccountOwner chargeOwner, List<BaseDistItem> baseDistItems) {
    super(chargeOwner, baseDistItems);
    // Throws IllegalArgumentException unless the owner is a Collateral or one of its subtypes.
    Preconditions.checkArgument(Collateral.TYPE.get().isAssignableFrom(chargeOwner.getIntrinsicType()),
        "TAccountOwner provided to an AgencyCycleDistCollateralView must be a Collateral");
  }

  @Override
  public String getChargeOwnerTypeName() {
    return BCDisplayKeys.Java_AgencyCycleDistChargeOwnerView_ChargeOwnerType_Collateral.localize();
  }

  @Override
  public Account getAccount() {
    return getCollateral().getAccount();
  }

  public Collateral getCollateral() {
    // The cast relies on the type check in the constructor.
    return (Collateral) _chargeOwner;
  }
}

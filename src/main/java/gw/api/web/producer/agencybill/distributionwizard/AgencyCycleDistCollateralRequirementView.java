/*
 * Charge-owner view for distribution items whose T-account owner is a CollateralRequirement. The
 * constructor enforces that type, and the account is found through the requirement's collateral
 * rather than held directly. getCollateralRequirement exposes the owner with its concrete type.
 */
package gw.api.web.producer.agencybill.distributionwizard;

import com.google.common.base.Preconditions;
import com.elnovio.bc.system.locale.BCDisplayKeys;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.CollateralRequirement;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.payment.entity.BaseDistItem;
import gw.lang.PublishInGosu;

import java.util.List;

@PublishInGosu
public class AgencyCycleDistCollateralRequirementView extends AgencyCycleDistChargeOwnerView {
  protected AgencyCycleDistCollateralRequirementView(TAccountOwner chargeOwner, List<BaseDistItem> baseDistItems) {
    super(chargeOwner, baseDistItems);
    // Throws IllegalArgumentException unless the owner is a CollateralRequirement or one of its
    // subtypes.
    Preconditions.checkArgument(CollateralRequirement.TYPE.get().isAssignableFrom(chargeOwner.getIntrinsicType()),
        "TAccountOwner provided to an AgencyCycleDistCollateralRequirementView must be a CollateralRequirement");
  }

  @Override
  public String getChargeOwnerTypeName() {
    return BCDisplayKeys.Java_AgencyCycleDistChargeOwnerView_ChargeOwnerType_CollateralRequirement.localize();
  }

  @Override
  public Account getAccount() {
    // Two steps: from the requirement to its collateral, then from the collateral to its account.
    return getCollateralRequirement().getCollateral().getAccount();
  }

  public CollateralRequirement getCollateralRequirement() {
    // The cast relies on the type check in the constructor.
    return (CollateralRequirement) _chargeOwner;
  }
}

/*
 * Charge-owner view for distribution items whose T-account owner is a PolicyPeriod. The
 * constructor enforces that type. getAccount returns the policy period's account, and
 * getPolicyPeriod returns the owner cast to PolicyPeriod for callers that need the concrete type.
 */
package gw.api.web.producer.agencybill.distributionwizard;

import com.google.common.base.Preconditions;
import com.elnovio.bc.system.locale.BCDisplayKeys;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.payment.entity.BaseDistItem;
import gw.lang.PublishInGosu;

import java.util.List;

/**
 * Represents all AgencyCycleDistItems grouped by same PolicyPeriod.
 */
@PublishInGosu
public class AgencyCycleDistPolicyView extends AgencyCycleDistChargeOwnerView {
  protected AgencyCycleDistPolicyView(TAccountOwner chargeOwner, List<BaseDistItem> agencyDistItems) {
    super(chargeOwner, agencyDistItems);
    // Throws IllegalArgumentException unless the owner is a PolicyPeriod or one of its subtypes.
    Preconditions.checkArgument(PolicyPeriod.TYPE.get().isAssignableFrom(chargeOwner.getIntrinsicType()),
          "TAccountOwner provided to an AgencyCycleDistPolicyView must be a PolicyPeriod");
  }

  @Override
  public String getChargeOwnerTypeName() {
    return BCDisplayKeys.Java_AgencyCycleDistChargeOwnerView_ChargeOwnerType_PolicyPeriod.localize();
  }

  @Override
  public Account getAccount() {
    // The cast relies on the type check in the constructor, as does the cast in getPolicyPeriod.
    return ((PolicyPeriod)_chargeOwner).getAccount();
  }

  public PolicyPeriod getPolicyPeriod() {
    return (PolicyPeriod) _chargeOwner;
  }

}

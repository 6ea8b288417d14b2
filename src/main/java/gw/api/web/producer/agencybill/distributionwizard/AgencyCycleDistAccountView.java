/*
 * Charge-owner view for distribution items whose T-account owner is an Account. The constructor
 * rejects any other owner type, so getAccount can return the owner itself cast to Account.
 */
package gw.api.web.producer.agencybill.distributionwizard;

import com.google.common.base.Preconditions;
import com.elnovio.bc.system.locale.BCDisplayKeys;

import gw.bc.account.entity.Account;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.payment.entity.BaseDistItem;
import gw.lang.PublishInGosu;

import java.util.List;

@PublishInGosu
public class AgencyCycleDistAccountView extends AgencyCycleDistChargeOwnerView {
  protected AgencyCycleDistAccountView(TAccountOwner chargeOwner, List<BaseDistItem> baseDistItems) {
    super(chargeOwner, baseDistItems);
    // Throws IllegalArgumentException with this message unless the owner's type is Account or one
    // of its subtypes.
    Preconditions.checkArgument(Account.TYPE.get().isAssignableFrom(chargeOwner.getIntrinsicType()),
        "TAccountOwner provided to an AgencyCycleDistAccountView must be an Account");
  }

  @Override
  public String getChargeOwnerTypeName() {
    return BCDisplayKeys.Java_AgencyCycleDistChargeOwnerView_ChargeOwnerType_Account.localize();
  }

  @Override
  public Account getAccount() {
    // The cast relies on the type check in the constructor.
    return (Account) _chargeOwner;
  }
}

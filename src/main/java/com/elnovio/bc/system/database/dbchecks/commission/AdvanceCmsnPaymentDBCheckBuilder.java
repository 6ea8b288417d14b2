/*
 * Overrides the three type hooks of ApprovableDBCheckBuilderBase for AdvanceCmsnPayment: the
 * payment entity type itself, its approval activity type AdvcCmsnApprActivity, and the activity
 * property that points back at the payment.
 */
package com.elnovio.bc.system.database.dbchecks.commission;

import com.elnovio.bc.system.database.dbchecks.ApprovableDBCheckBuilderBase;

import gw.bc.activity.entity.AdvcCmsnApprActivity;
import gw.bc.commission.entity.AdvanceCmsnPayment;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;

/**
 * Check stuff on AdvanceCmsnPayment
 */
public class AdvanceCmsnPaymentDBCheckBuilder extends ApprovableDBCheckBuilderBase {

  @Override
  public IEntityType getApprovableType() {
    return AdvanceCmsnPayment.TYPE.get();
  }

  @Override
  public IEntityType getApprovalActivityType() {
    return AdvcCmsnApprActivity.TYPE.get();
  }

  @Override
  public IEntityPropertyInfo getApprovalActivityLinkToApprovable() {
    return AdvcCmsnApprActivity.ADVANCECMSNPAYMENT_PROP.get();
  }
}

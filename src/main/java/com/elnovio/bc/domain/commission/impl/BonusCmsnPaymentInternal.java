/*
 * Internal view of a bonus commission payment, joining its generated stub interface, the public
 * entity type and activity-based approval through bonus commission approval activities.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.approval.ActivityApprovableInternal;
import com.elnovio.bc.domain.commission.gen.BonusCmsnPaymentInternalStubI;

import gw.bc.activity.entity.BonusCmsnApprActivity;
import gw.bc.commission.entity.BonusCmsnPayment;

public interface BonusCmsnPaymentInternal extends BonusCmsnPaymentInternalStubI, BonusCmsnPayment, ActivityApprovableInternal<BonusCmsnApprActivity> {
}

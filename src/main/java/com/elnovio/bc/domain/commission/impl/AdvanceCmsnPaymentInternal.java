/*
 * Internal type for AdvanceCmsnPaymentImpl, joining the generated internal stub, the public
 * AdvanceCmsnPayment entity and activity-based approval on AdvcCmsnApprActivity; it adds no
 * members.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.approval.ActivityApprovableInternal;
import com.elnovio.bc.domain.commission.gen.AdvanceCmsnPaymentInternalStubI;

import gw.bc.activity.entity.AdvcCmsnApprActivity;
import gw.bc.commission.entity.AdvanceCmsnPayment;

public interface AdvanceCmsnPaymentInternal
        extends AdvanceCmsnPaymentInternalStubI, AdvanceCmsnPayment, ActivityApprovableInternal<AdvcCmsnApprActivity>
{ }

package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.AccountPaymentPlanJoinEntityInternalStubI;

import gw.bc.account.entity.AccountPaymentPlanJoinEntity;

/**
 * Internal interface for the AccountPaymentPlanJoinEntity entity type.
 */
public interface AccountPaymentPlanJoinEntityInternal extends AccountPaymentPlanJoinEntityInternalStubI, AccountPaymentPlanJoinEntity {
}

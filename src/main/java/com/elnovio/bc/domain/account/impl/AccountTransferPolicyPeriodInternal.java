/*
 * Internal type for AccountTransferPolicyPeriod, joining the public entity interface with its
 * internal stub interface.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.AccountTransferPolicyPeriodInternalStubI;

import gw.bc.account.entity.AccountTransferPolicyPeriod;

public interface AccountTransferPolicyPeriodInternal extends AccountTransferPolicyPeriodInternalStubI, AccountTransferPolicyPeriod {
}

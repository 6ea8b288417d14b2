/*
 * AccountTransferPolicyPeriod implementation whose behavior comes entirely from its stub
 * superclass.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.AccountTransferPolicyPeriodStub;

public class AccountTransferPolicyPeriodImpl extends AccountTransferPolicyPeriodStub implements AccountTransferPolicyPeriodInternal {

}

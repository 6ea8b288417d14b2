/*
 * Concrete account and payment plan join entity that inherits everything from the generated stub.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.AccountPaymentPlanJoinEntityStub;

public class AccountPaymentPlanJoinEntityImpl extends AccountPaymentPlanJoinEntityStub implements AccountPaymentPlanJoinEntityInternal {
}

/*
 * Internal view of a transfer policy-period record, with getters and setters for AccountTransferID
 * and PolicyPeriodID as raw persistence Key values.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.persistence.core.Key;

public interface AccountTransferPolicyPeriodInternalStubI extends AccountTransferPolicyPeriodStubI, NotInCurrencySiloInternal, VersionableInternal {
	//----- Column Getters -----
	Key getAccountTransferID();

	void setAccountTransferID(Key value);

	Key getPolicyPeriodID();

	void setPolicyPeriodID(Key value);

}

/*
 * Adds internal accessors to the account-transfer stub. FromAccountID and ToAccountID are read and
 * written as raw persistence Key values rather than entities, and AccountTransferPolicyPeriod
 * elements are added and removed.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.bc.account.entity.AccountTransferPolicyPeriod;
import gw.pl.persistence.core.Key;

public interface AccountTransferInternalStubI extends AccountTransferStubI, NotInCurrencySiloInternal, VersionableInternal {
	//----- Column Getters -----
	Key getFromAccountID();

	void setFromAccountID(Key value);

	Key getToAccountID();

	void setToAccountID(Key value);

	//----- Array Adders / Removers -----
	void addToPolicyPeriods(AccountTransferPolicyPeriod element);

	void removeFromPolicyPeriods(AccountTransferPolicyPeriod element);

}

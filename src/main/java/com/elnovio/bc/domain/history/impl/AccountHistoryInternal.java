package com.elnovio.bc.domain.history.impl;

import com.elnovio.bc.domain.history.gen.AccountHistoryInternalStubI;

import gw.api.database.IQueryBeanResult;
import gw.bc.history.entity.AccountHistory;

/**
 * The internal API extension of {@link AccountHistory} for Elnovio Billing Center.
 */
public interface AccountHistoryInternal extends AccountHistoryInternalStubI, AccountHistory
{
	/**
	 * Return a query for any charges where the transaction number matches the local transaction's transaction number.
	 * The query is performed dynamically.
	 *
	 * @return The query of any charges where the transaction number matches the local transaction's transaction number
	 */
	public IQueryBeanResult getChargesWhereInitialTransactionNumberMatches(); 
}

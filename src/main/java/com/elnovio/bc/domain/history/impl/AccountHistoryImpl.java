/*
 * Builds a database query for the Charge records whose initial charge transaction has the same
 * transaction number as this history entry's own transaction. The query starts from Charge,
 * reaches each charge's transactions through ChargeInstanceCtx in a subquery, narrows them to
 * InitialChargeTxn, and then compares the number.
 */
package com.elnovio.bc.domain.history.impl;

import com.elnovio.bc.domain.history.gen.AccountHistoryStub;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.api.database.IQueryBeanResult;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.transaction.entity.ChargeInstanceCtx;
import gw.bc.accounting.transaction.entity.InitialChargeTxn;
import gw.bc.history.entity.HistoryCoreExt;
import gw.entity.ILinkPropertyInfo;

/**
 * The implementation of {@link AccountHistoryInternal}.
 */
@SuppressWarnings("serial")
public class AccountHistoryImpl extends AccountHistoryStub
	implements AccountHistoryInternal
{

	/**
	 * {@inheritDoc}
	 */
	public IQueryBeanResult getChargesWhereInitialTransactionNumberMatches() {
		// perform dynamic query to the database
		Query query = new QueryImpl(Charge.TYPE.get());
		TableObject chargeTableObject = query.getPrimaryTableObject();
		
		// transform to subqueries
		TableObject chargeInstanceContextTableObject = chargeTableObject.getRestriction().reverseJoinThroughSubquery(ChargeInstanceCtx.CHARGE_PROP.get());		
		// The join follows each context row's transaction link, and the cast below narrows those
		// transactions to InitialChargeTxn, whose transaction-number property the comparison
		// reads.
		TableObject transactionTableObject = chargeInstanceContextTableObject.join((ILinkPropertyInfo) ChargeInstanceCtx.TRANSACTION_PROP.get());
		
		// cast to initial charge type
		transactionTableObject.cast(InitialChargeTxn.TYPE.get());
		// This object must also be a HistoryCoreExt with a non-null transaction, or the cast or
		// the getTransactionNumber call throws.
		String transactionNumber =  ((HistoryCoreExt) this).getTransaction().getTransactionNumber();
		
		//perform match between the two values
		transactionTableObject.getRestriction().compareEquals(InitialChargeTxn.TRANSACTIONNUMBER_PROP.get(), transactionNumber, true);
		// The query's processor is returned as the result.
		return query.getProcessor();
	}
}

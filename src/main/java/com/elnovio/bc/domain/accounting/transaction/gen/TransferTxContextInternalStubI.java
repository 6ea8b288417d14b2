/*
 * Declares the internal read-write contract for a transfer transaction context. It covers the
 * entity and Key forms of each link: the transfer transaction, the source and target producer, the
 * source and target account, the source and target unapplied T-account, and the funds transfer. It
 * combines the public stub interface with the internal currency-silo, transaction-context and
 * editable contracts. TransferTxContextStub implements these methods against the property
 * references declared in TransferTxContextStubI.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.TransactionContextInternal;
import com.elnovio.pl.domain.persistence.core.impl.EditableInternal;

import gw.bc.account.entity.Account;
import gw.bc.accounting.entity.FundsTransfer;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.transaction.entity.TransferTransaction;
import gw.bc.producer.entity.Producer;
import gw.pl.persistence.core.Key;

/**
 * Internal instance interface for the TransferTxContext entity class.
 */
public interface TransferTxContextInternalStubI extends InCurrencySiloInternal, TransferTxContextStubI, TransactionContextInternal, EditableInternal {

	/**
	 * Only the setter is declared here, because the matching getter comes from
	 * TransferTxContextStubI; callers holding the public type can read the load command ID but
	 * cannot change it.
	 */
	void setLoadCommandID ( Long value );

	TransferTransaction getTransaction ( );

	void setTransaction ( TransferTransaction value );

	/**
	 * Each link appears in two forms, entity and Key, and in TransferTxContextStub both forms
	 * write the same link property.
	 */
	Key getTransactionID ( );

	void setTransactionID ( Key value );

	Producer getSourceProducer ( );

	void setSourceProducer ( Producer value );

	Key getSourceProducerID ( );

	void setSourceProducerID ( Key value );

	Producer getTargetProducer ( );

	void setTargetProducer ( Producer value );

	Key getTargetProducerID ( );

	void setTargetProducerID ( Key value );

	Account getSourceAccount ( );

	void setSourceAccount ( Account value );

	Key getSourceAccountID ( );

	void setSourceAccountID ( Key value );

	Account getTargetAccount ( );

	void setTargetAccount ( Account value );

	Key getTargetAccountID ( );

	void setTargetAccountID ( Key value );

	TAccount getSourceUnappliedTAccount ( );

	void setSourceUnappliedTAccount ( TAccount value );

	Key getSourceUnappliedTAccountID ( );

	void setSourceUnappliedTAccountID ( Key value );

	TAccount getTargetUnappliedTAccount ( );

	void setTargetUnappliedTAccount ( TAccount value );

	Key getTargetUnappliedTAccountID ( );

	void setTargetUnappliedTAccountID ( Key value );

	FundsTransfer getFundsTransfer ( );

	void setFundsTransfer ( FundsTransfer value );

	Key getFundsTransferID ( );

	void setFundsTransferID ( Key value );
}

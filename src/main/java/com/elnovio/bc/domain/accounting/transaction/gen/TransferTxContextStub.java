/*
 * Implements the transfer transaction context accessors as a bean proxy. Each property accessor
 * calls get() on its cached property reference from TransferTxContextStubI and passes the result
 * to the inherited getFieldValue, getRawFieldValue or setFieldValue. Entity getters cast the
 * resolved value, ID getters read the raw stored value as a Key, and both setter forms write the
 * same property. Currency and SOAP population are not handled on this proxy; they are forwarded to
 * the InCurrencySilo delegate returned by getEntityDelegate.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableBeanProxy;

import gw.bc.account.entity.Account;
import gw.bc.accounting.entity.FundsTransfer;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.transaction.entity.TransferTransaction;
import gw.bc.producer.entity.Producer;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.util.Map;

/**
 * Declared abstract, so instances come from a concrete subclass; field storage, raw reads and
 * delegate lookup are inherited from AbstractEditableBeanProxy.
 */
public abstract class TransferTxContextStub extends AbstractEditableBeanProxy implements TransferTxContextInternalStubI {

	/**
	 * LoadCommandID is a column rather than a link, so unlike the link properties it has no
	 * Key-typed counterpart.
	 */
	public Long getLoadCommandID ( ) {
		return (Long) getFieldValue ( LOADCOMMANDID_PROP.get ( ) );
	}

	public void setLoadCommandID ( Long value ) {
		setFieldValue ( LOADCOMMANDID_PROP.get ( ), value );
	}

	public TransferTransaction getTransaction ( ) {
		return (TransferTransaction) getFieldValue ( TRANSACTION_PROP.get ( ) );
	}

	public void setTransaction ( TransferTransaction value ) {
		setFieldValue ( TRANSACTION_PROP.get ( ), value );
	}

	/**
	 * Uses getRawFieldValue instead of getFieldValue, so the caller receives the stored Key rather
	 * than the resolved TransferTransaction entity; every ID getter below follows the same
	 * pattern.
	 */
	public Key getTransactionID ( ) {
		return (Key) getRawFieldValue ( TRANSACTION_PROP.get ( ) );
	}

	/**
	 * Writes the Key through the same setFieldValue call and TRANSACTION_PROP as setTransaction,
	 * so the link can be set by entity or by Key on one shared field.
	 */
	public void setTransactionID ( Key value ) {
		setFieldValue ( TRANSACTION_PROP.get ( ), value );
	}

	public Producer getSourceProducer ( ) {
		return (Producer) getFieldValue ( SOURCEPRODUCER_PROP.get ( ) );
	}

	public void setSourceProducer ( Producer value ) {
		setFieldValue ( SOURCEPRODUCER_PROP.get ( ), value );
	}

	public Key getSourceProducerID ( ) {
		return (Key) getRawFieldValue ( SOURCEPRODUCER_PROP.get ( ) );
	}

	public void setSourceProducerID ( Key value ) {
		setFieldValue ( SOURCEPRODUCER_PROP.get ( ), value );
	}

	public Producer getTargetProducer ( ) {
		return (Producer) getFieldValue ( TARGETPRODUCER_PROP.get ( ) );
	}

	public void setTargetProducer ( Producer value ) {
		setFieldValue ( TARGETPRODUCER_PROP.get ( ), value );
	}

	public Key getTargetProducerID ( ) {
		return (Key) getRawFieldValue ( TARGETPRODUCER_PROP.get ( ) );
	}

	public void setTargetProducerID ( Key value ) {
		setFieldValue ( TARGETPRODUCER_PROP.get ( ), value );
	}

	public Account getSourceAccount ( ) {
		return (Account) getFieldValue ( SOURCEACCOUNT_PROP.get ( ) );
	}

	public void setSourceAccount ( Account value ) {
		setFieldValue ( SOURCEACCOUNT_PROP.get ( ), value );
	}

	public Key getSourceAccountID ( ) {
		return (Key) getRawFieldValue ( SOURCEACCOUNT_PROP.get ( ) );
	}

	public void setSourceAccountID ( Key value ) {
		setFieldValue ( SOURCEACCOUNT_PROP.get ( ), value );
	}

	public Account getTargetAccount ( ) {
		return (Account) getFieldValue ( TARGETACCOUNT_PROP.get ( ) );
	}

	public void setTargetAccount ( Account value ) {
		setFieldValue ( TARGETACCOUNT_PROP.get ( ), value );
	}

	public Key getTargetAccountID ( ) {
		return (Key) getRawFieldValue ( TARGETACCOUNT_PROP.get ( ) );
	}

	public void setTargetAccountID ( Key value ) {
		setFieldValue ( TARGETACCOUNT_PROP.get ( ), value );
	}

	public TAccount getSourceUnappliedTAccount ( ) {
		return (TAccount) getFieldValue ( SOURCEUNAPPLIEDTACCOUNT_PROP.get ( ) );
	}

	public void setSourceUnappliedTAccount ( TAccount value ) {
		setFieldValue ( SOURCEUNAPPLIEDTACCOUNT_PROP.get ( ), value );
	}

	public Key getSourceUnappliedTAccountID ( ) {
		return (Key) getRawFieldValue ( SOURCEUNAPPLIEDTACCOUNT_PROP.get ( ) );
	}

	public void setSourceUnappliedTAccountID ( Key value ) {
		setFieldValue ( SOURCEUNAPPLIEDTACCOUNT_PROP.get ( ), value );
	}

	public TAccount getTargetUnappliedTAccount ( ) {
		return (TAccount) getFieldValue ( TARGETUNAPPLIEDTACCOUNT_PROP.get ( ) );
	}

	public void setTargetUnappliedTAccount ( TAccount value ) {
		setFieldValue ( TARGETUNAPPLIEDTACCOUNT_PROP.get ( ), value );
	}

	public Key getTargetUnappliedTAccountID ( ) {
		return (Key) getRawFieldValue ( TARGETUNAPPLIEDTACCOUNT_PROP.get ( ) );
	}

	public void setTargetUnappliedTAccountID ( Key value ) {
		setFieldValue ( TARGETUNAPPLIEDTACCOUNT_PROP.get ( ), value );
	}

	public FundsTransfer getFundsTransfer ( ) {
		return (FundsTransfer) getFieldValue ( FUNDSTRANSFER_PROP.get ( ) );
	}

	public void setFundsTransfer ( FundsTransfer value ) {
		setFieldValue ( FUNDSTRANSFER_PROP.get ( ), value );
	}

	public Key getFundsTransferID ( ) {
		return (Key) getRawFieldValue ( FUNDSTRANSFER_PROP.get ( ) );
	}

	public void setFundsTransferID ( Key value ) {
		setFieldValue ( FUNDSTRANSFER_PROP.get ( ), value );
	}

	/**
	 * Currency is not read through CURRENCY_PROP here; the value comes from the delegate returned
	 * by getEntityDelegate(InCurrencySilo.class), cast to InCurrencySiloInternal.
	 */
	public Currency getCurrency ( ) {
		return ( (InCurrencySiloInternal) getEntityDelegate ( InCurrencySilo.class ) ).getCurrency ( );
	}

	/**
	 * Writes go to the same delegate that getCurrency reads, so reads and writes share one source.
	 */
	public void setCurrency ( Currency value ) {
		( (InCurrencySiloInternal) getEntityDelegate ( InCurrencySilo.class ) ).setCurrency ( value );
	}

	/**
	 * Forwards the property map unchanged to the currency delegate, so any pre-population handling
	 * for SOAP takes place there.
	 */
	@Override
	public void beforeSOAPPopulate(Map<IPropertyInfo, Object> properties) {
		( (InCurrencySiloInternal) getEntityDelegate ( InCurrencySilo.class ) ).beforeSOAPPopulate(properties);
	}

}

package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;

import gw.bc.payment.entity.BaseDistItem;
import gw.bc.payment.entity.BaseMoneyReceived;
import gw.bc.payment.entity.BaseNonReceivableDistItem;
import gw.bc.payment.typekey.BaseDist;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Internal write side of the entity. Each money property is set through separate amount and
 * currency setters. Plain and reversed item lists each get their own add and remove pair.
 */
@SuppressWarnings({"UnusedDeclaration"})
public interface BaseDistInternalStubI extends InCurrencySiloInternal, BaseDistStubI, RetireableInternal, ValidatableInternal {

	/**
	 * Sets the value of the Subtype property
	 */
	public void setSubtype(BaseDist subtype) ;

	/**
	 * Sets the value of the LoadCommandID property
	 */
	public void setLoadCommandID(Long value) ;

	/**
	 * Adds a new foreign entity of type BaseDistItem
	 */
	public void addToDistItems(BaseDistItem value);

	/**
	 * Removes the specified foreign entity of type BaseDistItem
	 */
	public void removeFromDistItems(BaseDistItem value);

	/**
	 * Adds a new foreign entity of type BaseDistItem
	 */
	public void addToReversedDistItems(BaseDistItem value);

	/**
	 * Removes the specified foreign entity of type BaseDistItem
	 */
	public void removeFromReversedDistItems(BaseDistItem value);

	/**
	 * Adds a new foreign entity of type BaseNonReceivableDistItem
	 */
	public void addToNonReceivableDistItems(BaseNonReceivableDistItem value);

	/**
	 * Removes the specified foreign entity of type BaseNonReceivableDistItem
	 */
	public void removeFromNonReceivableDistItems(BaseNonReceivableDistItem value);

	/**
	 * Adds a new foreign entity of type BaseNonReceivableDistItem
	 */
	public void addToReversedNonReceivableDistItems(BaseNonReceivableDistItem value);

	/**
	 * Removes the specified foreign entity of type BaseNonReceivableDistItem
	 */
	public void removeFromReversedNonReceivableDistItems(BaseNonReceivableDistItem value);

	/**
	 * Sets the value of the DistributedDate property
	 */
	public void setDistributedDate(Date value);

	/**
	 * Sets the value of the ReversalDate property
	 */
	public void setReversalDate(Date value);

	/**
	 * Sets the amount for the NetDistributedToInvoiceItems property
	 */
	public void setNetDistributedToInvoiceItems_amt(BigDecimal amount);

	/**
	 * Sets the currency for the NetDistributedToInvoiceItems property
	 */
	public void setNetDistributedToInvoiceItems_cur(Currency currency);

	/**
	 * Sets the amount for the NetInSuspense property
	 */
	public void setNetInSuspense_amt(BigDecimal amount);

	/**
	 * Sets the currency for the NetInSuspense property
	 */
	public void setNetInSuspense_cur(Currency currency);

	/**
	 * Returns the value of the BaseMoneyReceivedID property
	 */
	public Key getBaseMoneyReceivedID() ;

	/**
	 * Sets the value of the BaseMoneyReceivedID property
	 */
	public void setBaseMoneyReceivedID(Key value) ;

	/**
	 * Adds a new foreign entity of type BaseMoneyReceived
	 */
	public void addToBaseMoneyReceiveds(BaseMoneyReceived value);

	/**
	 * Removes the specified foreign entity of type BaseMoneyReceived
	 */
	public void removeFromBaseMoneyReceiveds(BaseMoneyReceived value);

	/**
	 * Returns the value of the DistBeingModifiedID property
	 */
	public Key getDistBeingModifiedID() ;

	/**
	 * Sets the value of the DistBeingModifiedID property
	 */
	public void setDistBeingModifiedID(Key value) ;
}

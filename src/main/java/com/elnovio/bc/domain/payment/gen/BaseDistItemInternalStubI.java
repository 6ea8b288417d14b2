package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.typekey.BaseDistItem;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Internal write side of the distribution item. ActiveDist and ReversedDist are separate links,
 * each with an entity setter and a raw key setter. Gross and commission amounts are each set as an
 * amount and a currency.
 */
@SuppressWarnings({"UnusedDeclaration"})
public interface BaseDistItemInternalStubI extends InCurrencySiloInternal, BaseDistItemStubI, RetireableInternal, ValidatableInternal {

	/**
	 * Sets the value of the Subtype property
	 */
	public void setSubtype(BaseDistItem subtype) ;

	/**
	 * Sets the value of the LoadCommandID property
	 */
	public void setLoadCommandID(Long value) ;

	/**
	 * Sets the amount for the GrossAmountToApply property
	 */
	public void setGrossAmountToApply_amt(BigDecimal amount);

	/**
	 * Sets the currency for the GrossAmountToApply property
	 */
	public void setGrossAmountToApply_cur(Currency currency);

	/**
	 * Sets the amount for the CommissionAmountToApply property
	 */
	public void setCommissionAmountToApply_amt(BigDecimal amount);

	/**
	 * Sets the currency for the CommissionAmountToApply property
	 */
	public void setCommissionAmountToApply_cur(Currency currency);

	/**
	 * Returns the value of the InvoiceItemID property
	 */
	public Key getInvoiceItemID() ;

	/**
	 * Sets the value of the InvoiceItemID property
	 */
	public void setInvoiceItemID(Key value) ;

	/**
	 * Returns the value of the ActiveDist property
	 */
	public BaseDist getActiveDist() ;

	/**
	 * Sets the value of the ActiveDist property
	 */
	public void setActiveDist(BaseDist value) ;

	/**
	 * Returns the value of the ActiveDistID property
	 */
	public Key getActiveDistID() ;

	/**
	 * Sets the value of the ActiveDistID property
	 */
	public void setActiveDistID(Key value) ;

	/**
	 * Returns the value of the ReversedDist property
	 */
	public BaseDist getReversedDist() ;

	/**
	 * Sets the value of the ReversedDist property
	 */
	public void setReversedDist(BaseDist value) ;

	/**
	 * Returns the value of the ReversedDistID property
	 */
	public Key getReversedDistID() ;

	/**
	 * Sets the value of the ReversedDistID property
	 */
	public void setReversedDistID(Key value) ;

	/**
	 * Sets the value of the PolicyPeriod property
	 */
	public void setPolicyPeriod(PolicyPeriod value) ;

	/**
	 * Returns the value of the PolicyPeriodID property
	 */
	public Key getPolicyPeriodID() ;

	/**
	 * Sets the value of the PolicyPeriodID property
	 */
	public void setPolicyPeriodID(Key value) ;

	/**
	 * Sets the value of the ExecutedDate property
	 */
	public void setExecutedDate(Date value);

	/**
	 * Sets the value of the ReversedDate property
	 */
	public void setReversedDate(Date value);

	/**
	 * Returns the value of the ModifiedFromID property
	 */
	public Key getModifiedFromID() ;

	/**
	 * Sets the value of the ModifiedFromID property
	 */
	public void setModifiedFromID(Key value) ;
}

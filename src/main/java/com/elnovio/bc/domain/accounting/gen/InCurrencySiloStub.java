/*
 * Aspect that gives an owner bean currency accessors. On each call, the currency property is
 * resolved against the owner's own runtime entity type rather than a fixed type.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.pl.currency.typekey.Currency;

public abstract class InCurrencySiloStub extends AspectBase implements InCurrencySiloInternalStubI{
 
	protected InCurrencySiloStub(InCurrencySilo owner) {
		// The owner must be a BeanProxy at runtime; otherwise this cast throws ClassCastException.
		super((BeanProxy)owner);
	}
 
  @Override
	public InCurrencySilo getOwner() {
		return (InCurrencySilo)super.getOwner();
	}
 
	@Override
	public Currency getCurrency() {
		// Resolving through the owner's intrinsic type lets the same aspect code serve owners of
		// different entity types.
		return (Currency)getFieldValue(CURRENCY_DYNPROP.get(getOwner().getIntrinsicType()));
	}
 
	@Override
	public void setCurrency(Currency value) {
		setFieldValue(CURRENCY_DYNPROP.get(getOwner().getIntrinsicType()), value);
	}
}

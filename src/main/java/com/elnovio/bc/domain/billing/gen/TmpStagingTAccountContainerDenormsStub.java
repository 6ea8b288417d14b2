/*
 * Implements the TmpStagingTAccountContainerDenorms accessors on top of BeanProxy. Each getter and
 * setter resolves its property through the matching TmpStagingTAccountContainerDenormsStubI
 * constant's get(). The container public ID goes through the ...ForCodegen field methods. The nine
 * BigDecimal balances go through getFieldValue and setFieldValue, and getters cast the returned
 * object to the declared type.
 */
package com.elnovio.bc.domain.billing.gen;

import com.elnovio.pl.system.entity.proxy.BeanProxy;

import java.math.BigDecimal;

public abstract class TmpStagingTAccountContainerDenormsStub
      extends BeanProxy
      implements TmpStagingTAccountContainerDenormsInternalStubI {

	/**
	 * This is the only String property in the class, and the only one read and written through
	 * getFieldValueForCodegen and setFieldValueForCodegen.
	 */
	public String getContainerPublicID() {
		return (String) getFieldValueForCodegen( CONTAINERPUBLICID_PROP.get() );
	}

	public void setContainerPublicID( String value ) {
		setFieldValueForCodegen( CONTAINERPUBLICID_PROP.get(), value );
	}

	/**
	 * Each balance getter casts to BigDecimal, so a stored value of another type throws
	 * ClassCastException here rather than at the caller.
	 */
	public BigDecimal getBilledDenorm() {
		return (BigDecimal) getFieldValue( BILLEDDENORM_PROP.get() );
	}

	public void setBilledDenorm( BigDecimal value ) {
		setFieldValue( BILLEDDENORM_PROP.get(), value );
	}

	public BigDecimal getDueDenorm() {
		return (BigDecimal) getFieldValue( DUEDENORM_PROP.get() );
	}

	public void setDueDenorm( BigDecimal value ) {
		setFieldValue( DUEDENORM_PROP.get(), value );
	}

	public BigDecimal getExpenseDenorm() {
		return (BigDecimal) getFieldValue( EXPENSEDENORM_PROP.get() );
	}

	public void setExpenseDenorm( BigDecimal value ) {
		setFieldValue( EXPENSEDENORM_PROP.get(), value );
	}

	/**
	 * Like the other balances, this applies no sign, scale or rounding change, so any sign a
	 * caller passes reaches setFieldValue as is.
	 */
	public BigDecimal getNegativeWriteoffDenorm() {
		return (BigDecimal) getFieldValue( NEGATIVEWRITEOFFDENORM_PROP.get() );
	}

	public void setNegativeWriteoffDenorm( BigDecimal value ) {
		setFieldValue( NEGATIVEWRITEOFFDENORM_PROP.get(), value );
	}

	public BigDecimal getReserveDenorm() {
		return (BigDecimal) getFieldValue( RESERVEDENORM_PROP.get() );
	}

	public void setReserveDenorm( BigDecimal value ) {
		setFieldValue( RESERVEDENORM_PROP.get(), value );
	}

	public BigDecimal getRevenueDenorm() {
		return (BigDecimal) getFieldValue( REVENUEDENORM_PROP.get() );
	}

	public void setRevenueDenorm( BigDecimal value ) {
		setFieldValue( REVENUEDENORM_PROP.get(), value );
	}

	public BigDecimal getUnbilledDenorm() {
		return (BigDecimal) getFieldValue( UNBILLEDDENORM_PROP.get() );
	}

	public void setUnbilledDenorm( BigDecimal value ) {
		setFieldValue( UNBILLEDDENORM_PROP.get(), value );
	}

	public BigDecimal getUnearnedDenorm() {
		return (BigDecimal) getFieldValue( UNEARNEDDENORM_PROP.get() );
	}

	public void setUnearnedDenorm( BigDecimal value ) {
		setFieldValue( UNEARNEDDENORM_PROP.get(), value );
	}

	public BigDecimal getWriteoffExpenseDenorm() {
		return (BigDecimal) getFieldValue( WRITEOFFEXPENSEDENORM_PROP.get() );
	}

	public void setWriteoffExpenseDenorm( BigDecimal value ) {
		setFieldValue( WRITEOFFEXPENSEDENORM_PROP.get(), value );
	}

}

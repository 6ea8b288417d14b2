/*
 * Implements the TmpStagingInvoiceItemDenorms accessors on top of BeanProxy, mapping each getter
 * and setter pair onto one property constant from TmpStagingInvoiceItemDenormsStubI. The two
 * string identifiers go through getFieldValueForCodegen and setFieldValueForCodegen. The money
 * amounts and the flags use getFieldValue and setFieldValue. On both paths the property is looked
 * up by the constant's get(), and the getter casts the result to its declared type.
 */
package com.elnovio.bc.domain.billing.gen;

import com.elnovio.pl.system.entity.proxy.BeanProxy;

import java.math.BigDecimal;

public abstract class TmpStagingInvoiceItemDenormsStub
      extends BeanProxy
      implements TmpStagingInvoiceItemDenormsInternalStubI {

	/**
	 * The invoice item and invoice public IDs are the only properties in this class that use the
	 * ...ForCodegen pair. Moving them to getFieldValue would change which inherited path handles
	 * them.
	 */
	public String getInvoiceItemPublicID() {
		return (String) getFieldValueForCodegen( INVOICEITEMPUBLICID_PROP.get() );
	}

	public void setInvoiceItemPublicID( String value ) {
		setFieldValueForCodegen( INVOICEITEMPUBLICID_PROP.get(), value );
	}

	public String getInvoicePublicID() {
		return (String) getFieldValueForCodegen( INVOICEPUBLICID_PROP.get() );
	}

	public void setInvoicePublicID( String value ) {
		setFieldValueForCodegen( INVOICEPUBLICID_PROP.get(), value );
	}

	/**
	 * Amounts are passed through as BigDecimal with no rounding or scale change in this class. The
	 * getter's cast throws ClassCastException if the returned object is not a BigDecimal.
	 */
	public BigDecimal getAmount() {
		return (BigDecimal) getFieldValue( AMOUNT_PROP.get() );
	}

	public void setAmount( BigDecimal value ) {
		setFieldValue( AMOUNT_PROP.get(), value );
	}

	public BigDecimal getPaidAmount() {
		return (BigDecimal) getFieldValue( PAIDAMOUNT_PROP.get() );
	}

	public void setPaidAmount( BigDecimal value ) {
		setFieldValue( PAIDAMOUNT_PROP.get(), value );
	}

	public BigDecimal getGrossAmountWrittenOff() {
		return (BigDecimal) getFieldValue( GROSSAMOUNTWRITTENOFF_PROP.get() );
	}

	public void setGrossAmountWrittenOff( BigDecimal value ) {
		setFieldValue( GROSSAMOUNTWRITTENOFF_PROP.get(), value );
	}

	/**
	 * The flag is a boxed Boolean, so the type admits null. A caller that unboxes the result must
	 * rule out null first.
	 */
	public Boolean isGrossSettled() {
		return (Boolean) getFieldValue( GROSSSETTLED_PROP.get() );
	}

	public void setGrossSettled( Boolean value ) {
		setFieldValue( GROSSSETTLED_PROP.get(), value );
	}

	public BigDecimal getPrimaryCommissionAmount() {
		return (BigDecimal) getFieldValue( PRIMARYCOMMISSIONAMOUNT_PROP.get() );
	}

	public void setPrimaryCommissionAmount( BigDecimal value ) {
		setFieldValue( PRIMARYCOMMISSIONAMOUNT_PROP.get(), value );
	}

	public BigDecimal getPrimaryCmsnPayableAmount() {
		return (BigDecimal) getFieldValue( PRIMARYCMSNPAYABLEAMOUNT_PROP.get() );
	}

	public void setPrimaryCmsnPayableAmount( BigDecimal value ) {
		setFieldValue( PRIMARYCMSNPAYABLEAMOUNT_PROP.get(), value );
	}

	public BigDecimal getPrimaryPaidCommission() {
		return (BigDecimal) getFieldValue( PRIMARYPAIDCOMMISSION_PROP.get() );
	}

	public void setPrimaryPaidCommission( BigDecimal value ) {
		setFieldValue( PRIMARYPAIDCOMMISSION_PROP.get(), value );
	}

	public BigDecimal getPrimaryWrittenOffCommission() {
		return (BigDecimal) getFieldValue( PRIMARYWRITTENOFFCOMMISSION_PROP.get() );
	}

	public void setPrimaryWrittenOffCommission( BigDecimal value ) {
		setFieldValue( PRIMARYWRITTENOFFCOMMISSION_PROP.get(), value );
	}

	/**
	 * Follows the same boxed-Boolean pattern as isGrossSettled, with the is prefix on the getter
	 * and set on the setter.
	 */
	public Boolean isCanBePaidMoreByAgencyBill() {
		return (Boolean) getFieldValue( CANBEPAIDMOREBYAGENCYBILL_PROP.get() );
	}

	public void setCanBePaidMoreByAgencyBill( Boolean value ) {
		setFieldValue( CANBEPAIDMOREBYAGENCYBILL_PROP.get(), value );
	}

}

/*
 * Declares the TmpStagingInvoiceItemDenorms entity's type reference, one column property reference
 * per stored value, and a getter and setter for each. Unlike InvoiceItemOrderingStubI, it puts the
 * setters in this interface itself, so callers holding it can write every value.
 * TmpStagingInvoiceItemDenormsStub implements the pairs by passing the matching constant's get()
 * into BeanProxy field access. The constants are created once, when the interface is initialised.
 */
package com.elnovio.bc.domain.billing.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.billing.entity.TmpStagingInvoiceItemDenorms;
import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;

public interface TmpStagingInvoiceItemDenormsStubI
      extends NotInCurrencySilo, Bean {
	/**
	 * TYPE has to stay first, because Java initialises interface fields in textual order and every
	 * property cache below is given TYPE.
	 */
	EntityTypeReference<TmpStagingInvoiceItemDenorms> TYPE = new EntityIntrinsicTypeReference( "entity.TmpStagingInvoiceItemDenorms" );
  /**
   * The name string is the only thing that tells this constant which property of TYPE it stands
   * for. The raw cast to EntityPropertyInfoReference leaves the IColumnPropertyInfo type argument
   * unchecked.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> INVOICEITEMPUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "InvoiceItemPublicID" );
  EntityPropertyInfoReference<IColumnPropertyInfo> INVOICEPUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "InvoicePublicID" );
  EntityPropertyInfoReference<IColumnPropertyInfo> AMOUNT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "Amount" );
  EntityPropertyInfoReference<IColumnPropertyInfo> PAIDAMOUNT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "PaidAmount" );
  EntityPropertyInfoReference<IColumnPropertyInfo> GROSSAMOUNTWRITTENOFF_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "GrossAmountWrittenOff" );
  EntityPropertyInfoReference<IColumnPropertyInfo> GROSSSETTLED_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "GrossSettled" );
  EntityPropertyInfoReference<IColumnPropertyInfo> PRIMARYCOMMISSIONAMOUNT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "PrimaryCommissionAmount" );
  EntityPropertyInfoReference<IColumnPropertyInfo> PRIMARYCMSNPAYABLEAMOUNT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "PrimaryCmsnPayableAmount" );
  EntityPropertyInfoReference<IColumnPropertyInfo> PRIMARYPAIDCOMMISSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "PrimaryPaidCommission" );
  EntityPropertyInfoReference<IColumnPropertyInfo> PRIMARYWRITTENOFFCOMMISSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "PrimaryWrittenOffCommission" );
  EntityPropertyInfoReference<IColumnPropertyInfo> CANBEPAIDMOREBYAGENCYBILL_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "CanBePaidMoreByAgencyBill" );

	/**
	 * Each getter and setter pair below maps to the constant with the matching upper-case name, in
	 * the same order as the constants.
	 */
	String getInvoiceItemPublicID();

	void setInvoiceItemPublicID( String value );

	String getInvoicePublicID();

	void setInvoicePublicID( String value );

	BigDecimal getAmount();

	void setAmount( BigDecimal value );

	BigDecimal getPaidAmount();

	void setPaidAmount( BigDecimal value );

	BigDecimal getGrossAmountWrittenOff();

	void setGrossAmountWrittenOff( BigDecimal value );

	/**
	 * The flags use the is prefix and boxed Boolean, so null is a legal argument and return type
	 * value. Unboxing without a check can throw NullPointerException.
	 */
	Boolean isGrossSettled();

	void setGrossSettled( Boolean value );

	BigDecimal getPrimaryCommissionAmount();

	void setPrimaryCommissionAmount( BigDecimal value );

	BigDecimal getPrimaryCmsnPayableAmount();

	void setPrimaryCmsnPayableAmount( BigDecimal value );

	BigDecimal getPrimaryPaidCommission();

	void setPrimaryPaidCommission( BigDecimal value );

	BigDecimal getPrimaryWrittenOffCommission();

	void setPrimaryWrittenOffCommission( BigDecimal value );

	Boolean isCanBePaidMoreByAgencyBill();

	void setCanBePaidMoreByAgencyBill( Boolean value );

}

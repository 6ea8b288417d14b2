/*
 * Implements the billed-and-due record's accessors on top of the bean proxy. Each getter reads its
 * field through getFieldValue, resolving the matching property reference from the stub interface,
 * and casts the result to Boolean or Long. Each setter writes the value through setFieldValue with
 * the same reference, so a getter and setter pair always address one field.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.pl.system.entity.proxy.BeanProxy;

public abstract class TmpHasBilledAndDueTransactionStub extends BeanProxy implements TmpHasBilledAndDueTransactionInternalStubI  {

  @Override
  public java.lang.Boolean isHasChargeBilledTransaction() {
    // The cast assumes the stored value is a Boolean; the boxed type lets an unset field come back
    // as null.
    return (java.lang.Boolean)getFieldValue( HASCHARGEBILLEDTRANSACTION_PROP.get() );
  }

  @Override
  public void setHasChargeBilledTransaction( java.lang.Boolean value ) {
    setFieldValue( HASCHARGEBILLEDTRANSACTION_PROP.get(), value );
  }

  @Override
  public java.lang.Boolean isHasChargeDueTransaction() {
    return (java.lang.Boolean)getFieldValue( HASCHARGEDUETRANSACTION_PROP.get() );
  }

  @Override
  public void setHasChargeDueTransaction( java.lang.Boolean value ) {
    setFieldValue( HASCHARGEDUETRANSACTION_PROP.get(), value );
  }

  @Override
  public java.lang.Long getInvoiceItemId() {
    // The invoice item is held as a bare Long id, not as a link.
    return (java.lang.Long)getFieldValue( INVOICEITEMID_PROP.get() );
  }

  @Override
  public void setInvoiceItemId( java.lang.Long value ) {
    setFieldValue( INVOICEITEMID_PROP.get(), value );
  }
}

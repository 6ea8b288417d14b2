/*
 * Implements the promise item's AppliedDate getter and setter over the inherited field storage,
 * keyed by the column reference declared on the public item interface.
 */
package com.elnovio.bc.domain.producer.agencybill.gen;

import com.elnovio.bc.domain.payment.impl.BaseDistItemImpl;

public abstract class AgencyPromiseItemStub extends BaseDistItemImpl implements AgencyPromiseItemInternalStubI
{
  public java.util.Date getAppliedDate()
  {
    return (java.util.Date) getFieldValue(com.elnovio.bc.domain.producer.agencybill.gen.AgencyPromiseItemStubI.APPLIEDDATE_PROP.get());
  }

  public void setAppliedDate(java.util.Date value)
  {
    setFieldValue(AgencyPromiseItemStubI.APPLIEDDATE_PROP.get(), value);
  }

}

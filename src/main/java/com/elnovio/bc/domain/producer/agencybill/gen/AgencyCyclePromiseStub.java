/*
 * Reads and writes an agency cycle promise's AppliedDate through the inherited generic field
 * storage, looking up the column reference declared on the public interface on each call.
 */
package com.elnovio.bc.domain.producer.agencybill.gen;

import com.elnovio.bc.domain.producer.agencybill.impl.AgencyCycleDistImpl;

public abstract class AgencyCyclePromiseStub extends AgencyCycleDistImpl implements AgencyCyclePromiseInternalStubI
{
  public java.util.Date getAppliedDate()
  {
    // The cast throws ClassCastException if the stored value is not a Date.
    return (java.util.Date) getFieldValue(com.elnovio.bc.domain.producer.agencybill.gen.AgencyCyclePromiseStubI.APPLIEDDATE_PROP.get());
  }

  public void setAppliedDate(java.util.Date value)
  {
    setFieldValue(AgencyCyclePromiseStubI.APPLIEDDATE_PROP.get(), value);
  }

}

/*
 * Implements the two Boolean properties of a single T-account pattern by reading and writing field
 * values keyed by the property references declared on SingleTAccountPatternStubI. All other
 * behaviour comes from TAccountPatternImpl.
 */
package com.elnovio.bc.domain.accounting.config.gen;

import com.elnovio.bc.domain.accounting.config.impl.TAccountPatternImpl;

public abstract class SingleTAccountPatternStub
  extends TAccountPatternImpl
  implements SingleTAccountPatternInternalStubI
{

  @Override
  public java.lang.Boolean isChargeRollup()
  {
    // The cast assumes the ChargeRollup field holds a Boolean; any other stored type would throw
    // ClassCastException here.
    return (java.lang.Boolean)getFieldValue(CHARGEROLLUP_PROP.get());
  }

  @Override
  public void setChargeRollup(java.lang.Boolean value)
  {
    setFieldValue(CHARGEROLLUP_PROP.get(), value);
  }


  @Override
  public java.lang.Boolean isTAccountLazyLoaded()
  {
    return (java.lang.Boolean)getFieldValue(TACCOUNTLAZYLOADED_PROP.get());
  }

  @Override
  public void setTAccountLazyLoaded(java.lang.Boolean value)
  {
    setFieldValue(TACCOUNTLAZYLOADED_PROP.get(), value);
  }

}

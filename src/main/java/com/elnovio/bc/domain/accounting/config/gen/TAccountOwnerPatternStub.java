/*
 * Implements the TAccountOwnerPattern properties on an editable, retireable bean proxy, routing
 * each accessor through a static property reference from TAccountOwnerPatternStubI. The owner
 * string uses the ForCodegen field accessors. The TAccounts array is read whole with getFieldValue
 * and changed one element at a time with addArrayElement and removeArrayElement.
 */
package com.elnovio.bc.domain.accounting.config.gen;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

public abstract class TAccountOwnerPatternStub
  extends AbstractEditableRetireableBeanProxy
  implements TAccountOwnerPatternInternalStubI
{

  @Override
  public java.lang.String getTAccountOwner()
  {
    return (java.lang.String)getFieldValueForCodegen(TACCOUNTOWNER_PROP.get());
  }

  @Override
  public void setTAccountOwner(java.lang.String value)
  {
    setFieldValueForCodegen(TACCOUNTOWNER_PROP.get(), value);
  }


  @Override
  public gw.bc.accounting.config.entity.TAccountPattern[] getTAccounts()
  {
    return (gw.bc.accounting.config.entity.TAccountPattern[])(gw.bc.accounting.config.entity.TAccountPattern[])getFieldValue(TACCOUNTS_PROP.get());
  }

  @Override
  public void addToTAccounts(gw.bc.accounting.config.entity.TAccountPattern element)
  {
    // Changes go through single-element add and remove calls; the shown code has no setter that
    // replaces the whole array.
    addArrayElement(TACCOUNTS_PROP.get(), element);
  }

  @Override
  public void removeFromTAccounts(gw.bc.accounting.config.entity.TAccountPattern element)
  {
    removeArrayElement(TACCOUNTS_PROP.get(), element);
  }

}

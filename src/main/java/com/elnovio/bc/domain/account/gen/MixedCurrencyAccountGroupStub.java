/*
 * Implements the mixed-currency account group's own two properties on an editable, retireable bean
 * proxy. LoadCommandID and the MainAccount link are read and written through the property handles
 * in MixedCurrencyAccountGroupStubI.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.bc.account.entity.Account;
import gw.pl.persistence.core.Key;

public abstract class MixedCurrencyAccountGroupStub
    extends AbstractEditableRetireableBeanProxy
    implements MixedCurrencyAccountGroupInternalStubI      
{
  public java.lang.Long getLoadCommandID() 
  {
    return (java.lang.Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }
    
  public void setLoadCommandID(java.lang.Long value) 
  {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }
  


  

  public Account getMainAccount() 
  {
    return (Account) getFieldValue(MAINACCOUNT_PROP.get());
  }
    
  public void setMainAccount(Account value) 
  {
    setFieldValue(MAINACCOUNT_PROP.get(), value);
  }
  
  /**
   * Uses the same MAINACCOUNT_PROP slot as getMainAccount but reads it raw, so a Key comes back
   * instead of an Account. setMainAccountID writes a Key into that slot through the ordinary
   * setFieldValue.
   */
  public Key getMainAccountID()
  {
    return (Key) this.getRawFieldValue(MixedCurrencyAccountGroupStubI.MAINACCOUNT_PROP.get());
  }
  
  public void setMainAccountID(Key bean)
  {
    this.setFieldValue(MixedCurrencyAccountGroupStubI.MAINACCOUNT_PROP.get(), bean);
  }

}

/*
 * Implements the delinquency search view's accessors on top of AbstractKeyableBeanProxy, reading
 * and writing each property through the constants it inherits via
 * DelinquencySearchViewInternalStubI. Each of the three links (DelinquencyProcess, Account and
 * DelinquencyPlan) offers two views of one stored property. The entity getter casts the result of
 * getFieldValue, and the ID getter casts the result of getRawFieldValue to Key. A link's two
 * setters write the same property, one with an entity and one with a Key. String columns use the
 * ForCodegen read and write calls; the subtype, date and typekeys use the plain ones.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.bc.account.entity.Account;
import gw.bc.delinquency.entity.DelinquencyPlan;
import gw.bc.delinquency.entity.DelinquencyProcess;
import gw.bc.delinquency.typekey.DelinquencyEventName;
import gw.bc.delinquency.typekey.DelinquencyProcessStatus;
import gw.bc.search.view.typekey.DelinquencySearchView;
import gw.pl.persistence.core.Key;

import java.util.Date;

public abstract class DelinquencySearchViewStub extends AbstractKeyableBeanProxy
                                                    implements DelinquencySearchViewInternalStubI
{
  @Override
  public DelinquencySearchView getSubtype()
  {
    return (DelinquencySearchView) getFieldValue(SUBTYPE_PROP.get());
  }

  @Override
  public void setSubtype(DelinquencySearchView value)
  {
    setFieldValue(SUBTYPE_PROP.get(), value);
  }

  @Override
  public DelinquencyProcess getDelinquencyProcess()
  {
    return (DelinquencyProcess) getFieldValue(DELINQUENCYPROCESS_PROP.get());
  }

  @Override
  public void setDelinquencyProcess(DelinquencyProcess value)
  {
    setFieldValue(DELINQUENCYPROCESS_PROP.get(), value);
  }

  @Override
  public Key getDelinquencyProcessID()
  {
    // A null stored value passes the cast and comes back as null; a stored value that is not a Key
    // throws ClassCastException.
    return (Key)getRawFieldValue(DELINQUENCYPROCESS_PROP.get());
  }

  @Override
  public void setDelinquencyProcessID(Key value)
  {
    // Shares DELINQUENCYPROCESS_PROP with setDelinquencyProcess, so a Key written here replaces an
    // entity written there, and the reverse.
    setFieldValue( DELINQUENCYPROCESS_PROP.get(), value ); 
  }
  
  @Override
  public Account getAccount()
  {
    return (Account) getFieldValue(ACCOUNT_PROP.get());
  }

  @Override
  public void setAccount(Account value)
  {
    setFieldValue(ACCOUNT_PROP.get(), value);
  }

  @Override
  public Key getAccountID()
  {
    return (Key)getRawFieldValue(ACCOUNT_PROP.get());
  }

  @Override
  public void setAccountID(Key value)
  {
    setFieldValue( ACCOUNT_PROP.get(), value ); 
  }
  
  @Override
  public DelinquencyPlan getDelinquencyPlan()
  {
    return (DelinquencyPlan) getFieldValue(DELINQUENCYPLAN_PROP.get());
  }

  @Override
  public void setDelinquencyPlan(DelinquencyPlan value)
  {
    setFieldValue(DELINQUENCYPLAN_PROP.get(), value);
  }

  @Override
  public Key getDelinquencyPlanID()
  {
    return (Key)getRawFieldValue(DELINQUENCYPLAN_PROP.get());
  }

  @Override
  public void setDelinquencyPlanID(Key value)
  {
    setFieldValue( DELINQUENCYPLAN_PROP.get(), value ); 
  }
  
  @Override
  public Date getStartDate()
  {
    return (Date) getFieldValue(STARTDATE_PROP.get());
  }

  @Override
  public void setStartDate(Date value)
  {
    setFieldValue(STARTDATE_PROP.get(), value);
  }
  
  @Override
  public String getAccountNumber()
  {
    // AccountNumber is a separate string column read through the ForCodegen call; nothing in this
    // class derives it from the Account link.
    return (String) getFieldValueForCodegen(ACCOUNTNUMBER_PROP.get());
  }

  @Override
  public void setAccountNumber(String value)
  {
    setFieldValueForCodegen(ACCOUNTNUMBER_PROP.get(), value);
  }
  
  @Override
  public String getInsuredName()
  {
    return (String) getFieldValueForCodegen(INSUREDNAME_PROP.get());
  }

  @Override
  public void setInsuredName(String value)
  {
    setFieldValueForCodegen(INSUREDNAME_PROP.get(), value);
  }
  
  @Override
  public DelinquencyProcessStatus getStatus()
  {
    return (DelinquencyProcessStatus) getFieldValue(STATUS_PROP.get());
  }

  @Override
  public void setStatus(DelinquencyProcessStatus value)
  {
    setFieldValue(STATUS_PROP.get(), value);
  }
  
  @Override
  public DelinquencyEventName getCurrentEvent()
  {
    return (DelinquencyEventName) getFieldValue(CURRENTEVENT_PROP.get());
  }

  @Override
  public void setCurrentEvent(DelinquencyEventName value)
  {
    setFieldValue(CURRENTEVENT_PROP.get(), value);
  }
}

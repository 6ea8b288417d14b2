/*
 * Implements, as a versionable bean proxy, an entity that links a PremiumReportBI to a
 * PremiumReportDueDate. LoadCommandID and both links are stored through inherited property
 * references, and each link can be read and written as an entity or as a raw key that share one
 * property. Currency access and the SOAP pre-population hook keep no data here; each call fetches
 * the InCurrencySilo delegate from getEntityDelegate and forwards to it.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.bc.accounting.billinginstruction.entity.PremiumReportBI;
import gw.bc.accounting.billinginstruction.entity.PremiumReportDueDate;
import gw.bc.accounting.entity.InCurrencySilo;

public abstract class PremiumReportBIPremiumReportDueDateStub extends AbstractVersionableBeanProxy implements PremiumReportBIPremiumReportDueDateInternalStubI
{
  @Override
  public java.lang.Long getLoadCommandID()
  {
    return (java.lang.Long)this.getFieldValue(LOADCOMMANDID_PROP.get());
  }
  
  @Override
  public void setLoadCommandID(final java.lang.Long value)
  {
    this.setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }
  
  @Override
  public PremiumReportBI getPremiumReportBI()
  {
    return (PremiumReportBI)this.getFieldValue(PREMIUMREPORTBI_PROP.get());
  }
  
  @Override
  public void setPremiumReportBI(final PremiumReportBI value)
  {
    this.setFieldValue(PREMIUMREPORTBI_PROP.get(), value);
  }
  
  @Override
  public gw.pl.persistence.core.Key getPremiumReportBIID()
  {
    return (gw.pl.persistence.core.Key)this.getRawFieldValue(PREMIUMREPORTBI_PROP.get());
  }
  
  @Override
  public void setPremiumReportBIID(final gw.pl.persistence.core.Key value)
  {
    this.setFieldValue(PREMIUMREPORTBI_PROP.get(), value);
  }
  
  @Override
  public PremiumReportDueDate getPremiumReportDueDate()
  {
    return (PremiumReportDueDate)this.getFieldValue(PREMIUMREPORTDUEDATE_PROP.get());
  }
  
  @Override
  public void setPremiumReportDueDate(final PremiumReportDueDate value)
  {
    this.setFieldValue(PREMIUMREPORTDUEDATE_PROP.get(), value);
  }
  
  @Override
  public gw.pl.persistence.core.Key getPremiumReportDueDateID()
  {
    return (gw.pl.persistence.core.Key)this.getRawFieldValue(PREMIUMREPORTDUEDATE_PROP.get());
  }
  
  @Override
  public void setPremiumReportDueDateID(final gw.pl.persistence.core.Key value)
  {
    // Shares PREMIUMREPORTDUEDATE_PROP with setPremiumReportDueDate, so the later call decides the
    // stored link; the PremiumReportBI pair above works the same way.
    this.setFieldValue(PREMIUMREPORTDUEDATE_PROP.get(), value);
  }
  
  @Override
  public gw.pl.currency.typekey.Currency getCurrency()
  {
    // The delegate is looked up on every call, not cached, and cast to InCurrencySiloInternal, so
    // whatever getEntityDelegate returns for InCurrencySilo must implement that interface or a
    // ClassCastException is thrown.
    InCurrencySiloInternal d = (InCurrencySiloInternal)this.getEntityDelegate(InCurrencySilo.class);
    return d.getCurrency();
  }
  
  @Override
  public void setCurrency(final gw.pl.currency.typekey.Currency value)
  {
    InCurrencySiloInternal d = (InCurrencySiloInternal)this.getEntityDelegate(InCurrencySilo.class);
    d.setCurrency(value);
  }
  
  @Override
  public void beforeSOAPPopulate(final java.util.Map<gw.lang.reflect.IPropertyInfo, java.lang.Object> properties)
  {
    // Passes the property map on unchanged to the currency delegate; this class adds no
    // pre-population steps of its own.
    InCurrencySiloInternal d = (InCurrencySiloInternal)this.getEntityDelegate(InCurrencySilo.class);
    d.beforeSOAPPopulate(properties);
  }
}

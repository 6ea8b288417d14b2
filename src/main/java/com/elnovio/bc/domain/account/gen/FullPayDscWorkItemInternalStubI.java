/*
 * Adds internal-only accessors for FullPayDscWorkItem: a setter for its subtype, plus read and
 * write access to PolicyPeriodIDs. PolicyPeriodIDs is a single String field with no accessor on
 * the public interface.
 */
package com.elnovio.bc.domain.account.gen;

public interface FullPayDscWorkItemInternalStubI extends com.elnovio.bc.domain.account.gen.FullPayDscWorkItemStubI, com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal, com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal, com.elnovio.pl.domain.workqueue.impl.WorkItemInternal
{
  public void setSubtype( gw.bc.account.typekey.FullPayDscWorkItem value );

  public java.lang.String getPolicyPeriodIDs();

  public void setPolicyPeriodIDs( java.lang.String value );
}

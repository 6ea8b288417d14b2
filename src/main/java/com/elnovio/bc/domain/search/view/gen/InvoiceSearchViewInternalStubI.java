/*
 * Extends the public invoice view contract and KeyableBeanInternal with raw Key accessors for the
 * Invoice and Account links. InvoiceSearchViewStubI exposes those links only as entities.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

public interface InvoiceSearchViewInternalStubI extends InvoiceSearchViewStubI,           KeyableBeanInternal
{
  /* *************************************************************
   * PROPERTY ACCESS
   **************************************************************/
  public gw.pl.persistence.core.Key getInvoiceID();
  public void setInvoiceID(gw.pl.persistence.core.Key Invoice);

  public gw.pl.persistence.core.Key getAccountID();
  public void setAccountID(gw.pl.persistence.core.Key Account);
}

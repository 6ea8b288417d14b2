/*
 * Internal view of the PremiumReportBIPremiumReportDueDate entity that adds a LoadCommandID setter
 * and key-level accessors for its PremiumReportBI and PremiumReportDueDate links, merged with
 * internal currency-silo and versionable contracts.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

public interface PremiumReportBIPremiumReportDueDateInternalStubI extends PremiumReportBIPremiumReportDueDateStubI, InCurrencySiloInternal, VersionableInternal
{
  public void setLoadCommandID(final java.lang.Long value);
  
  public gw.pl.persistence.core.Key getPremiumReportBIID();
  
  public void setPremiumReportBIID(final gw.pl.persistence.core.Key value);
  
  public gw.pl.persistence.core.Key getPremiumReportDueDateID();
  
  public void setPremiumReportDueDateID(final gw.pl.persistence.core.Key value);
}

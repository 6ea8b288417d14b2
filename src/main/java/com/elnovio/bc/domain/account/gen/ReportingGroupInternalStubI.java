/*
 * Adds to the public reporting-group contract the internal silo and retire contracts, plus a
 * LoadCommandID setter that the public interface lacks.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

public interface ReportingGroupInternalStubI
  extends ReportingGroupStubI, NotInCurrencySiloInternal, RetireableInternal
{
  public void setLoadCommandID(Long value);

}

/*
 * Internal view of OrganizationSelection that adds raw Key access to its Organization link,
 * alongside the internal silo and versioning contracts.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.persistence.core.Key;

public interface OrganizationSelectionInternalStubI extends NotInCurrencySiloInternal, OrganizationSelectionStubI, VersionableInternal {
  public Key getOrganizationID();

  public void setOrganizationID(Key value);
}

/*
 * Adds the internal-only accessors for a policy-period contact role: the load command ID setter
 * and Key-level access to the PolicyPeriodContact link.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.pl.persistence.core.Key;

public interface PolPeriodContactRoleInternalStubI extends PolPeriodContactRoleStubI, NotInCurrencySiloInternal, RetireableInternal {

  void setLoadCommandID( Long value );

  Key getPolicyPeriodContactID();

  void setPolicyPeriodContactID( Key value );

}

/*
 * Adds Key-level accessors for the AgencyBillMoneyRcvd link to the agency money-received view,
 * alongside the internal keyable-bean contract.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.persistence.core.Key;

public interface AgencyMoneyReceivedSearchViewInternalStubI extends AgencyMoneyReceivedSearchViewStubI, KeyableBeanInternal
{
  Key getAgencyBillMoneyRcvdID();

  void setAgencyBillMoneyRcvdID(Key id);
}

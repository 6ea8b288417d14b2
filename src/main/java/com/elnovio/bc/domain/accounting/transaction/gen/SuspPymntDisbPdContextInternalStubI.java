/*
 * Adds the SuspPymtContextInternal contract to the SuspPymntDisbPdContextStubI view, along with
 * paired accessors for the Disbursement link, by entity and by Key, which
 * SuspPymntDisbPdContextStub implements.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.SuspPymtContextInternal;

import gw.bc.disbursement.entity.Disbursement;
import gw.pl.persistence.core.Key;

public interface SuspPymntDisbPdContextInternalStubI extends SuspPymntDisbPdContextStubI, SuspPymtContextInternal {
  Disbursement getDisbursement();

  void setDisbursement(Disbursement value);

  Key getDisbursementID();

  void setDisbursementID(Key value);
}

/*
 * Declares the internal accessors for the Disbursement link of a CollDisbPaidContext, merging its
 * public stub interface with CollateralContextInternal.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.CollateralContextInternal;

import gw.bc.disbursement.entity.Disbursement;
import gw.pl.persistence.core.Key;

@SuppressWarnings({"UnusedDeclaration", "deprecation", "unchecked", "rawtypes", "GosuUnusedJavaTypesInspection"})
public interface CollDisbPaidContextInternalStubI extends CollDisbPaidContextStubI, CollateralContextInternal {

  public Disbursement getDisbursement();

  public void setDisbursement(Disbursement value);

  // Gives the link's stored key rather than the Disbursement itself.
  public Key getDisbursementID();

  public void setDisbursementID(Key value);

}

/*
 * Implements the Disbursement link of a CollDisbPaidContext over CollateralContextImpl, sending
 * every accessor through DISBURSEMENT_PROP to the inherited field storage.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.CollateralContextImpl;

import gw.bc.disbursement.entity.Disbursement;
import gw.pl.persistence.core.Key;

@SuppressWarnings({"UnusedDeclaration", "deprecation", "RedundantCast", "unchecked", "rawtypes", "serial", "GosuUnusedJavaTypesInspection"})
public abstract class CollDisbPaidContextStub extends CollateralContextImpl implements CollDisbPaidContextInternalStubI {
  @Override
  public Disbursement getDisbursement() {
    return (Disbursement) getFieldValue(DISBURSEMENT_PROP.get());
  }

  @Override
  public void setDisbursement(Disbursement value) {
    setFieldValue(DISBURSEMENT_PROP.get(), value);
  }

  @Override
  public Key getDisbursementID() {
    // Raw field value: the Key of the link, not a loaded Disbursement.
    return (Key) getRawFieldValue(DISBURSEMENT_PROP.get());
  }

  @Override
  public void setDisbursementID(Key value) {
    // Writes the same property as setDisbursement, so the later call of the two wins.
    setFieldValue(DISBURSEMENT_PROP.get(), value);
  }
}

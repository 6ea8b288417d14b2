/*
 * Implements the SourceCollReq link of a CollReqTransferContext over CollReqContextImpl, so it
 * keeps the inherited context fields and adds this one; every accessor hands SOURCECOLLREQ_PROP to
 * the inherited field storage.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.CollReqContextImpl;

import gw.bc.account.entity.CollateralRequirement;
import gw.pl.persistence.core.Key;

@SuppressWarnings({"UnusedDeclaration", "deprecation", "RedundantCast", "unchecked", "rawtypes", "serial", "GosuUnusedJavaTypesInspection"})
public abstract class CollReqTransferContextStub extends CollReqContextImpl implements CollReqTransferContextInternalStubI {
  @Override
  public CollateralRequirement getSourceCollReq() {
    return (CollateralRequirement) getFieldValue(SOURCECOLLREQ_PROP.get());
  }

  @Override
  public void setSourceCollReq(CollateralRequirement value) {
    setFieldValue(SOURCECOLLREQ_PROP.get(), value);
  }

  @Override
  public Key getSourceCollReqID() {
    return (Key) getRawFieldValue(SOURCECOLLREQ_PROP.get());
  }

  @Override
  public void setSourceCollReqID(Key value) {
    // Writes the same property as setSourceCollReq, so the last setter called decides the link.
    setFieldValue(SOURCECOLLREQ_PROP.get(), value);
  }
}

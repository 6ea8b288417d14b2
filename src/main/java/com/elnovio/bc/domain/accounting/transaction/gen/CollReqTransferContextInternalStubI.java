/*
 * Declares internal accessors for the SourceCollReq link of a CollReqTransferContext, combining
 * its public stub interface with CollReqContextInternal.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.CollReqContextInternal;

import gw.bc.account.entity.CollateralRequirement;
import gw.pl.persistence.core.Key;

@SuppressWarnings({"UnusedDeclaration", "deprecation", "unchecked", "rawtypes", "GosuUnusedJavaTypesInspection"})
public interface CollReqTransferContextInternalStubI extends CollReqTransferContextStubI, CollReqContextInternal {

  public CollateralRequirement getSourceCollReq();

  public void setSourceCollReq(CollateralRequirement value);

  // Key form of the link, read without loading the source CollateralRequirement.
  public Key getSourceCollReqID();

  public void setSourceCollReqID(Key value);

}

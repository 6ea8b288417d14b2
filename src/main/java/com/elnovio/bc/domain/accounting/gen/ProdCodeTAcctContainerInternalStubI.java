/*
 * Adds write access to the ProducerCode link for internal T-account container code. Callers can
 * set the link by entity or by Key, and can read back the stored Key.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.TAccountContainerInternal;

import gw.bc.producer.entity.ProducerCode;
import gw.pl.persistence.core.Key;

@SuppressWarnings({"unchecked", "RedundantCast"})
public interface ProdCodeTAcctContainerInternalStubI extends
    ProdCodeTAcctContainerStubI,
    TAccountContainerInternal {
  public void setProducerCode(final ProducerCode value);

  public Key getProducerCodeID();

  public void setProducerCodeID(final Key value);
}

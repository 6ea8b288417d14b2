/*
 * Declares internal accessors for a policy transfer, layered on PolicyTransferStubI and the
 * internal currency-silo and retire contracts. They set the subtype and load command ID, read and
 * write the transferred flag, and read and write both producer code links as Keys.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.bc.account.typekey.PolicyTransfer;
import gw.pl.persistence.core.Key;

public interface PolicyTransferInternalStubI extends PolicyTransferStubI, InCurrencySiloInternal, RetireableInternal {
  void setSubtype(PolicyTransfer value);

  void setLoadCommandID(Long value);

  Boolean isTransferred();

  void setTransferred(Boolean value);

  Key getDestinationProducerCodeID();

  void setDestinationProducerCodeID(Key value);

  Key getSourceProducerCodeID();

  void setSourceProducerCodeID(Key value);
}

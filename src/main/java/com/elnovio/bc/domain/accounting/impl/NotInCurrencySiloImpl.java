/*
 * Adds no behaviour to the generated stub. Its only constructor passes the owning
 * NotInCurrencySilo straight to the stub.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.NotInCurrencySiloStub;

import gw.bc.accounting.entity.NotInCurrencySilo;

public class NotInCurrencySiloImpl extends NotInCurrencySiloStub implements NotInCurrencySiloInternal {
  public NotInCurrencySiloImpl(NotInCurrencySilo owner) {
    super(owner);
  }
}

/*
 * Widens HoldTypeEntryStubI with internal setters: the Hold link, as an entity or as a raw Key,
 * and setHoldType, which the public interface leaves read-only; HoldTypeEntryStub implements all
 * of them.
 */
package com.elnovio.bc.domain.troubleticket.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.bc.troubleticket.entity.Hold;
import gw.bc.troubleticket.typekey.HoldType;
import gw.pl.persistence.core.Key;

public interface HoldTypeEntryInternalStubI extends NotInCurrencySiloInternal, HoldTypeEntryStubI, RetireableInternal {

  public Hold getHold();

  public void setHold(  Hold _param);

  public Key getHoldID();

  public void setHoldID(  Key _param);

  public void setHoldType(  HoldType _param);

}

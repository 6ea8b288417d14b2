/*
 * Adds writers for the trouble-ticket link, by entity and by key, to the public Hold view and its
 * parents' internal views.
 */
package com.elnovio.bc.domain.troubleticket.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.bc.domain.assignment.impl.BCAssignableInternal;
import com.elnovio.pl.domain.assignment.impl.AssignableInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;

import gw.bc.troubleticket.entity.TroubleTicket;
import gw.pl.persistence.core.Key;

/**
 * Internal contract for Hold: the link to its trouble ticket can only be written here.
 */
public interface HoldInternalStubI extends NotInCurrencySiloInternal, BCAssignableInternal, HoldStubI, AssignableInternal, RetireableInternal, ValidatableInternal {
  public void setTroubleTicket(TroubleTicket value);

  /**
   * Returns the stored key, so callers can read the link without a TroubleTicket object.
   */
  public Key getTroubleTicketID();

  public void setTroubleTicketID(Key value);
}

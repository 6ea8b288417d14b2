/*
 * Widens the trouble ticket contract for internal callers with setters and raw-key access. It adds
 * stored copies of the title and ticket number, the closing user as a Key, and the Hold link as
 * both an entity and its Key.
 */
package com.elnovio.bc.domain.troubleticket.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.bc.domain.assignment.impl.BCAssignableInternal;
import com.elnovio.bc.domain.note.impl.NoteContainerInternal;
import com.elnovio.pl.domain.assignment.impl.AssignableInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;

import gw.bc.troubleticket.entity.Hold;
import gw.pl.persistence.core.Key;

public interface TroubleTicketInternalStubI extends NotInCurrencySiloInternal, BCAssignableInternal, NoteContainerInternal, TroubleTicketStubI, AssignableInternal, RetireableInternal, ValidatableInternal {
  /**
   * Title and number each have a separate Denorm pair, so callers changing one value may need to
   * keep its copy in step.
   */
  public String getTitleDenorm();

  public void setTitleDenorm(String title);

  public void setTroubleTicketNumber(String tt);

  public String getTroubleTicketNumberDenorm();

  public void setTroubleTicketNumberDenorm(String number);

  public Key getCloseUserID();

  public void setCloseUserID(Key id);

  /**
   * Only the setter for the Hold entity is added here; getHoldID and setHoldID give the Key form
   * of the same link.
   */
  void setHold(Hold value);

  Key getHoldID();
  void setHoldID(Key id);
}

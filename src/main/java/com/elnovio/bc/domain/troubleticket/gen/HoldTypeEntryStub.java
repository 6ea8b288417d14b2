/*
 * Implements the HoldTypeEntry accessors on the bean proxy's field storage, resolving each
 * property reference with get() before reading or writing that field. The Hold link is exposed two
 * ways: getHold casts the linked entity from getFieldValue, while getHoldID uses getRawFieldValue
 * to return the stored Key.
 */
package com.elnovio.bc.domain.troubleticket.gen;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.bc.troubleticket.entity.Hold;
import gw.bc.troubleticket.typekey.HoldType;
import gw.pl.persistence.core.Key;

import java.util.Date;

public abstract class HoldTypeEntryStub extends AbstractEditableRetireableBeanProxy implements HoldTypeEntryInternalStubI {

  /**
   * @return The troubleticket hold, to which this hold type entry belongs
   */
  public Hold getHold() {
    return (Hold) getFieldValue(HOLD_PROP.get());
  }

  public void setHold(Hold value) {
    setFieldValue(HOLD_PROP.get(), value);
  }

  public Key getHoldID() {
    return (Key) getRawFieldValue(HOLD_PROP.get());
  }

  /**
   * Writes the same HOLD_PROP field as setHold, so a Key and an entity land in one slot and the
   * later call wins.
   */
  public void setHoldID(Key value) {
    setFieldValue(HOLD_PROP.get(), value);
  }

  public HoldType getHoldType() {
    // HOLDTYPE_PROP is a typekey property, so the stored value is cast to the HoldType typekey.
    return (HoldType) getFieldValue(HOLDTYPE_PROP.get());
  }

  public void setHoldType(HoldType value) {
    setFieldValue(HOLDTYPE_PROP.get(), value);
  }

  /**
   * @return The associated date when the hold was/should be released
   */
  public Date getReleaseDate() {
    return (Date) getFieldValue(RELEASEDATE_PROP.get());
  }

  public void setReleaseDate(Date value) {
    setFieldValue(RELEASEDATE_PROP.get(), value);
  }


}

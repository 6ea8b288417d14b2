/*
 * Copies a date read from another bean's property onto a funds tracker's event date whenever
 * syncValue is called.
 */
package com.elnovio.bc.domain.fundstracking.impl;

import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.fundstracking.entity.FundsTracker;
import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;

import java.util.Date;

public class EventDateSyncer extends FieldSyncer {
  private Bean _dateSupplier;
  private IEntityPropertyInfo _dateProperty;

  public EventDateSyncer(FundsTracker fundsTracker, Bean dateSupplier, IEntityPropertyInfo dateProperty) {
    _fundsTracker = fundsTracker;
    _dateSupplier = dateSupplier;
    _dateProperty = dateProperty;
  }

  private Date eventDate() {
    // Reads the configured property from the supplier bean at sync time, so the latest value is
    // copied, including null.
    return (Date) _dateSupplier.getFieldValue(_dateProperty);
  }

  @Override
  public void syncValue() {
    InternalMethods.asFundsTrackerInternal(_fundsTracker).setEventDate(eventDate());
  }

}

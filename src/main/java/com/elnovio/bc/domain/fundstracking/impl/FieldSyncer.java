/*
 * Base for objects that push one value onto a funds tracker; subclasses set _fundsTracker and
 * implement syncValue.
 */
package com.elnovio.bc.domain.fundstracking.impl;

import com.google.common.base.Function;

import gw.bc.fundstracking.entity.FundsTracker;

public abstract class FieldSyncer {
  /**
   * Lets Guava collection transforms map a list of syncers to their trackers.
   */
  static final Function<FieldSyncer, FundsTracker> getFundsTracker = new Function<FieldSyncer, FundsTracker>() {
    public FundsTracker apply(FieldSyncer fieldSyncer) {
      return fieldSyncer._fundsTracker;
    }
  };

  protected FundsTracker _fundsTracker;

  public abstract void syncValue();
}

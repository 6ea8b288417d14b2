/*
 * Two-valued switch that tells whether only due items are taken, or billed items as well; each
 * constant answers isBilledAndDue.
 */
package com.elnovio.bc.domain.producer.agencybill;

import gw.bc.producer.agencybill.entity.AgencyBillPlan;

/**
 * Is the item due only, or is it also billed?
 */

public enum SnapshotParameter {
  DueOnly() {
    @Override
    public boolean isBilledAndDue() {
      return false;
    }
  },
  BilledAndDue() {
    @Override
    public boolean isBilledAndDue() {
      return true;
    }
  };

  abstract public boolean isBilledAndDue();

  /**
   * Plans that snapshot non-past-due items map to BilledAndDue, and all other plans map to
   * DueOnly.
   */
  public static SnapshotParameter getSnapshotParameterFor(AgencyBillPlan agencyBillPlan) {
    return (agencyBillPlan.isSnapshotNonPastDueItems()) ? BilledAndDue : DueOnly;
  }
}

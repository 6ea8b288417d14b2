/*
 * Makes commission payable once the current time reaches a date read from a configurable
 * PolicyPeriod property. The constructor validates that property. isPolicyCmsnPayable reads the
 * property reflectively from the policy commission's period. earnForItemCommission earns
 * date-based commission only for the items whose own policy commission passes that check, and it
 * skips the others without a callback.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.invoice.entity.ItemCommission;
import gw.entity.IColumnPropertyInfo;
import gw.lang.reflect.java.JavaTypes;

import java.util.Collection;
import java.util.Date;

class DateBasedPayableCalculator extends PayableCalculator {

  private final IColumnPropertyInfo _dateProperty;

  /**
   * Rejects a property that belongs to a type other than PolicyPeriod, or whose type is not
   * assignable to Date, so the Date cast below cannot fail on type.
   */
  public DateBasedPayableCalculator(IColumnPropertyInfo dateProperty) {
    if (!PolicyPeriod.TYPE.get().equals(dateProperty.getOwnersType())) {
      throw new IllegalArgumentException("dateProperty must exist on " + PolicyPeriod.TYPE.get() + "; " + dateProperty + " exists on " + dateProperty.getOwnersType());
    }
    if (!JavaTypes.DATE().isAssignableFrom(dateProperty.getFeatureType())) {
      throw new IllegalArgumentException("dateProperty must be of type " + JavaTypes.DATE() + "; " + dateProperty + " is of type " + dateProperty.getFeatureType());
    }
    _dateProperty = dateProperty;
  }

  public boolean isPolicyCmsnPayable(PolicyCommission policyCommission) {
    // Not before means now equal to or after the date, so commission is payable on the date
    // itself.
    return !DateTimeUtil.getNow().before((Date) _dateProperty.getAccessor().getValue(policyCommission.getPolicyPeriod()));
  }

  public void earnForItemCommission(Collection<ItemCommission> itemCommissions) {
    for (ItemCommission itemCommission : itemCommissions) {
      if (isPolicyCmsnPayable(itemCommission.getPolicyCommission())) {
        InternalMethods.asItemCommissionInternal(itemCommission).earnDateBasedCommission();
      }
    }
  }
}

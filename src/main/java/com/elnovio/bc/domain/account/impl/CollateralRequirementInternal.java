/*
 * Adds internal operations to the collateral requirement entity and holds shared Guava helpers for
 * picking and sorting requirements: predicates for segregated and for not-closed requirements,
 * usable with Iterables or Collections2 filtering, and an ordering by effective date.
 */
package com.elnovio.bc.domain.account.impl;

import com.google.common.base.Predicate;
import com.google.common.collect.Ordering;
import com.elnovio.bc.domain.account.gen.CollateralRequirementInternalStubI;

import gw.bc.account.entity.CollateralRequirement;
import gw.bc.account.typekey.ComplianceStatus;

public interface CollateralRequirementInternal extends CollateralRequirementInternalStubI, CollateralRequirement {
  public static final Predicate<CollateralRequirement> IS_SEGREGATED = new Predicate<CollateralRequirement>() {
    public boolean apply(CollateralRequirement collateralRequirement) {
      return collateralRequirement.isSegregated();
    }
  };
  public static final Predicate<CollateralRequirement> IS_NOT_CLOSED = new Predicate<CollateralRequirement>() {
    public boolean apply(CollateralRequirement collateralRequirement) {
      // Only the closed status fails; pending, compliant and not-compliant requirements all pass.
      return !collateralRequirement.getCompliance().equals(ComplianceStatus.TC_CLOSED.get());
    }
  };
  public static final Ordering<CollateralRequirement> ORDER_BY_EFFECTIVE_DATE = new Ordering<CollateralRequirement>() {
    @Override
    public int compare(CollateralRequirement collateralRequirement1, CollateralRequirement collateralRequirement2) {
      // Ascending, so the earliest effective date sorts first.
      return collateralRequirement1.getEffectiveDate().compareTo(collateralRequirement2.getEffectiveDate());
    }
  };

  /**
   * CollateralRequirementImpl copies the held cash into cash allocated, then marks compliant only
   * when it equals the required amount.
   */
  void fixComplianceForSegregatedRequirements();

  boolean hasHeldCharges();

  void updateChargeHeldDenormalizedField();
}

package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.api.path.PathsInternal;
import com.elnovio.bc.util.Bundles;

import gw.api.database.Relop;
import gw.api.path.Paths;
import gw.api.restriction.Restriction;
import gw.api.restriction.RestrictionBuilder;
import gw.bc.invoice.entity.InvoiceItem;
import gw.pl.persistence.core.Bundle;

import java.util.Set;

import javax.annotation.Nullable;

/**
 * Generates the restriction that determines which {@link gw.bc.invoice.entity.InvoiceItem InvoiceItem} can be targeted by the distribution.
 */
abstract class DistributionCriteria {

  protected Restriction<InvoiceItem> _restriction;

  /**
   * Creates the restriction that determines which {@link gw.bc.invoice.entity.InvoiceItem InvoiceItem} can be targeted by the distribution.
   * Only items that are not gross settled are eligible.
   */
  public void setRestriction(@Nullable RestrictionBuilder<InvoiceItem> restrictionBuilder) {
    // Null starts from an empty builder.
    if (restrictionBuilder == null) {
      restrictionBuilder = RestrictionBuilder.make(InvoiceItem.class);
    }
    // The not-gross-settled filter is always added, and a builder passed by the caller is mutated.
    restrictionBuilder.compare(Paths.make(PathsInternal.makePropertyReference(InvoiceItem.TYPE, InvoiceItem.GROSSSETTLED_PROP, Boolean.class)), Relop.Equals, false);
    // Subclass restrictions are added on top of the settled filter.
    addImplicitRestrictions(restrictionBuilder);
    _restriction = restrictionBuilder.create();
  }

  /**
   * Gets a set of eligible invoice items to target.
   */
  public Set<InvoiceItem> findEligibleInvoiceItemsToDistribute() {
    return Bundles.withBundle(getBundle()).forRestriction(InvoiceItem.TYPE, getOrCreateRestriction());
  }

  protected abstract void addImplicitRestrictions(RestrictionBuilder<InvoiceItem> builder);

  protected abstract Bundle getBundle();

  private Restriction<InvoiceItem> getOrCreateRestriction() {
    // Built lazily with defaults on first use. A later setRestriction call replaces it.
    if (_restriction == null) {
      setRestriction(null);
    }
    return _restriction;
  }

}

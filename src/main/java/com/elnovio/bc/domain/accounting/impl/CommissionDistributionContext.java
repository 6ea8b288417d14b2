/*
 * Fixed set of contexts for distributing item commissions. Each context pairs a predicate that
 * picks which item commissions take part with a flag saying whether an existing remainder is
 * recalculated. The predicates read state of the item commission and its invoice item: whether it
 * is new or active, whether it is a commission remainder, whether its amount changed, whether its
 * invoice is planned, and whether it has a rate override. Only the new-charge and
 * manual-item-change contexts leave existing remainders as they are.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.google.common.base.Predicate;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;

/**
 * Contexts in which item commissions are distributed, each selecting the item commissions to distribute
 * and whether an existing remainder is recalculated.
 */
public class CommissionDistributionContext {
  //creating a charge
  public static final CommissionDistributionContext TC_NEWCHARGE =
      new CommissionDistributionContext(new Predicate<ItemCommission>() {
        @Override
        public boolean apply(ItemCommission itemCommission) {
          return itemCommission.isNew();
        }
      }, false);
  //manual changes on items
  public static final CommissionDistributionContext TC_MANUALITEMCHANGES =
      new CommissionDistributionContext(new Predicate<ItemCommission>() {
        @Override
        public boolean apply(ItemCommission itemCommission) {
          // All three must hold: the commission is active, its invoice item is not the commission
          // remainder, and it is either new or its invoice item amount has changed.
          return InternalMethods.asItemCommissionInternal(itemCommission).isActive()
              && !itemCommission.getInvoiceItem().isCommissionRemainder()
              && (itemCommission.isNew() || itemCommission.getInvoiceItem().isFieldChanged(InvoiceItem.AMOUNT_PROP.get()));
        }
      }, false);
  //manual changes on commission rates
  public static final CommissionDistributionContext TC_COMMISSIONRATEOVERRIDE =
      new CommissionDistributionContext(new Predicate<ItemCommission>() {
        @Override
        public boolean apply(ItemCommission itemCommission) {
          return InternalMethods.asItemCommissionInternal(itemCommission).isActive();
        }
      }, true);
  //payment plan changes
  public static final CommissionDistributionContext TC_PAYMENTPLANCHANGE =
      new CommissionDistributionContext(new Predicate<ItemCommission>() {
        @Override
        public boolean apply(ItemCommission itemCommission) {
          // Selects every item commission, including inactive ones and the remainder item.
          return true;
        }
      }, true);
  //API: planned items without a commission rate override
  public static final CommissionDistributionContext TC_API_PLANNED =
      new CommissionDistributionContext(new Predicate<ItemCommission>() {
        @Override
        public boolean apply(ItemCommission itemCommission) {
          // Requires a planned invoice and no rate override, so commissions with overridden rates
          // are not redistributed here.
          return itemCommission.getInvoiceItem().getInvoice().isPlanned()
              && !InternalMethods.asItemCommissionInternal(itemCommission).hasCommissionRateOverride();
        }
      }, true);
  //API: all items without a commission rate override
  public static final CommissionDistributionContext TC_API_ALL =
      new CommissionDistributionContext(new Predicate<ItemCommission>() {
        @Override
        public boolean apply(ItemCommission itemCommission) {
          return !InternalMethods.asItemCommissionInternal(itemCommission).hasCommissionRateOverride();
        }
      }, true);
  /**
   * Not final, but no setters exist here, so a context keeps its predicate and flag after
   * construction.
   */
  private Predicate<ItemCommission> distributionPredicate;
  private boolean shouldRecalculateRemainder;

  /**
   * Public, so contexts beyond the named constants can be created; the predicate is stored as
   * given, without a null check.
   */
  public CommissionDistributionContext(Predicate<ItemCommission> predicate, boolean shouldRecalculateRemainder) {
    this.distributionPredicate = predicate;
    this.shouldRecalculateRemainder = shouldRecalculateRemainder;
  }

  public Predicate<ItemCommission> getDistributionPredicate() {
    return this.distributionPredicate;
  }

  public boolean shouldRecalculateExistingRemainder() {
    return this.shouldRecalculateRemainder;
  }
}

/*
 * Reads an agency bill cycle's promises, payments and money figures. Promises and payments are
 * found through their distribution items, whose invoice items sit on this cycle's statement
 * invoice. The search merges a database query with uncommitted beans in this cycle's bundle, so
 * unsaved work also counts. The active promise and the latest executed promise are picked from
 * that promise list. The four amount getters just delegate to the statement invoice.
 */
package com.elnovio.bc.domain.producer.agencybill.impl;

import com.google.common.base.Predicate;
import com.google.common.collect.Lists;
import com.elnovio.bc.domain.producer.agencybill.gen.AgencyBillCycleStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.Bundles;

import gw.api.database.InOperation;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.StatementInvoice;
import gw.bc.payment.entity.AgencyPaymentItem;
import gw.bc.producer.agencybill.entity.AgencyCyclePayment;
import gw.bc.producer.agencybill.entity.AgencyCyclePromise;
import gw.bc.producer.agencybill.entity.AgencyPromiseItem;
import gw.entity.ILinkPropertyInfo;
import gw.pl.currency.MonetaryAmount;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Implementation class for AgencyBillCycle entity.
 */
@SuppressWarnings("UnusedDeclaration")
public class AgencyBillCycleImpl extends AgencyBillCycleStub implements AgencyBillCycleInternal {

  /**
   * Returns null when no promise links to this cycle, or when none of them is active.
   */
  public AgencyCyclePromise getActivePromise() {
      AgencyCyclePromise [] agencyCyclePromises = getAgencyCyclePromises();
      if(agencyCyclePromises.length == 0) return null;

      // Throws IllegalStateException when two or more promises are active, so callers can count on
      // at most one.
      AgencyCyclePromise activePromise = getSingleActivePromise(agencyCyclePromises);

      // The found promise is added to this cycle's bundle, and that returned instance is what the
      // caller gets.
      if(activePromise != null) activePromise = (AgencyCyclePromise) this.getBundle().add(activePromise);
      return activePromise;
  }

  /**
   * Scans every promise rather than stopping at the first active one, so that a second active
   * promise is detected.
   */
  private AgencyCyclePromise getSingleActivePromise(AgencyCyclePromise[] agencyCyclePromises) {
      AgencyCyclePromise activePromise = null;
      for (AgencyCyclePromise promise : agencyCyclePromises) {
          if (promise.isActive()) {
              if (activePromise != null)
                  throw new IllegalStateException("There is more than one active promise for this cycle");
              activePromise = promise;
          }
      }
      return activePromise;
  }

  public AgencyCyclePromise getMostRecentExecutedPromise() {
    AgencyCyclePromise[] agencyCyclePromises = getAgencyCyclePromises();
    // The sort reorders the fresh array that getAgencyCyclePromises built, so no shared state is
    // changed.
    Arrays.sort(agencyCyclePromises, AgencyCyclePromiseInternal.DISTRIBUTED_DATE);
    // Walks backwards from the promise the comparator puts last, so the first executed one found
    // is the most recent. Promises that are not executed are skipped, and null is returned if none
    // qualifies.
    for ( int i = agencyCyclePromises.length -1; i>=0; i--) {
      if( agencyCyclePromises[i].isExecuted()) {
        AgencyCyclePromise mostRecentExecutedPromise = (AgencyCyclePromise) this.getBundle().add(agencyCyclePromises[i]);
        return mostRecentExecutedPromise;
      }
    }
    return null;
  }


  /**
   * Each amount getter needs a statement invoice on this cycle.
   */
  public MonetaryAmount getNetAmount() {
    return getStatementInvoice().getNetAmount();
  }

  public MonetaryAmount getActualPaidAmount() {
    return getStatementInvoice().getNetAmountPaidIncludingPayable();
  }

  public MonetaryAmount getNetAmountDue() {
    return getStatementInvoice().getNetAmountDue();
  }

  public MonetaryAmount getWrittenOffAmount() {
    return getStatementInvoice().getNetAmountWrittenOff();
  }

  @Override
  public AgencyCyclePromise[] getAgencyCyclePromises(){
    // The outer query selects promises whose ID appears as the active distribution of an
    // AgencyPromiseItem. That item's invoice item must belong to a statement invoice of this
    // cycle.
    Query<AgencyCyclePromise> query = new Query<AgencyCyclePromise>( AgencyCyclePromise.TYPE.get());
    Query<AgencyPromiseItem> distItemQuery = new Query<AgencyPromiseItem>( AgencyPromiseItem.TYPE.get());
    distItemQuery.join((ILinkPropertyInfo) AgencyPromiseItem.INVOICEITEM_PROP.get())
    .join((ILinkPropertyInfo) InvoiceItem.INVOICE_PROP.get())
    .cast(StatementInvoice.TYPE.get())
        .compare(StatementInvoice.AGENCYBILLCYCLE_PROP.get(), Relop.Equals, this);
    query.subselect(AgencyCyclePromise.ID_PROP.get(), InOperation.CompareIn, distItemQuery, AgencyPromiseItem.ACTIVEDIST_PROP.get());
    // Beans of this type already in the bundle are merged with the query rows. The predicate then
    // keeps only those with an item on this cycle, which covers promises not yet saved.
    final Iterable<AgencyCyclePromise> promises = Bundles.withBundleOf(this)
    .beansOfType(AgencyCyclePromise.TYPE)
    .combinedWith(query.select())
    .matching(new Predicate<AgencyCyclePromise>() {
      @Override
      public boolean apply(@Nullable AgencyCyclePromise agencyCyclePromise) {
        // A promise with no items fails the test. One matching item is enough to keep it.
        for (AgencyPromiseItem promiseItem : agencyCyclePromise.getAgencyPromiseItems()) {
          if (InternalMethods.asInvoiceItemInternal(promiseItem.getInvoiceItem()).getStatementInvoice().getAgencyBillCycle().equals(AgencyBillCycleImpl.this)) {
            return true;
          }
        }
        return false;
      }
    });
    ArrayList<AgencyCyclePromise> promisesList = Lists.newArrayList( promises );
    return promisesList.toArray( new AgencyCyclePromise[promisesList.size()] );
  }

  @Override
  public AgencyCyclePayment[] getAgencyCyclePayments(){
    // Same two-part lookup as for promises, but over AgencyCyclePayment and its AgencyPaymentItem
    // rows.
    Query<AgencyCyclePayment> query = new Query<AgencyCyclePayment>( AgencyCyclePayment.TYPE.get());
    Query<AgencyPaymentItem> paymentItemQuery = new Query<AgencyPaymentItem>( AgencyPaymentItem.TYPE.get());
    paymentItemQuery.join((ILinkPropertyInfo) AgencyPaymentItem.INVOICEITEM_PROP.get())
            .join((ILinkPropertyInfo) InvoiceItem.INVOICE_PROP.get())
            .cast(StatementInvoice.TYPE.get())
            .compare(StatementInvoice.AGENCYBILLCYCLE_PROP.get(), Relop.Equals, this);
    query.subselect(AgencyCyclePayment.ID_PROP.get(), InOperation.CompareIn, paymentItemQuery, AgencyPaymentItem.ACTIVEDIST_PROP.get());
    final Iterable<AgencyCyclePayment> payments = Bundles.withBundleOf(this)
            .beansOfType(AgencyCyclePayment.TYPE)
            .combinedWith(query.select())
            .matching(new Predicate<AgencyCyclePayment>() {
              @Override
              public boolean apply(@Nullable AgencyCyclePayment agencyCyclePayment) {
                for (AgencyPaymentItem paymentItem : agencyCyclePayment.getAgencyPaymentItems()) {
                  if (InternalMethods.asInvoiceItemInternal(paymentItem.getInvoiceItem()).getStatementInvoice().getAgencyBillCycle().equals(AgencyBillCycleImpl.this)) {
                    return true;
                  }
                }
                return false;
              }
            });
    List<AgencyCyclePayment> paymentsList = Lists.newArrayList( payments );
    return paymentsList.toArray( new AgencyCyclePayment[paymentsList.size()] );
  }
}

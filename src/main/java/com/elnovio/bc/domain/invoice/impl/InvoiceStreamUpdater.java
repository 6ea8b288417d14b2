/*
 * Rebuilds the invoices of a set of invoice streams that share one payer, configured through
 * chained builder methods and then run by execute(). forStreams must be called before execute,
 * since _streams stays null until then. A run takes every invoice matching the obsolete-invoice
 * predicate and collects its items. It can clear policy-period and charge overrides that point at
 * the streams, then removes those invoices and places the collected items again with an
 * InvoiceAssembler, earliest event date first. Afterwards it can remove streams left empty and
 * reassign the unapplied fund of policy-level streams.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.Bundles;

import gw.api.database.IQueryBeanResult;
import gw.api.database.Query;
import gw.api.domain.invoice.InvoiceAssembler;
import gw.api.domain.invoice.InvoicePayer;
import gw.api.domain.invoice.InvoicingOverridable;
import gw.api.web.invoice.InvoicingOverrider;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.InvoiceStream;
import gw.bc.invoice.typekey.InvoiceAssemblerContext;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Set;

public class InvoiceStreamUpdater {

  /**
   * Set by forStreams, which checks that every stream has the same payer; payerForPartition relies
   * on that when it reads the payer from one arbitrary stream.
   */
  private Set<InvoiceStream> _streams;
  private boolean _shouldRemoveEmptiedStreams;
  private boolean _allowItemsToMoveToAnotherStream;
  private boolean _shouldRemoveOverridesToStreams;
  private boolean _shouldUpdateUnappliedFunds;
  /**
   * By default every invoice on the streams counts as obsolete, so all of them are taken apart and
   * their items placed again.
   */
  private Predicate<Invoice> _isInvoiceObsolete = Predicates.alwaysTrue();

  public void execute() {
    // Returning here on an empty set also keeps streamIn from calling next() on an empty iterator,
    // which would throw NoSuchElementException.
    if (_streams.isEmpty()) {
      return;
    }
    // When items may move, all streams form one partition so the assembler can use any stream of
    // the shared payer; otherwise each stream is its own single-stream partition and its items go
    // back onto that same stream.
    if (_allowItemsToMoveToAnotherStream) {
      updateAllStreamsAtOnce();
    } else {
      updateOneStreamAtATime();
    }
  }

  private void updateAllStreamsAtOnce() {
    updateInvoiceStreams(_streams); // All streams at once
  }

  private void updateOneStreamAtATime() {
    for (InvoiceStream stream : _streams) {
      updateInvoiceStreams(ImmutableSet.of(stream));  // Single stream at a time
    }
  }

  /**
   * Updates the invoice streams and restricts any item movement to only the invoice streams in the stream set
   */
  private void updateInvoiceStreams(Set<InvoiceStream> streams) {
    // A Sets.filter view over a fresh HashSet, so the predicate is evaluated again each time the
    // set is iterated.
    Set<Invoice> obsoleteInvoices = getObsoleteInvoices(streams);

    // Items are read before removeInvoices runs, because that step detaches and cleans up the
    // invoices they come from.
    Set<InvoiceItem> itemsFromObsoleteInvoices = getInvoiceItems(obsoleteInvoices);
    removeOverridesTo(streams);

    removeInvoices(obsoleteInvoices);
    placeItemsOnInvoices(itemsFromObsoleteInvoices, streams); // Notice we use the given streams - to restrict move items to them

    // Emptiness is tested only after placement, so a stream counts as empty only if none of the
    // re-placed items landed on it.
    removeEmptyInvoiceStreams(streams);
    updateUnappliedFunds(streams);
  }

  private void removeEmptyInvoiceStreams(Set<InvoiceStream> potentiallyEmptiedStreams) {
    if (!_shouldRemoveEmptiedStreams) {
      return;
    }
    Iterable<InvoiceStream> emptyStreams = Iterables.filter(potentiallyEmptiedStreams, InvoiceStreamInternal.IS_EMPTY);
    for (InvoiceStream emptyStream : emptyStreams) {
      emptyStream.remove();
    }
  }

  private void updateUnappliedFunds(Set<InvoiceStream> streams) {
    if (!_shouldUpdateUnappliedFunds) {
      return;
    }
    for (InvoiceStream stream : streams) {
      // Only policy-level streams get a fund reassigned; other streams keep theirs.
      if (stream.isPolicyLevelStream()) {
        InternalMethods.asInvoiceStreamInternal(stream).setUnappliedFund(getRightUnappliedFundForPolicyLevelStream(stream));
      }
    }
  }

  private UnappliedFund getRightUnappliedFundForPolicyLevelStream(InvoiceStream stream) {
    // The payer is cast to Account, so a policy-level stream whose payer is not an Account fails
    // here with ClassCastException.
    Account account = (Account) stream.getInvoicePayer();
    // With designated unapplied funds, the fund for the stream's policy is fetched or created;
    // otherwise the account's default unapplied fund is used.
    return stream.getInvoicePayer().isPolicyLevelBillingWithDesignatedUnapplied() ?
        InternalMethods.asAccountInternal(account).getOrCreateDesignatedUnappliedFunds(stream.getPolicy()) : account.getDefaultUnappliedFund();
  }

  private void removeOverridesTo(Set<InvoiceStream> streams) {
    if (!_shouldRemoveOverridesToStreams){
      return;
    }
    // Collects both kinds of owner, policy periods and charges, whose overriding invoice stream is
    // one of the given streams.
    Iterable<?extends InvoicingOverridable> policyPeriods = getPolicyPeriodsWithOverridesTo(streams);
    Iterable<?extends InvoicingOverridable> charges = getChargesWithOverridesTo(streams);

    removeInvoiceStreamOverrides(policyPeriods);
    removeInvoiceStreamOverrides(charges);
  }

  private void removeInvoiceStreamOverrides(Iterable<? extends InvoicingOverridable> invoiceStreamOverridables) {
    for (InvoicingOverridable invoicingOverridable : invoiceStreamOverridables) {
      // An overrider carrying a null overriding stream clears the owner's stream override.
      invoicingOverridable.updateWith(new InvoicingOverrider().withOverridingInvoiceStream(null));
    }
  }

  private void placeItemsOnInvoices(Set<InvoiceItem> invoiceItems, Set<InvoiceStream> streams) {
    // The set has no order, so it is copied into a list and sorted ascending by event date; the
    // assembler then receives the earliest item first.
    ArrayList<InvoiceItem> invoiceItemsList = Lists.newArrayList(invoiceItems);
    Collections.sort(invoiceItemsList, new Comparator<InvoiceItem>() {
      @Override
      public int compare(InvoiceItem item1, InvoiceItem item2) {
        return item1.getEventDate().compareTo(item2.getEventDate());
      }
    });

    InvoiceAssembler assembler = InvoiceAssembler.place(invoiceItemsList).withContext(InvoiceAssemblerContext.TC_PAYERBILLINGSETTINGSCHANGE.get());
    if (_allowItemsToMoveToAnotherStream) {
      // Any stream gives the right payer, because forStreams checked that all streams share one.
      assembler.ontoInvoiceStreamsOf(payerForPartition(streams));
    } else {
      // This branch runs only from updateOneStreamAtATime, where the partition holds exactly one
      // stream, so that stream is the target.
      assembler.ontoInvoiceStream(streamForPartition(streams));
    }
  }

  private InvoiceStream streamForPartition(Set<InvoiceStream> partition) {
    return streamIn(partition);
  }

  private InvoicePayer payerForPartition(Set<InvoiceStream> streams) {
    return streamIn(streams).getInvoicePayer();
  }

  private InvoiceStream streamIn(Set<InvoiceStream> streams) {
    // Returns an arbitrary element in hash order; the caller must pass a non-empty set.
    return streams.iterator().next();
  }

  private void removeInvoices(Set<Invoice> invoices) {
    for (Invoice invoice : invoices) {
      // The invoice is detached from its stream before its own cleanup runs.
      InternalMethods.asInvoiceStreamInternal(invoice.getInvoiceStream()).removeFromInvoices(invoice);
      InternalMethods.asInvoiceInternal(invoice).cleanup();
    }
  }

  private Set<InvoiceItem> getInvoiceItems(Set<Invoice> invoices) {
    // A HashSet, so an item reached through more than one invoice is placed only once.
    Set<InvoiceItem> invoiceItems = Sets.newHashSet();
    for (Invoice invoice : invoices) {
      invoiceItems.addAll(Arrays.asList(invoice.getInvoiceItems()));
    }
    return invoiceItems;
  }

  private Set<Invoice> getObsoleteInvoices(Set<InvoiceStream> streams) {
    return Sets.filter(getInvoices(streams), _isInvoiceObsolete);
  }

  private Set<Invoice> getInvoices(Set<InvoiceStream> streams) {
    Set<Invoice> invoices = Sets.newHashSet();
    for (InvoiceStream invoiceStream : streams) {
      invoices.addAll(Arrays.asList(invoiceStream.getInvoices()));
    }
    return invoices;
  }

  public InvoiceStreamUpdater forStreams(Set<InvoiceStream> streams) {
   // The payer rule is checked only here; later changes to the caller's set are not checked again.
   Preconditions.checkArgument(hasSamePayer(streams), "InvoiceStreamUpdater.forStreams() requires that all provided streams have the same payer");
   this._streams = streams;
   return this;
  }

  private boolean hasSamePayer(Set<InvoiceStream> streams) {
    // An empty set passes, and execute later returns early for it.
    if (streams.isEmpty()) {
      return true;
    }
    final InvoicePayer invoicePayer = streamIn(streams).getInvoicePayer();
    return Iterables.all(streams, new Predicate<InvoiceStream>() {
      @Override
      public boolean apply(InvoiceStream stream) {
        return stream.getInvoicePayer().equals(invoicePayer);
      }
    });
  }

  public InvoiceStreamUpdater forStreams(InvoiceStream ... streams) {
    // Duplicate streams in the arguments collapse into one entry of the HashSet.
    return forStreams(Sets.newHashSet(streams));
  }

  public InvoiceStreamUpdater withObsoleteInvoiceCriteria(Predicate<Invoice> isInvoiceObsolete) {
    this._isInvoiceObsolete = isInvoiceObsolete;
    return this;
  }

  public InvoiceStreamUpdater removingEmptiedStreams() {
    this._shouldRemoveEmptiedStreams = true;
    return this;
  }

  public InvoiceStreamUpdater keepingEmptiedStreams() {
    this._shouldRemoveEmptiedStreams = false;
    return this;
  }

  public InvoiceStreamUpdater removingOverridesToStreams() {
    this._shouldRemoveOverridesToStreams = true;
    return this;
  }

  public InvoiceStreamUpdater keepingOverridesToStreams() {
    this._shouldRemoveOverridesToStreams = false;
    return this;
  }

  public InvoiceStreamUpdater allowingItemsToMoveToAnotherStream() {
    _allowItemsToMoveToAnotherStream = true;
    return this;
  }

  public InvoiceStreamUpdater keepingItemsInOriginalStream() {
    _allowItemsToMoveToAnotherStream = false;
    return this;
  }

  public InvoiceStreamUpdater allowingSwitchingUnappliedFunds() {
    _shouldUpdateUnappliedFunds = true;
    return this;
  }

  public InvoiceStreamUpdater keepingUnappliedFunds() {
    _shouldUpdateUnappliedFunds = false;
    return this;
  }

  private Iterable<PolicyPeriod> getPolicyPeriodsWithOverridesTo(Set<InvoiceStream> invoiceStreams) {
    if (invoiceStreams.isEmpty()){
      return Lists.newArrayList();
    }
    // The first stream's bundle serves for both the in-memory lookup and adding the results; an
    // empty set returns an empty list before this point.
    Bundle bundle = Iterables.getFirst(invoiceStreams, null).getBundle();
    // Beans of the type already in the bundle are merged with database rows whose overriding
    // stream is in the set, then filtered again with hasOverrideTo so that only beans whose
    // current override points at one of the streams are kept.
    Set<PolicyPeriod> matchingPolicyPeriods = Bundles.withBundle(bundle)
        .beansOfType(PolicyPeriod.TYPE)
        .combinedWith(policyPeriodsFromDatabaseWithOverrideTo(invoiceStreams))
        .matching(hasOverrideTo(invoiceStreams));
    // The matches are added to the bundle so that updateWith can change them and the changes are
    // committed with it.
    return Bundles.withBundle(bundle).add(matchingPolicyPeriods);
  }

  private IQueryBeanResult<Charge> chargesFromDatabaseWithOverrideTo(Iterable<InvoiceStream> invoiceStreams) {
    ArrayList<InvoiceStream> invoiceStreamList = Lists.newArrayList(invoiceStreams);
    // Uses an IN comparison on the charge's overriding invoice stream against the list of streams.
    return new Query<Charge>(Charge.TYPE.get())
        .compareIn(Charge.OVERRIDINGINVOICESTREAM_PROP.get(), invoiceStreamList).select();
  }

  private Iterable<Charge> getChargesWithOverridesTo(Set<InvoiceStream> invoiceStreams) {
    if (invoiceStreams.isEmpty()){
      return Lists.newArrayList();
    }
    Bundle bundle = Iterables.getFirst(invoiceStreams, null).getBundle();
    Set<Charge> matchingCharges = Bundles.withBundle(bundle)
        .beansOfType(Charge.TYPE)
        .combinedWith(chargesFromDatabaseWithOverrideTo(invoiceStreams))
        .matching(hasOverrideTo(invoiceStreams));
    return Bundles.withBundle(bundle).add(matchingCharges);
  }
  
  private IQueryBeanResult<PolicyPeriod> policyPeriodsFromDatabaseWithOverrideTo(Iterable<InvoiceStream> invoiceStreams) {
    ArrayList<InvoiceStream> invoiceStreamList = Lists.newArrayList(invoiceStreams);
    return new Query<PolicyPeriod>(PolicyPeriod.TYPE.get())
        .compareIn(PolicyPeriod.OVERRIDINGINVOICESTREAM_PROP.get(), invoiceStreamList).select();
  }

  private <T extends InvoicingOverridable> Predicate<T> hasOverrideTo(Iterable<InvoiceStream> invoiceStreams) {
    // The stream IDs are computed once, when the predicate is built, and beans are matched by Key
    // rather than by bean identity.
    final Set<Key> invoiceStreamIDs = idsOf(invoiceStreams);
    return new Predicate<T>() {
      @Override
      public boolean apply(T overrideOwner) {
        // A bean with no override never matches.
        return overrideOwner.getOverridingInvoiceStreamID() != null && invoiceStreamIDs.contains(overrideOwner.getOverridingInvoiceStreamID());
      }
    };
  }

  private Set<Key> idsOf(Iterable<InvoiceStream> invoiceStreams) {
    Set<Key> ids = Sets.newHashSet();
    for (InvoiceStream invoiceStream : invoiceStreams) {
      ids.add(invoiceStream.getID());
    }
    return ids;
  }

}

/*
 * Finds the funds-use tracker for a trackable, giving null when there is none. A persisted
 * trackable is looked up in the database by its ID value and use type, and the matching row is
 * loaded into the trackable's bundle. A new trackable, or a persisted one whose query finds no
 * row, is matched instead against uncommitted trackers in its bundle by the same ID and type.
 */
package com.elnovio.bc.domain.fundstracking.impl;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.bc.fundstracking.entity.FundsTracker;
import gw.bc.fundstracking.entity.FundsUseTracker;
import gw.pl.persistence.core.Key;

import java.util.Collection;

public class FundsUses {

  public static FundsUseTracker getFundsUseTracker(FundsUse trackable) {
    Key fundsUseInDatabase = getFundsUseTrackerInDatabase(trackable);

    return getFundsUseTracker(trackable, fundsUseInDatabase);
  }

  private static FundsUseTracker getFundsUseTracker(FundsUse trackable, Key fundsTrackerInDatabase) {
    if (fundsTrackerInDatabase != null) {
      return (FundsUseTracker) trackable.getBundle().loadBean(fundsTrackerInDatabase);
    } else {
      return getFundsUseTrackerInBundle(trackable);
    }
  }

  private static Key getFundsUseTrackerInDatabase(FundsUse originalTrackable) {
    if (originalTrackable.isNew()) {
      return null;
    }

    Query<FundsUseTracker> query = new QueryImpl(FundsUseTracker.TYPE.get(), true);
    TableObject fundsUseTracker = query.getPrimaryTableObject();

    fundsUseTracker.getRestriction().compareEquals(
        FundsUseTracker.TRACKABLEID_PROP.get(),
        originalTrackable.getID().getValue(),
        true);

    fundsUseTracker.getRestriction().compareEquals(
        FundsUseTracker.TRACKABLEUSETYPE_PROP.get(),
        originalTrackable.getFundsUseType(),
        true);

    // With a null default, getOnlyElement yields null when no row matches and throws
    // IllegalArgumentException when several trackers match.
    return (Key) Iterators.getOnlyElement(query.getProcessor().keyIterator(), null);
  }

  private static FundsUseTracker getFundsUseTrackerInBundle(final FundsUse originalTrackable) {
    Collection fundsTrackers = originalTrackable.getBundle()
        .getBeansByRootType(FundsTracker.TYPE.get().getRootType());

    // The bundle returns every bean of the tracker root type, so only the funds-use subtype is
    // kept.
    Iterable<FundsUseTracker> fundsUses = Iterables.filter(fundsTrackers, FundsUseTracker.class);

    fundsUses = Iterables.filter(fundsUses, new Predicate<FundsUseTracker>() {

      @Override
      public boolean apply(FundsUseTracker input) {
        return input.getTypeBeingTracked().equals(originalTrackable.getFundsUseType())
          && InternalMethods.asFundsUseTrackerInternal(input).getTrackableID().equals(originalTrackable.getID().getValue());
      }

    });

    // Again null when none match, and an exception when more than one does.
    return Iterables.getOnlyElement(fundsUses, null);
  }

}

/*
 * Finds the funds source tracker for a funds source, checking the database first and then the
 * beans in the source's own bundle. The database query matches on the source's ID value and source
 * type. A key it finds is loaded into the source's bundle, so the caller gets a tracker it can
 * edit alongside the source. The bundle search covers trackers created but not yet committed.
 */
package com.elnovio.bc.domain.fundstracking.impl;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.bc.fundstracking.entity.FundsSourceTracker;
import gw.bc.fundstracking.entity.FundsTracker;
import gw.pl.persistence.core.Key;

import java.util.Collection;

public class FundsSources {

	public static FundsSourceTracker getFundsSourceTracker(FundsSource trackable) {
		Key fundsSourceInDatabase = getFundsSourceTrackerInDatabase(trackable);
		return getFundsSourceTracker(trackable, fundsSourceInDatabase);
	}

	private static FundsSourceTracker getFundsSourceTracker(FundsSource trackable, Key fundsTrackerInDatabase) {
		// A null key means nothing was found in the database. It does not mean there is no
		// tracker, so the bundle is searched next.
		if (fundsTrackerInDatabase != null) {
			return (FundsSourceTracker) trackable.getBundle().loadBean(fundsTrackerInDatabase);
		} else {
			return getFundsSourceTrackerInBundle(trackable);
		}
	}

	private static Key getFundsSourceTrackerInDatabase(FundsSource originalTrackable) {
		// A new source cannot have a committed tracker, so the query is skipped.
		if (originalTrackable.isNew()) {
			return null;
		}
		Query<FundsSourceTracker> query = new QueryImpl<FundsSourceTracker>(FundsSourceTracker.TYPE.get(), true);
		TableObject fundsSourceTracker = query.getPrimaryTableObject();
		fundsSourceTracker.getRestriction().compareEquals(FundsSourceTracker.TRACKABLEID_PROP.get(), originalTrackable.getID().getValue(), true);
		fundsSourceTracker.getRestriction().compareEquals(FundsSourceTracker.TRACKABLESOURCETYPE_PROP.get(), originalTrackable.getFundsSourceType(), true);
		// Returns null when no row matches. It throws IllegalArgumentException if more than one
		// tracker matches the same ID and type.
		return Iterators.getOnlyElement(query.getProcessor().keyIterator(), null);
	}

	private static FundsSourceTracker getFundsSourceTrackerInBundle(final FundsSource originalTrackable) {
		// Fetches every bean of the FundsTracker root type in the bundle. It keeps only source
		// trackers whose tracked type and trackable ID both equal the source's.
		Collection fundsBases = originalTrackable.getBundle().getBeansByRootType(FundsTracker.TYPE.get().getRootType());
		Iterable<FundsSourceTracker> fundsSources = Iterables.filter(fundsBases, FundsSourceTracker.class);
		fundsSources = Iterables.filter(fundsSources, new Predicate<FundsSourceTracker>() {
			@Override
			public boolean apply(FundsSourceTracker fundsSourceTracker) {
				return fundsSourceTracker.getTypeBeingTracked().equals(originalTrackable.getFundsSourceType()) &&
					InternalMethods.asFundsSourceTrackerInternal(fundsSourceTracker).getTrackableID().equals(originalTrackable.getID().getValue());
			}
		});
		// As with the query, no match gives null and several matches throw.
		return Iterables.getOnlyElement(fundsSources, null);
	}

}

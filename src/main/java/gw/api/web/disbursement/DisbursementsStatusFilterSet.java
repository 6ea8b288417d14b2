/*
 * Supplies the status choices for filtering disbursement lists, each usable both in memory and as
 * a database query restriction. getFilterOptions returns the five static filters in display order,
 * with ALL first. Each filter other than ALL has two paths. applyFilter casts the object to
 * Disbursement and asks its internal view for a yes or no. filterQuery adds the matching
 * restrictions to the query's primary table and returns that same query. The two paths of one
 * filter should select the same disbursements, so a change to one status rule belongs in both.
 */
package gw.api.web.disbursement;

import com.elnovio.bc.domain.disbursement.impl.DisbursementImpl;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.system.filters.DisplayableQueryFilter;

import gw.bc.disbursement.entity.Disbursement;

public class DisbursementsStatusFilterSet {

  /**
   * A fresh array is built on each call, so callers may reorder or change it without affecting
   * later calls.
   */
  public BeanBasedQueryFilter[] getFilterOptions() {
    return new BeanBasedQueryFilter[] {
      ALL,
      OPEN_ONLY,
      ISSUED_ONLY,
      REJECTED_ONLY,
      REAPPLIED_ONLY,
    };
  }

  private static final BeanBasedQueryFilter OPEN_ONLY = new DisplayableQueryFilter(BCDisplayKeys.Java_DisbursementsStatusFilterSet_OpenOnly) {
    @Override
    public boolean applyFilter( Object o ) {
      // Any object that is not a Disbursement fails here with a ClassCastException, so callers
      // must pass only disbursement beans.
      return InternalMethods.asDisbursementInternal((Disbursement) o).applyAllOpenFilter();
    }

    @Override
    public Query filterQuery( Query query ) {
      // The restriction is added in place to the caller's query, which is then handed back rather
      // than copied.
      DisbursementImpl.addAllOpenFilterRestrictions(query.getPrimaryTableObject());
      return query;
    }
  };

  private static final BeanBasedQueryFilter ISSUED_ONLY = new DisplayableQueryFilter(BCDisplayKeys.Java_DisbursementsStatusFilterSet_IssuedOnly) {
    @Override
    public boolean applyFilter( Object o ) {
      return InternalMethods.asDisbursementInternal((Disbursement) o).applyIssuedOnlyFilter();
    }

    @Override
    public Query filterQuery( Query query ) {
      DisbursementImpl.addIssuedOnlyFilterRestrictions(query.getPrimaryTableObject());
      return query;
    }
  };

  private static final BeanBasedQueryFilter REJECTED_ONLY = new DisplayableQueryFilter(BCDisplayKeys.Java_DisbursementsStatusFilterSet_RejectedOnly) {
    @Override
    public boolean applyFilter( Object o ) {
      return InternalMethods.asDisbursementInternal((Disbursement) o).applyRejectedOnlyFilter();
    }

    @Override
    public Query filterQuery( Query query ) {
      DisbursementImpl.addRejectedOnlyFilterRestrictions(query.getPrimaryTableObject());
      return query;
    }
  };

  private static final BeanBasedQueryFilter REAPPLIED_ONLY = new DisplayableQueryFilter(BCDisplayKeys.Java_DisbursementsStatusFilterSet_ReappliedOnly) {
    @Override
    public boolean applyFilter( Object o ) {
      return InternalMethods.asDisbursementInternal((Disbursement) o).applyReappliedOnlyFilter();
    }

    @Override
    public Query filterQuery( Query query ) {
      DisbursementImpl.addReappliedOnlyFilterRestrictions(query.getPrimaryTableObject());
      return query;
    }
  };

  /**
   * Matches everything: applyFilter always answers true and filterQuery returns the query
   * untouched, so picking it removes any status restriction.
   */
  private static final BeanBasedQueryFilter ALL = new DisplayableQueryFilter(BCDisplayKeys.Java_DisbursementsStatusFilterSet_All) {
    @Override
    public boolean applyFilter( Object o ) {
      return true;
    }

    @Override
    public Query filterQuery( Query query ) {
      return query;
    }
  };
}

/*
 * Looks up the one active commission plan whose name matches a given name, optionally limited to a
 * producer tier, and turns "none found" or "several found" into errors the user can see. Both
 * public lookups share one private finder, which adds a tier restriction to the query only when a
 * tier is passed.
 */
package gw.api.web.plan.commission;

import com.elnovio.bc.domain.commission.impl.CommissionPlanInternal;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.commons.system.exception.MultipleMatchesException;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.database.IQueryBuilder;
import gw.api.filters.StandardQueryFilter;
import gw.bc.commission.entity.CommissionPlan;
import gw.bc.producer.typekey.ProducerTier;

public class CommissionPlanUtil {

  /**
   * A null name skips the lookup and returns null. Otherwise the result is never null, because
   * both no match and multiple matches throw a UserDisplayableException that carries the name.
   */
  public static CommissionPlan getActiveCommissionPlan( final String planName ) {
    CommissionPlan retVal = null;
    if( planName != null ) {
      try {
        retVal = findActiveCommissionPlan( planName, null );
      } catch( final MultipleMatchesException ME ) {
        throw new UserDisplayableException( BCDisplayKeys.Java_CommissionPlan_ActiveQuery_Error_MultiCommissionPlans, planName );
      }
      if( retVal == null ) {
        throw new UserDisplayableException( BCDisplayKeys.Java_CommissionPlan_ActiveQuery_Error_NoCommissionPlan, planName );
      }
    }
    return retVal;
  }

  /**
   * Both name and tier are required; if either is null, nothing is queried and null is returned.
   * The error messages use the tier-specific keys and include both the name and the tier.
   */
  public static CommissionPlan getActiveCommissionPlan( final String planName, final ProducerTier requiredTier ) {
    CommissionPlan retVal = null;
    if( (planName != null) && (requiredTier != null) ) {
      try {
        retVal = findActiveCommissionPlan( planName, requiredTier );
      } catch( final MultipleMatchesException ME ) {
        throw new UserDisplayableException( BCDisplayKeys.Java_CommissionPlan_ActiveTierQuery_Error_MultiCommissionPlans, planName, requiredTier );
      }
      if( retVal == null ) {
        throw new UserDisplayableException( BCDisplayKeys.Java_CommissionPlan_ActiveTierQuery_Error_NoCommissionPlan, planName, requiredTier );
      }
    }
    return retVal;
  }

  /**
   * A null tier leaves the query without a tier restriction, which is how the one-argument lookup
   * reuses this method. A MultipleMatchesException from the finder propagates to the callers,
   * which translate it.
   */
  private static CommissionPlan findActiveCommissionPlan( final String planName, final ProducerTier tier ) {
    return (CommissionPlan) CommissionPlan.finder.findActivePlanByMatchingName( CommissionPlan.TYPE.get(), planName, new StandardQueryFilter.QueryFilter() {
      @Override
      public void addRestrictionsToQuery( final IQueryBuilder queryBuilder ) {
        if( tier != null ) {
          CommissionPlanInternal.TIER_FILTER.addFilterRestrictions( queryBuilder.getOldTableObjectObject(), tier );
        }
      }
    } );
  }

  private CommissionPlanUtil() {
    // This is a utility class, which shouldn't be instantiated
  }
}

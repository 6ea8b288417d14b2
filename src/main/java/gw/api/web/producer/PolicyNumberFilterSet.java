/*
 * Builds the option list for a policy-number filter: the catch-all ALL first, then one filter per
 * distinct policy number found among the given commissions. Subclasses decide what filter a number
 * becomes.
 */
package gw.api.web.producer;

import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.system.filters.QueryBasedQueryFilter;

import gw.api.util.CoreFilters;
import gw.bc.account.entity.PolicyCommission;

import java.util.LinkedHashSet;

/**
 *  This filter set builds a set of filters by policy from a list of policy commissions.
 */
abstract class PolicyNumberFilterSet
{
  private final PolicyCommission[] _policyCommissions;

  public PolicyNumberFilterSet( PolicyCommission[] policyCommissions )
  {
    _policyCommissions = policyCommissions;
  }

  public BeanBasedQueryFilter[] getFilterOptions()
  {
    // The LinkedHashSet keeps first-seen order and drops filters that compare equal. For example,
    // commissions on policies A, B, A yield ALL, A, B, provided getFilter returns filters that are
    // equal by number.
    LinkedHashSet filterOptions = new LinkedHashSet();
    filterOptions.add( CoreFilters.ALL );
    for( int i = 0; i < _policyCommissions.length; i++ )
    {
      filterOptions.add( getFilter( _policyCommissions[i].getPolicyPeriod().getPolicyNumber() ) );
    }

    return ( BeanBasedQueryFilter[] ) filterOptions.toArray( new BeanBasedQueryFilter[filterOptions.size()] );
  }

  protected abstract QueryBasedQueryFilter getFilter( String policyNumber );

}

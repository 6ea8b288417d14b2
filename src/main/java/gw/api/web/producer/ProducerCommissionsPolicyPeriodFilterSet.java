/*
 * Loads a producer's policy periods once, at construction, sorted by the long policy number
 * column, and turns them into filter options: ALL first, then one filter per period in that order.
 * Each Filter matches producer transactions against one period. It compares the transaction's
 * period in memory and delegates query restrictions to ProducerTransactionImpl. The default
 * newPolicyPeriodFilter labels each filter with the period's display name, and subclasses may
 * override it.
 */
package gw.api.web.producer;

import com.elnovio.bc.domain.accounting.transaction.impl.ProducerTransactionImpl;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.system.filters.QueryBasedQueryFilter;

import gw.api.database.IQueryBeanResult;
import gw.api.util.CoreFilters;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.transaction.entity.ProducerTransaction;
import gw.bc.producer.entity.Producer;

import java.util.Iterator;

public class ProducerCommissionsPolicyPeriodFilterSet
{
  private final PolicyPeriod[] _policyPeriods;

  public ProducerCommissionsPolicyPeriodFilterSet(Producer producer)
  {
    IQueryBeanResult<PolicyPeriod> policyProducers = producer.getPolicyPeriods();
    // The sort must be added before iterating so that the array, and hence the option order,
    // follows the policy number.
    policyProducers.addAscendingSortColumn( "PolicyPeriod.PolicyNumberLong" );
    // The array is sized from getCount and filled in iteration order from index 0.
    _policyPeriods = new PolicyPeriod[policyProducers.getCount()];
    int index = 0;
    for (Iterator iter = policyProducers.iterator(); iter.hasNext();) {
      PolicyPeriod policyPeriod = (PolicyPeriod)iter.next();
      _policyPeriods[index] = policyPeriod;
      index++;
    }
  }

  public BeanBasedQueryFilter[] getFilterOptions()
  {
    // Option i holds period i-1; two periods give ALL, then the filter for period 0, then the
    // filter for period 1.
    BeanBasedQueryFilter[] filter = new BeanBasedQueryFilter[_policyPeriods.length + 1];

    filter[0] = CoreFilters.ALL;

    for (int i = 1; i <= _policyPeriods.length; i++)
    {
      filter[i] = newPolicyPeriodFilter( _policyPeriods[i-1] );
    }

    return filter;
  }

  /**
   * Called once per period on every getFilterOptions call. Filter does not override equals, so
   * options from separate calls differ by identity.
   */
  protected Filter newPolicyPeriodFilter( final PolicyPeriod policyPeriod )
  {
    return new Filter( policyPeriod )
    {
      public String toString()
      {
        return policyPeriod.getDisplayName();
      }
    };
  }

  public static abstract class Filter implements QueryBasedQueryFilter
  {
    private final PolicyPeriod _policyPeriod;

    public boolean applyFilter(Object obj)
    {
      // Calling equals on the stored period means a transaction with no period simply does not
      // match; the object must be a ProducerTransaction.
      return _policyPeriod.equals(( (ProducerTransaction) obj ).getPolicyPeriod());
    }

    public Query filterQuery(Query query)
    {
      ProducerTransactionImpl.addPolicyPeriodFilterRestrictions(query.getPrimaryTableObject(),
                                                                _policyPeriod);
      return query;
    }

    protected Filter(final PolicyPeriod policyPeriod)
    {
      _policyPeriod=policyPeriod;
    }
  }
}

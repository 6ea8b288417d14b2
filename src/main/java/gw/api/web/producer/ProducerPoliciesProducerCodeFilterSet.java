/*
 * Builds producer-code filter options for a producer's policy commissions: ALL first, then one
 * filter per producer code. The codes are read from the producer on each getFilterOptions call
 * rather than cached at construction. Each filter keeps commissions whose producer code equals the
 * chosen code, both in memory and as a restriction on the commission table.
 */
package gw.api.web.producer;

import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.system.filters.QueryBasedQueryFilter;

import gw.api.util.CoreFilters;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCode;

import java.util.ArrayList;

public class ProducerPoliciesProducerCodeFilterSet
{
  private final Producer _producer;

  public ProducerPoliciesProducerCodeFilterSet(Producer producer)
  {
    _producer=producer;
  }

  public BeanBasedQueryFilter[] getFilterOptions()
  {
    // An ArrayList keeps every code in the producer's order without removing duplicates, and
    // ProducerCodeFilter does not override equals.
    ArrayList filterOptions = new ArrayList();
    filterOptions.add( CoreFilters.ALL );
    ProducerCode[] producerCodes = _producer.getProducerCodes();
    for (int i=0; i<producerCodes.length; i++)
    {
      ProducerCode producerCode = producerCodes[i];
      filterOptions.add( new ProducerCodeFilter( producerCode ) );
    }

    return ( BeanBasedQueryFilter[] ) filterOptions.toArray( new BeanBasedQueryFilter[filterOptions.size()] );
  }

  private static class ProducerCodeFilter implements QueryBasedQueryFilter
  {
    private final ProducerCode _producerCode;

    public ProducerCodeFilter(ProducerCode producerCode)
    {
      _producerCode = producerCode;
    }

    public boolean applyFilter(Object obj)
    {
      // The object must be a PolicyCommission; a commission with a null producer code throws here
      // rather than failing to match.
      return ((PolicyCommission) obj).getProducerCode().equals(_producerCode);
    }

    public Query filterQuery(Query query)
    {
      query.getPrimaryTableObject().getRestriction().compareEquals( PolicyCommission.PRODUCERCODE_PROP.get(), _producerCode, true );
      return query;
    }

    public String toString()
    {
      return _producerCode.getCode();
    }
  }
}

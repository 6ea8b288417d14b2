/*
 * Turns a fixed array of producer codes into filter options for producer transactions: ALL first,
 * then one filter per code in array order. Subclasses choose how each filter is created and
 * labelled. Each Filter matches a transaction against one code, comparing the transaction's
 * producer code in memory and delegating query restrictions to ProducerTransactionImpl.
 */
package gw.api.web.producer;

import com.elnovio.bc.domain.accounting.transaction.impl.ProducerTransactionImpl;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.system.filters.QueryBasedQueryFilter;

import gw.api.util.CoreFilters;
import gw.bc.producer.entity.ProducerCode;

/**
 *  This filter set builds a set of filters by producer code from a list of producer codes.
 *
 *  @see gw.api.web.producer.ProducerCommissionsProducerCodeFilterSet
 */
public abstract class ProducerTransactionsProducerCodeFilterSet
{
  private final ProducerCode[] _producerCodes;

  protected ProducerTransactionsProducerCodeFilterSet(ProducerCode[] producerCodes)
  {
    _producerCodes = producerCodes;
  }

  public BeanBasedQueryFilter[] getFilterOptions()
  {
    // One extra slot holds ALL. Codes [A, B] give ALL, then A, then B; an empty array gives only
    // ALL.
    BeanBasedQueryFilter[] filter = new BeanBasedQueryFilter[ _producerCodes.length + 1];

    filter[0] = CoreFilters.ALL;

    for (int i = 1; i <= _producerCodes.length; i++)
    {
      filter[i] = newProducerCodeFilter( _producerCodes[i-1] );
    }

    return filter;
  }

  /**
   * Called once per code on every getFilterOptions call, so each call yields fresh filter
   * instances.
   */
  protected abstract Filter newProducerCodeFilter( final ProducerCode producerCode );

  public static abstract class Filter implements QueryBasedQueryFilter
  {
    private final ProducerCode _producerCode;

    public boolean applyFilter(Object obj)
    {
      // The object must be a ProducerTransactionImpl, not merely the entity interface. Calling
      // equals on the stored code means a transaction without a code does not match.
      return _producerCode.equals(( (ProducerTransactionImpl) obj ).getProducerCode());
    }

    public Query filterQuery(Query query)
    {
      ProducerTransactionImpl.addProducerCodeFilterRestrictions(query.getPrimaryTableObject(),
                                                                _producerCode);
      return query;
    }

    protected Filter(ProducerCode producerCode)
    {
      _producerCode = producerCode;
    }
  }
}

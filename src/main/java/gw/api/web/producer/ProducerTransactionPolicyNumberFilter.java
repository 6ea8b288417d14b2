/*
 * Restricts producer transactions to those tied to a policy period with a given policy number. In
 * memory it reads the transaction's period directly. In a query it walks from the transaction
 * table through ProducerContext and PolicyCommission to PolicyPeriod before comparing the number.
 * Equality, hashing and display rest on the number alone, so the number must not be null.
 */
package gw.api.web.producer;

import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.filters.QueryBasedQueryFilter;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.accounting.transaction.entity.ProducerTransaction;
import gw.entity.ILinkPropertyInfo;

class ProducerTransactionPolicyNumberFilter implements QueryBasedQueryFilter
{
  private final String _policyNumber;

  public ProducerTransactionPolicyNumberFilter(String policyNumber)
  {
    _policyNumber = policyNumber;
  }

  public boolean applyFilter(Object obj)
  {
    // The object must be a ProducerTransaction, and its period's number must not be null or this
    // throws.
    return ((ProducerTransaction) obj).getPolicyPeriod().getPolicyNumber().equals(_policyNumber);
  }


  public Query filterQuery(Query query)
  {
    // The link runs from ProducerContext to the transaction, so this joins in reverse through a
    // subquery. The next two joins then follow forward links through the commission to the period.
    TableObject producerContext = query.getPrimaryTableObject().getRestriction().reverseJoinThroughSubquery( ProducerContext.TRANSACTION_PROP.get() );
    TableObject policyCommission = producerContext.join((ILinkPropertyInfo) ProducerContext.POLICYCOMMISSION_PROP.get());
    TableObject policyPeriod = policyCommission.join((ILinkPropertyInfo) PolicyCommission.POLICYPERIOD_PROP.get());
    // The number comparison sits on the last table in the chain, the policy period.
    policyPeriod.getRestriction().compareEquals(PolicyPeriod.POLICYNUMBER_PROP.get(), _policyNumber, true);
    return query;
  }

  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ProducerTransactionPolicyNumberFilter that = (ProducerTransactionPolicyNumberFilter) o;
    return _policyNumber.equals(that._policyNumber);

  }

  public int hashCode()
  {
    return _policyNumber.hashCode();
  }

  public String toString()
  {
    return _policyNumber;
  }
}

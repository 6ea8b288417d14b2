/*
 * Restricts policy commissions to those whose policy period carries a given policy number. In
 * memory, applyFilter reads the number through the commission's policy period. In a query,
 * filterQuery joins the commission table to its policy period and adds an equality restriction
 * there. Equality, hashing and display text all rest on the number alone, so two filters for the
 * same number count as duplicates in a set.
 */
package gw.api.web.producer;

import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.filters.QueryBasedQueryFilter;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.entity.ILinkPropertyInfo;

public class PolicyCommissionPolicyNumberFilter implements QueryBasedQueryFilter
{
  private final String _policyNumber;

  public PolicyCommissionPolicyNumberFilter(String policyNumber)
  {
    _policyNumber = policyNumber;
  }

  public boolean applyFilter(Object obj)
  {
    // The object must be a PolicyCommission or the cast throws; a period with a null policy number
    // throws here rather than failing to match.
    return ((PolicyCommission) obj).getPolicyPeriod().getPolicyNumber().equals(_policyNumber);
  }

  public Query filterQuery(Query query)
  {
    // The restriction goes on the joined policy period table, not the commission table, because
    // the number lives on the period.
    TableObject policyPeriodTable = query.getPrimaryTableObject().join((ILinkPropertyInfo) PolicyCommission.POLICYPERIOD_PROP.get());
    policyPeriodTable.getRestriction().compareEquals(PolicyPeriod.POLICYNUMBER_PROP.get(), _policyNumber, true);
    return query;
  }

  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    PolicyCommissionPolicyNumberFilter that = (PolicyCommissionPolicyNumberFilter) o;
    // The number must not be null, since equals, hashCode and toString all dereference it and the
    // constructor does not check.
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

/*
 * Offers in-memory filters that split policy history entries by the status of their policy period.
 * CurrentTerm and PreviousTerms are exact complements: a period whose status is TC_EXPIRED counts
 * as previous, and any other status, including null, counts as current. Every entry therefore
 * passes exactly one of the two, and All passes everything. These filters implement only
 * applyFilter and add no query restrictions.
 */
package gw.api.web.history;

import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.system.locale.DisplayKey;

import gw.bc.account.typekey.PolicyPeriodStatus;
import gw.bc.history.entity.PolicyHistory;

public class PolicyHistoriesFilters {
  public BeanBasedQueryFilter[] getFilterOptions() {
    return FILTERS;
  }
  
  private static final BeanBasedQueryFilter[] FILTERS = new BeanBasedQueryFilter[] {
    new All(),
    new CurrentTerm(),
    new PreviousTerms(),  
  };
  
  private abstract static class PolicyHistoriesFilter implements BeanBasedQueryFilter {
    private DisplayKey _label;
    
    public PolicyHistoriesFilter(DisplayKey label) {
      _label = label;
    }

    @Override
    public String toString() {
      return _label.localize();
    }
  }

  public static class All extends PolicyHistoriesFilter {
    public All() {
      super(BCDisplayKeys.Java_PolicyHistoriesFilters_All);
    }

    public boolean applyFilter(Object o) {
      return true;
    }
  }

  public static class CurrentTerm extends PolicyHistoriesFilter {
    public CurrentTerm() {
      super(BCDisplayKeys.Java_PolicyHistoriesFilters_CurrentTerm);
    }

    public boolean applyFilter(Object o) {
      PolicyHistory policyHistory = (PolicyHistory) o;
      // The null check comes first, so a period with no status is treated as current instead of
      // failing on equals.
      return policyHistory.getPolicyPeriod().getStatus() == null || !policyHistory.getPolicyPeriod().getStatus().equals(PolicyPeriodStatus.TC_EXPIRED.get());
    }
  }

  public static class PreviousTerms extends PolicyHistoriesFilter {
    public PreviousTerms() {
      super(BCDisplayKeys.Java_PolicyHistoriesFilters_PreviousTerms);
    }

    public boolean applyFilter(Object o) {
      PolicyHistory policyHistory = (PolicyHistory) o;
      // Requires a non-null status equal to TC_EXPIRED, which is the exact negation of the
      // CurrentTerm test.
      return policyHistory.getPolicyPeriod().getStatus() != null && policyHistory.getPolicyPeriod().getStatus().equals(PolicyPeriodStatus.TC_EXPIRED.get());
    }
  }
}

/*
 * Three in-memory delinquency process filters for search screens: all, active only and inactive
 * only. Each subclasses a private base that holds a display label and returns it localized from
 * toString. Each subclass implements only applyFilter, which decides from the bean alone.
 */
package gw.api.web.delinquency;

import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.system.locale.DisplayKey;

import gw.bc.delinquency.entity.DelinquencyProcess;

/**
 * Delinquency search filters
 */
public class DelinquencyProcessFilters {
  
  /**
   * Returns the shared static array, not a copy, so writes into it affect every caller.
   */
  public BeanBasedQueryFilter[] getFilterOptions() {
    return FILTERS;
  }

  private static final BeanBasedQueryFilter[] FILTERS = new BeanBasedQueryFilter[] {
      new All(),
      new Active(),
      new Inactive()
  };

  private static abstract class DelinquencyProcessFilter implements BeanBasedQueryFilter {
    private DisplayKey _label;
    
    public DelinquencyProcessFilter(DisplayKey label) {
      _label = label;
    }
    
    @Override
    public String toString() {
      // Localizes on every call rather than storing the text once.
      return _label.localize();
    }
  }

  public static class All extends DelinquencyProcessFilter {
    public All() {
      super(BCDisplayKeys.Java_DelinquencyProcessFilters_All);
    }

    /**
     * Accepts every bean, null included, since the bean is never read.
     */
    public boolean applyFilter(Object bean) {
      return true;
    }
  }

  public static class Active extends DelinquencyProcessFilter {
    public Active() {
      super(BCDisplayKeys.Java_DelinquencyProcessFilters_Active);
    }

    public boolean applyFilter(Object bean) {
      // Throws ClassCastException for a bean that is not a process and NullPointerException for
      // null.
      DelinquencyProcess delinquencyProcess = (DelinquencyProcess) bean;
      return delinquencyProcess.isActive();
    }
  }

  public static class Inactive extends DelinquencyProcessFilter {
    public Inactive() {
      super(BCDisplayKeys.Java_DelinquencyProcessFilters_Inactive);
    }

    public boolean applyFilter(Object bean) {
      DelinquencyProcess delinquencyProcess = (DelinquencyProcess) bean;
      // Exact complement of Active: for any process bean, exactly one of the two filters returns
      // true.
      return !delinquencyProcess.isActive();
    }
  }
}

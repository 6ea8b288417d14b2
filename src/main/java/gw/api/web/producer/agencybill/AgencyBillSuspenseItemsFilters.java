/*
 * Offers six shared filters for listing suspense distribution items in the agency-bill UI. Each
 * filter is labelled by a display key and decides by the item's state flags. The static instances
 * are shared by every holder object. The filters overlap: Saved matches anything not executed,
 * while Executed excludes released, reversed and promise-applied items, so those items appear only
 * under Released, Reversed or Applied.
 */
package gw.api.web.producer.agencybill;

import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.system.locale.DisplayKey;

import gw.bc.payment.entity.BaseSuspDistItem;

public class AgencyBillSuspenseItemsFilters {

  private static AgencyBillSuspenseItemsFilters.All all = new AgencyBillSuspenseItemsFilters.All();
  private static AgencyBillSuspenseItemsFilters.Executed executed = new AgencyBillSuspenseItemsFilters.Executed();
  private static AgencyBillSuspenseItemsFilters.Reversed reversed = new AgencyBillSuspenseItemsFilters.Reversed();
  private static AgencyBillSuspenseItemsFilters.Released released = new AgencyBillSuspenseItemsFilters.Released();
  private static AgencyBillSuspenseItemsFilters.Saved saved = new AgencyBillSuspenseItemsFilters.Saved();
  private static AgencyBillSuspenseItemsFilters.Applied applied = new AgencyBillSuspenseItemsFilters.Applied();

  /**
   * The array order is the order in which the options are offered.
   */
  private static final BeanBasedQueryFilter[] FILTERS = new BeanBasedQueryFilter[]{
          all, executed, reversed, released, saved, applied
  };

  public BeanBasedQueryFilter[] getFilterOptions() {
    // Returns the shared static array itself, so changes a caller makes to it are seen everywhere.
    return FILTERS;
  }

  public All getAll() {
    return all;
  }

  public Reversed getReversed() {
    return reversed;
  }

  public Executed getExecuted() {
    return executed;
  }

  public Released getReleased() {
    return released;
  }

  public Saved getSaved() {
    return saved;
  }

  public Applied getApplied() {
    return applied;
  }

  private static abstract class AgencyBillSuspenseItemFilter implements BeanBasedQueryFilter {

    /**
     * Localized on each toString call, so the label follows the locale in effect when it is
     * displayed.
     */
    private DisplayKey _label;

    public AgencyBillSuspenseItemFilter(DisplayKey label) {
      _label = label;
    }

    @Override
    public String toString() {
      return _label.localize();
    }
  }

  public static class All extends AgencyBillSuspenseItemFilter {
    public All() {
      super(BCDisplayKeys.Java_AgencyBillSuspenseItemFilterSet_All);
    }

    /**
     * Accepts any object, including null, without casting.
     */
    public boolean applyFilter(Object obj) {
      return true;
    }
  }

  public static class Executed extends AgencyBillSuspenseItemFilter {
    public Executed() {
      super(BCDisplayKeys.Java_AgencyBillSuspenseItemFilterSet_Executed);
    }

    public boolean applyFilter(Object obj) {
      // Non-suspense objects cause a ClassCastException here, and null causes a
      // NullPointerException on the next line.
      BaseSuspDistItem suspenseItem = (BaseSuspDistItem) obj;
      // For example, an item that is executed and reversed fails here but passes Reversed.
      return suspenseItem.isExecuted() && !suspenseItem.isReleased() && !suspenseItem.isReversed() && !suspenseItem.isPromiseApplied();
    }
  }

  public static class Reversed extends AgencyBillSuspenseItemFilter {
    public Reversed() {
      super(BCDisplayKeys.Java_AgencyBillSuspenseItemFilterSet_Reversed);
    }

    public boolean applyFilter(Object obj) {
      BaseSuspDistItem suspenseItem = (BaseSuspDistItem) obj;
      return suspenseItem.isReversed();
    }
  }

  public static class Released extends AgencyBillSuspenseItemFilter {
    public Released() {
      super(BCDisplayKeys.Java_AgencyBillSuspenseItemFilterSet_Released);
    }

    public boolean applyFilter(Object obj) {
      BaseSuspDistItem suspenseItem = (BaseSuspDistItem) obj;
      return suspenseItem.isReleased();
    }
  }

  public static class Saved extends AgencyBillSuspenseItemFilter {
    public Saved() {
      super(BCDisplayKeys.Java_AgencyBillSuspenseItemFilterSet_Saved);
    }

    public boolean applyFilter(Object obj) {
      BaseSuspDistItem suspenseItem = (BaseSuspDistItem) obj;
      // Any unexecuted item counts as saved, whatever its other flags.
      return !suspenseItem.isExecuted();
    }
  }

  public static class Applied extends AgencyBillSuspenseItemFilter {
    public Applied() {
      super(BCDisplayKeys.Java_AgencyBillSuspenseItemFilterSet_Applied);
    }

    public boolean applyFilter(Object obj) {
      BaseSuspDistItem suspenseItem = (BaseSuspDistItem) obj;
      return suspenseItem.isPromiseApplied();
    }
  }

}

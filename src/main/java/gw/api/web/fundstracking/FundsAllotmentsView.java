/*
 * Turns a funds tracker's allotments into a list of display rows, built once in the constructor
 * and returned as an array on request.
 */
package gw.api.web.fundstracking;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.fundstracking.entity.FundsAllotment;
import gw.bc.fundstracking.entity.FundsTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FundsAllotmentsView {
  private List<FundsAllotmentViewItem> _fundsAllotmentViewItems;

  public FundsAllotmentsView(FundsTracker fundsTracker) {
    _fundsAllotmentViewItems = createAllotmentViewItems(fundsTracker);
  }

  private ArrayList<FundsAllotmentViewItem> createAllotmentViewItems(final FundsTracker fundsTracker) {
    final ArrayList<FundsAllotmentViewItem> viewItems = Lists.newArrayList();
    // The map goes from each allotment to the tracker on the other side of it. Row order follows
    // the map's key iteration order, which this code does not sort.
    final Map<FundsAllotment, ? extends FundsTracker> allotmentMap = InternalMethods.asFundsTrackerInternal(fundsTracker).getAllotments();

    for (FundsAllotment allotment : allotmentMap.keySet()) {
      FundsTracker otherSide = allotmentMap.get(allotment);
      // One row is made per allotment, so two allotments with the same counterpart tracker give
      // two rows.
      viewItems.add(new FundsAllotmentViewItem(otherSide, allotment));
    }
    return viewItems;
  }

  public FundsAllotmentViewItem[] getFundsAllotmentViewItems() {
    // A new array is returned on each call, so callers cannot change the stored list through it.
    return Iterables.toArray(_fundsAllotmentViewItems, FundsAllotmentViewItem.class);
  }
}

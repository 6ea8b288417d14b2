/*
 * Builds the rows for a collateral summary: one CollateralViewItem per requirement, then a single
 * unallocated row holding the cash and LOC that no requirement has taken.
 */
package gw.api.web.collateral;

import gw.bc.account.entity.Collateral;
import gw.bc.account.entity.CollateralRequirement;
import gw.pl.currency.MonetaryAmount;

import java.util.ArrayList;
import java.util.List;

public class CollateralView
{
  private List<CollateralViewItem> _collateralViewItems;

  public CollateralView(Collateral collateral)
  {
    // Cash starts from the cash held plus the cash at requirements, and each requirement's
    // allocation is taken off. For example, 300 + 500 less allocations of 500 leaves 300
    // unallocated. LOC works the same way, starting from the total LOC value.
    MonetaryAmount totalCash = collateral.getTotalCashValue().add(collateral.getTotalCashValueAtRequirements());
    MonetaryAmount totalLOC = collateral.getTotalLOCValue();

    _collateralViewItems = new ArrayList<CollateralViewItem>();

    for (CollateralRequirement collateralRequirement : collateral.getRequirements())
    {
      addCollateralRequirement(collateralRequirement);

      totalCash = totalCash.subtract(collateralRequirement.getCashAllocated());
      totalLOC = totalLOC.subtract(collateralRequirement.getLOCAllocated());
    }

    addUnallocatedRequirement(totalCash, totalLOC);
  }

  private void addCollateralRequirement(CollateralRequirement collateralRequirement)
  {
    _collateralViewItems.add(new CollateralViewItem(collateralRequirement, collateralRequirement.getCurrency()));
  }

  private void addUnallocatedRequirement(MonetaryAmount totalCash, MonetaryAmount totalLOC)
  {
    // The unallocated row takes the currency of the remaining cash amount.
    CollateralViewItem unallocatedRow = new CollateralViewItem(null, totalCash.getCurrency());
    unallocatedRow.setUnallocatedCash(totalCash);
    unallocatedRow.setUnallocatedLOC(totalLOC);
    _collateralViewItems.add(unallocatedRow);
  }

  public CollateralViewItem[] getCollateralViewItems()
  {
    return _collateralViewItems.toArray(new CollateralViewItem[_collateralViewItems.size()]);
  }
}

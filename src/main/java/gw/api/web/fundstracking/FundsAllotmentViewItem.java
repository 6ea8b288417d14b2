/*
 * An immutable view row for one funds allotment. It captures the tracker on the other side, that
 * tracker's description and the allotted amount when the row is built, so later changes to the
 * tracker's description do not show in the row.
 */
package gw.api.web.fundstracking;

import gw.bc.fundstracking.entity.FundsAllotment;
import gw.bc.fundstracking.entity.FundsTracker;
import gw.pl.currency.MonetaryAmount;

public class FundsAllotmentViewItem {
  private FundsTracker _otherSide;
  private String _description;
  private MonetaryAmount _amountAllotted;

  public FundsAllotmentViewItem(FundsTracker otherSide, FundsAllotment allotment) {
    _otherSide = otherSide;
    _description  = otherSide.getDescription();
    _amountAllotted = allotment.getAmountAllotted();
  }

  public FundsTracker getOtherSide() {
    return _otherSide;
  }

  public MonetaryAmount getAmountAllotted() {
    return _amountAllotted;
  }

  public String getDescription() {
    return _description;
  }
}

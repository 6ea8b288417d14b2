package gw.api.web.payment;

/**
 * Control flag
 * When creating or editing a payment, this flag indicates whether or not to change and reallocate payment distribution on money received modification
 *  DoNotEditDistribution indicates the payment distribution is not modified
 *  EditDistribution indicates the payment distribution can be modified
 */
public enum WhenModifyingDirectBillMoney {
  /**
   * Leaves the existing distribution as it is when the money amount changes.
   */
  DoNotEditDistribution,
  EditDistribution
}

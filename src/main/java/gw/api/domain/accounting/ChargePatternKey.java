/*
 * Fixed set of named keys for charge pattern codes. Each key holds a code string and resolves it
 * to a ChargePattern through the accounting charge service when get is called. The private
 * constructor limits keys to the constants declared here, while forKey offers the same lookup for
 * any code.
 */
package gw.api.domain.accounting;

import com.elnovio.bc.system.dependency.BCDependencies;

import gw.bc.accounting.config.entity.ChargePattern;

public final class ChargePatternKey {
  /**
   * The code string, not the field name, is what gets looked up: ACCOUNTLATEFEE resolves the code
   * LateFee and POLICYREINSTATEMENTFEE resolves ReinstatementFee.
   */
  public static final ChargePatternKey ACCOUNTLATEFEE = new ChargePatternKey("LateFee");
  public static final ChargePatternKey INVOICEFEE = new ChargePatternKey("InvoiceFee");
  public static final ChargePatternKey INSTALLMENTFEE = new ChargePatternKey("InstallmentFee");
  public static final ChargePatternKey COLLATERALFULFILMENT = new ChargePatternKey("CollateralFulfillment");
  public static final ChargePatternKey COLLATERALREPLENISHMENT = new ChargePatternKey("CollateralReplenishment");
  public static final ChargePatternKey COLLATERALREQUIREMTNFULFILMENT = new ChargePatternKey("CollateralRequirementFulfillment");
  public static final ChargePatternKey PAYMENTREVERSALFEE = new ChargePatternKey("PaymentReversalFee");
  public static final ChargePatternKey POLICYREINSTATEMENTFEE = new ChargePatternKey("ReinstatementFee");
  public static final ChargePatternKey PREMIUM = new ChargePatternKey("Premium");
  public static final ChargePatternKey RECAPTURE = new ChargePatternKey("Recapture");
  public static final ChargePatternKey SUBROGATION = new ChargePatternKey("Subrogation");
  public static final ChargePatternKey TAXES = new ChargePatternKey("Taxes");
  public static final ChargePatternKey POLICYLATEFEE = new ChargePatternKey("PolicyLateFee");
  public static final ChargePatternKey POLICYPAYMENTREVERSALFEE = new ChargePatternKey("PolicyPaymentReversalFee");
  public static final ChargePatternKey POLICYRECAPTURE = new ChargePatternKey("PolicyRecapture");

  private String _key;

  private ChargePatternKey(String key) {
    _key = key;
  }

  /**
   * Returns the raw code, so a key prints as the code it looks up.
   */
  public String toString() {
    return _key;
  }

  /**
   * Nothing is cached: each call goes back to the charge service.
   */
  public ChargePattern get() {
    return forKey(_key);
  }

  public static ChargePattern forKey(String key) {
    return BCDependencies.accounting().config().getChargeService().getChargePattern(key);
  }
}

/*
 * Abstract base for T-account pattern implementations that supplies localized display names. A
 * static map is filled once at class load and then made read-only. It ties T-account name prefixes
 * such as "Cash" or "Premium" to display keys. getLocalizedTAccountName looks a prefix up in that
 * map and falls back to the raw prefix when no key exists, so unmapped names still display.
 */
package com.elnovio.bc.domain.accounting.config.impl;

import com.elnovio.bc.domain.accounting.config.gen.TAccountPatternStub;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.locale.DisplayKey;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 *  This class represents a T-Account in the system.
 */
public abstract class TAccountPatternImpl extends TAccountPatternStub implements TAccountPatternInternal {

  /**
   * Hack to make display keys available for the account names
   */
  public static Map<String, DisplayKey> displayKeyMap;

  static {
    // Keys must match prefixes exactly: some contain spaces ("Commissions Expense") and others are
    // run together ("InvoiceFee"), and the lookup below neither trims nor changes case.
    displayKeyMap = new HashMap<String, DisplayKey>();

    displayKeyMap.put("Cash", BCDisplayKeys.Java_TAccount_Cash);
    displayKeyMap.put("Unapplied", BCDisplayKeys.Java_TAccount_Unapplied);
    displayKeyMap.put("Commissions Expense", BCDisplayKeys.Java_TAccount_CommissionsExpense);
    displayKeyMap.put("Commissions Payable", BCDisplayKeys.Java_TAccount_CommissionsPayable);
    displayKeyMap.put("Commissions Reserve", BCDisplayKeys.Java_TAccount_CommissionsReserve);
    displayKeyMap.put("Commissions Advance", BCDisplayKeys.Java_TAccount_CommissionsAdvance);
    displayKeyMap.put("Negative Write-Off", BCDisplayKeys.Java_TAccount_NegativeWriteOff);
    displayKeyMap.put("Collateral Reserve", BCDisplayKeys.Java_TAccount_CollateralReserve);
    displayKeyMap.put("Collateral Held", BCDisplayKeys.Java_TAccount_CollateralHeld);
    displayKeyMap.put("Positive Commission Adjustment", BCDisplayKeys.Java_TAccount_PositiveCommissionAdjustment);
    displayKeyMap.put("Negative Commission Adjustment", BCDisplayKeys.Java_TAccount_NegativeCommissionAdjustment);

    displayKeyMap.put("Suspense", BCDisplayKeys.Java_TAccount_Suspense);
    displayKeyMap.put("Write-Off Expense", BCDisplayKeys.Java_TAccount_WriteOffExpense);
    displayKeyMap.put("Goodwill Credit", BCDisplayKeys.Java_TAccount_GoodWillCredit);
    displayKeyMap.put("Interest Credit", BCDisplayKeys.Java_TAccount_InterestCredit);
    displayKeyMap.put("Collections Credit", BCDisplayKeys.Java_TAccount_CollectionsCredit);
    displayKeyMap.put("Other Credit", BCDisplayKeys.Java_TAccount_OtherCredit);
    displayKeyMap.put("Designated Unapplied", BCDisplayKeys.Java_TAccount_DesignatedUnapplied);

    // These entries are charge-related prefixes; adding a new charge name here is what gives it a
    // localized label instead of the raw string.
    displayKeyMap.put("Taxes", BCDisplayKeys.Java_TAccount_Taxes);
    displayKeyMap.put("Premium", BCDisplayKeys.Java_TAccount_Premium);
    displayKeyMap.put("InvoiceFee", BCDisplayKeys.Java_TAccount_InvoiceFee);
    displayKeyMap.put("InstallmentFee", BCDisplayKeys.Java_TAccount_InstallmentFee);
    displayKeyMap.put("ReinstatementFee", BCDisplayKeys.Java_TAccount_ReinstatementFee);
    displayKeyMap.put("Subrogation", BCDisplayKeys.Java_TAccount_Subrogation);

    displayKeyMap.put("LateFee", BCDisplayKeys.Java_TAccount_LateFee);
    displayKeyMap.put("PaymentReversalFee", BCDisplayKeys.Java_TAccount_PaymentReversalFee);

    displayKeyMap.put("CollateralFulfillment", BCDisplayKeys.Java_TAccount_CollateralFulfillment);
    displayKeyMap.put("CollateralReplenishment", BCDisplayKeys.Java_TAccount_CollateralReplenishment);
    displayKeyMap.put("Recapture", BCDisplayKeys.Java_TAccount_Recapture);
    displayKeyMap.put("CollateralRequirement", BCDisplayKeys.Java_TAccount_CollateralRequirement);
    displayKeyMap.put("CollateralRequirementFulfillment", BCDisplayKeys.Java_TAccount_CollateralRequirementFulfillment);
    displayKeyMap.put("PolicyLateFee",BCDisplayKeys.Java_TAccount_PolicyLateFee);
    displayKeyMap.put("PolicyPaymentReversalFee",BCDisplayKeys.Java_TAccount_PolicyPaymentReversalFee);
    displayKeyMap.put("PolicyRecapture",BCDisplayKeys.Java_TAccount_PolicyRecapture);

    // Wrapping makes the map read-only after class load; a put attempted later throws
    // UnsupportedOperationException.
    displayKeyMap = Collections.unmodifiableMap(displayKeyMap) ;
  }

  /**
   * The lookup is exact and case-sensitive: "Premium" localizes, while "premium" or "Invoice Fee"
   * comes back unchanged.
   */
  protected String getLocalizedTAccountName(String TAccountPrefix) {
    DisplayKey hackDisplayKey = displayKeyMap.get(TAccountPrefix);
    // A missing key returns the prefix as given, so a null prefix yields null and any unmapped
    // name shows untranslated.
    return hackDisplayKey == null ? TAccountPrefix : hackDisplayKey.localize();
  }
}

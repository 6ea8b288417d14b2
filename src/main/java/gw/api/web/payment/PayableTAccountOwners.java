/*
 * Maps each kind of t-account owner the payment screen can pay to its display behaviour: a sort
 * priority, a localized summary line, an identifying number, and for policy periods the insured
 * name and policy number. from picks the constant by instanceof checks and throws for any other
 * owner. The four static Function fields each wrap from plus one method, so they can be applied
 * directly to owners. Each constant casts its argument to its own type, so it expects an owner
 * that from would map to it.
 */
package gw.api.web.payment;

import com.google.common.base.Function;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.util.DateFormatUtil;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.Collateral;
import gw.bc.account.entity.CollateralRequirement;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.entity.PolicyPeriodContact;
import gw.bc.accounting.entity.TAccountOwner;
import gw.i18n.DateTimeFormat;

import java.text.Format;

public enum PayableTAccountOwners {
  Account {
    // Priorities run 0 to 3 in declaration order: Account 0, Collateral 1, CollateralRequirement
    // 2, PolicyPeriod 3.
    public int sortPriority() {
      return 0;
    }

    public String summaryLine(TAccountOwner tAccountOwner) {
      Account account = (Account) tAccountOwner;
      return BCDisplayKeys.Web_NewDirectBillPayment_SummaryLine_Account.localize(account.getAccountNumber());
    }

    public String tAccountOwnerNumber(TAccountOwner tAccountOwner) {
      return ((Account) tAccountOwner).getAccountNumber();
    }
  },

  /**
   * Collateral does not override tAccountOwnerNumber, so its number falls back to the owner's
   * display name.
   */
  Collateral {
    public int sortPriority() {
      return 1;
    }

    public String summaryLine(TAccountOwner tAccountOwner) {
      Collateral collateral = (Collateral) tAccountOwner;
      return BCDisplayKeys.Web_NewDirectBillPayment_SummaryLine_Collateral.localize(collateral.getAccount().getAccountNumber());
    }
  },

  CollateralRequirement {
    public int sortPriority() {
      return 2;
    }

    public String summaryLine(TAccountOwner tAccountOwner) {
      CollateralRequirement collateralRequirement = (CollateralRequirement) tAccountOwner;
      return BCDisplayKeys.Web_NewDirectBillPayment_SummaryLine_CollateralRequirement.localize(
          collateralRequirement.getRequirementName(),
          collateralRequirement.getCollateral().getAccount().getAccountNumber());
    }

    // A collateral requirement is identified by its requirement name, not a number.
    public String tAccountOwnerNumber(TAccountOwner tAccountOwner) {
      return ((CollateralRequirement) tAccountOwner).getRequirementName();
    }
  },

  PolicyPeriod {
    public int sortPriority() {
      return 3;
    }

    public String summaryLine(TAccountOwner tAccountOwner) {
      // The effective date is shown in the short date format.
      Format dateFormat = DateFormatUtil.getOutputDateFormat(DateTimeFormat.SHORT, null);
      PolicyPeriod policyPeriod = (PolicyPeriod) tAccountOwner;
      return BCDisplayKeys.Web_NewDirectBillPayment_SummaryLine_PolicyPeriod.localize(
          policyPeriod.getDisplayName(),
          insuredName(policyPeriod),
          dateFormat.format(policyPeriod.getEffectiveDate()),
          policyPeriod.getAccount().getDisplayName());
    }

    public String tAccountOwnerNumber(TAccountOwner tAccountOwner) {
      return policyNumber(tAccountOwner);
    }

    public String insuredName(TAccountOwner tAccountOwner) {
      PolicyPeriodContact primaryInsured = ((PolicyPeriod) tAccountOwner).getPrimaryInsured();
      // Returns null when the period has no primary insured, rather than failing.
      return (primaryInsured == null) ? null : primaryInsured.getContact().getDisplayName();
    }

    public String policyNumber(TAccountOwner tAccountOwner) {
      return ((PolicyPeriod) tAccountOwner).getPolicyNumberLong();
    }
  };

  public static PayableTAccountOwners from(TAccountOwner tAccountOwner) {
    if (tAccountOwner instanceof Account) {
      return Account;
    }
    if (tAccountOwner instanceof Collateral) {
      return Collateral;
    }
    if (tAccountOwner instanceof CollateralRequirement) {
      return CollateralRequirement;
    }
    if (tAccountOwner instanceof PolicyPeriod) {
      return PolicyPeriod;
    }
    // Any owner outside the four handled types ends up here, and so do the Function fields below
    // for such an owner.
    throw new IllegalArgumentException("Tried to get the PayableTAccountOwner of a " +
        "TAccountOwner that the direct bill payment screen does not know how to pay: " + tAccountOwner);
  }

  public abstract int sortPriority();

  public abstract String summaryLine(TAccountOwner tAccountOwner);

  /**
   * Default used by any constant without its own override; Collateral is the only one here.
   */
  public String tAccountOwnerNumber(TAccountOwner tAccountOwner) {
    return tAccountOwner.getDisplayName();
  }

  /**
   * Only PolicyPeriod overrides this and policyNumber, so every other owner kind yields null.
   */
  public String insuredName(TAccountOwner tAccountOwner) {
    return null;
  }

  public String policyNumber(TAccountOwner tAccountOwner) {
    return null;
  }

  public static Function<TAccountOwner, Integer> SORT_PRIORITY = new Function<TAccountOwner, Integer>() {
    public Integer apply(TAccountOwner tAccountOwner) {
      // For example, a PolicyPeriod owner maps to PolicyPeriod and yields 3.
      return from(tAccountOwner).sortPriority();
    }
  };

  public static Function<TAccountOwner, String> INSURED_NAME = new Function<TAccountOwner, String>() {
    public String apply(TAccountOwner tAccountOwner) {
      return from(tAccountOwner).insuredName(tAccountOwner);
    }
  };

  public static Function<TAccountOwner, String> POLICY_NUMBER = new Function<TAccountOwner, String>() {
    public String apply(TAccountOwner tAccountOwner) {
      return from(tAccountOwner).policyNumber(tAccountOwner);
    }
  };

  public static Function<TAccountOwner, String> TACCOUNT_OWNER_NUMBER = new Function<TAccountOwner, String>() {
    public String apply(TAccountOwner tAccountOwner) {
      return from(tAccountOwner).tAccountOwnerNumber(tAccountOwner);
    }
  };
}

package gw.plugin.account;

import com.google.common.base.Function;
import com.google.common.collect.Ordering;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.Collateral;
import gw.bc.account.entity.CollateralRequirement;
import gw.bc.account.typekey.CollateralRequirementType;
import gw.bc.account.typekey.ComplianceStatus;
import gw.bc.accounting.billinginstruction.entity.PlcyBillingInstruction;
import gw.pl.currency.MonetaryAmount;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Default collateral plugin: cash requirements are charged, requirements are handled in order of
 * their effective dates, and a policy deposit is held as a segregated cash requirement.
 */
public class CollateralImpl implements ICollateral {

  public Boolean createCashRequirementCharge() {
    return true;
  }

  /**
   * A requirement is charged on the date it takes effect; a charge of the collateral itself (no
   * requirement, as Collateral.addCharge and createReplenishmentCharge make) on the day it is made.
   */
  public Date getCollateralChargeDate(CollateralRequirement requirement) {
    return requirement == null ? DateTimeUtil.getTodaysDate() : requirement.getEffectiveDate();
  }

  /** Earlier effective date first; a requirement without one goes last. */
  public CollateralRequirement[] getCollateralRequirementsSorted(Collateral collateral) {
    List<CollateralRequirement> sorted = Ordering.natural().nullsLast().onResultOf(new Function<CollateralRequirement, Date>() {
      public Date apply(CollateralRequirement requirement) {
        return requirement.getEffectiveDate();
      }
    }).sortedCopy(Arrays.asList(collateral.getRequirements()));
    return sorted.toArray(new CollateralRequirement[sorted.size()]);
  }

  /**
   * The collateral's cash beyond its non-segregated requirements covers the shortfall of each open
   * segregated cash requirement, in requirement order, as far as it goes.
   */
  public void paySegregatedCashRequirements(Collateral collateral, MonetaryAmount paymentAmount) {
    for (CollateralRequirement requirement : getCollateralRequirementsSorted(collateral)) {
      if (Boolean.TRUE.equals(requirement.isSegregated())
          && CollateralRequirementType.TC_CASH.get().equals(requirement.getRequirementType())
          && !ComplianceStatus.TC_CLOSED.get().equals(requirement.getCompliance())) {
        requirement.tryToSegregateShortfallFromExcess();
      }
    }
  }

  /**
   * A policy period's deposit is its open segregated cash requirement: it is made for the first
   * deposit and follows later changes of the amount. List bill accounts hold no collateral.
   */
  public void handleDepositRequirement(PlcyBillingInstruction deposit) {
    MonetaryAmount required = deposit.getDepositRequirement();
    Account account = deposit.getPolicyPeriod().getAccount();
    if (required == null || account.isListBill()) {
      return;
    }
    for (CollateralRequirement requirement : account.getCollateral().getRequirements()) {
      if (deposit.getPolicyPeriod().equals(requirement.getPolicyPeriod()) && Boolean.TRUE.equals(requirement.isSegregated())
          && !ComplianceStatus.TC_CLOSED.get().equals(requirement.getCompliance())) {
        if (!required.equals(requirement.getRequired())) {
          requirement.setRequired(required);
        }
        return;
      }
    }
    if (MonetaryAmountsInternal.isPositive(required)) {
      deposit.createSegregatedCollateralRequirementForDepositRequirement();
    }
  }
}

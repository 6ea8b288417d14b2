/*
 * Supports collateral screens by closing a collateral requirement inside a location's edit bundle,
 * deriving held and surplus amounts for requirements, reading t-account balances and line items
 * for a collateral or for a charge pattern on an owner, adding charges, and working out invoice
 * due dates. The class has no fields, so all state lives in the entities passed in, and every
 * method except closeRequirement needs an instance. The charge-pattern methods all take a pair of
 * pattern and owner and unpack it the same way. Changing a requirement's compliance in
 * allocateRequirementIfNewEffectiveDateIsToday is followed by marking the collateral's computed
 * amounts dirty, so later reads of those amounts are recalculated.
 */
package gw.api.web.account;

import com.google.common.collect.Iterables;
import com.google.gdata.util.common.base.Pair;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCDateTimeUtil;
import com.elnovio.pl.system.util.DateTimeUtil;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.navigation.Location;

import gw.api.web.collateral.CollateralView;
import gw.api.web.collateral.CollateralViewItem;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.Collateral;
import gw.bc.account.entity.CollateralRequirement;
import gw.bc.account.typekey.CollateralLevel;
import gw.bc.account.typekey.ComplianceStatus;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.TAccountOwner;
import gw.pl.currency.MonetaryAmount;

import java.util.Date;
import java.util.List;

public class CollateralUtil {

  /**
   * Compliance is set to closed only between startEditing and commitChanges, so the change is part
   * of the location's edit.
   */
  public static void closeRequirement(Location location, CollateralViewItem collateralViewItem) {
    // Edit in the location's own bundle so that a failed change is rolled back.
    location.startEditing();
    try {
      collateralViewItem.getCollateralRequirement().setCompliance(ComplianceStatus.TC_CLOSED.get());

      location.commitChanges();
    } catch (Throwable t) {
      // Any throwable, including one raised by the commit itself, cancels the pending edit before
      // it is reported.
      location.cancelChanges();
      // Only the message is passed on, so the caller sees a user-facing error without the original
      // cause or stack trace.
      throw new UserDisplayableException(t.getMessage());
    }
  }

  public CollateralViewItem[] getCollateralRequirementViewItems(Collateral collateral) {
    CollateralView collateralView = new CollateralView(collateral);
    return collateralView.getCollateralViewItems();
  }

  public MonetaryAmount getTotalRequirementHeld(CollateralRequirement requirement) {
    // Held is cash plus letter-of-credit allocations; for example, 300 in cash and 200 in LOC give
    // 500.
    return requirement.getCashAllocated().add(requirement.getLOCAllocated());
  }

  public MonetaryAmount getSurplus(CollateralRequirement requirement) {
    // A negative result means a shortfall; for example, 500 held against 650 required gives -150.
    return getTotalRequirementHeld(requirement).subtract(requirement.getRequired());
  }

  public MonetaryAmount getTotalCashHeld(Collateral collateral) {
    // This reads the COLLATERALHELD t-account for the Collateral type, which is the same key that
    // getCashLineItems uses, so the balance and the line items describe one account.
    return InternalMethods.asTAccountOwnerInternal(collateral).
        getTAccountBalance(TAccountPatternKey.COLLATERALHELD.get(Collateral.TYPE.get()));
  }

  public MonetaryAmount getTotalOnChargePattern(Pair<ChargePattern, TAccountOwner> chargePatternTAccountOwnerPair) {
    ChargePattern chargePattern = chargePatternTAccountOwnerPair.getFirst();
    TAccountOwner owner = chargePatternTAccountOwnerPair.getSecond();
    return InternalMethods.asChargePatternInternal(chargePattern).getRemainingBalance(owner);
  }

  public MonetaryAmount getUnbilledOnChargePattern(Pair<ChargePattern, TAccountOwner> chargePatternTAccountOwnerPair) {
    ChargePattern chargePattern = chargePatternTAccountOwnerPair.getFirst();
    TAccountOwner owner = chargePatternTAccountOwnerPair.getSecond();
    // The unbilled, billed and due methods differ only in which t-account pattern the charge
    // pattern supplies; each reads the owner's balance on that pattern.
    return InternalMethods.asTAccountOwnerInternal(owner).
        getTAccountBalance(InternalMethods.asChargePatternInternal(chargePattern).getUnbilledTAccountPattern());
  }

  public MonetaryAmount getBilledOnChargePattern(Pair<ChargePattern, TAccountOwner> chargePatternTAccountOwnerPair) {
    ChargePattern chargePattern = chargePatternTAccountOwnerPair.getFirst();
    TAccountOwner owner = chargePatternTAccountOwnerPair.getSecond();
    return InternalMethods.asTAccountOwnerInternal(owner).
        getTAccountBalance(InternalMethods.asChargePatternInternal(chargePattern).getBilledTAccountPattern());
  }

  public MonetaryAmount getDueOnChargePattern(Pair<ChargePattern, TAccountOwner> chargePatternTAccountOwnerPair) {
    ChargePattern chargePattern = chargePatternTAccountOwnerPair.getFirst();
    TAccountOwner owner = chargePatternTAccountOwnerPair.getSecond();
    return InternalMethods.asTAccountOwnerInternal(owner).
        getTAccountBalance(InternalMethods.asChargePatternInternal(chargePattern).getDueTAccountPattern());
  }

  public void createNewCollateralCharge(Collateral collateral, ChargePattern chargePattern, MonetaryAmount amount) {
    // The charge is added to the collateral entity itself, not to its account.
    InternalMethods.asCollateralInternal(collateral).addCharge(amount, chargePattern, null);
  }

  public LineItem[] getCashLineItems(Collateral collateral) {
    TAccount tAccount = InternalMethods.asTAccountOwnerInternal(collateral).
        findTAccountByName(TAccountPatternKey.COLLATERALHELD.get(Collateral.TYPE.get()));
    return tAccount.getLineItems();
  }

  public MonetaryAmount getRemainingAmount(Pair<ChargePattern, TAccountOwner> chargePatternTAccountOwnerPair) {
    ChargePattern chargePattern = chargePatternTAccountOwnerPair.getFirst();
    TAccountOwner owner = chargePatternTAccountOwnerPair.getSecond();
    return InternalMethods.asChargePatternInternal(chargePattern).getRemainingBalance(owner);
  }

  public List<Charge> getChargesOfChargePatternType(Pair<ChargePattern, TAccountOwner> chargePatternTAccountOwnerPair) {
    ChargePattern chargePattern = chargePatternTAccountOwnerPair.getFirst();
    TAccountOwner owner = chargePatternTAccountOwnerPair.getSecond();
    // The charges come from the owner and are matched by the charge pattern, not from the
    // pattern's side.
    return owner.getChargesOfName(chargePattern);
  }

  /**
   * Moves a pending requirement whose effective date is today to not compliant.
   */
  public void allocateRequirementIfNewEffectiveDateIsToday(CollateralRequirement requirement) {
    // Both tests must pass. A requirement with any other status, or an effective date other than
    // today, is left unchanged, and the collateral is not marked dirty.
    if (requirement.getCompliance().equals(ComplianceStatus.TC_PENDING.get()) &&
        requirement.getEffectiveDate().equals(DateTimeUtil.getTodaysDate())) {
      requirement.setCompliance(ComplianceStatus.TC_NOTCOMPLIANT.get());
      //prompt the collateral to recalculate its computed amounts
      InternalMethods.asCollateralInternal(requirement.getCollateral()).markComputedAmountsDirty();
    }
  }

  /**
   * Returns the due date of the next planned invoice on the requirement's account, or, if there is none,
   * the invoice due date computed from the current date.
   */
  public Date getNextInvoiceDate(CollateralRequirement requirement) {
    // A planned invoice takes precedence. Otherwise the due date is computed from the current
    // moment using the account's invoicing settings.
    if (requirement.getCollateral().getAccount().getNextPlannedInvoice() != null) {
      return requirement.getCollateral().getAccount().getNextPlannedInvoice().getDueDate();
    }
    else {
      return getInvoiceDueDateAfterDate(requirement, DateTimeUtil.getNow());
    }
  }

  public Date getInvoiceDueDateAfterDate(CollateralRequirement requirement, Date date) {

    Account account = requirement.getCollateral().getAccount();

    // With due-date billing, the invoice day of the month is itself the due date. Otherwise the
    // invoicing lead time in days is added; for example, invoice day 15 with a lead time of 10
    // gives a date 10 days after that day-15 date.
    if (account.isDueDateBilling()) {
      return BCDateTimeUtil.getDateOfThisDay(date,account.getInvoiceDayOfMonth());
    }
    else {
      Date invoiceDate = BCDateTimeUtil.getDateOfThisDay(date,account.getInvoiceDayOfMonth());
      return DateTimeUtil.addDays(invoiceDate, account.getInvoicingLeadTime(), true);
    }
  }

  public CollateralLevel[] getLevels() {
    // The typelist's keys are copied into an array in the order they are iterated.
    return Iterables.toArray(CollateralLevel.TYPE.get().getTypeKeys(false), CollateralLevel.class);
  }

}

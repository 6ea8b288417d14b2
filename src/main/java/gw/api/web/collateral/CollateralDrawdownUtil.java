/*
 * Backs a collateral drawdown screen. The caller sets the drawdown amount and calls
 * calculateShortfall, which works out how much cash allocated to requirements the drawdown would
 * leave uncovered. The caller may then adjust the charge amount and the create-charge flag before
 * calling createDrawdownAndCharge. The shortfall, its LOC-covered part and the charge are kept in
 * fields between these calls, so the checks that read _shortfall depend on calculateShortfall
 * having run with a valid amount first.
 */
package gw.api.web.collateral;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.bc.account.entity.Collateral;
import gw.bc.account.entity.CollateralRequirement;
import gw.bc.account.typekey.CollateralRequirementType;
import gw.bc.account.typekey.ComplianceStatus;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;

import java.util.Iterator;

public class CollateralDrawdownUtil
{
  private MonetaryAmount _chargeAmount;
  private MonetaryAmount _amount;
  private Boolean _createCharge;
  private Collateral _collateral;
  private MonetaryAmount _shortfall; // total required charge amount
  private MonetaryAmount _shortfallCoveredByLOC;
  private Currency _currency;

  public CollateralDrawdownUtil(Collateral collateral)
  {
    _collateral = collateral;
    _currency = collateral.getCurrency();
    // _amount starts at zero, so isAmountValid fails until a positive amount is set. _shortfall
    // and _chargeAmount stay unset until calculateShortfall or setChargeAmount runs.
    _amount = MonetaryAmountsInternal.zeroOf(_currency);
    _createCharge = false;
  }

  public Collateral getCollateral()
  {
    return _collateral;
  }

  public boolean isCheckboxVisible()
  {
    return MonetaryAmountsInternal.isPositive(_shortfall);
  }

  public boolean isAmountValid()
  {
    // The drawdown amount must be greater than zero and must not exceed the amount available for drawdown.
    return !MonetaryAmountsInternal.isNegative(getAmountAvailableForDrawdown().subtract(_amount)) &&
        MonetaryAmountsInternal.isPositive(_amount);
  }

  public boolean isChargeAmountValid()
  {
    // Only the upper bound is checked. For example, with a shortfall of 200 a charge of 200 is
    // valid and 201 is not.
    return !MonetaryAmountsInternal.isNegative(_shortfall.subtract(_chargeAmount));
  }

  public void calculateShortfall()
  {
    // An invalid amount leaves the three computed fields as the previous call left them.
    if (!isAmountValid())
    {
      return;
    }

    _shortfall = MonetaryAmountsInternal.zeroOf(_currency);
    _shortfallCoveredByLOC = MonetaryAmountsInternal.zeroOf(_currency);
    MonetaryAmount currentCash = MonetaryAmountsInternal.zeroOf(_currency);
    // currentLOC starts at the collateral's total LOC and loses each requirement's LOC allocation,
    // leaving the unallocated LOC.
    MonetaryAmount currentLOC = _collateral.getTotalLOCValue();
    MonetaryAmount currentMixedCash = MonetaryAmountsInternal.zeroOf(_currency);
    MonetaryAmount cashAfterDrawdown = getCashAvailable().subtract(_amount);

    Iterator requirementIterator = getCollateralRequirements();
    while (requirementIterator.hasNext())
    {
      CollateralRequirement collateralRequirement = (CollateralRequirement) requirementIterator.next();

      if (collateralRequirement.getRequirementType().equals(CollateralRequirementType.TC_CASH.get()))
      {
        currentCash = currentCash.add(collateralRequirement.getCashAllocated());
      }
      else
      {
        if (collateralRequirement.getRequirementType().equals(CollateralRequirementType.TC_LOC.get()))
        {
          currentLOC = currentLOC.subtract(collateralRequirement.getLOCAllocated());
        }
        else
        {
          if (collateralRequirement.getRequirementType().equals(CollateralRequirementType.TC_MIXED.get()))
          {
            currentMixedCash = collateralRequirement.getCashAllocated().add(currentMixedCash);
            currentLOC = currentLOC.subtract(collateralRequirement.getLOCAllocated());
          }
          else
          {
            // At this point _shortfall and _shortfallCoveredByLOC are already zeroed, but
            // _chargeAmount keeps its old value.
            throw new RuntimeException("Cannot handle collateral of subtype");
          }
        }
      }
    }

    // The shortfall is the allocated cash (cash plus mixed requirements) minus the cash left after
    // the drawdown, when that is not negative. For example, 1000 held less a 300 drawdown leaves
    // 700; allocations of 500 + 400 = 900 give a difference of -200, so the shortfall becomes 200.
    if (!MonetaryAmountsInternal.isPositive(cashAfterDrawdown.subtract(currentCash.add(currentMixedCash))))
    {
      _shortfall = _shortfall.subtract(cashAfterDrawdown.subtract(currentCash.add(currentMixedCash)));
    }
    if (!MonetaryAmountsInternal.isZero(_shortfall))
    {
      // The LOC cover is the smaller of the unallocated LOC and the mixed-requirement cash; for
      // example, 150 and 400 give 150.
      _shortfallCoveredByLOC = currentLOC.min(currentMixedCash);
    }

    // The charge defaults to the full shortfall; setChargeAmount may change it, within the bound
    // that isChargeAmountValid checks.
    _chargeAmount = _shortfall;
  }

  public void createDrawdownAndCharge()
  {
    if (!MonetaryAmountsInternal.isZero(_amount))
    {
      // The replenishment charge comes before the drawdown and only when the flag is set and the
      // charge is non-zero. A zero amount skips both steps.
      if (!MonetaryAmountsInternal.isZero(_chargeAmount) && _createCharge)
      {
        InternalMethods.asCollateralInternal(_collateral).createReplenishmentCharge(_chargeAmount);
      }
      _collateral.createAccountDrawdown(_amount);
    }
  }

  private Iterator getCollateralRequirements()
  {
    Query query = new QueryImpl(CollateralRequirement.TYPE.get());
    TableObject collateralRequirement = query.getPrimaryTableObject();
    // Selects requirements of this collateral and adds or-restrictions on compliance for the
    // compliant and not-compliant values.
    collateralRequirement.getRestriction().
        compareEquals(CollateralRequirement.COLLATERAL_PROP.get(), _collateral, true);
    collateralRequirement.getRestriction().createOrRestriction().
        compareEquals(CollateralRequirement.COMPLIANCE_PROP.get(), ComplianceStatus.TC_COMPLIANT.get(), false);
    collateralRequirement.getRestriction().createOrRestriction().
        compareEquals(CollateralRequirement.COMPLIANCE_PROP.get(), ComplianceStatus.TC_NOTCOMPLIANT.get(), false);
    return query.getProcessor().iterator();
  }

  public MonetaryAmount getAmount()
  {
    return _amount;
  }

  public void setAmount(MonetaryAmount amount)
  {
    _amount = amount;
  }

  public MonetaryAmount getChargeAmount()
  {
    return _chargeAmount;
  }

  public void setChargeAmount(MonetaryAmount chargeAmount)
  {
    _chargeAmount = chargeAmount;
  }

  public Boolean getCreateCharge()
  {
    return _createCharge;
  }

  public void setCreateCharge(Boolean createCharge)
  {
    _createCharge = createCharge;
  }

  public MonetaryAmount getShortfallCoveredByLOC()
  {
    // Caps the LOC cover at the drawdown amount; for example, a cover of 150 with a drawdown of
    // 100 returns 100.
    return (_shortfallCoveredByLOC.min(_amount));
  }

  public MonetaryAmount getShortfall()
  {
    return _shortfall;
  }

  public MonetaryAmount getCashAvailable()
  {
    return InternalMethods.asTAccountOwnerInternal(_collateral).getTAccountBalance(
        TAccountPatternKey.COLLATERALHELD.get(Collateral.TYPE.get()));
  }

  public MonetaryAmount getDisbursementPending()
  {
    return _collateral.getPendingDisbursement();
  }

  public MonetaryAmount getAmountAvailableForDrawdown()
  {
    // For example, 1000 held with 200 pending disbursement leaves 800 that can be drawn down.
    return getCashAvailable().subtract(getDisbursementPending());
  }
}

/*
 * Presents one row of the collateral summary. The row is either a single collateral requirement
 * or, when built with a null requirement, the unallocated remainder that CollateralView fills in
 * through the protected setters. Each getter reads the requirement when one is present; otherwise
 * it returns the unallocated amounts, a localized label or null. Callers must therefore expect a
 * null type, status, dates, required amount and policy values on the unallocated row.
 */
package gw.api.web.collateral;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.system.locale.BCDisplayKeys;

import gw.bc.account.entity.CollateralRequirement;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.CollateralRequirementType;
import gw.bc.account.typekey.ComplianceStatus;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;

import java.util.Date;

import javax.annotation.Nullable;

public class CollateralViewItem
{
  protected CollateralRequirement _collateralRequirement;
  protected MonetaryAmount _unallocatedCash;
  protected MonetaryAmount _unallocatedLOC;
  /**
   * Used only for the zero defaults and for the surplus of closed or pending requirements.
   */
  private Currency _currency;

  public CollateralViewItem(@Nullable CollateralRequirement collateralRequirement, Currency currency)
  {
    _collateralRequirement = collateralRequirement;
    _currency = currency;
    _unallocatedCash = MonetaryAmountsInternal.zeroOf(_currency);
    _unallocatedLOC = MonetaryAmountsInternal.zeroOf(_currency);
  }

  public String getName()
  {
    if (_collateralRequirement != null)
    {
      return _collateralRequirement.getRequirementName();
    }
    else
    {
      return BCDisplayKeys.Java_AccountCollateral_Unallocated.localize();
    }
  }

  public CollateralRequirementType getType()
  {
    if (_collateralRequirement != null)
    {
      return _collateralRequirement.getRequirementType();
    }
    else
    {
      return null;
    }
  }

  public String getPolicyNumber()
  {
    if (_collateralRequirement != null)
    {
      // Prefers the policy's display name and falls back to the policy period's. Returns null when
      // neither is set, or for the unallocated row.
      if (_collateralRequirement.getPolicy() != null)
      {
        return _collateralRequirement.getPolicy().getDisplayName();
      }
      else
      {
        if (_collateralRequirement.getPolicyPeriod() != null)
        {
          return _collateralRequirement.getPolicyPeriod().getDisplayName();
        }
      }
    }
    return null;
  }

  public MonetaryAmount getRequired()
  {
    if (_collateralRequirement != null)
    {
      return _collateralRequirement.getRequired();
    }
    else
    {
      return null;
    }
  }

  public MonetaryAmount getCashAllocated()
  {
    if (_collateralRequirement != null)
    {
      return _collateralRequirement.getCashAllocated();
    }
    else
    {
      return _unallocatedCash;
    }
  }

  public MonetaryAmount getLOCAllocated()
  {
    if (_collateralRequirement != null)
    {
      return _collateralRequirement.getLOCAllocated();
    }
    else
    {
      return _unallocatedLOC;
    }
  }

  public MonetaryAmount getTotalRequirementHeld()
  {
    if (_collateralRequirement != null)
    {
      // Held is cash plus LOC allocated; for example, 400 + 200 gives 600.
      return _collateralRequirement.getCashAllocated().add(_collateralRequirement.getLOCAllocated());
    }
    else
    {
      return _unallocatedCash.add(_unallocatedLOC);
    }
  }

  public MonetaryAmount getSurplus()
  {
    if (_collateralRequirement != null)
    {
      // Only requirements that are neither closed nor pending report a surplus. A negative result
      // means held is below required; for example, 600 held against 700 required gives -100.
      if (!_collateralRequirement.getCompliance().equals(ComplianceStatus.TC_CLOSED.get()) &&
          !_collateralRequirement.getCompliance().equals(ComplianceStatus.TC_PENDING.get()))
      {
        return getTotalRequirementHeld().subtract(_collateralRequirement.getRequired());
      }
      else
      {
        return MonetaryAmountsInternal.zeroOf(_currency);
      }
    }
    else
    {
      // All unallocated cash and LOC counts as surplus, so on that row this equals
      // getTotalRequirementHeld.
      return _unallocatedCash.add(_unallocatedLOC);
    }
  }

  public ComplianceStatus getStatus()
  {
    if (_collateralRequirement != null)
    {
      return _collateralRequirement.getCompliance();
    }
    else
    {
      return null;
    }
  }

  public Date getEffectiveDate()
  {
    if (_collateralRequirement != null)
    {
      return _collateralRequirement.getEffectiveDate();
    }
    else
    {
      return null;
    }
  }

  public Date getExpirationDate()
  {
    if (_collateralRequirement != null)
    {
      return _collateralRequirement.getExpirationDate();
    }
    else
    {
      return null;
    }
  }

  public PolicyPeriod getPolicyPeriod()
  {
    if (_collateralRequirement != null)
    {
      // Prefers the requirement's own policy period and falls back to the policy's latest period,
      // the reverse of the order getPolicyNumber uses.
      if (_collateralRequirement.getPolicyPeriod() != null)
      {
        return _collateralRequirement.getPolicyPeriod();
      }
      else
      {
        if (_collateralRequirement.getPolicy() != null)
        {
          return _collateralRequirement.getPolicy().getLatestPolicyPeriod();
        }
      }
    }
    return null;
  }

  public CollateralRequirement getCollateralRequirement()
  {
    return _collateralRequirement;
  }

  /**
   * Protected, so CollateralView in the same package can fill in the unallocated row after
   * construction.
   */
  protected void setUnallocatedCash(MonetaryAmount totalCash)
  {
    _unallocatedCash = totalCash;
  }

  protected void setUnallocatedLOC(MonetaryAmount totalLOC)
  {
    _unallocatedLOC = totalLOC;
  }
}

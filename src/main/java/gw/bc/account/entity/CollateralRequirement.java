/*
 * Adds to the generated requirement stub a create-charge flag with getter, setter and a separate
 * query, adding and releasing segregated cash by amount, and a cash total. It also gives a
 * shortfall query, an attempt to cover the shortfall from excess, and a move of segregated cash
 * between requirements.
 */
package gw.bc.account.entity;

import com.elnovio.bc.domain.account.gen.CollateralRequirementStubI;

import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;

@PublishInGosu
public interface CollateralRequirement extends CollateralRequirementStubI
{
  public void setCreateCharge(Boolean createCharge);

  public Boolean getCreateCharge();

  public Boolean isNewChargeCreatedIfRequired();

  public void addToSegregated(MonetaryAmount amount);

  public void releaseFromSegregated(MonetaryAmount amount);

  public MonetaryAmount getTotalCashValue();

  void tryToSegregateShortfallFromExcess();

  public MonetaryAmount getShortfall();

  public void transferSegregatedCashToThisRequirement(CollateralRequirement requirement, MonetaryAmount amount);
}

/*
 * Widens the reason-plan contract for internal callers with setters for each monetary threshold
 * and fee. Each money value is stored as a BigDecimal amount half and a Currency half, so
 * replacing a whole value takes two calls, for example setLateFeeAmount_amt followed by
 * setLateFeeAmount_cur.
 */
package com.elnovio.bc.domain.delinquency.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.plan.impl.PlanInternal;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;

import gw.bc.delinquency.entity.DelinquencyPlanReason;

public interface DelinquencyPlanInternalStubI extends InCurrencySiloInternal, DelinquencyPlanStubI, PlanInternal {
  /**
   * The _amt and _cur setters come in pairs for seven values. Setting only one half leaves the
   * other half of that value unchanged.
   */
  public void setAcctEnterDelinquencyThreshold_amt(java.math.BigDecimal value);
  
  public void setAcctEnterDelinquencyThreshold_cur(gw.pl.currency.typekey.Currency value);
  
  public void setCancellationThreshold_amt(java.math.BigDecimal value);
  
  public void setCancellationThreshold_cur(gw.pl.currency.typekey.Currency value);
  
  public void setExitDelinquencyThreshold_amt(java.math.BigDecimal value);
  
  public void setExitDelinquencyThreshold_cur(gw.pl.currency.typekey.Currency value);
  
  public void setLateFeeAmount_amt(java.math.BigDecimal value);
  
  public void setLateFeeAmount_cur(gw.pl.currency.typekey.Currency value);
  
  public void setPolEnterDelinquencyThreshold_amt(java.math.BigDecimal value);
  
  public void setPolEnterDelinquencyThreshold_cur(gw.pl.currency.typekey.Currency value);
  
  public void setReinstatementFeeAmount_amt(java.math.BigDecimal value);
  
  public void setReinstatementFeeAmount_cur(gw.pl.currency.typekey.Currency value);
  
  public void setWriteoffThreshold_amt(java.math.BigDecimal value);
  
  public void setWriteoffThreshold_cur(gw.pl.currency.typekey.Currency value);
  
  @Override
  public DelinquencyPlanReason getDelinquencyPlanReasonsByDelinquencyReason(IAssociativeArrayPropertyInfo arrayKeyPropertyRef);
  
}

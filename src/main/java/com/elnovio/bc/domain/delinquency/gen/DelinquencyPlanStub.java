/*
 * Typed accessors for a delinquency plan entity built on the plan base class. Each getter or
 * setter resolves a property reference with get() and reads or writes it through the inherited
 * getFieldValue or setFieldValue store, and every read is cast to the declared Java type. Money
 * settings appear three ways: as a whole MonetaryAmount, and as separate _amt and _cur values,
 * each addressed by its own property reference. The reasons array is changed one element at a
 * time, and currency handling is passed to an InCurrencySilo delegate instead of the field store.
 */
package com.elnovio.bc.domain.delinquency.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.plan.impl.PlanImpl;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.delinquency.typekey.ApplicableSegments;
import gw.bc.delinquency.typekey.CancellationTarget;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Abstract and without fields of its own, so every value lives either in the inherited field store
 * or in the currency delegate.
 */
public abstract class DelinquencyPlanStub
  extends PlanImpl
  implements DelinquencyPlanInternalStubI
{
  /**
   * The cast happens here, so a stored value of some other type fails with ClassCastException at
   * this line rather than later in the caller.
   */
  public Integer getGracePeriodDays()
  {
    return (Integer)this.getFieldValue(
      GRACEPERIODDAYS_PROP.get()
    );
  }
  
  public void setGracePeriodDays(Integer value)
  {
    this.setFieldValue(
      GRACEPERIODDAYS_PROP.get(), value
    );
  }
  
  /**
   * Whole-amount view of the account entry threshold. The _amt and _cur accessors that follow read
   * their own property references, so code that needs only the number or only the currency can get
   * it without building a MonetaryAmount.
   */
  public MonetaryAmount getAcctEnterDelinquencyThreshold()
  {
    return (MonetaryAmount)this.getFieldValue(
      ACCTENTERDELINQUENCYTHRESHOLD_PROP.get()
    );
  }
  
  public void setAcctEnterDelinquencyThreshold(MonetaryAmount value)
  {
    this.setFieldValue(
      ACCTENTERDELINQUENCYTHRESHOLD_PROP.get(), value
    );
  }
  
  public BigDecimal getAcctEnterDelinquencyThreshold_amt()
  {
    return (BigDecimal)this.getFieldValue(
      ACCTENTERDELINQUENCYTHRESHOLD_AMT_PROP.get()
    );
  }
  
  /**
   * Passes only the amount property reference to setFieldValue. The interface declares no setter
   * for this component, so callers reach it only through this class or a subtype.
   */
  public void setAcctEnterDelinquencyThreshold_amt(BigDecimal value)
  {
    this.setFieldValue(
      ACCTENTERDELINQUENCYTHRESHOLD_AMT_PROP.get(), value
    );
  }
  
  public Currency getAcctEnterDelinquencyThreshold_cur()
  {
    return (Currency)this.getFieldValue(
      ACCTENTERDELINQUENCYTHRESHOLD_CUR_PROP.get()
    );
  }
  
  public void setAcctEnterDelinquencyThreshold_cur(Currency value)
  {
    this.setFieldValue(
      ACCTENTERDELINQUENCYTHRESHOLD_CUR_PROP.get(), value
    );
  }
  
  /**
   * The cancellation, exit, late fee, policy entry, reinstatement fee and write-off settings
   * repeat the same three-accessor pattern. Each set pairs with its own *_PROP, *_AMT_PROP and
   * *_CUR_PROP reference. When copying a block to add a setting, rename all three references
   * together, or one accessor will read another setting's value.
   */
  public MonetaryAmount getCancellationThreshold()
  {
    return (MonetaryAmount)this.getFieldValue(
      CANCELLATIONTHRESHOLD_PROP.get()
    );
  }
  
  public void setCancellationThreshold(MonetaryAmount value)
  {
    this.setFieldValue(
      CANCELLATIONTHRESHOLD_PROP.get(), value
    );
  }
  
  public BigDecimal getCancellationThreshold_amt()
  {
    return (BigDecimal)this.getFieldValue(
      CANCELLATIONTHRESHOLD_AMT_PROP.get()
    );
  }
  
  public void setCancellationThreshold_amt(BigDecimal value)
  {
    this.setFieldValue(
      CANCELLATIONTHRESHOLD_AMT_PROP.get(), value
    );
  }
  
  public Currency getCancellationThreshold_cur()
  {
    return (Currency)this.getFieldValue(
      CANCELLATIONTHRESHOLD_CUR_PROP.get()
    );
  }
  
  public void setCancellationThreshold_cur(Currency value)
  {
    this.setFieldValue(
      CANCELLATIONTHRESHOLD_CUR_PROP.get(), value
    );
  }
  
  public MonetaryAmount getExitDelinquencyThreshold()
  {
    return (MonetaryAmount)this.getFieldValue(
      EXITDELINQUENCYTHRESHOLD_PROP.get()
    );
  }
  
  public void setExitDelinquencyThreshold(MonetaryAmount value)
  {
    this.setFieldValue(
      EXITDELINQUENCYTHRESHOLD_PROP.get(), value
    );
  }
  
  public BigDecimal getExitDelinquencyThreshold_amt()
  {
    return (BigDecimal)this.getFieldValue(
      EXITDELINQUENCYTHRESHOLD_AMT_PROP.get()
    );
  }
  
  public void setExitDelinquencyThreshold_amt(BigDecimal value)
  {
    this.setFieldValue(
      EXITDELINQUENCYTHRESHOLD_AMT_PROP.get(), value
    );
  }
  
  public Currency getExitDelinquencyThreshold_cur()
  {
    return (Currency)this.getFieldValue(
      EXITDELINQUENCYTHRESHOLD_CUR_PROP.get()
    );
  }
  
  public void setExitDelinquencyThreshold_cur(Currency value)
  {
    this.setFieldValue(
      EXITDELINQUENCYTHRESHOLD_CUR_PROP.get(), value
    );
  }
  
  /**
   * Boolean rather than boolean, so the is-prefixed getter returns the boxed stored value and
   * callers unbox it when they use it in a condition.
   */
  public Boolean isHoldInvoicingOnDlnqPolicies()
  {
    return (Boolean)this.getFieldValue(
      HOLDINVOICINGONDLNQPOLICIES_PROP.get()
    );
  }
  
  public void setHoldInvoicingOnDlnqPolicies(Boolean value)
  {
    this.setFieldValue(
      HOLDINVOICINGONDLNQPOLICIES_PROP.get(), value
    );
  }
  
  public MonetaryAmount getLateFeeAmount()
  {
    return (MonetaryAmount)this.getFieldValue(
      LATEFEEAMOUNT_PROP.get()
    );
  }
  
  public void setLateFeeAmount(MonetaryAmount value)
  {
    this.setFieldValue(
      LATEFEEAMOUNT_PROP.get(), value
    );
  }
  
  public BigDecimal getLateFeeAmount_amt()
  {
    return (BigDecimal)this.getFieldValue(
      LATEFEEAMOUNT_AMT_PROP.get()
    );
  }
  
  public void setLateFeeAmount_amt(BigDecimal value)
  {
    this.setFieldValue(
      LATEFEEAMOUNT_AMT_PROP.get(), value
    );
  }
  
  public Currency getLateFeeAmount_cur()
  {
    return (Currency)this.getFieldValue(
      LATEFEEAMOUNT_CUR_PROP.get()
    );
  }
  
  public void setLateFeeAmount_cur(Currency value)
  {
    this.setFieldValue(
      LATEFEEAMOUNT_CUR_PROP.get(), value
    );
  }
  
  public MonetaryAmount getPolEnterDelinquencyThreshold()
  {
    return (MonetaryAmount)this.getFieldValue(
      POLENTERDELINQUENCYTHRESHOLD_PROP.get()
    );
  }
  
  public void setPolEnterDelinquencyThreshold(MonetaryAmount value)
  {
    this.setFieldValue(
      POLENTERDELINQUENCYTHRESHOLD_PROP.get(), value
    );
  }
  
  public BigDecimal getPolEnterDelinquencyThreshold_amt()
  {
    return (BigDecimal)this.getFieldValue(
      POLENTERDELINQUENCYTHRESHOLD_AMT_PROP.get()
    );
  }
  
  public void setPolEnterDelinquencyThreshold_amt(BigDecimal value)
  {
    this.setFieldValue(
      POLENTERDELINQUENCYTHRESHOLD_AMT_PROP.get(), value
    );
  }
  
  public Currency getPolEnterDelinquencyThreshold_cur()
  {
    return (Currency)this.getFieldValue(
      POLENTERDELINQUENCYTHRESHOLD_CUR_PROP.get()
    );
  }
  
  public void setPolEnterDelinquencyThreshold_cur(Currency value)
  {
    this.setFieldValue(
      POLENTERDELINQUENCYTHRESHOLD_CUR_PROP.get(), value
    );
  }
  
  public MonetaryAmount getReinstatementFeeAmount()
  {
    return (MonetaryAmount)this.getFieldValue(
      REINSTATEMENTFEEAMOUNT_PROP.get()
    );
  }
  
  public void setReinstatementFeeAmount(MonetaryAmount value)
  {
    this.setFieldValue(
      REINSTATEMENTFEEAMOUNT_PROP.get(), value
    );
  }
  
  public BigDecimal getReinstatementFeeAmount_amt()
  {
    return (BigDecimal)this.getFieldValue(
      REINSTATEMENTFEEAMOUNT_AMT_PROP.get()
    );
  }
  
  public void setReinstatementFeeAmount_amt(BigDecimal value)
  {
    this.setFieldValue(
      REINSTATEMENTFEEAMOUNT_AMT_PROP.get(), value
    );
  }
  
  public Currency getReinstatementFeeAmount_cur()
  {
    return (Currency)this.getFieldValue(
      REINSTATEMENTFEEAMOUNT_CUR_PROP.get()
    );
  }
  
  public void setReinstatementFeeAmount_cur(Currency value)
  {
    this.setFieldValue(
      REINSTATEMENTFEEAMOUNT_CUR_PROP.get(), value
    );
  }
  
  public MonetaryAmount getWriteoffThreshold()
  {
    return (MonetaryAmount)this.getFieldValue(
      WRITEOFFTHRESHOLD_PROP.get()
    );
  }
  
  public void setWriteoffThreshold(MonetaryAmount value)
  {
    this.setFieldValue(
      WRITEOFFTHRESHOLD_PROP.get(), value
    );
  }
  
  public BigDecimal getWriteoffThreshold_amt()
  {
    return (BigDecimal)this.getFieldValue(
      WRITEOFFTHRESHOLD_AMT_PROP.get()
    );
  }
  
  public void setWriteoffThreshold_amt(BigDecimal value)
  {
    this.setFieldValue(
      WRITEOFFTHRESHOLD_AMT_PROP.get(), value
    );
  }
  
  public Currency getWriteoffThreshold_cur()
  {
    return (Currency)this.getFieldValue(
      WRITEOFFTHRESHOLD_CUR_PROP.get()
    );
  }
  
  public void setWriteoffThreshold_cur(Currency value)
  {
    this.setFieldValue(
      WRITEOFFTHRESHOLD_CUR_PROP.get(), value
    );
  }
  
  /**
   * The stored value is cast to its typekey class, so ApplicableSegments and CancellationTarget
   * each rely on a typekey property reference of the matching type.
   */
  public ApplicableSegments getApplicableSegments()
  {
    return (ApplicableSegments)this.getFieldValue(
      APPLICABLESEGMENTS_PROP.get()
    );
  }
  
  public void setApplicableSegments(ApplicableSegments value)
  {
    this.setFieldValue(
      APPLICABLESEGMENTS_PROP.get(), value
    );
  }
  
  public CancellationTarget getCancellationTarget()
  {
    return (CancellationTarget)this.getFieldValue(
      CANCELLATIONTARGET_PROP.get()
    );
  }
  
  public void setCancellationTarget(CancellationTarget value)
  {
    this.setFieldValue(
      CANCELLATIONTARGET_PROP.get(), value
    );
  }
  
  /**
   * Returns the reasons collection as an array. To change membership, use the add and remove
   * methods that follow, which go through the base class's array-element operations instead of
   * replacing the array.
   */
  public gw.bc.delinquency.entity.DelinquencyPlanReason[] getDelinquencyPlanReasons()
  {
    return (gw.bc.delinquency.entity.DelinquencyPlanReason[])(gw.bc.delinquency.entity.DelinquencyPlanReason[])this.getFieldValue(
      DELINQUENCYPLANREASONS_PROP.get()
    );
  }
  
  public void addToDelinquencyPlanReasons(gw.bc.delinquency.entity.DelinquencyPlanReason value)
  {
    this.addArrayElement(
      DELINQUENCYPLANREASONS_PROP.get(),
      value
    );
  }
  
  public void removeFromDelinquencyPlanReasons(gw.bc.delinquency.entity.DelinquencyPlanReason value)
  {
    this.removeArrayElement(
      DELINQUENCYPLANREASONS_PROP.get(),
      value
    );
  }
  
  /**
   * Looks up a single reason through the associative property the caller passes in, not through
   * DELINQUENCYPLANREASONS_PROP, so the caller chooses which keyed view of the reasons to query.
   */
  public gw.bc.delinquency.entity.DelinquencyPlanReason getDelinquencyPlanReasonsByDelinquencyReason(IAssociativeArrayPropertyInfo property)
  {
    return (gw.bc.delinquency.entity.DelinquencyPlanReason)this.getAssociativeArrayValue(
      property
    );
  }
  
  /**
   * Currency is not read from the field store. The InCurrencySilo delegate is fetched by interface
   * class and cast to its internal type, so a delegate that is not an InCurrencySiloInternal fails
   * with ClassCastException.
   */
  public Currency getCurrency()
  {
    return ((InCurrencySiloInternal)this.getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }
  
  /**
   * Writes go to the same delegate as reads, so the getter and setter see the same currency.
   */
  public void setCurrency(Currency value)
  {
    ((InCurrencySiloInternal)this.getEntityDelegate(InCurrencySilo.class)).setCurrency(value);
  }
  
  /**
   * Forwards the property-to-value map unchanged to the currency delegate, so the delegate's own
   * pre-population handling runs; this class adds none of its own.
   */
  public void beforeSOAPPopulate(Map<IPropertyInfo, Object> bean)
  {
    ((InCurrencySiloInternal)this.getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(bean);
  }
}

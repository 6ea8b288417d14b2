/*
 * Declares the contract and property metadata for a delinquency plan entity that is both a Plan
 * and an InCurrencySilo. TYPE names the entity type, and each *_PROP constant binds that type to
 * one property name through a cache object of the matching kind: column, monetary amount, typekey
 * or array. Implementing classes call get() on these constants to obtain the property info they
 * pass to the entity store, so each name string here has to match the entity's property name. The
 * method declarations fix the public accessor surface.
 */
package com.elnovio.bc.domain.delinquency.gen;

import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.delinquency.entity.DelinquencyPlan;
import gw.bc.delinquency.entity.DelinquencyPlanReason;
import gw.bc.delinquency.typekey.ApplicableSegments;
import gw.bc.delinquency.typekey.CancellationTarget;
import gw.bc.plan.entity.Plan;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;

/**
 * Deprecation warnings are suppressed for the whole interface, covering every constant and
 * declaration in it.
 */
@SuppressWarnings("deprecation")
public interface DelinquencyPlanStubI
  extends 
    InCurrencySilo,
    Plan
{
  /**
   * Every property reference below is built from this TYPE, so this name string decides which
   * entity they all resolve against. As an interface field it is implicitly public, static and
   * final.
   */
  static final EntityTypeReference<DelinquencyPlan> TYPE = new EntityIntrinsicTypeReference<DelinquencyPlan>("entity.DelinquencyPlan");
  
  /**
   * Plain scalar values, such as the grace period and the hold-invoicing flag, use column caches
   * and resolve to IColumnPropertyInfo.
   */
  static final EntityPropertyInfoReference<IColumnPropertyInfo> GRACEPERIODDAYS_PROP = new ColumnPropertyInfoCache(TYPE, "GracePeriodDays");
  
  /**
   * Each monetary setting has three constants: a MonetaryAmountPropertyInfoCache for the whole
   * value, a column cache for the _amt part and a typekey cache for the _cur part, named with the
   * matching suffixes.
   */
  static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> ACCTENTERDELINQUENCYTHRESHOLD_PROP = new MonetaryAmountPropertyInfoCache(TYPE, "AcctEnterDelinquencyThreshold");
  
  static final EntityPropertyInfoReference<IColumnPropertyInfo> ACCTENTERDELINQUENCYTHRESHOLD_AMT_PROP = new ColumnPropertyInfoCache(TYPE, "AcctEnterDelinquencyThreshold_amt");
  
  static final EntityPropertyInfoReference<ITypekeyPropertyInfo> ACCTENTERDELINQUENCYTHRESHOLD_CUR_PROP = new TypekeyPropertyInfoCache(TYPE, "AcctEnterDelinquencyThreshold_cur");
  
  static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> CANCELLATIONTHRESHOLD_PROP = new MonetaryAmountPropertyInfoCache(TYPE, "CancellationThreshold");
  
  static final EntityPropertyInfoReference<IColumnPropertyInfo> CANCELLATIONTHRESHOLD_AMT_PROP = new ColumnPropertyInfoCache(TYPE, "CancellationThreshold_amt");
  
  static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CANCELLATIONTHRESHOLD_CUR_PROP = new TypekeyPropertyInfoCache(TYPE, "CancellationThreshold_cur");
  
  static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> EXITDELINQUENCYTHRESHOLD_PROP = new MonetaryAmountPropertyInfoCache(TYPE, "ExitDelinquencyThreshold");
  
  static final EntityPropertyInfoReference<IColumnPropertyInfo> EXITDELINQUENCYTHRESHOLD_AMT_PROP = new ColumnPropertyInfoCache(TYPE, "ExitDelinquencyThreshold_amt");
  
  static final EntityPropertyInfoReference<ITypekeyPropertyInfo> EXITDELINQUENCYTHRESHOLD_CUR_PROP = new TypekeyPropertyInfoCache(TYPE, "ExitDelinquencyThreshold_cur");
  
  static final EntityPropertyInfoReference<IColumnPropertyInfo> HOLDINVOICINGONDLNQPOLICIES_PROP = new ColumnPropertyInfoCache(TYPE, "HoldInvoicingOnDlnqPolicies");
  
  static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> LATEFEEAMOUNT_PROP = new MonetaryAmountPropertyInfoCache(TYPE, "LateFeeAmount");
  
  static final EntityPropertyInfoReference<IColumnPropertyInfo> LATEFEEAMOUNT_AMT_PROP = new ColumnPropertyInfoCache(TYPE, "LateFeeAmount_amt");
  
  static final EntityPropertyInfoReference<ITypekeyPropertyInfo> LATEFEEAMOUNT_CUR_PROP = new TypekeyPropertyInfoCache(TYPE, "LateFeeAmount_cur");
  
  static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> POLENTERDELINQUENCYTHRESHOLD_PROP = new MonetaryAmountPropertyInfoCache(TYPE, "PolEnterDelinquencyThreshold");
  
  static final EntityPropertyInfoReference<IColumnPropertyInfo> POLENTERDELINQUENCYTHRESHOLD_AMT_PROP = new ColumnPropertyInfoCache(TYPE, "PolEnterDelinquencyThreshold_amt");
  
  static final EntityPropertyInfoReference<ITypekeyPropertyInfo> POLENTERDELINQUENCYTHRESHOLD_CUR_PROP = new TypekeyPropertyInfoCache(TYPE, "PolEnterDelinquencyThreshold_cur");
  
  static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> REINSTATEMENTFEEAMOUNT_PROP = new MonetaryAmountPropertyInfoCache(TYPE, "ReinstatementFeeAmount");
  
  static final EntityPropertyInfoReference<IColumnPropertyInfo> REINSTATEMENTFEEAMOUNT_AMT_PROP = new ColumnPropertyInfoCache(TYPE, "ReinstatementFeeAmount_amt");
  
  static final EntityPropertyInfoReference<ITypekeyPropertyInfo> REINSTATEMENTFEEAMOUNT_CUR_PROP = new TypekeyPropertyInfoCache(TYPE, "ReinstatementFeeAmount_cur");
  
  static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> WRITEOFFTHRESHOLD_PROP = new MonetaryAmountPropertyInfoCache(TYPE, "WriteoffThreshold");
  
  static final EntityPropertyInfoReference<IColumnPropertyInfo> WRITEOFFTHRESHOLD_AMT_PROP = new ColumnPropertyInfoCache(TYPE, "WriteoffThreshold_amt");
  
  static final EntityPropertyInfoReference<ITypekeyPropertyInfo> WRITEOFFTHRESHOLD_CUR_PROP = new TypekeyPropertyInfoCache(TYPE, "WriteoffThreshold_cur");
  
  /**
   * Typekey-valued settings resolve to ITypekeyPropertyInfo, the same kind used for the currency
   * parts of monetary amounts.
   */
  static final EntityPropertyInfoReference<ITypekeyPropertyInfo> APPLICABLESEGMENTS_PROP = new TypekeyPropertyInfoCache(TYPE, "ApplicableSegments");
  
  static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CANCELLATIONTARGET_PROP = new TypekeyPropertyInfoCache(TYPE, "CancellationTarget");
  
  /**
   * The reasons collection uses an array cache; the implementing accessors use it both to read the
   * whole array and to add or remove single elements.
   */
  static final EntityPropertyInfoReference<IArrayPropertyInfo> DELINQUENCYPLANREASONS_PROP = new ArrayPropertyInfoCache(TYPE, "DelinquencyPlanReasons");
  
  /**
   * Declared alongside the other references, although the stub class's currency accessors go
   * through the InCurrencySilo delegate rather than this constant.
   */
  static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = new TypekeyPropertyInfoCache(TYPE, "Currency");
  
  /**
   * Every property constant except CURRENCY_PROP has at least a getter declared below.
   */
  public Integer getGracePeriodDays();
  
  public void setGracePeriodDays(Integer value);
  
  public MonetaryAmount getAcctEnterDelinquencyThreshold();
  
  public void setAcctEnterDelinquencyThreshold(MonetaryAmount value);
  
  /**
   * Amount and currency components are read-only at this level; only the whole MonetaryAmount has
   * a declared setter, for this and for each other monetary setting.
   */
  public BigDecimal getAcctEnterDelinquencyThreshold_amt();
  
  public Currency getAcctEnterDelinquencyThreshold_cur();
  
  public MonetaryAmount getCancellationThreshold();
  
  public void setCancellationThreshold(MonetaryAmount value);
  
  public BigDecimal getCancellationThreshold_amt();
  
  public Currency getCancellationThreshold_cur();
  
  public MonetaryAmount getExitDelinquencyThreshold();
  
  public void setExitDelinquencyThreshold(MonetaryAmount value);
  
  public BigDecimal getExitDelinquencyThreshold_amt();
  
  public Currency getExitDelinquencyThreshold_cur();
  
  /**
   * Uses the is prefix with a boxed Boolean, matching the getter name in the implementing class.
   */
  public Boolean isHoldInvoicingOnDlnqPolicies();
  
  public void setHoldInvoicingOnDlnqPolicies(Boolean value);
  
  public MonetaryAmount getLateFeeAmount();
  
  public void setLateFeeAmount(MonetaryAmount value);
  
  public BigDecimal getLateFeeAmount_amt();
  
  public Currency getLateFeeAmount_cur();
  
  public MonetaryAmount getPolEnterDelinquencyThreshold();
  
  public void setPolEnterDelinquencyThreshold(MonetaryAmount value);
  
  public BigDecimal getPolEnterDelinquencyThreshold_amt();
  
  public Currency getPolEnterDelinquencyThreshold_cur();
  
  public MonetaryAmount getReinstatementFeeAmount();
  
  public void setReinstatementFeeAmount(MonetaryAmount value);
  
  public BigDecimal getReinstatementFeeAmount_amt();
  
  public Currency getReinstatementFeeAmount_cur();
  
  public MonetaryAmount getWriteoffThreshold();
  
  public void setWriteoffThreshold(MonetaryAmount value);
  
  public BigDecimal getWriteoffThreshold_amt();
  
  public Currency getWriteoffThreshold_cur();
  
  public ApplicableSegments getApplicableSegments();
  
  public void setApplicableSegments(ApplicableSegments value);
  
  public CancellationTarget getCancellationTarget();
  
  public void setCancellationTarget(CancellationTarget value);
  
  /**
   * The reasons array has no declared setter; in this interface, membership changes only through
   * the add and remove methods that follow.
   */
  public DelinquencyPlanReason[] getDelinquencyPlanReasons();
  
  public void addToDelinquencyPlanReasons(DelinquencyPlanReason value);
  
  public void removeFromDelinquencyPlanReasons(DelinquencyPlanReason value);
  
  /**
   * Takes the associative property that describes the lookup key and returns one reason rather
   * than an array.
   */
  public DelinquencyPlanReason getDelinquencyPlanReasonsByDelinquencyReason(IAssociativeArrayPropertyInfo property);
}

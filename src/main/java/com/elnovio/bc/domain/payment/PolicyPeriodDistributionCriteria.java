package com.elnovio.bc.domain.payment;

import gw.api.database.InOperation;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.DistributionLimitType;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.typekey.ChargeCategory;
import gw.bc.billing.typekey.ReturnPremiumChargeQualification;
import gw.bc.invoice.entity.InvoiceItem;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.Date;

/**
 * Defines a criteria on which distribution can be done. <p/> This class provides all the preceding filters necessary to
 * narrow down the selection of unpaid invoice items in order to just consider the set of invoice items that we want to
 * distribute payments on.
 * <p/>
 * <p/> A distribution criteria is defined by:
 * <ul>
 * <li> The policy period on which invoice items should be selected. </li>
 * <li> An effective date filter ("invoice item events that happened after this date should not be taken into account
 * because this money will be set aside for these events"). </li>
 * <li> An additional filter for charge pattern</li>
 * <li> An additional filter for charge category</li>
 * <li> An additional filter for charge group</li>
 * </ul>
 */
public class PolicyPeriodDistributionCriteria extends DistributionCriteria {
  private final PolicyPeriod _policyPeriod;
  private final Date _effectiveDate;
  private final ChargePattern _chargePattern;
  private final ChargeCategory _chargeCategory;
  private final boolean _targetGroup;
  private final String _chargeGroup;

  public PolicyPeriodDistributionCriteria(PolicyPeriod policyPeriod) {
    this(policyPeriod, null, null);
  }

  public PolicyPeriodDistributionCriteria(PolicyPeriod policyPeriod, Date effectiveDate) {
    this(policyPeriod, null, effectiveDate);
  }

  public PolicyPeriodDistributionCriteria(PolicyPeriod policyPeriod, DistributionLimitType distributionLimitType) {
    this(policyPeriod, distributionLimitType, null);
  }

  public PolicyPeriodDistributionCriteria(PolicyPeriod policyPeriod, DistributionLimitType distributionLimitType,
      Date effectiveDate) {
    this(policyPeriod, distributionLimitType, effectiveDate, false);
  }

  public PolicyPeriodDistributionCriteria(PolicyPeriod policyPeriod, DistributionLimitType distributionLimitType,
      Date effectiveDate, boolean includePositiveItemsOnly) {
    this(policyPeriod, null, null, distributionLimitType, effectiveDate, includePositiveItemsOnly);
  }

  /**
   * Charge qualification picks at most one charge filter, in order: pattern, then category, then
   * group. When chargeQual is one of those three kinds, charge is dereferenced and must not be
   * null.
   */
  public PolicyPeriodDistributionCriteria(PolicyPeriod policyPeriod,
      ReturnPremiumChargeQualification chargeQual, Charge charge,
      DistributionLimitType distributionLimitType, Date effectiveDate,
      boolean includePositiveItemsOnly) {
    super(distributionLimitType, includePositiveItemsOnly);
    _policyPeriod = policyPeriod;
    _effectiveDate = effectiveDate;
    // The pattern filter wins whenever the qualification asks for it.
    _chargePattern = chargeQualType(chargeQual, ReturnPremiumChargeQualification.TC_CHARGEPATTERN)
            ? charge.getChargePattern() : null;
    // The category is only used when no pattern was chosen, so the filters never stack.
    _chargeCategory = _chargePattern == null && chargeQualType(chargeQual,
                          ReturnPremiumChargeQualification.TC_CHARGECATEGORY) ? charge.getChargePattern()
            .getCategory() : null;
    // Group targeting is a separate flag because the group value itself may be null.
    _targetGroup = _chargePattern == null && _chargeCategory == null
            && chargeQualType(chargeQual, ReturnPremiumChargeQualification.TC_CHARGEGROUP);
    // A null group with _targetGroup set still targets items whose charge group is null.
    _chargeGroup = _targetGroup ? charge.getChargeGroup() : null;
  }

  private static boolean chargeQualType(ReturnPremiumChargeQualification qual,
      TypeKeyReference<ReturnPremiumChargeQualification> type) {
    // A null qualification never matches, which leaves every charge filter unset.
    return qual != null && qual.equals(type.get());
  }

  @Override
  protected Bundle getBundle() {
    return getPolicyPeriod().getBundle();
  }

  @Override
  protected Query<InvoiceItem> filterToDistributionCriteria(Query<InvoiceItem> invoiceItemTbl) {
    // Always restricted to this policy period; the later filters only narrow it further.
    invoiceItemTbl.compare(InvoiceItem.POLICYPERIOD_PROP.get(), Relop.Equals, getPolicyPeriod());

    // The bound is inclusive. With an effective date of 10 March, an item dated 10 March is kept
    // and one dated 9 March is dropped.
    if (_effectiveDate != null) {
      invoiceItemTbl.compare(InvoiceItem.EVENTDATE_PROP.get(), Relop.GreaterThanOrEquals, _effectiveDate);
    }

    // At most one of these is set by the constructor, so exactly one branch below applies.
    if (_chargePattern != null | _chargeCategory != null | _targetGroup) {
      Query<Charge> chargeMatchQuery = new Query<Charge>(Charge.TYPE.get());

      if (_chargePattern != null) {
        chargeMatchQuery.compare(Charge.CHARGEPATTERN_PROP.get(), Relop.Equals, _chargePattern);
      } else if (_chargeCategory != null) {
        chargeMatchQuery.subselect(Charge.CHARGEPATTERN_PROP.get(), InOperation.CompareIn, new Query<ChargePattern>(
            ChargePattern.TYPE.get()).compare(ChargePattern.CATEGORY_PROP.get(), Relop.Equals, _chargeCategory),
            ChargePattern.ID_PROP.get());
      } else if (_targetGroup) {
        chargeMatchQuery.compare(Charge.CHARGEGROUP_PROP.get(), Relop.Equals, _chargeGroup);
      }

      // Invoice items are kept only if their charge ID is in the charge subquery.
      invoiceItemTbl.subselect(InvoiceItem.CHARGE_PROP.get(), InOperation.CompareIn, chargeMatchQuery,
          Charge.ID_PROP.get());
    }

    return invoiceItemTbl;
  }

  @Override
  protected boolean isOnTarget(InvoiceItem invoiceItem) {
    return this.getPolicyPeriod().equals(invoiceItem.getPolicyPeriod());
  }

  @Override
  protected final boolean isEffective(InvoiceItem invoiceItem) {
    // This is the in-memory twin of the query date filter; the two must stay in step.
    return
        (_effectiveDate == null // load all
            || !(invoiceItem.getEventDate().before(_effectiveDate)) // load those with event dates after effectiveDate (incl)
            );
  }

  @Override
  protected DistributionLimitType getDistributionLimitType() {
    // Without an explicit limit type, the overriding payer account decides. The policy period's
    // own account is used only when there is none.
    if (_distributionLimitType != null) {
      return _distributionLimitType;
    } else {
      final Account account = getPolicyPeriod().getOverridingPayerAccount() != null
          ? getPolicyPeriod().getOverridingPayerAccount() : getPolicyPeriod().getAccount();
      return account.getDistributionLimitTypeFromPlugin();
    }
  }

  public PolicyPeriod getPolicyPeriod() {
    return _policyPeriod;
  }

  @Override
  protected final boolean matchesCharge(InvoiceItem invoiceItem) {
    // This is the in-memory twin of the query charge filter, with the same precedence.
    if (_chargePattern != null) {
      return invoiceItem.getCharge().getChargePattern().equals(_chargePattern);
    } else if (_chargeCategory != null) {
      return invoiceItem.getCharge().getChargePattern().getCategory().equals(_chargeCategory);
    } else if (_targetGroup) {
      String group = invoiceItem.getCharge().getChargeGroup();
      // The reference check covers both groups being null.
      return _chargeGroup == group || (_chargeGroup != null && _chargeGroup.equals(group));
    } else {
      return true;
    }
  }
}

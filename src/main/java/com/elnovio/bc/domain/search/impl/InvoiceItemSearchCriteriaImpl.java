/*
 * Builds and runs a database search for invoice items that a payment distribution can still
 * settle, for a paying account or a paying producer. performSearch first checks that exactly one
 * payer is set. It then has populateQueryFromCriteria apply every filter to a single Query, so
 * their restrictions combine. Without an owner account, that query is returned unordered. With
 * one, filterForOwner clones the query into four copies, narrows each to a different path from
 * charge to owner account, and unions them. The union is ordered by policy number and then by
 * invoice event date.
 */
package com.elnovio.bc.domain.search.impl;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.search.gen.InvoiceItemSearchCriteriaStub;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.QueryUtil;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.database.BooleanExpression;
import gw.api.database.DBFunction;
import gw.api.database.GroupingQuery;
import gw.api.database.IQueryBeanResult;
import gw.api.database.InOperation;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.database.Restriction;
import gw.api.database.Table;
import gw.api.domain.invoice.InvoicePayer;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.Collateral;
import gw.bc.account.entity.CollateralRequirement;
import gw.bc.account.entity.Policy;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.entity.Charge;
import gw.bc.invoice.entity.AccountInvoice;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;
import gw.bc.invoice.entity.StatementInvoice;
import gw.bc.invoice.typekey.InvoiceItemType;
import gw.bc.invoice.typekey.InvoiceStatus;
import gw.bc.payment.entity.BaseDist;
import gw.bc.producer.agencybill.entity.AgencyBillCycle;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCode;
import gw.bc.search.entity.InvoiceItemSearchCriteria;
import gw.entity.IColumnPropertyInfo;
import gw.lang.reflect.ITypeInfo;
import gw.pl.persistence.core.Bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings("UnusedDeclaration")
@Deprecated
public class InvoiceItemSearchCriteriaImpl extends InvoiceItemSearchCriteriaStub implements InvoiceItemSearchCriteriaInternal {

  /**
   * Policy periods set through restrictToInvoiceItemsOnPolicyPeriods; they are used only when a
   * paying producer is set, and then they replace the policy-number prefix match.
   */
  private PolicyPeriod[] _policyPeriods;

  /**
   * The array is kept as given and read later by filterForPolicyPeriod, so it must be set before
   * performSearch to have any effect.
   */
  public void restrictToInvoiceItemsOnPolicyPeriods(PolicyPeriod[] policyPeriods) {
    _policyPeriods = policyPeriods;
  }

  public IQueryBeanResult<InvoiceItem> performSearch(BaseDist distForItems) {
    // Exactly one of paying account and paying producer must be set; both or neither fails with
    // IllegalArgumentException before any query is built.
    Preconditions.checkArgument(getPayingAccount() == null && getPayingProducer() != null ||
        getPayingAccount() != null && getPayingProducer() == null);

    Query<InvoiceItem> query = populateQueryFromCriteria(distForItems);
    // No owner account means no union is needed, and the filtered query is selected with no
    // explicit ordering.
    if (getOwnerAccount() == null) {
      return query.select();

    }

    GroupingQuery<InvoiceItem> unionQuery = filterForOwner(query);
    // The union result is ordered first by the item's policy number and then by its invoice's
    // event date.
    return (IQueryBeanResult) InternalMethods.asIQueryResultInternal(InternalMethods.asIQueryResultInternal(unionQuery.select())
        .orderBy(new QueryColumnBeanPath(QueryUtil.buildBeanPath(
            InvoiceItem.TYPE.get(), InvoiceItem.POLICYPERIOD_PROP.get(), PolicyPeriod.POLICYNUMBERLONG_PROP.get()))))
        .thenBy(new QueryColumnBeanPath(QueryUtil.buildBeanPath(
            InvoiceItem.TYPE.get(), InvoiceItem.INVOICE_PROP.get(), Invoice.EVENTDATE_PROP.get())));
  }

  public IQueryBeanResult<InvoiceItem> performSearch() {
    // Passing a null dist skips the exclusion of items already on a distribution.
    return performSearch(null);
  }

  private Query<InvoiceItem> populateQueryFromCriteria(BaseDist distForItems) {
    // Each filter below adds its restrictions to this same query, so every restriction must hold;
    // a filter whose criterion is unset adds nothing.
    Query<InvoiceItem> query = new Query<InvoiceItem>(InvoiceItem.TYPE.get());
    filterOutItemsNotEarningPrimaryOnThePayingProducer(query);
    filterOutReversedAndReversals(query);
    filterOutNotFullySettledItems(query);
    filterOutItemsAlreadyOnDist(distForItems, query);
    filterOutCommissionRemainderItems(query);
    filterForPayer(query);
    filterForPolicyPeriod(query);
    filterForChargeGroup(query);
    filterForChargePattern(query);
    filterForBilledStatus(query);
    return query;
  }

  private void filterOutItemsNotEarningPrimaryOnThePayingProducer(final Query<InvoiceItem> query) {
    // Only for a paying producer: an item is kept if it has no active primary item commission, or
    // if its active primary commission earns on a producer code of the paying producer.
    if (getPayingProducer() != null) {

      // Item commissions that are active and belong to a primary-role policy commission.
      final Query<ItemCommission> noPrimaryActiveItemCommissionSubselect = new Query<ItemCommission>(ItemCommission.TYPE.get());
      noPrimaryActiveItemCommissionSubselect.compare(ItemCommission.ACTIVE_PROP.get(), Relop.Equals, true)
          .join(ItemCommission.POLICYCOMMISSION_PROP.get())
          .compare(PolicyCommission.ROLE_PROP.get(), Relop.Equals, PolicyRole.TC_PRIMARY.get());

      // The same set, narrowed to producer codes whose producer is the payer; getPayingPayer
      // returns the producer here because the paying account must be null.
      final Query<ItemCommission> activePrimaryItemCommissionEarnsOnPayerProducerSubselect =
          new Query<ItemCommission>(ItemCommission.TYPE.get());
      activePrimaryItemCommissionEarnsOnPayerProducerSubselect.compare(ItemCommission.ACTIVE_PROP.get(), Relop.Equals, true)
          .join(ItemCommission.POLICYCOMMISSION_PROP.get())
          .compare(PolicyCommission.ROLE_PROP.get(), Relop.Equals, PolicyRole.TC_PRIMARY.get())
          .join(PolicyCommission.PRODUCERCODE_PROP.get())
          .compare(ProducerCode.PRODUCER_PROP.get(), Relop.Equals, getPayingPayer());
      // The two subselects are ORed together, and the OR group is ANDed onto the main query.
      query.and(new BooleanExpression<InvoiceItem>() {
        @Override
        public void execute(Restriction<InvoiceItem> andRestriction) {
          andRestriction.or(new BooleanExpression<InvoiceItem>() {
            @Override
            public void execute(Restriction<InvoiceItem> orRestriction) {
              orRestriction.subselect(InvoiceItem.ID_PROP.get(), InOperation.CompareNotIn,
                  noPrimaryActiveItemCommissionSubselect, ItemCommission.INVOICEITEM_PROP.get());
              orRestriction.subselect(InvoiceItem.ID_PROP.get(), InOperation.CompareIn,
                  activePrimaryItemCommissionEarnsOnPayerProducerSubselect, ItemCommission.INVOICEITEM_PROP.get());
            }
          });
        }
      });
    }
  }

  private void filterForBilledStatus(Query query) {
    // BilledStatus is ignored when PayingProducer is set and only billed and due items are wanted.
    if (getPayingProducer() != null && isIncludeOnlyBilledAndDueItems()) {
      Table<InvoiceItem> invoiceTable = query.join(InvoiceItem.INVOICE_PROP.get());
      invoiceTable.compareIn(Invoice.STATUS_PROP.get(), Arrays.asList(InvoiceStatus.TC_BILLED.get(), InvoiceStatus.TC_DUE.get()));
    } else if (getBilledStatus() != null) {
      Table<InvoiceItem> invoiceTable = query.join(InvoiceItem.INVOICE_PROP.get());
      invoiceTable.compare(Invoice.STATUS_PROP.get(), Relop.Equals, getBilledStatus());
    }
  }

  private void filterForChargePattern(Query query) {
    if (getChargePattern() != null) {
      Table<InvoiceItem> chargeTable = query.join(InvoiceItem.CHARGE_PROP.get());
      chargeTable.compare(Charge.CHARGEPATTERN_PROP.get(), Relop.Equals, getChargePattern());
    }
  }

  private void filterForChargeGroup(Query query) {
    if (getChargeGroup() != null) {
      Table<InvoiceItem> chargeTable = query.join(InvoiceItem.CHARGE_PROP.get());
      // Charge group is matched as a prefix, not as an exact value.
      chargeTable.startsWith(Charge.CHARGEGROUP_PROP.get(), getChargeGroup(), true);
    }
  }

  private void filterForPolicyPeriod(Query query) {
    // If Paying Producer is not null and PolicyPeriods Array is not null then search on the
    // policyPeriods array, otherwise match on the policy number.
    if (getPayingProducer() != null && _policyPeriods != null) {
      // Exact membership in the given periods, rather than a policy-number prefix match.
      query.compareIn(InvoiceItem.POLICYPERIOD_PROP.get(), Arrays.asList(_policyPeriods));
    } else if (getPolicyPeriod() != null) {
      Table<InvoiceItem> policyPeriodTable = query.join(InvoiceItem.POLICYPERIOD_PROP.get());
      // For example, a criterion of "123" matches policy numbers "123", "1234" and so on.
      policyPeriodTable.startsWith(PolicyPeriod.POLICYNUMBERLONG_PROP.get(), getPolicyPeriod(), true);
    }
  }

  private void filterForPayer(final Query<InvoiceItem> query) {
    // An account payer is filtered only when an account number is given, and a producer payer only
    // when either producer name is given.
    if (isPayerIsAnAccount()) {
      if (getPayerAccountNumber() != null) {
        filterForAccountPayer(query);
      }
    } else {
      // The kanji name is read by property name because the criteria type may not declare it, in
      // which case it is treated as not given.
      String payerProducerNameKanji = maybeGetFieldValue(this, InvoiceItemSearchCriteria.TYPE.get().getTypeInfo(), "PayerProducerNameKanji");
      if ((getPayerProducerName() != null) || (payerProducerNameKanji != null)) {
        filterForProducerPayer(query, payerProducerNameKanji);
      }
    }
  }

  private InvoicePayer getPayingPayer() {
    Preconditions.checkArgument(getPayingAccount() == null && getPayingProducer() != null ||
        getPayingAccount() != null && getPayingProducer() == null);
    // Returns whichever of account or producer is set, after the same exactly-one check as
    // performSearch.
    return getPayingAccount() != null ? getPayingAccount() : getPayingProducer();
  }

  // TODO: Refactor to somehow allow us to leverage polymorphism to handle these switches in one place in the code.
  private boolean isForAgencyBill() {
    return getPayingPayer() instanceof Producer;
  }

  private boolean isForDirectBill() {
    return getPayingPayer() instanceof Account;
  }

  private void filterForProducerPayer(Query<InvoiceItem> query, String payerProducerNameKanji) {
    // Reaches the producer through the item's invoice viewed as a StatementInvoice and then
    // through its agency bill cycle.
    Table<InvoiceItem> invoiceTable = query.join(InvoiceItem.INVOICE_PROP.get()).cast(StatementInvoice.TYPE.get());
    Table<StatementInvoice> agencyBillCycleTable = invoiceTable.join(StatementInvoice.AGENCYBILLCYCLE_PROP.get());
    Table<AgencyBillCycle> producerTable = agencyBillCycleTable.join(AgencyBillCycle.PRODUCER_PROP.get());
    if (getPayerProducerName() != null) {
      producerTable.startsWith(Producer.NAME_PROP.get(), getPayerProducerName(), true);
    }
    if (payerProducerNameKanji != null) {
      // The kanji name property is looked up on Producer at runtime in the same way, because it is
      // not a static property constant.
      IColumnPropertyInfo payerProducerNameKanjiProp =
          (IColumnPropertyInfo) Producer.TYPE.get().getTypeInfo().getProperty("NameKanji");
      // The kanji prefix match passes false as the flag, unlike the other prefix matches here.
      producerTable.startsWith(payerProducerNameKanjiProp, payerProducerNameKanji, false);
    }
  }

  private void filterForAccountPayer(Query<InvoiceItem> query) {
    // Reaches the account through the item's invoice viewed as an AccountInvoice and matches its
    // account number as a prefix.
    Table<InvoiceItem> invoiceTable = query.join(InvoiceItem.INVOICE_PROP.get()).cast(AccountInvoice.TYPE.get());
    Table<AccountInvoice> accountTable = invoiceTable.join(AccountInvoice.ACCOUNT_PROP.get());
    accountTable.startsWith(Account.ACCOUNTNUMBER_PROP.get(), getPayerAccountNumber(), true);
  }

  private void filterOutItemsAlreadyOnDist(BaseDist distForItems, Query<InvoiceItem> query) {
    if (distForItems != null) {
      List<InvoiceItem> itemsAlreadyOnDist =
          Lists.newArrayList(com.elnovio.bc.system.internal.InternalMethods.asBaseDistInternal(distForItems).getInvoiceItemsBeingDistributed());

      // A dist with 1 to 2000 items excludes all of its items directly; a dist with none excludes
      // nothing.
      if (distForItems.getDistItems().length > 0 && distForItems.getDistItems().length <= 2000) {
        // If there are at most 2000 items on the dist we can just compare the original query to not in the items.
        query.compareNotIn(InvoiceItem.ID_PROP.get(), itemsAlreadyOnDist);
      } else if (distForItems.getDistItems().length > 0) {
        // Scenario for when there are > 2000 items on the dist. Then we need to compare the items that match the policy period
        // not in the items.
        if (getPolicyPeriod() == null) {
          // Rejects the search with a message the user can see, rather than building an oversized
          // exclusion list.
          throw new UserDisplayableException(BCDisplayKeys.Java_InvoiceItem_SearchValidation);
        }
        ArrayList<InvoiceItem> itemsOnDistAndPolicyPeriod = new ArrayList<InvoiceItem>();
        for (InvoiceItem invoiceItem : itemsAlreadyOnDist) {
          if (invoiceItem.getPolicyPeriod().getPolicyNumberLong().equals(getPolicyPeriod())) {
            itemsOnDistAndPolicyPeriod.add(invoiceItem);
          }
        }
        query.compareNotIn(InvoiceItem.ID_PROP.get(), itemsOnDistAndPolicyPeriod);
      }
    }
  }

  private void filterOutCommissionRemainderItems(Query<InvoiceItem> query) {
    // Commission-remainder items are always excluded, whatever the criteria.
    query.compare(InvoiceItem.TYPE_PROP.get(), Relop.NotEquals, InvoiceItemType.TC_COMMISSIONREMAINDER.get());
  }

  /**
   * Unless fully settled items are wanted, an item is kept only if at least one of up to four
   * groups holds: positive gross amount not yet fully settled, negative gross amount not yet fully
   * settled, and, for agency bill only, the same two checks on primary commission. For example,
   * amount 100 with paid 60 and written off 10 gives 70 < 100, so the item is kept.
   */
  protected void filterOutNotFullySettledItems(final Query<InvoiceItem> query) {
    if (!isIncludeFullySettledItems()) {
      query.and(new BooleanExpression<InvoiceItem>() {
        @Override
        public void execute(Restriction<InvoiceItem> andRestriction) {

          andRestriction.or(new BooleanExpression<InvoiceItem>() {
            @Override
            public void execute(Restriction<InvoiceItem> restriction) {

              filterOutNotFullySettledGrossItemsBySignum(restriction, InvoiceItemAmountSignum.POSITIVE);
              filterOutNotFullySettledGrossItemsBySignum(restriction, InvoiceItemAmountSignum.NEGATIVE);

              filterOutNotFullySettledCommissionItemsBySignum(restriction, InvoiceItemAmountSignum.POSITIVE);
              filterOutNotFullySettledCommissionItemsBySignum(restriction, InvoiceItemAmountSignum.NEGATIVE);
            }
          });
        }
      });
    }
  }

  /**
   * Adds one ANDed pair to the enclosing OR: the item amount has this sign relative to zero in the
   * payer's currency, and the settled amount has not yet reached it.
   */
  private void filterOutNotFullySettledGrossItemsBySignum(final Restriction<InvoiceItem> restriction, final InvoiceItemAmountSignum signum) {
    restriction.and(new BooleanExpression<InvoiceItem>() {
      @Override
      public void execute(Restriction<InvoiceItem> grossIsUnsettledRestriction) {

        grossIsUnsettledRestriction.compare(InvoiceItem.AMOUNT_PROP.get(), signum.operatorToCheckSignumOfInvoiceItemAmount(),
            MonetaryAmountsInternal.zeroOf(getPayingPayer().getCurrency()));

        grossIsUnsettledRestriction.compare(getGrossSettledAmountExpression(),
            signum.operatorToUseForFiltering(), InvoiceItem.AMOUNT_AMT_PROP.get());
      }
    });
  }

  private void filterOutNotFullySettledCommissionItemsBySignum(final Restriction<InvoiceItem> restriction, final InvoiceItemAmountSignum signum) {
    // Direct bill adds no commission groups, so only gross settlement decides.
    if (isForAgencyBill()) {
      restriction.and(new BooleanExpression<InvoiceItem>() {
        @Override
        public void execute(Restriction<InvoiceItem> commissionIsUnsettledRestriction) {
          // Same pair as the gross check, applied to the primary commission amount and the
          // commission settled amount.
          commissionIsUnsettledRestriction.compare(InvoiceItem.PRIMARYCOMMISSIONAMOUNT_PROP.get(), signum.operatorToCheckSignumOfInvoiceItemAmount(),
              MonetaryAmountsInternal.zeroOf(getPayingPayer().getCurrency()));

          commissionIsUnsettledRestriction.compare(getCommissionSettledAmountExpression(),
              signum.operatorToUseForFiltering(), InvoiceItem.PRIMARYCOMMISSIONAMOUNT_AMT_PROP.get());
        }
      });
    }
  }

  /**
   * Chooses the operators for each sign. A negative item is unsettled while settled > amount; for
   * example, settled -30 against amount -50.
   */
  private enum InvoiceItemAmountSignum {
    POSITIVE, NEGATIVE;

    /**
     * Operator for comparing the item's amount with zero: greater than for positive items, less
     * than for negative items.
     */
    public Relop operatorToCheckSignumOfInvoiceItemAmount() {
      switch (this) {
        case POSITIVE:
          return Relop.GreaterThan;
        case NEGATIVE:
          return Relop.LessThan;
        default:
          return null;
      }
    }

    public Relop operatorToUseForFiltering() {
      // The operator will look like this "[SettledAmount] < [ItemAmount]" for positive items
      // or "[SettledAmount] > [ItemAmount]" for negative items.
      switch (this) {
        case POSITIVE:
          return Relop.LessThan;
        case NEGATIVE:
          return Relop.GreaterThan;
        default:
          return null;
      }
    }
  }

  private DBFunction getGrossSettledAmountExpression() {
    // A promise distribution counts promised-and-paid in place of paid, so settled =
    // PromisedAndPaidAmount + GrossAmountWrittenOff.
    if (isDistributionTypeIsPromise()) {
      // add in the promised amount
      return DBFunction.Expr(InvoiceItem.PROMISEDANDPAIDAMOUNT_AMT_PROP.get(),
          " + ", InvoiceItem.GROSSAMOUNTWRITTENOFF_AMT_PROP.get());
    }
    return DBFunction.Expr(InvoiceItem.PAIDAMOUNT_AMT_PROP.get(),
        " + ", InvoiceItem.GROSSAMOUNTWRITTENOFF_AMT_PROP.get());
  }

  private DBFunction getCommissionSettledAmountExpression() {
    // Commission settled = paid commission + commission payable + written-off commission, summed
    // in SQL from the joined string and column arguments.
    List<Object> arguments = Lists.<Object>newArrayList(InvoiceItem.PRIMARYPAIDCOMMISSION_AMT_PROP.get(),
        " +  ", InvoiceItem.PRIMARYCMSNPAYABLEAMOUNT_AMT_PROP.get(), " + ",
        InvoiceItem.PRIMARYWRITTENOFFCOMMISSION_AMT_PROP.get());

    // A promise distribution also adds the promised commission to the sum.
    if (isDistributionTypeIsPromise()) {
      // add in the promised amount
      arguments.add("+");
      arguments.add(InvoiceItem.PROMISEDCOMMISSION_AMT_PROP.get());
    }
    return DBFunction.Expr(arguments.toArray());
  }

  private void filterOutReversedAndReversals(Query<InvoiceItem> query) {
    // Keeps only items that have not been reversed and that do not reverse another item.
    query.compare(InvoiceItem.REVERSED_PROP.get(), Relop.Equals, false);
    query.compare(InvoiceItem.REVERSEDINVOICEITEM_PROP.get(), Relop.Equals, null);
  }

  private GroupingQuery<InvoiceItem> filterForOwner(Query<InvoiceItem> query) {
    // Each path needs its own copy because the joins below change the query they are given. A
    // charge's TAccount container may be the account itself, a policy period, a collateral, or a
    // collateral requirement, and each copy reaches the owner account through one of these.
    Query<InvoiceItem> invoiceItemsOnOwnerAccount = filterToOwnerAccountDirectly(deepClone(query));
    Query<InvoiceItem> invoiceItemsOnPolicyPeriodsOnOwnerAccount = filterToOwnerAccountThroughPolicyPeriod(deepClone(query));
    Query<InvoiceItem> invoiceItemsOnCollateralOnOwnerAccount = filterToOwnerAccountThroughCollateral(deepClone(query));
    Query<InvoiceItem> invoiceItemsOnCollateralRequirementOnOwnerAccount = filterToOwnerAccountThroughCollateralRequirement(deepClone(query));

    // Now union everything back together with nested union query:
    GroupingQuery<InvoiceItem> unionQuery = invoiceItemsOnOwnerAccount.union(invoiceItemsOnPolicyPeriodsOnOwnerAccount);
    unionQuery = unionQuery.union(invoiceItemsOnCollateralOnOwnerAccount);
    unionQuery = unionQuery.union(invoiceItemsOnCollateralRequirementOnOwnerAccount);
    return unionQuery;
  }

  private Query<InvoiceItem> deepClone(Query<InvoiceItem> query) {
    // Clones the underlying raw query so that joins on the copy leave the original unchanged.
    QueryImpl<InvoiceItem> clone = query.getRawQuery().deepClone();
    return Query.fromRawQuery(clone);
  }

  private Query<InvoiceItem> filterToOwnerAccountDirectly(Query<InvoiceItem> query) {
    Table<InvoiceItem> chargeTable = query.join(InvoiceItem.CHARGE_PROP.get());
    Table<Charge> tAccountContainerTable = chargeTable.join(Charge.TACCOUNTCONTAINER_PROP.get());
    // The charge's TAccount container is joined to the account that owns it directly, and the
    // account number is matched as a prefix of the owner account criterion.
    Table accountTable = tAccountContainerTable.join(Account.HIDDENTACCOUNTCONTAINER_PROP.get());
    accountTable.startsWith(Account.ACCOUNTNUMBER_PROP.get(), getOwnerAccount(), true);
    return query;
  }

  private Query<InvoiceItem> filterToOwnerAccountThroughPolicyPeriod(Query<InvoiceItem> query) {
    Table<InvoiceItem> chargeTable = query.join(InvoiceItem.CHARGE_PROP.get());
    Table<Charge> tAccountContainerTable = chargeTable.join(Charge.TACCOUNTCONTAINER_PROP.get());
    // The container is a policy period here, and the owner is found through the period's policy
    // and then the policy's account.
    Table<PolicyPeriod> policyPeriodTable = tAccountContainerTable.join(PolicyPeriod.HIDDENTACCOUNTCONTAINER_PROP.get());
    Table<Policy> policyTable = policyPeriodTable.join(PolicyPeriod.POLICY_PROP.get());
    Table<Account> accountTable = policyTable.join(Policy.ACCOUNT_PROP.get());
    accountTable.startsWith(Account.ACCOUNTNUMBER_PROP.get(), getOwnerAccount(), true);
    return query;
  }

  private Query<InvoiceItem> filterToOwnerAccountThroughCollateral(Query<InvoiceItem> query) {
    Table<InvoiceItem> chargeTable = query.join(InvoiceItem.CHARGE_PROP.get());
    Table<Charge> tAccountContainerTable = chargeTable.join(Charge.TACCOUNTCONTAINER_PROP.get());
    // The container is a collateral, and the owner is the collateral's account.
    Table<Collateral> collateralTable = tAccountContainerTable.join(Collateral.HIDDENTACCOUNTCONTAINER_PROP.get());
    Table<Account> accountTable = collateralTable.join(Collateral.ACCOUNT_PROP.get());
    accountTable.startsWith(Account.ACCOUNTNUMBER_PROP.get(), getOwnerAccount(), true);
    return query;
  }

  private Query<InvoiceItem> filterToOwnerAccountThroughCollateralRequirement(Query<InvoiceItem> query) {
    Table<InvoiceItem> chargeTable = query.join(InvoiceItem.CHARGE_PROP.get());
    Table<Charge> tAccountContainerTable = chargeTable.join(Charge.TACCOUNTCONTAINER_PROP.get());
    Table<CollateralRequirement> collateralRequirementTable = tAccountContainerTable.join(CollateralRequirement.HIDDENTACCOUNTCONTAINER_PROP.get());
    // The container is a collateral requirement, and the owner is found through its collateral and
    // then the collateral's account.
    Table<Collateral> collateralTable = collateralRequirementTable.join(CollateralRequirement.COLLATERAL_PROP.get());
    Table<Account> accountTable = collateralTable.join(Collateral.ACCOUNT_PROP.get());
    accountTable.startsWith(Account.ACCOUNTNUMBER_PROP.get(), getOwnerAccount(), true);
    return query;
  }

  // Returns the field's value, or null when the type has no such field.
  private String maybeGetFieldValue(Bean criteria, ITypeInfo typeInfo, String fieldName) {
    // Property lookup is by name on the given type info; the value is cast to String, so only
    // string-valued fields should be passed.
    IColumnPropertyInfo fieldProperty = (IColumnPropertyInfo) typeInfo.getProperty(fieldName);
    return fieldProperty != null ? (String) criteria.getFieldValue(fieldProperty) : null;
  }
}

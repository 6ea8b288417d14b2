/*
 * Implements a charge pattern entity that maps one kind of charge onto a set of charge T-account
 * patterns and reads balances through them. When the pattern is first inserted, beforeInsert
 * creates its unbilled, billed, due, write-off expense, negative write-off and revenue patterns in
 * the same bundle. If the owner type accepts a PolicyPeriod, it also creates three rollup patterns
 * owned at the Account level. The pattern getters look those records up through the T-account
 * service by owner type, suffix and rollup flag, so they depend on that insert having run. The
 * owner-based balance getters combine those balances and return zero for an owner this pattern has
 * never charged.
 */
package com.elnovio.bc.domain.accounting.config.impl;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.accounting.InitialChargeTransactionLineItem;
import com.elnovio.bc.domain.accounting.config.gen.ChargePatternStub;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.bundle.InsertCallback;
import com.elnovio.pl.system.database.DBQueryProcessor;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.config.entity.ChargeTAccountPattern;
import gw.bc.accounting.config.entity.TAccountOwnerPattern;
import gw.bc.accounting.config.typekey.TAccountPatternSuffix;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.transaction.entity.ChargePatternTxn;
import gw.bc.accounting.transaction.entity.ChargeRevenueRollup;
import gw.bc.accounting.typekey.TAccountType;
import gw.entity.IEntityType;
import gw.lang.reflect.TypeSystem;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static com.elnovio.bc.api.financials.MonetaryAmountsInternal.zeroOf;
import static com.elnovio.bc.system.internal.InternalMethods.asChargeRevenueRollupInternal;
import static com.elnovio.bc.system.internal.InternalMethods.asTAccountOwnerInternal;
import static com.elnovio.bc.system.internal.InternalMethods.asTAccountPatternInternal;

/**
 * Base charge pattern behaviour; subclasses are expected to supply
 * getInitialChargeTransactionLineItems and may override the rollup owner type.
 */
@SuppressWarnings({"UnusedDeclaration"})
public class ChargePatternImpl extends ChargePatternStub
    implements InsertCallback, ChargePatternInternal {

  public ChargePatternImpl() {
  }

  protected static final String ROLLUP_SUFFIX = "Rollup";

  // Queries for every ChargeTAccountPattern pointing at this pattern whose chargeRollup flag is
  // false, so the three rollup patterns made by createRollupTAccountPatterns are left out.
  public Iterable<ChargeTAccountPattern> getAllTAccountPatterns() {
    Query<ChargeTAccountPattern> query = new QueryImpl<ChargeTAccountPattern>(ChargeTAccountPattern.TYPE.get());
    TableObject tAccountPattern = query.getPrimaryTableObject();
    tAccountPattern.getRestriction().compareEquals(ChargeTAccountPattern.CHARGEPATTERN_PROP.get(), this, true);
    tAccountPattern.getRestriction().compareEquals(ChargeTAccountPattern.CHARGEROLLUP_PROP.get(), Boolean.FALSE, true);
    return query.getProcessor();
  }

  // An owner never charged with this pattern yields zero in the owner's currency instead of a
  // balance lookup; otherwise the revenue T-account balance is the total value.
  public MonetaryAmount getTotalValue(TAccountOwner owner) {
    if (!asTAccountOwnerInternal(owner).hasBeenCharged(this)) return zeroOf(owner.getCurrency());
    return asTAccountOwnerInternal(owner).getTAccountBalance(this.getRevenueTAccountPattern());
  }

  // A period with no close date, or one that closes after the current time, is still open and
  // reports its live revenue balance; a close date at or before now switches to the summed rollup
  // transactions. For example, a period closed yesterday compares below now and takes the rollup
  // branch.
  public MonetaryAmount getTotalValueExcludingRollup(PolicyPeriod policyPeriod) {
    Date closeDate = policyPeriod.getCloseDate();
    if (closeDate == null || closeDate.compareTo(DateTimeUtil.getNow()) > 0) {
      return getTotalValue(policyPeriod);
    } else {
      return getRollupAmount(policyPeriod);
    }
  }

  // Starts from zero in the period's currency, so a period with no rollup transactions for this
  // pattern returns zero; each rollup transaction's amount is added in turn.
  public MonetaryAmount getRollupAmount(PolicyPeriod policyPeriod) {
    MonetaryAmount rollupAmount = MonetaryAmountsInternal.zeroOf(policyPeriod.getCurrency());
    DBQueryProcessor<ChargeRevenueRollup> rollupTransactions = policyPeriod.getChargeRevenueRollupTransactions(this);
    for (ChargeRevenueRollup rollup : rollupTransactions) {
      rollupAmount = rollupAmount.add(asChargeRevenueRollupInternal(rollup).getRollupAmount());
    }
    return rollupAmount;
  }

  // Same result as getTotalValueExcludingRollup; no separate earned calculation is done here.
  public MonetaryAmount getEarnedExcludingRollup(PolicyPeriod policyPeriod) {
    return getTotalValueExcludingRollup(policyPeriod);
  }

  // The non-rollup getters all resolve through the T-account service with the owner entity type,
  // this pattern, a suffix and rollup flag false; only the suffix differs between them.
  public ChargeTAccountPattern getBilledTAccountPattern() {
    return BCDependencies.accounting().config().getTAccountService().getChargeTAccountPattern(
      getTAccountOwnerType(), this, TAccountPatternSuffix.TC_BILLED.get(), false);
  }

  public ChargeTAccountPattern getDueTAccountPattern() {
    return BCDependencies.accounting().config().getTAccountService().getChargeTAccountPattern(
      getTAccountOwnerType(), this, TAccountPatternSuffix.TC_DUE.get(), false);
  }

  public ChargeTAccountPattern getWriteoffExpenseTAccountPattern() {
    return BCDependencies.accounting().config().getTAccountService().getChargeTAccountPattern(
      getTAccountOwnerType(), this, TAccountPatternSuffix.TC_WRITEOFFEXPENSE.get(), false);
  }

  public ChargeTAccountPattern getNegativeWriteoffTAccountPattern() {
    return BCDependencies.accounting().config().getTAccountService().getChargeTAccountPattern(
      getTAccountOwnerType(), this, TAccountPatternSuffix.TC_NEGATIVEWRITEOFF.get(), false);
  }

  // Same charged guard as the other balance getters; the balance comes from the negative write-off
  // T-account for this pattern.
  public MonetaryAmount getNegativeWriteoffBalance(TAccountOwner tAccountOwner) {
       if (!asTAccountOwnerInternal(tAccountOwner).hasBeenCharged(this)) return zeroOf(tAccountOwner.getCurrency());
    return asTAccountOwnerInternal(tAccountOwner).getTAccountBalance(this.getNegativeWriteoffTAccountPattern());
  }

  // Paid amount is derived by subtraction rather than read from a T-account of its own.
  public MonetaryAmount getPaidAmount(TAccountOwner owner) {

    if (!asTAccountOwnerInternal(owner).hasBeenCharged(this)) return zeroOf(owner.getCurrency());

    // With revenue 1000, unbilled 300, billed 200 and due 100, the result is 1000 - 300 - 200 -
    // 100 = 400 paid. getTotalValue repeats the charged check, which has already passed here.
    return getTotalValue(owner)
      // remove (from total value) the amount of this charge pattern that has not been billed yet
      .subtract(asTAccountOwnerInternal(owner).getTAccountBalance(getUnbilledTAccountPattern()))
      // remove (from total value) the amount of this charge pattern which has been  billed but not due yet
      .subtract(asTAccountOwnerInternal(owner).getTAccountBalance(getBilledTAccountPattern()))
      // remove (from total value) the amount of this charge pattern which is due
        .subtract(asTAccountOwnerInternal(owner).getTAccountBalance(getDueTAccountPattern()));

  }

  // Returns the write-off expense balance, or zero for an owner not yet charged.
  public MonetaryAmount getWriteoffExpense(TAccountOwner owner) {
       if (!asTAccountOwnerInternal(owner).hasBeenCharged(this)) return zeroOf(owner.getCurrency());
    return asTAccountOwnerInternal(owner).getTAccountBalance(getWriteoffExpenseTAccountPattern());
  }

  // Outstanding is billed plus due; for billed 200 and due 100 it returns 300, and unbilled
  // amounts are not included.
  public MonetaryAmount getOutstandingAmount(TAccountOwner owner) {
      if (!asTAccountOwnerInternal(owner).hasBeenCharged(this)) return zeroOf(owner.getCurrency());
    final MonetaryAmount billed = asTAccountOwnerInternal(owner).getTAccountBalance(getBilledTAccountPattern());
    final MonetaryAmount due = asTAccountOwnerInternal(owner).getTAccountBalance(getDueTAccountPattern());
    return billed.add(due);
  }

  // Adds the unbilled balance to getOutstandingAmount, so with billed 200, due 100 and unbilled
  // 300 the remaining balance is 600.
  public MonetaryAmount getRemainingBalance(TAccountOwner owner) {
      if (!asTAccountOwnerInternal(owner).hasBeenCharged(this)) return zeroOf(owner.getCurrency());
    final MonetaryAmount unbilled = asTAccountOwnerInternal(owner).getTAccountBalance(getUnbilledTAccountPattern());
    return getOutstandingAmount(owner).add(unbilled);
  }


  // Also used by getTotalValue, so the revenue balance is the charge's total value.
  public ChargeTAccountPattern getRevenueTAccountPattern() {
    return BCDependencies.accounting().config().getTAccountService().getChargeTAccountPattern(
      getTAccountOwnerType(), this, TAccountPatternSuffix.TC_REVENUE.get(), false);
  }

  // Rollup getters look up with the rollup owner type and rollup flag true. The assert only fires
  // when assertions are enabled; without them the lookup runs even for a pattern that does not
  // roll up.
  public ChargeTAccountPattern getRevenueRollupTAccountPattern() {
    assert chargePatternRollsUp();
    return BCDependencies.accounting().config().getTAccountService().getChargeTAccountPattern(
      getRollupTAccountOwnerType(), this, TAccountPatternSuffix.TC_REVENUE.get(), true);
  }

  // Write-off expense counterpart of the revenue rollup pattern, with the same assertion rule.
  public ChargeTAccountPattern getWriteoffExpenseRollupTAccountPattern() {
    assert chargePatternRollsUp();
    return BCDependencies.accounting().config().getTAccountService().getChargeTAccountPattern(
      getRollupTAccountOwnerType(), this, TAccountPatternSuffix.TC_WRITEOFFEXPENSE.get(), true);
  }

  // Negative write-off counterpart, with the same assertion rule.
  public ChargeTAccountPattern getNegativeWriteoffRollupTAccountPattern() {
    assert chargePatternRollsUp();
    return BCDependencies.accounting().config().getTAccountService().getChargeTAccountPattern(
      getRollupTAccountOwnerType(), this, TAccountPatternSuffix.TC_NEGATIVEWRITEOFF.get(), true);
  }

  public ChargeTAccountPattern getUnbilledTAccountPattern() {
    return BCDependencies.accounting().config().getTAccountService().getChargeTAccountPattern(
      getTAccountOwnerType(), this, TAccountPatternSuffix.TC_UNBILLED.get(), false);
  }


  // Resolves the owner pattern's TAccountOwner string as a relative type name. Every non-rollup
  // lookup and chargePatternRollsUp depend on it, and an unknown name surfaces as
  // IllegalStateException.
  public IEntityType getTAccountOwnerType() {
    try {
      return (IEntityType) TypeSystem.getByRelativeName(getTAccountOwnerPattern().getTAccountOwner());
    } catch (ClassNotFoundException cnfe) {
      throw new IllegalStateException(getTAccountOwnerPattern() + " not a valid EntityType");
    }
  }

  // Rollup patterns are owned at the Account level; the rollup getters and
  // getRollupTAccountOwnerPatternFromDBOrBundle both use this type, so an override changes lookup
  // and creation together.
  protected IEntityType getRollupTAccountOwnerType() {
    return Account.TYPE.get();
  }


  // Copies every owner pattern known to the T-account service into an array sized to the
  // collection.
  public TAccountOwnerPattern[] getValidTAccountOwners() {
    Collection<TAccountOwnerPattern> c = BCDependencies.accounting().config().
        getTAccountService().
        getTAccountOwnerPatterns();
    return c.toArray(new TAccountOwnerPattern[c.size()]);
  }


  // Unlike getTAccountOwnerType, this resolves by full name with the entity prefix, so callers
  // pass the bare entity name.
  public void setTAccountOwnerPatternFromString(String ownerType) {
    IEntityType ownerEntity = (IEntityType) TypeSystem.getByFullName("entity." + ownerType);
    setTAccountOwnerPattern(BCDependencies.accounting().config().
        getTAccountService().
        getTAccountOwnerPattern(ownerEntity));
  }

  /**
   * Must be implemented by subclasses; this implementation always throws.
   *
   * @return the list of line items for this charge pattern that should be part of the initial charge transaction
   *         that is posted against a {@link TAccountOwner}.
   */
  public List<InitialChargeTransactionLineItem> getInitialChargeTransactionLineItems() {
    // Base implementation always throws; a subclass that is never overridden fails on the first
    // initial charge.
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  // Write-off and negative write-off rollup transactions are posted only when those balances are
  // nonzero. The revenue rollup is always posted, and it is the only transaction in the returned
  // list. All three are created in the period's bundle.
  public List<ChargePatternTxn> rollup(PolicyPeriod policyPeriod) {

    final MonetaryAmount writeoffAmount = asTAccountOwnerInternal(policyPeriod).getTAccountBalance(getWriteoffExpenseTAccountPattern());
    if (!MonetaryAmountsInternal.isZero(writeoffAmount)) {
      BCDependencies.accounting().getTransactionFactory().chargeWriteoffRollup(policyPeriod.getBundle(), this, policyPeriod);
    }

    final MonetaryAmount negativeWriteoffAmount = asTAccountOwnerInternal(policyPeriod).getTAccountBalance(getNegativeWriteoffTAccountPattern());
    if (!MonetaryAmountsInternal.isZero(negativeWriteoffAmount)) {
      BCDependencies.accounting().getTransactionFactory().chargeNegWrtoffRollup(policyPeriod.getBundle(), this, policyPeriod);
    }
    ChargeRevenueRollup rollup = BCDependencies.accounting().getTransactionFactory().chargeRevenueRollup(
      policyPeriod.getBundle(), this, policyPeriod);

    return Collections.singletonList((ChargePatternTxn) rollup);
  }

  // Base patterns are not recapture charges.
  public boolean isRecapture() {
    return false;
  }

  /**
   * Return a human readable name for the charge pattern that is displayed when the transaction is
   * added to a statement.
   *
   * @return a human readable name for the charge pattern that is displayed when the transaction is
   *         added to a statement.
   */
  public String getNewChargeDisplayName() {
    // Defaults to the charge name; subclasses can override it to change the statement label.
    return getChargeName();
  }

  // Runs as the insert callback, creating the patterns in this entity's bundle so they are
  // committed together with it. All six share the charge code as T-account name and are told apart
  // by suffix.
  public void beforeInsert() {

      // Read once so all six non-rollup patterns point at the same owner pattern.
      final TAccountOwnerPattern tAccountOwnerPattern = getTAccountOwnerPattern();

      ChargeTAccountPattern unbilled = BCEntities.create(ChargeTAccountPattern.TYPE, getBundle());
      asTAccountPatternInternal(unbilled).setTAccountName(getChargeCode());
      unbilled.setSuffix(TAccountPatternSuffix.TC_UNBILLED.get());
      // Unbilled, billed and due are asset accounts, matching how getPaidAmount subtracts them
      // from revenue.
      unbilled.setTAccountType(TAccountType.TC_ASSET.get());
      unbilled.setTAccountLazyLoaded(isTAccountsLazyLoaded());
      unbilled.setTAccountOwnerPattern(tAccountOwnerPattern);
      unbilled.setChargePattern(this);

      ChargeTAccountPattern billed = BCEntities.create(ChargeTAccountPattern.TYPE, getBundle());
      asTAccountPatternInternal(billed).setTAccountName(getChargeCode());
      billed.setSuffix(TAccountPatternSuffix.TC_BILLED.get());
      billed.setTAccountType(TAccountType.TC_ASSET.get());
      billed.setTAccountLazyLoaded(isTAccountsLazyLoaded());
      billed.setTAccountOwnerPattern(tAccountOwnerPattern);
      billed.setChargePattern(this);

      ChargeTAccountPattern due = BCEntities.create(ChargeTAccountPattern.TYPE, getBundle());
      asTAccountPatternInternal(due).setTAccountName(getChargeCode());
      due.setSuffix(TAccountPatternSuffix.TC_DUE.get());
      due.setTAccountType(TAccountType.TC_ASSET.get());
      due.setTAccountLazyLoaded(isTAccountsLazyLoaded());
      due.setTAccountOwnerPattern(tAccountOwnerPattern);
      due.setChargePattern(this);

      ChargeTAccountPattern writeoff = BCEntities.create(ChargeTAccountPattern.TYPE, getBundle());
      asTAccountPatternInternal(writeoff).setTAccountName(getChargeCode());
      writeoff.setSuffix(TAccountPatternSuffix.TC_WRITEOFFEXPENSE.get());
      // Write-off is the only expense-typed pattern here.
      writeoff.setTAccountType(TAccountType.TC_EXPENSE.get());
      writeoff.setTAccountLazyLoaded(isTAccountsLazyLoaded());
      writeoff.setTAccountOwnerPattern(tAccountOwnerPattern);
      writeoff.setChargePattern(this);

      ChargeTAccountPattern negativeWriteoff = BCEntities.create(ChargeTAccountPattern.TYPE, getBundle());
      asTAccountPatternInternal(negativeWriteoff).setTAccountName(getChargeCode());
      negativeWriteoff.setSuffix(TAccountPatternSuffix.TC_NEGATIVEWRITEOFF.get());
      // Negative write-off is typed as revenue, not expense, like the revenue pattern below.
      negativeWriteoff.setTAccountType(TAccountType.TC_REVENUE.get());
      negativeWriteoff.setTAccountLazyLoaded(isTAccountsLazyLoaded());
      negativeWriteoff.setTAccountOwnerPattern(tAccountOwnerPattern);
      negativeWriteoff.setChargePattern(this);


      ChargeTAccountPattern revenue = BCEntities.create(ChargeTAccountPattern.TYPE, getBundle());
      asTAccountPatternInternal(revenue).setTAccountName(getChargeCode());
      revenue.setSuffix(TAccountPatternSuffix.TC_REVENUE.get());
      revenue.setTAccountType(TAccountType.TC_REVENUE.get());
      revenue.setTAccountLazyLoaded(isTAccountsLazyLoaded());
      revenue.setTAccountOwnerPattern(tAccountOwnerPattern);
      revenue.setChargePattern(this);

      // Checked after the six patterns are created; an owner name that cannot be resolved makes
      // this throw IllegalStateException during insert.
      if (chargePatternRollsUp()) {
        createRollupTAccountPatterns();
      }
  }

    // Creates rollup revenue, write-off expense and negative write-off patterns; no unbilled,
    // billed or due rollup pattern is made. The owner pattern is resolved separately for each of
    // the three.
    protected void createRollupTAccountPatterns() {
      ChargeTAccountPattern revenue = BCEntities.create(ChargeTAccountPattern.TYPE, getBundle());
        asTAccountPatternInternal(revenue).setTAccountName(getChargeCode());
        revenue.setSuffix(TAccountPatternSuffix.TC_REVENUE.get());
        revenue.setTAccountType(TAccountType.TC_REVENUE.get());
        revenue.setTAccountLazyLoaded(isTAccountsLazyLoaded());
        // the rollup owner pattern is looked up in the bundle first, then in the database
        revenue.setTAccountOwnerPattern(getRollupTAccountOwnerPatternFromDBOrBundle());
        // This flag is what getAllTAccountPatterns filters out and what the rollup getters match
        // with their true argument.
        revenue.setChargeRollup(Boolean.TRUE);
        revenue.setChargePattern(this);

        ChargeTAccountPattern writeoffExpense = BCEntities.create(ChargeTAccountPattern.TYPE, getBundle());
        asTAccountPatternInternal(writeoffExpense).setTAccountName(getChargeCode());
        writeoffExpense.setSuffix(TAccountPatternSuffix.TC_WRITEOFFEXPENSE.get());
        writeoffExpense.setTAccountType(TAccountType.TC_EXPENSE.get());
        writeoffExpense.setTAccountLazyLoaded(isTAccountsLazyLoaded());
        writeoffExpense.setTAccountOwnerPattern(getRollupTAccountOwnerPatternFromDBOrBundle());
        writeoffExpense.setChargeRollup(Boolean.TRUE);
        writeoffExpense.setChargePattern(this);

        ChargeTAccountPattern negativeWriteoff = BCEntities.create(ChargeTAccountPattern.TYPE, getBundle());
        asTAccountPatternInternal(negativeWriteoff).setTAccountName(getChargeCode());
        negativeWriteoff.setSuffix(TAccountPatternSuffix.TC_NEGATIVEWRITEOFF.get());
        negativeWriteoff.setTAccountType(TAccountType.TC_REVENUE.get());
        negativeWriteoff.setTAccountLazyLoaded(isTAccountsLazyLoaded());
        negativeWriteoff.setTAccountOwnerPattern(getRollupTAccountOwnerPatternFromDBOrBundle());
        negativeWriteoff.setChargeRollup(Boolean.TRUE);
        negativeWriteoff.setChargePattern(this);
    }

  // True when the owner type is PolicyPeriod or a supertype of it; for example, an owner pattern
  // naming PolicyPeriod yields true and triggers rollup pattern creation.
  protected boolean chargePatternRollsUp() {
    return getTAccountOwnerType().isAssignableFrom(PolicyPeriod.TYPE.get());
  }

  // Passes the rollup owner type's relative name, matching how owner patterns store their
  // TAccountOwner value.
  protected TAccountOwnerPattern getRollupTAccountOwnerPatternFromDBOrBundle() {
    return getTAccountOwnerPatternFromDBOrBundle(getRollupTAccountOwnerType().getRelativeName());
  }

  // Looks in the current bundle before the database, so an owner pattern created in the same
  // uncommitted bundle is found. Zero bundle matches fall back to a database query; exactly one is
  // returned; more than one throws.
  protected TAccountOwnerPattern getTAccountOwnerPatternFromDBOrBundle(final String tAccountOwnerTypeName) {
    // Collections2.filter returns a live view, so the size checks below iterate the bundle's beans
    // each time they are called.
    Collection<KeyableBean> foundInBundle =
        Collections2.filter(
        com.elnovio.pl.system.internal.InternalMethods.asBundleInternal(getBundle()).getBeansInBundle(),
        new Predicate<KeyableBean>() {
          public boolean apply(KeyableBean object) {
            return object instanceof TAccountOwnerPattern && tAccountOwnerTypeName.equals(((TAccountOwnerPattern)object).getTAccountOwner());
          }
        });
    if (foundInBundle == null || foundInBundle.size() == 0) {
      Query<TAccountOwnerPattern> query = new QueryImpl<TAccountOwnerPattern>(TAccountOwnerPattern.TYPE.get());
      query.getPrimaryTableObject().getRestriction().compareEquals(TAccountOwnerPattern.TACCOUNTOWNER_PROP.get(), tAccountOwnerTypeName, true);
      // A null result means no stored owner pattern carries that name, which is reported as
      // IllegalStateException.
      TAccountOwnerPattern foundInDB = query.getProcessor().getOnlyResult();
      if (foundInDB != null) {
        return foundInDB;
      } else {
        throw new IllegalStateException("No t-account owner patterns in bundle or database w/ type [" + getTAccountOwnerPattern() + "]");
      }
    } else if (foundInBundle.size() > 1) {
      throw new IllegalStateException("Duplicate t-account owner patterns in bundle w/ type [" + getTAccountOwnerPattern() + "]");
    } else {
      // Exactly one bundle match remains at this point, so the first element is the result.
      return (TAccountOwnerPattern)foundInBundle.iterator().next();
    }
  }

}

package com.elnovio.bc.domain.accounting;

import com.google.common.base.Objects;
import com.google.common.base.Predicate;
import com.elnovio.bc.domain.accounting.impl.ChargeProRataTxImpl;
import com.elnovio.bc.system.batchprocessing.BCQueries;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.Bundles;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.database.IQueryBeanResult;
import gw.api.database.IQueryBuilder;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.database.Restriction;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.ChargeProRataTx;
import gw.bc.accounting.typekey.ProRataChargeStatus;
import gw.entity.ILinkPropertyInfo;

import java.util.Date;

/**
 * A convenient place to put utility methods relating to
 * {@link ChargeProRataTx}, but not core banking transaction methods
 * (ie what {@link ChargeProRataTxInternal} provides).
 */
public final class ChargeProRataTxs {

    /**
     * Restricts the specified ChargeProRataTx query to select only the
     * {@link ChargeProRataTx}s that are earnable. This is the case if
     * their earn-date is less than or equal to the current system date,
     * and if they are still planned.
     *
     * @param chargeProRataTransactionQuery the query on ChargeProRataTx to restrict
     */
    public static void findEarnable(IQueryBuilder<ChargeProRataTx> chargeProRataTransactionQuery) {
        // The bound is inclusive, so a transaction whose earn date equals the current system time
        // counts as earnable. The result therefore changes as the clock moves.
        chargeProRataTransactionQuery.compare(ChargeProRataTx.EARNDATE_PROP.get(),
                                              Relop.LessThanOrEquals,
                                              DateTimeUtil.getNow());

        // Only planned transactions qualify. A row in any other status is excluded whatever its
        // earn date.
        BCQueries.compareConstant(chargeProRataTransactionQuery,
                                  ChargeProRataTx.STATUS_PROP.get(),
                                  Relop.Equals,
                                  ProRataChargeStatus.TC_PLANNED.get());
    }

    /**
     * @return all ProRata Transactions of the given policy period.
     */
    public static IQueryBeanResult<ChargeProRataTx> findTransactionsOf(PolicyPeriod policyPeriod) {
        Query<ChargeProRataTx> query = new Query<ChargeProRataTx>(ChargeProRataTx.TYPE.get());
        // The join keeps only transactions whose charge sits under this period's hidden TAccount
        // container.
        return restrictQueryToTxsOf(query, policyPeriod).select();
    }

    /**
     * Collapses all planned {@link ChargeProRataTx}s of the given {@link PolicyPeriod} that are earnable
     * after the given date to that date.
     */
    public static void collapseFutureTransactionsTo(final PolicyPeriod policyPeriod, final Date collapseDate) {
        // Only transactions dated strictly after collapseDate are touched. Those on or before it
        // keep their earn dates.
        for (ChargeProRataTx transaction : getCollapsibleTransactions(policyPeriod, collapseDate)) {
            InternalMethods.asChargeProRataTxInternal(transaction).collapse(collapseDate);
        }
    }

    private static Iterable<ChargeProRataTx> getCollapsibleTransactions(final PolicyPeriod policyPeriod,
                                                                        final Date startDate) {
        // Matching database rows are only half the candidates. The rest come from beans already in
        // the period's bundle.
        Iterable<ChargeProRataTx> collapsibleFromDatabase = findPlannedTransactionsEarnableAfter(policyPeriod, startDate);
        // Bundle beans of this type are merged with the database rows, and the same rules are then
        // applied again in memory. Bundle beans are not pre-filtered, so the predicate does that
        // work for them.
        Iterable<ChargeProRataTx> allCollapsible = Bundles.withBundleOf(policyPeriod)
                .beansOfType(ChargeProRataTx.TYPE)
                .combinedWith(collapsibleFromDatabase)
                .matching(isPlannedTransactionEarnableAfter(policyPeriod, startDate));
        // The candidates are added to the policy period's bundle before collapse changes them.
        return Bundles.withBundleOf(policyPeriod).add(allCollapsible);
    }

    private static Predicate<ChargeProRataTx> isPlannedTransactionEarnableAfter(final PolicyPeriod policyPeriod,
                                                                                final Date startDate) {
        return new Predicate<ChargeProRataTx>() {
            @Override
            public boolean apply(ChargeProRataTx transaction) {
                // The comparison is strictly after, matching the GreaterThan in the query. The
                // period check matters because bundle beans may belong to other periods. The cast
                // fails with ClassCastException for any other ChargeProRataTx implementation.
                return transaction.getEarnDate().after(startDate)
                        && InternalMethods.asChargeProRataTxInternal(transaction).isPlanned()
                        && Objects.equal(((ChargeProRataTxImpl) transaction).getCharge().getPolicyPeriod(), policyPeriod);
            }
        };
    }

    private static IQueryBeanResult<ChargeProRataTx> findPlannedTransactionsEarnableAfter(PolicyPeriod policyPeriod, Date startDate) {
        Query<ChargeProRataTx> chargeProRataTransactionQuery = new Query<ChargeProRataTx>(ChargeProRataTx.TYPE.get());
        BCQueries.compareConstant(chargeProRataTransactionQuery,
                ChargeProRataTx.STATUS_PROP.get(),
                Relop.Equals,
                ProRataChargeStatus.TC_PLANNED.get());
        chargeProRataTransactionQuery.compare(ChargeProRataTx.EARNDATE_PROP.get(),
                Relop.GreaterThan,
                startDate);
        return restrictQueryToTxsOf(chargeProRataTransactionQuery, policyPeriod).select();
    }

    private static Restriction<ChargeProRataTx> restrictQueryToTxsOf(Query<ChargeProRataTx> theQuery, PolicyPeriod policyPeriod) {
        // The path is transaction to charge, then the charge's TAccount container matched to the
        // period's hidden container, then the period compared by ID.
        return theQuery.join((ILinkPropertyInfo) ChargeProRataTx.CHARGE_PROP.get())
                       .join(Charge.TACCOUNTCONTAINER_PROP.get(), PolicyPeriod.HIDDENTACCOUNTCONTAINER_PROP.get())
                       .compare(PolicyPeriod.ID_PROP.get(), Relop.Equals, policyPeriod.getID());
    }

    // hide the default constructor
    private ChargeProRataTxs() {
    }
}

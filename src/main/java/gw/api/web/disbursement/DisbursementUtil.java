/*
 * Builds disbursement queries for screens. The static getDisbursements restricts disbursements by
 * a display status and a date window. It then pairs the row processor with a second select of the
 * summed amount and its currency, so the screen can show a total. The list methods run typed
 * queries for account, collateral and agency disbursements and copy the results into new lists.
 * Status and date filtering are added to the query before the sum select is made, so both results
 * come from the restricted query.
 */
package gw.api.web.disbursement;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.elnovio.commons.system.database.MonetaryAmountSumColumns;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.database.IQueryBeanResult;
import gw.api.database.IQueryResult;
import gw.api.database.QueryRow;
import gw.api.database.StandardQueryBeanResultWithSummary;
import gw.bc.account.entity.Account;
import gw.bc.disbursement.entity.AccountDisbursement;
import gw.bc.disbursement.entity.AgencyDisbursement;
import gw.bc.disbursement.entity.CollateralDisbursement;
import gw.bc.disbursement.typekey.Disbursement;
import gw.bc.disbursement.typekey.DisbursementStatus;
import gw.bc.producer.entity.Producer;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;

import java.util.Collection;
import java.util.Date;
import java.util.List;

public class DisbursementUtil {
  
  /**
   * True only for the base Disbursement typecode; false for every other value, including null,
   * since equals on the constant returns false for null.
   */
  public static boolean isDisbursementSubtypeAbstract(Disbursement disbursementSubtype) {
    return Disbursement.TC_DISBURSEMENT.get().equals(disbursementSubtype);
  }
  
  /**
   * Unfiltered variant: the rows are every disbursement, and the summary sums the amount column
   * with its currency across all of them.
   */
  public IQueryBeanResult getDisbursements( ) {
    Query<gw.bc.disbursement.entity.Disbursement> query = new QueryImpl<gw.bc.disbursement.entity.Disbursement>(gw.bc.disbursement.entity.Disbursement.TYPE.get());
    MonetaryAmountSumColumns sumColumns = new MonetaryAmountSumColumns((IMonetaryAmountPropertyInfo) gw.bc.disbursement.entity.Disbursement.AMOUNT_PROP.get());
    IQueryResult<gw.bc.disbursement.entity.Disbursement, QueryRow> sumProcessor =
        query.select(new QueryColumnBeanPath[] {sumColumns.getSumQueryColumn(), sumColumns.getCurrencyQueryColumn()});
    return new StandardQueryBeanResultWithSummary(query.getProcessor(), sumProcessor, sumColumns.getCurrencyColumnMappings());
  }
  
  /**
   * Order matters: the status and date restrictions are both placed on the query before select
   * builds the sum processor from it.
   */
  public static IQueryBeanResult getDisbursements(DisbursementDisplayStatus disbursementDisplayStatus, DisbursementDisplayDateRange disbursementDisplayDateRange) {
      Query<gw.bc.disbursement.entity.Disbursement> query = new QueryImpl<gw.bc.disbursement.entity.Disbursement>(gw.bc.disbursement.entity.Disbursement.TYPE.get());
      MonetaryAmountSumColumns sumColumns = new MonetaryAmountSumColumns((IMonetaryAmountPropertyInfo) gw.bc.disbursement.entity.Disbursement.AMOUNT_PROP.get());
      filterQueryByStatus(query, disbursementDisplayStatus);
      IColumnPropertyInfo dateColumnToFilterOn = getDateColumnToFilterOn(disbursementDisplayStatus);
      filterQueryByDateRange(query, disbursementDisplayDateRange, dateColumnToFilterOn);
      IQueryResult<gw.bc.disbursement.entity.Disbursement, QueryRow> sumProcessor =
          query.select(new QueryColumnBeanPath[] {sumColumns.getSumQueryColumn(), sumColumns.getCurrencyQueryColumn()});
      return new StandardQueryBeanResultWithSummary(query.getProcessor(), sumProcessor, sumColumns.getCurrencyColumnMappings());
  }

  /**
   * Open disbursements are windowed by creation time, all others by close date. The equals here is
   * Object identity because the class doesn't override it. Only the OPEN_ONLY constant takes the
   * creation-time branch; another instance built with StatusOption.Open uses close date.
   */
  private static IColumnPropertyInfo getDateColumnToFilterOn(DisbursementDisplayStatus disbursementDisplayStatus) {
    return disbursementDisplayStatus.equals(DisbursementDisplayStatus.OPEN_ONLY) 
        ? (IColumnPropertyInfo) gw.bc.disbursement.entity.Disbursement.CREATETIME_PROP.get()
        : (IColumnPropertyInfo) gw.bc.disbursement.entity.Disbursement.CLOSEDATE_PROP.get();
  }

  /**
   * Several typecodes give an IN clause, and one gives an equality test. For OPEN_ONLY the list is
   * approved and awaiting approval, so IN is used; for ISSUED_ONLY the test is status equals sent.
   * An option with no typecodes would make next() throw NoSuchElementException.
   */
  private static void filterQueryByStatus(Query<gw.bc.disbursement.entity.Disbursement> query, DisbursementDisplayStatus disbursementDisplayStatus) {
    Collection<DisbursementStatus> disbursementStatuses = disbursementDisplayStatus.getDisbursementStatuses();
    if (disbursementStatuses.size() > 1) {
      query.getPrimaryTableObject().getRestriction().compareValueListWithInClause(gw.bc.disbursement.entity.Disbursement.STATUS_PROP.get(), disbursementStatuses.toArray());
    } else 	{
      DisbursementStatus singleDisbursementStatus = disbursementStatuses.iterator().next();
      query.getPrimaryTableObject().getRestriction().compare(gw.bc.disbursement.entity.Disbursement.STATUS_PROP.get(), Relop.EQ_RELOP, singleDisbursementStatus, true);
    }
  }
  
  private static void filterQueryByDateRange(Query<gw.bc.disbursement.entity.Disbursement> query, DisbursementDisplayDateRange disbursementDisplayDateRange, IColumnPropertyInfo dateColumnToFilterOn) {
    // The cutoff is the system clock minus the window's day count, for example 30 days back for
    // LAST30DAYS.
    Date earliestDateInPastForDisbursementQuery =
        DateTimeUtil.addDays(PLDependencies.getSystemClock().getDateTime(), -disbursementDisplayDateRange.getNumberOfDays(), true);
    // Strictly greater than, so a row dated exactly at the cutoff is left out.
    query.getPrimaryTableObject().getRestriction().compare(dateColumnToFilterOn, Relop.GT_RELOP, earliestDateInPastForDisbursementQuery, true);
  }
  
  
  
  /**
   * Returns a fresh one-element array on each call, preset to the account disbursement subtype.
   */
  public static gw.bc.disbursement.typekey.Disbursement[] getInitialDisbursementSubtypeHolder() {
    gw.bc.disbursement.typekey.Disbursement[] subtypeHolderArray = new gw.bc.disbursement.typekey.Disbursement[1];
    subtypeHolderArray[0] = Disbursement.TC_ACCOUNTDISBURSEMENT.get();
    return subtypeHolderArray;
  }

  public List<gw.bc.disbursement.entity.Disbursement> getAccountAndCollateralDisbursements( Account account ) {
    Iterable<gw.bc.disbursement.entity.Disbursement> accountDisbursements = findAccountDisbursements( account );
    Iterable<gw.bc.disbursement.entity.Disbursement> collateralDisbursements = findCollateralDisbursements( account );

    // Account disbursements come first, then collateral disbursements. newArrayList walks both
    // processors, so both queries run here and the list is a snapshot.
    return Lists.newArrayList( Iterables.concat( accountDisbursements, collateralDisbursements ) );
  }

  public List<gw.bc.disbursement.entity.Disbursement> getProducerDisbursements( Producer producer ) {
    Iterable<gw.bc.disbursement.entity.Disbursement> disbursements = findProducerDisbursements( producer );

    return Lists.newArrayList( disbursements );
  }

  private Iterable<gw.bc.disbursement.entity.Disbursement> findProducerDisbursements( Producer producer ) {
    // Queries the agency disbursement subtype and keeps only rows whose producer equals the
    // argument; the or-restriction holds just this one comparison.
    Query<gw.bc.disbursement.entity.Disbursement> disbursementQuery = new QueryImpl<gw.bc.disbursement.entity.Disbursement>( AgencyDisbursement.TYPE.get() );
    TableObject disbursements = disbursementQuery.getPrimaryTableObject();
    disbursements.getRestriction().createOrRestriction()
      .compareEquals( AgencyDisbursement.PRODUCER_PROP.get(), producer, true);
    return disbursementQuery.getProcessor();
  }

  private Iterable<gw.bc.disbursement.entity.Disbursement> findAccountDisbursements( Account account ) {
    Query<gw.bc.disbursement.entity.Disbursement> accountDisbursementQuery = new QueryImpl<gw.bc.disbursement.entity.Disbursement>( AccountDisbursement.TYPE.get() );
    TableObject accountDisbursements = accountDisbursementQuery.getPrimaryTableObject();
    accountDisbursements.getRestriction().createOrRestriction()
      .compareEquals( AccountDisbursement.ACCOUNT_PROP.get(), account, true);
    return accountDisbursementQuery.getProcessor();
  }

  private Iterable<gw.bc.disbursement.entity.Disbursement> findCollateralDisbursements( Account account ) {
    Query<gw.bc.disbursement.entity.Disbursement> collateralDisbursementQuery = new QueryImpl<gw.bc.disbursement.entity.Disbursement>( CollateralDisbursement.TYPE.get() );
    TableObject collateralDisbursements = collateralDisbursementQuery.getPrimaryTableObject();
    collateralDisbursements.getRestriction().createOrRestriction()
      .compareEquals( gw.bc.disbursement.entity.CollateralDisbursement.COLLATERAL_PROP.get(), account.getCollateral(), false );
    return collateralDisbursementQuery.getProcessor();
  }
}

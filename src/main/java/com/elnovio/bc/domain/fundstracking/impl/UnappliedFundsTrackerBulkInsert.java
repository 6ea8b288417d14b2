/*
 * Creates the initial funds tracking rows from existing t-account balances in a single
 * database-side INSERT ... SELECT. `run` first checks that the FundsTracker table has no rows, and
 * only then calls `insert`. The insert reads TAccount joined to UnappliedFund and skips zero
 * balances. It writes one tracker per remaining row: a source tracker when the balance is
 * positive, a use tracker when it is negative. SQL CASE expressions pick the subtype and type
 * keys, and `typeKeyId` supplies the numeric typekey ids embedded in them.
 */
package com.elnovio.bc.domain.fundstracking.impl;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.query.InsertSelectBuilder;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.database.DBFunction;
import gw.api.database.IQueryBuilder;
import gw.api.database.Relop;
import gw.api.database.Table;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.fundstracking.entity.FundsSourceTracker;
import gw.bc.fundstracking.entity.FundsTracker;
import gw.bc.fundstracking.entity.FundsUseTracker;
import gw.bc.fundstracking.typekey.FundsSourceType;
import gw.bc.fundstracking.typekey.FundsUseType;
import gw.entity.TypeKey;

import java.math.BigDecimal;

public class UnappliedFundsTrackerBulkInsert {

  /**
   * The emptiness check must run first, because the insert adds rows without looking for existing
   * ones; running it twice would duplicate every tracker. When the table is not empty, the
   * IllegalStateException stops the run before anything is written.
   */
  public void run() throws TransactionException {
    checkThereIsNoFundsTrackingData();
    insert();
  }

  private void checkThereIsNoFundsTrackingData() {
    Query<FundsTracker> fundTrackers = new QueryImpl<FundsTracker>(FundsTracker.TYPE.get());
    if (!fundTrackers.getProcessor().isEmpty()) {
      throw new IllegalStateException(FundsTracker.TYPE.getName() + " table must be empty before enabling Funds Tracking");
    }
  }

  private void insert() {
    InsertSelectBuilder query = new InsertSelectBuilder(FundsTracker.TYPE.get(), TAccount.TYPE.get());
    IQueryBuilder tAccount = query.getSourceQuery();
    // Each source row pairs a t-account with the UnappliedFund whose TAccount link points at it,
    // so both the unapplied fund id and the t-account balance are available to the column mappings
    // below.
    Table unappliedFund = tAccount.join(TAccount.ID_PROP.get(), UnappliedFund.TACCOUNT_PROP.get());

    // query filters
    tAccount.compare(TAccount.BALANCEDENORM_AMT_PROP.get(), Relop.NotEquals, BigDecimal.ZERO);

    // computed columns
    DBFunction trackableSourceTypeCaseStatement = DBFunction.Expr("CASE WHEN ",
        tAccount.getColumnRef(TAccount.BALANCEDENORM_AMT_PROP.get()), " > 0",
        " THEN ", typeKeyId(FundsSourceType.TC_UNAPPLIEDFUND.get()),
        " ELSE NULL END");
    // Negative balances get the unapplied-fund use type and positive ones get NULL, the mirror of
    // the source-type expression above; a balance of -50 yields a use type and a NULL source type.
    DBFunction trackableUseTypeCaseStatement = DBFunction.Expr("CASE WHEN ",
        tAccount.getColumnRef(TAccount.BALANCEDENORM_AMT_PROP.get()), " < 0",
        " THEN ", typeKeyId(FundsUseType.TC_UNAPPLIEDFUND.get()),
        " ELSE NULL END");
    // Because zero balances are filtered out, ELSE here only covers negative balances, so -50
    // becomes a use tracker and 50 a source tracker.
    DBFunction fundTrackerSubtypeCaseStatement = DBFunction.Expr("CASE WHEN ",
        tAccount.getColumnRef(TAccount.BALANCEDENORM_AMT_PROP.get()), " > 0",
        " THEN ", typeKeyId(FundsSourceTracker.TYPE.get().getSubtypeTypeKey()),
        " ELSE ", typeKeyId(FundsUseTracker.TYPE.get().getSubtypeTypeKey()),
        " END");

    // map columns
    query.mapColumn(FundsTracker.AMOUNTALLOTTEDDENORM_AMT_PROP.get(), BigDecimal.ZERO);
    // Allotted amount starts at zero for every row, with its currency taken from the t-account so
    // amount and currency stay consistent.
    query.mapColumn(FundsTracker.AMOUNTALLOTTEDDENORM_CUR_PROP.get(), tAccount.getColumnRef(TAccount.CURRENCY_PROP.get()));
    query.mapColumn(FundsTracker.UNAPPLIEDFUND_PROP.get(), unappliedFund.getColumnRef(UnappliedFund.ID_PROP.get()));
    // The trackable id is the unapplied fund's own id, the same value stored in the UnappliedFund
    // link above.
    query.mapColumn(FundsTracker.TRACKABLEID_PROP.get(), unappliedFund.getColumnRef(UnappliedFund.ID_PROP.get()));
    // ABS keeps the total positive for both subtypes; a balance of -120.00 is stored as 120.00 on
    // a use tracker.
    query.mapColumn(FundsTracker.TOTALAMOUNT_AMT_PROP.get(), DBFunction.Expr("ABS(", tAccount.getColumnRef(TAccount.BALANCEDENORM_AMT_PROP.get()), ")"));
    query.mapColumn(FundsTracker.TOTALAMOUNT_CUR_PROP.get(), tAccount.getColumnRef(TAccount.CURRENCY_PROP.get()));
    query.mapColumn(FundsTracker.CURRENCY_PROP.get(), tAccount.getColumnRef(TAccount.CURRENCY_PROP.get()));
    // The timestamp is read once while building the query, so every inserted row shares the same
    // event date.
    query.mapColumn(FundsTracker.EVENTDATE_PROP.get(), DateTimeUtil.getNow());
    query.mapColumn(FundsSourceTracker.TRACKABLESOURCETYPE_PROP.get(), trackableSourceTypeCaseStatement);
    query.mapColumn(FundsUseTracker.TRACKABLEUSETYPE_PROP.get(), trackableUseTypeCaseStatement);
    query.mapColumn(FundsTracker.SUBTYPE_DYNPROP.get(FundsTracker.TYPE.get()), fundTrackerSubtypeCaseStatement);

    query.execute();
  }

  /**
   * Resolves a typekey to its database id and renders it as text, so it can be spliced into the
   * raw CASE expression strings instead of bound as a parameter.
   */
  private String typeKeyId(TypeKey typeKey) {
    return DatabaseDependencies.getDatabase().getTypeKeyIDResolver().getTypeKeyID(typeKey).toString();
  }
}

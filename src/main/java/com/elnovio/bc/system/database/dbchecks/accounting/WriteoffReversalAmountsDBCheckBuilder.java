/*
 * Adds one consistency check that compares each write-off's stored reversed amount with the total
 * of its reversed charge-written-off transaction amounts. buildAmountSQL produces the full query,
 * including its SELECT, and buildConsistencyChecks wraps it in a single SQLCheck reported against
 * Writeoff. No loader integrity checks are defined.
 */
package com.elnovio.bc.system.database.dbchecks.accounting;

import com.google.common.collect.Lists;
import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.accounting.entity.Writeoff;
import gw.bc.accounting.transaction.entity.ChargeWrittenOff;
import gw.bc.accounting.transaction.entity.ChargeWrittenOffCtx;
import gw.bc.accounting.transaction.entity.Transaction;

import java.util.ArrayList;
import java.util.List;

/**
 * The reversed amount of a write off should match the sum of its reversed charge written-off transactions.
 */
public class WriteoffReversalAmountsDBCheckBuilder
        extends BCDBCheckBuilderBase {

    /**
     * Uses getTableName rather than the adaptive helpers, so the query always names the regular
     * tables. The reversed-amount column is in the GROUP BY so the HAVING clause can compare it
     * with the sum. A write-off with no reversed transactions forms no group and is never
     * reported. Example: a stored reversed amount of 100 against reversed transactions of 60 and
     * 30 gives a sum of 90, so the write-off is reported.
     */
    public String buildAmountSQL() {
        String writeoffTable = getTableName(Writeoff.TYPE.get());
        String contextTable = getTableName(ChargeWrittenOffCtx.TYPE.get());
        String transactionTable = getTableName(ChargeWrittenOff.TYPE.get());

        String sql = "SELECT w." + getColumnName(Writeoff.ID_PROP.get()) + " " +
                " FROM " + writeoffTable + " w " +
                " JOIN " + contextTable + " cc on cc." + getColumnName(ChargeWrittenOffCtx.WRITEOFF_PROP.get()) + " = w." + getColumnName(Writeoff.ID_PROP.get()) + " " +
                " JOIN " + transactionTable + " t on cc." + getColumnName(ChargeWrittenOffCtx.TRANSACTION_PROP.get()) + " = t." + getColumnName(Transaction.ID_PROP.get()) + " " +
                " WHERE t." + getColumnName(Transaction.REVERSED_PROP.get()) + " = " + TRUE +
                " GROUP BY w." + getColumnName(Writeoff.ID_PROP.get()) + ", w." + getColumnName(Writeoff.REVERSEDAMOUNT_AMT_PROP.get()) + " " +
                " HAVING w." + getColumnName(Writeoff.REVERSEDAMOUNT_AMT_PROP.get()) + " <> SUM(t." + getColumnName(Transaction.AMOUNT_AMT_PROP.get()) + ")";

        return sql;
    }

    @Override
    public void buildConsistencyChecks(final ConsistencyCheckList ccList) {
        ArrayList<SQLCheck> sqlChecks = Lists.newArrayList();

        String sql = buildAmountSQL();
        // The query already has its own SELECT, so it is passed to the SQLCheck constructor
        // directly.
        sqlChecks.add(new SQLCheck(sql, BCDisplayKeys.Java_DBCheckBuilders_WriteoffReversal_DenormSum.localize(), false, null, null, Writeoff.TYPE.get(), null));
        buildConsistencyChecks(ccList, sqlChecks);
    }

    /**
     * The empty body means no staging-table checks are added here.
     */
    public void buildLoaderIntegrityChecks(
            final DBStagingTable stagingTable, final List<LoaderSQLIntegrityCheck> list,
            final LoaderIntegrityCheckContainerContext liccc) {
        //No checks yet

    }
}

/*
 * Builds SQL checks that find charges placed on a T-account owner that their charge pattern does
 * not permit. For each owner entity type, buildTAccountOwnerSql writes one query that joins
 * charges to that owner's table and keeps rows with no matching, non-retired TAccountOwnerPattern.
 * Each query becomes an SQLCheck whose message names the owner type, and the checks are handed to
 * the base class. The loader integrity path and the consistency path share the query builder. They
 * differ only in the CheckType passed, which picks staging or live table names, and in their lists
 * of owner types.
 */
package com.elnovio.bc.system.database.dbchecks.accounting;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.Collateral;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.config.entity.TAccountOwnerPattern;
import gw.bc.accounting.entity.Charge;
import gw.bc.payment.entity.SuspensePayment;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCode;
import gw.entity.IEntityType;

import java.util.ArrayList;
import java.util.List;

/**
 * Database builder for ChargePattern/TAccount checks.
 */
public class ChargePatternTAccountDBCheckBuilder extends BCDBCheckBuilderBase {
    /**
     * Loader path: resolves tables for INTEGRITY_CHECK and covers seven owner types;
     * SuspensePayment appears only in the consistency list.
     */
    public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc) {
        List<SQLCheck> sqlList = new ArrayList<SQLCheck>();

        //These checks look for charges that have been put on a t-account owner that their
        //charge pattern's TAccountOwnerPattern does not allow.


        IEntityType[] loadedTypes = new IEntityType[] {
                Account.TYPE.get(),
                Collateral.TYPE.get(),
                PolicyPeriod.TYPE.get(),
                PolicyCommission.TYPE.get(),
                Producer.TYPE.get(),
                ProducerCode.TYPE.get(),
                ChargeCommission.TYPE.get()
        };

        // One check per owner type, so adding a type to the array adds one query and one message
        // naming that type's relative name.
        for (IEntityType loadedType : loadedTypes) {
            sqlList.add(createSQLCheckWithoutSelect(buildTAccountOwnerSql(loadedType, CheckType.INTEGRITY_CHECK),
                    BCDisplayKeys.Java_DBCheckBuilders_Charge_OnWrongTAccountOwner.localize(loadedType.getRelativeName()),
                    Charge.TYPE.get()));
        }

        // Passes the caller's list and the built checks to the base class; this method never adds
        // to list directly.
        buildIntegrityChecks(list,sqlList);
    }

    /**
     * Builds the same query per owner type but resolves tables for CONSISTENCY_CHECK, and adds
     * SuspensePayment as an eighth owner type.
     */
    public void buildConsistencyChecks(ConsistencyCheckList ccList) {

        List<SQLCheck> sqlList = new ArrayList<SQLCheck>();

        IEntityType[] loadedTypes = new IEntityType[] {
                Account.TYPE.get(),
                Collateral.TYPE.get(),
                PolicyPeriod.TYPE.get(),
                PolicyCommission.TYPE.get(),
                Producer.TYPE.get(),
                ProducerCode.TYPE.get(),
                ChargeCommission.TYPE.get(),
                SuspensePayment.TYPE.get()
        };

        for (IEntityType loadedType : loadedTypes) {
            sqlList.add(createSQLCheckWithoutSelect(buildTAccountOwnerSql(loadedType, CheckType.CONSISTENCY_CHECK),
                    BCDisplayKeys.Java_DBCheckBuilders_Charge_OnWrongTAccountOwner.localize(loadedType.getRelativeName()),
                    Charge.TYPE.get()));
        }

        buildConsistencyChecks(ccList, sqlList);
    }


    /**
     * Returns a query whose rows are charges on a non-retired owner row of loadedType for which no
     * non-retired charge pattern matching the charge's pattern has a non-retired
     * TAccountOwnerPattern naming loadedType. Example: a charge on a PolicyPeriod's container
     * whose pattern only permits Account finds no taop row with 'PolicyPeriod', so NOT EXISTS
     * holds and the charge is reported.
     */
    private String buildTAccountOwnerSql(IEntityType loadedType, CheckType checkType) {
        // Every table name depends on checkType, so the same query text can target either staging
        // or live tables.
        String taccountOwnerTable = getAdaptiveTableName(loadedType, checkType);
        String bc_charge = getAdaptiveTableName(Charge.TYPE.get(), checkType);
        String bc_tacctownerpattern = getAdaptiveTableName(TAccountOwnerPattern.TYPE.get(), checkType);
        String bc_chargepattern = getAdaptiveTableName(ChargePattern.TYPE.get(), checkType);

        // For every owner table, the owner match uses the hidden T-account container column name
        // taken from Account. The owner type is embedded as a quoted literal of its relative name.
        return  getSelectClause(checkType) +
                "FROM " + bc_charge + ", " + taccountOwnerTable + " " +
                "WHERE " + bc_charge + "." + getColumnName(Charge.TACCOUNTCONTAINER_PROP.get()) + " = " + taccountOwnerTable + "." + getColumnName(Account.HIDDENTACCOUNTCONTAINER_PROP.get()) + " " +
                "AND NOT EXISTS (SELECT 1 a " +
                "FROM " + bc_tacctownerpattern + " taop, " + bc_chargepattern + " cp " +
                "WHERE " + bc_charge + "." + getColumnName(Charge.CHARGEPATTERN_PROP.get()) + " = " + "cp." + getAdaptiveIDColumn(Charge.TYPE.get(), checkType) + " " +
                "AND cp." + getColumnName(ChargePattern.TACCOUNTOWNERPATTERN_PROP.get()) + " = " + "taop." + getAdaptiveIDColumn(ChargePattern.TYPE.get(), checkType) + " " +
                "AND taop." + getColumnName(TAccountOwnerPattern.TACCOUNTOWNER_PROP.get()) + " = " + "'" + loadedType.getRelativeName() + "'" + " " +
                "AND taop." + TAccountOwnerPattern.RETIRED_DYNPROP.getColumnName() + " = 0 " +
                "AND cp." + ChargePattern.RETIRED_DYNPROP.getColumnName() + " = 0) " +
                "AND " + taccountOwnerTable + "." + Account.RETIRED_DYNPROP.getColumnName() + " = 0";
    }
}

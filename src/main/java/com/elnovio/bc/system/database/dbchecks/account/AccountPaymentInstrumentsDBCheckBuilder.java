/*
 * Builds one check, used by both the loader integrity and the consistency entry points, that
 * reports accounts linked to a payment instrument belonging to a different account. The link is
 * the account's default-payment-instrument edge, whose join table ties owner accounts to
 * instruments.
 */
package com.elnovio.bc.system.database.dbchecks.account;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.bc.account.entity.Account;
import gw.bc.payment.entity.PaymentInstrument;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;

import java.util.ArrayList;
import java.util.List;

public class AccountPaymentInstrumentsDBCheckBuilder extends BCDBCheckBuilderBase {

  @Override
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {

    List<SQLCheck> newChecks = new ArrayList<SQLCheck>();

    // The property is cast to ILinkPropertyInfo because the builder needs its edge link form to
    // find the join table.
    newChecks.add(buildBadPaymentInstrumentSQL(CheckType.CONSISTENCY_CHECK, (ILinkPropertyInfo) Account.DEFAULTPAYMENTINSTRUMENT_PROP.get()));

    buildConsistencyChecks(ccList, newChecks);
  }

  @Override
  public void buildLoaderIntegrityChecks(DBStagingTable table, List<LoaderSQLIntegrityCheck> checkList, LoaderIntegrityCheckContainerContext context) {

    List<SQLCheck> newChecks = new ArrayList<SQLCheck>();

    newChecks.add(buildBadPaymentInstrumentSQL(CheckType.INTEGRITY_CHECK, (ILinkPropertyInfo) Account.DEFAULTPAYMENTINSTRUMENT_PROP.get()));

    buildIntegrityChecks(checkList, newChecks);
  }

  private SQLCheck buildBadPaymentInstrumentSQL(CheckType checkType, ILinkPropertyInfo edgeLinkProperty) {
    // Unwraps the link property through the internal views to reach the edge link's join table
    // type, whose table name is then resolved per check type like the others.
    IEntityType joinTableType = InternalMethods.asIEdgeLinkPropertyInfoInternal(InternalMethods.asILinkPropInfoInternal(edgeLinkProperty).asEdgeLink()).getJoinTableType();
    // EXISTS reports an account when a join row owned by it points to an instrument whose account
    // column is set and differs. Example: join row ownerid 10, foreignentityid 55, with instrument
    // 55 on account 12, is reported; a null account on 55 is skipped by IS NOT null.
    String sql = getSelectClause(checkType) + " FROM " + getAdaptiveTableName(Account.TYPE.get(), checkType) +
      " WHERE EXISTS (SELECT 1 b " +
      " FROM " + getAdaptiveTableName(PaymentInstrument.TYPE.get(), checkType) + " pyi, " + getAdaptiveTableName(joinTableType, checkType) + " api" +
      " WHERE  pyi." + getColumnName(PaymentInstrument.ACCOUNT_PROP.get()) + " IS NOT null " +
      "     AND api.foreignentityid = pyi." + getAdaptiveIDColumn(PaymentInstrument.TYPE.get(), checkType) +
      "     AND api.ownerid = " + getAdaptiveTableName(Account.TYPE.get(), checkType) + "." + getAdaptiveIDColumn(Account.TYPE.get(), checkType) +
      "     AND pyi." + getColumnName(PaymentInstrument.ACCOUNT_PROP.get()) + " <> api.ownerid)";

    return createSQLCheck(sql, BCDisplayKeys.Java_DBCheckBuilders_Account_PaymentInstrumentHasWrongAccount.localize(), Account.TYPE.get(), checkType);
  }

}

/*
 * Builds three SQL checks on producer primary contacts, each in a consistency form and a loader
 * integrity form that differ only in the CheckType passed to the SQL builders. The first finds
 * contacts holding an active primary role whose primary producer is null or differs from their
 * producer. The second finds active contacts with a primary producer set but no active primary
 * role. The third finds active producers with more than one active primary contact row. The first
 * two report against ProducerContact and the third against Producer; the base class adds all of
 * them to the supplied list.
 */
package com.elnovio.bc.system.database.dbchecks.producer;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerContact;
import gw.bc.producer.entity.ProducerContactRole;
import gw.bc.producer.typekey.ProducerRole;

import java.util.ArrayList;
import java.util.List;

public class ProducerPrimaryContactDBCheckBuilder extends BCDBCheckBuilderBase {

  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();

    // Each entry pairs a full select-plus-FROM query with its localized message and the entity
    // type its rows are reported under.
    sqlList.add(createSQLCheckWithoutSelect(buildPrimaryContactCheck(CheckType.CONSISTENCY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_Producer_BadPrimaryContact.localize(),
        ProducerContact.TYPE.get()));

    sqlList.add(createSQLCheckWithoutSelect(buildPrimaryContactReverseCheck(CheckType.CONSISTENCY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_Producer_BadPrimaryContactReverse.localize(),
        ProducerContact.TYPE.get()));

    sqlList.add(createSQLCheckWithoutSelect(buildPrimaryRoleCountCheck(CheckType.CONSISTENCY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_Producer_BadPrimaryCount.localize(),
        Producer.TYPE.get()));

    buildConsistencyChecks(ccList, sqlList);
  }

  /**
   * Create integrity checks for the given staging table.
   *
   * @param stagingTable      The staging table
   * @param list              The list of integrity checks
   * @param liccc             An internal instance of the database checker
   */
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc) {
    // These are the same three checks as the consistency path, built with INTEGRITY_CHECK so that
    // table, ID column and typekey names resolve for that check type.
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();

    sqlList.add(createSQLCheckWithoutSelect(buildPrimaryContactCheck(CheckType.INTEGRITY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_Producer_BadPrimaryContact.localize(),
        ProducerContact.TYPE.get()));

    sqlList.add(createSQLCheckWithoutSelect(buildPrimaryContactReverseCheck(CheckType.INTEGRITY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_Producer_BadPrimaryContactReverse.localize(),
        ProducerContact.TYPE.get()));

    sqlList.add(createSQLCheckWithoutSelect(buildPrimaryRoleCountCheck(CheckType.INTEGRITY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_Producer_BadPrimaryCount.localize(),
        Producer.TYPE.get()));

    buildIntegrityChecks(list, sqlList);
  }

  /**
   * Joins each contact to its role rows and keeps those whose role equals the primary typekey
   * while the contact's primary producer differs from its producer. The separate IS NULL test is
   * needed because the inequality is not true when the primary producer is null. Retired contacts
   * and roles, meaning those with a retired column other than 0, are skipped. Example: a contact
   * with producer 3 and primary producer 4 that holds an active primary role is reported.
   */
  private String buildPrimaryContactCheck(CheckType checkType) {
    String bcst_producercontact = getAdaptiveTableName(ProducerContact.TYPE.get(), checkType);
    String bcst_producercontactrole = getAdaptiveTableName(ProducerContactRole.TYPE.get(), checkType);
    String roleString = getAdaptiveTypeKeyString(ProducerContactRole.TYPE.get(), ProducerRole.TC_PRIMARY.get(), checkType);

    return getSelectClause(checkType) +
        "FROM " + bcst_producercontact + ", " + bcst_producercontactrole +
        " WHERE " + bcst_producercontactrole + "." + getColumnName(ProducerContactRole.PRODUCERCONTACT_PROP.get()) + " = " +
        bcst_producercontact + "." + getAdaptiveIDColumn(ProducerContact.TYPE.get(), checkType) +
        " AND " + bcst_producercontactrole + "." + getColumnName(ProducerContactRole.ROLE_PROP.get()) + " = " + roleString +
        " AND (" + bcst_producercontact + "." + getColumnName(ProducerContact.PRIMARYPRODUCER_PROP.get()) + " <> " +
        bcst_producercontact + "." + getColumnName(ProducerContact.PRODUCER_PROP.get()) +
        " OR " + bcst_producercontact + "." + getColumnName(ProducerContact.PRIMARYPRODUCER_PROP.get()) + " IS NULL)" +
        " AND " + bcst_producercontact + "." + ProducerContact.RETIRED_DYNPROP.getColumnName() + " = 0" +
        " AND " + bcst_producercontactrole + "." + ProducerContactRole.RETIRED_DYNPROP.getColumnName() + " = 0";
  }


  /**
   * This is the converse of the check above. A non-retired contact whose primary producer is set
   * is reported when none of its non-retired role rows carries the primary typekey. A contact
   * whose only primary role row is retired therefore fails, while a contact with a null primary
   * producer is never reported here.
   */
  private String buildPrimaryContactReverseCheck(CheckType checkType) {
    String bc_producercontact = getAdaptiveTableName(ProducerContact.TYPE.get(), checkType);
    String bc_producercontactrole = getAdaptiveTableName(ProducerContactRole.TYPE.get(), checkType);
    String roleString = getAdaptiveTypeKeyString(ProducerContactRole.TYPE.get(), ProducerRole.TC_PRIMARY.get(), checkType);

    return getSelectClause(checkType) +
        "FROM " + bc_producercontact +
        " WHERE NOT EXISTS (select 1 from " + bc_producercontactrole +
        " where  " + bc_producercontactrole + "." + getColumnName(ProducerContactRole.PRODUCERCONTACT_PROP.get()) + " = " +
        bc_producercontact + "." + getAdaptiveIDColumn(ProducerContact.TYPE.get(), checkType) +
        " AND " + bc_producercontactrole + "." + getColumnName(ProducerContactRole.ROLE_PROP.get()) +
        " = " + roleString + " AND " + bc_producercontactrole + "." + ProducerContactRole.RETIRED_DYNPROP.getColumnName() + " = 0)" +
        " AND " + bc_producercontact + "." + getColumnName(ProducerContact.PRIMARYPRODUCER_PROP.get()) + " IS NOT NULL" +
        " AND " + bc_producercontact + "." + ProducerContact.RETIRED_DYNPROP.getColumnName() + " = 0";
  }

  /**
   * For each non-retired producer, counts the joined pairs of its non-retired contacts and their
   * non-retired primary role rows, and reports the producer only when the count exceeds 1. Zero or
   * one passes, so two active primary role rows are reported whether they sit on one contact or on
   * two.
   */
  private String buildPrimaryRoleCountCheck(CheckType checkType) {
    final String bcst_producer = getAdaptiveTableName(Producer.TYPE.get(), checkType);
    final String bcst_producercontact = getAdaptiveTableName(ProducerContact.TYPE.get(), checkType);
    final String bcst_producercontactrole = getAdaptiveTableName(ProducerContactRole.TYPE.get(), checkType);
    String roleString = getAdaptiveTypeKeyString(ProducerContactRole.TYPE.get(), ProducerRole.TC_PRIMARY.get(), checkType);

    // The outer retired test is unqualified and applies to the producer table, the only table in
    // the outer FROM.
    return getSelectClause(checkType) + "FROM " + bcst_producer + " WHERE (SELECT COUNT(1) " +
        "FROM " + bcst_producercontact + " pc, " + bcst_producercontactrole + " pcr " +
        "WHERE pc." + getColumnName(ProducerContact.PRODUCER_PROP.get()) + " = " + bcst_producer + "." + getAdaptiveIDColumn(Producer.TYPE.get(), checkType) + " AND " +
        "pcr." + getColumnName(ProducerContactRole.PRODUCERCONTACT_PROP.get()) + " = " + "pc." + getAdaptiveIDColumn(ProducerContact.TYPE.get(), checkType) +
        " AND pcr." + getColumnName(ProducerContactRole.ROLE_PROP.get()) + " = " + roleString +
        " AND pc." + ProducerContact.RETIRED_DYNPROP.getColumnName() + " = 0 AND pcr." + ProducerContactRole.RETIRED_DYNPROP.getColumnName() + " = 0" +
        ") > 1 AND " + Producer.RETIRED_DYNPROP.getColumnName() + " = 0";
  }
}

/*
 * Holds the shared steps for turning payment-method columns on entity tables into rows of
 * bc_paymentinstrument. execute() loads the tables and the paymentmethod typekeys, then calls the
 * subclass's executeTriggers(), which can rely on those fields being set. Creating one instrument
 * per row takes two phases. populateViaSharedTempTable first stores each selected source ID with a
 * newly generated instrument ID in a fresh temp table held in _newIDsTempTable, and the insert
 * helpers then join on that table to write instruments with those IDs. Edge-table helpers instead
 * link owners to existing instruments. Each populate call replaces _newIDsTempTable, so any insert
 * or link that uses it must run before the next populate.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut.paymentinstrument;

import com.elnovio.bc.system.database.upgrade.BCDoughnutUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;
import com.elnovio.pl.metadata.datatype.PLDataTypes;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeColumnRef;
import gw.api.database.upgrade.before.IBeforeUpgradeInsertSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.datatype.IDataType;
import gw.util.Pair;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The logic contained here is common to populating payment instruments for different entities.  This includes producers
 * and accounts as well as all the payment monies such as money received.
 *
 */
public abstract class PaymentInstrumentPopulationVersionTrigger extends BCBeforeUpgradeVersionTrigger {
  /**
   * These are the column names of every temp table; subclasses join on them to map a source row's
   * ID to its new instrument ID.
   */
  protected static final String TMP_TABLE_ORIGINAL_ID ="OriginalID";
  protected static final String TMP_TABLE_NEW_ID = "NewID";
  private boolean _logSQL = false;

  protected IBeforeUpgradeTable bc_account;
  protected IBeforeUpgradeTable bc_producer;
  protected IBeforeUpgradeTable bc_PaymentInstrument;
  /**
   * Read by the insert helpers and by the subclass link steps.
   */
  protected IBeforeUpgradeTable _newIDsTempTable;
  /**
   * Typekey IDs from bctl_paymentmethod, set in execute() before executeTriggers() runs.
   */
  protected Integer responsiveTypekey;
  protected Integer producerUnappliedTypekey;
  protected Integer accountUnappliedTypekey;
  protected Integer cashTypekey;
  protected Integer checkTypekey;
  protected Integer creditCardTypekey;
  protected Integer achTypekey;
  protected Integer wireTypekey;
  protected Integer miscTypekey;

  /**
   * The counter is static, so temp-table names stay distinct across every trigger in the process:
   * the first is TmpPayInst0, the next TmpPayInst1.
   */
  protected static AtomicInteger tmpTableCounter = new AtomicInteger(0);


  public PaymentInstrumentPopulationVersionTrigger() {
    super(BCDoughnutUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_700);
  }

  /**
   * Declared final so the setup below always comes before the subclass hook.
   */
  public final void execute() {
    bc_account = getTable("bc_account");
    bc_producer = getTable("bc_producer");

    // get paymentmethod typekeys
    final String bctl_paymentmethod = "bctl_paymentmethod";
    responsiveTypekey = getTypeKeyID(bctl_paymentmethod, "responsive");
    producerUnappliedTypekey = getTypeKeyID(bctl_paymentmethod, "producerunapplied");
    accountUnappliedTypekey = getTypeKeyID(bctl_paymentmethod, "accountunapplied");
    cashTypekey = getTypeKeyID(bctl_paymentmethod, "cash");
    checkTypekey = getTypeKeyID(bctl_paymentmethod, "check");
    creditCardTypekey = getTypeKeyID(bctl_paymentmethod, "creditcard");
    achTypekey = getTypeKeyID(bctl_paymentmethod, "ach");
    wireTypekey = getTypeKeyID(bctl_paymentmethod, "wire");
    miscTypekey = getTypeKeyID(bctl_paymentmethod, "misc");

    bc_PaymentInstrument = getTable("bc_paymentinstrument");

    executeTriggers();
  }

  protected abstract void executeTriggers();

  /**
   * creates a payment instrument of the specified payment method for each account matching the restrictions, and links
   * it to that account.
   *
   * @param paymentMethodTypekey    payment method of payment instrument to create
   * @param restriction             Restrictions to apply to select of records
   */
  protected void createAccountPaymentInstrumentBasedOnAccountField(Integer paymentMethodTypekey,
                                                                   CompareArguments... restriction) {
    // Every instrument created here gets the same fixed paymentMethodTypekey, whatever the
    // account's own PaymentMethod is.
    populateViaSharedTempTable(bc_account, restriction);

    // The helper joins this select to the temp table filled just above.
    IBeforeUpgradeSelectBuilder select = bc_account.query();
    createPaymentInstrumentPaymentMethodTypeLinkedToTable(select, "AccountID", paymentMethodTypekey);
  }

  /**
   * Unlike the method above, each new instrument copies the account's own PaymentMethod column.
   */
  protected void convertAccountPaymentMethodToPaymentInstrument(CompareArguments... restrictions) {
    populateViaSharedTempTable(bc_account, restrictions);
    IBeforeUpgradeSelectBuilder select = bc_account.query();

    createPaymentInstrumentPaymentMethodTypeLinkedToTable(select, "AccountID", select.getColumnRef("PaymentMethod"));
  }


  /**
   * Works the same as the account version, but links the instrument through ProducerID.
   */
  protected void convertProducerPaymentMethodToPaymentInstrument(CompareArguments... restrictions) {
    populateViaSharedTempTable(bc_producer, restrictions);
    IBeforeUpgradeSelectBuilder select = bc_producer.query();

    createPaymentInstrumentPaymentMethodTypeLinkedToTable(select, "ProducerID", select.getColumnRef("PaymentMethod"));
  }

  /**
   * Creates one mutable instrument per matching row with that row's PaymentMethod and no owner
   * column. The caller must then write the new IDs back onto its own table by using
   * _newIDsTempTable.
   */
  protected void createPaymentInstrumentWithPaymentMethod(IBeforeUpgradeTable tableToLinkPaymentInstrumentTo,
                                                          CompareArguments... restrictions) {
    populateViaSharedTempTable(tableToLinkPaymentInstrumentTo, restrictions);
    final IBeforeUpgradeSelectBuilder select = tableToLinkPaymentInstrumentTo.query();
    IBeforeUpgradeColumnRef paymentMethodIDColumn = select.getColumnRef("PaymentMethod");
    createPaymentInstrument(select, paymentMethodIDColumn);
  }

  /**
   * Builds a new two-column temp table and fills it from sourceTable; with no restrictions, every
   * row of sourceTable is copied. Both columns get unique indexes, so no source ID and no new ID
   * can appear twice.
   */
  private void populateViaSharedTempTable(IBeforeUpgradeTable sourceTable, CompareArguments... restrictions) {
    final Pair<String, IDataType> originalID = Pair.make(TMP_TABLE_ORIGINAL_ID, PLDataTypes.softentityreference());
    final Pair<String, IDataType> newID = Pair.make(TMP_TABLE_NEW_ID, PLDataTypes.softentityreference());

    IBeforeUpgradeTable tmpTable = getTable("TmpPayInst" + tmpTableCounter.getAndIncrement()).createAsNewTempTable(originalID, newID);
    tmpTable.createIndex(true /* unique */, TMP_TABLE_ORIGINAL_ID);
    tmpTable.createIndex(true /* unique */, TMP_TABLE_NEW_ID);

    IBeforeUpgradeSelectBuilder select = sourceTable.query();
    IBeforeUpgradeInsertSelectBuilder insertSelect = tmpTable.insertSelect(select);


    // The compares go on the same select that the insert-select wraps, before execute runs.
    for (CompareArguments restriction : restrictions) {
      select.compare(restriction._column, restriction._comparator, restriction._value);
    }
    insertSelect.mapColumn(TMP_TABLE_ORIGINAL_ID, select.getColumnRef("ID"));
    // New IDs are generated for bc_paymentinstrument, so they can be used directly as instrument
    // IDs.
    insertSelect.mapColumn(TMP_TABLE_NEW_ID, generateNewIDsFor(bc_PaymentInstrument.getName(), select.getColumnRef("ID")));

    insertSelect.execute();

    // Replaces any earlier temp table; later steps see only this one.
    _newIDsTempTable = tmpTable;
  }


  /**
   * paymentMethodValue is an Object so callers can pass either a fixed typekey or a column
   * reference from select.
   */
  private void createPaymentInstrumentPaymentMethodTypeLinkedToTable(IBeforeUpgradeSelectBuilder select,
                                                                     String columnInPaymentInstrumentWhichLinksToTable,
                                                                     Object paymentMethodValue) {
    IBeforeUpgradeInsertSelectBuilder insert = bc_PaymentInstrument.insertSelect(select);
    IBeforeUpgradeQueryableTable tempTableJoin = select.join("ID",_newIDsTempTable, TMP_TABLE_ORIGINAL_ID);

    // Writes the owner's ID into the given link column, for example AccountID or ProducerID.
    insert.mapColumn(columnInPaymentInstrumentWhichLinksToTable, select.getColumnRef("ID"));
    insert.mapColumn("ID", tempTableJoin.getColumnRef(TMP_TABLE_NEW_ID));
    // PublicID is derived from the new ID, so it follows the same one-per-row mapping.
    insert.mapColumn("PublicID", convertToPublicID(tempTableJoin.getColumnRef(TMP_TABLE_NEW_ID)));
    insert.mapColumn("PaymentMethod", paymentMethodValue);
    // Instruments created here are mutable, unlike the singleton instruments that other steps look
    // up with Immutable equal to true.
    insert.mapColumn("Immutable", false);

    insert.execute();
  }


  /**
   * Does the same insert as the helper above, minus the owner link column; it is used where the
   * owning table points at the instrument instead.
   */
  protected void createPaymentInstrument(IBeforeUpgradeSelectBuilder select,                                             Object paymentMethodValue) {
    IBeforeUpgradeInsertSelectBuilder insert = bc_PaymentInstrument.insertSelect(select);
    IBeforeUpgradeQueryableTable tempTableJoin = select.join("ID",_newIDsTempTable, TMP_TABLE_ORIGINAL_ID);

    insert.mapColumn("ID", tempTableJoin.getColumnRef(TMP_TABLE_NEW_ID));
    insert.mapColumn("PublicID", convertToPublicID(tempTableJoin.getColumnRef(TMP_TABLE_NEW_ID)));
    insert.mapColumn("PaymentMethod", paymentMethodValue);
    insert.mapColumn("Immutable", false);

    insert.execute();
  }

  /**
   * Drops paymentmethod first, then the seven detail columns. Callers run it last, since their
   * updates and selects compare on paymentmethod.
   */
  public static void dropPaymentMethodDetailsColumns(IBeforeUpgradeTable table) {
    table.dropColumns(table.getColumn("paymentmethod"));
    table.dropColumns(table.getColumn("BankABANumber"),
        table.getColumn("BankAccountNumber"),
        table.getColumn("BankName"),
        table.getColumn("CreditCardExpDate"),
        table.getColumn("CreditCardNumber"),
        table.getColumn("BankAccountType"),
        table.getColumn("CreditCardIssuer"));
  }

  /**
   * Adds an edge row for each owner whose PaymentMethod equals paymentMethodTypekey and that
   * passes the restrictions, pointing ForeignEntityID at the immutable instrument of that method.
   */
  protected void linkOwnerEntityToImmutablePaymentInstrumentViaEdgeTable(IBeforeUpgradeTable selectTable,
                                                                        IBeforeUpgradeTable paymentInstrumentEdgeTable,
                                                                        boolean logSQL,
                                                                        Integer paymentMethodTypekey,
                                                                        CompareArguments... restrictions) {
    IBeforeUpgradeSelectBuilder select = selectTable.query();
    IBeforeUpgradeSelectBuilder paymentInstrumentSelect = bc_PaymentInstrument.query();
    paymentInstrumentSelect.compare(paymentInstrumentSelect.getColumnRef("PaymentMethod"), Relop.Equals, paymentMethodTypekey);
    paymentInstrumentSelect.compare("Immutable", Relop.Equals, true);

    linkViaEdgeTable(paymentInstrumentEdgeTable, logSQL, paymentMethodTypekey, select, paymentInstrumentSelect, restrictions);
  }


  /**
   * Here the instrument lookup is correlated: it picks the instrument with the same method whose
   * foreignColumn holds the owner's ID.
   */
  protected void linkOwnerEntityToPaymentInstrumentViaEdgeTable(IBeforeUpgradeTable selectTable,
                                                                        IBeforeUpgradeTable paymentInstrumentEdgeTable,
                                                                        final String foreignColumn, boolean logSQL,
                                                                        Integer paymentMethodTypekey,
                                                                        CompareArguments... restrictions) {
    IBeforeUpgradeSelectBuilder select = selectTable.query();
    IBeforeUpgradeSelectBuilder paymentInstrumentSelect = bc_PaymentInstrument.query();
    paymentInstrumentSelect.compare(paymentInstrumentSelect.getColumnRef("PaymentMethod"), Relop.Equals, paymentMethodTypekey);
    paymentInstrumentSelect.compare(paymentInstrumentSelect.getColumnRef(foreignColumn), Relop.Equals, select.getColumnRef("ID"));

    linkViaEdgeTable(paymentInstrumentEdgeTable, logSQL,paymentMethodTypekey, select, paymentInstrumentSelect, restrictions);
  }


  private void linkViaEdgeTable(IBeforeUpgradeTable paymentInstrumentEdgeTable,
                                boolean logSQL,
                                Integer paymentMethodTypekey,
                                IBeforeUpgradeSelectBuilder select,
                                IBeforeUpgradeSelectBuilder paymentInstrumentSelect,
                                CompareArguments[] restrictions) {
    // The owner filter on paymentMethodTypekey is always applied, so restrictions can only narrow
    // it further.
    select.compare("PaymentMethod", Relop.Equals, paymentMethodTypekey);
    for( CompareArguments restriction: restrictions){
      select.compare(restriction._column, restriction._comparator, restriction._value);
    }

    IBeforeUpgradeInsertSelectBuilder insertSelect = paymentInstrumentEdgeTable.insertSelect(select);
    insertSelect.mapColumn("OwnerID", select.getColumnRef("ID"));
    // ForeignEntityID is taken from the ID column of paymentInstrumentSelect.
    insertSelect.mapColumn("ForeignEntityID", paymentInstrumentSelect, paymentInstrumentSelect.getColumnRef("ID"));
    insertSelect.withLogSQL(logSQL);
    // The row count is printed only when logSQL is true.
    final int numRows = insertSelect.execute();
    if (logSQL) {
      System.out.println("numRows = " + numRows);
    }
  }

  /**
   * Holds one column, comparator and value. The loops read the fields directly and turn each
   * instance into a select.compare call.
   */
  protected static class CompareArguments {
    String _column;
    Relop _comparator;
    Object _value;


    CompareArguments(String columnName, Relop comparator, Object value) {
      _column = columnName;
      _comparator = comparator;
      _value = value;
    }
  }
}

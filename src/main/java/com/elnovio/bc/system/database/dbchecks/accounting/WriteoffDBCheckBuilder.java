/*
 * Builds the SQL consistency checks for write-off rows, adding them to the inherited approval
 * checks. Each check finds write-offs linked to more than one non-reversed transaction of the same
 * kind: gross write-offs through charge-written-off contexts, commission write-offs through
 * commission distribution-item contexts, and producer write-off containers through producer
 * write-off contexts. setTableAndColumnNames fills the shared Writeoff table, ID column and select
 * prefix for the given check type. It must run before any query builder is called, because all
 * three builders read those fields. No loader integrity checks are added here.
 */
package com.elnovio.bc.system.database.dbchecks.accounting;

import com.elnovio.bc.system.database.dbchecks.ApprovableDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.accounting.entity.ChargeGrossWriteoff;
import gw.bc.accounting.entity.GrossWriteoff;
import gw.bc.accounting.entity.ItemCommissionWriteoff;
import gw.bc.accounting.entity.ItemGrossWriteoff;
import gw.bc.accounting.entity.ProdWriteoffContainer;
import gw.bc.accounting.entity.Writeoff;
import gw.bc.accounting.transaction.entity.ChargeInstanceCtx;
import gw.bc.accounting.transaction.entity.ChargeWrittenOff;
import gw.bc.accounting.transaction.entity.ChargeWrittenOffCtx;
import gw.bc.accounting.transaction.entity.CommissionWriteoffDistItemContext;
import gw.bc.accounting.transaction.entity.CommissionsReserveNegativeWriteoffTxn;
import gw.bc.accounting.transaction.entity.CommissionsReservePositiveWriteoffTxn;
import gw.bc.accounting.transaction.entity.CommissionsReserveWriteoffTxn;
import gw.bc.accounting.transaction.entity.ProdWriteoffContext;
import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.accounting.transaction.entity.ProducerWriteoff;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.activity.entity.WriteoffApprActivity;
import gw.bc.commission.entity.ChargeCommissionWriteoff;
import gw.bc.commission.entity.CommissionWriteoff;
import gw.bc.commission.entity.CommissionWriteoffDistItem;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;

import java.util.ArrayList;
import java.util.List;

/**
 * The three getters in the approval section name Writeoff, WriteoffApprActivity and that
 * activity's Writeoff link for the approval checks that come from ApprovableDBCheckBuilderBase.
 */
public class WriteoffDBCheckBuilder
    extends ApprovableDBCheckBuilderBase
{
  /**
   * Prefix placed directly in front of "FROM" in every query built here; it stays null until
   * setTableAndColumnNames runs, so calling a builder first would put the text "null" into the
   * SQL.
   */
  private String _selectClause;
  
  /**
   * Writeoff table name resolved for the current check type; every query aliases it as "w".
   */
  private String bc_writeoff;
  /**
   * Writeoff ID column used for the join to "w", the GROUP BY and the HAVING COUNT in all three
   * queries.
   */
  private String writeoffIDColumn;
  /**
   * Appended after getRetiredCol() so only rows whose retired column equals 0 take part in a
   * query.
   */
  private String equalsZeroSubstring ;

  // ----------------------------------------------------------------------
  //   BCDBCheckBuilderBase overrides
  // ----------------------------------------------------------------------
  
  /**
   * Defined consistency checks for the Writeoff entities.
   */
  @Override
  public void buildConsistencyChecks(ConsistencyCheckList ccList)
  {
    // The approval checks are added to ccList first, so they come before the three write-off
    // checks below.
    super.buildConsistencyChecks(ccList); // Validate Approvals:
    // Must come before the three query builders, which read _selectClause, bc_writeoff and
    // writeoffIDColumn.
    setTableAndColumnNames(CheckType.CONSISTENCY_CHECK) ; 

    ArrayList<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    
    // All three checks report against the Writeoff type, because each query groups its rows by the
    // write-off ID.
    sqlList.add(createSQLCheckWithoutSelect(
        moreThanOneTransactionForGrossWriteoff(CheckType.CONSISTENCY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_GrossWriteOff_MoreThanOneTransaction.localize(),
        Writeoff.TYPE.get()));
    sqlList.add(createSQLCheckWithoutSelect(  
        moreThanOneTransactionForCommissonWriteoff( CheckType.CONSISTENCY_CHECK), 
        BCDisplayKeys.Java_DBCheckBuilders_CommissionWriteOff_MoreThanOneTransaction.localize(),
        Writeoff.TYPE.get()));
    sqlList.add(createSQLCheckWithoutSelect(
        moreThanOneTransactionForProducerUnappliedWriteoff(CheckType.CONSISTENCY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_ProducerWriteOffContainer_MoreThanOneTransaction.localize(),
        Writeoff.TYPE.get()));
    
    // Adds the collected SQL checks to ccList through the inherited overload.
    buildConsistencyChecks(ccList, sqlList);
  }
  
  /**
   * The empty body means no staging-table checks are added for write-offs.
   */
  @Override
  public void buildLoaderIntegrityChecks(
      final DBStagingTable stagingTable, final List<LoaderSQLIntegrityCheck> list,
      final LoaderIntegrityCheckContainerContext liccc)
  {
    // None at this point
  }

  // ----------------------------------------------------------------------
  //   ApprovableDBCheckBuilderBase overrides
  // ----------------------------------------------------------------------

  @Override
  public IEntityType getApprovableType()
  {
    // The write-off itself is the entity that goes through approval.
    return Writeoff.TYPE.get();
  }

  @Override
  public IEntityType getApprovalActivityType()
  {
    // Approval of a write-off is tracked by this activity type.
    return WriteoffApprActivity.TYPE.get();
  }

  @Override
  public IEntityPropertyInfo getApprovalActivityLinkToApprovable()
  {
    // Property on the activity that points back to the approved write-off.
    return WriteoffApprActivity.WRITEOFF_PROP.get();
  }

  // ----------------------------------------------------------------------
  //   Additional methods
  // ----------------------------------------------------------------------

  private void setTableAndColumnNames(CheckType checkType) {
    // Select prefix chosen for the check type; the queries built here supply only the text from
    // FROM onward.
    this._selectClause = getSelectClause(checkType) ; 
    // Table and ID column both go through the adaptive helpers, so one query text serves whichever
    // tables the check type selects.
    this.bc_writeoff = getAdaptiveTableName(Writeoff.TYPE.get(), checkType) ;
    this.writeoffIDColumn = getAdaptiveIDColumn(Writeoff.TYPE.get(), checkType);
    // Kept as a field so the retired-row filter reads the same in every query.
    this.equalsZeroSubstring = " = 0 " ; 
  }

  /**
   *  Finds commission write-offs that have more than one non-reversed commissions reserve
   *  write-off transaction for the same invoice item.
   */
  private String moreThanOneTransactionForCommissonWriteoff(CheckType checkType) {
    // The context rows live in the ProducerContext table; the subtype filter on "ctx" below
    // narrows them to CommissionWriteoffDistItemContext rows.
    String bc_producercontext = getAdaptiveTableName(ProducerContext.TYPE.get(), checkType) ;
    String bc_commissionsreservewofftxn = getAdaptiveTableName(CommissionsReserveWriteoffTxn.TYPE.get(), checkType) ;
    String bc_commissionwriteoffdistitem = getAdaptiveTableName(CommissionWriteoffDistItem.TYPE.get(), checkType) ;
    
    String commissionWriteoffDistItemContextSubtypeColumn = getColumnName(CommissionWriteoffDistItemContext.SUBTYPE_DYNPROP.get(CommissionWriteoffDistItemContext.TYPE.get()));
    // A subtype value, not a column, compared with the column above in an IN list.
    String commissionWriteoffDistItemContextSubtype = getAdaptiveSubtypeString(CommissionWriteoffDistItemContext.TYPE.get(), checkType) ; 
    
    String commissionsReserveWriteoffTxnSubtypeColumn = getColumnName(CommissionsReserveWriteoffTxn.SUBTYPE_DYNPROP.get(CommissionsReserveWriteoffTxn.TYPE.get()));
    // Comma-separated list of the three reserve write-off transaction subtypes, so the base,
    // negative and positive kinds all count.
    String commissionsReserveWriteoffTxnSubtype = getCommissionsReserveWriteoffTxnSubtypeInlist(checkType) ; 

    String commissionWriteoffSubtypeColumn = getColumnName(CommissionWriteoff.SUBTYPE_DYNPROP.get(CommissionWriteoff.TYPE.get()));
    String commissionWriteoffSubtype = getCommissionWriteOffSubtypeInlist(checkType) ; 

    String commissionWriteoffDistItemID = getAdaptiveIDColumn(CommissionWriteoffDistItem.TYPE.get(), checkType) ;

    // Column on the context row that points at its distribution item; used in the "cr" join.
    String contextCommissionReductionID = getColumnName(CommissionWriteoffDistItemContext.COMMISSIONWRITEOFFDISTITEM_PROP.get());
    // Column on the distribution item that points at its write-off; joins "cr" to "w".
    String commissionWriteoffDistItemCommissionID = getColumnName(CommissionWriteoffDistItem.COMMISSIONWRITEOFF_PROP.get());

    String transactionID = getAdaptiveIDColumn(CommissionsReserveWriteoffTxn.TYPE.get(), checkType);
    String contextTransactionID = getColumnName(CommissionWriteoffDistItemContext.TRANSACTION_PROP.get());
    String commissionsReserveWriteoffTxnReversed = getColumnName(CommissionsReserveWriteoffTxn.REVERSED_DYNPROP.get(CommissionsReserveWriteoffTxn.TYPE.get()));

    // Second grouping key, so duplicates are counted per write-off and invoice item.
    String commissionWriteoffDistItemContextInvoiceItemColumn = getColumnName(CommissionWriteoffDistItemContext.INVOICEITEM_PROP.get());

    // Joins context to distribution item to write-off, and context to transaction. Only
    // non-reversed reserve transactions on non-retired write-offs and items are kept, and each
    // (write-off, invoice item) group with a count above 1 is reported. Example: write-off 7 with
    // two live transactions on invoice item 12 forms the group (7, 12) with count 2 and is
    // reported; one transaction on item 12 and one on item 13 give two groups of 1, so it is not.
    return  _selectClause 
            + "FROM "                           + bc_producercontext            + " ctx "  
            + " INNER JOIN "                    + bc_commissionwriteoffdistitem + " cr "   
            + " ON cr."                         + commissionWriteoffDistItemID
            + " = "                             + " ctx."   
            + contextCommissionReductionID
            + " INNER JOIN "                    + bc_writeoff            + " w "  
            + " ON w."                          + writeoffIDColumn    + " = cr." 
            + commissionWriteoffDistItemCommissionID
            + " INNER JOIN "                    + bc_commissionsreservewofftxn 
            + " txn "                           
            + " ON txn."                        + transactionID     + " = ctx." 
            + contextTransactionID
            + " WHERE txn."                     + commissionsReserveWriteoffTxnReversed     
            + " = "                             + FALSE 
            + " AND w."                         + getRetiredCol() + equalsZeroSubstring 
            + " AND cr."                        + getRetiredCol() + equalsZeroSubstring
            + " AND txn."                       + commissionsReserveWriteoffTxnSubtypeColumn 
            + " in ("                           + commissionsReserveWriteoffTxnSubtype
            + ") "
            + " AND ctx."                       + commissionWriteoffDistItemContextSubtypeColumn 
            + " in ("                           + commissionWriteoffDistItemContextSubtype 
            + ") "
            + " AND w."                         + commissionWriteoffSubtypeColumn 
            + " in ("                           + commissionWriteoffSubtype 
            + ") "
            + " GROUP BY w."                    + writeoffIDColumn 
            + ", ctx."                          + commissionWriteoffDistItemContextInvoiceItemColumn 
            + " HAVING COUNT(w."                + writeoffIDColumn + ") > 1" ; 
  }

  /**
   *  Finds gross write-offs that have more than one non-reversed charge written-off
   *  transaction for the same invoice item.
   */
  private String moreThanOneTransactionForGrossWriteoff(CheckType checkType) {
    String bc_chargeWrittenOff = getAdaptiveTableName(ChargeWrittenOff.TYPE.get(), checkType);
    String bc_chargeWrittenOffContext = getAdaptiveTableName(ChargeWrittenOffCtx.TYPE.get(), checkType);
    
    String chargeWrittenOffTransactionID = getAdaptiveIDColumn(ChargeWrittenOff.TYPE.get(), checkType);
    // The reversed flag is read from the static REVERSED_PROP of ChargeWrittenOff.
    String chargeWrittenOffTransactionReversedColumn = getColumnName(ChargeWrittenOff.REVERSED_PROP.get());
    String chargeWrittenOffContextWriteoffColumn = getColumnName(ChargeWrittenOffCtx.WRITEOFF_PROP.get());
    // The context's transaction column comes from the ChargeInstanceCtx property, because
    // ChargeWrittenOffCtx is joined by that column.
    String chargeWrittenOffContextTransactionColumn = getColumnName(ChargeInstanceCtx.TRANSACTION_PROP.get());
    String chargeWrittenOffContextInvoiceItemColumn = getColumnName(ChargeWrittenOffCtx.INVOICEITEM_PROP.get());
    
    String chargeWrittenOffSubtype = getAdaptiveSubtypeString(ChargeWrittenOff.TYPE.get(), checkType);
    String grossWriteoffSubtype = getGrossWriteOffSubtypeInlist(checkType);
    String chargeWrittenOffCtxSubtype = getAdaptiveSubtypeString(ChargeWrittenOffCtx.TYPE.get(), checkType);

    // The subtype column is resolved against the Transaction type and then compared with the
    // ChargeWrittenOff subtype value.
    String chargeWrittenOffSubtypeColumn = getColumnName(ChargeWrittenOff.SUBTYPE_DYNPROP.get(Transaction.TYPE.get()));
    String chargeWrittenOffCtxSubtypeColumn = getColumnName(ChargeInstanceCtx.SUBTYPE_DYNPROP.get(ChargeInstanceCtx.TYPE.get()));
    // Holds the write-off subtype column, not a subtype value; the IN list of values is
    // grossWriteoffSubtype.
    String grossWriteOffSubtypeName = getColumnName(Writeoff.SUBTYPE_DYNPROP.get(Writeoff.TYPE.get()));

    // Joins the charge-written-off context to its write-off and to its transaction. Only
    // non-reversed ChargeWrittenOff rows on non-retired gross write-offs are kept, and any
    // write-off with two or more such transactions for one invoice item is reported. Example:
    // write-off 3 with transactions A and B, both unreversed and both on invoice item 9, gives
    // count 2 and is reported. If B is reversed, the count drops to 1 and write-off 3 is not
    // reported.
    return  _selectClause
            + "FROM "                           + bc_chargeWrittenOffContext + " ctx "  
            + " INNER JOIN "                    + bc_writeoff                + " w "    
            + " ON w."                          + writeoffIDColumn       + " = ctx."  
            + chargeWrittenOffContextWriteoffColumn
            + " INNER JOIN "                    + bc_chargeWrittenOff        + " txn "  
            + " ON txn."                        + chargeWrittenOffTransactionID       + " = ctx."  
            + chargeWrittenOffContextTransactionColumn
            + " WHERE txn."                     + chargeWrittenOffTransactionReversedColumn 
            + " = "                             + FALSE 
            + " AND w."                         + getRetiredCol() + equalsZeroSubstring 
            + " AND txn."                       + chargeWrittenOffSubtypeColumn
            + " in ("                           + chargeWrittenOffSubtype
            + ") "
            + " AND ctx."                       + chargeWrittenOffCtxSubtypeColumn
            + " in ("                           + chargeWrittenOffCtxSubtype
            + ") "
            + " AND w."                         + grossWriteOffSubtypeName 
            + " in ("                           + grossWriteoffSubtype
            + ") "
            + " GROUP BY w."                    + writeoffIDColumn 
            + ", ctx."                          + chargeWrittenOffContextInvoiceItemColumn 
            + " HAVING COUNT(w."                + writeoffIDColumn + ") > 1" ;
  }

  /**
   * Joins the three adaptive subtype strings with ", " for a SQL IN list, so GrossWriteoff and
   * both of its subtype variants match; the order of the three entries does not change the result.
   */
  private String getGrossWriteOffSubtypeInlist(CheckType checkType) {
    return getAdaptiveSubtypeString(GrossWriteoff.TYPE.get(), checkType) + ", "
         + getAdaptiveSubtypeString(ChargeGrossWriteoff.TYPE.get(), checkType) + ", "
         + getAdaptiveSubtypeString(ItemGrossWriteoff.TYPE.get(), checkType) ;
  }

  /**
   * Same pattern for commission write-offs: the base type plus the charge and item variants.
   */
  private String getCommissionWriteOffSubtypeInlist(CheckType checkType) {
    return getAdaptiveSubtypeString(CommissionWriteoff.TYPE.get(), checkType) + ", "
         + getAdaptiveSubtypeString(ChargeCommissionWriteoff.TYPE.get(), checkType) + ", "
         + getAdaptiveSubtypeString(ItemCommissionWriteoff.TYPE.get(), checkType) ;
  }
  
  /**
   * Same pattern for reserve write-off transactions: the base type plus the negative and positive
   * variants.
   */
  private String getCommissionsReserveWriteoffTxnSubtypeInlist(CheckType checkType) {
    return getAdaptiveSubtypeString(CommissionsReserveWriteoffTxn.TYPE.get(), checkType) + ", "
         + getAdaptiveSubtypeString(CommissionsReserveNegativeWriteoffTxn.TYPE.get(), checkType) + ", "
         + getAdaptiveSubtypeString(CommissionsReservePositiveWriteoffTxn.TYPE.get(), checkType) ;
  }

  /**
   *  Finds producer write-off containers that have more than one non-reversed
   *  producer write-off transaction.
   */
  private String moreThanOneTransactionForProducerUnappliedWriteoff(CheckType checkType) {
    // Producer write-off transactions and their context rows; the context links each transaction
    // to a write-off container.
    String bc_prodwriteofftxn = getAdaptiveTableName(ProducerWriteoff.TYPE.get(), checkType);
    String bc_prodwriteoffcontext = getAdaptiveTableName(ProdWriteoffContext.TYPE.get(), checkType);
    
    String prodWriteoffContextSubtypeColumn = getColumnName(ProdWriteoffContext.SUBTYPE_DYNPROP.get(ProdWriteoffContext.TYPE.get()));
    String prodWriteoffContextSubtype = getAdaptiveSubtypeString(ProdWriteoffContext.TYPE.get(), checkType);
    
    String prodWriteoffTxnSubtypeColumn = getColumnName(ProducerWriteoff.SUBTYPE_DYNPROP.get(ProducerWriteoff.TYPE.get()));
    String prodWriteoffTxnSubtype = getAdaptiveSubtypeString(ProducerWriteoff.TYPE.get(), checkType);
    
    String producerWriteoffContainerSubtypeColumn = getColumnName(ProdWriteoffContainer.SUBTYPE_DYNPROP.get(ProdWriteoffContainer.TYPE.get()));
    String producerWriteoffContainerSubtype = getAdaptiveSubtypeString(ProdWriteoffContainer.TYPE.get(), checkType);
    
    String contextTransactionID = getColumnName(ProdWriteoffContext.TRANSACTION_PROP.get());
    String transactionID = getAdaptiveIDColumn(ProducerWriteoff.TYPE.get(), checkType);
    
    // Column on the context row that points at the write-off container row in the Writeoff table.
    String contextWriteoffContainerID = getColumnName(ProdWriteoffContext.WRITEOFFCONTAINER_PROP.get());
    String txnReversedColumn = getColumnName(ProducerWriteoff.REVERSED_DYNPROP.get(CommissionsReserveWriteoffTxn.TYPE.get()));

    // Unlike the other two queries, this one groups by write-off alone, with no invoice-item key.
    // So any container holding two or more non-reversed producer write-off transactions is
    // reported, whatever they apply to. Example: container 5 with one unreversed and one reversed
    // transaction gives count 1 and passes; with two unreversed transactions it gives count 2 and
    // is reported.
    return  _selectClause 
            + "FROM "                           + bc_prodwriteoffcontext    + " ctx "  
            + " INNER JOIN "                    + bc_writeoff               + " w "    
            + " ON w."                          + writeoffIDColumn      + " = ctx."  
            + contextWriteoffContainerID
            + " INNER JOIN "                    + bc_prodwriteofftxn        + " txn "  
            + " ON txn."                        + transactionID     + " = ctx."  
            + contextTransactionID
            + " WHERE txn."                     + txnReversedColumn                  
            + " = "                             + FALSE 
            + " AND w."                         + getRetiredCol() + equalsZeroSubstring 
            + " AND txn."                       + prodWriteoffTxnSubtypeColumn
            + " in ("                           + prodWriteoffTxnSubtype
            + ") "
            + " AND ctx."                       + prodWriteoffContextSubtypeColumn
            + " in ("                           + prodWriteoffContextSubtype
            + ") "
            + " AND w."                         + producerWriteoffContainerSubtypeColumn 
            + " in ("                           + producerWriteoffContainerSubtype
            + ") "
            + " GROUP BY w."                    + writeoffIDColumn 
            + " HAVING COUNT(w."                + writeoffIDColumn + ") > 1" ;
  }

}

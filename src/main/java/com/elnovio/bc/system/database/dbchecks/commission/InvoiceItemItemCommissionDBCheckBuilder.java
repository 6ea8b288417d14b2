/*
 * Builds SQL checks that compare invoice items with their item commissions and the policy
 * commissions those point to, and hands them to inherited helpers that register them. A load-time
 * entry point builds two of these queries with INTEGRITY_CHECK, and a consistency entry point
 * builds eight with CONSISTENCY_CHECK, the first two being the same queries. Each private builder
 * looks up table names, ID columns, property columns and typekey literals for its CheckType,
 * appends a FROM/WHERE body to getSelectClause(checkType), and wraps the text with a localized
 * message and an entity type. The builders keep no shared state, so each call rebuilds its strings
 * from scratch.
 */
package com.elnovio.bc.system.database.dbchecks.commission;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.InvoiceStream;
import gw.bc.invoice.entity.ItemCommission;
import gw.bc.invoice.typekey.InvoiceItemType;
import gw.bc.producer.entity.ProducerCode;

import java.util.ArrayList;
import java.util.List;

/**
 * Table-name, column and typekey helpers, the TRUE and FALSE literals and the two list-registering
 * helpers all come from BCDBCheckBuilderBase or its ancestors, since none is declared or imported
 * here.
 */
public class InvoiceItemItemCommissionDBCheckBuilder extends BCDBCheckBuilderBase {

  /**
   * There are no fields to set, so one instance can build checks any number of times with the same
   * results.
   */
  public InvoiceItemItemCommissionDBCheckBuilder() {
  }

  /**
   * The loader pass runs only the earner-mismatch and missing-active-primary queries, built for
   * INTEGRITY_CHECK so their table and ID names are looked up for that check type rather than the
   * consistency one.
   */
  @Override
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc) {
    // A fresh list is built on every call, so repeated calls never carry over checks from an
    // earlier run.
    ArrayList<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    sqlList.add(buildEarnerDoesNotMatchInvoiceItemPayer(CheckType.INTEGRITY_CHECK));
    sqlList.add(buildNoActivePrimaryItemCommissionExists(CheckType.INTEGRITY_CHECK));
    // The method returns nothing, so the built checks reach the caller only through the list
    // passed in as the first argument.
    buildIntegrityChecks(list, sqlList);
  }

  /**
   * Runs the full set of eight item-commission queries, all built with CONSISTENCY_CHECK.
   */
  @Override
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    ArrayList<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    // These first two are the same queries the loader pass uses, rebuilt here for the consistency
    // check type.
    sqlList.add(buildEarnerDoesNotMatchInvoiceItemPayer(CheckType.CONSISTENCY_CHECK));
    sqlList.add(buildNoActivePrimaryItemCommissionExists(CheckType.CONSISTENCY_CHECK));
    // The remaining six run only in this pass: duplicate active commissions per role, four amount
    // comparisons between an item and its active primary commission, and nonzero primary amounts
    // with no primary commission at all.
    sqlList.add(buildItemWithMoreThanOneActiveItemCommissionInARole(CheckType.CONSISTENCY_CHECK));
    sqlList.add(buildBadPrimaryItemCommission(CheckType.CONSISTENCY_CHECK));
    sqlList.add(buildBadPrimaryCmsnPayable(CheckType.CONSISTENCY_CHECK));
    sqlList.add(buildBadPrimaryPaidCommission(CheckType.CONSISTENCY_CHECK));
    sqlList.add(buildBadPrimaryWrittenOffCommission(CheckType.CONSISTENCY_CHECK));
    sqlList.add(buildNonZeroItemWithNoPrimaryItemCommission(CheckType.CONSISTENCY_CHECK));

    // The order of the add calls above is the order in which the queries reach the inherited
    // two-argument overload.
    buildConsistencyChecks(ccList, sqlList);
  }

  /**
   * Reports non-retired, non-remainder invoice items on an invoice stream that has a producer,
   * which have at least one item commission row of any role or state but no active primary one.
   * For example, an item with an active secondary commission and an inactive primary one is
   * reported, while an item with no item commission rows at all is excluded by the final EXISTS
   * and is left to the nonzero-amount check.
   */
  private SQLCheck buildNoActivePrimaryItemCommissionExists(CheckType checkType) {
    // Every table name is looked up with checkType, so the same method yields SQL against the
    // tables that check type selects.
    final String bc_invoiceItem = getAdaptiveTableName(InvoiceItem.TYPE.get(), checkType);
    final String bc_itemCommission = getAdaptiveTableName(ItemCommission.TYPE.get(), checkType);
    final String bc_invoice = getAdaptiveTableName(Invoice.TYPE.get(), checkType);
    final String bc_invoiceStream = getAdaptiveTableName(InvoiceStream.TYPE.get(), checkType);
    final String bc_policyCommission = getAdaptiveTableName(PolicyCommission.TYPE.get(), checkType);
    
    // Typekey literal for the primary policy role, compared directly against the role column
    // inside the first subquery.
    final String primaryRole = getAdaptiveTypeKeyString(PolicyCommission.TYPE.get(), PolicyRole.TC_PRIMARY.get(), checkType);
    
    // find all invoice items with producers that don't have a primary item commission on them, that are not a commission remainder
    
    final String itemCommission_InvoiceItemID = getColumnName(ItemCommission.INVOICEITEM_PROP.get());
    final String itemCommission_PolicyCommissionID = getColumnName(ItemCommission.POLICYCOMMISSION_PROP.get());
    final String itemCommission_Active = getColumnName(ItemCommission.ACTIVE_PROP.get());
    // Primary-key columns are looked up with checkType, while foreign-key and property columns
    // come from getColumnName alone.
    final String invoiceItem_ID = getAdaptiveIDColumn(InvoiceItem.TYPE.get(), checkType);
    final String invoiceItem_Retired = getRetiredCol();
    final String invoiceItem_InvoiceID = getColumnName(InvoiceItem.INVOICE_PROP.get());
    final String invoice_ID = getAdaptiveIDColumn(Invoice.TYPE.get(), checkType);
    final String invoice_InvoiceStreamID = getColumnName(Invoice.INVOICESTREAM_PROP.get());
    final String policyCommission_Role = getColumnName(PolicyCommission.ROLE_PROP.get());
    final String policyCommission_ID = getAdaptiveIDColumn(PolicyCommission.TYPE.get(), checkType);
    final String invoiceStream_ProducerID = getColumnName(InvoiceStream.PRODUCER_PROP.get());
    final String invoiceStream_ID = getAdaptiveIDColumn(InvoiceStream.TYPE.get(), checkType);
    
    // Typekey literal for commission-remainder items, used to exclude that item type from the
    // results.
    final String remainderItemType = getAdaptiveTypeKeyString(InvoiceItem.TYPE.get(), InvoiceItemType.TC_COMMISSIONREMAINDER.get(), checkType);

    // The inner joins from item to invoice to invoice stream drop any item whose invoice or stream
    // row is not found, and the retired test keeps only rows whose retired column is 0. Neither
    // subquery filters retired item or policy commissions, so any active primary row, retired or
    // not, satisfies the NOT EXISTS and hides the item.
    final String sql = getSelectClause(checkType) +
            " FROM " + bc_invoiceItem +
            " JOIN " + bc_invoice + " ON " + bc_invoice + "." + invoice_ID + " = " + bc_invoiceItem + "." + invoiceItem_InvoiceID +
            " JOIN " + bc_invoiceStream + " ON " + bc_invoiceStream + "." + invoiceStream_ID + " = " + bc_invoice + "." + invoice_InvoiceStreamID +
            " WHERE " + bc_invoiceStream + "." + invoiceStream_ProducerID + " IS NOT NULL" +
            " AND " + bc_invoiceItem + "." + getColumnName(InvoiceItem.TYPE_PROP.get()) + " <> " + remainderItemType +
            " AND " + bc_invoiceItem + "." + invoiceItem_Retired + "= 0" + 
            " AND NOT EXISTS " +
            "    (SELECT 1 " +
            "     FROM " + bc_itemCommission +
            "     JOIN " + bc_policyCommission + " ON " + bc_policyCommission + "." + policyCommission_ID + " = " + bc_itemCommission + "." + itemCommission_PolicyCommissionID +
            "     WHERE " + bc_invoiceItem + "." + invoiceItem_ID + " = " + bc_itemCommission + "." + itemCommission_InvoiceItemID +
            "     AND " + bc_itemCommission + "." + itemCommission_Active + " = " + TRUE + 
            "     AND " + bc_policyCommission + "." + policyCommission_Role + " = " + primaryRole + ")" +
            " AND EXISTS " +
            "    (SELECT 1 " +
            "     FROM " + bc_itemCommission +
            "     JOIN " + bc_policyCommission + " ON " + bc_policyCommission + "." + policyCommission_ID + " = " + bc_itemCommission + "." + itemCommission_PolicyCommissionID +
            "     WHERE " + bc_invoiceItem + "." + invoiceItem_ID + " = " + bc_itemCommission + "." + itemCommission_InvoiceItemID + ")";

    // Results are labelled with the InvoiceItem type and the no-active-primary message.
    return createSQLCheckWithoutSelect(
            sql, 
            BCDisplayKeys.Java_DBCheckBuilders_ItemCommission_NoActivePrimaryExists.localize(), 
            InvoiceItem.TYPE.get());
  }

  /**
   * Reports each active primary item commission on a non-retired item whose producer code belongs
   * to a different producer than the producer on the item's invoice stream. For example, a stream
   * producer of 10 and a producer code whose producer is 20 yields a row; if an item has two such
   * commissions, it yields two rows.
   */
  private SQLCheck buildEarnerDoesNotMatchInvoiceItemPayer(CheckType checkType) {
    final String bc_invoiceItem = getAdaptiveTableName(InvoiceItem.TYPE.get(), checkType);
    final String bc_itemCommission = getAdaptiveTableName(ItemCommission.TYPE.get(), checkType);
    final String bc_invoice = getAdaptiveTableName(Invoice.TYPE.get(), checkType);
    final String bc_invoiceStream = getAdaptiveTableName(InvoiceStream.TYPE.get(), checkType);
    final String bc_policyCommission = getAdaptiveTableName(PolicyCommission.TYPE.get(), checkType);
    // The producer-code table is needed only as a bridge, because the policy commission stores a
    // producer code and not a producer.
    final String bc_producerCode = getAdaptiveTableName(ProducerCode.TYPE.get(), checkType);
    
    final String primaryRole = getAdaptiveTypeKeyString(PolicyCommission.TYPE.get(), PolicyRole.TC_PRIMARY.get(), checkType);
    
    // find all invoice items whose active primary item commission is earned by a producer other than the invoice stream's producer
    
    final String itemCommission_InvoiceItemID = getColumnName(ItemCommission.INVOICEITEM_PROP.get());
    final String itemCommission_PolicyCommissionID = getColumnName(ItemCommission.POLICYCOMMISSION_PROP.get());
    final String itemCommission_Active = getColumnName(ItemCommission.ACTIVE_PROP.get());
    final String invoiceItem_ID = getAdaptiveIDColumn(InvoiceItem.TYPE.get(), checkType);
    final String invoiceItem_Retired = getRetiredCol();
    final String invoiceItem_InvoiceID = getColumnName(InvoiceItem.INVOICE_PROP.get());
    final String invoice_ID = getAdaptiveIDColumn(Invoice.TYPE.get(), checkType);
    final String invoice_InvoiceStreamID = getColumnName(Invoice.INVOICESTREAM_PROP.get());
    final String producerCode_ID = getAdaptiveIDColumn(ProducerCode.TYPE.get(), checkType);
    final String producerCode_ProducerID = getColumnName(ProducerCode.PRODUCER_PROP.get());
    final String policyCommission_ProducerCodeID = getColumnName(PolicyCommission.PRODUCERCODE_PROP.get());
    final String policyCommission_Role = getColumnName(PolicyCommission.ROLE_PROP.get());
    final String policyCommission_ID = getAdaptiveIDColumn(PolicyCommission.TYPE.get(), checkType);
    final String invoiceStream_ProducerID = getColumnName(InvoiceStream.PRODUCER_PROP.get());
    final String invoiceStream_ID = getAdaptiveIDColumn(InvoiceStream.TYPE.get(), checkType);

    // The join chain runs from item commission to invoice item, then to invoice and invoice stream
    // on one side and to policy commission and producer code on the other. Inner joins mean a
    // missing row anywhere in the chain drops that commission. A null producer on the producer
    // code makes the != comparison unknown, so such rows are not reported, and the explicit IS NOT
    // NULL does the same for the stream side.
    final String sql = getSelectClause(checkType) +
            " FROM " + bc_invoiceItem +
            " JOIN " + bc_itemCommission + " ON " + bc_itemCommission + "." + itemCommission_InvoiceItemID + " = " + bc_invoiceItem + "." + invoiceItem_ID +
            " JOIN " + bc_invoice + " ON " + bc_invoice + "." + invoice_ID + " = " + bc_invoiceItem + "." + invoiceItem_InvoiceID +
            " JOIN " + bc_invoiceStream + " ON " + bc_invoiceStream + "." + invoiceStream_ID + " = " + bc_invoice + "." + invoice_InvoiceStreamID +
            " JOIN " + bc_policyCommission + " ON " + bc_policyCommission + "." + policyCommission_ID + " = " + bc_itemCommission + "." + itemCommission_PolicyCommissionID +
            " JOIN " + bc_producerCode + " ON " + bc_producerCode + "." + producerCode_ID + " = " + bc_policyCommission + "." + policyCommission_ProducerCodeID +
            
            " WHERE " + bc_itemCommission + "." + itemCommission_Active + " = " + TRUE + 
            " AND " + bc_invoiceItem + "." + invoiceItem_Retired + "= 0" + 
            " AND " + bc_policyCommission + "." + policyCommission_Role + " = " + primaryRole +
            " AND " + bc_invoiceStream + "." + invoiceStream_ProducerID + " IS NOT NULL" +
            " AND " + bc_producerCode + "." + producerCode_ProducerID + " != " + bc_invoiceStream + "." + invoiceStream_ProducerID;

    // Results are labelled with the InvoiceItem type even though the query yields one row per
    // matching item commission.
    return createSQLCheckWithoutSelect(
            sql, 
            BCDisplayKeys.Java_DBCheckBuilders_ItemCommission_EarnerDoesNotMatchPayer.localize(), 
            InvoiceItem.TYPE.get());
  }

  /**
   * Reports (role, invoice item) pairs that have more than one active item commission, counting
   * only rows where both the item commission and its policy commission are not retired. For
   * example, two active primaries on item 5 form one group with a count of 2 and are reported,
   * while one primary plus one secondary form two groups with a count of 1 each and are not.
   */
  private SQLCheck buildItemWithMoreThanOneActiveItemCommissionInARole(CheckType checkType) {
    final String bc_itemCommission = getAdaptiveTableName(ItemCommission.TYPE.get(), checkType);
    final String bc_policyCommission = getAdaptiveTableName(PolicyCommission.TYPE.get(), checkType);
    
    // find all invoice items with more than one active item commission in a role

    final String itemCommission_InvoiceItemID = getColumnName(ItemCommission.INVOICEITEM_PROP.get());
    final String itemCommission_PolicyCommissionID = getColumnName(ItemCommission.POLICYCOMMISSION_PROP.get());
    final String itemCommission_Active = getColumnName(ItemCommission.ACTIVE_PROP.get());
    final String policyCommission_Role = getColumnName(PolicyCommission.ROLE_PROP.get());
    final String policyCommission_ID = getAdaptiveIDColumn(PolicyCommission.TYPE.get(), checkType);

    // Only the item-commission and policy-commission tables are read, so the invoice item's own
    // retired flag plays no part here. Retirement is compared with the FALSE literal here, whereas
    // the other builders compare it with 0.
    final String sql = getSelectClause(checkType) +
            " FROM " + bc_itemCommission +
            " INNER JOIN " + bc_policyCommission +
            " ON " + bc_itemCommission + "." + itemCommission_PolicyCommissionID + " = " + bc_policyCommission + "." + policyCommission_ID +
            " WHERE " + bc_itemCommission + "." + itemCommission_Active + " = " + TRUE + 
            " AND " + bc_policyCommission + "." + getRetiredCol() + " = " + FALSE +
            " AND " + bc_itemCommission + "." + getRetiredCol() + " = " + FALSE +
            " GROUP BY " + bc_policyCommission + "." + policyCommission_Role + ", " + bc_itemCommission + "." + itemCommission_InvoiceItemID +
            " HAVING COUNT(1) > 1";

    // Labelled with the ItemCommission type, unlike the other builders, which report against
    // InvoiceItem.
    return createSQLCheckWithoutSelect(
            sql, 
            BCDisplayKeys.Java_DBCheckBuilders_ItemCommission_InvoiceItemHasMoreThanOneActiveItemCommissionInARole.localize(), 
            ItemCommission.TYPE.get());
  }

  /**
   * Reports active primary item commissions whose commission amount differs from the primary
   * commission amount stored on their invoice item, with all three rows not retired. For example,
   * an item amount of 100 and a commission amount of 90 yields a row. If an item has two active
   * primaries, each is compared on its own, so a single mismatch is enough to report the item.
   */
  private SQLCheck buildBadPrimaryItemCommission(CheckType checkType) {
    final String bc_invoiceItem = getAdaptiveTableName(InvoiceItem.TYPE.get(), checkType);
    final String bc_itemCommission = getAdaptiveTableName(ItemCommission.TYPE.get(), checkType);
    final String bc_policyCommission = getAdaptiveTableName(PolicyCommission.TYPE.get(), checkType);

    final String primaryRole = getAdaptiveTypeKeyString(PolicyCommission.TYPE.get(), PolicyRole.TC_PRIMARY.get(), checkType);
    
    // find all primary item commissions that don't match the primary commission amount on the parent item

    final String itemCommission_InvoiceItemID = getColumnName(ItemCommission.INVOICEITEM_PROP.get());
    final String itemCommission_PolicyCommissionID = getColumnName(ItemCommission.POLICYCOMMISSION_PROP.get());
    final String itemCommission_Active = getColumnName(ItemCommission.ACTIVE_PROP.get());
    final String itemCommission_CommissionAmount = getColumnName(ItemCommission.COMMISSIONAMOUNT_AMT_PROP.get());
    final String invoiceItem_ID = getAdaptiveIDColumn(InvoiceItem.TYPE.get(), checkType);
    final String invoiceItem_PrimaryCommissionAmount = getColumnName(InvoiceItem.PRIMARYCOMMISSIONAMOUNT_AMT_PROP.get());
    final String policyCommission_Role = getColumnName(PolicyCommission.ROLE_PROP.get());
    final String policyCommission_ID = getAdaptiveIDColumn(PolicyCommission.TYPE.get(), checkType);

    // The comparison is a plain SQL <>, so if either amount is NULL the result is unknown and the
    // row is not reported.
    final String sql = getSelectClause(checkType) +
            " FROM " + bc_invoiceItem +
            " INNER JOIN " + bc_itemCommission + 
            " ON " + bc_itemCommission + "." + itemCommission_InvoiceItemID  + " = " + bc_invoiceItem + "." + invoiceItem_ID +
            " INNER JOIN " + bc_policyCommission +
            " ON " + bc_policyCommission + "." + policyCommission_ID + " = " + bc_itemCommission + "." + itemCommission_PolicyCommissionID +
            " WHERE " + bc_itemCommission + "." + itemCommission_Active + " = " + TRUE + 
            " AND " + bc_policyCommission + "." + policyCommission_Role + " = " + primaryRole +
            " AND " + bc_invoiceItem + "." + invoiceItem_PrimaryCommissionAmount + " <> " + bc_itemCommission + "." + itemCommission_CommissionAmount + 
            " AND " + bc_policyCommission + "." + getRetiredCol() + "= 0" +
            " AND " + bc_itemCommission + "." + getRetiredCol() + "= 0" +
            " AND " + bc_invoiceItem + "." + getRetiredCol() + "= 0";
    return createSQLCheckWithoutSelect(
            sql, 
            BCDisplayKeys.Java_DBCheckBuilders_ItemCommission_PrimaryItemCommissionWrong.localize(), 
            InvoiceItem.TYPE.get());
  }

  /**
   * Same joins and filters as buildBadPrimaryItemCommission; only the compared pair changes, here
   * the item's primary commission-payable amount against the item commission's commission-payable
   * amount.
   */
  private SQLCheck buildBadPrimaryCmsnPayable(CheckType checkType) {
    final String bc_invoiceItem = getAdaptiveTableName(InvoiceItem.TYPE.get(), checkType);
    final String bc_itemCommission = getAdaptiveTableName(ItemCommission.TYPE.get(), checkType);
    final String bc_policyCommission = getAdaptiveTableName(PolicyCommission.TYPE.get(), checkType);
    
    final String primaryRole = getAdaptiveTypeKeyString(PolicyCommission.TYPE.get(), PolicyRole.TC_PRIMARY.get(), checkType);
    
    // find all primary item commissions payable that don't match the primary cmsn payable on the parent item

    final String itemCommission_InvoiceItemID = getColumnName(ItemCommission.INVOICEITEM_PROP.get());
    final String itemCommission_PolicyCommissionID = getColumnName(ItemCommission.POLICYCOMMISSION_PROP.get());
    final String itemCommission_Active = getColumnName(ItemCommission.ACTIVE_PROP.get());
    final String itemCommission_CmsnPayableAmount = getColumnName(ItemCommission.CMSNPAYABLEAMOUNT_AMT_PROP.get());
    final String invoiceItem_ID = getAdaptiveIDColumn(InvoiceItem.TYPE.get(), checkType);
    final String invoiceItem_PrimaryCmsnPayableAmount = getColumnName(InvoiceItem.PRIMARYCMSNPAYABLEAMOUNT_AMT_PROP.get());
    final String policyCommission_Role = getColumnName(PolicyCommission.ROLE_PROP.get());
    final String policyCommission_ID = getAdaptiveIDColumn(PolicyCommission.TYPE.get(), checkType);

    // As with the other amount checks, an item with an active primary commission that passes but a
    // second active primary that fails is still reported, once for the failing row.
    final String sql = getSelectClause(checkType) +
            " FROM " + bc_invoiceItem +
            " INNER JOIN " + bc_itemCommission +
            " ON " + bc_itemCommission + "." + itemCommission_InvoiceItemID  + " = " + bc_invoiceItem + "." + invoiceItem_ID +
            " INNER JOIN " + bc_policyCommission +
            " ON " + bc_policyCommission + "." + policyCommission_ID + " = " + bc_itemCommission + "." + itemCommission_PolicyCommissionID +
            " WHERE " + bc_itemCommission + "." + itemCommission_Active + " = " + TRUE +
            " AND " + bc_policyCommission + "." + policyCommission_Role + " = " + primaryRole +
            " AND " + bc_invoiceItem + "." + invoiceItem_PrimaryCmsnPayableAmount + " <> " + bc_itemCommission + "." + itemCommission_CmsnPayableAmount + 
            " AND " + bc_policyCommission + "." + getRetiredCol() + "= 0" +
            " AND " + bc_itemCommission + "." + getRetiredCol() + "= 0" +
            " AND " + bc_invoiceItem + "." + getRetiredCol() + "= 0";
    return createSQLCheckWithoutSelect(
            sql, 
            BCDisplayKeys.Java_DBCheckBuilders_ItemCommission_PrimaryCmsnPayableWrong.localize(), 
            InvoiceItem.TYPE.get());
  }

  /**
   * Same shape again, this time comparing the item's primary paid commission with the active
   * primary item commission's paid commission. For example, 40 on the item and 35 on the
   * commission yields a row.
   */
  private SQLCheck buildBadPrimaryPaidCommission(CheckType checkType) {
    final String bc_invoiceItem = getAdaptiveTableName(InvoiceItem.TYPE.get(), checkType);
    final String bc_itemCommission = getAdaptiveTableName(ItemCommission.TYPE.get(), checkType);
    final String bc_policyCommission = getAdaptiveTableName(PolicyCommission.TYPE.get(), checkType);

    final String primaryRole = getAdaptiveTypeKeyString(PolicyCommission.TYPE.get(), PolicyRole.TC_PRIMARY.get(), checkType);
    
    // find all primary paid commissions that don't match the primary paid commission on the parent item

    final String itemCommission_InvoiceItemID = getColumnName(ItemCommission.INVOICEITEM_PROP.get());
    final String itemCommission_PolicyCommissionID = getColumnName(ItemCommission.POLICYCOMMISSION_PROP.get());
    final String itemCommission_Active = getColumnName(ItemCommission.ACTIVE_PROP.get());
    final String itemCommission_PaidCommission = getColumnName(ItemCommission.PAIDCOMMISSION_AMT_PROP.get());
    final String invoiceItem_ID = getAdaptiveIDColumn(InvoiceItem.TYPE.get(), checkType);
    final String invoiceItem_PrimaryPaidCommission = getColumnName(InvoiceItem.PRIMARYPAIDCOMMISSION_AMT_PROP.get());
    final String policyCommission_Role = getColumnName(PolicyCommission.ROLE_PROP.get());
    final String policyCommission_ID = getAdaptiveIDColumn(PolicyCommission.TYPE.get(), checkType);

    // All three retired filters must hold, so a mismatch involving a retired policy commission,
    // item commission or item is not reported.
    final String sql = getSelectClause(checkType) +
            " FROM " + bc_invoiceItem +
            " INNER JOIN " + bc_itemCommission +
            " ON " + bc_itemCommission + "." + itemCommission_InvoiceItemID  + " = " + bc_invoiceItem + "." + invoiceItem_ID +
            " INNER JOIN " + bc_policyCommission +
            " ON " + bc_policyCommission + "." + policyCommission_ID + " = " + bc_itemCommission + "." + itemCommission_PolicyCommissionID +
            " WHERE " + bc_itemCommission + "." + itemCommission_Active + " = " + TRUE +
            " AND " + bc_policyCommission + "." + policyCommission_Role + " = " + primaryRole +
            " AND " + bc_invoiceItem + "." + invoiceItem_PrimaryPaidCommission + " <> " + bc_itemCommission + "." + itemCommission_PaidCommission +
            " AND " + bc_policyCommission + "." + getRetiredCol() + "= 0" +
            " AND " + bc_itemCommission + "." + getRetiredCol() + "= 0" +
            " AND " + bc_invoiceItem + "." + getRetiredCol() + "= 0";
    return createSQLCheckWithoutSelect(
            sql, 
            BCDisplayKeys.Java_DBCheckBuilders_ItemCommission_PrimaryPaidCommissionWrong.localize(), 
            InvoiceItem.TYPE.get());
  }
  
  /**
   * Last of the four amount comparisons: the item's primary written-off commission against the
   * active primary item commission's written-off commission.
   */
  private SQLCheck buildBadPrimaryWrittenOffCommission(CheckType checkType) {
    final String bc_invoiceItem = getAdaptiveTableName(InvoiceItem.TYPE.get(), checkType);
    final String bc_itemCommission = getAdaptiveTableName(ItemCommission.TYPE.get(), checkType);
    final String bc_policyCommission = getAdaptiveTableName(PolicyCommission.TYPE.get(), checkType);
    
    final String primaryRole = getAdaptiveTypeKeyString(PolicyCommission.TYPE.get(), PolicyRole.TC_PRIMARY.get(), checkType);
    
    // find all primary written off commission that don't match the primary wo commission on the parent item

    final String itemCommission_InvoiceItemID = getColumnName(ItemCommission.INVOICEITEM_PROP.get());
    final String itemCommission_PolicyCommissionID = getColumnName(ItemCommission.POLICYCOMMISSION_PROP.get());
    final String itemCommission_Active = getColumnName(ItemCommission.ACTIVE_PROP.get());
    final String itemCommission_WrittenOffCommission = getColumnName(ItemCommission.WRITTENOFFCOMMISSION_AMT_PROP.get());
    final String invoiceItem_ID = getAdaptiveIDColumn(InvoiceItem.TYPE.get(), checkType);
    final String invoiceItem_PrimaryWrittenOffCommission = getColumnName(InvoiceItem.PRIMARYWRITTENOFFCOMMISSION_AMT_PROP.get());
    final String policyCommission_Role = getColumnName(PolicyCommission.ROLE_PROP.get());
    final String policyCommission_ID = getAdaptiveIDColumn(PolicyCommission.TYPE.get(), checkType);

    // A row appears only when an active, non-retired primary item commission exists, so items with
    // no primary at all are handled by buildNonZeroItemWithNoPrimaryItemCommission instead.
    final String sql = getSelectClause(checkType) +
            " FROM " + bc_invoiceItem +
            " INNER JOIN " + bc_itemCommission +
            " ON " + bc_itemCommission + "." + itemCommission_InvoiceItemID  + " = " + bc_invoiceItem + "." + invoiceItem_ID +
            " INNER JOIN " + bc_policyCommission +
            " ON " + bc_policyCommission + "." + policyCommission_ID + " = " + bc_itemCommission + "." + itemCommission_PolicyCommissionID +
            " WHERE " + bc_itemCommission + "." + itemCommission_Active + " = " + TRUE +
            " AND " + bc_policyCommission + "." + policyCommission_Role + " = " + primaryRole +
            " AND " + bc_invoiceItem + "." + invoiceItem_PrimaryWrittenOffCommission + " <> " + bc_itemCommission + "." + itemCommission_WrittenOffCommission +
            " AND " + bc_policyCommission + "." + getRetiredCol() + "= 0" +
            " AND " + bc_itemCommission + "." + getRetiredCol() + "= 0" +
            " AND " + bc_invoiceItem + "." + getRetiredCol() + "= 0";
    // Labelled with the InvoiceItem type and the written-off mismatch message.
    return createSQLCheckWithoutSelect(
            sql, 
            BCDisplayKeys.Java_DBCheckBuilders_ItemCommission_PrimaryWrittenOffCommissionWrong.localize(), 
            InvoiceItem.TYPE.get());
  }
  
  /**
   * Reports non-retired invoice items that carry a nonzero value in any of the four primary amount
   * columns but have no active, non-retired primary item commission. For example, an item with a
   * primary paid commission of 25 and only a secondary commission is reported. Unlike
   * buildNoActivePrimaryItemCommissionExists, there is no producer or remainder filter here, and
   * items with no item commission rows at all are included.
   */
  private SQLCheck buildNonZeroItemWithNoPrimaryItemCommission(CheckType checkType) {
    final String bc_invoiceItem = getAdaptiveTableName(InvoiceItem.TYPE.get(), checkType);
    final String bc_itemCommission = getAdaptiveTableName(ItemCommission.TYPE.get(), checkType);
    final String bc_policyCommission = getAdaptiveTableName(PolicyCommission.TYPE.get(), checkType);
    final String primaryRole = getAdaptiveTypeKeyString(PolicyCommission.TYPE.get(), PolicyRole.TC_PRIMARY.get(), checkType);
    
    // find all non zero item amounts with no corresponding primary item comm line
  
    final String itemCommission_InvoiceItemID = getColumnName(ItemCommission.INVOICEITEM_PROP.get());
    final String itemCommission_PolicyCommissionID = getColumnName(ItemCommission.POLICYCOMMISSION_PROP.get());
    final String itemCommission_Active = getColumnName(ItemCommission.ACTIVE_PROP.get());
    final String invoiceItem_ID = getAdaptiveIDColumn(InvoiceItem.TYPE.get(), checkType);
    final String invoiceItem_PrimaryCommissionAmount = getColumnName(InvoiceItem.PRIMARYCOMMISSIONAMOUNT_AMT_PROP.get());
    final String invoiceItem_PrimaryCmsnPayable = getColumnName(InvoiceItem.PRIMARYCMSNPAYABLEAMOUNT_AMT_PROP.get());
    final String invoiceItem_PrimaryPaidCommission = getColumnName(InvoiceItem.PRIMARYPAIDCOMMISSION_AMT_PROP.get());
    final String invoiceItem_PrimaryWrittenOffCommission = getColumnName(InvoiceItem.PRIMARYWRITTENOFFCOMMISSION_AMT_PROP.get());
    final String policyCommission_Role = getColumnName(PolicyCommission.ROLE_PROP.get());
    final String policyCommission_ID = getAdaptiveIDColumn(PolicyCommission.TYPE.get(), checkType);

    // The parentheses around the four OR terms are required, because AND binds tighter than OR.
    // Without them, the retired and NOT EXISTS conditions would constrain only the written-off
    // term. Since each term uses <> 0, an item whose four amounts are all NULL or all zero is
    // never reported. Inside the subquery, active is compared with the literal 1 rather than TRUE.
    final String sql = getSelectClause(checkType) +
            " FROM " + bc_invoiceItem +
            " WHERE (" + bc_invoiceItem + "." + invoiceItem_PrimaryCommissionAmount + " <> 0" +
            " OR " + bc_invoiceItem + "." + invoiceItem_PrimaryCmsnPayable + " <> 0" +
            " OR " + bc_invoiceItem + "." + invoiceItem_PrimaryPaidCommission + " <> 0" +
            " OR " + bc_invoiceItem + "." + invoiceItem_PrimaryWrittenOffCommission + " <> 0)" +
            " AND " + bc_invoiceItem + "." + getRetiredCol() + " = 0 " + 
            " AND NOT EXISTS (" +
                " SELECT 1 FROM " + bc_itemCommission + 
                " INNER JOIN " + bc_policyCommission + " ON " + bc_policyCommission + "." + policyCommission_ID + " = " + bc_itemCommission + "." + itemCommission_PolicyCommissionID +
                " WHERE " + bc_itemCommission + "." + itemCommission_InvoiceItemID + " = " + bc_invoiceItem + "." + invoiceItem_ID +
                " AND " + bc_itemCommission + "." + itemCommission_Active + " = 1" +
                " AND " + bc_policyCommission + "." + policyCommission_Role + " = " + primaryRole +
                " AND " + bc_policyCommission + "." + getRetiredCol() + "= 0" +
                " AND " + bc_itemCommission + "." + getRetiredCol() + "= 0" + ")";
    
    // Results are labelled with the InvoiceItem type and the nonzero-primary-amounts message.
    return createSQLCheckWithoutSelect(
            sql, 
            BCDisplayKeys.Java_DBCheckBuilders_ItemCommission_NonZeroPrimaryAmountsButNoPrimaryItemCommission.localize(), 
            InvoiceItem.TYPE.get());
  }
}

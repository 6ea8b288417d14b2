package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;
import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.database.metadata.TableMetadata;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeColumnRef;
import gw.api.database.upgrade.before.IBeforeUpgradeInsertSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.transaction.entity.ChargeInstanceTxn;
import gw.bc.accounting.transaction.entity.ChrgePaidFromProdCtx;
import gw.bc.invoice.entity.ItemCommission;
import gw.bc.payment.entity.AgencyPaymentItem;
import gw.bc.payment.entity.BaseDistItem;
import gw.datatype.IDataType;
import gw.util.Pair;

/**
 * Trigger to populate new producer code field on agency payment items in the database.
 * The logic populates the producer code by first looking at the producer contexts of
 * the payment items and their associated policy commissions.  Items still without a
 * producer code then get the producer code of their primary item commission.
 */
public class AddProducerCodeToAgencyPaymentItemVersionTrigger extends BCBeforeUpgradeVersionTrigger {
  private IBeforeUpgradeTable bc_basedistitem;
  private IBeforeUpgradeTable bc_chargeinstancecontext;
  private IBeforeUpgradeTable bc_transaction;
  private IBeforeUpgradeTable bc_chargecommission;
  private IBeforeUpgradeTable bc_policycommission;
  private IBeforeUpgradeTable bc_itemcommission;
  
  public AddProducerCodeToAgencyPaymentItemVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }
  
  /*
   * Creates the producer code column if it is missing, then fills it first from the policy commissions
   * reached through the producer contexts and afterwards from the item commissions.
   */
  public void execute() {
    bc_basedistitem = getTable(TableMetadata.getTableName(AgencyPaymentItem.TYPE.get()));
    // Without the agency payment item table there is nothing to upgrade, so the trigger does
    // nothing.
    if(!bc_basedistitem.exists()) {
      return;
    }

    IBeforeUpgradeColumn column = bc_basedistitem.getColumn(getColumnName(AgencyPaymentItem.PRODUCERCODE_PROP));

    // An existing producer code column means this trigger has already run, so both copy passes are
    // skipped. Rerunning them would overwrite values set since then.
    if(column.exists()) {
      return;
    }

    // The column must exist before either pass below writes to it.
    column.create();
    
    // These fields are only set past the guards above. The two copy methods rely on them being
    // set, so they must not be called earlier.
    bc_policycommission = getTable(TableMetadata.getTableName(PolicyCommission.TYPE.get()));
    bc_chargeinstancecontext = getTable(TableMetadata.getTableName(ChrgePaidFromProdCtx.TYPE.get()));
    bc_chargecommission = getTable(TableMetadata.getTableName(ChargeCommission.TYPE.get()));
    bc_itemcommission = getTable(TableMetadata.getTableName(ItemCommission.TYPE.get()));
    bc_transaction = getTable(TableMetadata.getTableName(ChargeInstanceTxn.TYPE.get()));
     
    // Order matters: the item-commission pass only fills items still null, so a producer code
    // found through a policy commission always wins.
    copyProducerCodeFromTransactionsPolicyCommission();
    copyProducerCodeFromItemCommissionOnSavedPayments();
  }

  /*
  * Move the producer code from policy commission to agency payment items.
  *
  * Joins ChargePaidFromProdCtx with its transaction, its ChargeCommission and the PolicyCommission of that
  * ChargeCommission, keeping only non-reversed transactions and contexts that reference an agency payment item.
  * The pairs of payment item and producer code are collected in a temp table, which is then used to update
  * the agency payment items.
  */
  private void copyProducerCodeFromTransactionsPolicyCommission() {
    
    // The join below goes through the ChargeCommission column, so it is indexed first.
    bc_chargeinstancecontext.getColumn("ChargeCommission").createAllIndexes();
    
    IBeforeUpgradeSelectBuilder query = bc_chargeinstancecontext.query();
    
    // Query
    IBeforeUpgradeQueryableTable chargeInstanceTxn = query.join(getColumnName(ChrgePaidFromProdCtx.TRANSACTION_PROP), bc_transaction);
    IBeforeUpgradeQueryableTable chargeCommission = query.join(getColumnName(ChrgePaidFromProdCtx.CHARGECOMMISSION_PROP), bc_chargecommission);
    IBeforeUpgradeQueryableTable policyCommission = chargeCommission.join(getColumnName(ChargeCommission.POLICYCOMMISSION_PROP), bc_policycommission);
   
    // Contexts of reversed transactions are excluded, so their producer codes are never copied.
    chargeInstanceTxn.compare(getColumnName(ChargeInstanceTxn.REVERSED_PROP), Relop.Equals, false);
    // Contexts that reference no agency payment item would give a null key in the temp table.
    query.compare(getColumnName(ChrgePaidFromProdCtx.AGENCYPAYMENTITEM_PROP), Relop.NotEquals, (String)null);
    
    // Join onto Agency Payment Items
    IBeforeUpgradeUpdateBuilder agencyPaymentItemUpdate = bc_basedistitem.update();
    
    // Copy Data to Result set
    IBeforeUpgradeTable tmpTable = createIntermediateTempTable();
    IBeforeUpgradeInsertSelectBuilder insertIntoTempTable = tmpTable.insertSelect(query);
    insertIntoTempTable.mapColumn("basedistitem_ID", query.getColumnRef(getColumnName(ChrgePaidFromProdCtx.AGENCYPAYMENTITEM_PROP)));
    insertIntoTempTable.mapColumn("producercodeid", policyCommission.getColumnRef(getColumnName(PolicyCommission.PRODUCERCODE_PROP)));
    insertIntoTempTable.execute();
  
    // Join up temp table
    IBeforeUpgradeQueryableTable tempTableJoin = agencyPaymentItemUpdate.join("ID", tmpTable, "basedistitem_ID");
    agencyPaymentItemUpdate.set(getColumnName(AgencyPaymentItem.PRODUCERCODE_PROP), tempTableJoin.getColumnRef("producercodeid"));
    agencyPaymentItemUpdate.execute();
    
    // Destroy table BaseDistItemTriggerTmp
    tmpTable.drop();
  }
  
  /**
   * Builds the two-column temp table that holds payment item and producer code pairs. It is
   * indexed on basedistitem_ID because the update joins on that column.
   */
  private IBeforeUpgradeTable createIntermediateTempTable() {
    Pair<String, IDataType> BaseDistItemID = Pair.make("basedistitem_ID", PLDataTypes.softentityreference());
    Pair<String, IDataType> ProducerCodeID = Pair.make("producercodeid", PLDataTypes.softentityreference());
    IBeforeUpgradeTable bc_tmpTable = getTable("BaseDistItemTriggerTmp").createAsNewTempTable(new Pair[]{BaseDistItemID, ProducerCodeID});
    
    bc_tmpTable.createIndex(true, new String[]{"basedistitem_ID"});
    bc_tmpTable.createIndex(false, new String[]{"producercodeid"});
    
    return bc_tmpTable;
  }

  /*
  * Retrieve the producer code from the item commission context and populate it onto
  * the underlying agency payment item.  Only the active item commission with the primary
  * policy role is used, and only agency payment items that don't have any producer code yet
  * are updated.
  */
  private void copyProducerCodeFromItemCommissionOnSavedPayments() {
    IBeforeUpgradeSelectBuilder subselect = bc_itemcommission.query();
    IBeforeUpgradeQueryableTable policyCommission = subselect.join(getColumnName(ItemCommission.POLICYCOMMISSION_PROP), bc_policycommission);
    subselect.compare(getColumnName(ItemCommission.POLICYROLE_PROP), Relop.Equals, getTypeKeyID("bctl_policyrole", PolicyRole.TC_PRIMARY.get().getCode()));
    subselect.compare(getColumnName(ItemCommission.ACTIVE_PROP), Relop.Equals, true);
    
    IBeforeUpgradeUpdateBuilder agencyPaymentItemUpdate = bc_basedistitem.update();
    IBeforeUpgradeColumnRef bc_basedistitem_invoiceitemid = agencyPaymentItemUpdate.getColumnRef(getColumnName(AgencyPaymentItem.INVOICEITEM_PROP));
    // Ties the subselect to the row being updated: the item commission must be on the same invoice
    // item as the payment item.
    subselect.compare(getColumnName(ItemCommission.INVOICEITEM_PROP), Relop.Equals, bc_basedistitem_invoiceitemid);
    Integer agencyPaymentItemSubtype = getTypeKeyID("bctl_basedistitem", "AgencyPaymentItem");

    // bc_basedistitem also holds other BaseDistItem subtypes, which must not receive a producer
    // code.
    agencyPaymentItemUpdate.compare(getColumnName(BaseDistItem.SUBTYPE_PROP), Relop.Equals, agencyPaymentItemSubtype);
    // Keeps the producer codes already set by the policy-commission pass.
    agencyPaymentItemUpdate.compare(getColumnName(AgencyPaymentItem.PRODUCERCODE_PROP), Relop.Equals, (String)null);
    agencyPaymentItemUpdate.set(getColumnName(AgencyPaymentItem.PRODUCERCODE_PROP), subselect, policyCommission.getColumnRef(getColumnName(PolicyCommission.PRODUCERCODE_PROP)));
    agencyPaymentItemUpdate.execute();
  }

  public String getDescription() {
    return "Adds the producer code to AgencyPaymentItem if a related producer code can be found.";
  }

}

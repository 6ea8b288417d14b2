/*
 * Gives each disbursement a payment instrument, then drops its payment method detail columns. A
 * new non-null PaymentInstrumentID column starts at 0 and is filled by five updates. Disbursements
 * that have outgoing payments copy the outgoing payment's instrument. The rest are handled by
 * subtype: account disbursements use the account's bc_acctpmntinst edge, agency disbursements use
 * the producer's bc_prodpmntinst edge, collateral disbursements use the edge of the collateral's
 * account, and suspense disbursements use the suspense payment's instrument.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut.paymentinstrument;

import com.elnovio.bc.system.database.upgrade.BCDoughnutUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.InOperation;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

public class DisbursementConvertPaymentMethodDetailsVersionTrigger extends BCBeforeUpgradeVersionTrigger {
  
  
  private IBeforeUpgradeTable bc_disbursement;
  private IBeforeUpgradeTable bc_acctpmntinst;
  
  public DisbursementConvertPaymentMethodDetailsVersionTrigger() {
    super(BCDoughnutUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_700);
  }
  
  @Override
  public void execute() {
    bc_disbursement = getTable("bc_disbursement");
    // 0 is a placeholder so the column can be non-nullable; a row that none of the five updates
    // matches keeps 0.
    bc_disbursement.getColumn("PaymentInstrumentID").createNonNullableWithInitialValue(0); 
    bc_acctpmntinst = getTable("bc_acctpmntinst");
    // The indexes are created before the updates whose subselects look up bc_acctpmntinst by
    // OwnerID.
    bc_acctpmntinst.createAllIndexes();
    convertDisbursementsFromPaymentMethodDetailsToPaymentInstrument();
    // The detail columns are dropped only after all five updates have run.
    PaymentInstrumentPopulationVersionTrigger.dropPaymentMethodDetailsColumns(bc_disbursement);
  }
  
  private void convertDisbursementsFromPaymentMethodDetailsToPaymentInstrument() {
    // The first update takes disbursements with outgoing payments, and the other four use the NOT
    // IN restriction. A disbursement is therefore set either from its outgoing payment or by its
    // subtype rule, not both.
    updateDisbursementsHavingOutgoingPayments();
    updateAccountDisbursement();
    updateAgencyDisbursement();
    updateCollateralDisbursement();
    updateSuspenseDisbursement();
  }
  
  /**
   * Copies paymentinstrumentid from the bc_outgoingpayment row whose DisbursementID equals this
   * disbursement's id, only for disbursements that appear in bc_outgoingpayment.
   */
  private void updateDisbursementsHavingOutgoingPayments() {
    final String paymentInstrumentID = "paymentinstrumentid";
    IBeforeUpgradeUpdateBuilder updateBuilder = bc_disbursement.update();
    IBeforeUpgradeSelectBuilder selectBuilder = getTable("bc_outgoingpayment").query();
    selectBuilder.compare("DisbursementID", Relop.Equals, updateBuilder.getColumnRef("id"));
    restrictOnDisbursementsWhichHaveOutgoingPayments(updateBuilder);
    updateBuilder.set(paymentInstrumentID, selectBuilder, paymentInstrumentID);
    updateBuilder.execute();
  }
  
  private void updateAccountDisbursement() {
    IBeforeUpgradeUpdateBuilder updateBuilder = bc_disbursement.update();
    IBeforeUpgradeSelectBuilder selectBuilder = bc_acctpmntinst.query();
    // The edge row whose OwnerID is the disbursement's account gives ForeignEntityID, which is the
    // instrument written into paymentinstrumentid.
    selectBuilder.compare("OwnerID", Relop.Equals, updateBuilder.getColumnRef("accountid"));
    updateBuilder.set("paymentinstrumentid", selectBuilder, "ForeignEntityID");
    restrictOnDisbursementsWithNoOutgoingPayments(updateBuilder);
    updateBuilder.compare("subtype", Relop.Equals, getTypeKeyID("bctl_disbursement", "AccountDisbursement"));
    updateBuilder.execute();
  }
  
  private void updateAgencyDisbursement() {
    IBeforeUpgradeUpdateBuilder updateBuilder = bc_disbursement.update();
    IBeforeUpgradeSelectBuilder selectBuilder = getTable("bc_prodpmntinst").query();
    // Same as the account case, but through the producer's bc_prodpmntinst edge, keyed by
    // producerid.
    selectBuilder.compare("OwnerID", Relop.Equals, updateBuilder.getColumnRef("producerid"));
    updateBuilder.set("paymentinstrumentid", selectBuilder, "ForeignEntityID");
    restrictOnDisbursementsWithNoOutgoingPayments(updateBuilder);
    updateBuilder.compare("subtype", Relop.Equals, getTypeKeyID("bctl_disbursement", "AgencyDisbursement"));
    updateBuilder.execute();
  }
  
  private void updateCollateralDisbursement() {
    IBeforeUpgradeUpdateBuilder updateBuilder = bc_disbursement.update();
    IBeforeUpgradeSelectBuilder selectBuilder = bc_acctpmntinst.query();
    // Joins the edge's OwnerID to the collateral's accountid, then matches the collateral ID to
    // the disbursement's collateralid, so the collateral's account supplies the instrument.
    IBeforeUpgradeQueryableTable joinCollateral = selectBuilder.join("OwnerID", getTable("bc_collateral"), "accountid");
    joinCollateral.compare("ID", Relop.Equals, updateBuilder.getColumnRef("collateralid"));
    updateBuilder.set("paymentinstrumentid", selectBuilder, "ForeignEntityID");
    restrictOnDisbursementsWithNoOutgoingPayments(updateBuilder);
    updateBuilder.compare("subtype", Relop.Equals, getTypeKeyID("bctl_disbursement", "CollateralDisbursement"));
    updateBuilder.execute();
  }
  
  private void updateSuspenseDisbursement() {
    IBeforeUpgradeUpdateBuilder updateBuilder = bc_disbursement.update();
    IBeforeUpgradeSelectBuilder selectBuilder = getTable("bc_suspensepayment").query();
    // The suspense payment row referenced by SuspensePaymentID already carries a
    // paymentinstrumentid, which is copied as is.
    selectBuilder.compare("id", Relop.Equals, updateBuilder.getColumnRef("SuspensePaymentID"));
    updateBuilder.set("paymentinstrumentid", selectBuilder, "paymentinstrumentid");
    restrictOnDisbursementsWithNoOutgoingPayments(updateBuilder);
    updateBuilder.compare("subtype", Relop.Equals, getTypeKeyID("bctl_disbursement", "SuspenseDisbursement"));
    updateBuilder.execute();
  }
  
  @Override
  public String getDescription() {
    return "Convert Disbursement using the PaymentMethodDetails of the OutgoingPayment if it exists, otherwise the PaymentMethodDetails of the default PaymentInstrument of the Account or Producer";
  }
  
  private void restrictOnDisbursementsWithNoOutgoingPayments(IBeforeUpgradeUpdateBuilder disbursementTableUpdateBuilder) {
    InOperation compareNotIn = InOperation.CompareNotIn;
    restrictDisbursements(disbursementTableUpdateBuilder, compareNotIn);
  }

  private void restrictOnDisbursementsWhichHaveOutgoingPayments(IBeforeUpgradeUpdateBuilder disbursementTableUpdateBuilder) {
    InOperation compareIn = InOperation.CompareIn;
    restrictDisbursements(disbursementTableUpdateBuilder, compareIn);
  }

  /**
   * Adds ID IN or ID NOT IN (SELECT DisbursementID FROM bc_outgoingpayment) to the update,
   * depending on compareOperation.
   */
  private void restrictDisbursements(IBeforeUpgradeUpdateBuilder disbursementTableUpdateBuilder, InOperation compareOperation) {
    IBeforeUpgradeSelectBuilder outgoingpaymentQuery = getTable("bc_outgoingpayment").query();
    disbursementTableUpdateBuilder.subselect("ID", compareOperation, outgoingpaymentQuery, "DisbursementID");
  }

}

package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

/**
 * Creates the UnappliedFundID column on the bc_accountcontext table and fills it from the account's default
 * unapplied fund, the account disbursement or the account negative writeoff, depending on the context subtype.
 */

public class UpdateAccountContextVersionTrigger extends BCBeforeUpgradeVersionTrigger {
  /**
   * Assigned at the start of execute(). The update helpers read it and would fail if called before
   * then.
   */
  private IBeforeUpgradeTable _bc_accountcontext;

  public UpdateAccountContextVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  public void execute() {
    _bc_accountcontext = getTable("bc_accountcontext");
    // Existing rows need a value to satisfy NOT NULL, so they start at 0. Rows whose subtype none
    // of the three updates covers keep 0.
    _bc_accountcontext.getColumn("UnappliedFundID").createNonNullableWithInitialValue(0);    
    // The column must exist before these updates run. Each update is limited to a different
    // subtype, so the three touch disjoint rows.
    updateAcccountContext();
    updateDisbPaidContext();
    updateAccountNegativeWriteoffContext();
  }

  public String getDescription() {
    return "Creates and updates the UnappliedFundID in bc_accountcontext";
  }

  private void updateAcccountContext () {
    Integer accountContextSubtype = getTypeKeyID("bctl_accountcontext", "AccountContext");

    // For subtype = AccountContext
    // use the default UnappliedFund of the account
    //
    // Updating the fundID for account context:
    //      UnappliedFund.DefaultAccountID = AccountContext.AccountID
    IBeforeUpgradeUpdateBuilder update = _bc_accountcontext.update();
    update.compare("subtype", Relop.Equals, accountContextSubtype);
    IBeforeUpgradeSelectBuilder defaultUnappliedFundSubselect = getTable("bc_unappliedfund").query();
    defaultUnappliedFundSubselect.compare("DefaultAccountID", Relop.Equals, update.getColumnRef("AccountID"));
    // Set UnappliedFundID to the id of the account's default unapplied fund
    update.set("UnappliedFundID", defaultUnappliedFundSubselect, defaultUnappliedFundSubselect.getColumnRef("ID"));
    update.execute();
  }

  private void updateDisbPaidContext () {
    Integer disbPaidContextSubtype = getTypeKeyID("bctl_accountcontext", "DisbPaidContext");
    Integer accountDisbursementSubtype = getTypeKeyID("bctl_disbursement", "AccountDisbursement");

    // For subtype = DisbPaidContext, look up AccountDisbursement
    //
    // Updating the fundID for disbpaid context:
    //      Disbursement.ID = DisbPaidContext.DisbursementID
    IBeforeUpgradeUpdateBuilder update = _bc_accountcontext.update();
    update.compare("subtype", Relop.Equals, disbPaidContextSubtype);
    IBeforeUpgradeSelectBuilder disbursementSubselect = getTable("bc_disbursement").query();
    disbursementSubselect.compare("ID", Relop.Equals, update.getColumnRef("DisbursementID"));
    // Only AccountDisbursement rows can supply a fund. A DisbPaidContext that points at another
    // disbursement subtype finds no match.
    disbursementSubselect.compare("Subtype", Relop.Equals, accountDisbursementSubtype);
    update.set("UnappliedFundID", disbursementSubselect, disbursementSubselect.getColumnRef("UnappliedFundID"));
    update.execute();
  }

  private void updateAccountNegativeWriteoffContext () {
    // This uses the renamed context typecode from RenameTransactionsVersionTrigger.
    Integer accountNegativeWriteoffContextSubtype = getTypeKeyID("bctl_accountcontext", "AccountNegativeWriteoffContext");
    // That trigger does not rename bctl_negativewriteoff, so the abbreviated code
    // AcctNegativeWriteoff is still looked up here.
    Integer accountNegativeWriteoffSubtype = getTypeKeyID("bctl_negativewriteoff", "AcctNegativeWriteoff");

    // For subtype = AccountNegativeWriteoffContext, look up AcctNegativeWriteoff
    //
    // Updating the fundID for negative writeoff on account context:
    //      NegativeWriteoff.ID = AccountNegativeWriteoffContext.AcctNegativeWriteoffID
    IBeforeUpgradeUpdateBuilder update = _bc_accountcontext.update();
    update.compare("subtype", Relop.Equals, accountNegativeWriteoffContextSubtype);
    IBeforeUpgradeSelectBuilder negativeWriteoffSubselect = getTable("bc_negativewriteoff").query();
    negativeWriteoffSubselect.compare("ID", Relop.Equals, update.getColumnRef("AcctNegativeWriteoffID"));
    negativeWriteoffSubselect.compare("Subtype", Relop.Equals, accountNegativeWriteoffSubtype);
    update.set("UnappliedFundID", negativeWriteoffSubselect, negativeWriteoffSubselect.getColumnRef("UnappliedFundID"));
    update.execute();
  }
}

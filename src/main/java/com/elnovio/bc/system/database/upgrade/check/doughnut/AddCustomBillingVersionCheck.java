/*
 * Runs seven independent checks against the invoice stream table before an upgrade. Each check
 * builds its own query and may record its own problem, so one run can report several. The checks
 * cover negative DaysBeforeAnchorForBilling, a non-null SecondAnchorDate on monthly, every-week
 * and every-other-week streams, and DaysBeforeAnchorForBilling values that differ from the payer's
 * lead time. Producer streams compare against the agency bill plan; account streams compare
 * against the billing plan field chosen by whether the account pays with the responsive method.
 * Periodicity and payment method values are compared as typekey IDs looked up by code.
 */
package com.elnovio.bc.system.database.upgrade.check.doughnut;

import com.elnovio.bc.system.database.upgrade.check.BCBeforeUpgradeVersionCheck;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;

public class AddCustomBillingVersionCheck extends BCBeforeUpgradeVersionCheck {

  public AddCustomBillingVersionCheck(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  public void verifyUpgradability() {
    // ensures DaysBeforeAnchorForBilling is non-negative, monthly, every-week and every-other-week streams have a null
    // second anchor date, and no stream overrides the payer's lead time
    checkStreamsHaveNonNegativeDaysBeforeAnchor();
    checkMonthlyStreamsHaveNullSecondAnchorDate();
    checkWeeklyStreamsHaveNullSecondAnchorDate();
    checkEveryOtherWeekStreamsHaveNullSecondAnchorDate();

    checkResponsiveAccountDueDateStreamsUseResponsiveLeadTime();
    checkNonResponsiveAccountDueDateStreamsUseNonResponsiveLeadTime();
    checkProducerDueDateStreamsUseLeadTime();
  }

  private void checkProducerDueDateStreamsUseLeadTime() {
    // Chain: invoice stream to producer by its producer column, then producer's AgencyBillPlanID
    // to the plan row.
    IBeforeUpgradeSelectBuilder select = getInvoiceStreamTable().query();
    IBeforeUpgradeReadOnlyColumn producerColumn = getProducerColumn();
    IBeforeUpgradeQueryableTable producerJoin = select.join(producerColumn, getTable("bc_producer"), "ID");
    IBeforeUpgradeQueryableTable agencyBillPlanJoin = producerJoin.join("AgencyBillPlanID", getTable("bc_plan"), "ID");
    // Streams without a producer are excluded; 0 is accepted as well as the plan value, so with
    // PaymentTermsInDays 30 a stream holding 0 or 30 passes and one holding 15 is reported.
    select.compare(producerColumn, Relop.NotEquals, null).
        compare("DaysBeforeAnchorForBilling", Relop.NotEquals, 0).
        compare("DaysBeforeAnchorForBilling", Relop.NotEquals, agencyBillPlanJoin.getColumnRef("PaymentTermsInDays"));
    registerVersionCheckProblemIfOneExists(select, getInvoiceStreamIDColumn(), "Cannot upgrade streams that override the payer's " +
            "lead time.  Found an invoice stream for a producer with DaysBeforeAnchorForBilling that is not 0 and is not equal to " +
            "invoiceStream.Producer.AgencyBillPlan.PaymentTermInDays.");
  }

  private void checkNonResponsiveAccountDueDateStreamsUseNonResponsiveLeadTime() {
    IBeforeUpgradeSelectBuilder select = getInvoiceStreamTable().query();
    IBeforeUpgradeReadOnlyColumn accountColumn = getAccountColumn();
    IBeforeUpgradeQueryableTable accountJoin = select.join(accountColumn, getTable("bc_account"), "ID");
    // The restriction sits on the joined account, so only streams of accounts whose PaymentMethod
    // is not the responsive typekey remain.
    accountJoin.compare("PaymentMethod", Relop.NotEquals, getResponsivePaymentMethodTypekey());
    IBeforeUpgradeQueryableTable billingPlanJoin = accountJoin.join("BillingPlanID", getTable("bc_plan"), "ID");
    // Same rule as the producer check, but the lead time comes from the billing plan's
    // NonResponsivePmntDueInterval.
    select.compare(accountColumn, Relop.NotEquals, null).
        compare("DaysBeforeAnchorForBilling", Relop.NotEquals, 0).
        compare("DaysBeforeAnchorForBilling", Relop.NotEquals, billingPlanJoin.getColumnRef("NonResponsivePmntDueInterval"));
    registerVersionCheckProblemIfOneExists(select, getInvoiceStreamIDColumn(), "Cannot upgrade streams that override the payer's " +
            "lead time.  Found an invoice stream for an account that uses a non-responsive payment method with " +
            "DaysBeforeAnchorForBilling that is not 0 and is not equal to " +
            "invoiceStream.Account.BillingPlan.NonResponsivePmntDueInterval.");
  }

  private void checkResponsiveAccountDueDateStreamsUseResponsiveLeadTime() {
    IBeforeUpgradeSelectBuilder select = getInvoiceStreamTable().query();
    IBeforeUpgradeReadOnlyColumn accountColumn = getAccountColumn();
    IBeforeUpgradeQueryableTable accountJoin = select.join(accountColumn, getTable("bc_account"), "ID");
    // Counterpart of the non-responsive check: keeps only accounts whose PaymentMethod equals the
    // responsive typekey.
    accountJoin.compare("PaymentMethod", Relop.Equals, getResponsivePaymentMethodTypekey());
    IBeforeUpgradeQueryableTable billingPlanJoin = accountJoin.join("BillingPlanID", getTable("bc_plan"), "ID");
    select.compare(accountColumn, Relop.NotEquals, null).
        compare("DaysBeforeAnchorForBilling", Relop.NotEquals, 0).
        compare("DaysBeforeAnchorForBilling", Relop.NotEquals, billingPlanJoin.getColumnRef("PaymentDueInterval"));
    registerVersionCheckProblemIfOneExists(select, getInvoiceStreamIDColumn(), "Cannot upgrade streams that override the payer's " +
            "lead time.  Found an invoice stream for an account that uses the responsive payment method with " +
            "DaysBeforeAnchorForBilling that is not 0 and is not equal to " +
            "invoiceStream.Account.BillingPlan.PaymentDueInterval.");
  }

  private void checkMonthlyStreamsHaveNullSecondAnchorDate() {
    IBeforeUpgradeSelectBuilder select = getInvoiceStreamTable().query();
    // Both restrictions hold together: a non-null SecondAnchorDate on a stream whose Periodicity
    // is the monthly typekey ID.
    select.compare("SecondAnchorDate", Relop.NotEquals, null).
        compare("Periodicity", Relop.Equals, getMonthlyPeriodicityTypekey());
    registerVersionCheckProblemIfOneExists(select, getInvoiceStreamIDColumn(), "Found monthly InvoiceStream with a " +
            "non-null SecondAnchorDate.  Cannot upgrade because monthly InvoiceStreams are expected to have only one " +
            "anchor date.");
  }

  private void checkWeeklyStreamsHaveNullSecondAnchorDate() {
    IBeforeUpgradeSelectBuilder select = getInvoiceStreamTable().query();
    // Same shape as the monthly check, with the everyweek typekey ID.
    select.compare("SecondAnchorDate", Relop.NotEquals, null).
      compare("Periodicity", Relop.Equals, getEveryWeekPeriodicityTypekey());
    registerVersionCheckProblemIfOneExists(select, getInvoiceStreamIDColumn(), "Found every-week periodicity " +
        "InvoiceStream with a non-null SecondAnchorDate.  Cannot upgrade because every-week InvoiceStreams " +
        "are expected to have only one anchor date.");
  }

  private void checkEveryOtherWeekStreamsHaveNullSecondAnchorDate() {
    IBeforeUpgradeSelectBuilder select = getInvoiceStreamTable().query();
    // Same shape again, with the everyotherweek typekey ID.
    select.compare("SecondAnchorDate", Relop.NotEquals, null).
      compare("Periodicity", Relop.Equals, getEveryOtherWeekPeriodicityTypekey());
    registerVersionCheckProblemIfOneExists(select, getInvoiceStreamIDColumn(), "Found every-other-week periodicity " +
        "InvoiceStream with a non-null SecondAnchorDate.  Cannot upgrade because every-other-week InvoiceStreams " +
        "are expected to have only one anchor date.");
  }

  private void checkStreamsHaveNonNegativeDaysBeforeAnchor() {
    IBeforeUpgradeSelectBuilder select = getInvoiceStreamTable().query();
    // Zero is allowed; only values below 0 are reported.
    select.compare("DaysBeforeAnchorForBilling", Relop.LessThan, 0);
    registerVersionCheckProblemIfOneExists(select, getInvoiceStreamIDColumn(), "Found InvoiceStream with negative " +
      "DaysBeforeAnchorForBilling.  Cannot upgrade InvoiceStreams with negative DaysBeforeAnchorForBilling.");
  }

  public String getDescription() {
    return "Check that all InvoiceStreams have non-negative DaysBeforeAnchorForBilling, that all monthly, every-week, and " +
        "every-other-week periodicity streams have a null SecondAnchorDate, and that no InvoiceStreams override the payer's " +
        "invoicing lead time.";
  }

  private IBeforeUpgradeReadOnlyTable getInvoiceStreamTable() {
    // Every helper call looks the table up again through the base class by its physical name.
    return getTable("bc_invoicestream");
  }

  private IBeforeUpgradeReadOnlyColumn getInvoiceStreamIDColumn() {
    // Each check reports offending streams by their ID.
    return getInvoiceStreamTable().getColumn("ID");
  }

  private Integer getEveryOtherWeekPeriodicityTypekey() {
    // Resolves the typekey code to its numeric ID in the typelist table so it can be compared with
    // the Periodicity column.
    return getTypeKeyID("bctl_periodicity", "everyotherweek");
  }

  private Integer getEveryWeekPeriodicityTypekey() {
    return getTypeKeyID("bctl_periodicity", "everyweek");
  }

  private Integer getMonthlyPeriodicityTypekey() {
    return getTypeKeyID("bctl_periodicity", "monthly");
  }

  private Object getResponsivePaymentMethodTypekey() {
    // Used only as a comparison value against the account's PaymentMethod column.
    return getTypeKeyID("bctl_paymentmethod", "responsive");
  }

  private IBeforeUpgradeReadOnlyColumn getAccountColumn() {
    IBeforeUpgradeReadOnlyTable invoiceStreamTable = getInvoiceStreamTable();
    IBeforeUpgradeReadOnlyColumn accountIDColumn = invoiceStreamTable.getColumn("AccountID");
    // Prefers AccountID and falls back to Account when AccountID does not exist, so the check
    // works on either column name in the schema being upgraded.
    return accountIDColumn.exists() ? accountIDColumn : invoiceStreamTable.getColumn("Account");
  }

  private IBeforeUpgradeReadOnlyColumn getProducerColumn() {
    IBeforeUpgradeReadOnlyTable invoiceStreamTable = getInvoiceStreamTable();
    IBeforeUpgradeReadOnlyColumn producerIDColumn = invoiceStreamTable.getColumn("ProducerID");
    // Same fallback as for the account: ProducerID when present, otherwise Producer.
    return producerIDColumn.exists() ? producerIDColumn : invoiceStreamTable.getColumn("Producer");
  }

}

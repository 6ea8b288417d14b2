/*
 * Builds SQL queries that return invoice-stream rows breaking cross-entity rules: an invoice on a
 * different account from its stream, an agency bill cycle whose producer differs from its
 * stream's, an overriding payment instrument owned elsewhere, and an unapplied fund that does not
 * match the stream's account or policy. Each private builder takes a CheckType and gets table and
 * ID names per type, so the same query text can target loader staging tables (INTEGRITY_CHECK) or
 * the live tables (CONSISTENCY_CHECK). The two public methods wrap each query with a localized
 * message and an entity type and pass the list to base-class helpers.
 */
package com.elnovio.bc.system.database.dbchecks.invoice;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.account.entity.Account;
import gw.bc.account.typekey.BillingLevel;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.invoice.entity.AccountInvoice;
import gw.bc.invoice.entity.InvoiceStream;
import gw.bc.invoice.entity.StatementInvoice;
import gw.bc.payment.entity.PaymentInstrument;
import gw.bc.producer.agencybill.entity.AgencyBillCycle;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides specific consistency checks and integrity checks for InvoiceStream entities
 */
public class InvoiceStreamDBCheckBuilder extends BCDBCheckBuilderBase {

  /**
   * Collects five loader checks, all built with CheckType.INTEGRITY_CHECK, and passes them to
   * buildIntegrityChecks, which fills the caller's checks list; stagingTable and liccc are not
   * read here.
   */
  @Override
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> checks, LoaderIntegrityCheckContainerContext liccc) {
    // Each entry pairs a query that returns offending rows with its localized message and
    // reporting entity; the first two report against AccountInvoice and the remaining three
    // against InvoiceStream.
    ArrayList<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    // valid account
    sqlList.add(createSQLCheckWithoutSelect(createAccountSQL(CheckType.INTEGRITY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_InvoiceStream_InvoiceAndInvoiceStreamNotOnSameAccount.localize(),
        AccountInvoice.TYPE.get()));
    // valid producer
    sqlList.add(createSQLCheckWithoutSelect(createProducerSQL(CheckType.INTEGRITY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_InvoiceStream_AgencyBillCycleAndInvoiceStreamNotOnSameProducer.localize(),
        AccountInvoice.TYPE.get()));
    // Payment instrument belongs to the payer
    sqlList.add(createSQLCheckWithoutSelect(createWhereInvoiceStreamHasWrongOverridingPaymentInstrumentSQL(CheckType.INTEGRITY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_InvoiceStream_InvoiceStreamPaymentInstrumentDoesNotBelongToStreamPayer.localize(),
        InvoiceStream.TYPE.get()));
    // Payer and owner of unapplied fund are the same
    sqlList.add(createSQLCheckWithoutSelect(createUnappliedForAccountPayerSQL(CheckType.INTEGRITY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_InvoiceStream_AccountPayerDoesNotMatchUnappliedFundOwner.localize(),
        InvoiceStream.TYPE.get()));
    // Policy of the stream and policy of the unapplied fund are the same
    sqlList.add(createSQLCheckWithoutSelect(createUnappliedForPolicySQL(CheckType.INTEGRITY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_InvoiceStream_InvoiceStreamPolicyIsDifferentFromUnappliedFunds.localize(),
        InvoiceStream.TYPE.get()));

    // The checks reach the base helper in the order they were added above.
    buildIntegrityChecks(checks, sqlList);
  }

  /**
   * Builds four of the same queries with CheckType.CONSISTENCY_CHECK; the policy and
   * unapplied-fund query is added only among the loader integrity checks.
   */
  @Override
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();

    // valid account
    sqlList.add(createSQLCheckWithSelect(createAccountSQL(CheckType.CONSISTENCY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_InvoiceStream_InvoiceAndInvoiceStreamNotOnSameAccount.localize(),
        AccountInvoice.TYPE.get()));
    // valid producer
    sqlList.add(createSQLCheckWithSelect(createProducerSQL(CheckType.CONSISTENCY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_InvoiceStream_AgencyBillCycleAndInvoiceStreamNotOnSameProducer.localize(),
        AccountInvoice.TYPE.get()));
    // Payment instrument belongs to the payer
    sqlList.add(createSQLCheckWithSelect(createWhereInvoiceStreamHasWrongOverridingPaymentInstrumentSQL(CheckType.CONSISTENCY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_InvoiceStream_InvoiceStreamPaymentInstrumentDoesNotBelongToStreamPayer.localize(),
        InvoiceStream.TYPE.get()));
    // Payer and owner of unapplied fund are the same
    sqlList.add(createSQLCheckWithoutSelect(createUnappliedForAccountPayerSQL(CheckType.CONSISTENCY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_InvoiceStream_AccountPayerDoesNotMatchUnappliedFundOwner.localize(),
        InvoiceStream.TYPE.get()));

    // Hands the assembled list to the base-class overload, which registers it on ccList.
    buildConsistencyChecks(ccList, sqlList);
  }

  /**
   * Returns active streams whose overriding payment instrument is mutable and differs from the
   * stream in account or producer. A stream on account 5 pointing at an instrument of account 7 is
   * reported. If the account columns match and both producer columns are null, nothing is
   * reported, since NULL <> NULL is not true in SQL.
   */
  private String createWhereInvoiceStreamHasWrongOverridingPaymentInstrumentSQL(CheckType checkType) {
    String bc_invoicestream      = getAdaptiveTableName(InvoiceStream.TYPE.get(), checkType);
    String bc_paymentinstrument  = getAdaptiveTableName(PaymentInstrument.TYPE.get(), checkType);

    // The string goes straight from the select clause into FROM, so that clause has to end in
    // whitespace.
    return getSelectClause(checkType) +
        "FROM " + bc_invoicestream + " " +
        " JOIN " + bc_paymentinstrument + " " +
        " ON " + bc_invoicestream + "." + getColumnName(InvoiceStream.OVERRIDINGPAYMENTINSTRUMENT_PROP.get()) +
        " = " + bc_paymentinstrument + "." + getAdaptiveIDColumn(PaymentInstrument.TYPE.get(), checkType) +
        " WHERE " + bc_invoicestream + "." + InvoiceStream.RETIRED_DYNPROP.getColumnName() + " = 0" +
        " AND " + bc_paymentinstrument + "." + getColumnName(PaymentInstrument.IMMUTABLE_PROP.get()) + " = " + FALSE +
        " AND (" + bc_invoicestream + "." + getColumnName(InvoiceStream.ACCOUNT_PROP.get()) + " <> " + bc_paymentinstrument + "." + getColumnName(PaymentInstrument.ACCOUNT_PROP.get()) +
        " OR " + bc_invoicestream + "." + getColumnName(InvoiceStream.PRODUCER_PROP.get()) + " <> " + bc_paymentinstrument + "." + getColumnName(PaymentInstrument.PRODUCER_PROP.get()) + ")";
  }

  /**
   * Returns unretired account invoices whose unretired stream is on another account; an invoice
   * with account 10 whose stream has account 11 is returned. The inner join drops invoices with no
   * stream.
   */
  private String createAccountSQL(CheckType checkType) {
    String bc_invoice      = getAdaptiveTableName(AccountInvoice.TYPE.get(), checkType);
    String bc_invoicestream  = getAdaptiveTableName(InvoiceStream.TYPE.get(), checkType);

    // Both retired filters are needed so that rows being retired are not reported as mismatches.
    return getSelectClause(checkType) +
        "FROM " + bc_invoice + " " +
        " JOIN " + bc_invoicestream + " " +
        " ON " + bc_invoice + "." + getColumnName(AccountInvoice.INVOICESTREAM_PROP.get()) +
        " = " + " " + bc_invoicestream + "." +
        getAdaptiveIDColumn(InvoiceStream.TYPE.get(), checkType) +
        " WHERE " + bc_invoice + "." + AccountInvoice.RETIRED_DYNPROP.getColumnName() + " = 0" +
        " AND " + bc_invoicestream + "." + InvoiceStream.RETIRED_DYNPROP.getColumnName() + " = 0 " +
        " AND " + bc_invoice + "." + getColumnName(AccountInvoice.ACCOUNT_PROP.get()) +
        " <> " + " " + bc_invoicestream + "." + getColumnName(InvoiceStream.ACCOUNT_PROP.get());
  }

  /**
   * Walks agency bill cycle to statement invoice to invoice stream and returns rows where the
   * cycle's producer differs from the stream's. All three rows must be unretired, and the inner
   * joins drop any cycle that has no statement invoice or whose invoice has no stream.
   */
  private String createProducerSQL(CheckType checkType) {
    String bc_agencybillcycle      = getAdaptiveTableName(AgencyBillCycle.TYPE.get(), checkType);
    String bc_invoice = getAdaptiveTableName(StatementInvoice.TYPE.get(), checkType);
    String bc_invoicestream  = getAdaptiveTableName(InvoiceStream.TYPE.get(), checkType);

    return getSelectClause(checkType) +
        "FROM " + bc_agencybillcycle + " " +
        " JOIN " + bc_invoice + " " +
        " ON " + bc_agencybillcycle + "." + getColumnName(AgencyBillCycle.STATEMENTINVOICE_PROP.get()) +
        " = " + " " + bc_invoice + "." + getAdaptiveIDColumn(StatementInvoice.TYPE.get(), checkType) +
        " JOIN " + bc_invoicestream + " " +
        " ON " + bc_invoice + "." + getColumnName(StatementInvoice.INVOICESTREAM_PROP.get()) +
        " = " + " " + bc_invoicestream + "." + getAdaptiveIDColumn(InvoiceStream.TYPE.get(), checkType) +
        " WHERE " + bc_agencybillcycle + "." + AgencyBillCycle.RETIRED_DYNPROP.getColumnName() + " = 0" +
        " AND " + bc_invoice + "." + StatementInvoice.RETIRED_DYNPROP.getColumnName() + " = 0" +
        " AND " + bc_invoicestream + "." + InvoiceStream.RETIRED_DYNPROP.getColumnName() + " = 0 " +
        " AND " + bc_agencybillcycle + "." + getColumnName(AgencyBillCycle.PRODUCER_PROP.get()) +
        " <> " + " " + bc_invoicestream + "." + getColumnName(InvoiceStream.PRODUCER_PROP.get());
  }

  /**
   * Checks only streams that have a policy and whose account's billing level matches the
   * policy-designated-unapplied typekey. A stream is reported when no unapplied fund both has the
   * stream's unapplied-fund ID and carries the stream's policy. A stream with policy 42 linked to
   * a fund with policy 43 is reported, and so is a stream with a null unapplied-fund column,
   * because the subquery then finds nothing.
   */
  private String createUnappliedForPolicySQL(CheckType checkType) {
    String bc_invoicestream  = getAdaptiveTableName(InvoiceStream.TYPE.get(), checkType);
    String invoiceStream_PolicyID = getColumnName(InvoiceStream.POLICY_PROP.get());
    String invoiceStream_UnappliedfundsID = getColumnName(InvoiceStream.UNAPPLIEDFUND_PROP.get());

    String bc_unappliedfund   = getAdaptiveTableName(UnappliedFund.TYPE.get(), checkType);
    String unappliedfund_ID = getAdaptiveIDColumn(UnappliedFund.TYPE.get(), checkType);
    String unappliedfund_PolicyID = getColumnName(UnappliedFund.POLICY_PROP.get());

    String bc_account = getAdaptiveTableName(Account.TYPE.get(), checkType);
    String account_id = getAdaptiveIDColumn(Account.TYPE.get(), checkType);

    String invoicestream_accountid = getColumnName(InvoiceStream.ACCOUNT_PROP.get());

    String billing_level = getColumnName(Account.BILLINGLEVEL_PROP.get());
    // The typekey value is resolved per check type, like the table names, before it is compared
    // with LIKE in the WHERE clause.
    String policydesignatedunapplied = getAdaptiveTypeKeyString(Account.TYPE.get(), BillingLevel.TC_POLICYDESIGNATEDUNAPPLIED.getKey(), checkType);

    // The policy, billing-level and unapplied-fund columns in the outer WHERE and in the
    // subquery's first condition are not table-qualified. They resolve to whichever joined table
    // or subquery table has that name.
    return getSelectClause(checkType) +
        " FROM " + bc_invoicestream +
        " INNER JOIN " + bc_account +
        " ON + " + bc_invoicestream + "." + invoicestream_accountid + " = " + bc_account + "." + account_id +
        " WHERE " + invoiceStream_PolicyID + " is not null" +
        " AND " + billing_level + " like " + policydesignatedunapplied +
        " AND not exists (Select 1 from " + bc_unappliedfund +
        " WHERE " + invoiceStream_UnappliedfundsID +
        " = " + bc_unappliedfund + "." + unappliedfund_ID +
        " AND " + bc_unappliedfund + "." + unappliedfund_PolicyID +
        " = " + bc_invoicestream + "." + invoiceStream_PolicyID + ")";
  }

  /**
   * Returns streams that have an account but whose unapplied fund is missing or owned by another
   * account. A stream on account 3 linked to a fund owned by account 4 is reported. There is no
   * retired filter, so retired streams are checked too.
   */
  private String createUnappliedForAccountPayerSQL(CheckType checkType) {
    String bc_invoicestream  = getAdaptiveTableName(InvoiceStream.TYPE.get(), checkType);
    String invoiceStream_AccountID = getColumnName(InvoiceStream.ACCOUNT_PROP.get());
    String invoiceStream_UnappliedfundsID = getColumnName(InvoiceStream.UNAPPLIEDFUND_PROP.get());

    String bc_unappliedfund           = getAdaptiveTableName(UnappliedFund.TYPE.get(), checkType);
    String unappliedfund_ID           = getAdaptiveIDColumn(UnappliedFund.TYPE.get(), checkType);
    String unappliedfund_AccountID = getColumnName(UnappliedFund.ACCOUNT_PROP.get());

    // NOT EXISTS makes a null unapplied-fund column count as a mismatch, because the equality in
    // the subquery never matches null.
    return getSelectClause(checkType) +
        " FROM " + bc_invoicestream +
        " WHERE " + invoiceStream_AccountID + " is not null" +
        " AND not exists (Select 1 from " + bc_unappliedfund +
        " WHERE " + invoiceStream_UnappliedfundsID +
        " = " + bc_unappliedfund + "." + unappliedfund_ID +
        " AND " + bc_unappliedfund + "." + unappliedfund_AccountID +
        " = " + bc_invoicestream + "." + invoiceStream_AccountID + ")";
  }
}

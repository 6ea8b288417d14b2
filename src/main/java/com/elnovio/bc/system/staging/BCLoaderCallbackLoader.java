package com.elnovio.bc.system.staging;

import com.elnovio.pl.system.database.datamodel.LoaderCallback;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.staging.impl.LoaderCallbackLoaderBase;

/**
 * Supplies the BillingCenter loader callbacks to the platform loader.
 */
public class BCLoaderCallbackLoader extends LoaderCallbackLoaderBase {

  /** Registers this class as the server's loader callback loader. */
  public static void init() {
    // Call this during server setup, before staging tables are loaded, so this loader is the one
    // in use.
    ServerDependencies.setLoaderCallbackLoader(new BCLoaderCallbackLoader());
  }

  /**
   * Returns a list of all of the loader callbacks that should be executed when loading the staging tables.  The
   * order of the loader callbacks is important.
   *
   * @return the BillingCenter loader callbacks, in the order they are executed
   */
  protected LoaderCallback[] getSpecificCallbacks() {
    // The array order is the execution order, so move entries only with their data dependencies in
    // mind. For example, AgencyPaymentItemLoaderCallback runs after the money received callbacks
    // and before BaseDistDenormFieldsLoaderCallback, which reads the same base dist item staging
    // table. RowNumberingLoaderCallback stays last, after every callback whose SQL can add to
    // TABLES_NEEDING_ROW_NUMBERING.
    return new LoaderCallback[]{

      new InitializeOverwrittenMonetaryAmountsLoaderCallback(),
      new TAccountLoaderCallback(),

      // Unapplied funds
      new UnappliedFundsLoaderCallback(),
      new InitialChargeTransactionLoaderCallback(),
      new ChargeBilledLoaderCallback(),
      new ChargeDueLoaderCallback(),
      new AccountDisbursementLoaderCallback(),
      new AgencyDisbursementLoaderCallback(),
      new FundsTransferLoaderCallback(),
      new CreditLoaderCallback(),
      new PolicyPeriodDenormFieldsLoaderCallback(),
      new PlanUpdateLoaderCallback(),

      // Write off reversals
      new WriteoffReversalLoaderCallback(),
      new ProdWriteoffContainerLoaderCallback(),

      // Negative write off reversals
      new NegativeWriteoffReversalLoaderCallback(),
      new AccountNegativeWriteoffLoaderCallback(),
      new ProducerNegativeWriteoffLoaderCallback(),

      // Commission write off reversals
      new ReversalCommissionWriteoffDistItemLoaderCallback(),

      // Commission
      new SubmissionCmsnAndPolicyChangeCmsnLoaderCallback(),
      new ReserveCmsnEarnedLoaderCallback(),
      new CommissionAdjustedLoaderCallback(),
      new CommissionWriteoffDistItemLoaderCallback(),
      new ItemEventCommissionWriteoffReversalLoaderCallback(),
      new CmsnTransferredLoaderCallback(),
      new PolicyCmsnPayableLoaderCallback(),

      // Bonus Commission
      new ProducerPaymentLoaderCallback(),
      new BonusCmsnPaymentLoaderCallback(),

      // Agency Money Received
      new AgencyMoneyReceivedLoaderCallback(),
      new DirectBillMoneyReceivedLoaderCallback(),
      new AgencyPaymentItemLoaderCallback(),

      new ItemCommissionDenormFieldsLoaderCallback(),
      new InvoiceItemDenormFieldsLoaderCallback(),
      new ItemGrossWriteoffLoaderCallback(),
      new WriteoffReversedAmountLoaderCallback(),
      new BaseDistDenormFieldsLoaderCallback(),
      new ChargePaidFromProducerLoaderCallback(),
      new ChargePaidFromAccountLoaderCallback(),
      new ProdUnappliedSuspLoaderCallback(),
      new ProdSuspenseReleaseLoaderCallback(),
      new AcctUnappliedSuspLoaderCallback(),
      new AcctSuspenseReleaseLoaderCallback(),
      new ChargeWrittenOffLoaderCallback(),

      new TAccountBalanceLoaderCallback(),
      new InvoiceAmountLoaderCallback(),
      new TAccountContainerDenormFieldsLoaderCallback(),
      new TotalCommissionDenormFieldsLoaderCallback(),

      new ItemEventLoaderCallback(),
      new SnapshotInvoiceItemDenormFieldsLoaderCallback(),

      new RowNumberingLoaderCallback()
    };
  }
}

/*
 * Gosu-published contract for the producer entity, joining its generated stub with InvoicePayer so
 * a producer can stand wherever an InvoicePayer is expected. It declares commission queries and
 * totals, balance roll-ups over accounts and policy periods, agency-bill money and cycle lookups,
 * open-item and invoice-exception finders, and currency splitting. Database lookups mostly return
 * IQueryBeanResult or StandardQueryBeanResultWithSummary, while some return plain lists or arrays.
 * Money values come back as MonetaryAmount. Interfaces carry no bodies, so these signatures are
 * the whole contract callers can rely on.
 */
package gw.bc.producer.entity;

@gw.lang.PublishInGosu
public interface Producer
  extends com.elnovio.bc.domain.producer.gen.ProducerStubI, gw.api.domain.invoice.InvoicePayer
{
  public gw.api.database.IQueryBeanResult<gw.bc.account.entity.PolicyCommission> getPolicyCommissions();
  /**
   * Redeclares a supertype method, with a query over PolicyPeriod beans as its return type.
   */
  @Override
  public gw.api.database.IQueryBeanResult<gw.bc.account.entity.PolicyPeriod> getPolicyPeriods();
  /**
   * Two declarations share this line. One is a commission query filtered by a search string that
   * also carries a summary; the other is an unfiltered ChargeCommission query.
   */
  public gw.api.database.StandardQueryBeanResultWithSummary<gw.bc.account.entity.PolicyCommission> getPolicyCommissionsWithBalances(String searchCriteria);    public gw.api.database.IQueryBeanResult<gw.bc.account.entity.ChargeCommission> getChargeCommissions();
  @Override
  public gw.pl.currency.MonetaryAmount getTotalCommissionPayable();
    public gw.pl.currency.MonetaryAmount getRawCommissionPayable();
  @Override  public gw.pl.currency.MonetaryAmount getTotalCommissionReserve();
      public gw.pl.currency.MonetaryAmount getTotalDirectBillCommissionReserve();
  @Override  public gw.pl.currency.MonetaryAmount getTotalCommissionExpense();
      /**
       * Five declarations share this line, and each takes the same search string.
       * findCommissionsReserveTxns has no public modifier but, as an interface method, it is
       * public like the rest. It returns a rate-bearing transaction query rather than an
       * IQueryBeanResult.
       */
      gw.api.domain.commission.ProducerTransactionQueryWithRate findCommissionsReserveTxns(String searchCriteria);        public gw.api.database.IQueryBeanResult<gw.bc.accounting.transaction.entity.CommissionEarned> findCommissionEarnedTransactions(String searchCriteria);    public gw.api.database.IQueryBeanResult<gw.bc.accounting.transaction.entity.CommissionPayable> findCommissionPayableTransactions(String searchCriteria);    public gw.api.database.IQueryBeanResult<gw.bc.accounting.transaction.entity.ProducerPaymentTxn> findProducerPaymentTransactions(String searchCriteria);    public gw.api.database.IQueryBeanResult<gw.bc.accounting.transaction.entity.ProducerTransaction> findCombinedCommissionTransactions(String searchCriteria);
      public gw.pl.currency.MonetaryAmount getCommissionPaid(java.util.Date startDate, java.util.Date endDate);
  /* Returns the net negative balances of all advance TAccounts belonging to
   * this Producer. This returns the total unrecouped advance, expressed as a
   * positive number.
   */
  public gw.pl.currency.MonetaryAmount getAdvanceBalance();
    /**
   * Get a list of all ProducerCodes that are active for this Producer. These
   * are returned in ascending sort order.
   */
  public gw.bc.producer.entity.ProducerCode[] getActiveProducerCodes();
  /* The ProducerInfo object for the producer. */
  @Deprecated
  public gw.bc.producer.entity.ProducerInfo getProducerInfo();
      /**
       * A single method serves every T-account suffix, chosen by the typekey argument, unlike the
       * fixed-purpose totals that follow.
       */
      public gw.pl.currency.MonetaryAmount getTAccountBalanceOnAccounts(gw.bc.accounting.config.typekey.TAccountPatternSuffix tAcctSuffix);
  @Deprecated
  public gw.pl.currency.MonetaryAmount getTotalOutstandingAmountOnAccounts();
  public gw.pl.currency.MonetaryAmount getTotalDelinquentAmountOnAccounts();
  public gw.pl.currency.MonetaryAmount getTotalGrossChargesOnAccounts(gw.bc.accounting.config.entity.ChargePattern pattern);

      /**
       * Here the flag is named includeWriteoffs, while the two policy-period methods below take
       * excludeWrittenOffAmounts, so true reads in opposite directions across these calls.
       */
      public gw.pl.currency.MonetaryAmount getTAccountBalanceOnPolicyPeriods(gw.bc.accounting.config.typekey.TAccountPatternSuffix tAcctSuffix, boolean includeWriteoffs);
  @Deprecated
  public gw.pl.currency.MonetaryAmount getTotalOutstandingAmountOnPolicyPeriods(boolean excludeWrittenOffAmounts);
  public gw.pl.currency.MonetaryAmount getTotalDelinquentAmountOnPolicyPeriods(boolean excludeWrittenOffAmounts);
  public gw.api.database.StandardQueryBeanResultWithSummary<gw.bc.payment.entity.AgencyBillMoneyRcvd> findAgencyMoneyReceiveds();
  public gw.pl.currency.MonetaryAmount getTotalGrossChargesOnPolicyPeriods(gw.bc.accounting.config.entity.ChargePattern pattern, boolean includeWriteoffs);
    public java.lang.String checkPrimaryContact();
  /**
   * Returns a materialized List, unlike the summary-bearing AgencyBillMoneyRcvd finders around it.
   */
  public java.util.List<gw.bc.payment.entity.PaymentMoneyReceived> findAgencyMoneyReceivedThatAreNotDistributed();
  public gw.pl.currency.MonetaryAmount getPendingDisbursement();
    public java.util.List<gw.bc.producer.agencybill.entity.AgencyBillCycle> getAgencyBillCyclesSortedByStatementDate();
    public java.util.List<gw.bc.producer.entity.ProducerContact> getRecipientsOfCorrespondence(gw.bc.producer.typekey.ProdCorrespondenceType correspondenceType);
    public gw.pl.currency.MonetaryAmount getWriteoffExpenseBalance();
  public gw.api.database.StandardQueryBeanResultWithSummary<gw.bc.payment.entity.AgencyBillMoneyRcvd> findAllSavedPaymentAgencyMoneyReceivedsWithTotals();
      public gw.api.database.StandardQueryBeanResultWithSummary<gw.bc.payment.entity.AgencyBillMoneyRcvd> findZeroDollarAMRs();
        public boolean isViewableByCurrentUser();
  /**
   * Three declarations share this line. becomePayerOfInvoiceItems ends in a varargs parameter, so
   * callers may pass any number of items, and passing none yields an empty array.
   */
  public void becomePayerOfInvoiceItems(gw.bc.producer.entity.ProducerCode producerCode, gw.api.domain.invoice.ReversePaymentsWhenMovingInvoiceItem reversePaymentsWhenMovingInvoiceItem, gw.bc.invoice.entity.InvoiceItem... invoiceItems);  public gw.bc.invoice.entity.StatementInvoice getNextPlannedInvoice();    public gw.api.database.StandardQueryBeanResultWithSummary<gw.bc.account.entity.PolicyCommission> getPolicyCommissionsWhereDefaultInAtLeastOneRole(String searchCriteria);
  public void addToContacts(gw.pl.contact.entity.Contact c);
  /* ------------------------------------------
   * Methods related to Open Items Management
   * --------------------------------------------
   */
  public java.util.List<? extends gw.api.domain.accounting.AbstractWriteOff> findAssociatedWriteoffs();
  /**
   * The int days parameter bounds write-offs by create time; the signature does not rule out zero
   * or negative values.
   */
  public java.util.List<? extends gw.api.domain.accounting.AbstractWriteOff> findAssociatedWriteoffsWithCreateTimeNoOlderThan(int days);
  public java.util.List<gw.bc.producer.agencybill.entity.AgencySuspPmntItem> findAssociatedSuspensePaymentItems();
  public java.util.List<gw.bc.producer.agencybill.entity.AgencySuspPromiseItem> findAssociatedSuspensePromiseItems();
  public gw.api.database.IQueryBeanResult<gw.bc.producer.agencybill.entity.AgencyCyclePromise> findActivePromises();
  /* ------------------------------------------
   * Methods related to Invoice Exceptions
   * --------------------------------------------
   */
  public gw.api.database.IQueryBeanResult<gw.bc.invoice.entity.InvoiceItem> findInvoiceItemsWithPaymentExceptions();
  /**
   * Exception items come back as ExceptionItem arrays, while the matching InvoiceItem finders
   * return query results.
   */
  public com.elnovio.bc.domain.payment.ExceptionItem[] findPaymentsExceptionItems();
  /**
   * Two declarations share this line: the promise-side ExceptionItem array and the promise-side
   * InvoiceItem query.
   */
  public com.elnovio.bc.domain.payment.ExceptionItem[] findPromisesExceptionItems();    public gw.api.database.IQueryBeanResult<gw.bc.invoice.entity.InvoiceItem> findInvoiceItemsWithPromiseExceptions();

  /**
   * Returns a plain int count rather than the items themselves.
   */
  public int getNumberOfMismatchExceptions();
      public gw.bc.producer.agencybill.entity.AgencyCycleProcess[] findAgencyCyclesWithLatePaymentException();
      public gw.bc.producer.agencybill.entity.AgencyCycleProcess[] findAgencyCyclesWithLatePromiseException();
    public gw.api.web.invoice.ProducerWithExceptionsView getMetadataForPaymentExceptions();
  public gw.api.web.invoice.ProducerWithExceptionsView getMetadataForPromiseExceptions();
  public gw.bc.producer.entity.MixedCurrencyProducerGroup getProducerCurrencyGroup();
  /**
   * Takes a Currency typekey and returns a Producer. getProducerCurrencyGroup above returns the
   * MixedCurrencyProducerGroup, whose findProducers yields producers as an Iterable.
   */
  public gw.bc.producer.entity.Producer createSplinterProducerForCurrency(gw.pl.currency.typekey.Currency currency);
  public gw.pl.currency.MonetaryAmount getTotalGrossPremiumOnPolicyPeriods();
  }

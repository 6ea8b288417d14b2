package gw.api.system;

import com.elnovio.bc.system.parameter.RestrictChargeProRataTxCreationTransitionCheck;

import gw.api.util.MoneyUtil;
import gw.lang.PublishInGosu;
import gw.util.CiHashMap;

import java.math.RoundingMode;
import java.util.Map;

/**
 * <p>Constants for all the BillingCenter Configuration Parameters.
 *
 */
@PublishInGosu
public class BCConfigParameters {
  /**
   * Private so the class is never instantiated. All its members are static.
   */
  private BCConfigParameters(){}//this class is just meant to contain the gosu keys for config parameters

  /**
   * Every key field below is constructed with this map, so it must stay declared above them.
   * Static fields initialize in textual order, and a key built before this line would receive
   * null.
   */
  private static Map<String, ParameterKey> _allKeys = new CiHashMap<String, ParameterKey>();
  
  /**
   * Time when future invoices will not be incorporated into the Agency Bill Plan's Producer invoice 
   * or generate Agency Statement for active policy periods.
   */
  public static final StringParameterKey PASEffectiveTime = new StringParameterKey(_allKeys, "PASEffectiveTime", false, "12:01 am");

  /**
   * The Number of seconds between the refreshes of the Charge Pattern Cache.
   */
  public static final IntegerParameterKey ChargePatternCacheRefreshIntervalSecs =
      new IntegerParameterKey(_allKeys, "ChargePatternCacheRefreshIntervalSecs", false, 3600, 0, null);

  /**
   * The method name that creates sample data when server starts or 
   * <code>gw.api.util.SampleDataGenerator.generateSampleData(Object, String)</code> is called.
   */
  public static final StringParameterKey GosuSampleDataMethod = new StringParameterKey(_allKeys, "GosuSampleDataMethod", false, "createBillingCenterSampleData");

  /**
   * The number of seconds between refreshes of the PlanOrder cache.
   */
  public static final IntegerParameterKey PlanOrderCacheRefreshIntervalSecs =
      new IntegerParameterKey(_allKeys, "PlanOrderCacheRefreshIntervalSecs", false, 600, 0, null);

  /**
   * The maximum number of records returned by a Contact search in the Contact Search screen.
   */
  public static final IntegerParameterKey MaxContactSearchResults = new IntegerParameterKey(_allKeys, "MaxContactSearchResults", false, 100);

  /**
   * The Number of seconds between the refreshes of the TAccount Pattern Cache.
   */
  public static final IntegerParameterKey TAccountPatternCacheRefreshInternalSecs =
      new IntegerParameterKey(_allKeys, "TAccountPatternCacheRefreshInternalSecs", false, 3600, 0, null);

  /**
   * The number of times IBillingCenterAPI will catch a concurrency exception occurring at commit and retry the operation. 
   * A higher number will increase success during heavy traffic but increase the length of blocking transactions. 
   * A lower number will cause the operation to give up faster in heavily contended calls.
   */
  public static final IntegerParameterKey IBillingCenterAPICDCENumRetries = new IntegerParameterKey(_allKeys, "IBillingCenterAPICDCENumRetries", false, 50, 1, null);

  /**
   * The number of days without activity after which an account is considered inactive.
   */
  public static final IntegerParameterKey DaysBeforeAccountIsConsideredInactive =
      new IntegerParameterKey(_allKeys, "DaysBeforeAccountIsConsideredInactive", false, 60);

  /**
   * The method of distributing remainder pennies when calculating a prorate amount.
   */
  public static final StringParameterKey ProRataCalculationRemainderTreatment =
      new StringParameterKey(_allKeys, "ProRataCalculationRemainderTreatment", false,
          MoneyUtil.OVERWEIGHT_FROM_FRONT);

  /**
   * The method of treating remainder pennies when calculating commissions.
   */
  public static final StringParameterKey CommissionRemainderTreatment =
      new StringParameterKey(_allKeys, "CommissionRemainderTreatment", false,
          MoneyUtil.WRITEOFF);

  /**
   * If true, BillingCenter will clean up future non-executed InvoiceItems, Invoices, and
   * InvoiceStreams within a period affected by a cancellation.
   */
  public static final BooleanParameterKey CollapseFutureInvoicesUponCancellation =
      new BooleanParameterKey(_allKeys, "CollapseFutureInvoicesUponCancellation", false,  true);

  /**
   * Time at which the next Invoicing period begins. Thus, if an InvoiceStream's next
   * Invoice date is 5/1/08, that Invoice will include all business up to 4/30/08
   * at this time of day, which by default is 12am.
   */
  public static final TimeParameterKey InvoicePeriodCutoff =
      new TimeParameterKey(_allKeys, "InvoicePeriodCutoff", false,  "12:00 AM");

  /**
   * Time at which the next due date for an Invoice or InvoiceChange occurs.
   */
  public static final TimeParameterKey InvoicePeriodDueCutoff =
      new TimeParameterKey(_allKeys, "InvoicePeriodDueCutoff", false,  "12:00 AM");

  /**
   * If <code>true</code>, BillingCenter will execute policy search queries in a way that disables hash
   * join queries.
   */
  public static final BooleanParameterKey DisableHashJoinForPolicySearch =
      new BooleanParameterKey(_allKeys, "DisableHashJoinForPolicySearch", false,  true);

  /**
   * If <code>true</code>, BillingCenter will execute policy search queries in a way that disables
   * sort merge join queries.
   */
  public static final BooleanParameterKey DisableSortMergeJoinForPolicySearch =
      new BooleanParameterKey(_allKeys, "DisableSortMergeJoinForPolicySearch", false,  true);

  /**
   * If true, BillingCenter will create rollup transactions upon policy closure.
   */
  public static final BooleanParameterKey CreateRollupTxnsUponPolicyClosure =
      new BooleanParameterKey(_allKeys, "CreateRollupTxnsUponPolicyClosure", false, true);

  /**
   * If true, BillingCenter will include summed closed policy balances in an Account's overall aggregate balances.
   * The default behavior (when set to false) excludes these closed policy balances.
   */
  public static final BooleanParameterKey IncludeClosedPoliciesInAccountAggregateBalances =
      new BooleanParameterKey(_allKeys, "IncludeClosedPoliciesInAccountAggregateBalances", false, false);

  /**
   * If <code>true</code>, BillingCenter will omit INDEX FAST FULL SCAN hint in agency-cycle-exception query.
   */
  public static final BooleanParameterKey DisableIndexFastFullScanForAgencyCycleException =
      new BooleanParameterKey(_allKeys, "DisableIndexFastFullScanForAgencyCycleException", false,  true);

  /**
   * If <code>true</code>, BillingCenter will omit USE_HASH hint in agency-cycle-exception query.
   */
  public static final BooleanParameterKey DisableHashJoinForAgencyCycleException =
      new BooleanParameterKey(_allKeys, "DisableHashJoinForAgencyCycleException", false,  true);

  /**
   * If <code>true</code>, BillingCenter will omit USE_MERGE hint in agency-cycle-exception query.
   */
  public static final BooleanParameterKey DisableSortMergeJoinForAgencyCycleException =
      new BooleanParameterKey(_allKeys, "DisableSortMergeJoinForAgencyCycleException", false,  true);

  /**
   * If <code>true</code>, writeoff transactions influence equity dating calculations.
   */
  public static final BooleanParameterKey EquityDatingIncludeWriteoffs =
      new BooleanParameterKey(_allKeys, "EquityDatingIncludeWriteoffs", false,  false);

  /**
   * The number of Periods processed at a time by the FullPayDiscountPolicy worker.
   * Must be greater than 0.
   */
  public static final IntegerParameterKey FullPayDiscountPolicyPeriodsPerWorkItem =
    new IntegerParameterKey(_allKeys, "FullPayDiscountPolicyPeriodsPerWorkItem", false, 10, 1, 100000);

  /**
   * The number of payment requests processed at a time by the workers.
   * Must be greater than 0.
   */
  public static final IntegerParameterKey PaymentRequestsPerWorkItem =
    new IntegerParameterKey(_allKeys, "PaymentRequestsPerWorkItem", false, 50, 1, 100000);

  /**
   * The number of accounts processed at a time by FundsAllotmentWorkers.
   * Must be greater than 0.
   */
  public static final IntegerParameterKey FundsAllotmentAccountsPerWorkItem =
    new IntegerParameterKey(_allKeys, "FundsAllotmentAccountsPerWorkItem", false, 10, 1, 100000);

  /**
   * Determines if BillingCenter will perform validation during the creation of new work queues.
   */
  public static final BooleanParameterKey EnableWorkQueueValidation =
    new BooleanParameterKey(_allKeys, "EnableWorkQueueValidation", false, false);

  /**
   * The maximum number of transactions checked by a consistency check. Defaults to 0.
   */
  public static final IntegerParameterKey MaxTransactionsInConsistencyCheck =
    new IntegerParameterKey(_allKeys, "MaxTransactionsInConsistencyCheck", false, 0);

  /**
   * The maximum number of TAccounts checked by a consistency check. Defaults to 0.
   */
  public static final IntegerParameterKey MaxTAccountsInConsistencyCheck =
    new IntegerParameterKey(_allKeys, "MaxTAccountsInConsistencyCheck", false, 0);

  /**
   * Enables the creation of ChargeProRataTransactions. Changes to this parameter are restricted by a
   * transition check.
   */
  public static final BooleanParameterKey EnableChargeProRataTxCreation =
      new BooleanParameterKey(_allKeys, "EnableChargeProRataTxCreation", false, true)
          .withSemiPermanent(new RestrictChargeProRataTxCreationTransitionCheck());

  /**
   * Allocate the invoice number when the invoice is first created. Default behavior is to allocate the invoice number
   * when BillingCenter executes / issues the invoice.
   */
  public static final BooleanParameterKey AllocateInvoiceNumberOnInit =
      new BooleanParameterKey(_allKeys, "AllocateInvoiceNumberOnInit", false, false);

  /**
   * The default rounding mode for MonetaryAmount arithmetic.
   * <ul>
   *   <li>UP - round away from zero
   *   <li>DOWN - round toward zero
   *   <li>CEILING - round toward positive infinity
   *   <li>FLOOR = round toward negative infinity
   * </ul>
   */
  public static RoundingMode getDefaultRoundingMode() {
    // RoundingMode.valueOf needs the parameter text to match an enum constant name exactly, such
    // as "HALF_UP". Any other text throws IllegalArgumentException, and a null value throws
    // NullPointerException.
    return RoundingMode.valueOf((String)PLConfigParameters.DefaultRoundingMode.getValue());
  }

  /**
   * Defines the maximum number of search results for each entity on a search screen.
   */
  public static final IntegerParameterKey MaxSearchResults =
      new IntegerParameterKey(_allKeys, "MaxSearchResults", false, 300);

  /**
   * Internal use only.
   */
  public static Map<String, ParameterKey> getAllKeys() {
    // Returns the map itself, not a copy, so changes made by a caller are seen by every later
    // caller.
    return _allKeys;
  }
}

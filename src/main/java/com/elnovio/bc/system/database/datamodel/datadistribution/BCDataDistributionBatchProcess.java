/*
 * Builds the BillingCenter-specific custom data distributions that this batch process runs against
 * the database. Each statistic follows the same three-step path: a create...Sql method assembles a
 * SQL string from data-model table and column names and typekey IDs, a create...Request method
 * wraps that SQL with a description, column titles and result types, and an
 * add...CustomDistribution method hands the request to the shared distribution support for a
 * chosen DBTable. getApplSpecificDataDists drives all the add methods after the superclass has
 * added its own, and then adds typekey distributions binned by date. Every SQL alias comes from
 * one static counter that the constructor resets, so aliases within a generated query never
 * collide.
 */
package com.elnovio.bc.system.database.datamodel.datadistribution;

import com.google.gdata.util.common.base.Pair;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.datadistribution.CustomDataDistributionRequest;
import com.elnovio.pl.system.database.datamodel.datadistribution.DataDistRunParms;
import com.elnovio.pl.system.database.datamodel.datadistribution.DataDistributionBatchProcess;

import gw.api.database.DatePart;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.Policy;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.BillingLevel;
import gw.bc.account.typekey.PolicyCancelStatus;
import gw.bc.account.typekey.PolicyClosureStatus;
import gw.bc.account.typekey.PolicyPeriodBillingMethod;
import gw.bc.account.typekey.PolicyPeriodStatus;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.billinginstruction.entity.BillingInstruction;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.ChargeTAcctContainer;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.TAccountContainer;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.accounting.typekey.TAccountOwnerType;
import gw.bc.accounting.typekey.TAccountType;
import gw.bc.commission.entity.CommissionSubPlan;
import gw.bc.commission.typekey.PayableCriteria;
import gw.bc.delinquency.typekey.DelinquencyProcessStatus;
import gw.bc.disbursement.typekey.DisbursementStatus;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;
import gw.bc.invoice.typekey.InvoiceItemType;
import gw.bc.invoice.typekey.InvoicePaidStatus;
import gw.bc.invoice.typekey.InvoiceStatus;
import gw.bc.payment.entity.BaseMoneyReceived;
import gw.bc.payment.typekey.PaymentRequestStatus;
import gw.bc.payment.typekey.SuspensePaymentStatus;
import gw.bc.plan.entity.Plan;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCode;
import gw.bc.troubleticket.typekey.TroubleTicketStatus;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ITypeList;
import gw.entity.ITypekeyPropertyInfo;
import gw.entity.TypeKey;
import gw.pl.database.typekey.DataDistributionType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Application specific data distributions for BillingCenter.
 */
@SuppressWarnings({"UseOfSystemOutOrSystemErr", "NonJREEmulationClassesInClientCode", "WeakerAccess", "ConstantOnLeftSideOfComparison"})
public class BCDataDistributionBatchProcess extends DataDistributionBatchProcess
{
  // Descriptions and column titles passed to CustomDataDistributionRequest. In each request, the
  // order and number of titles line up with the select list of the paired SQL, so reordering a
  // SELECT means reordering the matching title array as well.
  public static final String NUMBER_OF_ACTIVE_POLICY_PERIODS_PER_ACCOUNT_DESCRIPTION = "Number of active policy periods per account";
  public static final String NUMBER_OF_ACCOUNTS_COLUMN_TITLE = "Number of Accounts";
  public static final String NUMBER_OF_ACTIVE_POLICY_PERIODS_COLUMN_TITLE = "Number of Active PolicyPeriods";

  // The reversed-payment statistics each return one count, so each has a single column title.
  public static final String NUMBER_OF_DIRECT_BILL_REVERSED_PAYMENTS_DESCRIPTION = "Total number of direct bill reversed payments";
  public static final String NUMBER_OF_DIRECT_BILL_REVERSED_PAYMENTS = "Number of direct bill reversed payments";

  public static final String NUMBER_OF_AGENCY_BILL_REVERSED_PAYMENTS_DESCRIPTION = "Total number of agency bill reversed payments";
  public static final String NUMBER_OF_AGENCY_BILL_REVERSED_PAYMENTS = "Number of agency bill reversed payments";

  // Titles for the per-policy-period charge histogram, whose rows are charge name, charges per
  // period, and periods with that count. NUMBER_OF_CHARGES is shared with the account version and
  // the charge pattern breakdown.
  public static final String CHARGE_DISTRIBUTION_ON_POLICYPERIOD_DESCRIPTION = "Distribution of Policy Level Charges";
  public static final String CHARGE_NAME = "Type of Charge";
  public static final String NUMBER_OF_CHARGES = " Number of this type of Charge";
  public static final String NUMBER_OF_POLICYPERIODS_WITH_THIS_NUMBER_OF_THIS_TYPE_OF_CHARGES = "Number of PolicyPeriods with this number of this type of Charge";

  // The charge pattern breakdown reuses CHARGE_NAME and NUMBER_OF_CHARGES around this
  // container-type title, which gives three columns.
  public static final String CHARGE_PATTERN_BREAKDOWN_DESCRIPTION = "Distribution of Charge Patterns";
  public static final String TYPE_OF_CHARGE_CONTAINER = "Type of Charge Container";

  public static final String CHARGE_DISTRIBUTION_ON_ACCOUNTS_DESCRIPTION = "Distribution of Account Level Charges";
  public static final String NUMBER_OF_ACCOUNTS_WITH_THIS_NUMBER_OF_THIS_TYPE_OF_CHARGES = "Number of Accounts with this number of this type of Charge";

  // Titles for the producer histogram: a policy count, then how many producers have exactly that
  // count.
  public static final String POLICIES_PER_PRODUCER_DESCRIPTION = "Policies per Producer";
  public static final String NUMBER_OF_POLICIES = "Number of Policies on Producer";
  public static final String NUMBER_OF_PRODUCERS_WITH_THIS_MANY_POLICIES = "Producers with this many Policies on it";

  public static final String TACCOUNT_PATTERN_DISTRIBUTION_ON_TACCOUNT_DESCRIPTION = "Distribution of TAccount Patterns on TAccount";
  public static final String TACCOUNT_NAME = "Name of TAccount";
  public static final String NUMBER_OF_OCCURENCES_OF_TACCOUNT = "Number of occurences of each TAccount type";

  // Role names come from the PolicyRole typelist name column, and each is paired with a count.
  public static final String POLICY_COMMISSION_EARNING_ROLES_DESCRIPTION = "Number of Policy Commissions earned by role";
  public static final String ROLE_TYPE = "Role Type";
  public static final String NUMBER_OF_EARNERS_FOR_ROLE = "Number of earnings for this role";

  // Both earning-criteria distributions share CRITERIA_NAME and CRITERIA_COUNT and differ only in
  // their description and SQL.
  public static final String EARNINGCRITERIA_BY_SUBPLAN_DESCRIPTION = "Earning Criteria grouped by subplan";
  public static final String CRITERIA_NAME = "Criteria Name";
  public static final String CRITERIA_COUNT = "Criteria Count";

  public static final String EARNINGCRITERIA_BY_ITEMCOMMISSION_DESCRIPTION = "Earning Criteria grouped by nonzero item commissions";

  public static final String ACTIVE_POLICYPERIODS_PER_PRODUCER_DESCRIPTION = "Active PolicyPeriods per Producer";

  // Bucket labels for active policy periods per producer. RANGE_101_TO_500 and
  // RANGE_GREATER_THAN_5000 are also used by the invoice-item buckets. Some of these labels appear
  // inside double quotes in SQL as column aliases.
  public static final String RANGE_1_TO_10 = "1-10";
  public static final String RANGE_11_TO_100 = "11-100";
  public static final String RANGE_101_TO_500 = "101-500";
  public static final String RANGE_501_TO_5000 = "501-5000";
  public static final String RANGE_GREATER_THAN_5000 = "5000+";

  // MONTH and YEAR title the two date-part columns that the expiration-date and effective-date
  // queries group by. POLICYPERIODS titles their count column.
  public static final String MONTH = "Month";
  public static final String YEAR = "Year";
  public static final String POLICYPERIODS = "Policy Periods";
  public static final String POLICYPERIOD_BY_EXPIRATIONDATE_DESCRIPTION = "Policy Periods grouped by expiration date";
  public static final String POLICYPERIOD_BY_EFFECTIVEDATE_DESCRIPTION = "Policy Periods group by effective date";

  // Both typecode breakdowns end with a MATCHES column that holds the count for each typecode, or
  // each pair of typecodes.
  public static final String POLICY_PERIOD_BY_CLOSECANCEL_TYPECODE_BREAKDOWN_DESCRIPTION = "Policy Period Breakdown based on closure and cancelled status";
  public static final String POLICY_PERIOD_BY_BILLINGMETHOD_TYPECODE_BREAKDOWN_DESCRIPTION = "Policy Period Breakdown based on Billing Method";
  public static final String BILLING_METHOD = "Billing Method";
  public static final String CLOSURE_STATUS = "Closure status";
  public static final String CANCEL_STATUS = "Cancelled status";
  public static final String MATCHES = "Matches";

  // MIN, AVG and MAX title the three aggregate columns of the charges-per-policy-period query, in
  // that order.
  public static final String CHARGES_PER_POLICY_PERIOD_DESCRIPTION = "Charges per policy period";
  public static final String MIN = "Min";
  public static final String AVG = "Average";
  public static final String MAX = "Max";

  // The distribution type that every request built here is created with and filed under.
  private final DataDistributionType APP_SPECIFIC_DISTRIBTUION = (DataDistributionType) DataDistributionType.TC_APP_SPECIFIC.get();

  // A few pieces of commonly used DBTable objects
  private final DBTable BASEMONEYRECEIVED_TABLE;
  // These tables are resolved once in the constructor and used only as the table argument to
  // addRequestToMap. For example, both reversed-payment requests share BASEMONEYRECEIVED_TABLE,
  // and four requests go under CHARGE_TABLE.
  private final DBTable ACCOUNT_TABLE;
  private final DBTable CHARGE_TABLE;
  private final DBTable POLICYPERIOD_TABLE;
  private final DBTable CHARGEPATTERN_TABLE;
  private final DBTable TACCOUNT_TABLE;
  private final DBTable POLICYCOMMISSION_TABLE;
  private final DBTable PRODUCER_TABLE;

  // Row limit passed to each distribution request
  private final int TOP_N_ROWS = 0;

  // Bucket labels used only by the invoice-items-per-policy-period distribution, both as SQL
  // aliases and as its nine column titles.
  private static final String RANGE_0_TO_5 = "0-5";
  private static final String RANGE_6_TO_10 = "6-10";
  private static final String RANGE_11_TO_20 = "11-20";
  private static final String RANGE_21_TO_50 = "21-50";
  private static final String RANGE_51_TO_100 = "51-100";
  private static final String RANGE_501_TO_1000 = "501-1000";
  private static final String RANGE_1001_TO_5000 = "1001-5000";
  // Description for the invoice item bucket distribution, kept private alongside the private range
  // labels it uses.
  private static final String INVOICEITEMS_PER_POLICYPERIOD_DESCRIPTION = "Invoice Items per Policy Period";

  /**
   * A way to keep track unique aliases for each temporary "View" table used as an alias.
   */
  private static AtomicInteger aliasCounter = new AtomicInteger( 0 );

  // Prepares a run. Java requires the super(args) call to come first, then the shared alias
  // counter is reset, then the distribution support and the tables used as request keys are looked
  // up through getDatabase().
  public BCDataDistributionBatchProcess( Object[] args )
  {
    super( args );

    // aliasCounter is static, so this reset applies to every instance. After it, the next alias
    // handed out is t0 again.
    aliasCounter.set( 0 );

    // Fetch the data distribution support
    _dataDistributionSupport = getDatabase().getDataModel().getDataDistributionSupport();

    // Cache the DBTable objects
    BASEMONEYRECEIVED_TABLE = getDatabase().getDataModel().getDBTable( BaseMoneyReceived.TYPE.get() );
    ACCOUNT_TABLE = getDatabase().getDataModel().getDBTable( Account.TYPE.get() );
    CHARGE_TABLE = getDatabase().getDataModel().getDBTable( Charge.TYPE.get() );
    POLICYPERIOD_TABLE = getDatabase().getDataModel().getDBTable( PolicyPeriod.TYPE.get() );
    CHARGEPATTERN_TABLE = getDatabase().getDataModel().getDBTable( ChargePattern.TYPE.get() );
    TACCOUNT_TABLE = getDatabase().getDataModel().getDBTable( TAccount.TYPE.get() );
    POLICYCOMMISSION_TABLE = getDatabase().getDataModel().getDBTable( PolicyCommission.TYPE.get() );
    PRODUCER_TABLE = getDatabase().getDataModel().getDBTable( Producer.TYPE.get() );
  }

  // Leaves the given set untouched, so no nullable-column distributions are added by this class.
  protected void addNullableColumnDistributions( Set<IColumnPropertyInfo> columnPropertyInfos )
  {
    // Intentionally empty
  }

  // Fills customDataDists with BillingCenter requests. The superclass contributes first, then each
  // add method below appends one request, so the order of these calls is the order in which
  // requests are added.
  @Override
  protected void getApplSpecificDataDists( Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> customDataDists, DataDistRunParms runParms )
  {
    // The superclass entries go in before any application request is added to the same map.
    super.getApplSpecificDataDists( customDataDists, runParms );

    addActivePolicyPeriodsPerAccountCustomDistribution( customDataDists );
    addDirectBillTotalReversedPaymentsCustomDistribution( customDataDists );
    addAgencyBillTotalReversedPaymentsCustomDistribution( customDataDists );
    addChargeDistributionOnPolicyPeriodCustomDistribution( customDataDists );
    addChargeDistributionOnAccountCustomDistribution( customDataDists );
    addPoliciesPerProducerCustomDistribution( customDataDists );
    addChargePatternBreakdownCustomDistribution( customDataDists );
    addTAccountPatternCustomDistribution( customDataDists );
    addPolicyCommissionRoleCustomDistribution( customDataDists );
    addEarningCriteriaBySubPlanCustomDistribution( customDataDists );
    addEarningCriteriaByItemCommissionCustomDistribution( customDataDists );
    // The same builder runs twice, once per billing method. The billing method is substituted into
    // the SQL and its description prefixes the request description, which yields two separate
    // requests under PRODUCER_TABLE.
    addActivePolicyPeriodsPerProducerCustomDistribution( customDataDists, (PolicyPeriodBillingMethod) PolicyPeriodBillingMethod.TC_AGENCYBILL.get() );
    addActivePolicyPeriodsPerProducerCustomDistribution( customDataDists, (PolicyPeriodBillingMethod) PolicyPeriodBillingMethod.TC_DIRECTBILL.get() );
    addPolicyPeriodByExpirationDatesCustomDistribution( customDataDists );
    addPolicyPeriodByEffectiveDatesCustomDistribution( customDataDists );
    addPolicyPeriodCloseCancelTypecodeBreakdownCustomDistribution( customDataDists );
    addPolicyPeriodBillingMethodTypecodeBreakdownCustomDistribution( customDataDists );
    addChargePerPolicyPeriodCustomDistribution( customDataDists );
    addInvoiceItemsPerPolicyPeriodCustomDistribution( customDataDists );

    // Date-binned typekey distributions come last and use runParms, which the single-query
    // requests above do not need.
    addDateBinnedDistributions( customDataDists, runParms );
  }

  // Active policy periods per account: the SQL is built first, because the request needs it, and
  // the request is then passed with the distribution type and ACCOUNT_TABLE to the support object.
  private void addActivePolicyPeriodsPerAccountCustomDistribution( Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> customDataDists )
  {
    String sql = createActivePolicyPeriodsPerAccountSql();
    CustomDataDistributionRequest customDataDistributionRequest = createActivePolicyPeriodsPerAccountDistributionRequest( sql );
    _dataDistributionSupport.addRequestToMap( customDataDists, customDataDistributionRequest, APP_SPECIFIC_DISTRIBTUION, ACCOUNT_TABLE );
  }

  // Charge pattern breakdown, filed under CHARGEPATTERN_TABLE, the table whose name the request
  // also carries.
  private void addChargePatternBreakdownCustomDistribution( Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> customDataDists )
  {
    String sql = createChargePatternBreakdownSql();
    CustomDataDistributionRequest customDataDistributionRequest = createChargePatternBreakdownDistributionRequest( sql );
    _dataDistributionSupport.addRequestToMap( customDataDists, customDataDistributionRequest, APP_SPECIFIC_DISTRIBTUION, CHARGEPATTERN_TABLE );
  }

  // Count of reversed direct bill payments, filed under BASEMONEYRECEIVED_TABLE.
  private void addDirectBillTotalReversedPaymentsCustomDistribution( Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> customDataDists )
  {
    String sql = createDirectBillTotalReversedPaymentsSql();
    CustomDataDistributionRequest customDataDistributionRequest = createDirectBillTotalReversedPaymentsDistributionRequest( sql );
    _dataDistributionSupport.addRequestToMap( customDataDists, customDataDistributionRequest, APP_SPECIFIC_DISTRIBTUION, BASEMONEYRECEIVED_TABLE );
  }

  // Same shape as the direct bill version. Only the money-received subtype used in the SQL and the
  // titles differ, and it is filed under the same table.
  private void addAgencyBillTotalReversedPaymentsCustomDistribution( Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> customDataDists )
  {
    String sql = createAgencyBillTotalReversedPaymentsSql();
    CustomDataDistributionRequest customDataDistributionRequest = createAgencyBillTotalReversedPaymentsDistributionRequest( sql );
    _dataDistributionSupport.addRequestToMap( customDataDists, customDataDistributionRequest, APP_SPECIFIC_DISTRIBTUION, BASEMONEYRECEIVED_TABLE );
  }

  // Charge histogram per policy period, filed under CHARGE_TABLE.
  private void addChargeDistributionOnPolicyPeriodCustomDistribution( Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> customDataDists )
  {
    String sql = createSQLForChargeDistributionOnPolicyPeriod();
    CustomDataDistributionRequest customDataDistributionRequest = createRequestForChargeDistributionOnPolicyPeriod( sql );
    _dataDistributionSupport.addRequestToMap( customDataDists, customDataDistributionRequest, APP_SPECIFIC_DISTRIBTUION, CHARGE_TABLE );
  }

  // Charge histogram per account, also filed under CHARGE_TABLE, next to the policy period
  // version.
  private void addChargeDistributionOnAccountCustomDistribution( Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> customDataDists )
  {
    String sql = createSQLForChargeDistributionOnAccount();
    CustomDataDistributionRequest customDataDistributionRequest = createRequestForChargeDistributionOnAccount( sql );
    _dataDistributionSupport.addRequestToMap( customDataDists, customDataDistributionRequest, APP_SPECIFIC_DISTRIBTUION, CHARGE_TABLE );
  }

  // Producer histogram by number of policy periods, filed under POLICYPERIOD_TABLE, which matches
  // the PolicyPeriod table name given to its request.
  private void addPoliciesPerProducerCustomDistribution( Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> customDataDists )
  {
    String sql = createSQLForPoliciesPerProducer();
    CustomDataDistributionRequest customDataDistributionRequest = createRequestForPoliciesPerProducer( sql );
    _dataDistributionSupport.addRequestToMap( customDataDists, customDataDistributionRequest, APP_SPECIFIC_DISTRIBTUION, POLICYPERIOD_TABLE );
  }

  // T-account counts per pattern name, filed under TACCOUNT_TABLE.
  private void addTAccountPatternCustomDistribution( Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> customDataDists )
  {
    String sql = createTAccountPatternBreakdownSql();
    CustomDataDistributionRequest customDataDistributionRequest = createRequestForTAccountPatternDistributionOnTAccount( sql );
    _dataDistributionSupport.addRequestToMap( customDataDists, customDataDistributionRequest, APP_SPECIFIC_DISTRIBTUION, TACCOUNT_TABLE );
  }

  // Policy commission counts per role, filed under POLICYCOMMISSION_TABLE.
  private void addPolicyCommissionRoleCustomDistribution( Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> customDataDists )
  {
    String sql = createPolicyCommissionByRoleSql();
    CustomDataDistributionRequest customDataDistributionRequest = createRequestForPolicyCommissionEarningDistribution( sql );
    _dataDistributionSupport.addRequestToMap( customDataDists, customDataDistributionRequest, APP_SPECIFIC_DISTRIBTUION, POLICYCOMMISSION_TABLE );
  }

  // Builds one producer bucket request for the given billing method. The same method value goes to
  // both the SQL builder, as a typekey ID filter, and the request builder, as a description
  // prefix.
  private void addActivePolicyPeriodsPerProducerCustomDistribution( Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> customDataDists, PolicyPeriodBillingMethod policyPeriodBillingMethod )
  {
    String sql = createSQLForActivePolicyPeriodsPerProducer( policyPeriodBillingMethod );
    CustomDataDistributionRequest customDataDistributionRequest = createRequestForActivePolicyPeriodsPerProducer( sql, policyPeriodBillingMethod );
    _dataDistributionSupport.addRequestToMap( customDataDists, customDataDistributionRequest, APP_SPECIFIC_DISTRIBTUION, PRODUCER_TABLE );
  }

  // Payable-criteria counts reached through commission sub plans, filed under POLICYPERIOD_TABLE.
  private void addEarningCriteriaBySubPlanCustomDistribution( Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> customDataDists )
  {
    String sql = createEarningCriteriaBySubPlanDistributionSql();
    CustomDataDistributionRequest customDataDistributionRequest = createRequestForEarningCriteriaBySubPlan( sql );
    _dataDistributionSupport.addRequestToMap( customDataDists, customDataDistributionRequest, APP_SPECIFIC_DISTRIBTUION, POLICYPERIOD_TABLE );
  }

  // Payable-criteria counts reached through item commissions, filed under POLICYPERIOD_TABLE.
  private void addEarningCriteriaByItemCommissionCustomDistribution( Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> customDataDists )
  {
    String sql = createEarningCriteriaByItemCommissionDistributionSql();
    CustomDataDistributionRequest customDataDistributionRequest = createRequestForEarningCriteriaByItemCommission( sql );
    _dataDistributionSupport.addRequestToMap( customDataDists, customDataDistributionRequest, APP_SPECIFIC_DISTRIBTUION, POLICYPERIOD_TABLE );
  }

  // Policy periods grouped by expiration month and year.
  private void addPolicyPeriodByExpirationDatesCustomDistribution( Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> customDataDists )
  {
    String sql = createSQLForPolicyPeriodExpirationDates();
    CustomDataDistributionRequest customDataDistributionRequest = createRequestForPolicyPeriodByExpirationDate( sql );
    _dataDistributionSupport.addRequestToMap( customDataDists, customDataDistributionRequest, APP_SPECIFIC_DISTRIBTUION, POLICYPERIOD_TABLE );
  }

  // Policy periods grouped by effective month and year.
  private void addPolicyPeriodByEffectiveDatesCustomDistribution( Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> customDataDists )
  {
    String sql = createSQLForPolicyPeriodEffectiveDates();
    CustomDataDistributionRequest customDataDistributionRequest = createRequestForPolicyPeriodByEffectiveDate( sql );
    _dataDistributionSupport.addRequestToMap( customDataDists, customDataDistributionRequest, APP_SPECIFIC_DISTRIBTUION, POLICYPERIOD_TABLE );
  }

  // Counts for each closure and cancel status pair.
  private void addPolicyPeriodCloseCancelTypecodeBreakdownCustomDistribution( Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> customDataDists )
  {
    String sql = createSQLForTypecodeBreakdownByClosureCancelStatus();
    CustomDataDistributionRequest customDataDistributionRequest = createRequestForPolicyPeriodCloseCancelTypecodeBreakdown( sql );
    _dataDistributionSupport.addRequestToMap( customDataDists, customDataDistributionRequest, APP_SPECIFIC_DISTRIBTUION, POLICYPERIOD_TABLE );
  }

  // Counts per billing method.
  private void addPolicyPeriodBillingMethodTypecodeBreakdownCustomDistribution( Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> customDataDists )
  {
    String sql = createSQLForTypecodeBreakdownByBillingMethod();
    CustomDataDistributionRequest customDataDistributionRequest = createRequestForPolicyPeriodBillingMethodTypecodeBreakdown( sql );
    _dataDistributionSupport.addRequestToMap( customDataDists, customDataDistributionRequest, APP_SPECIFIC_DISTRIBTUION, POLICYPERIOD_TABLE );
  }

  // Min, average and max charges per policy-level container, filed under CHARGE_TABLE.
  private void addChargePerPolicyPeriodCustomDistribution( Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> customDataDists )
  {
    String sql = createSQLForChargesPerPolicyPeriod();
    CustomDataDistributionRequest customDataDistributionRequest = createRequestForChargesPerPolicyPeriod( sql );
    _dataDistributionSupport.addRequestToMap( customDataDists, customDataDistributionRequest, APP_SPECIFIC_DISTRIBTUION, CHARGE_TABLE );
  }

  // Bucketed invoice item counts per policy period.
  private void addInvoiceItemsPerPolicyPeriodCustomDistribution( Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> customDataDists )
  {
    String sql = createSQLForInvoiceItemsPerPolicyPeriod();
    CustomDataDistributionRequest customDataDistributionRequest = createRequestForInvoiceItemsPerPolicyPeriod( sql );
    _dataDistributionSupport.addRequestToMap( customDataDists, customDataDistributionRequest, APP_SPECIFIC_DISTRIBTUION, POLICYPERIOD_TABLE );
  }

  // Delegates to the support object twice. Each call names an entity type, the typekey property
  // whose values are counted, and the date properties used for binning.
  private void addDateBinnedDistributions( Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> customDataDists, DataDistRunParms runParms )
  {
    // PolicyPeriod cancel status, binned by its date columns
    _dataDistributionSupport.addTypeKeyDateBinnedDistributionsForType( customDataDists, runParms, PolicyPeriod.TYPE.get(),
      (ITypekeyPropertyInfo) PolicyPeriod.CANCELSTATUS_PROP.get(),
      new IEntityPropertyInfo[]{PolicyPeriod.CREATETIME_PROP.get(), PolicyPeriod.POLICYPEREFFDATE_PROP.get(),
      PolicyPeriod.POLICYPEREXPIRDATE_PROP.get(), PolicyPeriod.CLOSEDATE_PROP.get()} );

    // Transaction subtype, binned by its date columns
    _dataDistributionSupport.addTypeKeyDateBinnedDistributionsForType( customDataDists, runParms, Transaction.TYPE.get(),
      (ITypekeyPropertyInfo) Transaction.SUBTYPE_DYNPROP.get( Transaction.TYPE.get() ),
      new IEntityPropertyInfo[]{Transaction.CREATETIME_PROP.get(),
      Transaction.TRANSACTIONDATE_PROP.get()} );
  }

  /**
   * Creates sql for invoiceItems per policy period distribution.
   * The result is a single row giving, for each range of invoice item counts,
   * how many policy periods have that many invoice items attached to them.
   */
  private String createSQLForInvoiceItemsPerPolicyPeriod()
  {
    // The first element of each pair supplies the table name and the second the alias used in
    // every column reference. The nested query works inward to outward: the innermost select
    // counts invoice items per policy period (numoccur), the next counts how many periods share
    // each numoccur (cnt), the CASE select places each cnt into one bucket column, and the outer
    // select sums the buckets into one row. For example, periods with 3, 3 and 8 items give (3,2)
    // and (8,1), so the 0-5 bucket sums to 2 and the next bucket sums to 1.
    Pair<IEntityType, String> invoiceItemTablePair = generateTablePair( InvoiceItem.TYPE.get() );
    String bc_invoiceitem = getTableName( invoiceItemTablePair.getFirst() );
    String bc_invoiceitem_alias = invoiceItemTablePair.getSecond();

    // The invoice item foreign key to its policy period. This is the innermost grouping key, and
    // the null filter on it drops items not tied to a policy period.
    String policyperiodid = getColumnName( InvoiceItem.POLICYPERIOD_PROP.get() );

    StringBuilder sql = new StringBuilder();
    // The nine sums appear in the same order as the nine titles in
    // createRequestForInvoiceItemsPerPolicyPeriod, and the request matches its titles to these
    // columns. A policy period with no invoice items produces no inner row, so it is not counted
    // in any bucket.
    sql.append( "select sum(b.five) as \"" + RANGE_0_TO_5 + "\"," );
    sql.append( " sum(b.ten) as \"5-10\"," );
    sql.append( " sum(b.twenty) as \"" + RANGE_11_TO_20 + "\"," );
    sql.append( " sum(b.fifty) as \"" + RANGE_21_TO_50 + "\"," );
    sql.append( " sum(b.hundred) as \"" + RANGE_51_TO_100 + "\"," );
    sql.append( " sum(b.fivehundred) as \""+ RANGE_101_TO_500 +"\"," );
    sql.append( " sum(b.thousand) as \"" + RANGE_501_TO_1000 + "\"," );
    sql.append( " sum(b.fivethousand) as \"" + RANGE_1001_TO_5000 + "\"," );
    sql.append( " sum(b.mega) as \"" + RANGE_GREATER_THAN_5000 + "\"" );
    sql.append( " FROM" );
    sql.append( " (select" );
    // Each CASE keeps cnt only in the bucket whose bounds hold numoccur and writes 0 in the
    // others, so every row adds to exactly one column. numoccur comes from count(*) over a group
    // and is at least 1, so the lower bound never drops a row.
    sql.append( " CASE when a.numoccur > 0 and a.numoccur < 6 then a.cnt else 0 end as five," );
    sql.append( " CASE when a.numoccur > 5 and a.numoccur < 11 then a.cnt else 0 end as ten," );
    sql.append( " CASE when a.numoccur > 10 and a.numoccur < 21 then a.cnt else 0 end as twenty," );
    sql.append( " CASE when a.numoccur > 20 and a.numoccur < 51 then a.cnt else 0 end as fifty," );
    sql.append( " CASE when a.numoccur > 50 and a.numoccur < 101 then a.cnt else 0 end as hundred," );
    sql.append( " CASE when a.numoccur > 100 and a.numoccur < 501 then a.cnt else 0 end as fivehundred," );
    sql.append( " CASE when a.numoccur > 500 and a.numoccur < 1001 then a.cnt else 0 end as thousand," );
    sql.append( " CASE when a.numoccur > 1000 and a.numoccur < 5001 then a.cnt else 0 end as fivethousand," );
    // The last bucket is open-ended. Any period with more than 5000 invoice items lands here.
    sql.append( " CASE when a.numoccur > 5000 then a.cnt else 0 end as mega" );
    sql.append( " from" );
    sql.append( " (select numoccur , count(numoccur) as cnt from" );
    sql.append( " (select " + bc_invoiceitem_alias +"."+ policyperiodid + ", count(*) as numoccur from " + bc_invoiceitem + " " + bc_invoiceitem_alias
        + " where " + bc_invoiceitem_alias + "."+ policyperiodid + " is not null" );
    // The derived table gets a generated alias, because derived tables in a FROM clause need a
    // name on common databases, and the outer level refers to it only through its columns.
    sql.append( " group by " + bc_invoiceitem_alias +"."+ policyperiodid + ") " + tableAliasGenerator() );
    // The two outer levels use the fixed aliases a and b. These names live only inside this
    // statement, so they cannot collide with the generated t-numbered aliases.
    sql.append( " group by numoccur) a) b" );

    return sql.toString();
  }

  /**
   * Computes Min, Avg and Max for number of charges per PolicyPeriod
   */
  private String createSQLForChargesPerPolicyPeriod()
  {
    // Counts charges per policy-level t-account container and then takes min, avg and max over
    // those counts. For example, containers holding 2, 4 and 9 charges give 2, 5 and 9. Containers
    // with no charges are removed by the inner join, so they never pull the minimum down to 0.
    Pair<IEntityType, String> chargeTablePair = generateTablePair( Charge.TYPE.get() );
    Pair<IEntityType, String> tAccountContainerTablePair = generateTablePair( TAccountContainer.TYPE.get() );
    String bc_charge = getTableName( chargeTablePair.getFirst() );
    String bc_charge_alias = chargeTablePair.getSecond();
    // The container table name is looked up from the type directly rather than from its pair. Both
    // name the same TAccountContainer type.
    String bc_taccountcontainer = getTableName( TAccountContainer.TYPE.get() );
    String bc_taccountcontainer_alias = tAccountContainerTablePair.getSecond();

    // The subtype column of the container table. Its value is compared with a typekey ID to keep
    // only policy-level containers.
    String subtype = TAccountContainer.SUBTYPE_DYNPROP.getColumnName();
    String taccountcontainerid = getColumnName( Charge.TACCOUNTCONTAINER_PROP.get() );

    // The numeric typekey ID of the policy t-account container subtype. It is written straight
    // into the WHERE clause as an integer literal.
    int poltaccountcontainer = DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID( gw.bc.accounting.typekey.TAccountContainer.TC_POLTACCTCONTAINER.get() );

    // Distribution over the number of charges per policy period
    StringBuilder sql = new StringBuilder();
    // The aggregates are unaliased. The request titles them MIN, AVG and MAX by position and
    // declares Double results, because the average can be fractional.
    sql.append( "select min(a.cnt), avg(a.cnt), max(a.cnt)" ).append( " from" )
        .append( " (select " + bc_taccountcontainer_alias + ".id, count(*) cnt" )
        .append( " from " + bc_charge + " " + bc_charge_alias )
        .append( " inner join " + bc_taccountcontainer + " " + bc_taccountcontainer_alias + " on " + bc_charge_alias + "." + taccountcontainerid
            + " = " + bc_taccountcontainer_alias + ".id" )
        .append( " where " + bc_taccountcontainer_alias + "." + subtype + " = " + poltaccountcontainer )
        .append( " group by " + bc_taccountcontainer_alias + ".id) a" );
    return sql.toString();
  }

  /**
   * Computes number of policy periods per billing method
   */
  private String createSQLForTypecodeBreakdownByBillingMethod()
  {
    // Counts policy periods per billing method name. The billing method column holds a typelist
    // row id, so joining the typelist table on id turns each id into its display name, which is
    // then the grouping key.
    Pair<IEntityType, String> policyPeriodTablePair = generateTablePair( PolicyPeriod.TYPE.get() );

    StringBuilder sql = new StringBuilder();
    String bctl_policyperiodbillingmethod = getTypeListTableName( PolicyPeriodBillingMethod.TYPE.get() );
    String bc_policyperiod = getTableName( policyPeriodTablePair.getFirst() );
    String bc_policyperiod_alias = policyPeriodTablePair.getSecond();
    String billingmethod = getColumnName( PolicyPeriod.BILLINGMETHOD_PROP.get() );
    // The typelist table is not an entity table, so it gets a bare alias instead of a type pair
    // and is left out of the retired checks.
    String bctl_policyperiodbillingmethod_alias = tableAliasGenerator();
    // The name column of typelist tables comes from the typelist metadata rather than a literal,
    // so the query follows whatever column that metadata reports.
    String name = DatabaseDependencies.getTypeListTableMetadataFactory().getTypeListTableMetadata().getNameColumn().getName();
    sql.append( "SELECT " + bctl_policyperiodbillingmethod_alias + "." + name + ", COUNT(*) FROM " + bc_policyperiod + " " + bc_policyperiod_alias )
        .append( " INNER JOIN " + bctl_policyperiodbillingmethod + " " + bctl_policyperiodbillingmethod_alias + " ON " + bctl_policyperiodbillingmethod_alias + ".id = " + bc_policyperiod_alias + "." + billingmethod )
        .append( " WHERE " + validateTablesAreNotRetireable(Arrays.asList(policyPeriodTablePair)) )
        .append( " GROUP BY " + bctl_policyperiodbillingmethod_alias + "." + name );
    return sql.toString();
  }

  /**
   * Returns the data distribution for every combination of closure and cancelled status typecodes.
   */
  private String createSQLForTypecodeBreakdownByClosureCancelStatus()
  {
    // Produces one row for each closure and cancel status pair that actually occurs, with its
    // policy period count, ordered by closure typecode and then cancel typecode. Policy periods
    // whose status column has no matching typelist row, including null, are removed by the inner
    // joins.
    Pair<IEntityType, String> policyPeriodTablePair = generateTablePair( PolicyPeriod.TYPE.get() );
    String bc_policyperiod = getTableName( policyPeriodTablePair.getFirst() );
    String bc_policyperiod_alias = policyPeriodTablePair.getSecond();

    String policyclosurestatus = getTypeListTableName( PolicyClosureStatus.TYPE.get() );
    String policycancelstatus = getTypeListTableName( PolicyCancelStatus.TYPE.get() );
    // Each typelist table needs its own alias, because both are read through the same typecode
    // column name in the select, group by and order by.
    String policyclosurestatus_alias = tableAliasGenerator();
    String policycancelstatus_alias = tableAliasGenerator();

    // Groups by typecode rather than display name, so the two status columns show the raw codes.
    String typecode = DatabaseDependencies.getTypeListTableMetadataFactory().getTypeListTableMetadata().getTypecodeColumn().getName();
    String closureStatus = getColumnName( PolicyPeriod.CLOSURESTATUS_PROP.get() );
    String cancelStatus = getColumnName( PolicyPeriod.CANCELSTATUS_PROP.get() );

    // The retired check is built only for the PolicyPeriod pair. The typelist tables are joined by
    // id without a retired condition.
    StringBuilder sql = new StringBuilder();

    sql.append( "SELECT " + policyclosurestatus_alias + "." + typecode + ", " + policycancelstatus_alias + "." + typecode + ", count(*)" )
        .append( " FROM " + bc_policyperiod + " " + bc_policyperiod_alias )
        .append( " INNER JOIN " + policyclosurestatus + " " + policyclosurestatus_alias + " on " + policyclosurestatus_alias + ".id = " + bc_policyperiod_alias + "." + closureStatus )
        .append( " INNER JOIN " + policycancelstatus + " " + policycancelstatus_alias + " ON " + policycancelstatus_alias + ".id = " + bc_policyperiod_alias + "." + cancelStatus )
        .append( " WHERE " + validateTablesAreNotRetireable(Arrays.asList(policyPeriodTablePair) ))
        .append( " GROUP BY " + policyclosurestatus_alias + "." + typecode + ", " + policycancelstatus_alias + "." + typecode )
        .append( " ORDER BY " + policyclosurestatus_alias + "." + typecode + "," + policycancelstatus_alias + "." + typecode );

    return sql.toString();
  }

  /**
   * Returns the data distribution for all the expiration dates in the data model. This numbers
   * are broken down by month and year.
   */
  private String createSQLForPolicyPeriodExpirationDates()
  {
    // Groups policy periods by the month and year of their expiration date, for example all
    // periods expiring in any March of one year form one row with their count. The rows are
    // ordered by year first and then month.
    Pair<IEntityType, String> policyPeriodTablePair = generateTablePair( PolicyPeriod.TYPE.get() );
    String bc_policyperiod = getTableName( policyPeriodTablePair.getFirst() );
    String bc_policyperiod_alias = policyPeriodTablePair.getSecond();

    // The column name is used unqualified in the date expressions. This works because the query
    // reads a single table.
    String policyperiod_expirationdate = getColumnName( PolicyPeriod.POLICYPEREXPIRDATE_PROP.get() );

    StringBuilder sql = new StringBuilder();
    // getDatePart returns database-specific SQL text for extracting a date part. The same
    // expressions are repeated in select, group by and order by, because SQL needs grouped
    // expressions to match the selected non-aggregate ones.
    sql.append( " select " + getDatabase().getDBSupport().getDatePart( DatePart.MONTH, policyperiod_expirationdate ) + ", " +
        getDatabase().getDBSupport().getDatePart( DatePart.YEAR, policyperiod_expirationdate ) + ", count(*)" )
        .append( " from " + bc_policyperiod + " " + bc_policyperiod_alias )
        .append( " WHERE " + validateTablesAreNotRetireable(Arrays.asList(policyPeriodTablePair) ))
        .append( " group by " + getDatabase().getDBSupport().getDatePart( DatePart.MONTH, policyperiod_expirationdate ) + ", " + getDatabase().getDBSupport().getDatePart( DatePart.YEAR, policyperiod_expirationdate ) )
        .append( " order by " + getDatabase().getDBSupport().getDatePart( DatePart.YEAR, policyperiod_expirationdate ) + ", " +
        getDatabase().getDBSupport().getDatePart( DatePart.MONTH, policyperiod_expirationdate ) );

    return sql.toString();
  }

  /**
   * Returns the data distribution for all effective dates in the data model. This numbers are
   * break down by month and year.
   */
  private String createSQLForPolicyPeriodEffectiveDates()
  {
    // Mirrors the expiration-date query but reads the effective date column. The output has the
    // same three columns, titled MONTH, YEAR and POLICYPERIODS.
    Pair<IEntityType, String> policyPeriodTablePair = generateTablePair( PolicyPeriod.TYPE.get() );
    String bc_policyperiod = getTableName( policyPeriodTablePair.getFirst() );
    String bc_policyperiod_alias = policyPeriodTablePair.getSecond();

    // Only this column differs from the expiration version. Every date-part expression below is
    // built from it.
    String policyperiod_effectivedate = getColumnName( PolicyPeriod.POLICYPEREFFDATE_PROP.get() );

    StringBuilder sql = new StringBuilder();
    sql.append( " select " + getDatabase().getDBSupport().getDatePart( DatePart.MONTH, policyperiod_effectivedate ) + ", " +
        getDatabase().getDBSupport().getDatePart( DatePart.YEAR, policyperiod_effectivedate ) + ", count(*)" )
        .append( " from " + bc_policyperiod + " " + bc_policyperiod_alias )
        .append( " WHERE " + validateTablesAreNotRetireable(Arrays.asList(policyPeriodTablePair) ))
        .append( " group by " + getDatabase().getDBSupport().getDatePart( DatePart.MONTH, policyperiod_effectivedate ) + ", " + getDatabase().getDBSupport().getDatePart( DatePart.YEAR, policyperiod_effectivedate ) )
        .append( " order by " + getDatabase().getDBSupport().getDatePart( DatePart.YEAR, policyperiod_effectivedate ) + ", " +
        getDatabase().getDBSupport().getDatePart( DatePart.MONTH, policyperiod_effectivedate ) );
    return sql.toString();
  }

  /**
   * Returns distribution of producers and how many policies they are created on
   */
  private String createSQLForPoliciesPerProducer()
  {
    // Builds a producer histogram. The inner query follows policy period to policy commission to
    // producer code and counts policy period ids per producer id. The outer query then counts how
    // many producers share each count, ordered by that number of producers, descending. For
    // example, producers with 3, 3 and 1 periods give the rows (3,2) and (1,1).
    Pair<IEntityType, String> policyPeriodTablePair = generateTablePair( PolicyPeriod.TYPE.get() );
    Pair<IEntityType, String> policyCommissionTablePair = generateTablePair( PolicyCommission.TYPE.get() );
    Pair<IEntityType, String> producerCodeTablePair = generateTablePair( ProducerCode.TYPE.get() );

    String bc_policyperiod = getTableName( policyPeriodTablePair.getFirst() );
    // The id column names come from the dynamic id properties, while the foreign key columns go
    // through getColumnName.
    String policyperiod_id = PolicyPeriod.ID_DYNPROP.getColumnName();

    String bc_policycommission = getTableName( policyCommissionTablePair.getFirst() );
    String policycommission_policyPeriod = getColumnName( PolicyCommission.POLICYPERIOD_PROP.get() );
    String policycommission_producerCodeID = getColumnName( PolicyCommission.PRODUCERCODE_PROP.get() );

    String bc_producercode = getTableName( producerCodeTablePair.getFirst() );
    String producercode_ID = ProducerCode.ID_DYNPROP.getColumnName();
    String producercode_producerID = getColumnName( ProducerCode.PRODUCER_PROP.get() );

    StringBuilder sql = new StringBuilder();
    String policyPeriodAlias = policyPeriodTablePair.getSecond();
    String policyCommissionAlias = policyCommissionTablePair.getSecond();
    String producerCodeAlias = producerCodeTablePair.getSecond();

    // A policy period is joined once for each matching policy commission row, so it is counted
    // once per commission that links it to the producer.
    sql.append( "SELECT a.cnt, COUNT(a.cnt)" ).append( " FROM (" )
        .append( " SELECT " + producerCodeAlias + "." + producercode_producerID + ", COUNT(" + policyPeriodAlias + "." + policyperiod_id + ") AS cnt" )
        .append( " FROM " + bc_policyperiod + " " + policyPeriodAlias )
        .append( " INNER JOIN " + bc_policycommission + " " + policyCommissionAlias + " ON " + policyCommissionAlias + "." + policycommission_policyPeriod + " = " + policyPeriodAlias + "." + policyperiod_id )
        .append( " INNER JOIN " + bc_producercode + " " + producerCodeAlias + " ON " + producerCodeAlias + "." + producercode_ID + " = " + policyCommissionAlias + "." + policycommission_producerCodeID )
        .append( " WHERE " + validateTablesAreNotRetireable(Arrays.asList(policyCommissionTablePair, policyPeriodTablePair, producerCodeTablePair) ))
        .append( " GROUP BY " + producerCodeAlias + "." + producercode_producerID + ") a" )
        .append( " GROUP BY a.cnt" )
        .append( " ORDER BY COUNT(a.cnt) DESC" );

    return sql.toString();
  }

  /**
   * Returns distribution of Charge Types and number of times they occur on the same Account
   */
  private String createSQLForChargeDistributionOnAccount()
  {
    // Counts, for each charge name, how many accounts carry a given number of charges of that
    // name. The inner query links charges to an account through the account's hidden t-account
    // container, requires a billing instruction and a charge pattern, and counts per account and
    // charge name. The outer query then counts accounts for each (count, name). For example, two
    // accounts each with 2 charges of one name give one row: name, 2, 2.
    Pair<IEntityType, String> chargeTablePair = generateTablePair( Charge.TYPE.get() );
    Pair<IEntityType, String> billingInstructionTablePair = generateTablePair( BillingInstruction.TYPE.get() );
    Pair<IEntityType, String> accountTablePair = generateTablePair( Account.TYPE.get() );
    Pair<IEntityType, String> chargePatternTablePair = generateTablePair( ChargePattern.TYPE.get() );

    String bc_charge = getTableName( chargeTablePair.getFirst() );
    String bc_charge_alias = chargeTablePair.getSecond();
    String charge_tAccountContainerID = getColumnName( Charge.TACCOUNTCONTAINER_PROP.get() );
    String charge_billingInstructionID = getColumnName( Charge.BILLINGINSTRUCTION_PROP.get() );
    String charge_chargePatternID = getColumnName( Charge.CHARGEPATTERN_PROP.get() );
    String bc_billingInstruction = getTableName( billingInstructionTablePair.getFirst() );
    String bc_billingInsturction_alias = billingInstructionTablePair.getSecond();
    String billingInstruction_id = BillingInstruction.ID_DYNPROP.getColumnName();
    String bc_chargepattern = getTableName( chargePatternTablePair.getFirst() );
    String bc_chargepattern_alias = chargePatternTablePair.getSecond();
    String chargepattern_id = ChargePattern.ID_DYNPROP.getColumnName();
    String chargepattern_chargeName = getColumnName( ChargePattern.CHARGENAME_PROP.get() );

    String bc_account = getTableName( accountTablePair.getFirst() );
    String bc_account_alias = accountTablePair.getSecond();
    // Charges are linked to the account through this container column, not through an account
    // foreign key on the charge.
    String account_hiddenTAccountContainerID = getColumnName( Account.HIDDENTACCOUNTCONTAINER_PROP.get() );
    String account_id = Account.ID_DYNPROP.getColumnName();

    StringBuilder sql = new StringBuilder();
    // The selected columns are name, charges per account, and number of accounts, in the order of
    // the titles in createRequestForChargeDistributionOnAccount.
    sql.append( "SELECT  a.chargename, a.cnt, COUNT(a.chargename)" ).append( " FROM (" )
        .append( " SELECT " + bc_account_alias + "." + account_id + ", " + bc_chargepattern_alias + "." + chargepattern_chargeName + " AS chargename, COUNT(1) AS cnt" )
        .append( " FROM " + bc_account + " " + bc_account_alias )
        .append( " INNER JOIN " + bc_charge + " " + bc_charge_alias + " ON " + bc_charge_alias + "." + charge_tAccountContainerID + " = " + bc_account_alias + "." + account_hiddenTAccountContainerID )
        .append( " INNER JOIN " + bc_billingInstruction + " " + bc_billingInsturction_alias + " ON " + bc_billingInsturction_alias + "." + billingInstruction_id + " = " + bc_charge_alias + "." + charge_billingInstructionID )
        .append( " INNER JOIN " + bc_chargepattern + " " + bc_chargepattern_alias + " ON " + bc_charge_alias + "." + charge_chargePatternID + " = " + bc_chargepattern_alias + "." + chargepattern_id )
        .append( " WHERE " + validateTablesAreNotRetireable(Arrays.asList(chargeTablePair, chargePatternTablePair, accountTablePair, chargePatternTablePair) ))
        .append( " GROUP BY " + bc_account_alias + "." + account_id + ", " + bc_chargepattern_alias + "." + chargepattern_chargeName + ") a" )
        .append( " GROUP BY a.cnt, a.chargename" )
        .append( " ORDER BY a.chargename, COUNT(a.chargename), a.cnt DESC" );

    return sql.toString();
  }

  /**
   * Returns distribution of Charge Types and number of times they occur on the same PolicyPeriod
   */
  private String createSQLForChargeDistributionOnPolicyPeriod()
  {
    // Same histogram as the account version, but keyed on policy periods through their hidden
    // t-account container. Each row is a charge name, a per-period charge count, and how many
    // policy periods have exactly that many charges of that name.
    Pair<IEntityType, String> chargeTablePair = generateTablePair( Charge.TYPE.get() );
    Pair<IEntityType, String> policyPeriodTablePair = generateTablePair( PolicyPeriod.TYPE.get() );
    Pair<IEntityType, String> billingInstructionTablePair = generateTablePair( BillingInstruction.TYPE.get() );
    Pair<IEntityType, String> chargePatternTablePair = generateTablePair( ChargePattern.TYPE.get() );

    String bc_charge = getTableName( chargeTablePair.getFirst() );
    String bc_charge_alias = chargeTablePair.getSecond();
    String charge_tAccountContainerID = getColumnName( Charge.TACCOUNTCONTAINER_PROP.get() );
    String charge_billingInstructionID = getColumnName( Charge.BILLINGINSTRUCTION_PROP.get() );
    String charge_chargePatternID = getColumnName( Charge.CHARGEPATTERN_PROP.get() );

    String bc_policyperiod = getTableName( policyPeriodTablePair.getFirst() );
    String bc_policyperiod_alias = policyPeriodTablePair.getSecond();
    String policyperiod_id = PolicyPeriod.ID_DYNPROP.getColumnName();
    // The join key from policy period to its charges. The inner join keeps only charges in this
    // container, so each charge counts toward at most the periods that own that container.
    String policyperiod_hiddenTAccountContainerID = getColumnName( PolicyPeriod.HIDDENTACCOUNTCONTAINER_PROP.get() );

    String bc_billingInstruction = getTableName( billingInstructionTablePair.getFirst() );
    String bc_billingInstruction_alias = billingInstructionTablePair.getSecond();
    String billingInstruction_id = BillingInstruction.ID_DYNPROP.getColumnName();
    String bc_chargepattern = getTableName( chargePatternTablePair.getFirst() );
    String bc_chargepattern_alias = chargePatternTablePair.getSecond();
    String chargepattern_id = ChargePattern.ID_DYNPROP.getColumnName();
    String chargepattern_chargeName = getColumnName( ChargePattern.CHARGENAME_PROP.get() );

    StringBuilder sql = new StringBuilder();
    // The three selected columns line up with CHARGE_NAME, NUMBER_OF_CHARGES and the policy period
    // count title in createRequestForChargeDistributionOnPolicyPeriod.
    sql.append( "SELECT  a.chargename, a.cnt, COUNT(a.chargename)" ).append( " FROM (" )
        .append( " SELECT " + bc_policyperiod_alias + "." + policyperiod_id + ", " + bc_chargepattern_alias + "." + chargepattern_chargeName + " AS chargename, COUNT(1) AS cnt" )
        .append( " FROM " + bc_policyperiod + " " + bc_policyperiod_alias )
        .append( " INNER JOIN " + bc_charge + " " + bc_charge_alias + " ON " + bc_charge_alias + "." + charge_tAccountContainerID + " = " + bc_policyperiod_alias + "." + policyperiod_hiddenTAccountContainerID )
        .append( " INNER JOIN " + bc_billingInstruction + " " + bc_billingInstruction_alias + " ON " + bc_billingInstruction_alias + "." + billingInstruction_id + " = " + bc_charge_alias + "." + charge_billingInstructionID )
        .append( " INNER JOIN " + bc_chargepattern + " " + bc_chargepattern_alias + " ON " + bc_charge_alias + "." + charge_chargePatternID + " = " + bc_chargepattern_alias + "." + chargepattern_id )
        .append( " WHERE " + validateTablesAreNotRetireable(Arrays.asList(chargeTablePair, chargePatternTablePair, policyPeriodTablePair, billingInstructionTablePair ) ) )
        .append( " GROUP BY " + bc_policyperiod_alias + "." + policyperiod_id + ", " + bc_chargepattern_alias + "." + chargepattern_chargeName + ") a" )
        .append( " GROUP BY a.cnt, a.chargename" )
        .append( " ORDER BY a.chargename, COUNT(a.chargename), a.cnt DESC" );

    return sql.toString();
  }

  /**
   * Creates the statistics for how many active policy periods each account has.
   */
  private String createActivePolicyPeriodsPerAccountSql()
  {
    // Generate all of the table aliases
    Pair<IEntityType, String> accountTablePair = generateTablePair( Account.TYPE.get() );
    // Each of the three types gets its own generated alias. The query joins through the WHERE
    // clause instead of JOIN syntax, linking policy period to policy to account.
    Pair<IEntityType, String> policyTablePair = generateTablePair( Policy.TYPE.get() );
    Pair<IEntityType, String> policyPeriodTablePair = generateTablePair( PolicyPeriod.TYPE.get() );

    // Get account table info
    String accountTable = getTableName( accountTablePair.getFirst() );
    String accountTableAlias = accountTablePair.getSecond();

    // Get policy table info
    String policyTable = getTableName( policyTablePair.getFirst() );
    String policyTableAlias = policyTablePair.getSecond();
    // The Policy foreign key to its account, compared with the account id to complete the join.
    String accountIDColumn = getColumnName( Policy.ACCOUNT_PROP.get() );

    // Get policy period info
    String policyPeriodTable = getTableName( policyPeriodTablePair.getFirst() );
    String policyPeriodTableAlias = policyPeriodTablePair.getSecond();

    String policyIDColumn = getColumnName( PolicyPeriod.POLICY_PROP.get() );
    String closureStatusColumn = getColumnName( PolicyPeriod.CLOSURESTATUS_PROP.get() );
    // The numeric ID of the closed closure status. Periods whose closure status column equals it
    // are excluded, which leaves the active ones.
    Integer policyClosedStatusValue = DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID( PolicyClosureStatus.TC_CLOSED.get() );

    // Fixed literal aliases are used for the derived table and its count column, because they are
    // referenced only inside this statement.
    String subqueryResultsAlias = "subquery_results";
    String groupSizeAlias = "group_size";

    // Create the SQL
    StringBuilder sql = new StringBuilder();
    // Returns (number of accounts, group size) rows ordered by group size ascending. For example,
    // accounts with 1, 1 and 4 active periods give (2,1) and (1,4). Accounts with no active period
    // produce no inner row, so group size 0 never appears.
    sql.append( "SELECT COUNT(1), " + subqueryResultsAlias + "." + groupSizeAlias + " " )
        .append( "FROM (" )
        .append( "SELECT COUNT(1) AS " + groupSizeAlias + ", " + accountTableAlias + ".id" )
        .append( " FROM " + accountTable + " " + accountTableAlias + ", " + policyTable + " " + policyTableAlias )
        .append( ", " + policyPeriodTable + " " + policyPeriodTableAlias )
        .append( " WHERE " + policyPeriodTableAlias + "." + policyIDColumn + " = " + policyTableAlias + ".id " )
        .append( " AND " + policyTableAlias + "." + accountIDColumn + " = " + accountTableAlias + ".id " )
        .append( " AND " + policyPeriodTableAlias + "." + closureStatusColumn + " != " + policyClosedStatusValue )
        .append( " AND " + validateTablesAreNotRetireable(Arrays.asList(accountTablePair, policyPeriodTablePair, policyTablePair ) ))
        .append( " GROUP BY " + accountTableAlias + ".id) " + subqueryResultsAlias + " " )
        .append( "GROUP BY " + subqueryResultsAlias + "." + groupSizeAlias + " " )
        .append( "ORDER BY " + subqueryResultsAlias + "." + groupSizeAlias );

    return sql.toString();
  }

  /**
   * Create the breakdown of the Charge Patterns -- this is where -- what type of Charge there is
   * and how many times does it occur.
   */
  private String createChargePatternBreakdownSql()
  {
    // Counts charges for each combination of charge pattern name and the typecode of the t-account
    // container subtype that holds them, largest counts first. The typelist join translates the
    // container's subtype id into its typecode.
    Pair<IEntityType, String> chargePatternTablePair = generateTablePair( ChargePattern.TYPE.get() );
    Pair<IEntityType, String> tAccountContainerTablePair = generateTablePair( TAccountContainer.TYPE.get() );
    Pair<IEntityType, String> chargeTablePair = generateTablePair( Charge.TYPE.get() );

    String chargePatternChargeName = getColumnName( ChargePattern.CHARGENAME_PROP.get() );
    // This holds the typecode column of typelist tables, read from typelist metadata. It is used
    // on the container subtype typelist alias, not on the charge pattern table.
    String chargePatternTypeCode = DatabaseDependencies.getTypeListTableMetadataFactory().getTypeListTableMetadata().getTypecodeColumn().getName();

    // The typelist table for t-account container subtypes, joined under the fixed alias tactl.
    String typeListTAccountContainer = getTypeListTableName( gw.bc.accounting.typekey.TAccountContainer.TYPE.get() );
    String tAccountContainerTable = getTableName( tAccountContainerTablePair.getFirst() );
    String chargeTable = getTableName( chargeTablePair.getFirst() );
    String tAccountContainerTableAlias = tAccountContainerTablePair.getSecond();
    String chargeTableAlias = chargeTablePair.getSecond();
    String chargeTAccountContainerId = getColumnName( Charge.TACCOUNTCONTAINER_PROP.get() );

    String chargePatternTable = getTableName( chargePatternTablePair.getFirst() );
    String chargePatternTableAlias = chargePatternTablePair.getSecond();
    String tAccountContainerId = getColumnName( TAccountContainer.ID_PROP.get() );
    // The subtype column name of the container table, read through ChargeTAcctContainer's subtype
    // property.
    String tAccountContainerSubtype = getColumnName( ChargeTAcctContainer.SUBTYPE_DYNPROP.get( ChargeTAcctContainer.TYPE.get() ) );
    String chargePatternId = getColumnName( Charge.CHARGEPATTERN_PROP.get() );

    StringBuilder sql = new StringBuilder();
    sql.append( "SELECT " + chargePatternTableAlias + "." + chargePatternChargeName + ", tactl." + chargePatternTypeCode + ", count(*)" )
        .append( " FROM " + chargeTable + " " + chargeTableAlias )
        .append( " INNER JOIN " + tAccountContainerTable + " " + tAccountContainerTableAlias + " on " + chargeTableAlias + "." + chargeTAccountContainerId + " = " + tAccountContainerTableAlias + "." + tAccountContainerId )
        .append( " INNER JOIN " + typeListTAccountContainer + " tactl on tactl.id = " + tAccountContainerTableAlias + "." + tAccountContainerSubtype )
        .append( " INNER JOIN " + chargePatternTable + " " + chargePatternTableAlias + " on " + chargeTableAlias + "." + chargePatternId + " = " + chargePatternTableAlias + ".id" )
        .append( " WHERE " + validateTablesAreNotRetireable(Arrays.asList(chargePatternTablePair, tAccountContainerTablePair, chargePatternTablePair) ))
        .append( " GROUP BY " + chargePatternTableAlias + "." + chargePatternChargeName + ", tactl." + chargePatternTypeCode )
        .append( " ORDER BY count(*) desc" );

    return sql.toString();
  }

  /**
   * Return the breakdown of TAccounts by TAccount pattern name.
   */
  private String createTAccountPatternBreakdownSql()
  {
    // Counts t-accounts per t-account pattern name by joining each t-account to its pattern
    // through the pattern foreign key and grouping by the pattern's name column.
    Pair<IEntityType, String> tAccountPatternTablePair = generateTablePair( TAccountPattern.TYPE.get() );
    Pair<IEntityType, String> tAccountTablePair = generateTablePair( TAccount.TYPE.get() );

    String tAccountPatternTable = getTableName( tAccountPatternTablePair.getFirst() );
    String tAccountPatternTableAlias = tAccountPatternTablePair.getSecond();
    String tAccountName = getColumnName( TAccountPattern.TACCOUNTNAME_PROP.get() );
    String tAccountTable = getTableName( tAccountTablePair.getFirst() );
    String tAccountTableAlias = tAccountTablePair.getSecond();
    // The foreign key on the t-account that points to its pattern row.
    String tAccountPatternId = getColumnName( TAccount.TACCOUNTPATTERN_PROP.get() );

    StringBuilder sql = new StringBuilder();
    sql.append( "select " + tAccountPatternTableAlias + "." + tAccountName + ", count(*) from " + tAccountTable + " " + tAccountTableAlias )
        .append( " inner join " + tAccountPatternTable + " " + tAccountPatternTableAlias + " on " + tAccountTableAlias + "." + tAccountPatternId + " = " + tAccountPatternTableAlias + ".id " )
        .append( " WHERE " + validateTablesAreNotRetireable(Arrays.asList(tAccountPatternTablePair, tAccountTablePair) ))
        .append( " group by " + tAccountPatternTableAlias + "." + tAccountName );

    return sql.toString();
  }

  /**
   * The total number of reversed payments from direct bill money receiveds.
   */
  private String createDirectBillTotalReversedPaymentsSql()
  {
    // Passes the direct bill money-received subtype typekey to the shared builder, which turns it
    // into a numeric ID for the subtype filter.
    return createTotalReversedPaymentsSql( (gw.bc.payment.typekey.BaseMoneyReceived.TC_DIRECTBILLMONEYRCVD.get()) );
  }

  /**
   * The total number of reversed payments from agency bill money receiveds.
   */
  private String createAgencyBillTotalReversedPaymentsSql()
  {
    // Same builder with the agency bill subtype, so both counts come from one query shape.
    return createTotalReversedPaymentsSql( (gw.bc.payment.typekey.BaseMoneyReceived.TC_AGENCYBILLMONEYRCVD.get()) );
  }

  /**
   * The number of policy commissions for each policy role.
   */
  private String createPolicyCommissionByRoleSql()
  {
    // Counts policy commissions per role name by joining the role column to the PolicyRole
    // typelist under the fixed alias r and grouping by its name column.
    Pair<IEntityType, String> policyCommissionTablePair = generateTablePair( PolicyCommission.TYPE.get() );

    String policyCommission = getTableName( policyCommissionTablePair.getFirst() );
    String policyCommissionTableAlias = policyCommissionTablePair.getSecond();
    String policyRole = getTypeListTableName( PolicyRole.TYPE.get() );
    String role = getColumnName( PolicyCommission.ROLE_PROP.get() );
    // Name column from typelist metadata. Grouping by name gives one row per role that actually
    // occurs.
    String name = DatabaseDependencies.getTypeListTableMetadataFactory().getTypeListTableMetadata().getNameColumn().getName();

    StringBuilder sql = new StringBuilder();
    sql.append( " select r." + name + ", count(*) " )
        .append( " from " + policyCommission + " " + policyCommissionTableAlias )
        .append( " inner join " + policyRole + " r on r.id = " + policyCommissionTableAlias + "." + role + " " )
        .append( " where " + validateTablesAreNotRetireable( Arrays.asList(policyCommissionTablePair) ))
        .append( " group by r." + name );

    return sql.toString();
  }

  /**
   * Creates the data distribution of criteria based on sub plan
   */
  private String createEarningCriteriaBySubPlanDistributionSql()
  {
    // Counts commission rows by the payable criteria of the commission sub plans that reach them.
    // The chain is policy period to policy commission to producer code to producer. The plan comes
    // from the producer code's commission plan, and every sub plan of that plan joins, which then
    // resolves to a payable criteria name. Only policy commissions with a null end date count. A
    // commission whose plan has several sub plans is counted once per sub plan.
    Pair<IEntityType, String> policyPeriodTablePair = generateTablePair( PolicyPeriod.TYPE.get() );
    Pair<IEntityType, String> policyCommissionTablePair = generateTablePair( PolicyCommission.TYPE.get() );
    Pair<IEntityType, String> producerTablePair = generateTablePair( Producer.TYPE.get() );
    Pair<IEntityType, String> producerCodeTablePair = generateTablePair( ProducerCode.TYPE.get() );
    Pair<IEntityType, String> planTablePair = generateTablePair( Plan.TYPE.get() );
    Pair<IEntityType, String> commissionSubPlanTablePair = generateTablePair( CommissionSubPlan.TYPE.get() );

    String policyPeriodTable = getTableName( policyPeriodTablePair.getFirst() );
    String policyCommissionTable = getTableName( policyCommissionTablePair.getFirst() );
    String producerCodeTable = getTableName( producerCodeTablePair.getFirst() );
    String producerTable = getTableName( producerTablePair.getFirst() );
    String planTable = getTableName( planTablePair.getFirst() );
    String commissionSubPlanTable = getTableName( commissionSubPlanTablePair.getFirst() );
    String payableCriteriaTypeListTable = getTypeListTableName( PayableCriteria.TYPE.get() );

    String policyPeriodTableAlias = policyPeriodTablePair.getSecond();
    String policyCommissionTableAlias = policyCommissionTablePair.getSecond();
    String producerCodeTableAlias = producerCodeTablePair.getSecond();
    String producerTableAlias = producerTablePair.getSecond();
    String planTableAlias = planTablePair.getSecond();
    String commissionSubPlanTableAlias = commissionSubPlanTablePair.getSecond();

    String policyPeriodIdColumn = getColumnName( PolicyCommission.POLICYPERIOD_PROP.get() );
    String producerCodeIdColumn = getColumnName( PolicyCommission.PRODUCERCODE_PROP.get() );
    String producerIdColumn = getColumnName( ProducerCode.PRODUCER_PROP.get() );
    String commissionPlanIdColumn = getColumnName( ProducerCode.COMMISSIONPLAN_PROP.get() );
    // Two commission plan columns are in play: the one on the producer code, which picks the plan,
    // and the one on the sub plan, which links each sub plan back to that plan.
    String commissionPlanIdColumnSP = getColumnName( CommissionSubPlan.COMMISSIONPLAN_PROP.get() );
    String payableCriteriaColumn = getColumnName( CommissionSubPlan.PAYABLECRITERIA_PROP.get() );
    String endDateColumn = getColumnName( PolicyCommission.ENDDATE_PROP.get() );

    StringBuilder sql = new StringBuilder();
    String nameColumn = DatabaseDependencies.getTypeListTableMetadataFactory().getTypeListTableMetadata().getNameColumn().getName();

    sql.append( "SELECT pcri." + nameColumn + ", count(*) " )
        .append( " FROM " + policyPeriodTable + " " + policyPeriodTableAlias )
        .append( " INNER JOIN " + policyCommissionTable + " " + policyCommissionTableAlias + " on " + policyCommissionTableAlias + "." + policyPeriodIdColumn + " = " + policyPeriodTableAlias + ".id" )
        .append( " INNER JOIN " + producerCodeTable + " " + producerCodeTableAlias + " on " + producerCodeTableAlias + ".id = " + policyCommissionTableAlias + "." + producerCodeIdColumn )
        .append( " INNER JOIN " + producerTable + " " + producerTableAlias + " on " + producerTableAlias + ".id = " + producerCodeTableAlias + "." + producerIdColumn )
        .append( " INNER JOIN " + planTable + " " + planTableAlias + " on " + planTableAlias + ".id = " + producerCodeTableAlias + "." + commissionPlanIdColumn )
        .append( " INNER JOIN " + commissionSubPlanTable + " " + commissionSubPlanTableAlias + " on " + commissionSubPlanTableAlias + "." + commissionPlanIdColumnSP + " = " + planTableAlias + ".id " )
        .append( " INNER JOIN " + payableCriteriaTypeListTable + " pcri on pcri.id = " + commissionSubPlanTableAlias + "." + payableCriteriaColumn )
        .append( " WHERE " + policyCommissionTableAlias + "." + endDateColumn + " is null " )
        .append( " AND " + validateTablesAreNotRetireable(Arrays.asList(policyPeriodTablePair, policyCommissionTablePair, producerCodeTablePair, producerTablePair, planTablePair, commissionSubPlanTablePair) ) )
        .append( " GROUP BY pcri." + nameColumn );

    return sql.toString();
  }

  /**
   * Creates the data distribution of criteria based on the ItemCommission.
   */
  private String createEarningCriteriaByItemCommissionDistributionSql()
  {
    // Counts active item commissions with a positive commission amount by payable criteria name.
    // They are reached through the same policy period, commission, producer code, producer and
    // plan chain as the sub plan version, but the criteria are read from the item commission row
    // instead of a sub plan.
    Pair<IEntityType, String> policyPeriodTablePair = generateTablePair( PolicyPeriod.TYPE.get() );
    Pair<IEntityType, String> policyCommissionTablePair = generateTablePair( PolicyCommission.TYPE.get() );
    Pair<IEntityType, String> producerTablePair = generateTablePair( Producer.TYPE.get() );
    Pair<IEntityType, String> producerCodeTablePair = generateTablePair( ProducerCode.TYPE.get() );
    Pair<IEntityType, String> itemCommissionTablePair = generateTablePair( ItemCommission.TYPE.get() );
    Pair<IEntityType, String> planTablePair = generateTablePair( Plan.TYPE.get() );

    String policyPeriodTable = getTableName( policyPeriodTablePair.getFirst() );
    String policyPeriodTableAlias = policyPeriodTablePair.getSecond();
    String policyCommissionTable = getTableName( policyCommissionTablePair.getFirst() );
    String policyCommissionTableAlias = policyCommissionTablePair.getSecond();
    String producerCodeTable = getTableName( producerCodeTablePair.getFirst() );
    String producerCodeTableAlias = producerCodeTablePair.getSecond();
    String producerTable = getTableName( producerTablePair.getFirst() );
    String producerTableAlias = producerTablePair.getSecond();
    String planTable = getTableName( Plan.TYPE.get() );
    String planTableAlias = planTablePair.getSecond();
    String itemCommissionTable = getTableName( itemCommissionTablePair.getFirst() );
    String itemCommissionTableAlias = itemCommissionTablePair.getSecond();
    String payableCriteriaTypeListTable = getTypeListTableName( PayableCriteria.TYPE.get() );

    String policyPeriodIdColumn = getColumnName( PolicyCommission.POLICYPERIOD_PROP.get() );
    String producerCodeIdColumn = getColumnName( PolicyCommission.PRODUCERCODE_PROP.get() );
    String producerIdColumn = getColumnName( ProducerCode.PRODUCER_PROP.get() );
    String commissionPlanIdColumn = getColumnName( ProducerCode.COMMISSIONPLAN_PROP.get() );
    // The payable criteria column name is taken from the CommissionSubPlan property and applied to
    // the item commission alias in the typelist join.
    String payableCriteriaColumn = getColumnName( CommissionSubPlan.PAYABLECRITERIA_PROP.get() );
    String commissionAmountColumn = getColumnName( ItemCommission.COMMISSIONAMOUNT_AMT_PROP.get() );
    String policyCommissionIdColumn = getColumnName( ItemCommission.POLICYCOMMISSION_PROP.get() );
    String activeColumn = getColumnName( ItemCommission.ACTIVE_PROP.get() );
    String endDateColumn = getColumnName( PolicyCommission.ENDDATE_PROP.get() );

    StringBuilder sql = new StringBuilder();
    String nameColumn = DatabaseDependencies.getTypeListTableMetadataFactory().getTypeListTableMetadata().getNameColumn().getName();
    sql.append( "SELECT pcri." + nameColumn + ", count(*) " )
        .append( " FROM " + policyPeriodTable + " " + policyPeriodTableAlias )
        .append( " INNER JOIN " + policyCommissionTable + " " + policyCommissionTableAlias + " on " + policyCommissionTableAlias + "." + policyPeriodIdColumn + " = " + policyPeriodTableAlias + ".id" )
        .append( " INNER JOIN " + producerCodeTable + " " + producerCodeTableAlias + " on " + producerCodeTableAlias + ".id = " + policyCommissionTableAlias + "." + producerCodeIdColumn )
        .append( " INNER JOIN " + producerTable + " " + producerTableAlias + " on " + producerTableAlias + ".id = " + producerCodeTableAlias + "." + producerIdColumn )
        .append( " INNER JOIN " + planTable + " " + planTableAlias + " on " + planTableAlias + ".id = " + producerCodeTableAlias + "." + commissionPlanIdColumn )
        .append( " INNER JOIN " + itemCommissionTable + " " + itemCommissionTableAlias + " on " + itemCommissionTableAlias + "." + policyCommissionIdColumn + " = " + policyCommissionTableAlias + ".id " )
        .append( " INNER JOIN " + payableCriteriaTypeListTable + " pcri on pcri.id = " + itemCommissionTableAlias + "." + payableCriteriaColumn )
        .append( " WHERE " + policyCommissionTableAlias + "." + endDateColumn + " is null " )
        .append( " AND " + itemCommissionTableAlias + "." + commissionAmountColumn + " > 0 " )
        .append( " AND " + itemCommissionTableAlias + "." + activeColumn + " = 1 " )
        .append( " AND " + validateTablesAreNotRetireable(Arrays.asList(policyPeriodTablePair, policyCommissionTablePair, producerTablePair, producerCodeTablePair, itemCommissionTablePair, planTablePair) ) )
        .append( " GROUP BY pcri." + nameColumn );

    return sql.toString();
  }

  /**
   * The total number of reversed payments for a particular money received type.
   */
  private String createTotalReversedPaymentsSql( TypeKey paymentType )
  {
    // Builds a single-row count of money-received rows of one subtype that have a reversal date
    // and a retired column of 0. The outer request reports that count as one Integer.
    Pair<IEntityType, String> baseMoneyReceivedTablePair = generateTablePair( BaseMoneyReceived.TYPE.get() );

    String baseMoneyReceivedTable = getTableName( baseMoneyReceivedTablePair.getFirst() );
    String baseMoneyReceivedAlias = baseMoneyReceivedTablePair.getSecond();
    String reversalDateColumn = getColumnName( BaseMoneyReceived.REVERSALDATE_PROP.get() );
    // The subtype and retired column names come from dynamic properties, not from getColumnName.
    String subtypeColumn = BaseMoneyReceived.SUBTYPE_DYNPROP.getColumnName();
    String retiredColumn = BaseMoneyReceived.RETIRED_DYNPROP.getColumnName();

    // The variable holds the ID of whichever subtype was passed in, including the agency bill
    // subtype.
    int directBillMoneyRcvdType = DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID( paymentType );

    StringBuilder sql = new StringBuilder();
    sql.append( "SELECT COUNT(1) " )
        .append( "FROM " ).append( baseMoneyReceivedTable ).append( " " ).append( baseMoneyReceivedAlias )
        .append( " WHERE " ).append( baseMoneyReceivedAlias ).append( "." ).append( reversalDateColumn ).append( " IS NOT NULL" )
        .append( " AND " ).append( baseMoneyReceivedAlias ).append( "." ).append( subtypeColumn ).append( " = " ).append( directBillMoneyRcvdType )
        .append( " AND " ).append( baseMoneyReceivedAlias ).append( "." ).append( retiredColumn ).append( " = 0" )
        .append( " AND " ).append( validateTablesAreNotRetireable( Arrays.asList(baseMoneyReceivedTablePair) ) );

    return sql.toString();
  }

  /**
   * Creates the custom data distribution for the active policy periods per producer for the given billing method.
   */
  private String createSQLForActivePolicyPeriodsPerProducer( PolicyPeriodBillingMethod policyPeriodBillingMethod )
  {
    // Counts producers in each bucket of active policy periods for one billing method. The inner
    // query counts rows per producer where the commission role is primary, the period uses the
    // given billing method, the commission has no end date, and the period is not closed. The CASE
    // select marks each producer with 1 in its one bucket, and the outer sums give one row of
    // producer counts. For example, producers with 4, 4 and 150 periods give 2, 0, 1, 0, 0.
    Pair<IEntityType, String> policyPeriodTablePair = generateTablePair( PolicyPeriod.TYPE.get() );
    Pair<IEntityType, String> policyCommissionTablePair = generateTablePair( PolicyCommission.TYPE.get() );
    Pair<IEntityType, String> producerTablePair = generateTablePair( Producer.TYPE.get() );
    Pair<IEntityType, String> producerCodeTablePair = generateTablePair( ProducerCode.TYPE.get() );

    String bc_policyperiod = getTableName( policyPeriodTablePair.getFirst() );
    String bc_policyperiod_alias = policyPeriodTablePair.getSecond();
    String policyperiod_closureStatus = getColumnName( PolicyPeriod.CLOSURESTATUS_PROP.get() );

    String bc_policycommission = getTableName( policyCommissionTablePair.getFirst() );
    String bc_policycommission_alias = policyCommissionTablePair.getSecond();
    String policycommission_producerCodeID = getColumnName( PolicyCommission.PRODUCERCODE_PROP.get() );
    String policycommission_policyPeriodID = getColumnName( PolicyCommission.POLICYPERIOD_PROP.get() );
    String policycommission_endDate = getColumnName( PolicyCommission.ENDDATE_PROP.get() );

    String bc_producer = getTableName( producerTablePair.getFirst() );
    String bc_producer_alias = producerTablePair.getSecond();
    String bc_producercode = getTableName( producerCodeTablePair.getFirst() );
    String bc_producercode_alias = producerCodeTablePair.getSecond();
    String producercode_producerID = getColumnName( ProducerCode.PRODUCER_PROP.get() );

    // The role ID keeps only primary-role commissions. The closed ID is the closure status
    // excluded below.
    Integer primaryRole = DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID( PolicyRole.TC_PRIMARY.get() );
    Integer policyPeriodIsClosed = DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID( PolicyClosureStatus.TC_CLOSED.get() );

    String billingMethod = getColumnName( PolicyPeriod.BILLINGMETHOD_PROP.get() );
    // The billing method passed in becomes a numeric ID compared against the period's billing
    // method column.
    Integer selectedBillingMethod = DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID( policyPeriodBillingMethod );

    StringBuilder sql = new StringBuilder();
    // The five sums come out in the same order as the five titles in
    // createRequestForActivePolicyPeriodsPerProducer. The request matches them by position, not by
    // these quoted aliases.
    sql.append( "     select sum(b.ten) as \"" + RANGE_1_TO_10 + "\"," );
    sql.append( "            sum(b.hundred) as \"" + RANGE_11_TO_100 + "\"," );
    sql.append( "            sum(b.fivehundred) as \"101 - 500\"," );
    sql.append( "            sum(b.fivethousand) as \"501 - 5000\"," );
    sql.append( "            sum(b.mega) as \"" + RANGE_GREATER_THAN_5000 + "\"" );
    sql.append( "     FROM" );
    sql.append( "     (select" );
    sql.append( "          CASE" );
    // Unlike the invoice item query, each producer contributes 1 here rather than a pre-grouped
    // count, because the inner query already has one row per producer. cnt comes from count(*) and
    // is at least 1, so the first bucket never loses a producer.
    sql.append( "              WHEN a.cnt > 0 and a.cnt < 11 THEN 1" );
    sql.append( "              ELSE 0" );
    sql.append( "          END as ten," );
    sql.append( "               CASE" );
    sql.append( "              WHEN a.cnt > 10 and a.cnt < 101 THEN 1" );
    sql.append( "              ELSE 0" );
    sql.append( "          END as hundred ," );
    sql.append( "               CASE" );
    sql.append( "              WHEN a.cnt > 100 and a.cnt < 501 THEN 1" );
    sql.append( "              ELSE 0" );
    sql.append( "          END as fivehundred ," );
    sql.append( "               CASE" );
    sql.append( "              WHEN a.cnt > 500 and a.cnt < 5001 THEN 1" );
    sql.append( "              ELSE 0" );
    sql.append( "          END as fivethousand ," );
    sql.append( "               CASE" );
    sql.append( "              WHEN a.cnt > 5000 THEN 1" );
    sql.append( "              ELSE 0" );
    sql.append( "          END as mega" );
    sql.append( "     from" );
    sql.append( "     (select " + bc_producer_alias + ".id , count(*) as cnt" );
    sql.append( "     from " + bc_producer + "  " + bc_producer_alias );
    sql.append( "     inner join " + bc_producercode + " " + bc_producercode_alias + " on " + bc_producercode_alias + "." + producercode_producerID + "  = " + bc_producer_alias + ".id" );
    sql.append( "     inner join " + bc_policycommission + " " + bc_policycommission_alias + " on " + bc_policycommission_alias + "." + policycommission_producerCodeID + " = " + bc_producercode_alias + ".id" );
    sql.append( "     inner join " + bc_policyperiod + " " + bc_policyperiod_alias + " on " + bc_policycommission_alias + "." + policycommission_policyPeriodID + " = " + bc_policyperiod_alias + ".id" );
    // The role column is written by its literal name in this filter, while the other columns are
    // looked up through getColumnName.
    sql.append( "     where " + bc_policycommission_alias + ".role = " + primaryRole );
    sql.append( "     and " + bc_policyperiod_alias + "." + billingMethod + " = " + selectedBillingMethod );
    sql.append( "     and " + bc_policycommission_alias + "." + policycommission_endDate + " is null" );
    sql.append( "     and " + bc_policyperiod_alias + "." + policyperiod_closureStatus + " <> " + policyPeriodIsClosed );
    sql.append( "     and " + validateTablesAreNotRetireable(Arrays.asList(policyPeriodTablePair, policyCommissionTablePair, producerTablePair, producerCodeTablePair) ) );
    // The derived tables take the fixed aliases a and b, which live only inside this statement.
    sql.append( "     group by " + bc_producer_alias + ".id) a) b " );

    return sql.toString();
  }

  /**
   * Builds the "retired = 0" conditions for each retireable table in the list, joined by "and".
   */
  private String validateTablesAreNotRetireable( List<Pair<IEntityType, String>> tableAliases )
  {
    // Joins one "alias.retired = 0" condition for each pair whose type is retireable, with " and "
    // between them. Non-retireable types are skipped. For pairs t0 (retireable), t1 (not) and t2
    // (retireable), the result is "t0.retired = 0  and t2.retired = 0 ". An empty list, or a list
    // with no retireable type, returns an empty string.
    boolean firstRun = true;
    StringBuilder sql = new StringBuilder();
    for ( Pair<IEntityType, String> table : tableAliases )
    {
      if( table.getFirst().isRetireable() )
      {
        // The separator goes only between conditions, so the result never starts or ends with
        // "and".
        if( !firstRun )
        {
          sql.append( " and " );
        }

        sql.append( table.getSecond() ).append( ".retired = 0 " );
        firstRun = false;
      }
    }
    return sql.toString();
  }

  /**
   * Create a pair of an entity type and a generated table alias. The alias is a unique generated string identifier
   * that can be used to reference a table in the database.
   */
  private Pair<IEntityType, String> generateTablePair( IEntityType type )
  {
    // Pairs a type with a fresh alias. The first element supplies getTableName and the
    // isRetireable check, and the second is the alias written into the SQL and into the retired
    // conditions.
    return new Pair<IEntityType, String>( type, tableAliasGenerator() );
  }

  /**
   * Create a table alias that can be used to reference a view in the database.
   * Aliases are unique until the counter is reset in the constructor.
   */
  private String tableAliasGenerator()
  {
    // getAndIncrement returns the value before incrementing, so the first alias after the
    // constructor's reset is t0, then t1, and so on.
    return "t" + aliasCounter.getAndIncrement();
  }

  /**
   * A distirubtion how many policies are created on each producer.
   */
  private CustomDataDistributionRequest createRequestForPoliciesPerProducer( String sql )
  {
    // The two titles match the two selected columns of createSQLForPoliciesPerProducer: policy
    // count, then producer count.
    final String description = POLICIES_PER_PRODUCER_DESCRIPTION;
    final String[] columnNames = new String[]{NUMBER_OF_POLICIES, NUMBER_OF_PRODUCERS_WITH_THIS_MANY_POLICIES};
    final Class[] returnTypes = new Class[]{Integer.class, Integer.class};
    // Every request is built the same way: the table name and entity type of the table it reports
    // on, the SQL, description, titles, result types, the app-specific type and TOP_N_ROWS.
    return new CustomDataDistributionRequest( getTableName( PolicyPeriod.TYPE.get() ), sql, description, columnNames, returnTypes, APP_SPECIFIC_DISTRIBTUION, TOP_N_ROWS, PolicyPeriod.TYPE.get() );
  }

  /**
   * A distribution of the number of open policy periods per account.
   */
  private CustomDataDistributionRequest createActivePolicyPeriodsPerAccountDistributionRequest( String sql )
  {
    final String description = NUMBER_OF_ACTIVE_POLICY_PERIODS_PER_ACCOUNT_DESCRIPTION;
    // Titled in the order the SQL selects: the account count comes first, then the group size.
    final String[] columnNames = new String[]{NUMBER_OF_ACCOUNTS_COLUMN_TITLE, NUMBER_OF_ACTIVE_POLICY_PERIODS_COLUMN_TITLE};
    final Class[] returnTypes = new Class[]{Integer.class, Integer.class};
    return new CustomDataDistributionRequest( getTableName( Account.TYPE.get() ), sql, description, columnNames, returnTypes, APP_SPECIFIC_DISTRIBTUION, TOP_N_ROWS, Account.TYPE.get() );
  }

  /**
   * A distribution of the charge patterns used by charges.
   */
  private CustomDataDistributionRequest createChargePatternBreakdownDistributionRequest( String sql )
  {
    final String description = CHARGE_PATTERN_BREAKDOWN_DESCRIPTION;
    // Three titles for the charge name, container typecode and count columns. The two texts are
    // typed String.
    final String[] columnNames = new String[]{CHARGE_NAME, TYPE_OF_CHARGE_CONTAINER, NUMBER_OF_CHARGES};
    final Class[] returnTypes = new Class[]{String.class, String.class, Integer.class};
    return new CustomDataDistributionRequest( getTableName( ChargePattern.TYPE.get() ), sql, description, columnNames, returnTypes, APP_SPECIFIC_DISTRIBTUION, TOP_N_ROWS, ChargePattern.TYPE.get() );
  }

  /**
   * A distribution of the Accounts and the charges for each Account.
   */
  private CustomDataDistributionRequest createRequestForChargeDistributionOnAccount( String sql )
  {
    final String description = CHARGE_DISTRIBUTION_ON_ACCOUNTS_DESCRIPTION;
    // Name, charges per account and account count, matching the three selected columns of the
    // account charge histogram.
    final String[] columnNames = new String[]{CHARGE_NAME, NUMBER_OF_CHARGES, NUMBER_OF_ACCOUNTS_WITH_THIS_NUMBER_OF_THIS_TYPE_OF_CHARGES};
    final Class[] returnTypes = new Class[]{String.class, Integer.class, Integer.class};
    return new CustomDataDistributionRequest( getTableName( Charge.TYPE.get() ), sql, description, columnNames, returnTypes, APP_SPECIFIC_DISTRIBTUION, TOP_N_ROWS, Charge.TYPE.get() );
  }

  /**
   * A chart of the total number of direct bill reversed payments.
   */
  private CustomDataDistributionRequest createDirectBillTotalReversedPaymentsDistributionRequest( String sql )
  {
    final String description = NUMBER_OF_DIRECT_BILL_REVERSED_PAYMENTS_DESCRIPTION;
    // One Integer column for the single count the reversed-payment SQL returns.
    final String[] columnNames = new String[]{NUMBER_OF_DIRECT_BILL_REVERSED_PAYMENTS};
    final Class[] returnTypes = new Class[]{Integer.class};
    return new CustomDataDistributionRequest( getTableName( BaseMoneyReceived.TYPE.get() ), sql, description, columnNames, returnTypes, APP_SPECIFIC_DISTRIBTUION, TOP_N_ROWS, BaseMoneyReceived.TYPE.get() );
  }

  /**
   * A chart for agency bill total reversed payments distribution.
   */
  private CustomDataDistributionRequest createAgencyBillTotalReversedPaymentsDistributionRequest( String sql )
  {
    final String description = NUMBER_OF_AGENCY_BILL_REVERSED_PAYMENTS_DESCRIPTION;
    // Same shape as the direct bill request. Only the description and title text differ.
    final String[] columnNames = new String[]{NUMBER_OF_AGENCY_BILL_REVERSED_PAYMENTS};
    final Class[] returnTypes = new Class[]{Integer.class};
    return new CustomDataDistributionRequest( getTableName( BaseMoneyReceived.TYPE.get() ), sql, description, columnNames, returnTypes, APP_SPECIFIC_DISTRIBTUION, TOP_N_ROWS, BaseMoneyReceived.TYPE.get() );
  }

  /**
   * A distribution of policy level charges on each policy.
   */
  private CustomDataDistributionRequest createRequestForChargeDistributionOnPolicyPeriod( String sql )
  {
    final String description = CHARGE_DISTRIBUTION_ON_POLICYPERIOD_DESCRIPTION;
    // Name, charges per period and period count, typed String, Integer, Integer to match the
    // selected columns.
    final String[] columnNames = new String[]{CHARGE_NAME, NUMBER_OF_CHARGES, NUMBER_OF_POLICYPERIODS_WITH_THIS_NUMBER_OF_THIS_TYPE_OF_CHARGES};
    final Class[] returnTypes = new Class[]{String.class, Integer.class, Integer.class};
    return new CustomDataDistributionRequest( getTableName( Charge.TYPE.get() ), sql, description, columnNames, returnTypes, APP_SPECIFIC_DISTRIBTUION, TOP_N_ROWS, Charge.TYPE.get() );
  }

  /**
   * A distribution of tPatterns on each tAccount
   */
  private CustomDataDistributionRequest createRequestForTAccountPatternDistributionOnTAccount( String sql )
  {
    final String description = TACCOUNT_PATTERN_DISTRIBUTION_ON_TACCOUNT_DESCRIPTION;
    // Pattern name and t-account count, in the order the SQL selects them.
    final String[] columnNames = new String[]{TACCOUNT_NAME, NUMBER_OF_OCCURENCES_OF_TACCOUNT};
    final Class[] returnTypes = new Class[]{String.class, Integer.class};
    return new CustomDataDistributionRequest( getTableName( TAccount.TYPE.get() ), sql, description, columnNames, returnTypes, APP_SPECIFIC_DISTRIBTUION, TOP_N_ROWS, TAccount.TYPE.get() );
  }

  /**
   * A distribution of policy commission earnings by role.
   */
  private CustomDataDistributionRequest createRequestForPolicyCommissionEarningDistribution( String sql )
  {
    final String description = POLICY_COMMISSION_EARNING_ROLES_DESCRIPTION;
    // Role name and count, matching the typelist name column and count(*) in the role query.
    final String[] columnNames = new String[]{ROLE_TYPE, NUMBER_OF_EARNERS_FOR_ROLE};
    final Class[] returnTypes = new Class[]{String.class, Integer.class};
    return new CustomDataDistributionRequest( getTableName( PolicyCommission.TYPE.get() ), sql, description, columnNames, returnTypes, APP_SPECIFIC_DISTRIBTUION, TOP_N_ROWS, PolicyCommission.TYPE.get() );
  }

  /**
   * The distribution used for calculating number of active policy periods per producer.
   */
  private CustomDataDistributionRequest createRequestForActivePolicyPeriodsPerProducer( String sql, PolicyPeriodBillingMethod policyPeriodBillingMethod )
  {
    // The billing method description is joined directly to the constant with no separator, which
    // keeps the agency bill and direct bill requests apart by their description.
    final String description = policyPeriodBillingMethod.getDescription() + ACTIVE_POLICYPERIODS_PER_PRODUCER_DESCRIPTION;
    // Five bucket titles, one per summed column in the producer SQL.
    final String[] columnNames = new String[]{RANGE_1_TO_10, RANGE_11_TO_100, RANGE_101_TO_500, RANGE_501_TO_5000, RANGE_GREATER_THAN_5000};
    final Class[] returnTypes = new Class[]{Integer.class, Integer.class, Integer.class, Integer.class, Integer.class};
    return new CustomDataDistributionRequest( getTableName( Producer.TYPE.get() ), sql, description, columnNames, returnTypes, APP_SPECIFIC_DISTRIBTUION, TOP_N_ROWS, Producer.TYPE.get() );
  }

  /**
   * The distribution of payable criteria grouped by commission sub plan.
   */
  private CustomDataDistributionRequest createRequestForEarningCriteriaBySubPlan( String sql )
  {
    final String description = EARNINGCRITERIA_BY_SUBPLAN_DESCRIPTION;
    // Criteria name and count for the sub plan query.
    final String[] columnNames = new String[]{CRITERIA_NAME, CRITERIA_COUNT};
    final Class[] returnTypes = new Class[]{String.class, Integer.class};
    return new CustomDataDistributionRequest( getTableName( PolicyPeriod.TYPE.get() ), sql, description, columnNames, returnTypes, APP_SPECIFIC_DISTRIBTUION, TOP_N_ROWS, PolicyPeriod.TYPE.get() );
  }

  /**
   * The distribution of policy periods for each combination of closure and cancel status.
   */
  private CustomDataDistributionRequest createRequestForPolicyPeriodCloseCancelTypecodeBreakdown( String sql )
  {
    final String description = POLICY_PERIOD_BY_CLOSECANCEL_TYPECODE_BREAKDOWN_DESCRIPTION;
    // Closure typecode, cancel typecode and count, in the order of the breakdown query's select.
    final String[] columnNames = new String[]{CLOSURE_STATUS, CANCEL_STATUS, MATCHES};
    final Class[] returnTypes = new Class[]{String.class, String.class, Integer.class};
    return new CustomDataDistributionRequest( getTableName( PolicyPeriod.TYPE.get() ), sql, description, columnNames, returnTypes, APP_SPECIFIC_DISTRIBTUION, TOP_N_ROWS, PolicyPeriod.TYPE.get() );
  }

  /**
   * The distribution used to get the billing method breakdown for each policy period.
   */
  private CustomDataDistributionRequest createRequestForPolicyPeriodBillingMethodTypecodeBreakdown( String sql )
  {
    final String description = POLICY_PERIOD_BY_BILLINGMETHOD_TYPECODE_BREAKDOWN_DESCRIPTION;
    // Billing method name and count.
    final String[] columnNames = new String[]{BILLING_METHOD, MATCHES};
    final Class[] returnTypes = new Class[]{String.class, Integer.class};
    return new CustomDataDistributionRequest( getTableName( PolicyPeriod.TYPE.get() ), sql, description, columnNames, returnTypes, APP_SPECIFIC_DISTRIBTUION, TOP_N_ROWS, PolicyPeriod.TYPE.get() );
  }

  /**
   * The distribution used to get the policy period expiration dates.
   */
  private CustomDataDistributionRequest createRequestForPolicyPeriodByExpirationDate( String sql )
  {
    final String description = POLICYPERIOD_BY_EXPIRATIONDATE_DESCRIPTION;
    // Month and year are typed String, although the values come from database date-part
    // expressions, and the count is an Integer.
    final String[] columnNames = new String[]{MONTH, YEAR, POLICYPERIODS};
    final Class[] returnTypes = new Class[]{String.class, String.class, Integer.class};
    return new CustomDataDistributionRequest( getTableName( PolicyPeriod.TYPE.get() ), sql, description, columnNames, returnTypes, APP_SPECIFIC_DISTRIBTUION, TOP_N_ROWS, PolicyPeriod.TYPE.get() );
  }

  /**
   * The distribution used to get the policy period effective dates.
   */
  private CustomDataDistributionRequest createRequestForPolicyPeriodByEffectiveDate( String sql )
  {
    final String description = POLICYPERIOD_BY_EFFECTIVEDATE_DESCRIPTION;
    // Same titles and types as the expiration-date request, because the two queries differ only in
    // the date column.
    final String[] columnNames = new String[]{MONTH, YEAR, POLICYPERIODS};
    final Class[] returnTypes = new Class[]{String.class, String.class, Integer.class};
    return new CustomDataDistributionRequest( getTableName( PolicyPeriod.TYPE.get() ), sql, description, columnNames, returnTypes, APP_SPECIFIC_DISTRIBTUION, TOP_N_ROWS, PolicyPeriod.TYPE.get() );
  }

  /**
   * The distribution used to get the min, avg and max of charges per PolicyPeriod.
   */
  private CustomDataDistributionRequest createRequestForChargesPerPolicyPeriod( String sql )
  {
    final String description = CHARGES_PER_POLICY_PERIOD_DESCRIPTION;
    final String[] columnNames = new String[]{MIN, AVG, MAX};
    // All three aggregates are declared Double, because avg(cnt) can be fractional, for example
    // 5.5 for containers with 2 and 9 charges.
    final Class[] returnTypes = new Class[]{Double.class, Double.class, Double.class};
    return new CustomDataDistributionRequest( getTableName( Charge.TYPE.get() ), sql, description, columnNames, returnTypes, APP_SPECIFIC_DISTRIBTUION, TOP_N_ROWS, Charge.TYPE.get() );
  }

  /**
   * The distribution used to get the invoiceItems per policy period.
   */
  private CustomDataDistributionRequest createRequestForInvoiceItemsPerPolicyPeriod( String sql )
  {
    final String description = INVOICEITEMS_PER_POLICYPERIOD_DESCRIPTION;
    // Nine titles for the nine summed buckets of the invoice item query, each typed Integer.
    final String[] columnNames = new String[]{RANGE_0_TO_5, RANGE_6_TO_10, RANGE_11_TO_20, RANGE_21_TO_50, RANGE_51_TO_100, RANGE_101_TO_500, RANGE_501_TO_1000, RANGE_1001_TO_5000, RANGE_GREATER_THAN_5000};
    final Class[] returnTypes = new Class[]{Integer.class, Integer.class, Integer.class, Integer.class, Integer.class, Integer.class, Integer.class, Integer.class, Integer.class};
    return new CustomDataDistributionRequest( getTableName( PolicyPeriod.TYPE.get() ), sql, description, columnNames, returnTypes, APP_SPECIFIC_DISTRIBTUION, TOP_N_ROWS, PolicyPeriod.TYPE.get() );
  }

  /**
   * The distribution of payable criteria over active nonzero ItemCommissions.
   */
  private CustomDataDistributionRequest createRequestForEarningCriteriaByItemCommission( String sql )
  {
    final String description = EARNINGCRITERIA_BY_ITEMCOMMISSION_DESCRIPTION;
    // Shares the criteria titles with the sub plan request. Only the description tells the two
    // apart.
    final String[] columnNames = new String[]{CRITERIA_NAME, CRITERIA_COUNT};
    final Class[] returnTypes = new Class[]{String.class, Integer.class};
    return new CustomDataDistributionRequest( getTableName( PolicyPeriod.TYPE.get() ), sql, description, columnNames, returnTypes, APP_SPECIFIC_DISTRIBTUION, TOP_N_ROWS, PolicyPeriod.TYPE.get() );
  }

  // Returns a new list of thirteen BillingCenter typelists on each call. Callers can modify it
  // without affecting later calls.
  protected List<ITypeList> getApplicationSpecificTypeLists()
  {
    List<ITypeList> list = new ArrayList<ITypeList>();
    list.add( PolicyPeriodStatus.TYPE.get() );
    list.add( TAccountType.TYPE.get() );
    list.add( TAccountOwnerType.TYPE.get() );
    list.add( DisbursementStatus.TYPE.get() );
    list.add( InvoiceItemType.TYPE.get() );
    list.add( InvoiceStatus.TYPE.get() );
    list.add( InvoicePaidStatus.TYPE.get() );
    list.add( SuspensePaymentStatus.TYPE.get() );
    list.add( PaymentRequestStatus.TYPE.get() );
    list.add( TroubleTicketStatus.TYPE.get() );
    list.add( BillingLevel.TYPE.get() );
    list.add( PolicyRole.TYPE.get() );
    list.add( DelinquencyProcessStatus.TYPE.get() );

    return list;
  }
}

/*
 * Carries a policy-period billing instruction through its execution hooks. Before execution it
 * builds a customised payment plan from the policy period's plan and this instruction's modifiers,
 * then sets up policy-level and charge-level commissions. After execution it lets the collateral
 * plugin handle the deposit requirement, and for periods that are not agency bill it may use
 * negative invoice items as credits. Payment plan modifiers carry an application order that the
 * add and remove overrides renumber, and the custom plan applies modifiers in that order.
 * getPolicyPeriod and changesExistingPolicyPeriod throw here, so subclasses must supply them, and
 * nearly every other method reaches its data through getPolicyPeriod.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.gdata.util.common.base.Pair;
import com.elnovio.bc.api.domain.fundstracking.PaymentItemsNarrativeInternal;
import com.elnovio.bc.api.web.payment.DirectBillPaymentFactoryInternal;
import com.elnovio.bc.domain.accounting.billinginstruction.gen.PlcyBillingInstructionStub;
import com.elnovio.bc.domain.invoice.impl.InvoiceItemInternal;
import com.elnovio.bc.domain.invoice.impl.PaymentPlanModifierInternal;
import com.elnovio.bc.domain.invoice.tl.DBPmntDistributionContexts;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.bc.util.BCIterables;
import com.elnovio.commons.util.CollectionUtil;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.domain.charge.ChargeInitializer;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.CollateralRequirement;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.CollateralRequirementType;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.PaymentPlan;
import gw.bc.invoice.entity.PaymentPlanModifier;
import gw.bc.invoice.entity.ReturnPremiumHandlingScheme;
import gw.bc.invoice.typekey.DBPmntDistributionContext;
import gw.bc.payment.typekey.PaymentItemGroupReason;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCode;
import gw.plugin.account.ICollateral;
import gw.plugin.numbergenerator.INumberGenerator;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/*
 * This class is the implementation of the <code>PlcyBillingInstruction</code> entity. It is where all of the overridden or internal
 * methods associated with this entity should be declared and implemented. 
 * 
 * <p> The following methods should be a part of your implementation of this class:
 * 		<ul>
 * 			<li> {@link #initializePaymentPlan() initializePaymentPlan} </li>
 * 			<li> {@link #onPolicyPeriodPaymentPlanChange onPolicyPeriodPaymentPlanChange} </li>
 * 		</ul>
 * 
 * <p><code>PlcyBillingInstruction</code> is a generic base for billing instruction applied to policy periods.  
*/
public class PlcyBillingInstructionImpl extends PlcyBillingInstructionStub implements PlcyBillingInstructionInternal {
	
  @Override
  public Account getAccount() {
    // The account is taken from the policy period on each call, so it follows the period rather
    // than being stored on the instruction.
    return getPolicyPeriod().getAccount();
  }

  @Override
  protected final TAccountOwner getTAccountOwner() {
    // The policy period is the T-account owner, so the accounts this instruction posts to belong
    // to the period.
    return getPolicyPeriod();
  }
  
  // --------------------------------------------------------------------
  //              Execution Pre/Post Processing
  // --------------------------------------------------------------------

  @Override
  protected void beforeExecute( Date chargeEffectiveDate ) {
    // Order matters: setupPolicyCommissions runs the initializePolicyDefaultCommissions hook
    // before setupChargeCommissions reads the period's default policy commissions.
    initializePaymentPlan();
    setupPolicyCommissions();
    setupChargeCommissions();
  }
  
  @Override
  public void onPolicyPeriodPaymentPlanChange() {
    // The period's payment plan is customised for this instruction's subtype, with the modifiers
    // applied in application order; the result is stored on the instruction, not on the period.
    PaymentPlan customPlan = InternalMethods.asPaymentPlanInternal(getPolicyPeriod().getPaymentPlan())
        .customizedFor(getSubtype(), getPaymentPlanModifiersSortedByApplicationOrder());
    setPaymentPlan(customPlan);
  }

  @Override
  public void initializePaymentPlan() {
    // Initialising the plan is the same step as reacting to a plan change, so both paths produce
    // the same customised plan.
    onPolicyPeriodPaymentPlanChange();
  }

  @Override
  public List<PaymentPlanModifier> getPaymentPlanModifiersSortedByApplicationOrder() {
    // The sort works on a copy, so the modifier array itself keeps its stored order.
    return PaymentPlanModifierInternal.ORDER_BY_APPLICATION_ORDER.sortedCopy(Arrays.asList(getPaymentPlanModifiers()));
  }

  @Override
  protected void afterExecute( Date chargeEffectiveDate, List<Transaction> generatedTransactions ) {
    // The collateral plugin receives the whole instruction and decides what to do with its deposit
    // requirement.
    ICollateral collateralPlugin = (ICollateral) PLDependencies.getPluginConfig().getPlugin( ICollateral.class );
    collateralPlugin.handleDepositRequirement( this );

    // Credit allocation runs only for periods that are not agency bill. The same filtered negative
    // items are used both to pick the return premium scheme and to apply credits.
    if( !getPolicyPeriod().isAgencyBill() ) {
      Iterable<InvoiceItem> negativeInvoiceItems = getNegativeInvoiceItems();
      ReturnPremiumHandlingScheme scheme = getReturnPremiumHandlingSchemeFor( negativeInvoiceItems );
      // A null scheme, or a scheme that does not allocate on the credit-allocation trigger, leaves
      // the negative items unallocated.
      if( scheme != null && InternalMethods.asReturnPremiumHandlingSchemeInternal( scheme )
        .shouldAllocateReturnPremiumOnTrigger( DBPmntDistributionContexts.toCreditAllocationTrigger( DBPmntDistributionContext.TC_CREDITALLOCATION.get() ) ) ) {
        applyCredits( negativeInvoiceItems );
      }
    }
  }
  
  /**
   * With no negative items nothing is paid. Otherwise every item goes into one group under the
   * credit-items reason; PolicyChangeImpl overrides this to split premium items from other items.
   */
  protected void applyCredits( Iterable<InvoiceItem> negativeItems ) {
    if( !Iterables.isEmpty( negativeItems ) ) {
      payFromNegativeItems( PaymentItemGroupReason.TC_CREDITITEMS.get(), DBPmntDistributionContext.TC_CREDITALLOCATION.get(),
                                  negativeItems );
    }
  }


  /**
   * All payments are made inside a narrative that carries the given reason. Items are grouped by
   * their charge and the unapplied fund of their invoice stream, and each group gets one payment.
   * For example, two items on charge A and one on charge B, all in a stream with fund U, give two
   * calls: (A, U) with two items and (B, U) with one.
   */
  protected final void payFromNegativeItems( final PaymentItemGroupReason paymentReason,
                                             final DBPmntDistributionContext paymentContext,
                                             final Iterable<InvoiceItem> negativeItems ) {
    PaymentItemsNarrativeInternal.doWithReason( PaymentItemsNarrativeInternal.narrativeFor( getBundle() ), paymentReason, new Runnable() {
      public void run() {
        CollectionUtil.Partitioner<InvoiceItem, Pair<Charge, UnappliedFund>> partitioner = new CollectionUtil.Partitioner<InvoiceItem, Pair<Charge, UnappliedFund>>() {
          @Override
          public Pair<Charge, UnappliedFund> partitionKey( InvoiceItem item ) {
            return Pair.of( item.getCharge(), item.getInvoice().getInvoiceStream().getUnappliedFund() );
          }
        };
        // Each distinct charge and fund pair becomes one map key holding the set of its items.
        Map<Pair<Charge, UnappliedFund>, Set<InvoiceItem>> itemsByChargeAndUnapplied = BCIterables.partition( negativeItems, partitioner );
        for( Pair<Charge, UnappliedFund> key : itemsByChargeAndUnapplied.keySet() ) {
          UnappliedFund unappliedFund = key.second;
          // Groups whose invoice stream has no unapplied fund are skipped, so their items are not
          // paid.
          if( unappliedFund != null ) {
            Set<InvoiceItem> itemsForKey = itemsByChargeAndUnapplied.get( key );
            DirectBillPaymentFactoryInternal.payFromNegativeInvoiceItems( key.first, itemsForKey, paymentContext );
          }
        }
      }
    } );

  }


  protected final Iterable<InvoiceItem> getNegativeInvoiceItems() {
    // The items are copied into a list and filtered lazily by negative amount, so each pass over
    // the result runs the filter again over that copy.
    return Iterables.filter( Lists.newArrayList( getInvoiceItems() ), InvoiceItemInternal.HAS_NEGATIVE_AMOUNT );
  }

  @Override
  public PolicyPeriod getPolicyPeriod() {
    // Base version throws a RuntimeException; every subclass has to override it, because most
    // methods here depend on it.
    throw new RuntimeException( "This method needs to be implemented by the subclasses" );
  }

  @Override
  public boolean changesExistingPolicyPeriod() {
    // Base version throws a RuntimeException, so subclasses must override it.
    throw new RuntimeException( "This method needs to be implemented by the subclasses" );
  }

  @Override
  public CollateralRequirement createSegregatedCollateralRequirementForDepositRequirement() {
    // The requirement is created in this instruction's currency and added to the account's
    // collateral. It is a segregated cash requirement that creates a charge, is tied to this
    // period, and is sized by the deposit requirement.
    CollateralRequirement collateralRequirement = BCEntities.createWithSameCurrencyAs( CollateralRequirement.TYPE, this );
    getPolicyPeriod().getAccount().getCollateral().addToRequirements( collateralRequirement );
    collateralRequirement.setRequirementType( CollateralRequirementType.TC_CASH.get() );
    collateralRequirement.setCreateCharge( true );
    collateralRequirement.setRequired( getDepositRequirement() );
    collateralRequirement.setSegregated( true );
    collateralRequirement.setPolicyPeriod( getPolicyPeriod() );
    // The number generator is called only after every other field is set, and its number and this
    // instruction's display name form the localized requirement name.
    INumberGenerator numberGenerator = (INumberGenerator) PLDependencies.getPluginConfig().getPlugin( INumberGenerator.class );
    collateralRequirement.setRequirementName( 
        BCDisplayKeys.Java_CollateralCreatedThroughBI.localize(numberGenerator.generateCollateralRequirementNumber( collateralRequirement ), getDisplayName() ));
    return collateralRequirement;
  }

  @Override
  public void addPaymentPlanModifiers( PaymentPlanModifier... paymentPlanModifiers ) {
    // Each modifier goes through addToPaymentPlanModifiers, so each one gets its own application
    // order in argument order.
    for (PaymentPlanModifier paymentPlanModifier : paymentPlanModifiers) {
      addToPaymentPlanModifiers(paymentPlanModifier);
    }
  }

  @Override
  public void addToPaymentPlanModifiers( PaymentPlanModifier element ) {
    super.addToPaymentPlanModifiers(element);
    // The new order is the array length after the add. For example, adding to two existing
    // modifiers gives the new one order 3.
    InternalMethods.asPaymentPlanModifierInternal(element).setApplicationOrder(getPaymentPlanModifiers().length);
  }

  @Override
  public void removeFromPaymentPlanModifiers( PaymentPlanModifier element ) {
    super.removeFromPaymentPlanModifiers(element);
    // Renumbering runs after the removal and uses the removed modifier's old order. That order is
    // still set on the element, because only the array changed.
    updateApplicationOrdersOnRemove(element);
  }

  /**
   * Closes the gap left by a removal: with orders 1, 2, 3, removing order 2 changes 3 to 2 and
   * leaves 1 unchanged.
   */
  private void updateApplicationOrdersOnRemove(PaymentPlanModifier removedElement) {
    for (PaymentPlanModifier modifier : getPaymentPlanModifiers()) {
      Integer modifierOrder = InternalMethods.asPaymentPlanModifierInternal(modifier).getApplicationOrder();
      if (modifierOrder > InternalMethods.asPaymentPlanModifierInternal(removedElement).getApplicationOrder()) {
        InternalMethods.asPaymentPlanModifierInternal(modifier).setApplicationOrder(modifierOrder - 1);
      }
    }
  }

  private ReturnPremiumHandlingScheme getReturnPremiumHandlingSchemeFor( Iterable<InvoiceItem> creditInvoiceItems ) {
    // The policy period's return premium plan chooses the handling scheme from the credit items
    // themselves.
    return getPolicyPeriod().getReturnPremiumPlan().getReturnPremiumHandlingSchemeFor( creditInvoiceItems );
  }

  protected Producer getProducer(){
    // The producer is the one behind the producer code on the period's primary policy commission.
    return getPolicyPeriod().getPrimaryPolicyCommission().getProducerCode().getProducer();
  }

  /**
   * Default commissions are set up first. Then every charge initializer that names an overriding
   * primary receiver gets a primary policy commission for that producer code, which is created if
   * the period lacks one.
   */
  private void setupPolicyCommissions(){
    initializePolicyDefaultCommissions();
    for(ChargeInitializer initializer:getChargeInitializers()){
      ProducerCode overridingProducerCode = initializer.getOverridingPrimaryCommissionReceiver();
      if(overridingProducerCode!=null){
        InternalMethods.asPolicyPeriodInternal( getPolicyPeriod() ).getOrCreatePolicyCommission(PolicyRole.TC_PRIMARY.get(),overridingProducerCode );
      }
    }
  }

  private void setupChargeCommissions(){
    // Primary default commissions are handled charge by charge. Any other role's default
    // commission becomes receiver for the invoice items of all this instruction's charges.
    List<PolicyCommission> defaultPolicyCommissions = getPolicyPeriod().getDefaultPolicyCommissionsForAllRoles();
    for( PolicyCommission defaultPolicyCommission: defaultPolicyCommissions ){
      if(defaultPolicyCommission.isPrimary() ){
        setupChargeCommissionsForPrimary(defaultPolicyCommission);
      }else{
        InternalMethods.asPolicyCommissionInternal( defaultPolicyCommission ).becomeCommissionReceiverForAllInvoiceItemsOf(Lists.newArrayList(getCharges()));
      }
    }
  }

  /**
   * For each charge with an overriding producer code, the primary commission for that code gets
   * the charge as commissionable. Charges without an override have their invoice items go to the
   * default primary commission.
   */
  private void setupChargeCommissionsForPrimary( PolicyCommission defaultPolicyCommission ) {
    for( Charge charge: getCharges() ){
      ProducerCode overridingProducerCode = charge.getOverridingPrimaryCommissionReceiver();
      if(overridingProducerCode!=null){
        PolicyCommission overridePolicyCommission = InternalMethods.asPolicyPeriodInternal( getPolicyPeriod() ).getOrCreatePolicyCommission(PolicyRole.TC_PRIMARY.get(),overridingProducerCode );
        InternalMethods.asPolicyCommissionInternal( overridePolicyCommission ).addToCommissionableCharges(charge);
      }else{
        InternalMethods.asPolicyCommissionInternal(defaultPolicyCommission).becomeCommissionReceiverForAllInvoiceItemsOf( charge );
      }
    }
  }

  /**
   * Initializes the default policy commissions.
   * Does nothing here; overridden by subclasses.
  */
  protected void initializePolicyDefaultCommissions(){

  }
}

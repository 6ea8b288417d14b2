package com.elnovio.bc.domain.accounting.impl;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicates;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;
import com.elnovio.bc.api.domain.fundstracking.PaymentItemsNarrativeInternal;
import com.elnovio.bc.api.domain.invoice.InvoiceStreamsInternal;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.api.util.MoneyUtilInternal;
import com.elnovio.bc.api.web.invoice.InvoicingOverriderInternal;
import com.elnovio.bc.domain.account.impl.ChargeCommissionInternal;
import com.elnovio.bc.domain.accounting.gen.ChargeStub;
import com.elnovio.bc.domain.accounting.transaction.impl.InitialChargeTransactionTAccounts;
import com.elnovio.bc.domain.invoice.impl.InvoiceItemImpl;
import com.elnovio.bc.domain.invoice.impl.InvoiceItemInternal;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.system.logging.BCLoggerCategory;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.bc.util.BCGosu;
import com.elnovio.bc.util.BCIterables;
import com.elnovio.bc.util.BCObjects;
import com.elnovio.bc.util.Bundles;
import com.elnovio.bc.util.Dates;
import com.elnovio.bc.util.Percentage;
import com.elnovio.bc.util.Sum;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.system.database.SumSQLFunction;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.bundle.InsertCallback;
import com.elnovio.pl.system.bundle.UpdateCallback;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.database.IQueryBeanResult;
import gw.api.database.IQueryResult;
import gw.api.database.QueryRow;
import gw.api.domain.invoice.BoundedDateSequence;
import gw.api.domain.invoice.ChargeInstallmentChanger;
import gw.api.domain.invoice.ChargeSlicer;
import gw.api.domain.invoice.DateSequence;
import gw.api.domain.invoice.InvoiceAssembler;
import gw.api.domain.invoice.InvoicePayer;
import gw.api.domain.invoice.InvoiceStreams;
import gw.api.financials.MonetaryAmounts;
import gw.api.system.BCConfigParameters;
import gw.api.web.invoice.InvoiceItems;
import gw.api.web.invoice.InvoicingOverrider;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.Collateral;
import gw.bc.account.entity.CollateralRequirement;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.billinginstruction.entity.BillingInstruction;
import gw.bc.accounting.billinginstruction.entity.ExistingPlcyPeriodBI;
import gw.bc.accounting.billinginstruction.entity.PlcyBillingInstruction;
import gw.bc.accounting.billinginstruction.entity.ReversalBillingInstruction;
import gw.bc.accounting.config.entity.ProRataCharge;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.ChargeCommissionRateOverride;
import gw.bc.accounting.entity.ChargeProRataTx;
import gw.bc.accounting.entity.ChargeTAcctContainer;
import gw.bc.accounting.entity.PolTAcctContainer;
import gw.bc.accounting.entity.TAccountContainer;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.transaction.entity.ChargeDue;
import gw.bc.accounting.transaction.entity.ChargeInstanceCtx;
import gw.bc.accounting.transaction.entity.ChargeInvoicingCtx;
import gw.bc.accounting.transaction.entity.ChargeInvoicingTxn;
import gw.bc.accounting.transaction.entity.ChargePaidFromUnapplied;
import gw.bc.accounting.transaction.entity.InitialChargeTxn;
import gw.bc.accounting.typekey.ChargeHoldStatus;
import gw.bc.accounting.typekey.InvoiceTreatment;
import gw.bc.accounting.typekey.ProRataChargeStatus;
import gw.bc.history.typekey.ItemEventType;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.InvoiceStream;
import gw.bc.invoice.entity.ItemCommission;
import gw.bc.invoice.entity.PaymentPlan;
import gw.bc.invoice.typekey.InvoiceAssemblerContext;
import gw.bc.invoice.typekey.InvoiceItemType;
import gw.bc.payment.typekey.PaymentItemGroupReason;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCode;
import gw.entity.IEntityPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.internal.ext.org.apache.commons.collections.MultiMap;
import gw.internal.ext.org.apache.commons.collections.map.MultiValueMap;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Key;
import gw.plugin.agencybill.ICommissionOverride;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.joda.time.Interval;

public class ChargeImpl extends ChargeStub implements ReversibleImplCallback<Charge>, InsertCallback, UpdateCallback,
    ChargeInternal
{
  /**
   * Raised only for the duration of pushItemsForward inside updateHold and read back through
   * isBeingHeld, so outside that window it is false.
   */
  private boolean _isBeingHeld = false;

  /**
   * Set by touchAndMarkForInvoiceItemGrossAmountValidation and cleared by
   * maybeValidateInvoiceItemAmounts only after the sum check passes. If the check throws, the flag
   * stays set and the check runs again on the next callback.
   */
  private boolean _computedAmountsDirty = false;

  /**
   * A new charge gets the current time as its ChargeDate. A later setCreateTime call overwrites it
   * with the create time.
   */
  @Override
  public void initNew()
  {
    super.initNew();

    // Default ChargeDate to the current date
    setChargeDate( DateTimeUtil.getNow() );
  }

  @Override
  public void recreateInvoiceItems( ChargeInstallmentChanger chargeInstallmentChanger, PaymentPlan newPaymentPlan, List<InvoiceItem> itemsToRemove, MonetaryAmount totalAmountForInvoiceItems )
  {
    // A zero total skips slicing entirely and leaves the existing items as they are. Otherwise the
    // slicer chosen by getChargeSlicer for the new plan rebuilds the items for the given total.
    if ( MonetaryAmountsInternal.isNotZero( totalAmountForInvoiceItems ) )
    {
      ChargeSlicer chargeSlicer = getChargeSlicer( newPaymentPlan );
      chargeSlicer.recreateInvoiceItems( chargeInstallmentChanger, totalAmountForInvoiceItems );
    }
  }


  @Override
  public void setCreateTime( Date value )
  {
    // Every change to CreateTime also moves ChargeDate to the same instant, so the two stay equal
    // unless ChargeDate is set separately afterwards.
    super.setCreateTime( value );

    // Default ChargeDate to the CreateTime of the Charge
    setChargeDate( value );
  }

  public InitialChargeTxn getChargeInitialTxn()
  {
    // The initial transaction is found indirectly. The subquery reverse-joins from the transaction
    // to ChargeInstanceCtx rows and keeps only those whose charge is this one.
    Query q = new QueryImpl( InitialChargeTxn.TYPE.get() );
    TableObject ctx = q.getPrimaryTableObject().getRestriction()
        .reverseJoinThroughSubquery( ChargeInstanceCtx.TRANSACTION_PROP.get() );
    ctx.getRestriction().compareEquals( ChargeInstanceCtx.CHARGE_PROP.get(), this, true );

    // getOnlyResult is used because a charge is expected to have a single initial transaction. The
    // raw result is cast to InitialChargeTxn.
    return (InitialChargeTxn)q.getProcessor().getOnlyResult();
  }

  public IQueryBeanResult<ChargeInvoicingTxn> getChargeInvoicingTxns()
  {
    // Uses the same reverse-join pattern as getChargeInitialTxn, but through ChargeInvoicingCtx.
    // The processor is returned unexecuted, so callers decide how to iterate, count or page it.
    Query<ChargeInvoicingTxn> query = new QueryImpl( ChargeInvoicingTxn.TYPE.get() );
    TableObject ctx = query.getPrimaryTableObject().getRestriction()
        .reverseJoinThroughSubquery( ChargeInvoicingCtx.TRANSACTION_PROP.get() );
    // The cast narrows the joined context table to the ChargeInvoicingCtx subtype, so the CHARGE
    // property of that subtype can be restricted.
    ctx.cast( ChargeInvoicingCtx.TYPE.get() );
    ctx.getRestriction().compareEquals( ChargeInvoicingCtx.CHARGE_PROP.get(), this, true );

    return query.getProcessor();
  }

  public boolean isHeld()
  {
    // A null hold status counts as held. Only an explicit TC_NONE means the charge is not held.
    return getHoldStatus() == null ||
        !getHoldStatus().equals( ChargeHoldStatus.TC_NONE.get() );
  }

  public void updateHold( boolean carryForwardExceptions )
  {
    // The whole method is a no-op unless HoldStatus has a pending change. Calling it twice after
    // one change repeats the work, because the field stays changed until the bundle is committed.
    if ( !isFieldChanged( Charge.HOLDSTATUS_PROP.get() ) )
    {
      return;
    }

    // Eligibility is checked again here, so a status set through another path still has to pass
    // the owner-type rule.
    if ( !canBeHeld( getHoldStatus() ) )
    {
      throw new UnsupportedOperationException( "This charge cannot be held." );
    }

    // Only moving into a held status pushes items forward; a release moves nothing. The flag
    // brackets the push so code running during it can see through isBeingHeld that a hold is in
    // progress.
    if ( isHeld() )
    {
      setIsBeingHeld( true );
      pushItemsForward();
      setIsBeingHeld( false );
    }

    // Exception clearing is independent of whether the new status holds or releases. It applies
    // only when the default payer is a producer.
    if ( carryForwardExceptions && isAgencyBill() )
    {
      carryForwardAgencyBillExceptions();
    }
  }

  private void carryForwardAgencyBillExceptions()
  {
    // Clears the payment exception on every invoice item of the charge, whatever its billed, due
    // or paid state.
    InvoiceItem[] invoiceItems = getInvoiceItems();
    for ( InvoiceItem item : invoiceItems )
    {
      item.clearPaymentException();
    }
  }

  private void pushItemsForward()
  {
    // Items are grouped by invoice first, so each invoice receives a single push call with all of
    // its qualifying items instead of one call per item.
    MultiMap heldInvoiceItemsMap = createHeldInvoiceItemsMap();
    Set<Invoice> invoiceWithHeldItems = heldInvoiceItemsMap.keySet();
    for ( Invoice invoice : invoiceWithHeldItems )
    {
      // MultiValueMap stores a collection per key, and its no-argument constructor backs each key
      // with an ArrayList, which is why the cast to List holds.
      List<InvoiceItem> heldItems = (List<InvoiceItem>)heldInvoiceItemsMap.get( invoice );
      InternalMethods.asInvoiceInternal( invoice ).pushHeldInvoiceItemsForward( heldItems );
    }
  }

  private MultiMap createHeldInvoiceItemsMap()
  {
    // Items that have neither a due nor a billed transaction never enter the map, so items not yet
    // billed stay where they are.
    MultiMap map = new MultiValueMap();
    for ( InvoiceItem invoiceItem : getInvoiceItems() )
    {
      if ( (InternalMethods.asInvoiceItemInternal( invoiceItem ).hasDueTransaction() ||
          InternalMethods.asInvoiceItemInternal( invoiceItem ).hasBilledTransaction()) &&
          shouldPushBilledOrDueItemForwardOnChargeHold( invoiceItem ) )
      {
        Invoice invoice = invoiceItem.getInvoice();
        map.put( invoice, invoiceItem );
      }
    }
    return map;
  }

  private boolean shouldPushBilledOrDueItemForwardOnChargeHold( InvoiceItem invoiceItem )
  {
    // Under TC_FINALAUDITUNBILLED no billed or due item is pushed. Under every other hold status
    // the item's own rule decides.
    return !getHoldStatus().equals( ChargeHoldStatus.TC_FINALAUDITUNBILLED.get() ) &&
        InternalMethods.asInvoiceItemInternal( invoiceItem ).shouldBePushedForwardOnInitiationOfChargeHold();
  }

  public boolean canBeHeld( ChargeHoldStatus holdType )
  {
    // can be held if it is an account, policy period, or collateral charge.
    return isAccountCharge() || isPolicyPeriodCharge() || isCollateralOrCollateralRequirementCharge();
  }

  public void setHold( ChargeHoldStatus type, Date releaseDate, boolean carryForwardExceptions )
  {
    // Does nothing, and raises nothing, for an ineligible charge. The release date is written
    // before the status because setHoldStatus clears the release date when the status becomes
    // TC_NONE. So setHold(TC_NONE, someDate, ...) ends with a null release date.
    if ( canBeHeld( type ) )
    {
      setHoldReleaseDate( releaseDate );
      setHoldStatus( type );

      // updateHold then sees the pending HoldStatus change and pushes items forward if the new
      // status is a hold.
      updateHold( carryForwardExceptions );
    }
  }

  public void releaseHold()
  {
    // Does not call updateHold, so no items move on release. setHoldStatus still refreshes the
    // owners' denormalized held fields.
    setHoldReleaseDate( null );
    setHoldStatus( ChargeHoldStatus.TC_NONE.get() );
  }


  @Override
  public void setHoldStatus( ChargeHoldStatus status )
  {
    // Compares by reference, so setting the same typekey instance again skips the eligibility
    // check and the owner refresh.
    if ( getHoldStatus() != status )
    {
      if ( !canBeHeld( status ) )
      {
        throw new UnsupportedOperationException( "This charge cannot be held with status " + status );
      }
      super.setHoldStatus( status );
      // The owner refresh runs after the new status is stored, so the denormalized held fields are
      // recomputed from the updated value.
      updateOwner();
      // Moving to TC_NONE clears any leftover release date. A null status passes through without
      // touching the date.
      if ( status != null && status.equals( ChargeHoldStatus.TC_NONE.get() ) && getHoldReleaseDate() != null )
      {
        setHoldReleaseDate( null );
      }
    }
  }

  private void updateOwner()
  {
    // Refreshes the held fields up the ownership chain. An account charge refreshes its account. A
    // policy-period charge refreshes the period and the account of the period's policy. Collateral
    // charges refresh the collateral and its account, and collateral-requirement charges refresh
    // the requirement and its collateral's account. Any other owner type throws.
    if ( isAccountCharge() )
    {
      InternalMethods.asAccountInternal( getTAccountOwnerAsAccount() ).updateChargeHeldDenormalizedField();
    }
    else if ( isPolicyPeriodCharge() )
    {
      PolicyPeriod policyPeriod = getTAccountOwnerAsPolicyPeriod();
      InternalMethods.asPolicyPeriodInternal( policyPeriod ).updateChargeHeldDenormalizedField();
      // update the field on the denormalized holder for a policy period's charges
      InternalMethods.asAccountInternal( policyPeriod.getPolicy().getAccount() )
          .updateChargeHeldDenormalizedField();
    }
    else if ( isCollateralCharge() )
    {
      Collateral collateral = getTAccountOwnerAsCollateral();
      InternalMethods.asCollateralInternal( collateral ).updateChargeHeldDenormalizedField();
      InternalMethods.asAccountInternal( collateral.getAccount() ).updateChargeHeldDenormalizedField();
    }
    else if ( isCollateralRequirementCharge() )
    {
      CollateralRequirement collateralRequirement = getTAccountOwnerAsCollateralRequirement();
      InternalMethods.asCollateralRequirementInternal( collateralRequirement ).updateChargeHeldDenormalizedField();
      InternalMethods.asAccountInternal( collateralRequirement.getCollateral().getAccount() ).updateChargeHeldDenormalizedField();
    }
    else
    {
      throw new UnsupportedOperationException( "Charge Holds are not supported on entity of type: " +
          getTAccountOwner().getClass().getName() );
    }
  }

  public InvoiceItem createInvoiceItem()
  {
    // The item takes this charge's currency and is attached to the charge before anything else is
    // set on it.
    InvoiceItemImpl invoiceItem = (InvoiceItemImpl)( BCEntities.createWithSameCurrencyAs( InvoiceItem.TYPE, this ) );
    addToInvoiceItems( invoiceItem );

    if ( isPolicyPeriodCharge() )
    {
      // Only policy-period charges link the item to a period. Item commissions are initialized
      // after that link is set, and never for other owner types.
      invoiceItem.setPolicyPeriod( getPolicyPeriod() );

      // Now add the Commission items
      invoiceItem.initializeItemCommissions();
    }
    return invoiceItem;
  }

  public List<ChargeInvoicingTxn> createBilledTransactions()
  {
    // Walks the items in EVENTDATE_DEPOSIT_FIRST order. An item whose onInvoiceBilled returns null
    // adds nothing, so the list may be shorter than the item count, or empty.
    InvoiceItem[] invoiceItems = getAllInvoiceItems();
    List<ChargeInvoicingTxn> billedTransactions = new ArrayList<ChargeInvoicingTxn>();
    for ( InvoiceItem invoiceItem : invoiceItems )
    {
      ChargeInvoicingTxn billedTransaction = invoiceItem.onInvoiceBilled();
      if ( billedTransaction != null )
      {
        billedTransactions.add( billedTransaction );
      }
    }

    return billedTransactions;
  }

  public List<ChargeDue> createDueTransactions()
  {
    List<ChargeDue> dueTransactions = new ArrayList<ChargeDue>();
    // Same shape as createBilledTransactions: items in EVENTDATE_DEPOSIT_FIRST order, keeping only
    // the non-null due transactions.
    for ( InvoiceItem invoiceItem : getAllInvoiceItems() )
    {
      ChargeDue dueTransaction = invoiceItem.doDueTransaction();
      if ( dueTransaction != null )
      {
        dueTransactions.add( dueTransaction );
      }
    }

    return dueTransactions;
  }

  public void setAmount( MonetaryAmount value )
  {
    // Once the billing instruction has been executed, this method refuses any amount change with a
    // localized message. A charge with no billing instruction, or an unexecuted one, passes
    // through to the stored value.
    BillingInstruction billingInstruction = getBillingInstruction();
    if ( billingInstruction != null &&
        InternalMethods.asBillingInstructionInternal( billingInstruction ).isExecuted() )
    {
      throw new UnsupportedOperationException(
          BCDisplayKeys.Java_Charge_CannotChangeChargeAmount.localize() );
    }
    super.setAmount( value );
  }

  /** Build all transactions directly associated with a Charge */
  @Override
  public InitialChargeTxn createChargeTransaction( InitialChargeTransactionTAccounts lineItemsMaker )
  {
    // The initial transaction is created first for every owner type. For an unsupported owner the
    // exception below is raised after that transaction already exists in the bundle.
    InitialChargeTxn initialChargeTxn = BCDependencies.accounting().getTransactionFactory()
        .initialChargeTxn( getBundle(), lineItemsMaker );

    if ( isPolicyPeriodCharge() )
    {
      PolicyPeriod policyPeriod = getTAccountOwnerAsPolicyPeriod();

      // Pro-rata transactions are added only for policy-period charges whose pattern is a
      // ProRataCharge. Account and collateral charges get nothing beyond the initial transaction.
      if ( getChargePattern() instanceof ProRataCharge )
      {
        buildProRataChargeTransactions( policyPeriod );
      }
    }
    else if ( isAccountCharge() || isCollateralOrCollateralRequirementCharge() )
    {
      // Nothing more to build for account and collateral charges
    }
    else
    {
      throw new IllegalStateException( getTAccountOwner().getIntrinsicType().getRelativeName()
          + " not supported for charges" );
    }

    return initialChargeTxn;
  }

  @Override
  public InvoiceItem[] getAllInvoiceItems()
  {
    // the iterator wants a list, this is really the same as the getInvoiceItems, but we want to guarantee the order
    List<InvoiceItem> allInvoiceItems = InvoiceItemInternal.EVENTDATE_DEPOSIT_FIRST
        .sortedCopy( Arrays.asList( getInvoiceItems() ) );
    return Iterables.toArray( allInvoiceItems, InvoiceItem.class );
  }

  @Override
  public InvoiceItem[] getBilledInvoiceItems()
  {
    // Keeps only items that are billed but not yet due, returned in event-date order.
    List<InvoiceItem> billedInvoiceItems = BCIterables.filterIntoNewList( getInvoiceItems(),
        InvoiceItemInternal.IS_BILLED_BUT_NOT_YET_DUE );
    return Iterables.toArray( InvoiceItems.sortedByEventDate( billedInvoiceItems ), InvoiceItem.class );
  }

  @Override
  public List<InvoiceItem> getInvoiceItemsSortedByEventDate()
  {
    return InvoiceItems.sortedByEventDate( getInvoiceItems() );
  }

  @Override
  public List<InvoiceItem> getInvoiceItemsWithoutOffsetsSortedByEventDate()
  {
    // Drops items that have been reversed and the reversal items themselves, so only live items
    // are sorted.
    return InvoiceItems.sortedByEventDate( InvoiceItems.withoutReversedAndReversals( getInvoiceItems() ) );
  }

  @SuppressWarnings( { "UnusedDeclaration" } )
  public List<InvoiceItem> getInvoiceItemsWithoutCommissionRemainderSortedByEventDate()
  {
    return InvoiceItems.sortedByEventDate( InvoiceItems.withoutCommissionRemainder( getInvoiceItems() ) );
  }

  @Override
  public List<InvoiceItem> getInvoiceItemsWithoutOffsetsOrCommissionRemainderSortedByEventDate()
  {
    // Drops reversed and reversal items as well as commission-remainder items, then sorts by event
    // date.
    return InvoiceItems.sortedByEventDate( InvoiceItems.withoutOffsetsOrCommissionRemainder( getInvoiceItems() ) );
  }

  @Override
  public PaymentPlan getPaymentPlan()
  {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when no
    // billing instruction is set. Otherwise the plan is read from the instruction.
    Preconditions.checkNotNull( getBillingInstruction(), "This Charge has no Billing Instruction." );

    return getBillingInstruction().getPaymentPlan();
  }

  @SuppressWarnings( { "unchecked" } )
  @Override
  public InvoiceItem getCommissionRemainderInvoiceItem( PolicyRole policyRole )
  {
    // Searches only live items, meaning neither reversed nor reversals, so a remainder item that
    // has been offset does not count.
    List<InvoiceItem> invoiceItems = filterRemainderItemsForRole( policyRole,
        getInvoiceItemsWithoutOffsetsSortedByEventDate() );
    // More than one live remainder item for the role is logged item by item and then raised as an
    // IllegalStateException. No match returns null, and exactly one match is returned.
    if ( invoiceItems.size() > 1 )
    {
      BCLoggerCategory.APPLICATION.info( "Found charge <" + this + "> with more than one commission remainder item " +
          "for the Policy Role " + policyRole + " that is not reversed and not a reversal. Items found: " );
      for ( InvoiceItem item : invoiceItems )
      {
        BCLoggerCategory.APPLICATION.info( "<" + item + "> " );
      }
      throw new IllegalStateException( "Charge should never have more than one commission remainder invoice item for the Policy Role " +
          policyRole + " that is not reversed or a reversal." );
    }
    if ( invoiceItems.size() == 0 )
    {
      return null;
    }
    return invoiceItems.get( 0 );
  }

  public List<InvoiceItem> filterRemainderItemsForRole( final PolicyRole policyRole, List<InvoiceItem> invoiceItems )
  {
    // each charge can have 1 remainder item per role
    return BCIterables.filterIntoNewList( invoiceItems,
        Predicates.<InvoiceItem>and( InvoiceItemInternal.IS_COMMISSION_REMAINDER,
            new InvoiceItem.HasRolePredicate( policyRole ) ) );
  }

  @Override
  public List<ChargePaidFromUnapplied> getChargePaidTransactions()
  {
    // Runs the shared paid query and copies every row into a new list.
    return Lists.newArrayList( getChargePaidQuery().getProcessor() );
  }

  private Query<ChargePaidFromUnapplied> getChargePaidQuery()
  {
    // Builds the query without running it, so getPaidAmount can add a date restriction before
    // summing. The path runs from ChargePaidFromUnapplied through ChargeInvoicingCtx to the
    // invoice item, and keeps items belonging to this charge.
    QueryImpl<ChargePaidFromUnapplied> query = new QueryImpl<ChargePaidFromUnapplied>( ChargePaidFromUnapplied.TYPE.get() );

    TableObject txnTable = query.getPrimaryTableObject();
    TableObject contextTable = txnTable.reverseJoin(
        (ILinkPropertyInfo)ChargeInvoicingCtx.TRANSACTION_PROP.get() );
    TableObject invoiceItemTable = contextTable.join(
        (ILinkPropertyInfo)ChargeInvoicingCtx.INVOICEITEM_PROP.get() );
    invoiceItemTable.getRestriction().compareEquals( InvoiceItem.CHARGE_PROP.get(),
        this,
        true );
    return query;
  }

  @Override
  public MonetaryAmount getInvoiceItemTotal()
  {
    // Sums every item amount, including reversed items and reversals. A charge with no items gives
    // zero in its currency.
    MonetaryAmount total = MonetaryAmountsInternal.zeroOf( getCurrency() );
    InvoiceItem[] invoiceItems = getInvoiceItems();
    for ( InvoiceItem invoiceItem : invoiceItems )
    {
      total = total.add( invoiceItem.getAmount() );
    }

    return total;
  }

  @Override
  public MonetaryAmount getPlannedInvoiceItemTotal()
  {
    // Same sum as getInvoiceItemTotal, restricted to planned items.
    MonetaryAmount total = MonetaryAmountsInternal.zeroOf( getCurrency() );
    for ( InvoiceItem invoiceItem : getPlannedInvoiceItems() )
    {
      total = total.add( invoiceItem.getAmount() );
    }

    return total;
  }

  @Override
  public InvoiceItem[] getPlannedInvoiceItems()
  {
    // Keeps planned items and orders them with the same deposit-first comparator as
    // getAllInvoiceItems.
    List<InvoiceItem> plannedItems = BCIterables.filterIntoNewList( getInvoiceItems(),
        InvoiceItemInternal.IS_PLANNED );
    List<InvoiceItem> sortedPlannedItems = InvoiceItemInternal.EVENTDATE_DEPOSIT_FIRST.sortedCopy( plannedItems );
    return Iterables.toArray( sortedPlannedItems, InvoiceItem.class );
  }

  @Override
  public InvoiceItem getSingleInvoiceItem()
  {
    InvoiceItem[] invoiceItems = getInvoiceItems();
    // Throws unless there is exactly one invoice item, which includes the case of none.
    if ( invoiceItems.length != 1 )
    {
      throw new IllegalStateException( "This charge has more than one invoice item" );
    }
    return invoiceItems[0];
  }

  public TAccountOwner getTAccountOwner()
  {
    // Null while no T-account container is set. isUninitialized relies on the same container test.
    return getTAccountContainer() != null ? InternalMethods
        .asTAccountContainerInternal( getTAccountContainer() ).getOwner()
        : null;
  }

  public String getTAccountOwnerTypeAndDisplayName()
  {
    TAccountOwner owner = getTAccountOwner();
    // The owner's type display name and the owner's display name are formatted through a localized
    // pattern. The result is null when there is no owner.
    return owner != null ? PLDependencies.getLanguages().getProperty(
        BCDisplayKeys.Java_TAccountOwner_TAccountOwnerTypeAndDisplayName,
        owner.getIntrinsicType().getDisplayName(),
        owner.getDisplayName() )
        : null;
  }

  public Boolean isDelinquent()
  {
    // The test uses the owner's due amount, not an amount specific to this charge, so every charge
    // of the same owner gets the same answer.
    return MonetaryAmountsInternal.isPositive( getTAccountOwner().getDueAmount() );
  }

  public MonetaryAmount getPaidAmount()
  {
    // Runs a SUM over all paid-from-unapplied transactions of this charge's items, with no date
    // limit.
    Query<ChargePaidFromUnapplied> query = getChargePaidQuery();

    return getSumOfChargePaidTxns( query );
  }

  public MonetaryAmount getPaidAmount( Date asOfDate )
  {
    Query<ChargePaidFromUnapplied> query = getChargePaidQuery();

    TableObject txnTable = query.getPrimaryTableObject();
    // Adds a TransactionDate <= asOfDate restriction, so transactions dated exactly on asOfDate
    // are counted.
    txnTable.getRestriction().compare( ChargePaidFromUnapplied.TRANSACTIONDATE_PROP.get(), Relop.LE_RELOP, asOfDate, false );

    return getSumOfChargePaidTxns( query );
  }

  private MonetaryAmount getSumOfChargePaidTxns( Query<ChargePaidFromUnapplied> query )
  {
    IEntityPropertyInfo amountColumn = ChargePaidFromUnapplied.AMOUNT_AMT_PROP.get();
    // Replaces the query's selection with a single SUM column over the transaction amount.
    IQueryResult<ChargePaidFromUnapplied, QueryRow> sumProcessor =
        query.select( new QueryColumnBeanPath( new SumSQLFunction( amountColumn ), amountColumn ) );

    // The single aggregate row is read at column 0. With no matching rows the SQL sum is null, and
    // createWithNullAsZero turns that into zero in the charge currency.
    BigDecimal querySum = (BigDecimal)( (QueryRow)sumProcessor.getOnlyResult() ).getColumn( 0 );
    return MonetaryAmountsInternal.createWithNullAsZero( querySum, getCurrency() );
  }

  public MonetaryAmount getGrossAmountWrittenOff()
  {
    // Adds each item's gross written-off amount, starting from zero in the charge currency.
    MonetaryAmount totalWrittenOff = MonetaryAmountsInternal.zeroOf( getCurrency() );
    for ( InvoiceItem invoiceItem : getInvoiceItems() )
    {
      totalWrittenOff = totalWrittenOff.add( invoiceItem.getGrossAmountWrittenOff() );
    }

    return totalWrittenOff;
  }

  public BigDecimal getDepositRate()
  {
    // Depends on getPaymentPlan, so it throws when the charge has no billing instruction.
    return getPaymentPlan().getDownPaymentPercent();
  }

  public MonetaryAmount getDepositAmount()
  {
    // Reads the plan's down-payment percent as points and applies it to the charge amount,
    // converting the result to the charge currency.
    return Percentage.fromPoints( getDepositRate() ).of( getAmount() ).toMonetaryAmount( getCurrency() );
  }

  public MonetaryAmount getBilledDepositTotal()
  {
    // Counts items that are past unbilled and are either deposits or deposit adjustments, and sums
    // their amounts in the charge currency.
    List<InvoiceItem> billedDeposits = BCIterables.filterIntoNewList( getInvoiceItems(),
        Predicates.<InvoiceItem>and( InvoiceItemInternal.IS_NOT_UNBILLED,
            Predicates.or( InvoiceItemInternal.IS_DEPOSIT,
                InvoiceItemInternal.IS_DEPOSITADJUSTMENT ) ) );
    return Sum.of( InvoiceItem.AMOUNT_PROP.get() )
        .inCurrency( getCurrency() ).over( billedDeposits );
  }

  public Charge reverse()
  {
    // Casts the base reversal result to Charge.
    return (Charge)internalReverse();
  }

  public void setTAccountOwner( TAccountOwner tAccountOwner )
  {
    // Stores the owner's container rather than the owner itself; getTAccountOwner reads the owner
    // back through that container. The cast assumes the owner's container is a
    // ChargeTAcctContainer.
    setTAccountContainer( (ChargeTAcctContainer)InternalMethods
        .asTAccountOwnerInternal( tAccountOwner ).getContainer() );
  }

  public boolean canReverse()
  {
    // Both the base rule and the charge pattern's reversible flag must allow it.
    return super.canReverse() && getChargePattern().isReversible();
  }

  //region Charge commission methods
  //region Helper methods to manage Charge commissions
  public ChargeCommission getDefaultChargeCommission( PolicyRole policyRole )
  {
    // Scans every charge commission. No match returns null, exactly one is returned, and a second
    // match for the same role throws.
    ChargeCommission defaultChargeCommission = null;
    for ( ChargeCommission chargeCommission : getChargeCommissions() )
    {
      if ( isDefaultChargeCommissionForRole( chargeCommission, policyRole ) )
      {
        if ( defaultChargeCommission != null )
        {
          // oops - having multiple default charge commissions isn't a good thing...
          throw new IllegalStateException( "Found more than one default charge commission earning " +
              "in role " + policyRole + " on charge " + this );
        }

        defaultChargeCommission = chargeCommission;
      }
    }
    return defaultChargeCommission;
  }

  public List<ChargeCommission> getDefaultChargeCommissions()
  {
    List<ChargeCommission> defaultChargeCommissions = Lists.newArrayList();

    for ( ChargeCommission chargeCommission : getChargeCommissions() )
    {
      // Each commission is tested against its own role, so the list can hold at most one default
      // per role once getDefaultChargeCommission's uniqueness rule holds.
      if ( isDefaultChargeCommissionForRole( chargeCommission, chargeCommission.getPolicyCommission().getRole() ) )
      {
        defaultChargeCommissions.add( chargeCommission );
      }
    }

    return defaultChargeCommissions;
  }

  public boolean isDefaultChargeCommissionForRole( ChargeCommission chargeCommission, PolicyRole policyRole )
  {
    PolicyCommission policyCommission = chargeCommission.getPolicyCommission();
    // A role mismatch is rejected before any default rule is looked at.
    if ( !policyCommission.getRole().equals( policyRole ) )
    {
      return false;
    }

    // For the PRIMARY role with an overriding receiver, the default is the commission whose
    // producer code equals that receiver. Otherwise the policy commission's own default-for-policy
    // flag decides.
    if ( shouldUseChargeOverrideForDefaultCommission( policyRole ) )
    {
      return policyCommission.getProducerCode().equals( getOverridingPrimaryCommissionReceiver() );
    }
    else
    {
      return InternalMethods.asPolicyCommissionInternal( policyCommission ).isDefaultForPolicy();
    }
  }

  private boolean shouldUseChargeOverrideForDefaultCommission( PolicyRole policyRole )
  {
    // Applies only to the PRIMARY role; other roles always fall back to the policy commission's
    // own flag.
    return PolicyRole.TC_PRIMARY.get().equals( policyRole ) && getOverridingPrimaryCommissionReceiver() != null;
  }

  public List<ChargeCommission> getChargeCommissionsForRole( PolicyRole role )
  {
    List<ChargeCommission> chargeCommissionsWithRole = Lists.newArrayList();
    // Returns every commission whose policy commission has the role, including ones superseded by
    // later commissions.
    for ( ChargeCommission chargeCommission : getChargeCommissions() )
    {
      if ( chargeCommission.getPolicyCommission().getRole().equals( role ) )
      {
        chargeCommissionsWithRole.add( chargeCommission );
      }
    }
    return chargeCommissionsWithRole;
  }
  //endregion

  //region Core commission redistribution methods
  public MonetaryAmount getGrossAmountPaidAndWrittenOff()
  {
    // Recomputes both parts on each call, including running the paid-amount SUM query.
    return getGrossAmountWrittenOff()
        .add( getPaidAmount() );
  }

  public int incrementNumberedInstallments()
  {
    // Stores and returns the incremented count, for example 3 becomes 4.
    int totalInstallments = getTotalInstallments() + 1;
    setTotalInstallments( totalInstallments );

    return totalInstallments;
  }

  /**
   * Whether the default payer of this charge is a producer.
   */
  public boolean isAgencyBill()
  {
    // True when the effective default payer, whether the override or the owner's default, is a
    // Producer.
    InvoicePayer defaultPayer = getDefaultPayer();
    return (defaultPayer != null && defaultPayer instanceof Producer);
  }

  public Account getOverridingPayerAccount()
  {
    // Null when there is no override or when the override is a producer.
    return (getOverridingPayer() instanceof Account) ? (Account)getOverridingPayer() : null;
  }

  public boolean isPaidByAccount()
  {
    InvoicePayer defaultPayer = getDefaultPayer();
    // Same test as isAgencyBill, but for an Account payer.
    return (defaultPayer != null && defaultPayer instanceof Account);
  }

  public void distributeCommissionToInvoiceItemsForNewCharge( ChargeCommission chargeCommission )
  {
    // Allowed only on a charge that is still new. The distribution is recorded with the
    // CMSNRESERVED event type and the NEWCHARGE context.
    Preconditions.checkState( isNew(), BCDisplayKeys.Java_Error_Charge_CantDistributeToNewChargeIfChargeIsNotNew.localize() );

    new CommissionDistributor( chargeCommission, ItemEventType.TC_CMSNRESERVED.get(),
        CommissionDistributionContext.TC_NEWCHARGE ).distributeCommission();
  }

  /**
   * Redistributes the commission for all items on this charge.
   */
  private void redistributeCommission( CommissionDistributionContext context )
  {
    for ( ChargeCommission chargeCommission : getChargeCommissions() )
    {
      // Each charge commission is redistributed independently with the CMSNREDISTRIBUTED event
      // type.
      List<ItemCommission> chargeCommissionItems = new CommissionDistributor( chargeCommission,
          ItemEventType.TC_CMSNREDISTRIBUTED.get(),
          context ).distributeCommission();
      for ( ItemCommission itemCommission : chargeCommissionItems )
      {
        // Current earnings are refreshed only after the distributor has reassigned commission to
        // the items.
        InternalMethods.asItemCommissionInternal( itemCommission ).refreshCurrentEarnings();
      }
    }
  }

  public void redistributeAllCommissionForPlannedItems()
  {
    // Redistributes with the API_PLANNED context; the same loop runs as for all items, and only
    // the context value differs.
    redistributeCommission( CommissionDistributionContext.TC_API_PLANNED );
  }

  public void redistributeAllCommission()
  {
    // Uses the API_ALL context.
    redistributeAllCommission( CommissionDistributionContext.TC_API_ALL );
  }

  public void redistributeAllCommission( CommissionDistributionContext context )
  {
    redistributeCommission( context );
  }

  private void updateCommissionAmount( BigDecimal oldCommissionRate, BigDecimal newCommissionRate, PolicyRole policyRole )
  {
    // Nothing happens when the role has no default charge commission. Otherwise the distributor
    // receives both rates and the commission-override plugin, and records a RATECHANGE event.
    ChargeCommission defaultChargeCommission = getDefaultChargeCommission( policyRole );
    if ( defaultChargeCommission != null )
    {
      new CommissionDistributor( defaultChargeCommission,
          oldCommissionRate,
          newCommissionRate,
          PLDependencies.getPluginConfig().getPlugin( ICommissionOverride.class ),
          ItemEventType.TC_RATECHANGE.get(),
          CommissionDistributionContext.TC_COMMISSIONRATEOVERRIDE ).distributeCommission();
    }
  }

  void placeItemOntoStreamOfParentPayer( InvoiceItem item )
  {
    // Package-private. Places the item under the commission-remainder assembler context onto the
    // invoice streams of the charge's default payer.
    InvoiceAssembler.place( item ).withContext( InvoiceAssemblerContext.TC_COMMISSIONREMAINDER.get() )
        .ontoInvoiceStreamsOf( getDefaultPayer() );
  }

  @Nonnull
  public MonetaryAmount getTargetCommissionAmountForDefaultPrimaryProducer()
  {
    return getTargetCommissionAmountForDefaultProducerWithRole( PolicyRole.TC_PRIMARY.get() );
  }

  @Nonnull
  public MonetaryAmount getTargetCommissionAmountForDefaultProducerWithRole( PolicyRole policyRole )
  {
    // Non-policy-period charges, and periods with no default policy commission for the role, yield
    // zero rather than null.
    MonetaryAmount commission = MonetaryAmountsInternal.zeroOf( getCurrency() );
    if ( isPolicyPeriodCharge() )
    {
      PolicyPeriod policyPeriod = getTAccountOwnerAsPolicyPeriod();
      PolicyCommission policyCommission = policyPeriod.getDefaultPolicyCommissionForRole( policyRole );
      commission = getTargetCommissionAmountForPolicyCommission( policyCommission );
    }
    return commission;
  }

  @Nonnull
  public MonetaryAmount getTargetCommissionAmountForPolicyCommission( @Nullable PolicyCommission policyCommission )
  {
    if ( policyCommission != null )
    {
      // The rate comes from the policy commission as it applies to this charge, with zero used
      // when it has none, so the result is never null.
      Percentage commissionRate = InternalMethods.asPolicyCommissionInternal( policyCommission )
          .getCommissionPercentageOrZero( this );
      return commissionRate.of( getAmount() ).toMonetaryAmount( getCurrency() );
    }
    else
    {
      return MonetaryAmountsInternal.zeroOf( getCurrency() );
    }
  }

  @Nonnull
  public MonetaryAmount getEffectiveCommissionAmountForRole( PolicyRole policyRole )
  {
    // Reversed items, reversals and commission-remainder items are excluded, so only live regular
    // items contribute their commission for the role.
    List<InvoiceItem> invoiceItems = getInvoiceItemsWithoutOffsetsOrCommissionRemainderSortedByEventDate();

    MonetaryAmount totalCommission = MonetaryAmountsInternal.zeroOf( getCurrency() );
    for ( InvoiceItem invoiceItem : invoiceItems )
    {
      totalCommission = totalCommission.add( invoiceItem.getTotalCommissionAmountForRole( policyRole ) );
    }
    return totalCommission;
  }

  /**
   * The default payer is the overriding payer or the default payer for the owner of the charge
   *
   * @return The default payer
   */
  public InvoicePayer getDefaultPayer()
  {
    // Overriding payer first, then the owner's default payer.
    return getOverridingPayer() != null ? getOverridingPayer() : getOwnersDefaultPayer();
  }

  public InvoicePayer getPayerWhenOverridingPayerIs( InvoicePayer overridingPayer )
  {
    // Same rule as getDefaultPayer, but with a supplied override, so callers can ask what the
    // payer would be under a different override.
    return overridingPayer != null ? overridingPayer : getOwnersDefaultPayer();
  }

  private InvoicePayer getOwnersDefaultPayer()
  {
    // A policy-period charge uses the period's default payer; any other charge uses its owning
    // account, which throws for owners that have none.
    return getPolicyPeriod() != null ? getPolicyPeriod().getDefaultPayer() : getChargeAccount();
  }

  @Override
  public Account getOwnerAccount()
  {
    return getChargeAccount();
  }

  public void removeOverrides()
  {
    // Clearing the payer container may already clear the stream, if the default payer changes as a
    // result; the stream is cleared explicitly afterwards in either case.
    setOverridingPayerContainer( null );
    setOverridingPrimaryCommissionReceiver( null );
    setOverridingInvoiceStream( null );
  }

  @Override
  public void removeChildOverrides()
  {
    // Charge has no child items that can override
  }

  public void setOverridingAccountPayer( Account newPayer )
  {
    // checkArgument throws IllegalArgumentException with a localized message for a null payer.
    Preconditions.checkArgument( newPayer != null, BCDisplayKeys.Java_Error_Charge_NullOverridingPayer.localize() );
    assert newPayer != null;

    setOverridingPayerContainer( InternalMethods.asInvoicePayerInternal( newPayer ).getTAccountContainer() );
  }

  @Override
  public void setOverridingProducerPayer( Producer newPayer,
      ProducerCode newCommissionReceiver,
      @Nullable InvoiceStream overridingInvoiceStream )
  {
    Preconditions.checkArgument( newPayer != null, BCDisplayKeys.Java_Error_Charge_NullOverridingPayer.localize() );

    Preconditions.checkArgument( newCommissionReceiver != null, BCDisplayKeys.Java_Error_Charge_NullOverridingCommissionReceiver.localize() );
    assert newCommissionReceiver != null;
    assert newPayer != null;

    // The commission receiver's producer must be the new payer itself; otherwise a localized
    // IllegalStateException names the receiver, the charge and the payer, and no override is
    // written.
    if ( !newCommissionReceiver.getProducer().equals( newPayer ) )
    {
      throw new IllegalStateException( BCDisplayKeys.Java_Error_Charge_InvalidPrimaryCommissionReceiver.localize(
          newCommissionReceiver,
          this,
          newPayer ) );
    }

    // The overriding invoice stream is set last, since changing the payer container may clear it
    setOverridingPayerContainer( InternalMethods.asInvoicePayerInternal( newPayer ).getTAccountContainer() );
    setOverridingPrimaryCommissionReceiver( newCommissionReceiver );

    // A null stream argument leaves the charge with no overriding stream.
    setOverridingInvoiceStream( overridingInvoiceStream );
  }

  public InvoicePayer getOverridingPayer()
  {
    // Null when no override container is set. Otherwise the container's owner is cast to
    // InvoicePayer.
    TAccountContainer overridingDefaultPayer = getOverridingPayerContainer();
    if ( overridingDefaultPayer == null )
    {
      return null;
    }
    return (InvoicePayer)InternalMethods.asTAccountContainerInternal( overridingDefaultPayer )
        .getOwner();
  }

  @Override
  public void updateWith( InvoicingOverrider invoicingOverrider )
  {
    // Delegates to the overrider helper, which applies the overrider's settings to this charge.
    InvoicingOverriderInternal.update( invoicingOverrider, this );
  }
  //endregion

  /**
   * Sets the overriding payer container.  Once the charge has a TAccountContainer, a change of the
   * resulting default payer clears the overriding invoice stream.
   *
   * @param payerContainer the overriding payer container to set
   */
  public void setOverridingPayerContainer( @Nullable TAccountContainer payerContainer )
  {
    // The old and new default payers are compared around the write. For example, switching the
    // override from an account to a producer clears the stream, while an override that resolves to
    // the same payer as before keeps it.
    if ( this.isUninitialized() )
    {
      // Not yet initialized, so the overridingInvoiceStream is left alone
      super.setOverridingPayerContainer( payerContainer );
    }
    else
    {
      //getDefaultPayer may mean the getOverridingPayerContainer if it exists, otherwise the owner's default payer

      final InvoicePayer oldPayer = getDefaultPayer();

      super.setOverridingPayerContainer( payerContainer );

      final InvoicePayer newPayer = getDefaultPayer();

      BCObjects.doIfChanged( oldPayer, newPayer, new Runnable()
      {
        @Override
        public void run()
        {
          setOverridingInvoiceStream( null );
        }
      } );
    }
  }

  private boolean isUninitialized()
  {
    // A charge without its own T-account container is treated as not yet set up.
    return getTAccountContainer() == null;
  }

  public void setOverridingPayerContainerID( Key payerContainerID )
  {
    // Loads the container in this charge's bundle, then goes through the same stream-clearing path
    // as a direct set.
    TAccountContainer payerContainer = Bundles.withBundleOf( this ).load( payerContainerID );
    setOverridingPayerContainer( payerContainer );
  }

  public void maybeValidateInvoiceItemAmounts()
  {
    // The sum check runs at most once per mark. Without a mark the callbacks skip it entirely.
    if ( _computedAmountsDirty )
    {
      validateInvoiceItemAmounts();
      _computedAmountsDirty = false;
    }
  }

  private void validateInvoiceItemAmounts()
  {
    MonetaryAmount totalItemAmount = MonetaryAmountsInternal.zeroOf( getCurrency() );
    for ( InvoiceItem invoiceItem : getInvoiceItems() )
    {
      totalItemAmount = totalItemAmount.add( invoiceItem.getAmount() );
    }

    // Scale is ignored, so 100.0 and 100.00 match. Items of 40.00 and 50.00 against a charge of
    // 100.00 throw, with both totals rendered in the message.
    if ( MonetaryAmountsInternal.isNotEqualIgnoringScale( totalItemAmount, getAmount() ) )
    {
      throw new IllegalStateException( BCDisplayKeys.Java_Charge_InvoiceItemsNotValid.localize( MonetaryAmounts.render(
          totalItemAmount ),
          MonetaryAmounts.render( getAmount() ) ) );
    }
  }

  public void touchAndMarkForInvoiceItemGrossAmountValidation()
  {
    // The flag is read by beforeInsert and beforeUpdate through maybeValidateInvoiceItemAmounts,
    // so the sum is checked when the charge is next written.
    touch();
    _computedAmountsDirty = true;
  }

  //region Instantiating and Reversing a Charge

  public ReversibleImplCallback<Charge> createReversal()
  {
    // The copy's billing instruction is cleared before the negated amount is set, because
    // setAmount refuses changes while an executed instruction is attached, which the copy would
    // otherwise share with the original.
    ChargeImpl reversal = (ChargeImpl)shallowCopy();

    // Don't link reversal BillingInstruction with original one
    reversal.setBillingInstruction( null );

    // Negate the charge amount
    reversal.setAmount( getAmount() != null ? getAmount().negate() : null );

    // Create new BillingInstruction for reversal
    BillingInstruction billingInstructionForReversal = BCEntities.create( ReversalBillingInstruction.TYPE,
        getCurrency(), getBundle() );
    reversal.setBillingInstruction( billingInstructionForReversal );
    // The reversal instruction is executed only after it is attached. From then on setAmount
    // rejects further amount changes on the reversal.
    billingInstructionForReversal.execute();

    // Carry the overriding payer and primary commission receiver over to the reversal
    if ( getOverridingPayer() != null )
    {
      // Only the payer container and the primary commission receiver are carried over. The
      // overriding invoice stream is not copied.
      reversal.setOverridingPayerContainer( InternalMethods.asInvoicePayerInternal( getOverridingPayer() )
          .getTAccountContainer() );
      reversal.setOverridingPrimaryCommissionReceiver( getOverridingPrimaryCommissionReceiver() );
    }

    return reversal;
  }

  public void afterReversalCreated()
  {
    // Runs on the reversal. The initial transaction is written first, then the owner type is
    // validated. Pro-rata transactions are built from the negated amount, and policy-period
    // commissions are reversed before the original's items are reversed.
    BCDependencies.accounting().getTransactionFactory().initialChargeTxn(
        getBundle(),
        new InitialChargeTransactionTAccounts( this ) );

    validateChargeReversal();

    buildProRataChargeTransactionsIfNecessary();

    setupChargeCommissions();

    // Reverse the invoice items of the reversed charge
    PaymentItemsNarrativeInternal.doWithReason(
        PaymentItemsNarrativeInternal.narrativeFor( getBundle() ),
        PaymentItemGroupReason.TC_CHARGEREVERSAL.get(),
        new Runnable()
        {
          public void run()
          {
            // Item reversal runs inside the CHARGEREVERSAL narrative reason, so the payment-item
            // changes it causes are grouped under that reason.
            reverseInvoiceItems();
          }
        }
    );
  }

  private void reverseInvoiceItems()
  {
    // The items are grouped by payer, and the reversals for each payer are placed
    // together onto that payer's invoice streams
    Multimap<InvoicePayer, InvoiceItem> payerToItems = groupItemsByPayer();

    // Each payer's reversals are placed together onto that payer's streams. Billed or due invoices
    // are allowed, and the offset assembler context is used.
    Set<InvoicePayer> payers = payerToItems.keySet();
    for ( InvoicePayer payer : payers )
    {
      Collection<InvoiceItem> invoiceItemsForThisPayer = payerToItems.get( payer );
      List<InvoiceItem> reversalsOfInvoiceItems = reverseWithoutPlacement( invoiceItemsForThisPayer );
      InvoiceAssembler.place( reversalsOfInvoiceItems ).allowOnBilledOrDueInvoices().withContext( InvoiceAssemblerContext.TC_OFFSET.get() ).ontoInvoiceStreamsOf( payer );
    }
  }

  private Multimap<InvoicePayer, InvoiceItem> groupItemsByPayer()
  {
    // Items come from the original charge, live ones only, so items already offset there are not
    // reversed a second time.
    ChargeImpl original = (ChargeImpl)getReversedCharge();
    List<InvoiceItem> invoiceItemsToBeReversed = original.getInvoiceItemsWithoutOffsetsSortedByEventDate();

    // HashMultimap keeps each payer's items in a set, so the event-date order of the source list
    // does not carry into the groups.
    Multimap<InvoicePayer, InvoiceItem> payerToItems = HashMultimap.create();

    for ( InvoiceItem invoiceItem : invoiceItemsToBeReversed )
    {
      payerToItems.put( invoiceItem.getPayer(), invoiceItem );
    }
    return payerToItems;
  }

  private List<InvoiceItem> reverseWithoutPlacement( Collection<InvoiceItem> invoiceItemsToBeReversed )
  {
    List<InvoiceItem> reversalInvoiceItems = Lists.newArrayList();
    for ( InvoiceItem invoiceItem : invoiceItemsToBeReversed )
    {
      // Each reversal item is created against this reversal charge and added to it. Placement onto
      // invoices is left to reverseInvoiceItems.
      InvoiceItem reversalItem = InternalMethods.asInvoiceItemInternal( invoiceItem )
          .reverseWithoutPlacementOntoCharge( this );
      addToInvoiceItems( reversalItem );
      reversalInvoiceItems.add( reversalItem );
    }
    return reversalInvoiceItems;
  }

  public void buildProRataChargeTransactionsIfNecessary()
  {
    // Same guard as in createChargeTransaction, used from afterReversalCreated.
    if ( isPolicyPeriodCharge() )
    {
      if ( getChargePattern() instanceof ProRataCharge )
      {
        buildProRataChargeTransactions( getTAccountOwnerAsPolicyPeriod() );
      }
    }
  }

  private void validateChargeReversal()
  {
    if ( !( isPolicyPeriodCharge() || isAccountCharge() || isCollateralOrCollateralRequirementCharge() ) )
    {
      throw new IllegalStateException( getTAccountOwner().getIntrinsicType().getRelativeName()
          + " not supported for charges" );
    }

  }

  private void setupChargeCommissions()
  {
    //Reverse ChargeCommissions
    if ( getPolicyPeriod() != null )
    {
      InternalMethods.asPolicyPeriodInternal( getPolicyPeriod() ).onChargeReversal( this );
    }
  }

  public Charge getReversedInstance()
  {
    return getReversedCharge();
  }

  public void setReversedInstance( Charge reversible )
  {
    setReversedCharge( reversible );
  }
  //endregion

  //region Pro Rata Transactions
  private void buildProRataChargeTransactions( PolicyPeriod policyPeriod )
  {
    // With isWesternMethod the earning window starts at the period effective date; otherwise it
    // starts at the billing instruction's effective date trimmed to the day. Both end at the
    // period expiration date.
    if ( policyPeriod.isWesternMethod() )
    {
      buildProRataChargeTransactions( policyPeriod.getPolicyPerEffDate(), policyPeriod.getPolicyPerExpirDate() );
    }
    else
    {
      buildProRataChargeTransactions( DateTimeUtil.trimToDay( getBillingInstruction().getEffectiveDate() ),
          policyPeriod.getPolicyPerExpirDate() );
    }
  }

  @VisibleForTesting
  void buildProRataChargeTransactions( java.util.Date javaInitialDate, java.util.Date javaFinalDate )
  {
    // Does nothing unless the config parameter is on. The amount is split evenly across the earn
    // dates, and amount i is paired with earn date i.
    if ( BCConfigParameters.EnableChargeProRataTxCreation.getValue() )
    {
      List<DateTime> earnDates = getProRataChargeTransactionEarnDates(
          new DateTime( javaInitialDate ),
          new DateTime( javaFinalDate ) );

      List<MonetaryAmount> amounts = Arrays.asList( MoneyUtilInternal.createEvenDistribution( getAmount(), earnDates.size() ) );
      for ( int i = 0; i < earnDates.size(); i++ )
      {
        ChargeProRataTxImpl proRataTransaction = createProRataTransaction(
            earnDates.get( i ),
            amounts.get( i ) );
        addToProRataTxs( proRataTransaction );
      }
    }
  }

  private List<DateTime> getProRataChargeTransactionEarnDates( DateTime initialDate, DateTime finalDate )
  {
    // A single earn date at the final date is used when the window is reversed or contains no
    // sequence date.
    ArrayList<DateTime> earnDateIfPeriodTooShort = Lists.newArrayList( finalDate );

    if ( finalDate.isBefore( initialDate ) )
    {
      return earnDateIfPeriodTooShort;
    }

    // The sequence is anchored on initialDate with the pattern's periodicity.
    DateSequence earnDateSequence = DateSequence.createPeriodicSequenceWith(
        ( (ProRataCharge)getChargePattern() ).getPeriodicity(), initialDate );

    // Starting one millisecond after initialDate excludes the anchor itself while including
    // finalDate. With a monthly periodicity, Jan 1 to Apr 1 yields Feb 1, Mar 1 and Apr 1; with
    // Jan 1 to Jan 15 no date falls inside, so the fallback Jan 15 is used.
    Interval earningDateInterval = Dates.interval().from( initialDate.plusMillis( 1 ) ).toInclusive( finalDate );

    BoundedDateSequence earnDates = earnDateSequence.boundedBy( earningDateInterval );

    return earnDates.isEmpty() ? earnDateIfPeriodTooShort : Lists.newArrayList( earnDates );
  }

  private ChargeProRataTxImpl createProRataTransaction( DateTime earnDate, MonetaryAmount amount )
  {
    // Repeats the config check, so a direct call with the flag off returns null.
    if ( !BCConfigParameters.EnableChargeProRataTxCreation.getValue() )
    {
      return null;
    }

    // Each transaction takes the charge's currency and starts in PLANNED status.
    ChargeProRataTxImpl proRataTransaction = (ChargeProRataTxImpl)BCEntities
        .createWithSameCurrencyAs( ChargeProRataTx.TYPE, this );

    proRataTransaction.setAmount( amount );
    proRataTransaction.setEarnDate( earnDate.toDate() );
    proRataTransaction.setStatus( ProRataChargeStatus.TC_PLANNED.get() );

    return proRataTransaction;
  }
  //endregion

  public PolicyPeriod getPolicyPeriod()
  {
    // Null for any charge that is not a policy-period charge.
    if ( isPolicyPeriodCharge() )
    {
      return getTAccountOwnerAsPolicyPeriod();
    }

    return null;
  }

  public Account getChargeAccount()
  {
    // Null without an owner. An owner that reports no owning account throws.
    TAccountOwner tAccountOwner = getTAccountOwner();
    if ( tAccountOwner == null )
    {
      return null;
    }

    Account owningAccount = InternalMethods.asTAccountOwnerInternal( tAccountOwner ).getOwningAccount();

    if ( owningAccount == null )
    {
      throw new IllegalStateException( "Charge TAccount Owner of invalid type for Invoicing" );
    }
    return owningAccount;
  }

  public Collateral getChargeCollateral()
  {
    // Collateral charges return their own collateral, and requirement charges return the
    // requirement's collateral. Any other owner throws.
    if ( isCollateralCharge() )
    {
      return getTAccountOwnerAsCollateral();
    }
    else if ( isCollateralRequirementCharge() )
    {
      return getTAccountOwnerAsCollateralRequirement().getCollateral();
    }
    else
    {
      throw new IllegalStateException( "Charge TAccount Owner of invalid type for Collateral" );
    }
  }

  @Nullable
  public ChargeCommission getPrimaryChargeCommission()
  {
    // Returns the first PRIMARY commission in collection order, or null if there is none.
    for ( ChargeCommission chargeCmsn : getChargeCommissions() )
    {
      if ( PolicyRole.TC_PRIMARY.get().equals( chargeCmsn.getPolicyCommission().getRole() ) )
      {
        return chargeCmsn;
      }
    }
    return null;
  }

  private Collateral getTAccountOwnerAsCollateral()
  {
    // Unchecked cast; callers guard it with isCollateralCharge.
    return (gw.bc.account.entity.Collateral)getTAccountOwner();
  }

  private CollateralRequirement getTAccountOwnerAsCollateralRequirement()
  {
    // Unchecked cast; callers guard it with isCollateralRequirementCharge.
    return (gw.bc.account.entity.CollateralRequirement)getTAccountOwner();
  }

  private Account getTAccountOwnerAsAccount()
  {
    // Unchecked cast; callers guard it with isAccountCharge.
    return (Account)getTAccountOwner();
  }

  private PolicyPeriod getTAccountOwnerAsPolicyPeriod()
  {
    // Unchecked cast; callers guard it with isPolicyPeriodCharge.
    return (PolicyPeriod)getTAccountOwner();
  }

  public boolean isCollateralOrCollateralRequirementCharge()
  {
    return isCollateralCharge() || isCollateralRequirementCharge();
  }

  public boolean isCollateralCharge()
  {
    return getTAccountOwner() instanceof gw.bc.account.entity.Collateral;
  }

  public boolean isCollateralRequirementCharge()
  {
    return getTAccountOwner() instanceof gw.bc.account.entity.CollateralRequirement;
  }

  public boolean isAccountCharge()
  {
    return getTAccountOwner() instanceof Account;
  }

  public boolean isPolicyPeriodCharge()
  {
    // This test reads the container type, while the other owner-type tests read the owner type.
    return getTAccountContainer() instanceof PolTAcctContainer;
  }

  public boolean isBeingHeld()
  {
    return _isBeingHeld;
  }

  public void setIsBeingHeld( boolean isBeingHeld )
  {
    _isBeingHeld = isBeingHeld;
  }

  //region Manage commission rate overrides
  public void overrideCommissionRate( PolicyRole policyRole, BigDecimal newCommissionRate )
  {
    // Without a policy period only the override record is written. With one, the order matters:
    // any live remainder item is handled first, then the adjustment is computed against the old
    // rate. The new rate is stored before distribution, item overrides are cleared, and the
    // difference is redistributed.
    if ( getPolicyPeriod() == null )
    {
      updateCommissionRateOverridesArray( policyRole, newCommissionRate );
    }
    else
    {
      // before continuing, we must check if there is an existing commission remainder item that must be reversed
      reverseAnyActiveExistingCommissionRemainderItemForRole( policyRole );

      ChargeCommissionInternal defaultChargeCommission = InternalMethods.asChargeCommissionInternal( getDefaultChargeCommission( policyRole ) );
      // A role with no default charge commission is treated as an old rate of zero.
      BigDecimal oldCommissionRate = defaultChargeCommission == null ? BigDecimal.ZERO :
          defaultChargeCommission.getCommissionRateOrZero();

      // map to track the changes to the commission when redistributing
      Map<ItemCommission, MonetaryAmount> previousCommissionAmounts = Maps.newHashMap();

      if ( defaultChargeCommission != null )
      {
        MonetaryAmount existingCommissionAmount = InternalMethods
            .asChargeCommissionInternal( defaultChargeCommission )
            .getCommissionExpenseIncludingRollups();

        // The commission already held by the non-default charge cmsns for this role is netted
        // from the amount that we expect the commission to become
        List<ChargeCommission> nonDefaultChargeCmsns = getAllChargeCommissionsWithRole( policyRole );
        // The non-default list includes superseded commissions for the role, whereas the item
        // adjustment below uses only current ones.
        nonDefaultChargeCmsns.remove( defaultChargeCommission );

        MonetaryAmount lockedInCommissionAtOldChargeCmsns = getLockedInCommissionOnOldChargeCmsns( nonDefaultChargeCmsns );

        // Override the rate on the items assigned to other current charge cmsns and total up the adjustments made there
        MonetaryAmount totalCmsnAdjustedOnOtherChargeCmsns = handleItemsThatHaveBeenAssignedToOtherChargeCmsns( policyRole, newCommissionRate, defaultChargeCommission );

        // update the new commission rate before distributing the commission to items as all the calculations for the items
        // will be derived from this value
        updateCommissionRateOverridesArray( policyRole, newCommissionRate );

        // the expectedChargeCommission should be the newCommissionRate for the amount of the charge after
        // taking into account values transferring to other commission objects.
        MonetaryAmount expectedChargeCommission = Percentage.fromPoints( newCommissionRate ).of( getAmount() ).toMonetaryAmount( getCurrency() )
            .subtract( lockedInCommissionAtOldChargeCmsns )
            .subtract( totalCmsnAdjustedOnOtherChargeCmsns );

        // if there is a difference in the commission here, track it in the commission transactions
        if ( !MonetaryAmountsInternal.isEqualIgnoringScale( existingCommissionAmount, expectedChargeCommission ) )
        {
          // When the new rate yields 100.00 on the charge amount, 20.00 is locked on older
          // commissions and 5.00 was adjusted on other current ones, the expected amount is 75.00.
          // An existing 80.00 then records an adjustment from 80.00 to 75.00, while an existing
          // 75.00 records nothing.
          BCDependencies.accounting().getTransactionFactory().commissionAdjusted(
              getBundle(),
              defaultChargeCommission,
              null,
              existingCommissionAmount,
              expectedChargeCommission );
        }
        // record the current commission amount of each item commission of the default charge commission
        populatePreviousCommissionsMap( defaultChargeCommission, previousCommissionAmounts );
      }

      // then, for each item on this charge, remove the item commission rate overrides for this role
      // and mark its invoice amounts dirty
      markAllInvoicesAsDirtyAndRemoveItemOverrides( policyRole );

      // then take the delta of the commission rates for this policy role and assign to invoice items
      if ( defaultChargeCommission != null )
      {
        // Runs after item overrides are removed, so the distributor works from the charge-level
        // rate just stored.
        updateCommissionAmount( oldCommissionRate, newCommissionRate, policyRole );
      }
    }
  }

  private void populatePreviousCommissionsMap( ChargeCommission chargeCommission,
      Map<ItemCommission, MonetaryAmount> previousCommissionAmounts )
  {
    // Records each item commission's current amount, keyed by the item commission, before
    // redistribution changes it.
    for ( ItemCommission itemCommission : InternalMethods.asChargeCommissionInternal( chargeCommission )
        .getItemCommissions() )
    {
      previousCommissionAmounts.put( itemCommission, itemCommission.getCommissionAmount() );
    }
  }

  private MonetaryAmount handleItemsThatHaveBeenAssignedToOtherChargeCmsns( PolicyRole policyRole,
      BigDecimal newCommissionRate, ChargeCommission defaultChargeCommission )
  {
    MonetaryAmount totalItemAdjustments = MonetaryAmountsInternal.zeroOf( getCurrency() );

    // The default commission is taken out, so only items tied to other current commissions for the
    // role are re-rated here.
    List<ChargeCommission> currentChargeCommissionsWithRole = getCurrentChargeCommissionsWithRole( policyRole );
    currentChargeCommissionsWithRole.remove( defaultChargeCommission );
    for ( InvoiceItem invoiceItem : getInvoiceItemsAssociatedWith( currentChargeCommissionsWithRole ) )
    {
      // Reversed items and reversal items are skipped. Each remaining item returns the amount its
      // rate override changed, and these amounts are summed.
      if ( !invoiceItem.isReversal() && !invoiceItem.isReversed() )
      {
        MonetaryAmount amountAdjustedOnItem = invoiceItem
            .overrideCommissionRate( policyRole, newCommissionRate );
        totalItemAdjustments = totalItemAdjustments.add( amountAdjustedOnItem );
      }
    }
    return totalItemAdjustments;
  }

  private MonetaryAmount getLockedInCommissionOnOldChargeCmsns( List<ChargeCommission> nonDefaultChargeCmsns )
  {
    MonetaryAmount lockedInCommissionAtOldChargeCmsns = MonetaryAmountsInternal.zeroOf( getCurrency() );
    for ( ChargeCommission oldChargeCmsn : nonDefaultChargeCmsns )
    {
      lockedInCommissionAtOldChargeCmsns = lockedInCommissionAtOldChargeCmsns
          .add( InternalMethods.asChargeCommissionInternal( oldChargeCmsn ).getCommissionExpenseIncludingRollups() );
    }
    return lockedInCommissionAtOldChargeCmsns;
  }

  private List<InvoiceItem> getInvoiceItemsAssociatedWith( List<ChargeCommission> chargeCommissions )
  {
    // A set removes items shared by several commissions, so each item is counted once; the order
    // of the returned list is not defined.
    Set<InvoiceItem> invoiceItems = Sets.newHashSet();
    for ( ChargeCommission chargeCommission : chargeCommissions )
    {
      for ( ItemCommission itemCommission : InternalMethods.asChargeCommissionInternal( chargeCommission )
          .getItemCommissions() )
      {
        invoiceItems.add( itemCommission.getInvoiceItem() );
      }
    }
    return Lists.newArrayList( invoiceItems );
  }

  public InvoiceItem reverseAnyActiveExistingCommissionRemainderItemForRole( PolicyRole policyRole )
  {
    // Returns the item it found whether it was removed, offset or zeroed, or null when there was
    // no live remainder item.
    InvoiceItem commissionRemainderItem = getCommissionRemainderInvoiceItem( policyRole );
    if ( commissionRemainderItem != null )
    {
      // if the item can be removed, remove it
      if ( commissionRemainderItem.canRemove() )
      {
        commissionRemainderItem.remove();
      }
      // else, offset the item if it only has active commission for this role,
      // otherwise zero out its commission for this role.
      else
      {
        // An item whose only active commission is for this role is offset as a whole. Otherwise
        // only this role's commission is zeroed, leaving the other roles intact.
        if ( InternalMethods.asInvoiceItemInternal( commissionRemainderItem ).hasOnlyActiveCommissionFor( policyRole ) )
        {
          commissionRemainderItem.createAndPlaceOffset();
        }
        else
        {
          reverseWriteoffsAndZeroCommissionsFromActiveRemainderItem( commissionRemainderItem, policyRole );
        }
      }
    }
    return commissionRemainderItem;
  }

  /**
   * Reverses the commission writeoffs of the remainder item's active item commission for the role, sets its
   * commission amount to zero and records the change as an item event on the remainder item.
   *
   * @param commissionRemainderItem - the remainder item for this charge
   */
  private void reverseWriteoffsAndZeroCommissionsFromActiveRemainderItem( InvoiceItem commissionRemainderItem,
      PolicyRole policyRole )
  {
    // Throws IllegalArgumentException for any item that is not a commission-remainder item.
    Preconditions.checkArgument( commissionRemainderItem.getType().equals( InvoiceItemType.TC_COMMISSIONREMAINDER.get() ),
        "Should only call this method on Commission Remainder items." );

    ItemCommission activeItemCommission = commissionRemainderItem.getActiveItemCommissionFor( policyRole );

    // if the active item commission is not found, then don't go through with this section (nothing to move)
    if ( activeItemCommission != null )
    {
      // The amount is captured before it is zeroed so the event can record its negation; for
      // example 12.50 becomes an event of -12.50.
      MonetaryAmount originalCommissionAmount = activeItemCommission.getCommissionAmount();
      InternalMethods.asItemCommissionInternal( activeItemCommission ).reverseAllCommissionWriteoffTxns();
      InternalMethods.asItemCommissionInternal( activeItemCommission ).setCommissionAmount( MonetaryAmountsInternal.zeroOf( getCurrency() ) );
      InternalMethods.asInvoiceItemInternal( commissionRemainderItem ).addItemEventForCommissionReserveChanged(
          ItemEventType.TC_CMSNREDISTRIBUTED.get(), originalCommissionAmount.negate(), activeItemCommission.getPolicyCommission(), null );
    }
  }

  private void markAllInvoicesAsDirtyAndRemoveItemOverrides( PolicyRole policyRole )
  {
    for ( InvoiceItem item : getInvoiceItems() )
    {
      // Applies to every item of the charge, including reversed items and reversals.
      InternalMethods.asInvoiceItemInternal( item ).removeFromCommissionRateOverrides( policyRole );
      InternalMethods.asInvoiceItemInternal( item ).markInvoiceAmountsDirty();
    }
  }

  private List<ChargeCommission> getCurrentChargeCommissionsWithRole( PolicyRole policyRole )
  {
    List<ChargeCommission> chargeCmsns = getAllChargeCommissionsWithRole( policyRole );
    // remove every ChargeCmsn that another one names as its original charge cmsn
    // (iterating over a copy to avoid a ConcurrentModificationException)
    ChargeCommission[] tempChargeCommissionArray = chargeCmsns.toArray( new ChargeCommission[chargeCmsns.size()] );
    // Drops every commission that another one names as its original, keeping only the last in each
    // chain. For A → B → C, A and B are removed and C is kept.
    for ( ChargeCommission chargeCommission : tempChargeCommissionArray )
    {
      if ( chargeCommission.getOriginalChargeCmsn() != null )
      {
        chargeCmsns.remove( chargeCommission.getOriginalChargeCmsn() );
      }
    }
    return chargeCmsns;
  }

  private List<ChargeCommission> getAllChargeCommissionsWithRole( PolicyRole policyRole )
  {
    List<ChargeCommission> chargeCommissions = Lists.newArrayList();
    for ( ChargeCommission chargeCommission : getChargeCommissions() )
    {
      PolicyRole thisPolicyRole = chargeCommission.getPolicyCommission().getRole();
      if ( thisPolicyRole.equals( policyRole ) )
      {
        chargeCommissions.add( chargeCommission );
      }
    }
    return chargeCommissions;
  }

  // returns the charge level override commission rate for that role, or null if there is none
  public BigDecimal getChargeLevelCommissionRateOverride( PolicyRole policyRole )
  {
    // Null when the role has no charge-level override.
    ChargeCommissionRateOverride commissionRateOverride = getCommissionRateOverrideByPolicyRole( policyRole );
    if ( commissionRateOverride != null )
    {
      return commissionRateOverride.getRate();
    }
    return null;
  }

  // utility method to return the charge specific override for a policy role if it exists
  private ChargeCommissionRateOverride getCommissionRateOverrideByPolicyRole( PolicyRole policyRole )
  {
    // Relies on the Charge type info having an associative-array property named by the role's
    // code, through which the override for that role is read.
    IAssociativeArrayPropertyInfo arrayPropertyInfo = (IAssociativeArrayPropertyInfo)Charge.TYPE
        .get().getTypeInfo()
        .getProperty( policyRole.getCode() )
        ;

    return getCommissionRateOverridesByRole( arrayPropertyInfo );
  }

  // this method updates the commission rate overrides of this charge so that it knows which roles AND which rates were overridden
  public void updateCommissionRateOverridesArray( PolicyRole policyRole, BigDecimal newCommissionRate )
  {
    // The override is created on first use for the role and updated afterwards, so there is at
    // most one override per role through this path.
    ChargeCommissionRateOverride commissionRateOverride = getCommissionRateOverrideByPolicyRole( policyRole );

    if ( commissionRateOverride == null )
    {
      commissionRateOverride = BCEntities.create( ChargeCommissionRateOverride.TYPE, getBundle() );
      InternalMethods.asCommissionRateOverrideInternal( commissionRateOverride ).setRole( policyRole );

      addToCommissionRateOverrides( commissionRateOverride );
    }

    InternalMethods.asCommissionRateOverrideInternal( commissionRateOverride ).setRate( newCommissionRate );
  }
  //endregion Manage commission rate overrides

  public Date getEffectiveDate()
  {
    BillingInstruction billingInstruction = getBillingInstruction();
    // The ExistingPlcyPeriodBI branch is tested first: it uses the modification date, falling back
    // to the period effective date when that is null. Other policy instructions use the period
    // effective date, and everything else uses ChargeDate.
    if ( billingInstruction instanceof ExistingPlcyPeriodBI )
    {
      ExistingPlcyPeriodBI existingPolicyBillingInstruction = (ExistingPlcyPeriodBI)billingInstruction;
      Date modificationDate = existingPolicyBillingInstruction.getModificationDate();
      return modificationDate == null
          ? existingPolicyBillingInstruction.getPolicyPeriod().getPolicyPerEffDate()
          : modificationDate;
    }

    else if ( billingInstruction instanceof PlcyBillingInstruction )
    {
      PlcyBillingInstruction policyBillingInstruction = (PlcyBillingInstruction)billingInstruction;
      return policyBillingInstruction.getPolicyPeriod().getPolicyPerEffDate();

    }
    return getChargeDate();
  }


  public Date getExpirationDate()
  {
    BillingInstruction billingInstruction = getBillingInstruction();

    // Policy billing instructions use the period expiration date; every other charge uses
    // ChargeDate.
    if ( billingInstruction instanceof PlcyBillingInstruction )
    {
      PlcyBillingInstruction policyBillingInstruction = (PlcyBillingInstruction)billingInstruction;
      return policyBillingInstruction.getPolicyPeriod().getPolicyPerExpirDate();
    }
    return getChargeDate();
  }

  public InvoiceStream getInvoiceStream()
  {
    // Depends on getPaymentPlan, so it throws when there is no billing instruction.
    return InvoiceStreams.invoiceStreamFor( getDefaultPayer(), this, getPaymentPlan() );
  }

  public List<PolicyRole> getAllCommissionRoles()
  {
    // A set removes repeated roles, so each role appears once, in no defined order.
    Set<PolicyRole> roles = Sets.newHashSet();
    for ( ChargeCommission chargeCommission : getChargeCommissions() )
    {
      roles.add( chargeCommission.getPolicyCommission().getRole() );
    }
    return Lists.newArrayList( roles );
  }

  public InvoiceItem createCommissionRemainderItem()
  {
    // The remainder item takes the event date of the earliest live item, so the charge needs at
    // least one live item; get(0) on an empty list throws.
    Date dateForRemainderItem = getInvoiceItemsWithoutOffsetsSortedByEventDate().get( 0 ).getEventDate();
    // Created through createInvoiceItem, so a policy-period charge's remainder item gets its
    // period and item commissions. It is typed and given a zero amount before placement.
    InvoiceItem remainderItem = createInvoiceItem();
    InternalMethods.asInvoiceItemInternal( remainderItem ).setType( InvoiceItemType.TC_COMMISSIONREMAINDER.get() );
    remainderItem.setEventDate( dateForRemainderItem );
    InternalMethods.asInvoiceItemInternal( remainderItem ).setAmount( MonetaryAmountsInternal.zeroOf( getCurrency() ) );
    placeItemOntoStreamOfParentPayer( remainderItem );
    return remainderItem;
  }

  public ProducerCode getDefaultPrimaryEarningProducerCode()
  {
    // An overriding primary receiver wins. Otherwise the receiver is the producer code of the
    // policy period's primary commission.
    ProducerCode overridingCommissionReceiver = getOverridingPrimaryCommissionReceiver();
    if ( overridingCommissionReceiver == null )
    {
      return getPolicyPeriod().getPrimaryPolicyCommission().getProducerCode();
    }
    else
    {
      return overridingCommissionReceiver;
    }
  }

  public void beforeInsert()
  {
    // Insert and update run the same three checks in the same order: the amount rules, the item
    // sum if marked, and the overriding stream.
    validateAmount();
    maybeValidateInvoiceItemAmounts();

    validateOverridingInvoiceStream();
  }

  public void beforeUpdate()
  {
    validateAmount();
    maybeValidateInvoiceItemAmounts();

    validateOverridingInvoiceStream();
  }

  private void validateAmount()
  {
    // a recapture charge may not be zero or negative when it is new or when its amount was positive before
    if ( getChargePattern().isRecapture() && MonetaryAmountsInternal.isNegativeOrZero( getAmount() ) &&
        ( isNew() || MonetaryAmountsInternal.isPositive( getOriginalValueOfAmount() ) ) )
    {
      throw new IllegalStateException( BCDisplayKeys.Java_Error_Charge_RecaptureChargeAmount.localize() );
    }

    // if amount is 0 && the charge is neither reversed nor a reversal of another charge, then an exception should be thrown.
    if ( MonetaryAmountsInternal.isZero( getAmount() ) && !isReversed() && !isReversal() )
    {
      throw new IllegalStateException( BCDisplayKeys.Java_Error_Charge_ZeroAmount.localize() );
    }
  }

  private MonetaryAmount getOriginalValueOfAmount()
  {
    // Reads the amount as it was before the pending change, for the recapture rule above.
    return (MonetaryAmount)getOriginalValue( gw.bc.accounting.entity.Charge.AMOUNT_PROP.get() );
  }

  private void validateOverridingInvoiceStream()
  {
    // The check is delegated to the invoice-stream helper. A failing result raises an error naming
    // the charge and its overriding stream.
    if ( !InvoiceStreamsInternal.validateOverridingInvoiceStream( this ) )
    {
      throw new IllegalStateException( BCDisplayKeys.Java_Error_InvoiceStream_OverridingInvoiceStreamHasWrongPayer
          .localize( this, getOverridingInvoiceStream() ) );
    }
  }

  public void validateOverridingPayerAccount( Account overridingPayerAccount )
  {
    // nothing to validate for a charge
  }

  public boolean canOverrideInvoiceStream()
  {
    return true;
  }

  public boolean isOneTime()
  {
    // True when the pattern's invoice treatment is TC_ONETIME.
    return getChargePattern().getInvoiceTreatment().equals( InvoiceTreatment.TC_ONETIME.get() );
  }

  private ChargeSlicer getChargeSlicer( PaymentPlan paymentPlan )
  {
    // Special handling on the billing instruction takes precedence over owner type. Policy-period
    // charges slice through the PaymentPlan itself, and every other charge uses a Gosu slicer
    // class instantiated by name.
    if ( hasSpecialHandling() )
    {
      return (ChargeSlicer)BCGosu.instantiateGosuClass( "gw.invoice.SpecialHandlingChargeSlicer" );
    }
    else if ( isPolicyPeriodCharge() )
    {
      return paymentPlan;
    }
    else
    {
      return (ChargeSlicer)BCGosu.instantiateGosuClass( "gw.invoice.NonPolicyPeriodChargeSlicer" );
    }
  }

  private boolean hasSpecialHandling()
  {
    // Reads the billing instruction directly, so a charge without one fails here.
    return getBillingInstruction().getSpecialHandling() != null;
  }
  //endregion Charge commission methods
}

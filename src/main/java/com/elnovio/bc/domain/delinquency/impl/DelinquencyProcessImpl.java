package com.elnovio.bc.domain.delinquency.impl;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import com.google.common.collect.Sets;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.delinquency.gen.DelinquencyProcessStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.system.logging.BCLoggerCategory;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.bc.util.BCIterables;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.bundle.InsertCallback;
import com.elnovio.pl.system.bundle.UpdateCallback;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.util.DateFormatUtil;
import com.elnovio.pl.system.util.DateRange;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.domain.accounting.ChargeReturnObject;
import gw.api.domain.charge.ChargeInitializer;
import gw.api.domain.delinquency.DelinquencyTarget;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.billinginstruction.entity.AccountGeneral;
import gw.bc.accounting.billinginstruction.entity.BillingInstruction;
import gw.bc.accounting.billinginstruction.entity.General;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.community.entity.UserCoreExt;
import gw.bc.delinquency.entity.DelinqProcessDelayedTrigger;
import gw.bc.delinquency.entity.DelinquencyPlanEvent;
import gw.bc.delinquency.entity.DelinquencyPlanReason;
import gw.bc.delinquency.entity.DelinquencyProcess;
import gw.bc.delinquency.entity.DelinquencyProcessEvent;
import gw.bc.delinquency.typekey.DelinquencyEventName;
import gw.bc.delinquency.typekey.DelinquencyProcessPhase;
import gw.bc.delinquency.typekey.DelinquencyProcessStatus;
import gw.bc.delinquency.typekey.DelinquencyReason;
import gw.bc.delinquency.typekey.DelinquencyTriggerBasis;
import gw.bc.troubleticket.typekey.HoldType;
import gw.bc.workflow.entity.DelProcessWorkflow;
import gw.i18n.DateTimeFormat;
import gw.pl.currency.MonetaryAmount;
import gw.pl.util.ArgCheck;
import gw.pl.workflow.entity.Workflow;
import gw.pl.workflow.typekey.WorkflowState;
import gw.pl.workflow.typekey.WorkflowTriggerKey;
import gw.plugin.delinquency.IDelinquencyProcessExtensions;

import java.math.BigDecimal;
import java.text.Format;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.ArrayUtils;
import org.joda.time.DateTime;

/**
 * Common implementation methods for DelinquencyProcesses of various types.
 */
public class DelinquencyProcessImpl extends DelinquencyProcessStub
        implements InsertCallback, UpdateCallback, DelinquencyProcessInternal {

    @Override
    public DelinquencyTarget getTarget() {
        return getAccount();
    }

    /**
     * Set the target of this DelinquencyProcess.  The target must be an {@link Account}.
     *
     * @param target the target being placed into delinquency
     */
    public void setTarget(DelinquencyTarget target) {
        // Only an Account is accepted. The plan is copied from the target when this is called, so
        // later plan changes on the account are not picked up.
        ArgCheck.nonNull(target, "target");
        ArgCheck.isAssignable(target.getClass(), Account.class, "target");

        setAccount((Account) target);
        setDelinquencyPlan(target.getDelinquencyPlan());
    }

    @Override
    public void start(Account target, DelinquencyReason reason) {
        init(target, reason);
    }

    /**
     * Common process initialization operations.
     */
    protected void init( DelinquencyTarget target, DelinquencyReason reason ) {
        ArgCheck.nonNull(target, "target");
        ArgCheck.nonNull(reason, "reason");

        DelProcessWorkflow[] workflows = getWorkflows();

        // The target and plan have to be set before the reason check, event creation and workflow
        // start below, because each of them reads the plan. This happens before the
        // already-started check, so a second call still overwrites them before it throws.
        setTarget(target);

        // only initialize the process if this is the first time being placed into
        // delinquency
        if( workflows != null && 0 < workflows.length ) {
            throw new RuntimeException("This DelinquencyProcess has already been started");
        }

        // The start date and delinquent amount are captured only once. A preset start date leaves
        // the amount untouched.
        if (getStartDate() == null) {
            setStartDate(PLDependencies.getSystemClock().getDateTime());
            setAmount(getTarget().getDelinquentAmount());
        }

        // This must run before initProcessEvents. The check is skipped once events exist, so it
        // would never fire if the events were created first.
        checkReasonExistsOnPlan(reason);
        setReason(reason);

        initProcessEvents(reason);
        startWorkflow(reason);

        announceStart(reason);
    }

    private void announceStart( DelinquencyReason reason ) {
        if (BCLoggerCategory.DELINQUENCY_PROCESS.isTraceEnabled()) {
            BCLoggerCategory.DELINQUENCY_PROCESS.trace(
                    String.format("Starting DelinquencyProcess %s (%s): %s, ",
                            getID(), reason, getTargetDescription()));
        }
    }

    protected String getTargetDescription() {
        return getTarget().toString();
    }

    /**
     * Checks the Delinquency Reason code and throws an illegal state exception if not found on
     * the current plan.  The check is skipped if the process already has events or there is
     * no plan.
     *
     * @param reason the reason code that needs to be added
     */
    protected void checkReasonExistsOnPlan(DelinquencyReason reason) {
        if (ArrayUtils.isEmpty(getProcessEvents()) && getDelinquencyPlan() != null) {
            boolean foundReason = false;
            for (DelinquencyPlanReason planReason : getDelinquencyPlan().getDelinquencyPlanReasons()) {
                if (planReason.getDelinquencyReason().equals(reason)) {
                    foundReason = true;
                    break;
                }
            }
            if (!foundReason) {
                throw new IllegalStateException("Delinquency Reason \"" + reason +"\" is not defined on Delinquency Plan \"" + getDelinquencyPlan() + "\".");
            }
        }
    }

    /**
     * The status is recomputed on every insert and update so the stored column never lags behind
     * the workflow and hold state.
     */
    public void beforeInsert() {
        updateStatus();
    }

    public void beforeUpdate() {
        updateStatus();
    }

    /**
     *  Initialize the events on a process based on the delinquency plan.
     */
    public void initProcessEvents(DelinquencyReason delinquencyReason) {
        //only initialize process events if they need to be...
        if( ! ArrayUtils.isEmpty(getProcessEvents()) ) {
            // Events already exist, so the plan is not re-read. This keeps repeated calls from
            // duplicating events.
            return;
        }

        DelinquencyPlanImpl plan = (DelinquencyPlanImpl) getDelinquencyPlan();
        for (DelinquencyPlanEvent planEvent : plan.getDelinquencyEvents(delinquencyReason)) {
            DelinquencyProcessEventImpl event = (DelinquencyProcessEventImpl)
                    BCEntities.createWithSameCurrencyAs(DelinquencyProcessEvent.TYPE, this);
            event.initFromPlanEvent(planEvent);
            addToProcessEvents(event);
        }
    }

    @Override
    public List<DelinquencyProcessEvent> getDelinquencyEvents() {
        // A fixed-size view over the event array; adding or removing through it throws.
        return Arrays.asList(getProcessEvents());
    }

    private void startWorkflow(DelinquencyReason delinquencyReason) {
        DelinquencyPlanImpl plan = (DelinquencyPlanImpl) getDelinquencyPlan();

        // Both links are made before start(): the top-level workflow that invokeTrigger_2 and
        // getStatus read, and the workflow's back-reference to this process.
        DelProcessWorkflow workflow = BCEntities.create(
                DelProcessWorkflow.TYPE, getBundle(), plan.getWorkflowTypeForDelinquencyReason(delinquencyReason));
        setTopLevelWorkflow(workflow);

        InternalMethods.asDelProcessWorkflowInternal(workflow).setDelinquencyProcess(this);

        workflow.start();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Date getGracePeriodEndDate() {
        // Counted from the start date, not the inception date. Example: start on day 1 with 10
        // grace days gives day 11.
        Date startDate = getStartDate();
        Integer offsetDays = getDelinquencyPlan().getGracePeriodDays();

        return DateTimeUtil.addDays(startDate, offsetDays, true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void inception() {
        setInceptionDate(PLDependencies.getSystemClock().getDateTime());
    }

    /**
     * This callback is used to capture the date when the process was placed
     * on hold.  This is set only if the heldDate field is null.
     */
    @Override
    public void onCreateHold() {
        if (getHeldDate() != null) {
            return;
        }

        setHeldDate(PLDependencies.getSystemClock().getDateTime());
    }

    /**
     * This callback is used to clear the heldDate if the process is
     * no longer target of delinquency hold.
     */
    @Override
    public void afterReleaseHold() {
        // A process that was never marked held has nothing to release.
        if (getHeldDate() == null) {
            return;
        }

        // If there are no longer any delinquency level holds on the account
        if (!isTargetOfDelinquencyHold()) {
            // Place the process back in service by clearing the heldDate field.
            callPushForwardHeldEventsExtensionFunction(getHeldDate());
            setHeldDate(null);
            // The hold date has to reach the plugin before it is cleared on the next line.
            // Triggers are then replayed from a copy sorted by delayed date, oldest first, so
            // removing each one from the stored array does not disturb the loop.
            List<DelinqProcessDelayedTrigger> delayedTriggers =
                    Ordering.from(new Comparator<DelinqProcessDelayedTrigger>() {
                        @Override
                        public int compare(DelinqProcessDelayedTrigger dpdt1, DelinqProcessDelayedTrigger dpdt2) {
                                return dpdt1.getDelayedTriggerDate().compareTo(dpdt2.getDelayedTriggerDate());
                    }
                    }).sortedCopy(Arrays.asList(getDelayedTriggers()));

            // No delinquency hold remains at this point, so isHeld() is false and each replayed
            // trigger goes straight to the workflow instead of being queued again. A trigger that
            // is no longer available returns false but is still removed, so it is dropped.
            for(DelinqProcessDelayedTrigger delayedTrigger : delayedTriggers) {
                this.invokeTrigger_2(delayedTrigger.getDelayedTrigger());
                this.removeFromDelayedTriggers(delayedTrigger);
            }

        }
    }

    private void callPushForwardHeldEventsExtensionFunction(Date heldSince) {
        IDelinquencyProcessExtensions plugin = (IDelinquencyProcessExtensions)
                PLDependencies.getPluginConfig().getPlugin(IDelinquencyProcessExtensions.class);
        plugin.pushForwardHeldEvents(this, heldSince);
    }

    @Override
    public boolean invokeTrigger_2(WorkflowTriggerKey workflowTrigger) {
        // proxy to top-level workflow
        DelProcessWorkflow workflow = getTopLevelWorkflow();
        if(!workflow.isTriggerAvailable(workflowTrigger)) {
            return false;
        }

        // Availability is checked before the hold. An unavailable trigger is never queued and
        // returns false. A held process queues an available trigger with the current time and
        // still returns true.
        if (isHeld()) {
            DelinqProcessDelayedTriggerImpl delayedTrigger = (DelinqProcessDelayedTriggerImpl)
                    BCEntities.create(DelinqProcessDelayedTrigger.TYPE, getBundle());
            delayedTrigger.setDelayedTrigger(workflowTrigger);
            delayedTrigger.setDelayedTriggerDate(DateTimeUtil.getNow());
            this.addToDelayedTriggers(delayedTrigger);
        } else {
            workflow.invokeTrigger(workflowTrigger);
        }

        return true;
    }

    /**
     * Applies a delinquency late fee charge for this process.
     */
    @Override
    public void chargeLateFee() {

        // have the plan construct the charge for us, then apply it
        ChargeReturnObject chargeReturnObject =
                InternalMethods.asDelinquencyPlanInternal(getDelinquencyPlan()).getLateFeeChargeByPlugin(getTarget());
        MonetaryAmount lateFeeAmount = chargeReturnObject.getAmount();
        ChargePattern chargePattern = chargeReturnObject.getChargePattern();
        TAccountOwner owner = chargeReturnObject.getOwner();
        // A null owner from the plugin falls back to getDefaultChargeOwner(), which is the account
        // unless overridden.
        if (owner == null) {
            owner = getDefaultChargeOwner();
        }
        // Validation happens before any billing instruction is created, so a rejected pattern or
        // owner throws IllegalStateException and leaves no charge behind.
        performValidations(chargePattern, owner);
        applyCharge(chargePattern, lateFeeAmount, owner, chargeReturnObject.getPayer());
    }

    /**
     * Checks various business rules to ensure the charge is valid.
     *
     * @param chargePattern the charge pattern for the late fee charge
     * @param owner the TAccountOwner to which the charge will be applied
     */
    protected void performValidations(ChargePattern chargePattern, TAccountOwner owner) {
        // Charge pattern must not be a recapture
        Preconditions.checkState(!chargePattern.isRecapture(),
                BCDisplayKeys.Java_Error_Charge_ChargePatternCannotBeRecapture.localize(chargePattern));

        // Charge pattern should be a fee; otherwise only a warning is logged
        List<ChargePattern> fee = BCIterables.filterIntoNewList(
                Lists.newArrayList(chargePattern), ChargePattern.FEE_FILTER);
        // A non-fee pattern is still charged; only a warning is logged.
        if( fee.isEmpty() ) {
            BCLoggerCategory.ACCOUNTING.warn(BCDisplayKeys.Java_Warn_Charge_ChargePatternIsNotFee.localize(chargePattern));
        }

        // Charge pattern must have TAO type compatible with target owner
        boolean isCompatible =
                chargePattern.getTAccountOwnerType().isAssignableFrom(owner.getIntrinsicType());
        Preconditions.checkState(isCompatible, BCDisplayKeys.Java_Error_Charge_IncompatibleTAccountOwner.localize(chargePattern, owner));
    }

    /**
     * Returns the owner used for the late fee charge when none is specified; subclasses may override.
     */
    protected TAccountOwner getDefaultChargeOwner() {
        return getAccount();
    }

    /**
     * @param chargePattern the late fee charge pattern
     * @param lateFeeAmount the amount that will be charged
     * @param owner the TAccountOwner on which the charge will be applied
     * @param payer the optional payer for the charge
     */
    private void applyCharge(ChargePattern chargePattern, MonetaryAmount lateFeeAmount, TAccountOwner owner, Account payer) {
        // Zero and negative late fees issue no charge. An owner that is neither a PolicyPeriod nor
        // an Account is silently skipped.
        if (MonetaryAmountsInternal.isPositive(lateFeeAmount)) {
            if(PolicyPeriod.TYPE.get().isAssignableFrom(owner.getIntrinsicType())) {
                policyPeriodBillingInstruction(chargePattern, lateFeeAmount, (PolicyPeriod) owner, payer);
            } else if (Account.TYPE.get().isAssignableFrom(owner.getIntrinsicType())) {
                accountBillingInstruction(chargePattern, lateFeeAmount, (Account) owner, payer);
            }
        }
    }

    /**
     * Applies this process's late fee charge to a policy period
     *
     * @param chargePattern the charge pattern for the charge
     * @param lateFeeAmount the amount that will be charged
     * @param owner the PolicyPeriod on which the charge will be applied
     * @param overridingPayer the optional payer for the charge
     */
    private void policyPeriodBillingInstruction(ChargePattern chargePattern, MonetaryAmount lateFeeAmount, PolicyPeriod owner, Account overridingPayer) {
        General generalBI = BCEntities.createWithSameCurrencyAs(General.TYPE, owner);
        generalBI.setAssociatedPolicyPeriod(owner);
        generalBI.setModificationDate(DateTimeUtil.getTodaysDate());

        issueCharge(chargePattern, lateFeeAmount, overridingPayer, generalBI);
    }

    /**
     * Applies this process's late fee charge to an account
     *
      * @param chargePattern the charge pattern for the charge
     * @param lateFeeAmount the amount that will be charged
     * @param owner the Account on which the charge will be applied
     * @param overridingPayer the optional payer for the charge
     */
    private void accountBillingInstruction(ChargePattern chargePattern, MonetaryAmount lateFeeAmount, Account owner, Account overridingPayer) {
        AccountGeneral generalBI = BCEntities.createWithSameCurrencyAs(AccountGeneral.TYPE, owner);
        generalBI.setBillingInstructionDate(DateTimeUtil.getTodaysDate());
        generalBI.setAccount(owner);

        issueCharge(chargePattern, lateFeeAmount, overridingPayer, generalBI);
    }

    private void issueCharge(ChargePattern chargePattern, MonetaryAmount lateFeeAmount, Account overridingPayer, BillingInstruction generalBI) {
        ChargeInitializer initializer = generalBI.buildCharge(lateFeeAmount, chargePattern);

        // With no overriding payer, the charge keeps whatever payer the initializer defaults to.
        if (overridingPayer != null) {
            initializer.setOverridingAccountPayer(overridingPayer);
        }

        generalBI.execute();
    }

    @Override
    public boolean isActive() {
        return isStatusOpen(getStatus());
    }

    @Override
    public List<DelinquencyProcessEvent> getOrderedEvents() {
        // Sorts a copy, so the stored event array keeps its order.
        List<DelinquencyProcessEvent> events = new ArrayList<DelinquencyProcessEvent>(Arrays.asList(getProcessEvents()));
        Collections.sort(events, new DelinquencyEventImpl.EventComparator());
        return events;
    }

    @Override
    public DelinquencyProcessEvent getNextEvent() {
        // Returns the first incomplete event in EventComparator order, or null once every event is
        // complete.
        for (DelinquencyProcessEvent event : getOrderedEvents()) {
            if (!event.isCompleted()) {
                return event;
            }
        }
        return null;
    }

    @Override
    public DelinquencyProcessEvent getPreviousEvent() {
        // The previous event is the denormalized current event, not one computed from completion
        // times.
        return getCurrentEventDenorm();
    }

    @Override
    public WorkflowState getWorkflowState() {
        if (getTopLevelWorkflow() == null) {
            return null;
        }
        return getTopLevelWorkflow().getState();
    }

    @Override
    public String getWorkflowStep() {
        if (getTopLevelWorkflow() == null) {
            return null;
        }
        return getTopLevelWorkflow().getCurrentStep();
    }

    public void updateStatus() {
        // getStatus() is overridden to compute the status, so this stores the computed value in
        // the persisted field that getRawStatus() reads. The database filters on STATUS_PROP
        // depend on this matching the in-memory apply*Filter methods.
        setStatus(getStatus());
        InternalMethods.asDelinquencyTargetInternal(getTarget()).updateDelinquencyStatus();
    }

    /** Check conditions & return the followings:
     * TC_ERROR: Top level workflow is in error state.
     * TC_CLOSED: Top level workflow is closed.
     * TC_ONHOLD: The delinquency is progressing and the target has one or more holds of type delinquency
     * TC_OPEN: if all the above conditions are false.
     *
     */
    @Override
    public DelinquencyProcessStatus getStatus() {

        // The order sets precedence: ERROR beats CLOSED, and CLOSED beats ONHOLD. For example, a
        // held process whose top-level workflow is no longer active reports CLOSED. No top-level
        // workflow means CLOSED.
        if(getTopLevelWorkflow() != null && getTopLevelWorkflow().getState().equals(WorkflowState.TC_ERROR.get())){
            return (DelinquencyProcessStatus) DelinquencyProcessStatus.TC_ERROR.get();
        }

        if(!isWorkflowActive()) {
            return (DelinquencyProcessStatus) DelinquencyProcessStatus.TC_CLOSED.get();
        }

        if (isHeld()) {
            return (DelinquencyProcessStatus) DelinquencyProcessStatus.TC_ONHOLD.get();
        }

        return (DelinquencyProcessStatus) DelinquencyProcessStatus.TC_OPEN.get();
    }

    @Override
    public DelinquencyProcessStatus getRawStatus() {
        return super.getStatus();
    }

    private boolean isWorkflowActive() {
        Workflow topWorkflow = getTopLevelWorkflow();
        return topWorkflow != null
                && com.elnovio.pl.system.internal.InternalMethods.asWorkflowInternal(topWorkflow).isActive();
    }

    @Override
    public BigDecimal getAge() {
        Date endDate;
        if (getExitDate() != null) {
            endDate = getExitDate();
        } else {
            endDate = PLDependencies.getSystemClock().getDateTime();
        }
        // Measured to the exit date when there is one, otherwise to now. For example, a process
        // started on day 1 and exited on day 11 has an age of 10 days.
        return new BigDecimal(DateTimeUtil.getDifferenceInDays(endDate, getStartDate()));
    }

    @Override
    public String getAgeInDaysDisplayString() {
        Object[] msgArgs = { getAge() };
        return BCDisplayKeys.Java_DelinquencyProcess_AgeInDays.localize(msgArgs);
    }

    @Override
    public String getExitDateDisplayString() {
        Date exitDate = getExitDate();
        if (exitDate == null)
            return BCDisplayKeys.Java_DelinquencyProcess_NullExitDate.localize();

        Format dateFormat = DateFormatUtil.getOutputDateFormat(DateTimeFormat.SHORT, null);

        return dateFormat.format(exitDate);
    }

    @Override
    public Date getOffsetDays(int numDays) {
        // Counted from the inception date, which is null until inception() runs.
        return DateTimeUtil.addDays(getInceptionDate(), numDays, true);
    }

    @Override
    public boolean isHeld() {
        // Holds only count in the DELINQUENCY phase. A delinquency hold during any other phase
        // leaves the process unheld.
        return getPhase().equals(DelinquencyProcessPhase.TC_DELINQUENCY.get()) && isTargetOfDelinquencyHold();
    }

    /**
     * @return true if the account is a direct or implied target of a delinquency-level hold
     */
    protected boolean isTargetOfDelinquencyHold() {
        return getAccount().isDirectOrImpliedTargetOfHoldType((HoldType) HoldType.TC_DELINQUENCY.get());
    }

    public static DelinquencyProcessStatus[] openStatusValues() {
        // A new array is returned each time, so callers may change it without affecting others.
        return new DelinquencyProcessStatus[] {
                (DelinquencyProcessStatus) DelinquencyProcessStatus.TC_ERROR.get(),
                (DelinquencyProcessStatus) DelinquencyProcessStatus.TC_ONHOLD.get(),
                (DelinquencyProcessStatus) DelinquencyProcessStatus.TC_OPEN.get() };
    }

    public static DelinquencyProcessStatus[] closedStatusValues() {
        return new DelinquencyProcessStatus[] {(DelinquencyProcessStatus) DelinquencyProcessStatus.TC_CLOSED.get() };
    }


    /**
     * Checks if the delinquency status indicates an open process. These are the statuses:
     * {@link DelinquencyProcessStatus#TC_ERROR}, {@link DelinquencyProcessStatus#TC_ONHOLD},
     * {@link DelinquencyProcessStatus#TC_OPEN}
     *
     * @param status the status to be checked
     * @return true if the delinquency process of this status indicates an open delinquency process
     */
    protected static boolean isStatusOpen(DelinquencyProcessStatus status) {
        // A null or unknown status is not open. The set is rebuilt on every call.
        final Set<DelinquencyProcessStatus> openStatusValues = Sets.newHashSet(openStatusValues());
        return openStatusValues.contains(status);
    }

    public static void addAllOpenFilterRestrictions(TableObject tableObject) {
        tableObject.getRestriction().compareValueListWithInClause(
                DelinquencyProcess.STATUS_PROP.get(),
                openStatusValues());
    }

    @Override
    public boolean applyAllOpenFilter() {
        return ArrayUtils.contains(openStatusValues(), getStatus());
    }

    public static void addAllClosedFilterRestrictions(TableObject tableObject) {
        tableObject.getRestriction().compareValueListWithInClause(
                DelinquencyProcess.STATUS_PROP.get(),
                closedStatusValues());
    }

    public boolean applyAllClosedFilter() {
        return ArrayUtils.contains(closedStatusValues(), getStatus());
    }

    /**
     * Filter to determine if a DelQ is open and owned by the specified user on any subprocess
     *
     * @param user the UserCoreExt for the associated UI
     * @return true if the DelinquencyProcess has at least one active workflow assigned to the user
     */
    @Override
    public boolean applyAllOpenOwnedFilter(UserCoreExt user) {
        DelProcessWorkflow[] workflows = getWorkflows();
        for (DelProcessWorkflow workflow : workflows) {
            if (workflow.getState().equals(WorkflowState.TC_ACTIVE.get()) && workflow.getAssignedUser() != null
                    && workflow.getAssignedUser().equals(user)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Filter to determine if a DelQ is open and owned by the specified user
     *
     * @param tableObject the table object that is being queried
     * @param user the UserCoreExt for the associated UI
     */
    public static void addAllOpenOwnedFilterRestrictions(TableObject tableObject, UserCoreExt user) {
                // open and owned
        final TableObject workFlow = tableObject.getRestriction().reverseJoinThroughSubquery(DelProcessWorkflow.DELINQUENCYPROCESS_PROP.get());
        workFlow.getRestriction().compareEquals(DelProcessWorkflow.STATE_PROP.get(), WorkflowState.TC_ACTIVE.get(), false);
        workFlow.getRestriction().compareEquals(DelProcessWorkflow.ASSIGNEDUSER_PROP.get(), user, true);
    }

    /**
     * Filter to determine if a DelQ was opened in the last seven days.
     *
     * @param today the current system date
     * @return true if the DelinquencyProcess was opened in the last seven days and is still open
     */
    @Override
    public boolean applyOpenedThisWeekFilter(Date today) {
        // The start date must be on or after today minus seven days. Example: today on day 15
        // includes day 8. The process must also be open, which matches
        // addOpenedThisWeekFilterRestrictions.
        return DateRange.allDatesOnOrAfter(oneWeekAgo(today)).includes(getStartDate()) &&
                applyAllOpenFilter();
    }

    /**
     * Filter to determine if a DelQ was opened in the last seven days.
     *
     * @param today the current system date
     * @param tableObject the table object that is being queried
     */
    public static void addOpenedThisWeekFilterRestrictions(TableObject tableObject, Date today) {
        addAllOpenFilterRestrictions(tableObject);
        tableObject.getRestriction().compare(DelinquencyProcess.STARTDATE_PROP.get(), Relop.GE_RELOP, oneWeekAgo(today), true);
    }

    private static Date oneWeekAgo(Date today) {
        return DateTimeUtil.addDays(today, -7, false);
    }

    /**
     * Filter to determine if a DelQ has been closed in the last 30 days before today.
     * This isn't particularly an efficient filter as it requires iterating through all the workflows associated with a
     * DelQ and checking if any of the workflows have a closedate in the last 30 days.
     *
     * @param today current system date
     * @return true if the DelinquencyProcess was recently closed
     */
    @Override
    public boolean applyClosedInLast30DaysFilter(Date today) {

        Calendar calendar = Calendar.getInstance();
        // Uses the default time zone calendar. Example: today on day 31 gives a cutoff of day 1.
        // Any completed workflow of the process qualifies, not only the top-level one, which
        // matches addClosedInLast30DaysFilterRestrictions.
        calendar.setTime(today);
        calendar.add(Calendar.DATE, -30);

        for (int i =0; i < getWorkflows().length; i++) {
            if (getWorkflows()[i].getState().equals(WorkflowState.TC_COMPLETED.get()) &&
                    DateRange.allDatesOnOrAfter(calendar.getTime()).includes(getWorkflows()[i].getCloseDate()))
            {
                return true;
            }
        }
        return false;
    }

    protected Date getEventTargetDateFromInception(Integer offsetDays) {

        DateTime date;
        Date inceptionDate = getInceptionDate();
        // With no inception date, the expected inception is estimated as start date (or create
        // time) plus the plan's grace days. A real inception date is used as is, with no grace
        // added. Example: start on day 1, grace 10, offset 5 gives day 16 at midnight.
        if (inceptionDate == null) {
            inceptionDate = getStartDate();
            if (inceptionDate == null) {
                inceptionDate = getCreateTime();
            }
            date = new DateTime(inceptionDate);
            date = date.plusDays(getDelinquencyPlan().getGracePeriodDays());
        } else {
            date = new DateTime(inceptionDate);
        }

        //then shift by offset
        if (null != offsetDays) {
            date = date.plusDays(offsetDays);
        }

        // Truncated to midnight, so the time of day never affects when an event is due.
        return date.toDateMidnight().toDate();
    }

    protected Date getEventTargetDateFromPaidThroughDate(Integer offsetDays) {

        // The offset is ignored and the current time is returned without truncation.
        return PLDependencies.getSystemClock().getDateTime();
    }

    protected Date getEventTargetDateFromOriginEvent(DelinquencyTriggerBasis triggerBasis, Integer offsetDays) {

        //get baseline event
        DelinquencyProcessEvent baseline = getFirstCompletedProcessEventForTrigger(triggerBasis);

        //must have a baseline in order to calc target date!
        if (null != baseline) {

            //start with baseline
            DateTime date = new DateTime(baseline.getCompletionTime());

            //then shift by offset
            if (null != offsetDays) {
                date = date.plusDays(offsetDays);
            }

            return date.toDateMidnight().toDate();
        }

        //if no baseline, making target date is impossible.
        return null;
    }

    @Override
    public Date getEventTargetDate(DelinquencyProcessEvent event) {
        DelinquencyTriggerBasis triggerBasis = event.getTriggerBasis();
        Integer offsetDays = event.getOffsetDays();

        // If trigger is an inception event, calculate the expected inception date for the target,
        // then add any number of offset days to get the target date.
        if(triggerBasis.equals(DelinquencyTriggerBasis.TC_INCEPTION.get())) {
            return getEventTargetDateFromInception(offsetDays);
        }

        // If the trigger is a PTD event, the target date is the current system date.
        if(triggerBasis.equals(DelinquencyTriggerBasis.TC_PAIDTHROUGHDATE.get())) {
            return getEventTargetDateFromPaidThroughDate(offsetDays);
        }

        // Trigger references a preceding event
        return getEventTargetDateFromOriginEvent(triggerBasis, offsetDays);
    }

    public static void addClosedInLast30DaysFilterRestrictions(TableObject tableObject, Date today) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);
        calendar.add(Calendar.DATE, -30);

        // The process matches if any of its workflows is completed with a close date on or after
        // the cutoff.
        final TableObject workFlow = tableObject.getRestriction().reverseJoinThroughSubquery(DelProcessWorkflow.DELINQUENCYPROCESS_PROP.get());
        workFlow.getRestriction().compare(DelProcessWorkflow.CLOSEDATE_PROP.get(), Relop.GE_RELOP, calendar.getTime(), true);
        workFlow.getRestriction().compareEquals(Workflow.STATE_PROP.get(), WorkflowState.TC_COMPLETED.get(), false);

    }

    /**
     * This predicate returns true if the provided DelinquencyProcessEvent.getEventName() matches the
     * required value.
     *
     */
    class DPEEventNamePredicate implements Predicate<DelinquencyProcessEvent> {
        DelinquencyEventName eventName = null;

        DPEEventNamePredicate(DelinquencyEventName name) {
            eventName = name;
        }

        @Override
        public boolean apply(DelinquencyProcessEvent processEvent) {
            return processEvent.getEventName().equals(eventName);
        }
    }


    @Override
    public DelinquencyProcessEvent getProcessEventById(DelinquencyEventName eventName) {
        Iterator<DelinquencyProcessEvent> filteredEvents = Iterables.filter(getDelinquencyEvents(), new DPEEventNamePredicate(eventName)).iterator();

        // Exactly one event must match. Both zero matches and several matches fall through to the
        // exception below.
        if (filteredEvents.hasNext()) {
            DelinquencyProcessEvent event = filteredEvents.next();
            if (!filteredEvents.hasNext()) {
                return event;
            }
        }

        // we have now established one of the error cases:
        //      1. no event could be found with the matching name
        //      2. more than one event was found matching the name (ambiguous query)
        // In either case, we want to produce an exception with an error message that provides relevant
        // info about the plan events it was matched against

        // produce a readable list of events
        String events = "";
        // Builds a comma-separated list of event names for the exception message, e.g. "A,B,C".
        for (DelinquencyProcessEvent event : getDelinquencyEvents()) {
            if (events.length() > 0) {
                events += ",";
            }
            events += event.getEventName();
        }

        RuntimeException e = new RuntimeException("Cannot find a DelinquencyProcessEvent matching Event Name \"" + eventName +
                "\". DelinquencyEventOwner: " + getIntrinsicType().getName() +
                ", plan \"" + getDelinquencyPlan().getName() + "(" + getReason() + ")\""+ " Existing events: [" + events + "]");
        // The exception is thrown whatever the log level. The event listing and error log are
        // written only when debug logging is on.
        if (BCLoggerCategory.DELINQUENCY_PROCESS.isDebugEnabled()) {
            BCLoggerCategory.DELINQUENCY_PROCESS.debug("DelinquencyProcessEvent \"" + eventName + "\" not found.  Listing existing DelinquencyProcessEvents:");
            List<DelinquencyProcessEvent> dpes = getDelinquencyEvents();
            for (DelinquencyProcessEvent event : dpes) {
                BCLoggerCategory.DELINQUENCY_PROCESS.debug("    " + event.getEventName() + " \t: " + event);
            }

            BCLoggerCategory.DELINQUENCY_PROCESS.error("While attempting to match " + eventName + " to a DelinquencyProcessEvent:", e);
        }

        throw e;
    }

    @Override
    public DelinquencyProcessEvent getFirstCompletedProcessEventForTrigger(final DelinquencyTriggerBasis basis) {
        Iterable<DelinquencyProcessEvent> events =
                Iterables.filter(Arrays.asList(getProcessEvents()),
                        new Predicate<DelinquencyProcessEvent>() {
                            @Override
                            public boolean apply(DelinquencyProcessEvent evt) {
                                return basis.equals(evt.getTriggerBasis());
                            }
                        });

        DelinquencyProcessEvent lowest = null;
        for (DelinquencyProcessEvent event : events) {
            Integer offsetDays = event.getOffsetDays();
            //0 offset only
            if (null != offsetDays && 0 != offsetDays) {
                continue;
            }

            Date completed = event.getCompletionTime();
            if (null != completed) {
                // The strict comparison keeps the first event seen when completion times tie.
                if (null == lowest || 0 < lowest.getCompletionTime().compareTo(completed)) {
                    lowest = event;
                }
            }

        }

        return lowest;
    }
}

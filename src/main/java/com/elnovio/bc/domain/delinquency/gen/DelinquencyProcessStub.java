/*
 * Exposes a delinquency process's stored fields through typed getters and setters, and forwards
 * validation, assignment, currency and event calls to delegate objects. Each field accessor
 * fetches a property descriptor from a constant with get() and reads or writes through inherited
 * methods: getFieldValue, getRawFieldValue, setFieldValue, addArrayElement and removeArrayElement.
 * The values therefore live in the base proxy, and this abstract class declares no fields of its
 * own. Every other method asks getEntityDelegate for the object registered under an interface
 * class, casts it, and calls the same-named method with the arguments in the same order.
 */
package com.elnovio.bc.domain.delinquency.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.domain.assignment.impl.AssignableInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;
import com.elnovio.pl.system.entity.BeanEvent;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;
import com.elnovio.pl.system.exception.IllegalAssignmentException;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;
import com.elnovio.pl.system.integration.messaging.events.EventDescriptor;

import gw.bc.account.entity.Account;
import gw.bc.delinquency.entity.DelinqProcessDelayedTrigger;
import gw.bc.delinquency.entity.DelinquencyPlan;
import gw.bc.delinquency.entity.DelinquencyProcessEvent;
import gw.bc.delinquency.typekey.DelinquencyProcess;
import gw.bc.delinquency.typekey.DelinquencyProcessPhase;
import gw.bc.delinquency.typekey.DelinquencyProcessStatus;
import gw.bc.delinquency.typekey.DelinquencyReason;
import gw.bc.workflow.entity.DelProcessWorkflow;
import gw.entity.IArrayPropertyInfo;
import gw.pl.activity.entity.Activity;
import gw.pl.assignment.entity.Assignable;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.validation.entity.Validatable;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Implementation of the proxy interface for the DelinquencyProcess subtypes.
 */
public abstract class DelinquencyProcessStub extends AbstractEditableRetireableBeanProxy
  implements DelinquencyProcessInternalStubI{


  /**
   * Gets the value for the Subtype field.
   */
  public DelinquencyProcess getSubtype()
  {
    // The stored value is cast to the DelinquencyProcess typekey, so a value of another type held
    // under SUBTYPE_PROP fails here with ClassCastException instead of being returned.
    return (DelinquencyProcess)getFieldValue(SUBTYPE_PROP.get());
  }

  /**
   * Changes the value for the Subtype field.
   */
  public void setSubtype(DelinquencyProcess value)
  {
    // The value is handed on unchanged, null included. This method does no checking of its own, so
    // any rule on which subtypes are allowed is left to setFieldValue.
    setFieldValue(SUBTYPE_PROP.get(), value);
  }

  /**
   * Gets the value for the LoadCommandID field.
   */
  public Long getLoadCommandID()
  {
    // The boxed Long lets a null from getFieldValue pass through the cast. Callers that unbox the
    // result to long without a null check would throw NullPointerException.
    return (Long)getFieldValue(LOADCOMMANDID_PROP.get());
  }

  /**
   * Changes the value for the LoadCommandID field.
   */
  public void setLoadCommandID(Long value)
  {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }

  /**
   * Gets the value for the Account field.
   */
  public Account getAccount()
  {
    // Casting to Account means getFieldValue returns the related object for this reference
    // property. getAccountID reads the same ACCOUNT_PROP with getRawFieldValue instead.
    return (Account)getFieldValue(ACCOUNT_PROP.get());
  }

  /**
   * Changes the value for the Account field.
   */
  public void setAccount(Account value)
  {
    setFieldValue(ACCOUNT_PROP.get(), value);
  }

  /**
   * Gets the foreign key value for the Account field.
   */
  public Key getAccountID()
  {
    // Reads the same ACCOUNT_PROP as getAccount, but through getRawFieldValue with a cast to Key.
    // It therefore yields the stored key rather than an Account object.
    return (Key)getRawFieldValue(ACCOUNT_PROP.get());
  }

  /**
   * Changes the foreign key value for the Account field.
   */
  public void setAccountID(Key value)
  {
    // Calls setFieldValue with the same descriptor as setAccount, only with a Key instead of an
    // Account, so setFieldValue takes either form for this property. Whichever setter runs last
    // decides what both getAccount and getAccountID return.
    setFieldValue(ACCOUNT_PROP.get(), value);
  }

  /**
   * Gets the value for the DelinquencyPlan field.
   */
  public DelinquencyPlan getDelinquencyPlan()
  {
    // The same reference pattern as Account, applied to DELINQUENCYPLAN_PROP. getFieldValue gives
    // the object and getDelinquencyPlanID gives its key.
    return (DelinquencyPlan)getFieldValue(DELINQUENCYPLAN_PROP.get());
  }

  /**
   * Changes the value for the DelinquencyPlan field.
   */
  public void setDelinquencyPlan(DelinquencyPlan value)
  {
    setFieldValue(DELINQUENCYPLAN_PROP.get(), value);
  }

  /**
   * Gets the foreign key value for the DelinquencyPlan field.
   */
  public Key getDelinquencyPlanID()
  {
    // getRawFieldValue on the plan property, cast to Key; it reads the identifier stored for the
    // plan reference.
    return (Key)getRawFieldValue(DELINQUENCYPLAN_PROP.get());
  }

  /**
   * Changes the foreign key value for the DelinquencyPlan field.
   */
  public void setDelinquencyPlanID(Key value)
  {
    // Shares DELINQUENCYPLAN_PROP and setFieldValue with setDelinquencyPlan, so setting a key here
    // replaces any plan object set earlier, and the reverse.
    setFieldValue(DELINQUENCYPLAN_PROP.get(), value);
  }

  /**
   * Gets the value for the AssignCAActivity field.
   */
  public Activity getAssignCAActivity()
  {
    // A single Activity reference with its own descriptor, apart from the Activities array below.
    // Setting it does not add the activity to that array, and nothing in this class keeps the two
    // consistent.
    return (Activity)getFieldValue(ASSIGNCAACTIVITY_PROP.get());
  }

  /**
   * Changes the value for the AssignCAActivity field.
   */
  public void setAssignCAActivity(Activity value)
  {
    setFieldValue(ASSIGNCAACTIVITY_PROP.get(), value);
  }

  /**
   * Gets the foreign key value for the AssignCAActivity field.
   */
  public Key getAssignCAActivityID()
  {
    // The key form of the AssignCAActivity reference, read raw from the same descriptor as
    // getAssignCAActivity.
    return (Key)getRawFieldValue(ASSIGNCAACTIVITY_PROP.get());
  }

  /**
   * Changes the foreign key value for the AssignCAActivity field.
   */
  public void setAssignCAActivityID(Key value)
  {
    // Writes a Key into ASSIGNCAACTIVITY_PROP through the same setFieldValue call that
    // setAssignCAActivity uses.
    setFieldValue(ASSIGNCAACTIVITY_PROP.get(), value);
  }

  /**
   * Gets the array value for the Activities field.
   */
  public Activity[] getActivities()
  {
    // No setter is declared for Activities. Membership changes only through addToActivities and
    // removeFromActivities, which act on the same descriptor.
    return (Activity[])getFieldValue(ACTIVITIES_PROP.get());
  }

  /**
   * Adds a value to the Activities field.
   */
  public void addToActivities(Activity value)
  {
    // The descriptor is cast to IArrayPropertyInfo because addArrayElement takes the array form.
    // The cast throws ClassCastException if ACTIVITIES_PROP is not an array property.
    addArrayElement((IArrayPropertyInfo)ACTIVITIES_PROP.get(), value);
  }

  /**
   * Removes a value to the Activities field.
   */
  public void removeFromActivities(Activity value)
  {
    // The counterpart of addToActivities on the same descriptor. What happens when the value is
    // null or not in the array is decided by removeArrayElement.
    removeArrayElement((IArrayPropertyInfo)ACTIVITIES_PROP.get(), value);
  }

  /**
   * Gets the array value for the Workflows field.
   */
  public DelProcessWorkflow[] getWorkflows()
  {
    // The array of DelProcessWorkflow children, read whole. Like Activities, it has add and remove
    // methods but no setter.
    return (DelProcessWorkflow[])getFieldValue(WORKFLOWS_PROP.get());
  }

  /**
   * Adds a value to the Workflows field.
   */
  public void addToWorkflows(DelProcessWorkflow value)
  {
    // Adds through the array form of WORKFLOWS_PROP. Nothing here also sets TopLevelWorkflow when
    // the first workflow is added.
    addArrayElement((IArrayPropertyInfo)WORKFLOWS_PROP.get(), value);
  }

  /**
   * Removes a value to the Workflows field.
   */
  public void removeFromWorkflows(DelProcessWorkflow value)
  {
    // Removing a workflow here leaves TopLevelWorkflow as it was, even if it pointed at the
    // removed element, because the two descriptors are handled separately.
    removeArrayElement((IArrayPropertyInfo)WORKFLOWS_PROP.get(), value);
  }

  /**
   * Gets the value for the TopLevelWorkflow field.
   */
  public DelProcessWorkflow getTopLevelWorkflow()
  {
    // Holds the same element type as the Workflows array but under its own descriptor. This class
    // never checks that the top-level workflow is a member of that array.
    return (DelProcessWorkflow)getFieldValue(TOPLEVELWORKFLOW_PROP.get());
  }

  /**
   * Changes the value for the TopLevelWorkflow field.
   */
  public void setTopLevelWorkflow(DelProcessWorkflow value)
  {
    setFieldValue(TOPLEVELWORKFLOW_PROP.get(), value);
  }

  /**
   * Gets the foreign key value for the TopLevelWorkflow field.
   */
  public Key getTopLevelWorkflowID()
  {
    // The raw Key stored for the top-level workflow reference.
    return (Key)getRawFieldValue(TOPLEVELWORKFLOW_PROP.get());
  }

  /**
   * Changes the foreign key value for the TopLevelWorkflow field.
   */
  public void setTopLevelWorkflowID(Key value)
  {
    // Takes a Key for TOPLEVELWORKFLOW_PROP through the same setFieldValue path as the object
    // setter.
    setFieldValue(TOPLEVELWORKFLOW_PROP.get(), value);
  }

  /**
   * Gets the array value for the ProcessEvents field.
   */
  public DelinquencyProcessEvent[] getProcessEvents()
  {
    // The full list of DelinquencyProcessEvent children. CurrentEventDenorm below is a separate
    // single reference to the same type.
    return (DelinquencyProcessEvent[])getFieldValue(PROCESSEVENTS_PROP.get());
  }

  /**
   * Adds a value to the ProcessEvents field.
   */
  public void addToProcessEvents(DelinquencyProcessEvent value)
  {
    // Appending an event does not move CurrentEventDenorm. Code that adds an event and wants it to
    // be current has to call setCurrentEventDenorm as well.
    addArrayElement((IArrayPropertyInfo)PROCESSEVENTS_PROP.get(), value);
  }

  /**
   * Removes a value to the ProcessEvents field.
   */
  public void removeFromProcessEvents(DelinquencyProcessEvent value)
  {
    // Removal leaves CurrentEventDenorm untouched, so it can still reference an event that is no
    // longer in this array.
    removeArrayElement((IArrayPropertyInfo)PROCESSEVENTS_PROP.get(), value);
  }

  /**
   * Gets the value for the CurrentEventDenorm field.
   */
  public DelinquencyProcessEvent getCurrentEventDenorm()
  {
    // A single event reference kept under its own descriptor. Its value changes only through
    // setCurrentEventDenorm or setCurrentEventDenormID, never as a side effect of the
    // ProcessEvents methods.
    return (DelinquencyProcessEvent)getFieldValue(CURRENTEVENTDENORM_PROP.get());
  }

  /**
   * Changes the value for the CurrentEventDenorm field.
   */
  public void setCurrentEventDenorm(DelinquencyProcessEvent value)
  {
    setFieldValue(CURRENTEVENTDENORM_PROP.get(), value);
  }

  /**
   * Gets the foreign key value for the CurrentEventDenorm field.
   */
  public Key getCurrentEventDenormID()
  {
    // The raw Key of the current event reference, read from CURRENTEVENTDENORM_PROP.
    return (Key)getRawFieldValue(CURRENTEVENTDENORM_PROP.get());
  }

  /**
   * Changes the foreign key value for the CurrentEventDenorm field.
   */
  public void setCurrentEventDenormID(Key value)
  {
    // Sets the current event by key. It shares a descriptor with setCurrentEventDenorm, so the
    // last write wins.
    setFieldValue(CURRENTEVENTDENORM_PROP.get(), value);
  }

  /**
   * Gets the value for the Amount field.
   */
  public MonetaryAmount getAmount()
  {
    // Reads AMOUNT_PROP as a MonetaryAmount. Amount_amt and Amount_cur are read from their own
    // descriptors, and no method in this class ties the three together.
    return (MonetaryAmount)getFieldValue(AMOUNT_PROP.get());
  }

  /**
   * Changes the value for the Amount field.
   */
  public void setAmount(MonetaryAmount value)
  {
    // Stores the MonetaryAmount under AMOUNT_PROP only. This method does not write Amount_amt or
    // Amount_cur itself.
    setFieldValue(AMOUNT_PROP.get(), value);
  }

  /**
   * Gets the value for the Amount_amt field.
   */
  public BigDecimal getAmount_amt()
  {
    // Returns the BigDecimal stored under AMOUNT_AMT_PROP. It can be null, and since BigDecimal
    // arithmetic on null throws NullPointerException, callers need to check.
    return (BigDecimal)getFieldValue(AMOUNT_AMT_PROP.get());
  }

  /**
   * Changes the value for the Amount_amt field.
   */
  public void setAmount_amt(BigDecimal value)
  {
    // Writes only the BigDecimal part. Keeping it consistent with Amount and Amount_cur is up to
    // the callers.
    setFieldValue(AMOUNT_AMT_PROP.get(), value);
  }

  /**
   * Gets the value for the Amount_cur field.
   */
  public Currency getAmount_cur()
  {
    // A currency typekey under AMOUNT_CUR_PROP. getCurrency further down answers from the
    // InCurrencySilo delegate instead, so the two come from different sources.
    return (Currency)getFieldValue(AMOUNT_CUR_PROP.get());
  }

  /**
   * Changes the value for the Amount_cur field.
   */
  public void setAmount_cur(Currency value)
  {
    // Sets only the amount's currency descriptor. The delegate behind setCurrency is not called.
    setFieldValue(AMOUNT_CUR_PROP.get(), value);
  }

  /**
   * Gets the value for the HeldDate field.
   */
  public Date getHeldDate()
  {
    // Each date has its own descriptor. None of the date setters checks order, for example that
    // StartDate comes before ExitDate.
    return (Date)getFieldValue(HELDDATE_PROP.get());
  }

  /**
   * Changes the value for the HeldDate field.
   */
  public void setHeldDate(Date value)
  {
    // Passes the Date on as given, null included, with no range or ordering check.
    setFieldValue(HELDDATE_PROP.get(), value);
  }

  /**
   * Gets the value for the StartDate field.
   */
  public Date getStartDate()
  {
    // The stored start date, cast from getFieldValue.
    return (Date)getFieldValue(STARTDATE_PROP.get());
  }

  /**
   * Changes the value for the StartDate field.
   */
  public void setStartDate(Date value)
  {
    // Sets the start date without comparing it to InceptionDate or ExitDate.
    setFieldValue(STARTDATE_PROP.get(), value);
  }

  /**
   * Gets the value for the ExitDate field.
   */
  public Date getExitDate()
  {
    // The stored exit date. A null from getFieldValue is returned as null.
    return (Date)getFieldValue(EXITDATE_PROP.get());
  }

  /**
   * Changes the value for the ExitDate field.
   */
  public void setExitDate(Date value)
  {
    // Writes the exit date alone. Status and Phase are left unchanged.
    setFieldValue(EXITDATE_PROP.get(), value);
  }

  /**
   * Gets the value for the InceptionDate field.
   */
  public Date getInceptionDate()
  {
    // The stored inception date, under its own descriptor.
    return (Date)getFieldValue(INCEPTIONDATE_PROP.get());
  }

  /**
   * Changes the value for the InceptionDate field.
   */
  public void setInceptionDate(Date value)
  {
    // Sets the inception date with no check against the other dates.
    setFieldValue(INCEPTIONDATE_PROP.get(), value);
  }

  /**
   * Gets the value for the Phase field.
   */
  public DelinquencyProcessPhase getPhase()
  {
    // Phase, Status and Reason are separate typekey fields. This class enforces no allowed
    // transitions between their values.
    return (DelinquencyProcessPhase)getFieldValue(PHASE_PROP.get());
  }

  /**
   * Changes the value for the Phase field.
   */
  public void setPhase(DelinquencyProcessPhase value)
  {
    // Any DelinquencyProcessPhase value, or null, goes straight to setFieldValue.
    setFieldValue(PHASE_PROP.get(), value);
  }

  /**
   * Gets the value for the Status field.
   */
  public DelinquencyProcessStatus getStatus()
  {
    // The stored status typekey, cast from getFieldValue.
    return (DelinquencyProcessStatus)getFieldValue(STATUS_PROP.get());
  }

  /**
   * Changes the value for the Status field.
   */
  public void setStatus(DelinquencyProcessStatus value)
  {
    // Changing Status here does not set ExitDate or HeldDate; each field is written only by its
    // own setter.
    setFieldValue(STATUS_PROP.get(), value);
  }

  /**
   * Gets the value for the Reason field.
   */
  public DelinquencyReason getReason()
  {
    // The stored reason typekey.
    return (DelinquencyReason)getFieldValue(REASON_PROP.get());
  }

  /**
   * Changes the value for the Reason field.
   */
  public void setReason(DelinquencyReason value)
  {
    // Writes the reason typekey with no check against Status or Phase.
    setFieldValue(REASON_PROP.get(), value);
  }

  /**
   * Gets the array value for the DelayedTriggers field.
   */
  public DelinqProcessDelayedTrigger[] getDelayedTriggers()
  {
    // The array of delayed triggers. As with the other arrays, it has add and remove methods but
    // no setter.
    return (DelinqProcessDelayedTrigger[])getFieldValue(DELAYEDTRIGGERS_PROP.get());
  }

  /**
   * Adds a value to the DelayedTriggers field.
   */
  public void addToDelayedTriggers(DelinqProcessDelayedTrigger value)
  {
    // Adds through the IArrayPropertyInfo cast of DELAYEDTRIGGERS_PROP.
    addArrayElement((IArrayPropertyInfo)DELAYEDTRIGGERS_PROP.get(), value);
  }

  /**
   * Removes a value to the DelayedTriggers field.
   */
  public void removeFromDelayedTriggers(DelinqProcessDelayedTrigger value)
  {
    // Removes from the same array descriptor used by addToDelayedTriggers.
    removeArrayElement((IArrayPropertyInfo)DELAYEDTRIGGERS_PROP.get(), value);
  }

  /**
   * Each validation method looks up the delegate registered under Validatable.class on every call;
   * no reference is cached in this class.
   */
  public gw.api.validation.ValidationResult getValidationResult()
  {
    // Casts to the public Validatable interface, whereas validate and setValidationResult cast the
    // same delegate to ValidatableInternal.
    return ((Validatable)getEntityDelegate(Validatable.class)).getValidationResult();
  }

  /**
   * Forwards all seven arguments in order. The WithFlowStep variants each take one more trailing
   * String than their plain counterparts: rejectSubField has six parameters and this one has
   * seven.
   */
  public void rejectSubFieldWithFlowStep(KeyableBean arg0, String arg1, gw.pl.validation.typekey.ValidationLevel arg2, String arg3, gw.pl.validation.typekey.ValidationLevel arg4, String arg5, String arg6)
  {
    ((Validatable)getEntityDelegate(Validatable.class)).rejectSubFieldWithFlowStep(arg0, arg1, arg2, arg3, arg4, arg5, arg6);
  }

  /**
   * The shortest reject form, with two level and message pairs. rejectWithFlowStep adds one
   * trailing String.
   */
  public void reject(gw.pl.validation.typekey.ValidationLevel arg0, String arg1, gw.pl.validation.typekey.ValidationLevel arg2, String arg3)
  {
    ((Validatable)getEntityDelegate(Validatable.class)).reject(arg0, arg1, arg2, arg3);
  }

  /**
   * Adds a leading field-name String to the reject arguments. rejectFieldWithFlowStep adds a
   * further trailing String.
   */
  public void rejectField(String arg0, gw.pl.validation.typekey.ValidationLevel arg1, String arg2, gw.pl.validation.typekey.ValidationLevel arg3, String arg4)
  {
    ((Validatable)getEntityDelegate(Validatable.class)).rejectField(arg0, arg1, arg2, arg3, arg4);
  }

  /**
   * Like rejectField, but it leads with the KeyableBean that owns the field, followed by the field
   * name.
   */
  public void rejectSubField(KeyableBean arg0, String arg1, gw.pl.validation.typekey.ValidationLevel arg2, String arg3, gw.pl.validation.typekey.ValidationLevel arg4, String arg5)
  {
    ((Validatable)getEntityDelegate(Validatable.class)).rejectSubField(arg0, arg1, arg2, arg3, arg4, arg5);
  }

  /**
   * The reject arguments plus one more String, forwarded in the same order.
   */
  public void rejectWithFlowStep(gw.pl.validation.typekey.ValidationLevel arg0, String arg1, gw.pl.validation.typekey.ValidationLevel arg2, String arg3, String arg4)
  {
    ((Validatable)getEntityDelegate(Validatable.class)).rejectWithFlowStep(arg0, arg1, arg2, arg3, arg4);
  }

  /**
   * The rejectField arguments plus one more String.
   */
  public void rejectFieldWithFlowStep(String arg0, gw.pl.validation.typekey.ValidationLevel arg1, String arg2, gw.pl.validation.typekey.ValidationLevel arg3, String arg4, String arg5)
  {
    ((Validatable)getEntityDelegate(Validatable.class)).rejectFieldWithFlowStep(arg0, arg1, arg2, arg3, arg4, arg5);
  }

  /**
   * validate asks for the delegate under Validatable.class but casts it to ValidatableInternal.
   * The registered delegate has to implement that internal interface, or the cast throws
   * ClassCastException.
   */
  public gw.api.validation.ValidationResult validate()
  {
    // Returns whatever ValidationResult the delegate's validate produces.
    return ((ValidatableInternal)getEntityDelegate(Validatable.class)).validate();
  }

  /**
   * Uses the same internal cast as validate. It stores the result on the delegate, which
   * getValidationResult then reads.
   */
  public void setValidationResult(gw.api.validation.ValidationResult arg0)
  {
    ((ValidatableInternal)getEntityDelegate(Validatable.class)).setValidationResult(arg0);
  }

  /**
   * The assignment properties are all read and written on the delegate registered under
   * Assignable.class and cast to AssignableInternal. None of them touches a descriptor in this
   * class.
   */
  public java.util.Date getAssignmentDate()
  {
    return ((AssignableInternal)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).getAssignmentDate();
  }

  /**
   * Sets the assignment date on the Assignable delegate.
   */
  public void setAssignmentDate(java.util.Date arg0)
  {
    ((AssignableInternal)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).setAssignmentDate(arg0);
  }

  /**
   * The close date is read from the assignment delegate, separately from this class's ExitDate
   * field.
   */
  public java.util.Date getCloseDate()
  {
    return ((AssignableInternal)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).getCloseDate();
  }

  /**
   * Sets the close date on the delegate only.
   */
  public void setCloseDate(java.util.Date arg0)
  {
    ((AssignableInternal)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).setCloseDate(arg0);
  }

  /**
   * The assigned group as an object, from the Assignable delegate.
   */
  public gw.pl.community.entity.Group getAssignedGroup()
  {
    return ((AssignableInternal)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).getAssignedGroup();
  }

  /**
   * Sets the assigned group on the delegate. Whether the previous group is updated is up to the
   * delegate.
   */
  public void setAssignedGroup(gw.pl.community.entity.Group arg0)
  {
    ((AssignableInternal)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).setAssignedGroup(arg0);
  }

  /**
   * The ID accessors follow the object-plus-key pattern of the fields above, but through delegate
   * methods rather than getRawFieldValue.
   */
  public gw.pl.persistence.core.Key getAssignedGroupID()
  {
    return ((AssignableInternal)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).getAssignedGroupID();
  }

  /**
   * Sets the assigned group by key on the delegate.
   */
  public void setAssignedGroupID(gw.pl.persistence.core.Key arg0)
  {
    ((AssignableInternal)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).setAssignedGroupID(arg0);
  }

  /**
   * The assigned user as an object, from the delegate.
   */
  public gw.pl.community.entity.User getAssignedUser()
  {
    return ((AssignableInternal)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).getAssignedUser();
  }

  /**
   * Sets the assigned user on the delegate.
   */
  public void setAssignedUser(gw.pl.community.entity.User arg0)
  {
    ((AssignableInternal)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).setAssignedUser(arg0);
  }

  /**
   * The assigned user's key, from the delegate.
   */
  public gw.pl.persistence.core.Key getAssignedUserID()
  {
    return ((AssignableInternal)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).getAssignedUserID();
  }

  /**
   * Sets the assigned user by key on the delegate.
   */
  public void setAssignedUserID(gw.pl.persistence.core.Key arg0)
  {
    ((AssignableInternal)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).setAssignedUserID(arg0);
  }

  /**
   * The assigned queue as an object, from the delegate.
   */
  public gw.pl.assignment.entity.AssignableQueue getAssignedQueue()
  {
    return ((AssignableInternal)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).getAssignedQueue();
  }

  /**
   * Sets the assigned queue on the delegate.
   */
  public void setAssignedQueue(gw.pl.assignment.entity.AssignableQueue arg0)
  {
    ((AssignableInternal)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).setAssignedQueue(arg0);
  }

  /**
   * The assigned queue's key, from the delegate.
   */
  public gw.pl.persistence.core.Key getAssignedQueueID()
  {
    return ((AssignableInternal)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).getAssignedQueueID();
  }

  /**
   * Sets the assigned queue by key on the delegate.
   */
  public void setAssignedQueueID(gw.pl.persistence.core.Key arg0)
  {
    ((AssignableInternal)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).setAssignedQueueID(arg0);
  }

  /**
   * The Previous* accessors read and write the delegate's earlier group, user and queue, in both
   * object and key forms.
   */
  public gw.pl.community.entity.Group getPreviousGroup()
  {
    return ((AssignableInternal)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).getPreviousGroup();
  }

  /**
   * Sets the previous group on the delegate.
   */
  public void setPreviousGroup(gw.pl.community.entity.Group arg0)
  {
    ((AssignableInternal)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).setPreviousGroup(arg0);
  }

  /**
   * The previous group's key, from the delegate.
   */
  public gw.pl.persistence.core.Key getPreviousGroupID()
  {
    return ((AssignableInternal)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).getPreviousGroupID();
  }

  /**
   * Sets the previous group by key on the delegate.
   */
  public void setPreviousGroupID(gw.pl.persistence.core.Key arg0)
  {
    ((AssignableInternal)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).setPreviousGroupID(arg0);
  }

  /**
   * The previous user as an object, from the delegate.
   */
  public gw.pl.community.entity.User getPreviousUser()
  {
    return ((AssignableInternal)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).getPreviousUser();
  }

  /**
   * Sets the previous user on the delegate.
   */
  public void setPreviousUser(gw.pl.community.entity.User arg0)
  {
    ((AssignableInternal)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).setPreviousUser(arg0);
  }

  /**
   * The previous user's key, from the delegate.
   */
  public gw.pl.persistence.core.Key getPreviousUserID()
  {
    return ((AssignableInternal)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).getPreviousUserID();
  }

  /**
   * Sets the previous user by key on the delegate.
   */
  public void setPreviousUserID(gw.pl.persistence.core.Key arg0)
  {
    ((AssignableInternal)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).setPreviousUserID(arg0);
  }

  /**
   * The previous queue as an object, from the delegate.
   */
  public gw.pl.assignment.entity.AssignableQueue getPreviousQueue()
  {
    return ((AssignableInternal)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).getPreviousQueue();
  }

  /**
   * Sets the previous queue on the delegate.
   */
  public void setPreviousQueue(gw.pl.assignment.entity.AssignableQueue arg0)
  {
    ((AssignableInternal)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).setPreviousQueue(arg0);
  }

  /**
   * The previous queue's key, from the delegate.
   */
  public gw.pl.persistence.core.Key getPreviousQueueID()
  {
    return ((AssignableInternal)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).getPreviousQueueID();
  }

  /**
   * Sets the previous queue by key on the delegate.
   */
  public void setPreviousQueueID(gw.pl.persistence.core.Key arg0)
  {
    ((AssignableInternal)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).setPreviousQueueID(arg0);
  }

  /**
   * A typekey held by the assignment delegate. It is unrelated to this class's Status field.
   */
  public gw.pl.community.typekey.AssignmentStatus getAssignmentStatus()
  {
    return ((AssignableInternal)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).getAssignmentStatus();
  }

  /**
   * Sets the assignment status on the delegate.
   */
  public void setAssignmentStatus(gw.pl.community.typekey.AssignmentStatus arg0)
  {
    ((AssignableInternal)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).setAssignmentStatus(arg0);
  }

  /**
   * The user who made the assignment, from the delegate.
   */
  public gw.pl.community.entity.User getAssignedByUser()
  {
    return ((AssignableInternal)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).getAssignedByUser();
  }

  /**
   * Sets the assigning user on the delegate.
   */
  public void setAssignedByUser(gw.pl.community.entity.User arg0)
  {
    ((AssignableInternal)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).setAssignedByUser(arg0);
  }

  /**
   * The assigning user's key, from the delegate.
   */
  public gw.pl.persistence.core.Key getAssignedByUserID()
  {
    return ((AssignableInternal)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).getAssignedByUserID();
  }

  /**
   * Sets the assigning user by key on the delegate.
   */
  public void setAssignedByUserID(gw.pl.persistence.core.Key arg0)
  {
    ((AssignableInternal)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).setAssignedByUserID(arg0);
  }

  /**
   * This assign returns the delegate's boolean. The assign(Key, Key) overload further down returns
   * nothing and can instead throw IllegalAssignmentException or NoAssignmentFoundException.
   */
  public boolean assign(gw.pl.community.entity.Group arg0, gw.pl.community.entity.User arg1)
  {
    return ((Assignable)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).assign(arg0, arg1);
  }

  /**
   * The two-argument form of assignActivityToQueue. A one-argument overload without the Group
   * follows further down.
   */
  public boolean assignActivityToQueue(gw.pl.assignment.entity.AssignableQueue arg0, gw.pl.community.entity.Group arg1)
  {
    return ((Assignable)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).assignActivityToQueue(arg0, arg1);
  }

  /**
   * The fullest assignByUserAttributes overload. Forms taking only the criteria, or the criteria
   * plus the boolean, are declared further down.
   */
  public boolean assignByUserAttributes(gw.pl.assignment.entity.AttributeBasedAssignmentCriteria arg0, boolean arg1, gw.pl.community.entity.Group arg2)
  {
    return ((Assignable)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).assignByUserAttributes(arg0, arg1, arg2);
  }

  /**
   * Forwards the group and returns the delegate's boolean.
   */
  public boolean assignGroup(gw.pl.community.entity.Group arg0)
  {
    return ((Assignable)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).assignGroup(arg0);
  }

  /**
   * The four-argument assignGroupByLocation. A three-argument form without the trailing Group
   * follows further down.
   */
  public boolean assignGroupByLocation(gw.pl.community.typekey.GroupType arg0, gw.pl.contact.entity.Address arg1, boolean arg2, gw.pl.community.entity.Group arg3)
  {
    return ((Assignable)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).assignGroupByLocation(arg0, arg1, arg2, arg3);
  }

  /**
   * One of three assignGroupByRoundRobin overloads, taking three, two or one arguments. Each
   * passes exactly what it receives.
   */
  public boolean assignGroupByRoundRobin(gw.pl.community.typekey.GroupType arg0, boolean arg1, gw.pl.community.entity.Group arg2)
  {
    return ((Assignable)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).assignGroupByRoundRobin(arg0, arg1, arg2);
  }

  /**
   * Forwards the strategy, group and flag in order.
   */
  public boolean assignGroupDynamically(gw.api.assignment.DynamicGroupAssignmentStrategy arg0, gw.pl.community.entity.Group arg1, boolean arg2)
  {
    return ((Assignable)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).assignGroupDynamically(arg0, arg1, arg2);
  }

  /**
   * One of two assignToCreator overloads; the other also takes a Group.
   */
  public boolean assignToCreator(gw.pl.persistence.core.entity.Editable arg0)
  {
    return ((Assignable)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).assignToCreator(arg0);
  }

  /**
   * Forwards with no arguments and returns the delegate's boolean.
   */
  public boolean assignToIssueOwner()
  {
    return ((Assignable)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).assignToIssueOwner();
  }

  /**
   * Forwards the user and returns the delegate's boolean.
   */
  public boolean assignUserAndDefaultGroup(gw.pl.community.entity.User arg0)
  {
    return ((Assignable)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).assignUserAndDefaultGroup(arg0);
  }

  /**
   * The three-argument assignUserByLocation. One- and two-argument overloads follow further down.
   */
  public boolean assignUserByLocation(gw.pl.contact.entity.Address arg0, boolean arg1, gw.pl.community.entity.Group arg2)
  {
    return ((Assignable)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).assignUserByLocation(arg0, arg1, arg2);
  }

  /**
   * The four-argument form. A three-argument overload without the trailing Group follows further
   * down.
   */
  public boolean assignUserByLocationAndAttributes(gw.pl.contact.entity.Address arg0, gw.pl.assignment.entity.AttributeBasedAssignmentCriteria arg1, boolean arg2, gw.pl.community.entity.Group arg3)
  {
    return ((Assignable)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).assignUserByLocationAndAttributes(arg0, arg1, arg2, arg3);
  }

  /**
   * One of three assignUserByRoundRobin overloads, taking none, one or two arguments.
   */
  public boolean assignUserByRoundRobin(boolean arg0, gw.pl.community.entity.Group arg1)
  {
    return ((Assignable)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).assignUserByRoundRobin(arg0, arg1);
  }

  /**
   * Forwards the strategy, group and flag in order.
   */
  public boolean assignUserDynamically(gw.api.assignment.DynamicUserAssignmentStrategy arg0, gw.pl.community.entity.Group arg1, boolean arg2)
  {
    return ((Assignable)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).assignUserDynamically(arg0, arg1, arg2);
  }

  /**
   * The no-argument autoAssign. An overload taking a group and a user follows.
   */
  public boolean autoAssign()
  {
    return ((Assignable)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).autoAssign();
  }

  /**
   * Forwards the group and user and returns the delegate's boolean.
   */
  public boolean autoAssign(gw.pl.community.entity.Group arg0, gw.pl.community.entity.User arg1)
  {
    return ((Assignable)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).autoAssign(arg0, arg1);
  }

  /**
   * Returns the Assignable that the delegate reports as the current assignment.
   */
  public gw.pl.assignment.entity.Assignable getCurrentAssignment()
  {
    return ((Assignable)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).getCurrentAssignment();
  }

  /**
   * Unlike the boolean assign, this form reports failure only through its two checked exceptions,
   * which reach the caller unchanged from the delegate.
   */
  public void assign(gw.pl.persistence.core.Key arg0, gw.pl.persistence.core.Key arg1) throws IllegalAssignmentException, NoAssignmentFoundException
  {
    ((Assignable)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).assign(arg0, arg1);
  }

  /**
   * The one-argument form of assignActivityToQueue.
   */
  public boolean assignActivityToQueue(gw.pl.assignment.entity.AssignableQueue arg0)
  {
    return ((Assignable)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).assignActivityToQueue(arg0);
  }

  /**
   * The one-argument form of assignByUserAttributes.
   */
  public boolean assignByUserAttributes(gw.pl.assignment.entity.AttributeBasedAssignmentCriteria arg0)
  {
    return ((Assignable)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).assignByUserAttributes(arg0);
  }

  /**
   * The two-argument form of assignByUserAttributes.
   */
  public boolean assignByUserAttributes(gw.pl.assignment.entity.AttributeBasedAssignmentCriteria arg0, boolean arg1)
  {
    return ((Assignable)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).assignByUserAttributes(arg0, arg1);
  }

  /**
   * The two-argument form of assignToCreator, adding a Group.
   */
  public boolean assignToCreator(gw.pl.persistence.core.entity.Editable arg0, gw.pl.community.entity.Group arg1)
  {
    return ((Assignable)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).assignToCreator(arg0, arg1);
  }

  /**
   * Forwards the group type and returns the delegate's boolean.
   */
  public boolean assignGroupByGroupType(gw.pl.community.typekey.GroupType arg0)
  {
    return ((Assignable)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).assignGroupByGroupType(arg0);
  }

  /**
   * The three-argument form of assignGroupByLocation.
   */
  public boolean assignGroupByLocation(gw.pl.community.typekey.GroupType arg0, gw.pl.contact.entity.Address arg1, boolean arg2)
  {
    return ((Assignable)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).assignGroupByLocation(arg0, arg1, arg2);
  }

  /**
   * The one-argument form of assignGroupByRoundRobin.
   */
  public boolean assignGroupByRoundRobin(gw.pl.community.typekey.GroupType arg0)
  {
    return ((Assignable)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).assignGroupByRoundRobin(arg0);
  }

  /**
   * The two-argument form of assignGroupByRoundRobin.
   */
  public boolean assignGroupByRoundRobin(gw.pl.community.typekey.GroupType arg0, boolean arg1)
  {
    return ((Assignable)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).assignGroupByRoundRobin(arg0, arg1);
  }

  /**
   * Forwarded with no arguments, like the other no-argument assign calls.
   */
  public boolean assignToFNOLQueue()
  {
    return ((Assignable)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).assignToFNOLQueue();
  }

  /**
   * This no-argument assignToQueue returns a boolean. The overload taking an AssignableQueue
   * returns void and throws checked exceptions.
   */
  public boolean assignToQueue()
  {
    return ((Assignable)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).assignToQueue();
  }

  /**
   * Forwards the user and returns the delegate's boolean.
   */
  public boolean assignUser(gw.pl.community.entity.User arg0)
  {
    return ((Assignable)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).assignUser(arg0);
  }

  /**
   * The one-argument form of assignUserByLocation.
   */
  public boolean assignUserByLocation(gw.pl.contact.entity.Address arg0)
  {
    return ((Assignable)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).assignUserByLocation(arg0);
  }

  /**
   * The two-argument form of assignUserByLocation.
   */
  public boolean assignUserByLocation(gw.pl.contact.entity.Address arg0, boolean arg1)
  {
    return ((Assignable)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).assignUserByLocation(arg0, arg1);
  }

  /**
   * The three-argument form of assignUserByLocationAndAttributes.
   */
  public boolean assignUserByLocationAndAttributes(gw.pl.contact.entity.Address arg0, gw.pl.assignment.entity.AttributeBasedAssignmentCriteria arg1, boolean arg2)
  {
    return ((Assignable)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).assignUserByLocationAndAttributes(arg0, arg1, arg2);
  }

  /**
   * The no-argument form of assignUserByRoundRobin.
   */
  public boolean assignUserByRoundRobin()
  {
    return ((Assignable)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).assignUserByRoundRobin();
  }

  /**
   * The one-argument form of assignUserByRoundRobin.
   */
  public boolean assignUserByRoundRobin(boolean arg0)
  {
    return ((Assignable)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).assignUserByRoundRobin(arg0);
  }

  /**
   * Returns the criteria object that the delegate creates.
   */
  public gw.pl.assignment.entity.AttributeBasedAssignmentCriteria createUserAttributes()
  {
    return ((Assignable)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).createUserAttributes();
  }

  /**
   * The handle* and finishAssignment calls go through the AssignableInternal cast, like the
   * assignment properties, rather than the public Assignable one.
   */
  public void handleAssignmentRollback()
  {
    ((AssignableInternal)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).handleAssignmentRollback();
  }

  /**
   * Forwards to the delegate's handleAssignmentCommit.
   */
  public void handleAssignmentCommit()
  {
    ((AssignableInternal)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).handleAssignmentCommit();
  }

  /**
   * Forwards to the delegate's finishAssignment.
   */
  public void finishAssignment()
  {
    ((AssignableInternal)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).finishAssignment();
  }

  /**
   * Passes the other Assignable to the delegate, which copies from it.
   */
  public void copyPreviousAssignments(gw.pl.assignment.entity.Assignable arg0)
  {
    ((AssignableInternal)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).copyPreviousAssignments(arg0);
  }

  /**
   * Returns the delegate's list of EventDescriptor objects unchanged.
   */
  public java.util.List<EventDescriptor> generateAssignmentEvents()
  {
    return ((AssignableInternal)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).generateAssignmentEvents();
  }

  /**
   * Declares the same two checked exceptions as assign(Key, Key) and lets them pass from the
   * delegate.
   */
  public void assignToQueue(gw.pl.assignment.entity.AssignableQueue arg0) throws IllegalAssignmentException, NoAssignmentFoundException
  {
    ((AssignableInternal)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).assignToQueue(arg0);
  }

  /**
   * Returns whatever KeyableBean the assignment delegate gives.
   */
  public KeyableBean asKeyableBean()
  {
    return ((AssignableInternal)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).asKeyableBean();
  }

  /**
   * Checks by user key rather than by User object.
   */
  public boolean isAssignedToUser(gw.pl.persistence.core.Key arg0)
  {
    return ((AssignableInternal)getEntityDelegate(gw.pl.assignment.entity.Assignable.class)).isAssignedToUser(arg0);
  }

  /**
   * Currency is answered by the delegate registered under InCurrencySilo.class, not by
   * AMOUNT_CUR_PROP. No code in this class keeps the two equal.
   */
  @Override
  public gw.pl.currency.typekey.Currency getCurrency()
  {
    // Casts the delegate to InCurrencySiloInternal before reading the currency.
    return ((InCurrencySiloInternal)getEntityDelegate(gw.bc.accounting.entity.InCurrencySilo.class)).getCurrency();
  }

  /**
   * Sets the currency on the InCurrencySilo delegate only. Amount_cur is not written.
   */
  @Override
  public void setCurrency( gw.pl.currency.typekey.Currency arg0 )
  {
    ((InCurrencySiloInternal)getEntityDelegate(gw.bc.accounting.entity.InCurrencySilo.class)).setCurrency((arg0));
  }

  /**
   * Goes to the InCurrencySilo delegate, the same one that handles the currency methods, and
   * passes the property map through as given.
   */
  public void beforeSOAPPopulate(java.util.Map<gw.lang.reflect.IPropertyInfo, Object> arg0)
  {
    ((InCurrencySiloInternal)getEntityDelegate(gw.bc.accounting.entity.InCurrencySilo.class)).beforeSOAPPopulate(arg0);
  }

  /**
   * The String overload of addEvent casts to the public EventAware interface; the BeanEvent
   * overload below casts the same delegate to EventAwareInternal.
   */
  public void addEvent(java.lang.String arg0)
  {
    ((EventAware)getEntityDelegate(gw.pl.messaging.entity.EventAware.class)).addEvent(arg0);
  }

  /**
   * Needs the delegate registered under EventAware.class to implement EventAwareInternal as well,
   * or the cast throws ClassCastException.
   */
  public void addEvent(BeanEvent arg0)
  {
    ((EventAwareInternal)getEntityDelegate(gw.pl.messaging.entity.EventAware.class)).addEvent(arg0);
  }

  /**
   * Returns the delegate's BeanEvent array.
   */
  public BeanEvent[] getEvents()
  {
    return ((EventAwareInternal)getEntityDelegate(gw.pl.messaging.entity.EventAware.class)).getEvents();
  }

  /**
   * The three generate*Events methods return raw Lists straight from the delegate, so any element
   * type is fixed by the delegate.
   */
  public java.util.List generateInsertEvents()
  {
    return ((EventAwareInternal)getEntityDelegate(gw.pl.messaging.entity.EventAware.class)).generateInsertEvents();
  }

  /**
   * Returns the delegate's update-event list unchanged.
   */
  public java.util.List generateUpdateEvents()
  {
    return ((EventAwareInternal)getEntityDelegate(gw.pl.messaging.entity.EventAware.class)).generateUpdateEvents();
  }

  /**
   * Returns the delegate's remove-event list unchanged.
   */
  public java.util.List generateRemoveEvents()
  {
    return ((EventAwareInternal)getEntityDelegate(gw.pl.messaging.entity.EventAware.class)).generateRemoveEvents();
  }
}

/*
 * Implements the Policy entity's stored properties and behaviour on top of the bean proxy base
 * class. Stored properties are read and written through getFieldValue and setFieldValue, keyed by
 * the property references declared in PolicyStubI, and each reference is resolved with get() on
 * every call. Array properties add and remove single elements through those same references.
 * Behaviour from the mixed-in contracts (validation, notes, documents, holds and trouble tickets,
 * currency, events) is not implemented here. Each such method fetches the delegate registered for
 * the public interface with getEntityDelegate, passes its arguments through unchanged and returns
 * the delegate's result.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.note.impl.NoteContainerInternal;
import com.elnovio.bc.domain.troubleticket.impl.HoldRelatedEntityInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.entity.BeanEvent;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.api.database.IQueryBeanResult;
import gw.api.validation.ValidationResult;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.LOBCode;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.community.entity.UserCoreExt;
import gw.bc.document.entity.DocumentContainer;
import gw.bc.document.entity.DocumentCoreExt;
import gw.bc.note.entity.NoteContainer;
import gw.bc.note.entity.NoteCoreExt;
import gw.bc.troubleticket.entity.HoldRelatedEntity;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.bc.troubleticket.entity.TroubleTicketJoinEntity;
import gw.bc.troubleticket.typekey.HoldType;
import gw.entity.IArrayPropertyInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.typekey.Currency;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.validation.entity.Validatable;
import gw.pl.validation.typekey.ValidationLevel;

import java.util.List;
import java.util.Map;

/**
 * The class declares no fields of its own, so all state lives in what the base class reaches
 * through its field accessors and the entity delegates.
 */
public abstract class PolicyStub extends AbstractEditableRetireableBeanProxy implements PolicyInternalStubI {
  public PolicyStub() {
  }

  public Long getLoadCommandID() {
    return (Long) getFieldValue(PolicyStubI.LOADCOMMANDID_PROP.get());
  }

  public void setLoadCommandID(Long value) {
    setFieldValue(PolicyStubI.LOADCOMMANDID_PROP.get(), value);
  }

  public LOBCode getLOBCode() {
    return (LOBCode) getFieldValue(PolicyStubI.LOBCODE_PROP.get());
  }

  public void setLOBCode(LOBCode value) {
    setFieldValue(PolicyStubI.LOBCODE_PROP.get(), value);
  }

  public Account getAccount() {
    return (Account) getFieldValue(PolicyStubI.ACCOUNT_PROP.get());
  }

  public void setAccount(Account value) {
    setFieldValue(PolicyStubI.ACCOUNT_PROP.get(), value);
  }

  /**
   * Reads the same Account link as getAccount, but through getRawFieldValue and cast to Key, so it
   * gives the stored link value rather than the Account bean; setAccountID writes that Key through
   * the ordinary setFieldValue on the same property.
   */
  public Key getAccountID() {
    return (Key) getRawFieldValue(PolicyStubI.ACCOUNT_PROP.get());
  }

  public void setAccountID(Key value) {
    setFieldValue(PolicyStubI.ACCOUNT_PROP.get(), value);
  }

  /**
   * Returns the boxed Boolean as stored; if the field holds null, auto-unboxing at the caller
   * throws NullPointerException.
   */
  public Boolean isHeldForInvoiceSending() {
    return (Boolean) getFieldValue(PolicyStubI.HELDFORINVOICESENDING_PROP.get());
  }

  public void setHeldForInvoiceSending(Boolean value) {
    setFieldValue(PolicyStubI.HELDFORINVOICESENDING_PROP.get(), value);
  }

  /**
   * Unlike the other columns, PCPublicID goes through the getFieldValueForCodegen and
   * setFieldValueForCodegen variants of the base-class accessors.
   */
  public String getPCPublicID() {
    return (String) getFieldValueForCodegen(PolicyStubI.PCPUBLICID_PROP.get());
  }

  public void setPCPublicID(String value) {
    setFieldValueForCodegen(PolicyStubI.PCPUBLICID_PROP.get(), value);
  }

  /**
   * Returns the whole array in one read; single elements are added or removed with the two methods
   * below, which pass the same property reference to addArrayElement and removeArrayElement.
   */
  public UnappliedFund[] getDesignatedUnappliedFunds() {
    return (UnappliedFund[]) (UnappliedFund[]) getFieldValue(PolicyStubI.DESIGNATEDUNAPPLIEDFUNDS_PROP.get());
  }

  public void addToDesignatedUnappliedFunds(UnappliedFund value) {
    addArrayElement((IArrayPropertyInfo) PolicyStubI.DESIGNATEDUNAPPLIEDFUNDS_PROP.get(), value);
  }

  public void removeFromDesignatedUnappliedFunds(UnappliedFund value) {
    removeArrayElement((IArrayPropertyInfo) PolicyStubI.DESIGNATEDUNAPPLIEDFUNDS_PROP.get(), value);
  }

  public PolicyPeriod[] getPolicyPeriods() {
    return (PolicyPeriod[]) (PolicyPeriod[]) getFieldValue(PolicyStubI.POLICYPERIODS_PROP.get());
  }

  public void addToPolicyPeriods(PolicyPeriod value) {
    addArrayElement((IArrayPropertyInfo) PolicyStubI.POLICYPERIODS_PROP.get(), value);
  }

  public void removeFromPolicyPeriods(PolicyPeriod value) {
    removeArrayElement((IArrayPropertyInfo) PolicyStubI.POLICYPERIODS_PROP.get(), value);
  }

  public TroubleTicketJoinEntity[] getTroubleTicketJoinEntities() {
    return (TroubleTicketJoinEntity[]) (TroubleTicketJoinEntity[])
        getFieldValue(PolicyStubI.TROUBLETICKETJOINENTITIES_PROP.get());
  }

  public void addToTroubleTicketJoinEntities(TroubleTicketJoinEntity value) {
    addArrayElement((IArrayPropertyInfo) PolicyStubI.TROUBLETICKETJOINENTITIES_PROP.get(), value);
  }

  public void removeFromTroubleTicketJoinEntities(TroubleTicketJoinEntity value) {
    removeArrayElement((IArrayPropertyInfo) PolicyStubI.TROUBLETICKETJOINENTITIES_PROP.get(), value);
  }

  /**
   * Every validation method looks up the Validatable delegate; validate and setValidationResult
   * cast that same delegate to ValidatableInternal, so the object registered for Validatable.class
   * must implement both interfaces, or those two calls throw ClassCastException.
   */
  public ValidationResult getValidationResult() {
    return ((Validatable) getEntityDelegate(Validatable.class)).getValidationResult();
  }

  /**
   * Passes all seven arguments through in order; reject, rejectField, rejectSubField and the
   * WithFlowStep variants differ only in whether a field, a sub-bean and a sub-step are supplied.
   */
  public void rejectSubFieldWithFlowStep(
      KeyableBean bean,
      String field,
      ValidationLevel level,
      String message,
      ValidationLevel flowLevel,
      String flowStep,
      String subStep) {
    ((Validatable) getEntityDelegate(Validatable.class))
        .rejectSubFieldWithFlowStep(bean, field, level, message, flowLevel, flowStep, subStep);
  }

  public void reject(ValidationLevel level, String message, ValidationLevel flowLevel, String flowStep) {
    ((Validatable) getEntityDelegate(Validatable.class)).reject(level, message, flowLevel, flowStep);
  }

  public void rejectField(
      String field, ValidationLevel level, String message, ValidationLevel flowLevel, String flowStep) {
    ((Validatable) getEntityDelegate(Validatable.class)).rejectField(field, level, message, flowLevel, flowStep);
  }

  public void rejectSubField(
      KeyableBean bean, String field, ValidationLevel level, String message, ValidationLevel flowLevel, String flowStep) {
    ((Validatable) getEntityDelegate(Validatable.class))
        .rejectSubField(bean, field, level, message, flowLevel, flowStep);
  }

  public void rejectWithFlowStep(
      ValidationLevel level,
      String message,
      ValidationLevel flowLevel,
      String flowStep,
      String subStep) {
    ((Validatable) getEntityDelegate(Validatable.class))
        .rejectWithFlowStep(level, message, flowLevel, flowStep, subStep);
  }

  public void rejectFieldWithFlowStep(
      String field,
      ValidationLevel level,
      String message,
      ValidationLevel flowLevel,
      String flowStep,
      String subStep) {
    ((Validatable) getEntityDelegate(Validatable.class))
        .rejectFieldWithFlowStep(field, level, message, flowLevel, flowStep, subStep);
  }

  public ValidationResult validate() {
    return ((ValidatableInternal) getEntityDelegate(Validatable.class)).validate();
  }

  public void setValidationResult(ValidationResult validationResult) {
    ((ValidatableInternal) getEntityDelegate(Validatable.class)).setValidationResult(validationResult);
  }

  public void addNote(NoteCoreExt note) {
    ((NoteContainer) getEntityDelegate(NoteContainer.class)).addNote(note);
  }

  public boolean hasNotes() {
    return ((NoteContainer) getEntityDelegate(NoteContainer.class)).hasNotes();
  }

  public UserCoreExt[] getNoteAuthors() {
    return ((NoteContainer) getEntityDelegate(NoteContainer.class)).getNoteAuthors();
  }

  /**
   * getNotes and getNoteQuery cast the NoteContainer delegate to NoteContainerInternal, while
   * addNote, hasNotes and getNoteAuthors use only the public interface.
   */
  public IQueryBeanResult getNotes() {
    return ((NoteContainerInternal) getEntityDelegate(NoteContainer.class)).getNotes();
  }

  public Query getNoteQuery() {
    return ((NoteContainerInternal) getEntityDelegate(NoteContainer.class)).getNoteQuery();
  }

  /**
   * Returns whatever the DocumentContainer delegate returns for the given document; this class
   * does not alter it.
   */
  public DocumentCoreExt addDocument(DocumentCoreExt document) {
    return ((DocumentContainer) getEntityDelegate(DocumentContainer.class)).addDocument(document);
  }

  /**
   * Hold queries come in three forms (direct, implied, and either), and each is answered entirely
   * by the HoldRelatedEntity delegate for the given HoldType.
   */
  public boolean isTargetOfHoldType(HoldType holdType) {
    return ((HoldRelatedEntity) getEntityDelegate(HoldRelatedEntity.class)).isTargetOfHoldType(holdType);
  }

  public boolean isImpliedTargetOfHoldType(HoldType holdType) {
    return ((HoldRelatedEntity) getEntityDelegate(HoldRelatedEntity.class)).isImpliedTargetOfHoldType(holdType);
  }

  public boolean isDirectOrImpliedTargetOfHoldType(HoldType holdType) {
    return ((HoldRelatedEntity) getEntityDelegate(HoldRelatedEntity.class))
        .isDirectOrImpliedTargetOfHoldType(holdType);
  }

  public String getAlertBarDisplayText() {
    return ((HoldRelatedEntity) getEntityDelegate(HoldRelatedEntity.class)).getAlertBarDisplayText();
  }

  public TroubleTicket[] getTroubleTickets() {
    return ((HoldRelatedEntity) getEntityDelegate(HoldRelatedEntity.class)).getTroubleTickets();
  }

  public TroubleTicket getFirstActiveTroubleTicket() {
    return ((HoldRelatedEntity) getEntityDelegate(HoldRelatedEntity.class)).getFirstActiveTroubleTicket();
  }

  public boolean getHasActiveTroubleTickets() {
    return ((HoldRelatedEntity) getEntityDelegate(HoldRelatedEntity.class)).getHasActiveTroubleTickets();
  }

  public TroubleTicket[] getActiveTroubleTickets() {
    return ((HoldRelatedEntity) getEntityDelegate(HoldRelatedEntity.class)).getActiveTroubleTickets();
  }

  public TroubleTicket[] getHoldingTroubleTickets(HoldType holdType) {
    return ((HoldRelatedEntity) getEntityDelegate(HoldRelatedEntity.class)).getHoldingTroubleTickets(holdType);
  }

  /**
   * The hold counts and the onCreateHold and afterReleaseHold callbacks cast to
   * HoldRelatedEntityInternal but look up the delegate under HoldRelatedEntity.class, so that
   * delegate must also implement the internal interface.
   */
  public int getNumberOfTargetingHolds(HoldType holdType) {
    return ((HoldRelatedEntityInternal) getEntityDelegate(HoldRelatedEntity.class))
        .getNumberOfTargetingHolds(holdType);
  }

  public int getNumberOfImpliedTargetingHolds(HoldType holdType) {
    return ((HoldRelatedEntityInternal) getEntityDelegate(HoldRelatedEntity.class))
        .getNumberOfImpliedTargetingHolds(holdType);
  }

  public void onCreateHold(HoldType holdType) {
    ((HoldRelatedEntityInternal) getEntityDelegate(HoldRelatedEntity.class)).onCreateHold(holdType);
  }

  public void afterReleaseHold(HoldType holdType) {
    ((HoldRelatedEntityInternal) getEntityDelegate(HoldRelatedEntity.class)).afterReleaseHold(holdType);
  }

  /**
   * The delegate supplies the targets, and they are typed as PolicyPeriod, not as Policy.
   */
  public List<PolicyPeriod> getEarningHoldTargets() {
    return ((HoldRelatedEntityInternal) getEntityDelegate(HoldRelatedEntity.class)).getEarningHoldTargets();
  }

  /**
   * Currency is handled by the InCurrencySilo delegate rather than by getFieldValue, even though
   * PolicyStubI declares a CURRENCY_PROP reference.
   */
  public Currency getCurrency() {
    return ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }

  public void setCurrency(Currency value) {
    ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).setCurrency(value);
  }

  /**
   * Hands the property map to the currency delegate unchanged; any change to the map before a SOAP
   * populate is made by that delegate.
   */
  public void beforeSOAPPopulate(Map<IPropertyInfo, Object> properties) {
    ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(properties);
  }

  /**
   * The String overload uses the public EventAware interface, while the BeanEvent overload and the
   * event generators cast the same delegate to EventAwareInternal.
   */
  public void addEvent(String eventName) {
    ((EventAware) getEntityDelegate(EventAware.class)).addEvent(eventName);
  }

  public void addEvent(BeanEvent event) {
    ((EventAwareInternal) getEntityDelegate(EventAware.class)).addEvent(event);
  }

  public BeanEvent[] getEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).getEvents();
  }

  /**
   * The three generate methods return raw List types straight from the delegate, so callers get no
   * element type checking from this class.
   */
  public List generateInsertEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).generateInsertEvents();
  }

  public List generateUpdateEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).generateUpdateEvents();
  }

  public List generateRemoveEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).generateRemoveEvents();
  }
}

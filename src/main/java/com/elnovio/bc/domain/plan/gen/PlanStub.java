/*
 * Reads and writes each Plan property through the field store of the retireable bean proxy base
 * class. Each getter casts what the base class returns for a descriptor from PlanStubI, each
 * setter writes the value back, and the History array is changed one element at a time.
 * Description, Name and NameDenorm use the ForCodegen variants of the field accessors, while the
 * other properties use plain getFieldValue and setFieldValue. Validation, history-event and
 * messaging calls keep no state here: each asks getEntityDelegate for a delegate by interface
 * class and passes its arguments through unchanged. The class is abstract, so instances come only
 * from concrete subclasses.
 */
package com.elnovio.bc.domain.plan.gen;

@SuppressWarnings({"UnusedDeclaration"})
/**
 * The generated implementation class used to represent instances of the
 * Plan type.
 *
 * @see PlanStubI
 */
public abstract class PlanStub extends com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy implements PlanInternalStubI
{

  @Override
  public gw.bc.plan.typekey.Plan getSubtype() {
      // The checked cast means a value of another type held for SUBTYPE_PROP fails here with
      // ClassCastException, not when it is set.
      return (gw.bc.plan.typekey.Plan) getFieldValue(PlanStubI.SUBTYPE_PROP.get());
    }

  @Override
  public void setSubtype(gw.bc.plan.typekey.Plan value) {
      // setSubtype is declared only on PlanInternalStubI, so code holding the public PlanStubI
      // view can read the subtype but cannot change it.
      setFieldValue(PlanStubI.SUBTYPE_PROP.get(), value);
    }

  @Override
  public java.lang.String getDescription() {
      // Description, Name and NameDenorm are the only properties routed through the ForCodegen
      // pair. If one side of a pair is switched to the plain accessors, its getter and setter
      // would go through different base-class paths.
      return (java.lang.String) getFieldValueForCodegen(PlanStubI.DESCRIPTION_PROP.get());
    }

  @Override
  public void setDescription(java.lang.String value) {
      setFieldValueForCodegen(PlanStubI.DESCRIPTION_PROP.get(), value);
    }

  @Override
  public java.util.Date getEffectiveDate() {
      return (java.util.Date) getFieldValue(PlanStubI.EFFECTIVEDATE_PROP.get());
    }

  @Override
  public void setEffectiveDate(java.util.Date value) {
      setFieldValue(PlanStubI.EFFECTIVEDATE_PROP.get(), value);
    }

  @Override
  public java.util.Date getExpirationDate() {
      return (java.util.Date) getFieldValue(PlanStubI.EXPIRATIONDATE_PROP.get());
    }

  @Override
  public void setExpirationDate(java.util.Date value) {
      setFieldValue(PlanStubI.EXPIRATIONDATE_PROP.get(), value);
    }

  @Override
  public java.lang.Boolean isInUse() {
      // A null from the field store passes the cast, so a caller that unboxes the result must
      // check for null first.
      return (java.lang.Boolean) getFieldValue(PlanStubI.INUSE_PROP.get());
    }

  @Override
  public void setInUse(java.lang.Boolean value) {
      // setInUse, like setSubtype, setNameDenorm and setPlanOrder, is reachable only through
      // PlanInternalStubI.
      setFieldValue(PlanStubI.INUSE_PROP.get(), value);
    }

  @Override
  public java.lang.String getName() {
      return (java.lang.String) getFieldValueForCodegen(PlanStubI.NAME_PROP.get());
    }

  @Override
  public void setName(java.lang.String value) {
      setFieldValueForCodegen(PlanStubI.NAME_PROP.get(), value);
    }

  @Override
  public java.lang.String getNameDenorm() {
      // NameDenorm can be used only through PlanInternalStubI, because PlanStubI declares neither
      // its getter nor its setter.
      return (java.lang.String) getFieldValueForCodegen(PlanStubI.NAMEDENORM_PROP.get());
    }

  @Override
  public void setNameDenorm(java.lang.String value) {
      setFieldValueForCodegen(PlanStubI.NAMEDENORM_PROP.get(), value);
    }

  @Override
  public java.lang.Integer getPlanOrder() {
      // No range or null check is made on the plan order in this class; getter and setter delegate
      // directly to the field store.
      return (java.lang.Integer) getFieldValue(PlanStubI.PLANORDER_PROP.get());
    }

  @Override
  public void setPlanOrder(java.lang.Integer value) {
      setFieldValue(PlanStubI.PLANORDER_PROP.get(), value);
    }

  @Override
  public gw.bc.history.entity.PlanHistory[] getHistory() {
      // Returns the array held for HISTORY_PROP. This class has no setter for the whole array, so
      // entries change only through addToHistory and removeFromHistory below.
      return (gw.bc.history.entity.PlanHistory[]) getFieldValue(PlanStubI.HISTORY_PROP.get());
    }

  @Override
  public void addToHistory(gw.bc.history.entity.PlanHistory value) {
      addArrayElement(PlanStubI.HISTORY_PROP.get(), value);
    }

  @Override
  public void removeFromHistory(gw.bc.history.entity.PlanHistory value) {
      removeArrayElement(PlanStubI.HISTORY_PROP.get(), value);
    }

  @Override
  public gw.api.validation.ValidationResult getValidationResult() {
      // Each validation method from here on looks up the Validatable delegate and forwards its
      // arguments as given, so validation results live in that delegate rather than in this
      // object.
      return ((gw.pl.validation.entity.Validatable)this.getEntityDelegate(gw.pl.validation.entity.Validatable.class)).getValidationResult();
    }

  @Override
  public void rejectSubFieldWithFlowStep(gw.pl.persistence.core.entity.KeyableBean bean, java.lang.String field, gw.pl.validation.typekey.ValidationLevel level, java.lang.String message, gw.pl.validation.typekey.ValidationLevel flowLevel, java.lang.String flowStep, java.lang.String flowMessage) {
      ((gw.pl.validation.entity.Validatable)this.getEntityDelegate(gw.pl.validation.entity.Validatable.class)).rejectSubFieldWithFlowStep(bean, field, level, message, flowLevel, flowStep, flowMessage);
    }

  @Override
  public void reject(gw.pl.validation.typekey.ValidationLevel level, java.lang.String message, gw.pl.validation.typekey.ValidationLevel flowLevel, java.lang.String flowMessage) {
      ((gw.pl.validation.entity.Validatable)this.getEntityDelegate(gw.pl.validation.entity.Validatable.class)).reject(level, message, flowLevel, flowMessage);
    }

  @Override
  public void rejectField(java.lang.String field, gw.pl.validation.typekey.ValidationLevel level, java.lang.String message, gw.pl.validation.typekey.ValidationLevel flowLevel, java.lang.String flowMessage) {
      ((gw.pl.validation.entity.Validatable)this.getEntityDelegate(gw.pl.validation.entity.Validatable.class)).rejectField(field, level, message, flowLevel, flowMessage);
    }

  @Override
  public void rejectSubField(gw.pl.persistence.core.entity.KeyableBean bean, java.lang.String field, gw.pl.validation.typekey.ValidationLevel level, java.lang.String message, gw.pl.validation.typekey.ValidationLevel flowLevel, java.lang.String flowMessage) {
      ((gw.pl.validation.entity.Validatable)this.getEntityDelegate(gw.pl.validation.entity.Validatable.class)).rejectSubField(bean, field, level, message, flowLevel, flowMessage);
    }

  @Override
  public void rejectWithFlowStep(gw.pl.validation.typekey.ValidationLevel level, java.lang.String message, gw.pl.validation.typekey.ValidationLevel flowLevel, java.lang.String flowStep, java.lang.String flowMessage) {
      ((gw.pl.validation.entity.Validatable)this.getEntityDelegate(gw.pl.validation.entity.Validatable.class)).rejectWithFlowStep(level, message, flowLevel, flowStep, flowMessage);
    }

  @Override
  public void rejectFieldWithFlowStep(java.lang.String field, gw.pl.validation.typekey.ValidationLevel level, java.lang.String message, gw.pl.validation.typekey.ValidationLevel flowLevel, java.lang.String flowStep, java.lang.String flowMessage) {
      ((gw.pl.validation.entity.Validatable)this.getEntityDelegate(gw.pl.validation.entity.Validatable.class)).rejectFieldWithFlowStep(field, level, message, flowLevel, flowStep, flowMessage);
    }

  @Override
  public gw.api.validation.ValidationResult validate() {
      // validate and setValidationResult fetch the same Validatable delegate but cast it to
      // ValidatableInternal. That delegate must therefore implement the internal interface too, or
      // these two calls throw ClassCastException.
      return ((com.elnovio.pl.domain.validation.impl.ValidatableInternal)this.getEntityDelegate(gw.pl.validation.entity.Validatable.class)).validate();
    }

  @Override
  public void setValidationResult(gw.api.validation.ValidationResult result) {
      ((com.elnovio.pl.domain.validation.impl.ValidatableInternal)this.getEntityDelegate(gw.pl.validation.entity.Validatable.class)).setValidationResult(result);
    }

  @Override
  public gw.bc.history.entity.HistoryCoreExt addHistoryFromGosu(java.util.Date eventDate, gw.bc.history.typekey.HistoryEventType eventType, java.lang.String description, gw.bc.accounting.transaction.entity.Transaction transaction, java.lang.String payload, java.lang.Boolean isAudit) {
      // History calls go to the HistoryEventContainer delegate, and getHistoryEvents additionally
      // needs that delegate to implement HistoryEventContainerInternal for its cast.
      return ((gw.bc.history.entity.HistoryEventContainer)this.getEntityDelegate(gw.bc.history.entity.HistoryEventContainer.class)).addHistoryFromGosu(eventDate, eventType, description, transaction, payload, isAudit);
    }

  @Override
  public gw.bc.history.entity.HistoryCoreExt[] getHistoryEvents() {
      return ((com.elnovio.bc.domain.history.impl.HistoryEventContainerInternal)this.getEntityDelegate(gw.bc.history.entity.HistoryEventContainer.class)).getHistoryEvents();
    }

  @Override
  public void addEvent(java.lang.String eventName) {
      ((gw.pl.messaging.entity.EventAware)this.getEntityDelegate(gw.pl.messaging.entity.EventAware.class)).addEvent(eventName);
    }

  // This overload takes a BeanEvent and casts the EventAware delegate to EventAwareInternal, while
  // the String overload above needs only the public EventAware type.
  @Override
  public void addEvent(com.elnovio.pl.system.entity.BeanEvent event) {
      ((com.elnovio.pl.domain.messaging.impl.EventAwareInternal)this.getEntityDelegate(gw.pl.messaging.entity.EventAware.class)).addEvent(event);
    }

  @Override
  public com.elnovio.pl.system.entity.BeanEvent[] getEvents() {
      return ((com.elnovio.pl.domain.messaging.impl.EventAwareInternal)this.getEntityDelegate(gw.pl.messaging.entity.EventAware.class)).getEvents();
    }

  @Override
  public java.util.List generateInsertEvents() {
      // The three generate methods return raw Lists built by the EventAware delegate; nothing here
      // checks their element type.
      return ((com.elnovio.pl.domain.messaging.impl.EventAwareInternal)this.getEntityDelegate(gw.pl.messaging.entity.EventAware.class)).generateInsertEvents();
    }

  @Override
  public java.util.List generateUpdateEvents() {
      return ((com.elnovio.pl.domain.messaging.impl.EventAwareInternal)this.getEntityDelegate(gw.pl.messaging.entity.EventAware.class)).generateUpdateEvents();
    }

  @Override
  public java.util.List generateRemoveEvents() {
      return ((com.elnovio.pl.domain.messaging.impl.EventAwareInternal)this.getEntityDelegate(gw.pl.messaging.entity.EventAware.class)).generateRemoveEvents();
    }

}

/*
 * Maps the typed property accessors of the AgencyBillCycle bean onto generic field storage, and
 * forwards validation and currency calls to delegates looked up by interface. Plain and link
 * properties go through getFieldValue, getRawFieldValue and setFieldValue, keyed by shared
 * property references, so an entity getter and its ID getter read the same stored field.
 * Validation calls use the delegate registered for Validatable, and currency calls use the one
 * registered for InCurrencySilo. Where a method needs the internal interface, the delegate is cast
 * to it. The class declares no fields of its own; all storage is reached through the inherited
 * field methods.
 */
package com.elnovio.bc.domain.producer.agencybill.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.api.validation.ValidationResult;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.invoice.entity.StatementInvoice;
import gw.bc.producer.agencybill.entity.AgencyCycleProcess;
import gw.bc.producer.agencybill.typekey.AgencyBillCycle;
import gw.bc.producer.entity.Producer;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.validation.entity.Validatable;
import gw.pl.validation.typekey.ValidationLevel;

import java.util.Map;

/**
 * Stub offering glue between the base bean layer and the implementing bean layer.
 */
public abstract class AgencyBillCycleStub extends AbstractEditableRetireableBeanProxy implements AgencyBillCycleInternalStubI {


	@Override
	public AgencyBillCycle getSubtype() {
		// The cast assumes the field under SUBTYPE_PROP holds an AgencyBillCycle typekey; any
		// other stored type throws ClassCastException here rather than in the caller.
		return (AgencyBillCycle) getFieldValue(SUBTYPE_PROP.get());
	}

	@Override
	public void setSubtype(AgencyBillCycle value) {
			setFieldValue(SUBTYPE_PROP.get(), value);
	}

	@Override
	public Long getLoadCommandID() {
		return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
	}

	@Override
	public void setLoadCommandID(Long value) {
			setFieldValue(LOADCOMMANDID_PROP.get(), value);
	}

	@Override
	public Producer getProducer() {
		// Returns the link as a Producer entity through getFieldValue, while getProducerID below
		// reads the same PRODUCER_PROP field raw, so the two stay in step.
		return (Producer) getFieldValue(PRODUCER_PROP.get());
	}

	@Override
	public void setProducer(Producer value) {
			setFieldValue(PRODUCER_PROP.get(), value);
	}

	@Override
	public Key getProducerID() {
		// getRawFieldValue returns the raw stored value of the same link field as a Key, instead
		// of the Producer that getProducer returns.
		return (Key) getRawFieldValue(PRODUCER_PROP.get());
	}

	@Override
	public void setProducerID( Key value) {
			// Hands a Key to the same setFieldValue and PRODUCER_PROP that setProducer uses, so
			// setting either an ID or an entity overwrites the one link and the last call wins.
			setFieldValue(PRODUCER_PROP.get(), value);
	}

	@Override
	public StatementInvoice getStatementInvoice() {
		return (StatementInvoice) getFieldValue(STATEMENTINVOICE_PROP.get());
	}

	@Override
	public void setStatementInvoice(StatementInvoice value) {
			setFieldValue(STATEMENTINVOICE_PROP.get(), value);
	}

	@Override
	public Key getStatementInvoiceID() {
		// Follows the Producer pattern: the same STATEMENTINVOICE_PROP field is read raw as a Key
		// here and resolved as an entity in getStatementInvoice.
		return (Key) getRawFieldValue(STATEMENTINVOICE_PROP.get());
	}

	@Override
	public void setStatementInvoiceID( Key value) {
			setFieldValue(STATEMENTINVOICE_PROP.get(), value);
	}

	@Override
	public AgencyCycleProcess getAgencyCycleProcess() {
		return (AgencyCycleProcess) getFieldValue(AGENCYCYCLEPROCESS_PROP.get());
	}

	@Override
	public void setAgencyCycleProcess(AgencyCycleProcess value) {
			setFieldValue(AGENCYCYCLEPROCESS_PROP.get(), value);
	}

	@Override
	public Key getAgencyCycleProcessID() {
		return (Key) getRawFieldValue(AGENCYCYCLEPROCESS_PROP.get());
	}

	@Override
	public void setAgencyCycleProcessID( Key value) {
			setFieldValue(AGENCYCYCLEPROCESS_PROP.get(), value);
	}

	@Override
	public ValidationResult getValidationResult() {
		// Each validation method fetches the Validatable delegate on every call and passes its
		// arguments through unchanged; this class caches nothing.
		return ((Validatable)getEntityDelegate(Validatable.class)).getValidationResult();
	}

	@Override
	public void rejectSubFieldWithFlowStep(KeyableBean keyableBean, String property, ValidationLevel level, String message, ValidationLevel secondaryLevel, String secondaryMessage, String flowStep) {
		((Validatable)getEntityDelegate(Validatable.class)).rejectSubFieldWithFlowStep(keyableBean, property, level, message, secondaryLevel, secondaryMessage, flowStep);
	}

	@Override
	public void reject(ValidationLevel level, String message, ValidationLevel secondaryLevel, String secondaryMessage) {
		((Validatable)getEntityDelegate(Validatable.class)).reject(level, message, secondaryLevel, secondaryMessage);
	}

	@Override
	public void rejectField(String property, ValidationLevel level, String message, ValidationLevel secondaryLevel, String secondaryMessage) {
		((Validatable)getEntityDelegate(Validatable.class)).rejectField(property, level, message, secondaryLevel, secondaryMessage);
	}

	@Override
	public void rejectSubField(KeyableBean keyableBean, String property, ValidationLevel level, String message, ValidationLevel secondaryLevel, String secondaryMessage) {
		((Validatable)getEntityDelegate(Validatable.class)).rejectSubField(keyableBean, property, level, message, secondaryLevel, secondaryMessage);
	}

	@Override
	public void rejectWithFlowStep(ValidationLevel level, String message, ValidationLevel secondaryLevel, String secondaryMessage, String flowStep) {
		((Validatable)getEntityDelegate(Validatable.class)).rejectWithFlowStep(level, message, secondaryLevel, secondaryMessage, flowStep);
	}

	@Override
	public void rejectFieldWithFlowStep(String property, ValidationLevel level, String message, ValidationLevel secondaryLevel, String secondaryMessage, String flowStep) {
		((Validatable)getEntityDelegate(Validatable.class)).rejectFieldWithFlowStep(property, level, message, secondaryLevel, secondaryMessage, flowStep);
	}

	@Override
	public ValidationResult validate() {
		// Unlike the reject methods, this casts the Validatable delegate to ValidatableInternal
		// before calling validate, so a delegate that lacks that interface fails with
		// ClassCastException.
		return ((ValidatableInternal)getEntityDelegate(Validatable.class)).validate();
	}

	@Override
	public void setValidationResult(ValidationResult arg0) {
		((ValidatableInternal)getEntityDelegate(Validatable.class)).setValidationResult(arg0);
	}

	@Override
	public Currency getCurrency() {
		// Currency is not read through getFieldValue here. It comes from the InCurrencySilo
		// delegate cast to InCurrencySiloInternal, the same delegate that setCurrency writes
		// through.
		return ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).getCurrency();
	}

	@Override
	public void setCurrency(Currency value) {
		((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).setCurrency(value);
	}

	/**
	 * The SOAP population hook also goes to the currency delegate, which receives the
	 * property-to-value map unchanged.
	 */
	@Override
	public void beforeSOAPPopulate(Map<IPropertyInfo, Object> values) {
		((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(values);
	}


}

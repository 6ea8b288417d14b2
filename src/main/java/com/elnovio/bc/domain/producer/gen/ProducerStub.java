/*
 * Exposes a producer record's stored properties and its shared behaviours as typed Java methods,
 * while declaring no fields of its own. Stored values, references and arrays are read and written
 * by passing a property descriptor, got from the matching *_PROP constant's get(), to inherited
 * methods such as getFieldValue, setFieldValue, getRawFieldValue, addArrayElement and
 * removeArrayElement, and casting what comes back. Entity references also have an ID accessor pair
 * that uses the same descriptor: the entity getter calls getFieldValue, the ID getter calls
 * getRawFieldValue and casts to Key, and both setters call setFieldValue. Everything else
 * (validation, T-account ownership, currency, holds, notes, documents, history and events) is
 * forwarded to an object returned by getEntityDelegate, keyed by an interface class. Some calls
 * cast that object to a wider internal interface.
 */
package com.elnovio.bc.domain.producer.gen;

/**
 * Generated stub for the Producer entity.
 */
@SuppressWarnings("unchecked")
public abstract class ProducerStub extends com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy implements ProducerInternalStubI {
  /**
   * Reads the value held under the LOADCOMMANDID descriptor and casts it to Long. A null value
   * passes the cast and is returned as null. A value of any other type throws ClassCastException
   * at this cast.
   */
  @Override
  public java.lang.Long getLoadCommandID() {
    return (java.lang.Long) this.getFieldValue(LOADCOMMANDID_PROP.get());
  }

  /**
   * Passes the Long, null included, to setFieldValue under the same descriptor that
   * getLoadCommandID reads. The value is not checked here.
   */
  @Override
  public void setLoadCommandID(java.lang.Long param) {
    this.setFieldValue(LOADCOMMANDID_PROP.get(), param);
  }

  /**
   * Returns a Boolean wrapper, not a primitive. A caller that unboxes it in a condition throws
   * NullPointerException whenever getFieldValue yields null.
   */
  @Override
  public java.lang.Boolean isCombinedStatements() {
    return (java.lang.Boolean) this.getFieldValue(COMBINEDSTATEMENTS_PROP.get());
  }

  /**
   * Writes the wrapper value unchanged, so null can be stored as well as true or false.
   */
  @Override
  public void setCombinedStatements(java.lang.Boolean param) {
    this.setFieldValue(COMBINEDSTATEMENTS_PROP.get(), param);
  }

  /**
   * Unlike most accessors in this class, the name is read through getFieldValueForCodegen rather
   * than getFieldValue. Keep that reader if this method changes, so it stays paired with setName.
   */
  @Override
  public java.lang.String getName() {
    return (java.lang.String) this.getFieldValueForCodegen(NAME_PROP.get());
  }

  /**
   * Writes through setFieldValueForCodegen, the writer that matches getName. Calling plain
   * setFieldValue with NAME_PROP instead would leave this pair using two different entry points.
   */
  @Override
  public void setName(java.lang.String param) {
    this.setFieldValueForCodegen(NAME_PROP.get(), param);
  }

  /**
   * NameDenorm has its own descriptor, separate from NAME_PROP. It is read through the ForCodegen
   * reader, and setName does not write this value in the code shown here.
   */
  @Override
  public java.lang.String getNameDenorm() {
    return (java.lang.String) this.getFieldValueForCodegen(NAMEDENORM_PROP.get());
  }

  /**
   * Writes NameDenorm through setFieldValueForCodegen. Any link between this value and the name is
   * up to the caller.
   */
  @Override
  public void setNameDenorm(java.lang.String param) {
    this.setFieldValueForCodegen(NAMEDENORM_PROP.get(), param);
  }

  /**
   * Another Boolean wrapper property. Treat a null result as "not set" rather than unboxing it
   * directly.
   */
  @Override
  public java.lang.Boolean isSuspendNegativeAmounts() {
    return (java.lang.Boolean) this.getFieldValue(SUSPENDNEGATIVEAMOUNTS_PROP.get());
  }

  @Override
  public void setSuspendNegativeAmounts(java.lang.Boolean param) {
    this.setFieldValue(SUSPENDNEGATIVEAMOUNTS_PROP.get(), param);
  }

  /**
   * Tier holds a typekey value, not an entity reference, so there is no ID accessor for it. The
   * cast fails if the stored value is of another type.
   */
  @Override
  public gw.bc.producer.typekey.ProducerTier getTier() {
    return (gw.bc.producer.typekey.ProducerTier) this.getFieldValue(TIER_PROP.get());
  }

  @Override
  public void setTier(gw.bc.producer.typekey.ProducerTier param) {
    this.setFieldValue(TIER_PROP.get(), param);
  }

  /**
   * Entity form of the hidden T-account container reference. This method and
   * getHiddenTAccountContainerID read the same HIDDENTACCOUNTCONTAINER descriptor, through
   * getFieldValue and getRawFieldValue respectively.
   */
  @Override
  public gw.bc.accounting.entity.ProducerTAcctContainer getHiddenTAccountContainer() {
    return (gw.bc.accounting.entity.ProducerTAcctContainer) this.getFieldValue(HIDDENTACCOUNTCONTAINER_PROP.get());
  }

  /**
   * Stores the container entity under the shared descriptor. setHiddenTAccountContainerID writes
   * to that same descriptor too, so whichever setter runs last decides the stored value.
   */
  @Override
  public void setHiddenTAccountContainer(gw.bc.accounting.entity.ProducerTAcctContainer param) {
    this.setFieldValue(HIDDENTACCOUNTCONTAINER_PROP.get(), param);
  }

  /**
   * Reads the raw value of the container descriptor and casts it to Key, so no container entity
   * needs to be produced. A null raw value returns null.
   */
  @Override
  public gw.pl.persistence.core.Key getHiddenTAccountContainerID() {
    return (gw.pl.persistence.core.Key) this.getRawFieldValue(HIDDENTACCOUNTCONTAINER_PROP.get());
  }

  /**
   * Hands a Key to the same setFieldValue call that the entity setter uses. setFieldValue
   * therefore receives a Key here and a container entity there, for one descriptor.
   */
  @Override
  public void setHiddenTAccountContainerID(gw.pl.persistence.core.Key param) {
    this.setFieldValue(HIDDENTACCOUNTCONTAINER_PROP.get(), param);
  }

  /**
   * Entity form of the security zone reference, read through getFieldValue on SECURITYZONE_PROP.
   */
  @Override
  public gw.pl.security.entity.SecurityZone getSecurityZone() {
    return (gw.pl.security.entity.SecurityZone) this.getFieldValue(SECURITYZONE_PROP.get());
  }

  @Override
  public void setSecurityZone(gw.pl.security.entity.SecurityZone param) {
    this.setFieldValue(SECURITYZONE_PROP.get(), param);
  }

  /**
   * Key form of the same security zone descriptor, read with getRawFieldValue. The cast expects
   * the raw value to be a Key or null.
   */
  @Override
  public gw.pl.persistence.core.Key getSecurityZoneID() {
    return (gw.pl.persistence.core.Key) this.getRawFieldValue(SECURITYZONE_PROP.get());
  }

  /**
   * Writes a Key through the descriptor that setSecurityZone also writes, so the two setters
   * overwrite each other.
   */
  @Override
  public void setSecurityZoneID(gw.pl.persistence.core.Key param) {
    this.setFieldValue(SECURITYZONE_PROP.get(), param);
  }

  /**
   * ArrayProperty Accessor for property agencyBillCycles
   */
  @Override
  public gw.bc.producer.agencybill.entity.AgencyBillCycle[] getAgencyBillCycles() {
    // Returns the whole array read from the AGENCYBILLCYCLES descriptor. Under Java array rules,
    // the cast succeeds only if the stored array's runtime component type is AgencyBillCycle or a
    // subtype; an Object[] would throw ClassCastException.
    return (gw.bc.producer.agencybill.entity.AgencyBillCycle[]) this.getFieldValue(AGENCYBILLCYCLES_PROP.get());
  }

  /**
   * ArrayProperty Accessor for property agencyBillCycles
   */
  @Override
  public void addToAgencyBillCycles(gw.bc.producer.agencybill.entity.AgencyBillCycle param) {
    // The descriptor is cast to IArrayPropertyInfo before addArrayElement is called. If
    // AGENCYBILLCYCLES_PROP.get() returned a descriptor of another kind, this cast would throw
    // before anything is added.
    this.addArrayElement((gw.entity.IArrayPropertyInfo) AGENCYBILLCYCLES_PROP.get(), param);

  }

  /**
   * ArrayProperty Accessor for property agencyBillCycles
   */
  @Override
  public void removeFromAgencyBillCycles(gw.bc.producer.agencybill.entity.AgencyBillCycle param) {
    // Removal uses the same IArrayPropertyInfo cast and descriptor as addToAgencyBillCycles, so
    // both calls act on one array property.
    this.removeArrayElement((gw.entity.IArrayPropertyInfo) AGENCYBILLCYCLES_PROP.get(), param);
  }

  /**
   * ArrayProperty Accessor for property producerCodes
   */
  @Override
  public gw.bc.producer.entity.ProducerCode[] getProducerCodes() {
    // Returns the producer code array read from its descriptor, with the same array-cast rule as
    // the other array getters.
    return (gw.bc.producer.entity.ProducerCode[]) this.getFieldValue(PRODUCERCODES_PROP.get());
  }

  /**
   * ArrayProperty Accessor for property producerCodes
   */
  @Override
  public void addToProducerCodes(gw.bc.producer.entity.ProducerCode param) {
    // Adds one producer code through addArrayElement. Nothing here checks for null or for a code
    // that is already in the array.
    this.addArrayElement((gw.entity.IArrayPropertyInfo) PRODUCERCODES_PROP.get(), param);

  }

  /**
   * ArrayProperty Accessor for property producerCodes
   */
  @Override
  public void removeFromProducerCodes(gw.bc.producer.entity.ProducerCode param) {
    // Removes a producer code through the same array descriptor that the adder uses.
    this.removeArrayElement((gw.entity.IArrayPropertyInfo) PRODUCERCODES_PROP.get(), param);
  }

  /**
   * ArrayProperty Accessor for property troubleTicketJoinEntities
   */
  @Override
  public gw.bc.troubleticket.entity.TroubleTicketJoinEntity[] getTroubleTicketJoinEntities() {
    // This is the stored join-entity array. getTroubleTickets further down is answered by the
    // HoldRelatedEntity delegate, not by this descriptor.
    return (gw.bc.troubleticket.entity.TroubleTicketJoinEntity[]) this.getFieldValue(TROUBLETICKETJOINENTITIES_PROP.get());
  }

  /**
   * ArrayProperty Accessor for property troubleTicketJoinEntities
   */
  @Override
  public void addToTroubleTicketJoinEntities(gw.bc.troubleticket.entity.TroubleTicketJoinEntity param) {
    // Appends a join entity through the TROUBLETICKETJOINENTITIES array descriptor. Nothing here
    // checks for duplicates or null.
    this.addArrayElement((gw.entity.IArrayPropertyInfo) TROUBLETICKETJOINENTITIES_PROP.get(), param);

  }

  /**
   * ArrayProperty Accessor for property troubleTicketJoinEntities
   */
  @Override
  public void removeFromTroubleTicketJoinEntities(gw.bc.troubleticket.entity.TroubleTicketJoinEntity param) {
    // Removes a join entity through the same array descriptor.
    this.removeArrayElement((gw.entity.IArrayPropertyInfo) TROUBLETICKETJOINENTITIES_PROP.get(), param);
  }

  /**
   * ArrayProperty Accessor for property statements
   */
  @Override
  public gw.bc.producer.entity.ProducerStatement[] getStatements() {
    // Returns the statements array read through STATEMENTS_PROP and cast to ProducerStatement[].
    return (gw.bc.producer.entity.ProducerStatement[]) this.getFieldValue(STATEMENTS_PROP.get());
  }

  /**
   * ArrayProperty Accessor for property statements
   */
  @Override
  public void addToStatements(gw.bc.producer.entity.ProducerStatement param) {
    // Adds a statement through the STATEMENTS array descriptor.
    this.addArrayElement((gw.entity.IArrayPropertyInfo) STATEMENTS_PROP.get(), param);

  }

  /**
   * ArrayProperty Accessor for property statements
   */
  @Override
  public void removeFromStatements(gw.bc.producer.entity.ProducerStatement param) {
    // Removes a statement through the STATEMENTS array descriptor.
    this.removeArrayElement((gw.entity.IArrayPropertyInfo) STATEMENTS_PROP.get(), param);
  }

  /**
   * ArrayProperty Accessor for property contacts
   */
  @Override
  public gw.bc.producer.entity.ProducerContact[] getContacts() {
    // The contacts array is separate from the primaryContact reference. Adding or removing a
    // contact here does not set or clear getPrimaryContact in the code shown.
    return (gw.bc.producer.entity.ProducerContact[]) this.getFieldValue(CONTACTS_PROP.get());
  }

  /**
   * ArrayProperty Accessor for property contacts
   */
  @Override
  public void addToContacts(gw.bc.producer.entity.ProducerContact param) {
    // Appends a contact to the CONTACTS array. The primary contact reference must be set on its
    // own with setPrimaryContact.
    this.addArrayElement((gw.entity.IArrayPropertyInfo) CONTACTS_PROP.get(), param);

  }

  /**
   * ArrayProperty Accessor for property contacts
   */
  @Override
  public void removeFromContacts(gw.bc.producer.entity.ProducerContact param) {
    // Removes a contact from the array only. If the removed contact is also the primary contact,
    // PRIMARYCONTACT_PROP is not touched here.
    this.removeArrayElement((gw.entity.IArrayPropertyInfo) CONTACTS_PROP.get(), param);
  }

  /**
   * ArrayProperty Accessor for property history
   */
  @Override
  public gw.bc.history.entity.ProducerHistory[] getHistory() {
    // The stored history array. getHistoryEvents near the end is answered by the
    // HistoryEventContainer delegate instead of this descriptor.
    return (gw.bc.history.entity.ProducerHistory[]) this.getFieldValue(HISTORY_PROP.get());
  }

  /**
   * ArrayProperty Accessor for property history
   */
  @Override
  public void addToHistory(gw.bc.history.entity.ProducerHistory param) {
    // Appends a ProducerHistory element through the HISTORY array descriptor.
    this.addArrayElement((gw.entity.IArrayPropertyInfo) HISTORY_PROP.get(), param);

  }

  /**
   * ArrayProperty Accessor for property history
   */
  @Override
  public void removeFromHistory(gw.bc.history.entity.ProducerHistory param) {
    // Removes a ProducerHistory element through the HISTORY array descriptor.
    this.removeArrayElement((gw.entity.IArrayPropertyInfo) HISTORY_PROP.get(), param);
  }

  /**
   * ArrayProperty Accessor for property invoiceStreams
   */
  @Override
  public gw.bc.invoice.entity.InvoiceStream[] getInvoiceStreams() {
    // Returns the invoice stream array read through INVOICESTREAMS_PROP.
    return (gw.bc.invoice.entity.InvoiceStream[]) this.getFieldValue(INVOICESTREAMS_PROP.get());
  }

  /**
   * ArrayProperty Accessor for property invoiceStreams
   */
  @Override
  public void addToInvoiceStreams(gw.bc.invoice.entity.InvoiceStream param) {
    // Adds an invoice stream through the array descriptor, with no check for duplicates.
    this.addArrayElement((gw.entity.IArrayPropertyInfo) INVOICESTREAMS_PROP.get(), param);

  }

  /**
   * ArrayProperty Accessor for property invoiceStreams
   */
  @Override
  public void removeFromInvoiceStreams(gw.bc.invoice.entity.InvoiceStream param) {
    // Removes an invoice stream through the same array descriptor.
    this.removeArrayElement((gw.entity.IArrayPropertyInfo) INVOICESTREAMS_PROP.get(), param);
  }

  /**
   * Entity form of the primary contact reference. It is stored under its own descriptor,
   * independent of the contacts array.
   */
  @Override
  public gw.bc.producer.entity.ProducerContact getPrimaryContact() {
    return (gw.bc.producer.entity.ProducerContact) this.getFieldValue(PRIMARYCONTACT_PROP.get());
  }

  @Override
  public void setPrimaryContact(gw.bc.producer.entity.ProducerContact param) {
    this.setFieldValue(PRIMARYCONTACT_PROP.get(), param);
  }

  /**
   * Key form of the primary contact, read from the same descriptor through getRawFieldValue.
   */
  @Override
  public gw.pl.persistence.core.Key getPrimaryContactID() {
    return (gw.pl.persistence.core.Key) this.getRawFieldValue(PRIMARYCONTACT_PROP.get());
  }

  /**
   * Writes a Key under PRIMARYCONTACT_PROP, sharing that descriptor with setPrimaryContact.
   */
  @Override
  public void setPrimaryContactID(gw.pl.persistence.core.Key param) {
    this.setFieldValue(PRIMARYCONTACT_PROP.get(), param);
  }

  /**
   * Returns the account representative as a User entity, read through getFieldValue.
   */
  @Override
  public gw.pl.community.entity.User getAccountRep() {
    return (gw.pl.community.entity.User) this.getFieldValue(ACCOUNTREP_PROP.get());
  }

  @Override
  public void setAccountRep(gw.pl.community.entity.User param) {
    this.setFieldValue(ACCOUNTREP_PROP.get(), param);
  }

  /**
   * Returns the account representative's raw value cast to Key, from the same ACCOUNTREP
   * descriptor.
   */
  @Override
  public gw.pl.persistence.core.Key getAccountRepID() {
    return (gw.pl.persistence.core.Key) this.getRawFieldValue(ACCOUNTREP_PROP.get());
  }

  /**
   * Key setter for the account representative, sharing the descriptor with setAccountRep.
   */
  @Override
  public void setAccountRepID(gw.pl.persistence.core.Key param) {
    this.setFieldValue(ACCOUNTREP_PROP.get(), param);
  }

  /**
   * ArrayProperty Accessor for property ownedPaymentInstruments
   */
  @Override
  public gw.bc.payment.entity.PaymentInstrument[] getOwnedPaymentInstruments() {
    // The owned instruments array is independent of the defaultPaymentInstrument reference.
    // Keeping the default among the owned instruments is not enforced here.
    return (gw.bc.payment.entity.PaymentInstrument[]) this.getFieldValue(OWNEDPAYMENTINSTRUMENTS_PROP.get());
  }

  /**
   * ArrayProperty Accessor for property ownedPaymentInstruments
   */
  @Override
  public void addToOwnedPaymentInstruments(gw.bc.payment.entity.PaymentInstrument param) {
    // Appends an instrument to the owned array. The default instrument reference is left
    // unchanged.
    this.addArrayElement((gw.entity.IArrayPropertyInfo) OWNEDPAYMENTINSTRUMENTS_PROP.get(), param);

  }

  /**
   * ArrayProperty Accessor for property ownedPaymentInstruments
   */
  @Override
  public void removeFromOwnedPaymentInstruments(gw.bc.payment.entity.PaymentInstrument param) {
    // Removes an instrument from the owned array only. The default instrument reference is not
    // cleared, even if it points to the removed instrument.
    this.removeArrayElement((gw.entity.IArrayPropertyInfo) OWNEDPAYMENTINSTRUMENTS_PROP.get(), param);
  }

  /**
   * Entity form of the default payment instrument reference.
   */
  @Override
  public gw.bc.payment.entity.PaymentInstrument getDefaultPaymentInstrument() {
    return (gw.bc.payment.entity.PaymentInstrument) this.getFieldValue(DEFAULTPAYMENTINSTRUMENT_PROP.get());
  }

  @Override
  public void setDefaultPaymentInstrument(gw.bc.payment.entity.PaymentInstrument param) {
    this.setFieldValue(DEFAULTPAYMENTINSTRUMENT_PROP.get(), param);
  }

  /**
   * Key form of the default payment instrument, read from the same descriptor through
   * getRawFieldValue.
   */
  @Override
  public gw.pl.persistence.core.Key getDefaultPaymentInstrumentID() {
    return (gw.pl.persistence.core.Key) this.getRawFieldValue(DEFAULTPAYMENTINSTRUMENT_PROP.get());
  }

  /**
   * Writes a Key under DEFAULTPAYMENTINSTRUMENT_PROP, the descriptor that the entity setter also
   * writes.
   */
  @Override
  public void setDefaultPaymentInstrumentID(gw.pl.persistence.core.Key param) {
    this.setFieldValue(DEFAULTPAYMENTINSTRUMENT_PROP.get(), param);
  }

  /**
   * Entity form of the recurrable reference, read through getFieldValue.
   */
  @Override
  public gw.bc.producer.entity.ProducerPaymentRecurrable getProducerPaymentRecurrable() {
    return (gw.bc.producer.entity.ProducerPaymentRecurrable) this.getFieldValue(PRODUCERPAYMENTRECURRABLE_PROP.get());
  }

  @Override
  public void setProducerPaymentRecurrable(gw.bc.producer.entity.ProducerPaymentRecurrable param) {
    this.setFieldValue(PRODUCERPAYMENTRECURRABLE_PROP.get(), param);
  }

  /**
   * Raw Key form of the same recurrable descriptor.
   */
  @Override
  public gw.pl.persistence.core.Key getProducerPaymentRecurrableID() {
    return (gw.pl.persistence.core.Key) this.getRawFieldValue(PRODUCERPAYMENTRECURRABLE_PROP.get());
  }

  @Override
  public void setProducerPaymentRecurrableID(gw.pl.persistence.core.Key param) {
    this.setFieldValue(PRODUCERPAYMENTRECURRABLE_PROP.get(), param);
  }

  /**
   * Returns the agency bill plan entity stored under AGENCYBILLPLAN_PROP.
   */
  @Override
  public gw.bc.producer.agencybill.entity.AgencyBillPlan getAgencyBillPlan() {
    return (gw.bc.producer.agencybill.entity.AgencyBillPlan) this.getFieldValue(AGENCYBILLPLAN_PROP.get());
  }

  @Override
  public void setAgencyBillPlan(gw.bc.producer.agencybill.entity.AgencyBillPlan param) {
    this.setFieldValue(AGENCYBILLPLAN_PROP.get(), param);
  }

  /**
   * Key form of the agency bill plan, from the same descriptor.
   */
  @Override
  public gw.pl.persistence.core.Key getAgencyBillPlanID() {
    return (gw.pl.persistence.core.Key) this.getRawFieldValue(AGENCYBILLPLAN_PROP.get());
  }

  @Override
  public void setAgencyBillPlanID(gw.pl.persistence.core.Key param) {
    this.setFieldValue(AGENCYBILLPLAN_PROP.get(), param);
  }

  /**
   * Returns the reporting group entity stored under REPORTINGGROUP_PROP.
   */
  @Override
  public gw.bc.account.entity.ReportingGroup getReportingGroup() {
    return (gw.bc.account.entity.ReportingGroup) this.getFieldValue(REPORTINGGROUP_PROP.get());
  }

  @Override
  public void setReportingGroup(gw.bc.account.entity.ReportingGroup param) {
    this.setFieldValue(REPORTINGGROUP_PROP.get(), param);
  }

  /**
   * Key form of the reporting group reference, read through getRawFieldValue.
   */
  @Override
  public gw.pl.persistence.core.Key getReportingGroupID() {
    return (gw.pl.persistence.core.Key) this.getRawFieldValue(REPORTINGGROUP_PROP.get());
  }

  @Override
  public void setReportingGroupID(gw.pl.persistence.core.Key param) {
    this.setFieldValue(REPORTINGGROUP_PROP.get(), param);
  }

  /**
   * The commission reserve has three descriptors: a MonetaryAmount value, an _AMT BigDecimal and a
   * _CUR Currency. This getter reads only the MonetaryAmount one, and it is stored data, not
   * computed like getUnpaidAmount below.
   */
  @Override
  public gw.pl.currency.MonetaryAmount getTotalCommissionReserve() {
    return (gw.pl.currency.MonetaryAmount) this.getFieldValue(TOTALCOMMISSIONRESERVE_PROP.get());
  }

  /**
   * Writes only the MonetaryAmount descriptor. This class does not split the amount into the _amt
   * and _cur values itself.
   */
  @Override
  public void setTotalCommissionReserve(gw.pl.currency.MonetaryAmount param) {
    this.setFieldValue(TOTALCOMMISSIONRESERVE_PROP.get(), param);
  }

  /**
   * Reads the numeric part on its own as a BigDecimal through TOTALCOMMISSIONRESERVE_AMT_PROP.
   */
  @Override
  public java.math.BigDecimal getTotalCommissionReserve_amt() {
    return (java.math.BigDecimal) this.getFieldValue(TOTALCOMMISSIONRESERVE_AMT_PROP.get());
  }

  /**
   * Writes only the numeric descriptor. Pair it with setTotalCommissionReserve_cur when both parts
   * change, because this method does not touch the currency.
   */
  @Override
  public void setTotalCommissionReserve_amt(java.math.BigDecimal param) {
    this.setFieldValue(TOTALCOMMISSIONRESERVE_AMT_PROP.get(), param);
  }

  /**
   * Reads the currency part through its own _CUR descriptor. This is separate from getCurrency,
   * which asks the InCurrencySilo delegate.
   */
  @Override
  public gw.pl.currency.typekey.Currency getTotalCommissionReserve_cur() {
    return (gw.pl.currency.typekey.Currency) this.getFieldValue(TOTALCOMMISSIONRESERVE_CUR_PROP.get());
  }

  @Override
  public void setTotalCommissionReserve_cur(gw.pl.currency.typekey.Currency param) {
    this.setFieldValue(TOTALCOMMISSIONRESERVE_CUR_PROP.get(), param);
  }

  /**
   * Payable follows the same three-descriptor layout as the reserve. This getter reads the
   * MonetaryAmount descriptor.
   */
  @Override
  public gw.pl.currency.MonetaryAmount getTotalCommissionPayable() {
    return (gw.pl.currency.MonetaryAmount) this.getFieldValue(TOTALCOMMISSIONPAYABLE_PROP.get());
  }

  @Override
  public void setTotalCommissionPayable(gw.pl.currency.MonetaryAmount param) {
    this.setFieldValue(TOTALCOMMISSIONPAYABLE_PROP.get(), param);
  }

  /**
   * Numeric part of the payable value, read through TOTALCOMMISSIONPAYABLE_AMT_PROP.
   */
  @Override
  public java.math.BigDecimal getTotalCommissionPayable_amt() {
    return (java.math.BigDecimal) this.getFieldValue(TOTALCOMMISSIONPAYABLE_AMT_PROP.get());
  }

  @Override
  public void setTotalCommissionPayable_amt(java.math.BigDecimal param) {
    this.setFieldValue(TOTALCOMMISSIONPAYABLE_AMT_PROP.get(), param);
  }

  /**
   * Currency part of the payable value, read through its own descriptor.
   */
  @Override
  public gw.pl.currency.typekey.Currency getTotalCommissionPayable_cur() {
    return (gw.pl.currency.typekey.Currency) this.getFieldValue(TOTALCOMMISSIONPAYABLE_CUR_PROP.get());
  }

  @Override
  public void setTotalCommissionPayable_cur(gw.pl.currency.typekey.Currency param) {
    this.setFieldValue(TOTALCOMMISSIONPAYABLE_CUR_PROP.get(), param);
  }

  /**
   * Expense also has the MonetaryAmount, _AMT and _CUR descriptors. This getter reads the first.
   */
  @Override
  public gw.pl.currency.MonetaryAmount getTotalCommissionExpense() {
    return (gw.pl.currency.MonetaryAmount) this.getFieldValue(TOTALCOMMISSIONEXPENSE_PROP.get());
  }

  @Override
  public void setTotalCommissionExpense(gw.pl.currency.MonetaryAmount param) {
    this.setFieldValue(TOTALCOMMISSIONEXPENSE_PROP.get(), param);
  }

  /**
   * Numeric part of the expense value.
   */
  @Override
  public java.math.BigDecimal getTotalCommissionExpense_amt() {
    return (java.math.BigDecimal) this.getFieldValue(TOTALCOMMISSIONEXPENSE_AMT_PROP.get());
  }

  @Override
  public void setTotalCommissionExpense_amt(java.math.BigDecimal param) {
    this.setFieldValue(TOTALCOMMISSIONEXPENSE_AMT_PROP.get(), param);
  }

  /**
   * Currency part of the expense value.
   */
  @Override
  public gw.pl.currency.typekey.Currency getTotalCommissionExpense_cur() {
    return (gw.pl.currency.typekey.Currency) this.getFieldValue(TOTALCOMMISSIONEXPENSE_CUR_PROP.get());
  }

  @Override
  public void setTotalCommissionExpense_cur(gw.pl.currency.typekey.Currency param) {
    this.setFieldValue(TOTALCOMMISSIONEXPENSE_CUR_PROP.get(), param);
  }

  /**
   * ForeignKey Accessor for property _ProducerCurrencyGroup
   */
  @Override
  public gw.bc.producer.entity.ProducerCurrencyGroup get_ProducerCurrencyGroup() {
    // Entity form of the currency group reference, read through getFieldValue on
    // _PRODUCERCURRENCYGROUP_PROP.
    return (gw.bc.producer.entity.ProducerCurrencyGroup) this.getFieldValue(_PRODUCERCURRENCYGROUP_PROP.get());
  }

  /**
   * ForeignKey Accessor for property _ProducerCurrencyGroup
   */
  @Override
  public void set_ProducerCurrencyGroup(gw.bc.producer.entity.ProducerCurrencyGroup param) {
    this.setFieldValue(_PRODUCERCURRENCYGROUP_PROP.get(), param);
  }

  /**
   * ForeignKey Accessor for property _ProducerCurrencyGroup
   */
  @Override
  public gw.pl.persistence.core.Key get_ProducerCurrencyGroupID() {
    // Key form of the currency group, read from the same descriptor through getRawFieldValue.
    return (gw.pl.persistence.core.Key) this.getRawFieldValue(_PRODUCERCURRENCYGROUP_PROP.get());
  }

  /**
   * ForeignKey Accessor for property _ProducerCurrencyGroup
   */
  @Override
  public void set_ProducerCurrencyGroupID(gw.pl.persistence.core.Key param) {
    // Writes a Key under the descriptor that set_ProducerCurrencyGroup also writes.
    this.setFieldValue(_PRODUCERCURRENCYGROUP_PROP.get(), param);
  }

  @Override
  public gw.api.validation.ValidationResult getValidationResult() {
    // Gets the object registered under the Validatable interface and asks it for the result.
    // Nothing is cached in this class, so every call goes back to the delegate.
    return ((gw.pl.validation.entity.Validatable) this.getEntityDelegate(gw.pl.validation.entity.Validatable.class)).getValidationResult();
  }

  /**
   * Forwards all seven arguments in their declared order. The stub does not look at the
   * ValidationLevel and message pairs, so their positions must match what the delegate expects.
   */
  @Override
  public void rejectSubFieldWithFlowStep(gw.pl.persistence.core.entity.KeyableBean param0,java.lang.String param1,gw.pl.validation.typekey.ValidationLevel param2,java.lang.String param3,gw.pl.validation.typekey.ValidationLevel param4,java.lang.String param5,java.lang.String param6) {
    ((gw.pl.validation.entity.Validatable) this.getEntityDelegate(gw.pl.validation.entity.Validatable.class)).rejectSubFieldWithFlowStep(param0, param1, param2, param3, param4, param5 , param6);
  }

  /**
   * Passes the two level-and-message pairs through unchanged. Any check on null levels or messages
   * happens in the delegate, not here.
   */
  @Override
  public void reject(gw.pl.validation.typekey.ValidationLevel param0,java.lang.String param1,gw.pl.validation.typekey.ValidationLevel param2,java.lang.String param3) {
    ((gw.pl.validation.entity.Validatable) this.getEntityDelegate(gw.pl.validation.entity.Validatable.class)).reject(param0, param1, param2, param3 );
  }

  /**
   * Same forwarding as reject, with the field name as the first argument.
   */
  @Override
  public void rejectField(java.lang.String param0,gw.pl.validation.typekey.ValidationLevel param1,java.lang.String param2,gw.pl.validation.typekey.ValidationLevel param3,java.lang.String param4) {
    ((gw.pl.validation.entity.Validatable) this.getEntityDelegate(gw.pl.validation.entity.Validatable.class)).rejectField(param0, param1, param2, param3, param4 );
  }

  /**
   * Forwards the sub-bean, its field name and the two level-and-message pairs, in that order.
   */
  @Override
  public void rejectSubField(gw.pl.persistence.core.entity.KeyableBean param0,java.lang.String param1,gw.pl.validation.typekey.ValidationLevel param2,java.lang.String param3,gw.pl.validation.typekey.ValidationLevel param4,java.lang.String param5) {
    ((gw.pl.validation.entity.Validatable) this.getEntityDelegate(gw.pl.validation.entity.Validatable.class)).rejectSubField(param0, param1, param2, param3, param4, param5 );
  }

  /**
   * Like reject, with one trailing flow-step string passed last.
   */
  @Override
  public void rejectWithFlowStep(gw.pl.validation.typekey.ValidationLevel param0,java.lang.String param1,gw.pl.validation.typekey.ValidationLevel param2,java.lang.String param3,java.lang.String param4) {
    ((gw.pl.validation.entity.Validatable) this.getEntityDelegate(gw.pl.validation.entity.Validatable.class)).rejectWithFlowStep(param0, param1, param2, param3 , param4);
  }

  /**
   * Like rejectField, with the flow-step string passed last.
   */
  @Override
  public void rejectFieldWithFlowStep(java.lang.String param0,gw.pl.validation.typekey.ValidationLevel param1,java.lang.String param2,gw.pl.validation.typekey.ValidationLevel param3,java.lang.String param4,java.lang.String param5) {
    ((gw.pl.validation.entity.Validatable) this.getEntityDelegate(gw.pl.validation.entity.Validatable.class)).rejectFieldWithFlowStep(param0, param1, param2, param3, param4  , param5);
  }

  @Override
  public gw.api.validation.ValidationResult validate() {
    // Casts the Validatable delegate to ValidatableInternal to reach validate(). The object
    // registered for Validatable must therefore also implement ValidatableInternal, or this call
    // throws ClassCastException.
    return ((com.elnovio.pl.domain.validation.impl.ValidatableInternal) this.getEntityDelegate(gw.pl.validation.entity.Validatable.class)).validate();
  }

  /**
   * Relies on the same ValidatableInternal cast as validate, and on the same delegate key.
   */
  @Override
  public void setValidationResult(gw.api.validation.ValidationResult param0) {
    ((com.elnovio.pl.domain.validation.impl.ValidatableInternal) this.getEntityDelegate(gw.pl.validation.entity.Validatable.class)).setValidationResult(param0 );
  }

  @Override
  public java.util.List<gw.bc.accounting.entity.Charge> getCharges() {
    // The T-account owner methods from here through hasDelinquentItems cast the delegate to the
    // TAccountOwner interface only. Later ones cast the same delegate to TAccountOwnerInternal.
    return ((gw.bc.accounting.entity.TAccountOwner) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getCharges();
  }

  /**
   * Gets all the charges that match the passed in charge pattern
   */
  @Override
  public java.util.List<gw.bc.accounting.entity.Charge> getChargesOfName(gw.bc.accounting.config.entity.ChargePattern param0) {
    // The ChargePattern passes straight to the delegate; matching against the pattern happens in
    // the delegate, not here.
    return ((gw.bc.accounting.entity.TAccountOwner) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getChargesOfName(param0);
  }

  /**
   * Does a writeoff targeting the amount and reason specified.
   */
  @Override
  public gw.bc.accounting.entity.Writeoff doWriteoff(gw.pl.currency.MonetaryAmount param0,gw.bc.accounting.typekey.WriteoffReason param1) {
    // doWriteoff has three overloads (amount and reason; pattern, amount and reason; an existing
    // Writeoff, pattern, amount and reason). Each forwards to the matching delegate overload, so
    // the one called depends on the compile-time argument types.
    return ((gw.bc.accounting.entity.TAccountOwner) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).doWriteoff(param0, param1);
  }

  /**
   * Does a writeoff targeting the given charge pattern and the amount specified.
   */
  @Override
  public gw.bc.accounting.entity.Writeoff doWriteoff(gw.bc.accounting.config.entity.ChargePattern param0,gw.pl.currency.MonetaryAmount param1,gw.bc.accounting.typekey.WriteoffReason param2) {
    // Pattern-targeted overload: the ChargePattern comes first, then the amount and the reason.
    return ((gw.bc.accounting.entity.TAccountOwner) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).doWriteoff(param0, param1, param2 );
  }

  /**
   * Does a writeoff of the given amount targeting the given charge pattern.
   */
  @Override
  public gw.bc.accounting.entity.Writeoff doWriteoff(gw.bc.accounting.entity.Writeoff param0,gw.bc.accounting.config.entity.ChargePattern param1,gw.pl.currency.MonetaryAmount param2,gw.bc.accounting.typekey.WriteoffReason param3) {
    // Overload that also takes a Writeoff as its first argument. All four values are forwarded in
    // order.
    return ((gw.bc.accounting.entity.TAccountOwner) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).doWriteoff(param0, param1, param2  , param3);
  }

  /**
   * Gets an array of T-accounts associated with this owner, sorted by name.
   */
  @Override
  public gw.bc.accounting.entity.TAccount[] getTAccountsSortedByName() {
    // Sorting by name is done in the delegate. This stub returns its array as is.
    return ((gw.bc.accounting.entity.TAccountOwner) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getTAccountsSortedByName();
  }

  @Override
  public gw.bc.invoice.entity.InvoiceItem[] getInvoiceItems() {
    return ((gw.bc.accounting.entity.TAccountOwner) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getInvoiceItems();
  }

  @Override
  public gw.api.database.IQueryBeanResult getTransactions() {
    // Returns a query result rather than an array, so the caller iterates it instead of indexing
    // into it.
    return ((gw.bc.accounting.entity.TAccountOwner) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getTransactions();
  }

  @Override
  public gw.bc.invoice.entity.InvoiceItem[] getScheduledPayments() {
    return ((gw.bc.accounting.entity.TAccountOwner) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getScheduledPayments();
  }

  /**
   * Returns the ChargePatterns for the charges owned by this TAccountOwner
   */
  @Override
  public java.util.Collection<gw.bc.accounting.config.entity.ChargePattern> getChargePatterns() {
    return ((gw.bc.accounting.entity.TAccountOwner) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getChargePatterns();
  }

  @Override
  public java.util.List<gw.bc.accounting.config.entity.TAccountPattern> getDueTAccountPatterns() {
    return ((gw.bc.accounting.entity.TAccountOwner) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getDueTAccountPatterns();
  }

  @Override
  public gw.pl.currency.MonetaryAmount getUnbilledAmount() {
    // Amounts from here through getSuspenseAmount are computed by the delegate on each call.
    // Unlike the TotalCommission values above, they are not read from stored descriptors.
    return ((gw.bc.accounting.entity.TAccountOwner) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getUnbilledAmount();
  }

  @Override
  public gw.pl.currency.MonetaryAmount getBilledAmount() {
    return ((gw.bc.accounting.entity.TAccountOwner) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getBilledAmount();
  }

  @Override
  public gw.pl.currency.MonetaryAmount getDueAmount() {
    return ((gw.bc.accounting.entity.TAccountOwner) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getDueAmount();
  }

  @Override
  public gw.pl.currency.MonetaryAmount getDelinquentAmount() {
    // Delegated like the other amount getters, so two calls can differ if the underlying charges
    // change between them.
    return ((gw.bc.accounting.entity.TAccountOwner) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getDelinquentAmount();
  }

  @Override
  public gw.pl.currency.MonetaryAmount getOutstandingAmount() {
    return ((gw.bc.accounting.entity.TAccountOwner) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getOutstandingAmount();
  }

  @Override
  public gw.pl.currency.MonetaryAmount getRemainingBalance() {
    return ((gw.bc.accounting.entity.TAccountOwner) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getRemainingBalance();
  }

  @Override
  public gw.pl.currency.MonetaryAmount getTotalValue() {
    return ((gw.bc.accounting.entity.TAccountOwner) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getTotalValue();
  }

  @Override
  public gw.pl.currency.MonetaryAmount getWriteoffExpense() {
    return ((gw.bc.accounting.entity.TAccountOwner) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getWriteoffExpense();
  }

  @Override
  public gw.pl.currency.MonetaryAmount getNegativeWriteoff() {
    return ((gw.bc.accounting.entity.TAccountOwner) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getNegativeWriteoff();
  }

  @Override
  public gw.pl.currency.MonetaryAmount getPaidOrWrittenOffAmount() {
    return ((gw.bc.accounting.entity.TAccountOwner) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getPaidOrWrittenOffAmount();
  }

  @Override
  public gw.pl.currency.MonetaryAmount getPaidAmount() {
    return ((gw.bc.accounting.entity.TAccountOwner) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getPaidAmount();
  }

  @Override
  public gw.pl.currency.MonetaryAmount getUnpaidAmount() {
    return ((gw.bc.accounting.entity.TAccountOwner) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getUnpaidAmount();
  }

  @Override
  public gw.pl.currency.MonetaryAmount getUnappliedAmount() {
    return ((gw.bc.accounting.entity.TAccountOwner) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getUnappliedAmount();
  }

  @Override
  public gw.pl.currency.MonetaryAmount getSuspenseAmount() {
    return ((gw.bc.accounting.entity.TAccountOwner) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getSuspenseAmount();
  }

  @Override
  public boolean hasDelinquentItems() {
    // Returns a primitive boolean straight from the delegate, so there is no null case to handle
    // here.
    return ((gw.bc.accounting.entity.TAccountOwner) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).hasDelinquentItems();
  }

  /**
   * Returns true if the charges array contains any held charges
   */
  @Override
  public boolean chargeArrayContainsHeldCharges() {
    // From here on, the TAccountOwner delegate is cast to TAccountOwnerInternal. The object
    // registered for TAccountOwner must implement that wider interface too.
    return ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).chargeArrayContainsHeldCharges();
  }

  @Override
  public gw.bc.account.entity.Account getOwningAccount() {
    return ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getOwningAccount();
  }

  @Override
  public boolean hasBeenCharged(gw.bc.accounting.config.entity.ChargePattern param0) {
    return ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).hasBeenCharged(param0 );
  }

  @Override
  public gw.bc.accounting.entity.TAccountContainer getContainer() {
    // The container comes from the T-account owner delegate and is not read from
    // HIDDENTACCOUNTCONTAINER_PROP. The two are separate paths to be kept in mind when changing
    // either.
    return ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getContainer();
  }

  @Override
  public gw.pl.persistence.core.Key getContainerId() {
    // Key of the delegate's container. This can be compared with getHiddenTAccountContainerID, but
    // the stub does not link them.
    return ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getContainerId();
  }

  /**
   * Gets an array of T-accounts associated with this owner.
   */
  @Override
  public gw.bc.accounting.entity.TAccount[] getTAccounts() {
    return ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getTAccounts();
  }

  /**
   * Gets an array of multi-T-accounts associated with this T-account owner
   */
  @Override
  public gw.bc.accounting.entity.MultiTAccount[] getMultiTAccounts() {
    return ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getMultiTAccounts();
  }

  /**
   * Finds the SingleTAccount whose name matches the given pattern
   */
  @Override
  public gw.bc.accounting.entity.TAccount findTAccountByName(gw.bc.accounting.config.entity.SingleTAccountPattern param0) {
    // Only looks up an existing T-account; getOrCreateTAccount is the variant that may create one.
    return ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).findTAccountByName(param0);
  }

  /**
   * Returns the SingleTAccount whose name matches the given pattern, finding one that already exists or creating a new one if one is not found
   */
  @Override
  public gw.bc.accounting.entity.TAccount getOrCreateTAccount(gw.bc.accounting.config.entity.SingleTAccountPattern param0) {
    // May create a T-account as a side effect, so it is not a pure read, unlike
    // findTAccountByName.
    return ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getOrCreateTAccount(param0);
  }

  /**
   * Bulk operation for getOrCreateTAccount(pattern).
   */
  @Override
  public java.util.Map<gw.bc.accounting.config.entity.SingleTAccountPattern,gw.bc.accounting.entity.TAccount> getOrCreateTAccounts(java.util.Collection<gw.bc.accounting.config.entity.SingleTAccountPattern> param0) {
    // Bulk form of getOrCreateTAccount. The whole collection is forwarded and the delegate's map
    // is returned as is.
    return ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getOrCreateTAccounts(param0);
  }

  /**
   * Void call with no result. Any loading it does happens in the delegate.
   */
  @Override
  public void loadTAccountsForCharge(gw.bc.accounting.config.entity.ChargePattern param0) {
    ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).loadTAccountsForCharge(param0 );
  }

  /**
   * Gets the TAccount balance for the given pattern
   */
  @Override
  public gw.pl.currency.MonetaryAmount getTAccountBalance(gw.bc.accounting.config.entity.SingleTAccountPattern param0) {
    // getTAccountBalance has three overloads: one takes a single-account pattern, and two take
    // getter objects whose balances are summed. The overload is chosen by the argument's static
    // type.
    return ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getTAccountBalance(param0);
  }

  /**
   * Gets the summation of the TAccount balances, as defined by the patternGetter
   */
  @Override
  public gw.pl.currency.MonetaryAmount getTAccountBalance(com.elnovio.bc.domain.accounting.config.TAccountPatternGetter param0) {
    // Summing overload for TAccountPatternGetter. The delegate does the summation.
    return ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getTAccountBalance(param0);
  }

  /**
   * Gets the summation of the TAccount balances, as defined by the shared patternGetter
   */
  @Override
  public gw.pl.currency.MonetaryAmount getTAccountBalance(com.elnovio.bc.domain.accounting.config.SharedTAccountPatternGetter param0) {
    // Summing overload for SharedTAccountPatternGetter, forwarded the same way.
    return ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getTAccountBalance(param0);
  }

  /**
   * Gets the latest transaction for the TAccountOwner.
   */
  @Override
  public gw.bc.accounting.transaction.entity.Transaction getLatestTransaction() {
    return ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getLatestTransaction();
  }

  @Override
  public java.util.List<gw.bc.accounting.config.entity.TAccountPattern> getUnbilledTAccountPatterns() {
    return ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getUnbilledTAccountPatterns();
  }

  @Override
  public java.util.List<gw.bc.accounting.config.entity.TAccountPattern> getBilledTAccountPatterns() {
    return ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getBilledTAccountPatterns();
  }

  /**
   * Notifies the delegate that the listed charges are paid. The list is passed by reference, not
   * copied here.
   */
  @Override
  public void onChargesPaid(java.util.List<gw.bc.accounting.entity.Charge> param0) {
    ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).onChargesPaid(param0 );
  }

  @Override
  public gw.pl.currency.MonetaryAmount getEffectiveOutstandingAmountForOwner(gw.bc.invoice.entity.AccountInvoice param0) {
    // Takes the AccountInvoice and returns the delegate's figure for this owner.
    return ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getEffectiveOutstandingAmountForOwner(param0 );
  }

  /**
   * Returns the total amount for all billed charges from the date specified going forward.
   */
  @Override
  public gw.pl.currency.MonetaryAmount getBilledAmountFromDateForward(java.util.Date param0) {
    // The Date marks the start of the range; the delegate sums billed charges from that date
    // forward.
    return ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getBilledAmountFromDateForward(param0);
  }

  /**
   * Balance for a shared pattern getter as of a date. Both arguments go straight to the delegate.
   */
  @Override
  public gw.pl.currency.MonetaryAmount getTAccountBalanceAsOf(com.elnovio.bc.domain.accounting.config.SharedTAccountPatternGetter param0,java.util.Date param1) {
    return ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getTAccountBalanceAsOf(param0, param1);
  }

  @Override
  public gw.pl.currency.MonetaryAmount getTAccountBalanceForNextProducerStatement(com.elnovio.bc.domain.accounting.config.SharedTAccountPatternGetter param0,java.util.Date param1) {
    // getTAccountBalanceForNextProducerStatement has two overloads, one for
    // SharedTAccountPatternGetter and one for TAccountPatternGetter, each followed by a Date.
    return ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getTAccountBalanceForNextProducerStatement(param0, param1);
  }

  @Override
  public gw.pl.currency.MonetaryAmount getTAccountBalanceForNextProducerStatement(com.elnovio.bc.domain.accounting.config.TAccountPatternGetter param0,java.util.Date param1) {
    return ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).getTAccountBalanceForNextProducerStatement(param0, param1);
  }

  @Override
  public gw.bc.accounting.entity.MultiTAccount createMultiTAccount(gw.bc.accounting.config.entity.MultiTAccountPattern param0,java.lang.String param1) {
    // Creates a multi T-account from a pattern and a string, and returns the delegate's new
    // instance.
    return ((com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal) this.getEntityDelegate(gw.bc.accounting.entity.TAccountOwner.class)).createMultiTAccount(param0, param1);
  }

  @Override
  public gw.pl.currency.typekey.Currency getCurrency() {
    // The currency comes from the InCurrencySilo delegate, not from any of the _cur descriptors
    // above, so those values and this one are kept separately.
    return ((com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal) this.getEntityDelegate(gw.bc.accounting.entity.InCurrencySilo.class)).getCurrency();
  }

  /**
   * Sets the currency through the InCurrencySiloInternal cast. The TotalCommission _cur values are
   * not updated here.
   */
  @Override
  public void setCurrency(gw.pl.currency.typekey.Currency param0) {
    ((com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal) this.getEntityDelegate(gw.bc.accounting.entity.InCurrencySilo.class)).setCurrency(param0 );
  }

  /**
   * Forwards the property-to-value map to the currency delegate, with no copy made here.
   */
  @Override
  public void beforeSOAPPopulate(java.util.Map<gw.lang.reflect.IPropertyInfo,java.lang.Object> param0) {
    ((com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal) this.getEntityDelegate(gw.bc.accounting.entity.InCurrencySilo.class)).beforeSOAPPopulate(param0 );
  }

  @Override
  public boolean isTargetOfHoldType(gw.bc.troubleticket.typekey.HoldType param0) {
    // Direct-target check for a hold type. The implied and combined checks follow and each ask the
    // delegate separately.
    return ((gw.bc.troubleticket.entity.HoldRelatedEntity) this.getEntityDelegate(gw.bc.troubleticket.entity.HoldRelatedEntity.class)).isTargetOfHoldType(param0 );
  }

  @Override
  public boolean isImpliedTargetOfHoldType(gw.bc.troubleticket.typekey.HoldType param0) {
    return ((gw.bc.troubleticket.entity.HoldRelatedEntity) this.getEntityDelegate(gw.bc.troubleticket.entity.HoldRelatedEntity.class)).isImpliedTargetOfHoldType(param0 );
  }

  @Override
  public boolean isDirectOrImpliedTargetOfHoldType(gw.bc.troubleticket.typekey.HoldType param0) {
    // Combined check, answered in one delegate call rather than by this stub calling the two
    // separate checks.
    return ((gw.bc.troubleticket.entity.HoldRelatedEntity) this.getEntityDelegate(gw.bc.troubleticket.entity.HoldRelatedEntity.class)).isDirectOrImpliedTargetOfHoldType(param0 );
  }

  @Override
  public java.lang.String getAlertBarDisplayText() {
    return ((gw.bc.troubleticket.entity.HoldRelatedEntity) this.getEntityDelegate(gw.bc.troubleticket.entity.HoldRelatedEntity.class)).getAlertBarDisplayText();
  }

  @Override
  public gw.bc.troubleticket.entity.TroubleTicket[] getTroubleTickets() {
    // Trouble tickets come from the HoldRelatedEntity delegate, not from the
    // TROUBLETICKETJOINENTITIES array read earlier.
    return ((gw.bc.troubleticket.entity.HoldRelatedEntity) this.getEntityDelegate(gw.bc.troubleticket.entity.HoldRelatedEntity.class)).getTroubleTickets();
  }

  @Override
  public gw.bc.troubleticket.entity.TroubleTicket getFirstActiveTroubleTicket() {
    return ((gw.bc.troubleticket.entity.HoldRelatedEntity) this.getEntityDelegate(gw.bc.troubleticket.entity.HoldRelatedEntity.class)).getFirstActiveTroubleTicket();
  }

  @Override
  public boolean getHasActiveTroubleTickets() {
    // Primitive boolean from the delegate. It can be used instead of checking
    // getFirstActiveTroubleTicket for null.
    return ((gw.bc.troubleticket.entity.HoldRelatedEntity) this.getEntityDelegate(gw.bc.troubleticket.entity.HoldRelatedEntity.class)).getHasActiveTroubleTickets();
  }

  @Override
  public gw.bc.troubleticket.entity.TroubleTicket[] getActiveTroubleTickets() {
    return ((gw.bc.troubleticket.entity.HoldRelatedEntity) this.getEntityDelegate(gw.bc.troubleticket.entity.HoldRelatedEntity.class)).getActiveTroubleTickets();
  }

  @Override
  public gw.bc.troubleticket.entity.TroubleTicket[] getHoldingTroubleTickets(gw.bc.troubleticket.typekey.HoldType param0) {
    return ((gw.bc.troubleticket.entity.HoldRelatedEntity) this.getEntityDelegate(gw.bc.troubleticket.entity.HoldRelatedEntity.class)).getHoldingTroubleTickets(param0);
  }

  @Override
  public int getNumberOfTargetingHolds(gw.bc.troubleticket.typekey.HoldType param0) {
    // Hold counting casts to HoldRelatedEntityInternal, so the HoldRelatedEntity delegate must
    // also implement that interface.
    return ((com.elnovio.bc.domain.troubleticket.impl.HoldRelatedEntityInternal) this.getEntityDelegate(gw.bc.troubleticket.entity.HoldRelatedEntity.class)).getNumberOfTargetingHolds(param0);
  }

  @Override
  public int getNumberOfImpliedTargetingHolds(gw.bc.troubleticket.typekey.HoldType param0) {
    return ((com.elnovio.bc.domain.troubleticket.impl.HoldRelatedEntityInternal) this.getEntityDelegate(gw.bc.troubleticket.entity.HoldRelatedEntity.class)).getNumberOfImpliedTargetingHolds(param0);
  }

  /**
   * Called when a hold of the given type is created. The delegate does any resulting work.
   */
  @Override
  public void onCreateHold(gw.bc.troubleticket.typekey.HoldType param0) {
    ((com.elnovio.bc.domain.troubleticket.impl.HoldRelatedEntityInternal) this.getEntityDelegate(gw.bc.troubleticket.entity.HoldRelatedEntity.class)).onCreateHold(param0 );
  }

  /**
   * Called after a hold of the given type is released, and forwarded through the same internal
   * cast.
   */
  @Override
  public void afterReleaseHold(gw.bc.troubleticket.typekey.HoldType param0) {
    ((com.elnovio.bc.domain.troubleticket.impl.HoldRelatedEntityInternal) this.getEntityDelegate(gw.bc.troubleticket.entity.HoldRelatedEntity.class)).afterReleaseHold(param0 );
  }

  @Override
  public java.util.List<gw.bc.account.entity.PolicyPeriod> getEarningHoldTargets() {
    // Returns the delegate's list of policy periods as is.
    return ((com.elnovio.bc.domain.troubleticket.impl.HoldRelatedEntityInternal) this.getEntityDelegate(gw.bc.troubleticket.entity.HoldRelatedEntity.class)).getEarningHoldTargets();
  }

  /**
   * Adds a note through the NoteContainer delegate. This class has no notes array of its own.
   */
  @Override
  public void addNote(gw.bc.note.entity.NoteCoreExt param0) {
    ((gw.bc.note.entity.NoteContainer) this.getEntityDelegate(gw.bc.note.entity.NoteContainer.class)).addNote(param0 );
  }

  @Override
  public boolean hasNotes() {
    return ((gw.bc.note.entity.NoteContainer) this.getEntityDelegate(gw.bc.note.entity.NoteContainer.class)).hasNotes();
  }

  @Override
  public gw.bc.community.entity.UserCoreExt[] getNoteAuthors() {
    return ((gw.bc.note.entity.NoteContainer) this.getEntityDelegate(gw.bc.note.entity.NoteContainer.class)).getNoteAuthors();
  }

  @Override
  public gw.api.database.IQueryBeanResult getNotes() {
    // The notes query result and getNoteQuery below use the NoteContainerInternal cast on the same
    // delegate.
    return ((com.elnovio.bc.domain.note.impl.NoteContainerInternal) this.getEntityDelegate(gw.bc.note.entity.NoteContainer.class)).getNotes();
  }

  @Override
  public com.elnovio.pl.system.database.Query getNoteQuery() {
    return ((com.elnovio.bc.domain.note.impl.NoteContainerInternal) this.getEntityDelegate(gw.bc.note.entity.NoteContainer.class)).getNoteQuery();
  }

  @Override
  public gw.bc.document.entity.DocumentCoreExt addDocument(gw.bc.document.entity.DocumentCoreExt param0) {
    // Returns whatever the DocumentContainer delegate returns for the added document.
    return ((gw.bc.document.entity.DocumentContainer) this.getEntityDelegate(gw.bc.document.entity.DocumentContainer.class)).addDocument(param0);
  }

  @Override
  public gw.bc.history.entity.HistoryCoreExt addHistoryFromGosu(java.util.Date param0,gw.bc.history.typekey.HistoryEventType param1,java.lang.String param2,gw.bc.accounting.transaction.entity.Transaction param3,java.lang.String param4,java.lang.Boolean param5) {
    // Forwards six arguments in order (date, event type, string, transaction, string, Boolean) and
    // returns the delegate's new history entry.
    return ((gw.bc.history.entity.HistoryEventContainer) this.getEntityDelegate(gw.bc.history.entity.HistoryEventContainer.class)).addHistoryFromGosu(param0, param1, param2, param3, param4  , param5);
  }

  @Override
  public gw.bc.history.entity.HistoryCoreExt[] getHistoryEvents() {
    // History events come from the HistoryEventContainerInternal delegate, separate from the
    // HISTORY array property above.
    return ((com.elnovio.bc.domain.history.impl.HistoryEventContainerInternal) this.getEntityDelegate(gw.bc.history.entity.HistoryEventContainer.class)).getHistoryEvents();
  }

  /**
   * The String overload goes through the EventAware interface, while the BeanEvent overload below
   * uses EventAwareInternal. Both use the same delegate key.
   */
  @Override
  public void addEvent(java.lang.String param0) {
    ((gw.pl.messaging.entity.EventAware) this.getEntityDelegate(gw.pl.messaging.entity.EventAware.class)).addEvent(param0);
  }

  /**
   * Because of the EventAwareInternal cast, the EventAware delegate must implement that wider
   * interface for this overload.
   */
  @Override
  public void addEvent(com.elnovio.pl.system.entity.BeanEvent param0) {
    ((com.elnovio.pl.domain.messaging.impl.EventAwareInternal) this.getEntityDelegate(gw.pl.messaging.entity.EventAware.class)).addEvent(param0);
  }

  @Override
  public com.elnovio.pl.system.entity.BeanEvent[] getEvents() {
    // Returns the delegate's event array. The three generate methods below also forward to it.
    return ((com.elnovio.pl.domain.messaging.impl.EventAwareInternal) this.getEntityDelegate(gw.pl.messaging.entity.EventAware.class)).getEvents();
  }

  @Override
  public java.util.List generateInsertEvents() {
    // Asks the event delegate for insert events and returns its raw List unchanged.
    return ((com.elnovio.pl.domain.messaging.impl.EventAwareInternal) this.getEntityDelegate(gw.pl.messaging.entity.EventAware.class)).generateInsertEvents();
  }

  @Override
  public java.util.List generateUpdateEvents() {
    // Same as generateInsertEvents, for update events.
    return ((com.elnovio.pl.domain.messaging.impl.EventAwareInternal) this.getEntityDelegate(gw.pl.messaging.entity.EventAware.class)).generateUpdateEvents();
  }

  @Override
  public java.util.List generateRemoveEvents() {
    // Same as generateInsertEvents, for remove events.
    return ((com.elnovio.pl.domain.messaging.impl.EventAwareInternal) this.getEntityDelegate(gw.pl.messaging.entity.EventAware.class)).generateRemoveEvents();
  }
}

/*
 * Declares the Policy entity contract and the metadata handles its implementation reads. TYPE
 * names the entity, and each constant ending in _PROP pairs TYPE with one property name inside a
 * cache object of the matching kind: column, typekey, link or array. PolicyStub calls get() on
 * these constants to obtain the property info it passes to its field accessors. The interface also
 * combines the currency, document, note, hold, event, retire and validation contracts whose
 * methods PolicyStub forwards to delegates. It names three policy event strings as well.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.Policy;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.LOBCode;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.document.entity.DocumentContainer;
import gw.bc.note.entity.NoteContainer;
import gw.bc.troubleticket.entity.HoldRelatedEntity;
import gw.bc.troubleticket.entity.TroubleTicketJoinEntity;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.validation.entity.Validatable;

/**
 * Any implementation must satisfy all seven extended interfaces, which is why PolicyStub carries
 * forwarding methods for each of them.
 */
public interface PolicyStubI
    extends InCurrencySilo,
        DocumentContainer,
        NoteContainer,
        HoldRelatedEntity,
        EventAware,
        Retireable,
        Validatable {
  /**
   * Every property reference below is built from this TYPE, so changing the entity name string
   * changes the type all of them are looked up against.
   */
  EntityTypeReference<Policy> TYPE = new EntityIntrinsicTypeReference("entity.Policy");
  /**
   * The raw cast lets the cache object be assigned to the typed constant; the name string is what
   * identifies the property within the entity.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> LOBCODE_PROP =
      (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "LOBCode");
  /**
   * This is a link reference, which PolicyStub reads both as an Account bean and, through the raw
   * accessor, as a Key.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNT_PROP =
      (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Account");
  EntityPropertyInfoReference<IColumnPropertyInfo> HELDFORINVOICESENDING_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "HeldForInvoiceSending");
  EntityPropertyInfoReference<IColumnPropertyInfo> PCPUBLICID_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PCPublicID");
  /**
   * These three array references are the ones PolicyStub passes to addArrayElement and
   * removeArrayElement after casting to IArrayPropertyInfo.
   */
  EntityPropertyInfoReference<IArrayPropertyInfo> DESIGNATEDUNAPPLIEDFUNDS_PROP =
      (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "DesignatedUnappliedFunds");
  EntityPropertyInfoReference<IArrayPropertyInfo> POLICYPERIODS_PROP =
      (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "PolicyPeriods");
  EntityPropertyInfoReference<IArrayPropertyInfo> TROUBLETICKETJOINENTITIES_PROP =
      (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "TroubleTicketJoinEntities");
  /**
   * These references cover the retire, audit, version and identity columns plus Currency; this
   * interface declares no accessor for any of them.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RetiredValue");
  EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateTime");
  EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP =
      (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CreateUser");
  EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP =
      (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "UpdateUser");
  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP =
      (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Currency");
  /**
   * Names of the events for a policy being added, changed and removed; they are plain strings, so
   * they fit the String overload of addEvent.
   */
  String POLICYADDED_EVENT = "PolicyAdded";
  String POLICYCHANGED_EVENT = "PolicyChanged";
  String POLICYREMOVED_EVENT = "PolicyRemoved";

  /**
   * Only LOBCode and PCPublicID have setters declared here; the other properties are read-only
   * through this interface, although PolicyStub implements setters for them.
   */
  Long getLoadCommandID();

  LOBCode getLOBCode();

  void setLOBCode(LOBCode value);

  Account getAccount();

  Boolean isHeldForInvoiceSending();

  String getPCPublicID();

  void setPCPublicID(String value);

  UnappliedFund[] getDesignatedUnappliedFunds();

  void addToDesignatedUnappliedFunds(UnappliedFund value);

  void removeFromDesignatedUnappliedFunds(UnappliedFund value);

  PolicyPeriod[] getPolicyPeriods();

  void addToPolicyPeriods(PolicyPeriod value);

  void removeFromPolicyPeriods(PolicyPeriod value);

  TroubleTicketJoinEntity[] getTroubleTicketJoinEntities();

  void addToTroubleTicketJoinEntities(TroubleTicketJoinEntity value);

  void removeFromTroubleTicketJoinEntities(TroubleTicketJoinEntity value);
}

/*
 * Declares cached property references for each Note link and for the RelatedTo typekey, the note
 * event names, and the RelatedTo accessors; the stub implementations read and write note fields
 * through these shared references.
 */
package com.elnovio.bc.domain.note.gen;

import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.note.typekey.RelatedTo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.messaging.entity.EventAware;
import gw.pl.note.entity.Note;
import gw.pl.persistence.type.EntityPropertyInfoReference;

/**
 * Extends the core Note with links to Account, Policy, Producer and TroubleTicket.
 */
public interface NoteCoreExtMethodsStubI extends NotInCurrencySilo, EventAware {
  /**
   * Each reference is looked up on Note.TYPE by property name, and each cache is cast raw to the
   * generic reference type.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(Note.TYPE, "Account");
  EntityPropertyInfoReference<ILinkPropertyInfo> POLICY_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(Note.TYPE, "Policy");
  EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(Note.TYPE, "Producer");
  EntityPropertyInfoReference<ILinkPropertyInfo> TROUBLETICKET_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(Note.TYPE, "TroubleTicket");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> RELATEDTO_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(Note.TYPE, "RelatedTo");
  /**
   * Event name constants for added, changed and removed notes.
   */
  String NOTEADDED_EVENT = "NoteAdded";
  String NOTECHANGED_EVENT = "NoteChanged";
  String NOTEREMOVED_EVENT = "NoteRemoved";

  RelatedTo getRelatedTo();

  void setRelatedTo(final RelatedTo value);
}

/*
 * Declares the extension properties of NoteSearchCriteria as property-reference constants,
 * together with typed accessors for them. NoteSearchCriteriaCoreExtMethodsStub reads and writes
 * its fields through these constants. The interface extends NotInCurrencySilo, so implementers
 * take on that contract too.
 */
package com.elnovio.bc.domain.note.gen;

public interface NoteSearchCriteriaCoreExtMethodsStubI
  extends gw.bc.accounting.entity.NotInCurrencySilo
{
  /**
   * Interface fields are implicitly static and final, so each cache object is built once, when the
   * interface initialises, from the NoteSearchCriteria type and a property name. The raw cast lets
   * the raw cache instance be stored under the parameterised reference type, at the cost of an
   * unchecked conversion.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> SORTASCENDING_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache( gw.pl.note.entity.NoteSearchCriteria.TYPE, "SortAscending" );
  /**
   * A typekey cache serves the RelatedTo filter, which the stub reads back as a RelatedTo typekey.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> RELATEDTOENTITY_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache( gw.pl.note.entity.NoteSearchCriteria.TYPE, "RelatedToEntity" );
  /**
   * Link caches serve entity references; the stub reads these both as entities and as raw Keys.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> DATECRITERIONCHOICE_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.LinkPropertyInfoCache( gw.pl.note.entity.NoteSearchCriteria.TYPE, "DateCriterionChoice" );
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> ACCOUNT_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.LinkPropertyInfoCache( gw.pl.note.entity.NoteSearchCriteria.TYPE, "Account" );
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> POLICY_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.LinkPropertyInfoCache( gw.pl.note.entity.NoteSearchCriteria.TYPE, "Policy" );
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> PRODUCER_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.LinkPropertyInfoCache( gw.pl.note.entity.NoteSearchCriteria.TYPE, "Producer" );
  public java.lang.Boolean isSortAscending();
  public void setSortAscending(java.lang.Boolean value);
  public gw.bc.note.typekey.RelatedTo getRelatedToEntity();
  public void setRelatedToEntity(gw.bc.note.typekey.RelatedTo value);
  public gw.pl.custom.entity.DateCriterionChoice getDateCriterionChoice();
  public void setDateCriterionChoice(gw.pl.custom.entity.DateCriterionChoice value);
  public gw.bc.account.entity.Account getAccount();
  public void setAccount(gw.bc.account.entity.Account value);
  public gw.bc.account.entity.Policy getPolicy();
  public void setPolicy(gw.bc.account.entity.Policy value);
  public gw.bc.producer.entity.Producer getProducer();
  public void setProducer(gw.bc.producer.entity.Producer value);
}

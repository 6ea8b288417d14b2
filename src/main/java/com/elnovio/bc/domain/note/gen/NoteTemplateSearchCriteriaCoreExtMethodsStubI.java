/*
 * Declares the LOB typekey property reference for NoteTemplateSearchCriteria and its typed
 * accessors, extending NotInCurrencySilo; the reference is built once, when the interface
 * initialises.
 */
package com.elnovio.bc.domain.note.gen;

public interface NoteTemplateSearchCriteriaCoreExtMethodsStubI
  extends gw.bc.accounting.entity.NotInCurrencySilo
{
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> LOB_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache( gw.pl.note.entity.NoteTemplateSearchCriteria.TYPE, "LOB" );
  public gw.bc.account.typekey.LOBCode getLOB();
  public void setLOB(gw.bc.account.typekey.LOBCode value);
}

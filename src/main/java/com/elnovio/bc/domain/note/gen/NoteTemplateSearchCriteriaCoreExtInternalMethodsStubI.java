/*
 * Joins the NoteTemplateSearchCriteria accessors with NotInCurrencySiloInternal and adds no
 * members.
 */
package com.elnovio.bc.domain.note.gen;

public interface NoteTemplateSearchCriteriaCoreExtInternalMethodsStubI
  extends com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal, NoteTemplateSearchCriteriaCoreExtMethodsStubI
{
}

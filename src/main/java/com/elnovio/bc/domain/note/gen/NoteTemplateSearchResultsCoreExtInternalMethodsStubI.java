/*
 * Joins NotInCurrencySiloInternal with the LOBs contract for search results and declares nothing
 * of its own.
 */
package com.elnovio.bc.domain.note.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;

public interface NoteTemplateSearchResultsCoreExtInternalMethodsStubI extends NotInCurrencySiloInternal,NoteTemplateSearchResultsCoreExtMethodsStubI
  {
  }

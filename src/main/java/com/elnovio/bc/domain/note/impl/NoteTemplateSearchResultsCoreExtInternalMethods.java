/*
 * Joins the stub interface and the public methods interface into one type without declaring any
 * members.
 */
package com.elnovio.bc.domain.note.impl;

import com.elnovio.bc.domain.note.gen.NoteTemplateSearchResultsCoreExtInternalMethodsStubI;

@SuppressWarnings("unused")
public interface NoteTemplateSearchResultsCoreExtInternalMethods
  extends NoteTemplateSearchResultsCoreExtInternalMethodsStubI,
          NoteTemplateSearchResultsCoreExtMethods {
}

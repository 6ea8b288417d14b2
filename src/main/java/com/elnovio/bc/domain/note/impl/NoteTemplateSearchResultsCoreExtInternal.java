/*
 * Combines the internal methods interface, the platform-level internal search results interface
 * and the entity interface into one type, adding no members.
 */
package com.elnovio.bc.domain.note.impl;

import com.elnovio.pl.domain.note.impl.NoteTemplateSearchResultsInternal;

import gw.bc.note.entity.NoteTemplateSearchResultsCoreExt;

@SuppressWarnings("unused")
public interface NoteTemplateSearchResultsCoreExtInternal
  extends NoteTemplateSearchResultsCoreExtInternalMethods,
          NoteTemplateSearchResultsInternal,
          NoteTemplateSearchResultsCoreExt {
}

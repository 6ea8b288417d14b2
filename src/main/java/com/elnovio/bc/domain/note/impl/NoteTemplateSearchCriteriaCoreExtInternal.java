/*
 * Combines the internal methods interface, the platform-level internal search criteria interface
 * and the entity interface into one type, adding no members.
 */
package com.elnovio.bc.domain.note.impl;

import com.elnovio.pl.domain.note.impl.NoteTemplateSearchCriteriaInternal;

import gw.bc.note.entity.NoteTemplateSearchCriteriaCoreExt;

@SuppressWarnings("unused")
public interface NoteTemplateSearchCriteriaCoreExtInternal
  extends NoteTemplateSearchCriteriaCoreExtInternalMethods,
          NoteTemplateSearchCriteriaInternal,
          NoteTemplateSearchCriteriaCoreExt {
}

/*
 * Joins the internal note-search methods, the platform search-criteria internals and the
 * NoteSearchCriteriaCoreExt entity into one type.
 */
package com.elnovio.bc.domain.note.impl;

import com.elnovio.pl.domain.note.impl.NoteSearchCriteriaInternal;

import gw.bc.note.entity.NoteSearchCriteriaCoreExt;

public interface NoteSearchCriteriaCoreExtInternal extends NoteSearchCriteriaCoreExtInternalMethods, NoteSearchCriteriaInternal, NoteSearchCriteriaCoreExt {
}

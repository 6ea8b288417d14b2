/*
 * Adds, for internal callers, a method that returns the built note query itself instead of its
 * results.
 */
package com.elnovio.bc.domain.note.impl;

import com.elnovio.bc.domain.note.gen.NoteSearchCriteriaCoreExtInternalMethodsStubI;
import com.elnovio.pl.system.database.Query;

public interface NoteSearchCriteriaCoreExtInternalMethods extends NoteSearchCriteriaCoreExtInternalMethodsStubI, NoteSearchCriteriaCoreExtMethods
{
  Query performSearchReturningQuery();
}

package com.elnovio.bc.domain.note.impl;

import com.elnovio.bc.domain.note.gen.NoteSearchCriteriaCoreExtMethodsStubI;

import gw.api.database.IQueryBeanResult;
import gw.pl.note.entity.Note;

/**
 * Search criteria for searching for Notes.
 */
public interface NoteSearchCriteriaCoreExtMethods 
  extends NoteSearchCriteriaCoreExtMethodsStubI
{

  /**
   * Executes the search and returns the result
   * 
   * @return  list contain matching Note objects
   */
  IQueryBeanResult<Note> performSearch(boolean isClearBundle);

}

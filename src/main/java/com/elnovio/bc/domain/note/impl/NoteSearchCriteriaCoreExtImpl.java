package com.elnovio.bc.domain.note.impl;

import com.elnovio.bc.domain.note.gen.NoteSearchCriteriaCoreExtStub;

/**
 * Search criteria for searching for Notes.
 */
public class NoteSearchCriteriaCoreExtImpl extends NoteSearchCriteriaCoreExtStub
{
  /**
   * Adds nothing; search logic lives in NoteSearchCriteriaCoreExtMethodsImpl.
   */
  public NoteSearchCriteriaCoreExtImpl() {
  }
}

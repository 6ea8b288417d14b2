package com.elnovio.bc.domain.note.impl;

import com.elnovio.bc.domain.note.gen.NoteTemplateSearchCriteriaCoreExtStub;

/**
 * Search criteria for searching for Note Templates.
 */
public class NoteTemplateSearchCriteriaCoreExtImpl extends NoteTemplateSearchCriteriaCoreExtStub
{
  /**
   * Adds nothing beyond the generated stub, which forwards LOB to its delegate.
   */
  public NoteTemplateSearchCriteriaCoreExtImpl() {
  }  
}

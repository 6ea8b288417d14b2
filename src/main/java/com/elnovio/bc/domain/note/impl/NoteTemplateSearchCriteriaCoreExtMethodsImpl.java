package com.elnovio.bc.domain.note.impl;

import com.elnovio.bc.domain.note.gen.NoteTemplateSearchCriteriaCoreExtMethodsStub;

import gw.pl.note.entity.NoteTemplateSearchCriteria;

/**
 * Adds no behavior; every method comes from the generated stub, bound to the owning search
 * criteria entity.
 */
@SuppressWarnings("unused")
public class NoteTemplateSearchCriteriaCoreExtMethodsImpl extends NoteTemplateSearchCriteriaCoreExtMethodsStub
  implements NoteTemplateSearchCriteriaCoreExtInternalMethods {

  /**
   * Constructs the entity methods for the given <code>NoteTemplateSearchCriteria</code> entity.
   * @param owner The entity for which these methods provide functionality.
   */
  public NoteTemplateSearchCriteriaCoreExtMethodsImpl(NoteTemplateSearchCriteria owner) {
    super(owner);
  }
}

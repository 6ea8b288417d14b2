package com.elnovio.bc.domain.note.impl;

import com.elnovio.bc.domain.note.gen.NoteTemplateSearchResultsCoreExtMethodsStub;

import gw.pl.note.entity.NoteTemplateSearchResults;

/**
 * Adds no behavior; every method comes from the generated stub, bound to the owning search results
 * entity.
 */
@SuppressWarnings("unused")
public class NoteTemplateSearchResultsCoreExtMethodsImpl extends NoteTemplateSearchResultsCoreExtMethodsStub
  implements NoteTemplateSearchResultsCoreExtInternalMethods {

  /**
   * Constructs the entity methods for the given <code>NoteTemplateSearchResults</code> entity.
   * @param owner The entity for which these methods provide functionality.
   */
  public NoteTemplateSearchResultsCoreExtMethodsImpl(NoteTemplateSearchResults owner) {
    super(owner);
  }
}

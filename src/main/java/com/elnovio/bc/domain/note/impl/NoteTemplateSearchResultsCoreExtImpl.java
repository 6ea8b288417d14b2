/*
 * Concrete class that takes all its behavior from its stub superclass and adds nothing.
 */
package com.elnovio.bc.domain.note.impl;

import com.elnovio.bc.domain.note.gen.NoteTemplateSearchResultsCoreExtStub;

@SuppressWarnings("unused")
public class NoteTemplateSearchResultsCoreExtImpl
  extends NoteTemplateSearchResultsCoreExtStub {
}

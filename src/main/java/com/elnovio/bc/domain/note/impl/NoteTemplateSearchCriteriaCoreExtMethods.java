/*
 * Extends only the stub interface and declares no members of its own.
 */
package com.elnovio.bc.domain.note.impl;

import com.elnovio.bc.domain.note.gen.NoteTemplateSearchCriteriaCoreExtMethodsStubI;

@SuppressWarnings("unused")
public interface NoteTemplateSearchCriteriaCoreExtMethods extends NoteTemplateSearchCriteriaCoreExtMethodsStubI {
}

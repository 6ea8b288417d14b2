/*
 * Note template search criteria type joining the platform NoteTemplateSearchCriteria with
 * NoteTemplateSearchCriteriaCoreExtMethods.
 */
package gw.bc.note.entity;

import com.elnovio.bc.domain.note.impl.NoteTemplateSearchCriteriaCoreExtMethods;

import gw.pl.note.entity.NoteTemplateSearchCriteria;

public interface NoteTemplateSearchCriteriaCoreExt extends NoteTemplateSearchCriteriaCoreExtMethods, NoteTemplateSearchCriteria {
}

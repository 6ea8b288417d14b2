/*
 * Note template search results type joining the platform NoteTemplateSearchResults with
 * NoteTemplateSearchResultsCoreExtMethods.
 */
package gw.bc.note.entity;

import com.elnovio.bc.domain.note.impl.NoteTemplateSearchResultsCoreExtMethods;

import gw.pl.note.entity.NoteTemplateSearchResults;

public interface NoteTemplateSearchResultsCoreExt extends NoteTemplateSearchResultsCoreExtMethods, NoteTemplateSearchResults {
}

/* Stand-in for the host platform: the host-internal side of note template search results. */
package com.elnovio.pl.domain.note.impl;

import gw.pl.note.entity.NoteTemplateSearchResults;

public interface NoteTemplateSearchResultsInternal extends NoteTemplateSearchResults {
}

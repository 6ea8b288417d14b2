/* Stand-in for the host platform: the host-internal side of note template search criteria. */
package com.elnovio.pl.domain.note.impl;

import gw.pl.note.entity.NoteTemplateSearchCriteria;

public interface NoteTemplateSearchCriteriaInternal extends NoteTemplateSearchCriteria {
}

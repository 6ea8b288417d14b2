/* Stand-in for the host platform: the host-internal side of note search criteria. */
package com.elnovio.pl.domain.note.impl;

import com.elnovio.pl.system.database.TableObject;

import gw.pl.note.entity.NoteSearchCriteria;

public interface NoteSearchCriteriaInternal extends NoteSearchCriteria {
  /** Adds the restrictions of the criteria to the note table of a query. */
  void addCriteria(TableObject note);
}

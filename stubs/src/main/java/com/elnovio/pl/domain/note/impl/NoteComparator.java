/* Stand-in for the host platform: the sort order of a note search: by the chosen field, then newest first. */
package com.elnovio.pl.domain.note.impl;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.OrderByColumn;

import gw.entity.IEntityPropertyInfo;
import gw.pl.note.entity.Note;
import gw.pl.note.typekey.SortByRange;

public class NoteComparator {
  private final SortByRange _sortBy;
  private final boolean _ascending;

  public NoteComparator(SortByRange sortBy, boolean ascending) {
    _sortBy = sortBy;
    _ascending = ascending;
  }

  public OrderByColumn[] getOrderByColumns() {
    IEntityPropertyInfo first = Note.AUTHORINGDATE_PROP.get();
    if (SortByRange.TC_AUTHOR.get().equals(_sortBy)) {
      first = Note.AUTHOR_PROP.get();
    } else if (SortByRange.TC_SUBJECT.get().equals(_sortBy)) {
      first = Note.SUBJECT_PROP.get();
    } else if (SortByRange.TC_TOPIC.get().equals(_sortBy)) {
      first = Note.TOPIC_PROP.get();
    }
    return new OrderByColumn[] {
        new OrderByColumn(new QueryColumnBeanPath(first), _ascending ? 0 : 1),
        new OrderByColumn(new QueryColumnBeanPath(Note.AUTHORINGDATE_PROP.get()), 1)};
  }
}

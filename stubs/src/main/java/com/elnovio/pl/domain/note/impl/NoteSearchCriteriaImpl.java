/* Stand-in for the host platform: the bean class base of note search criteria; the criteria fields
 * the note entity also has (by name) restrict the search to equal values. */
package com.elnovio.pl.domain.note.impl;

import com.elnovio.pl.domain.search.impl.SearchCriteriaSupport;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

public class NoteSearchCriteriaImpl extends AbstractVersionableBeanProxy implements NoteSearchCriteriaInternal {
  public void addCriteria(TableObject note) {
    SearchCriteriaSupport.addMatchingFields(this, note);
  }
}

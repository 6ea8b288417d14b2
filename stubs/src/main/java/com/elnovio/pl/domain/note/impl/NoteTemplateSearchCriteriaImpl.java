/* Stand-in for the host platform: the bean class base of note template search criteria; its fields live in the bean. */
package com.elnovio.pl.domain.note.impl;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

public class NoteTemplateSearchCriteriaImpl extends AbstractVersionableBeanProxy implements NoteTemplateSearchCriteriaInternal {
}

/* Stand-in for the host platform: the bean class base of note template search results; its fields live in the bean. */
package com.elnovio.pl.domain.note.impl;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

public class NoteTemplateSearchResultsImpl extends AbstractVersionableBeanProxy implements NoteTemplateSearchResultsInternal {
}

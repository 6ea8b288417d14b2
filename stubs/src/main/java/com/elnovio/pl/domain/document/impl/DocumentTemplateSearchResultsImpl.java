/* Stand-in for the host platform: the bean class base of document template search results; its fields live in the bean. */
package com.elnovio.pl.domain.document.impl;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

public class DocumentTemplateSearchResultsImpl extends AbstractVersionableBeanProxy implements DocumentTemplateSearchResultsInternal {
}

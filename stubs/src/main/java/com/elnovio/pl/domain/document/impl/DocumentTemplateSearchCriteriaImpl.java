/* Stand-in for the host platform: the bean class base of document template search criteria; its fields live in the bean. */
package com.elnovio.pl.domain.document.impl;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

public class DocumentTemplateSearchCriteriaImpl extends AbstractVersionableBeanProxy implements DocumentTemplateSearchCriteriaInternal {
}

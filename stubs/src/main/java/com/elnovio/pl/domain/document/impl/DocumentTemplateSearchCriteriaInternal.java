/* Stand-in for the host platform: the host-internal side of document template search criteria. */
package com.elnovio.pl.domain.document.impl;

import gw.pl.document.entity.DocumentTemplateSearchCriteria;

public interface DocumentTemplateSearchCriteriaInternal extends DocumentTemplateSearchCriteria {
}

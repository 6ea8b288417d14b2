/* Stand-in for the host platform: the bean class base of organization search criteria; its fields live in the bean. */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

public class OrganizationSearchCriteriaImpl extends AbstractVersionableBeanProxy implements OrganizationSearchCriteriaInternal {
}

/* Stand-in for the host platform: the bean class base of user search criteria; its fields live in the bean. */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

public class UserSearchCriteriaImpl extends AbstractVersionableBeanProxy implements UserSearchCriteriaInternal {
}

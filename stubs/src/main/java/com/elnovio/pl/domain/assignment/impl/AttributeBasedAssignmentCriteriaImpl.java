/* Stand-in for the host platform: the bean class of attribute-based assignment criteria; its fields live in the bean. */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.assignment.entity.AttributeBasedAssignmentCriteria;

public class AttributeBasedAssignmentCriteriaImpl extends AbstractVersionableBeanProxy implements AttributeBasedAssignmentCriteria {
}

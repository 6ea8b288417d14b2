/* Stand-in for the host platform: the bean class base of GroupUserAssignmentState. */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.system.entity.proxy.AbstractEditableBeanProxy;

public class GroupUserAssignmentStateImpl extends AbstractEditableBeanProxy implements GroupUserAssignmentStateInternal {
}

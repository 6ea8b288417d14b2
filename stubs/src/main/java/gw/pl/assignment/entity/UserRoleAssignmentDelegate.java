/* Stand-in for the host platform: marks a bean that holds a user-role assignment; its fields are the bean's own. */
package gw.pl.assignment.entity;

import gw.pl.persistence.core.Bean;

public interface UserRoleAssignmentDelegate extends Bean {
}

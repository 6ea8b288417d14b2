/* Stand-in for the host platform: a bean that can be assigned to a group, user or queue; the assignment work is the assignable delegate's. */
package gw.pl.assignment.entity;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.pl.system.exception.IllegalAssignmentException;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;

import gw.api.assignment.DynamicGroupAssignmentStrategy;
import gw.api.assignment.DynamicUserAssignmentStrategy;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.AssignmentStatus;
import gw.pl.community.typekey.GroupType;
import gw.pl.contact.entity.Address;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.Editable;

import java.util.Date;
import gw.pl.persistence.type.EntityTypeReference;

public interface Assignable extends Bean {
  EntityTypeReference<Assignable> TYPE = new EntityIntrinsicTypeReference("entity.Assignable");

  User getAssignedUser();

  void setAssignedUser(User value);

  Group getAssignedGroup();

  void setAssignedGroup(Group value);

  AssignableQueue getAssignedQueue();

  void setAssignedQueue(AssignableQueue value);

  User getAssignedByUser();

  void setAssignedByUser(User value);

  Group getPreviousGroup();

  void setPreviousGroup(Group value);

  User getPreviousUser();

  void setPreviousUser(User value);

  AssignableQueue getPreviousQueue();

  void setPreviousQueue(AssignableQueue value);

  AssignmentStatus getAssignmentStatus();

  void setAssignmentStatus(AssignmentStatus value);

  Date getAssignmentDate();

  void setAssignmentDate(Date value);

  Date getCloseDate();

  void setCloseDate(Date value);

  Assignable getCurrentAssignment();

  void assign(Key groupId, Key userId) throws IllegalAssignmentException, NoAssignmentFoundException;

  boolean assign(Group group, User user);

  boolean assignGroup(Group group);

  boolean assignUser(User user);

  boolean assignUserAndDefaultGroup(User user);

  boolean assignActivityToQueue(AssignableQueue queue);

  boolean assignActivityToQueue(AssignableQueue queue, Group group);

  boolean assignToQueue();

  boolean assignToFNOLQueue();

  boolean assignToIssueOwner();

  boolean assignToCreator(Editable notifier);

  boolean assignToCreator(Editable notifier, Group group);

  boolean assignByUserAttributes(AttributeBasedAssignmentCriteria attributes);

  boolean assignByUserAttributes(AttributeBasedAssignmentCriteria attributes, boolean useRandomTieBreak);

  boolean assignByUserAttributes(AttributeBasedAssignmentCriteria attributes, boolean useRandomTieBreak, Group group);

  boolean assignGroupByGroupType(GroupType typeCriteria);

  boolean assignGroupByLocation(GroupType typeCriteria, Address addressToMatch, boolean useRandomTieBreak);

  boolean assignGroupByLocation(GroupType typeCriteria, Address addressToMatch, boolean useRandomTieBreak, Group group);

  boolean assignGroupByRoundRobin(GroupType typeCriteria);

  boolean assignGroupByRoundRobin(GroupType typeCriteria, boolean selectFromAllUsers);

  boolean assignGroupByRoundRobin(GroupType typeCriteria, boolean selectFromAllUsers, Group group);

  boolean assignGroupDynamically(DynamicGroupAssignmentStrategy strategy, Group group, boolean selectFromAllUsers);

  boolean assignUserByLocation(Address address);

  boolean assignUserByLocation(Address address, boolean useRandomTieBreak);

  boolean assignUserByLocation(Address address, boolean useRandomTieBreak, Group group);

  boolean assignUserByLocationAndAttributes(Address addressToMatch, AttributeBasedAssignmentCriteria attributes, boolean useRandomTieBreak);

  boolean assignUserByLocationAndAttributes(Address addressToMatch, AttributeBasedAssignmentCriteria attributes, boolean useRandomTieBreak, Group group);

  boolean assignUserByRoundRobin();

  boolean assignUserByRoundRobin(boolean selectFromAllUsers);

  boolean assignUserByRoundRobin(boolean selectFromAllUsers, Group group);

  boolean assignUserDynamically(DynamicUserAssignmentStrategy strategy, Group group, boolean selectFromAllUsers);

  boolean autoAssign();

  boolean autoAssign(Group assignableGroup, User fallbackActivityUser);

  AttributeBasedAssignmentCriteria createUserAttributes();
}

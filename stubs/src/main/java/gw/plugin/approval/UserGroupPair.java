/* Stand-in for the host platform: a user together with the group they act in, e.g. the approver of a request. */
package gw.plugin.approval;

import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;

public class UserGroupPair {
  private final User _user;
  private final Group _group;

  public UserGroupPair(User user, Group group) {
    _user = user;
    _group = group;
  }

  public User getUser() {
    return _user;
  }

  public Group getGroup() {
    return _group;
  }
}

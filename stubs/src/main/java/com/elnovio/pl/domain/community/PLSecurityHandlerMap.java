/* Stand-in for the host platform: puts the platform's own security handlers in a handler map. */
package com.elnovio.pl.domain.community;

import com.elnovio.pl.domain.activity.impl.ActivityPatternBaseSecurityHandler;
import com.elnovio.pl.domain.community.impl.GroupSecurityHandler;
import com.elnovio.pl.domain.community.impl.UserBaseSecurityHandler;
import com.elnovio.pl.system.security.SecurityHandler;
import com.elnovio.pl.system.security.impl.DocumentSecurityHandler;
import com.elnovio.pl.system.security.impl.NoteSecurityHandler;

import gw.entity.IEntityType;
import gw.pl.activity.entity.ActivityPattern;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.document.entity.Document;
import gw.pl.note.entity.Note;

import java.util.Map;

public final class PLSecurityHandlerMap {
  private PLSecurityHandlerMap() {
  }

  public static void addPlatformHandlers(Map<IEntityType, SecurityHandler> map) {
    map.put(ActivityPattern.TYPE.get(), new ActivityPatternBaseSecurityHandler());
    map.put(Document.TYPE.get(), new DocumentSecurityHandler());
    map.put(Group.TYPE.get(), new GroupSecurityHandler());
    map.put(Note.TYPE.get(), new NoteSecurityHandler());
    map.put(User.TYPE.get(), new UserBaseSecurityHandler());
  }
}

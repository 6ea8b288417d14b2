/* Stand-in for the host platform: the host-internal side of a versionable bean. */
package com.elnovio.pl.domain.persistence.core.impl;

import gw.pl.persistence.core.entity.Versionable;

public interface VersionableInternal extends Versionable, EditableInternal {
}

/* Stand-in for the host platform: the base of the project's versionable entity classes. */
package com.elnovio.pl.system.entity.proxy;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

public abstract class AbstractVersionableBeanProxy extends AbstractEditableBeanProxy implements VersionableInternal {
}

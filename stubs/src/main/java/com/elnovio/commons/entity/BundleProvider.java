/* Stand-in for the host platform: anything that belongs to a bundle. */
package com.elnovio.commons.entity;

import gw.pl.persistence.core.Bundle;

public interface BundleProvider {
  Bundle getBundle();
}

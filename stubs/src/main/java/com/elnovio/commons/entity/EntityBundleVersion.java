/* Stand-in for the host platform: a saved state of a bundle that it can be rolled back to. */
package com.elnovio.commons.entity;

public interface EntityBundleVersion {
}

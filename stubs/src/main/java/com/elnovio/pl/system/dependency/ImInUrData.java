/* Stand-in for the host platform: marks a service that holds data loaded from the database (it must be restarted to see changes). */
package com.elnovio.pl.system.dependency;

public interface ImInUrData {
}

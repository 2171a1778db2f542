/*
 * Lists companion packages; passing refresh asks the implementation to reload rather than reuse
 * earlier results.
 */
package com.avast.android.wfinder.proto;

import java.util.List;

public interface CompanionPackageProvider {
    List<CompanionPackage> getCompanionPackages(boolean refresh);
}

/*
 * Supplies the CoverageConfig that CoverageManager.init reads at startup.
 */
package com.mm.coverage.controller;

import com.mm.coverage.CoverageConfig;

public interface ConfigProvider {
    CoverageConfig getConfig();
}

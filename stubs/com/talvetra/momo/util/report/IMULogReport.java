// Stand-in for the momo SDK's IMULogReport (outside package, not served): the log reporter an app
// hands MomoKit through setMULogReportProvider; nothing of it is called beyond the type.
package com.talvetra.momo.util.report;

public interface IMULogReport {
}

/*
 * Integer codes for recording quality, camera facing, format, state and on/off options, plus a
 * default code, the recorder directory and the start and stop action names. Codes within each
 * group count up from 0.
 */
package app.camera;

public class RecorderConstants {
	public interface QualityCodes {
		int QUALITY_LOW = 0;

		int QUALITY_HIGH = 1;
	}

	public interface FacingCodes {
		int FACING_BACK = 0;

		int FACING_FRONT = 1;

		int FACING_AUTO = 2;

		int FACING_EXTERNAL = 3;
	}

	public interface FormatCodes {
		int FORMAT_A = 0;
		int FORMAT_B = 1;
		int FORMAT_C = 2;
	}

	public interface StateCodes {
		int STATE_IDLE = 0;
		int STATE_ACTIVE = 1;
	}

	public interface OptionCodes {
		int OPTION_OFF = 0;

		int OPTION_ON = 1;
	}

	public static final int DEFAULT_CODE = 104;

	public interface PathConfig {
		String RECORDER_DIR = "sysalia/recorder";

		interface ActionNames {
			String START_ACTION = "startRecording";
			String STOP_ACTION = "stopRecording";
		}
	}
}

/*
 * Pull-to-refresh states, each with an int code from 0 to 5. mapIntToValue scans values() for a
 * matching code and returns RESET for any other int; for example, 9 gives RESET.
 */
package cn.alnotia.view.pulltorefresh;

public enum State{
    RESET(0x0),
    
    PULL_TO_REFRESH(0x1),

    RELEASE_TO_REFRESH(0x2),

    REFRESHING(0x3),

    MANUAL_REFRESHING(0x4),
	
	OVERSCROLLING(0x5);

	private int mIntValue;

	State(int intValue) {
		mIntValue = intValue;
	}

    public int getIntValue() {
		return mIntValue;
	}

    public static State mapIntToValue(final int stateInt) {
        for (State value : State.values()) {
			if (stateInt == value.getIntValue()) {
				return value;
			}
		}
        return getDefault();
	}

    public static State getDefault() {
        return RESET;
	}

}

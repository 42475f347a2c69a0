package cn.alnotia.view.pulltorefresh;

/**
 * Which edges may be pulled. The ints are the values of the ptr_mode attribute.
 */
public enum Mode {
    /**
     * No pulling at all.
     */
    DISABLED(0x0),

    /**
     * Pull down at the top (the header).
     */
    PULL_FROM_START(0x1),

    /**
     * Pull up at the bottom (the footer).
     */
    PULL_FROM_END(0x2),

    /**
     * Both edges.
     */
    BOTH(0x3),

    /**
     * No pulling; the footer is shown for a refresh started in code.
     */
    MANUAL_REFRESH_ONLY(0x4);

    private int mIntValue;

    Mode(int intValue) {
        mIntValue = intValue;
    }

    public int getIntValue() {
        return mIntValue;
    }

    /**
     * Linear scan. An unknown int maps to the default, PULL_FROM_START.
     */
    public static Mode mapIntToValue(final int modeInt) {
        for (Mode value : Mode.values()) {
            if (modeInt == value.getIntValue()) {
                return value;
            }
        }
        return getDefault();
    }

    public static Mode getDefault() {
        return PULL_FROM_START;
    }

    /**
     * Whether the user may pull at all.
     */
    public boolean permitsPullToRefresh() {
        return !(this == DISABLED || this == MANUAL_REFRESH_ONLY);
    }

    public boolean showHeaderView() {
        return this == PULL_FROM_START || this == BOTH;
    }

    public boolean showFooterView() {
        return this == PULL_FROM_END || this == BOTH || this == MANUAL_REFRESH_ONLY;
    }
}

package cn.alnotia.view.pulltorefresh;

/**
 * Shows a fling's overscroll past the list's top or bottom as a pull of the header or footer,
 * and springs back when it ends.
 */
public final class OverscrollHelper {

    private OverscrollHelper() {
    }

    /**
     * Arguments as View.overScrollBy gives them, for a view whose own scroll range is 0 (a
     * list's scrollY rests at 0): a negative new value is past the top, a positive one past the
     * bottom. Touch-driven overscroll is left to the pull gesture itself.
     */
    public static void overScrollBy(PullToRefreshBase<?> view, int deltaX, int scrollX,
                                    int deltaY, int scrollY, boolean isTouchEvent) {
        if (view.isRefreshing()) {
            return;
        }
        Mode mode = view.getMode();
        int currentScrollValue = view.getScrollY();
        if (mode.permitsPullToRefresh() && !isTouchEvent && deltaY != 0) {
            int newScrollValue = deltaY + scrollY;
            if (newScrollValue < 0) {
                if (mode.showHeaderView()) {
                    if (currentScrollValue == 0) {
                        view.setState(State.OVERSCROLLING);
                    }
                    view.setHeaderScroll(currentScrollValue + newScrollValue);
                }
            } else if (newScrollValue > 0) {
                if (mode.showFooterView()) {
                    if (currentScrollValue == 0) {
                        view.setState(State.OVERSCROLLING);
                    }
                    view.setHeaderScroll(currentScrollValue + newScrollValue);
                }
            } else {
                // Back at the edge: the overscroll is over.
                view.setState(State.RESET);
            }
        } else if (isTouchEvent && view.getState() == State.OVERSCROLLING) {
            // A touch during a fling's overscroll ends it.
            view.setState(State.RESET);
        }
    }
}

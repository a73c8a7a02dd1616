/*
 * A click action that launches a coroutine in the given scope to scroll the pager to a fixed page,
 * then reports that page to the callback at once rather than waiting for the scroll.
 */
package app.launcher;

import d1.g1_2;

public final class PageScrollAction implements tb.a_2 {
    public final l0.d0_2 $pagerState;
    public final int $pageIndex;
    public final fc.x_2 $scope;
    public final g1_2 $pageChangeCallback;

    public PageScrollAction(fc.x_2 scope, int pageIndex, l0.d0_2 pagerState, g1_2 pageChangeCallback) {
        this.$scope = scope;
        this.$pageIndex = pageIndex;
        this.$pagerState = pagerState;
        this.$pageChangeCallback = pageChangeCallback;
    }

    @Override
    public final Object a() {
        int pageIndex;
        l0.c0_2 scrollTask = new l0.c0_2($pagerState, pageIndex = this.$pageIndex, null, 1);
        // The launch returns without waiting, so the callback at the next line runs before the
        // scroll finishes.
        fc.a0_2.t($scope, null, scrollTask, 3);
        $pageChangeCallback.h(pageIndex);
        return gb.a0_2.a;
    }
}

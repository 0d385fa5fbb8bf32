/*
 * Places a popup relative to an anchor view. It measures the content with no size limits, reads
 * the anchor's position on screen, and checks whether the space below the anchor is enough for the
 * popup's height. The popup is always right-aligned to the screen edge. Only the vertical position
 * and the direction flag depend on that check.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews.changeBg

import android.view.View

object PopupWindowUtil {

    /**
     * 获取展示popWindown的位置
     *
     * @param anchorView  点击view
     * @param contentView popWindown的content
     * @return 长度为5的int数组：
     * 0：popWindown的showAtLocation参数1.
     * 1：popWindown的showAtLocation参数2.
     * 2：（上：0,下:1）.
     * 3：popWindown的高度
     * 4：popWindown的宽度
     */
    fun calculatePopWindowPos(anchorView: View?, contentView: View?): IntArray {
        val windowPos = IntArray(5)
        val anchorLoc = IntArray(2)
        // With a null anchor, the location stays 0,0 and the height stays 0.
        anchorView?.getLocationOnScreen(anchorLoc)
        val anchorHeight = anchorView?.height ?: 0

        // 获取屏幕的高宽
        val screenHeight = ScreenUtils.getScreenHeight(anchorView?.context) ?: 0
        val screenWidth = ScreenUtils.getScreenWidth(anchorView?.context) ?: 0

        // 计算contentView的高宽
        contentView?.measure(View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED)
        // With a null content view, the size is 0, so the popup goes below unless the anchor
        // extends past the bottom of the screen.
        val windowHeight: Int = contentView?.measuredHeight ?: 0
        val windowWidth: Int = contentView?.measuredWidth ?: 0
        // 判断需要向上弹出还是向下弹出显示
        val isNeedShowUp = screenHeight - anchorLoc[1] - anchorHeight < windowHeight
        if (isNeedShowUp) {
            // The x position ignores the anchor's horizontal position in both branches.
            windowPos[0] = screenWidth - windowWidth
            windowPos[1] = anchorLoc[1] - windowHeight
            windowPos[2] = 0
        } else {
            windowPos[0] = screenWidth - windowWidth
            windowPos[1] = anchorLoc[1] + anchorHeight
            windowPos[2] = 1
        }
        windowPos[3] = windowHeight
        windowPos[4] = windowWidth
        return windowPos
    }
}

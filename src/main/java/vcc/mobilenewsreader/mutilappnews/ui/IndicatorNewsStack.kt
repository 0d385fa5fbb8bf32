package vcc.mobilenewsreader.mutilappnews.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.viewpagerindicator.PageIndicator
import vcc.mobilenewsreader.mutilappnews.R
import kotlin.math.min

class IndicatorNewsStack @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr),
    PageIndicator {
    private var defaultSpace = 4  // khoảng cách giữa các item
    private var maxIndicator = 24 // số indicator hiển thị tối đa
    private var defaultRadius = 4.0f // độ bo góc radius
    private var widthIndicator = 40.0f // độ rộng của Rect
    private var pageCount = 24 // tổng số trang, mặc định = 24
    private var mPageOffset = 0f
    private var viewPager: ViewPager? = null
    private var currentPage = 0
    private var dX = 4F // toạ độ ngang của mỗi Rect
    private var dY = 0F // toạ độ dọc của mỗi Rect
    private var rectArray: MutableList<RectF>? = mutableListOf()
    private val paintUnSelector: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val paintSelector: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }


    init { // khởi tạo màu rect selector và unselector
        paintSelector.color = context.resources.getColor(R.color.white)
        paintUnSelector.color = context.resources.getColor(R.color.dark_gray)
    }

    override fun setViewPager(view: ViewPager?, initialPosition: Int) = Unit

    // khởi tạo viewpager
    override fun setViewPager(view: ViewPager?) {
        rectArray?.clear()
        viewPager = view
        view?.addOnPageChangeListener(this)
    }

    // hàm vẽ ra tất cả các indicator dựa trên tổng số trang pageCount. Để chuẩn bị vẽ tất cả các child chạy trong forloop bên trong method onDraw()
    // dY, dX là điểm bắt đầu dọc và ngang của mỗi Rect sẽ stroke
    fun drawIndicator(total: Int) {
        this.pageCount = total
        maxIndicator = total
        // Width must already be laid out, since this.width is 0 before layout. Integer division,
        // e.g. width 1080, 24 pages, space 4: (1080 - 92) / 24 = 41.
        if (this.pageCount > 0) {
            widthIndicator = ((this.width - (this.pageCount - 1) * defaultSpace) / this.pageCount).toFloat()
            // Spreads the leftover width over the gaps, e.g. (1080 - 24 * 41) / 23 = 4.
            defaultSpace = ((this.width - (this.pageCount * widthIndicator)) / (this.pageCount - 1)).toInt()
        }
        rectArray?.clear()
        invalidate()
    }

    override fun notifyDataSetChanged() {}

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // dX carries over between iterations, so each rect starts one width plus one space after
        // the previous one.
        for (i in 0 until pageCount) {
            if (i > 0) {
                dX += widthIndicator + defaultSpace
            } else if (i == 0) {
                // Resets dX on every draw so repeated onDraw calls do not keep shifting right.
                dX = defaultSpace.toFloat()
            }
            val rect = RectF(dX, dY, dX + widthIndicator, dY + 5)
            // The list is filled only on the first draw after it was cleared, so positions stay
            // fixed until drawIndicator or setViewPager clears it.
            if (rectArray!!.size < pageCount)
                rectArray?.add(rect)
            canvas.drawRoundRect(rect, defaultRadius, defaultRadius, paintUnSelector)
        }
        // Selector slides by the scroll fraction of one step, e.g. offset 0.5 with width 41 and
        // space 4 moves it 22.5 px past the current rect.
        val offset = mPageOffset * (widthIndicator + defaultSpace) + (rectArray?.getOrNull(currentPage)?.left ?: return)
        // Selector is 3 px taller upward than the unselected bars.
        val rectSelector = RectF(offset, dY - 3, offset + widthIndicator, dY + 5)
        canvas.drawRoundRect(rectSelector, defaultRadius, defaultRadius, paintSelector)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Centers the 5 px bar vertically, e.g. height 100 gives dY 45.
        dY = ((height / 2) - 5).toFloat()
    }

    // width mặc định = 1080 khi không được chỉ định chính xác
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)

        when (widthMode) {
            MeasureSpec.AT_MOST -> {
                widthSize = min(1080, widthSize)
            }
            MeasureSpec.EXACTLY -> {
            }
            else -> {
                widthSize = 1080
            }
        }
        when (heightMode) {
            MeasureSpec.AT_MOST -> {
                heightSize = widthSize
            }
            MeasureSpec.EXACTLY -> {
            }
            else -> {
                heightSize = 100
            }
        }
        setMeasuredDimension(widthSize, heightSize)
    }

    private var onPagePosition: OnPagePosition? = null

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        this.currentPage = position
        mPageOffset = positionOffset
        // Skips redraw when the next page has no indicator.
        if (currentPage + 1 < maxIndicator) {
            invalidate()
        }
    }

    override fun onPageSelected(position: Int) {
        onPagePosition?.positionPage(position)
    }

    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun setCurrentItem(item: Int) = Unit

    override fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener?) = Unit

    fun setOnPagePosition(onPagePosition: OnPagePosition) {
        this.onPagePosition = onPagePosition
    }

    interface OnPagePosition {
        fun positionPage(pos: Int)
    }
}

// Stands in for kizitonwose CalendarView 1.x (com.kizitonwose.calendarview.CalendarView), which is not
// served: a RecyclerView that shows one item per month (or per group of week rows), each a grid of
// day views inflated from cv_dayViewResource and bound through dayBinder.
//
// Layout attributes (declared in the app's res/values, read by name):
//   cv_dayViewResource  reference  layout of one day cell (required)
//   cv_orientation      enum       horizontal=0, vertical=1 (default vertical)
//   cv_scrollMode       enum       continuous=0, paged=1 (default continuous)
//   cv_inDateStyle      enum       allMonths=0, firstMonth=1, none=2 (default allMonths)
//   cv_outDateStyle     enum       endOfRow=0, endOfGrid=1, none=2 (default endOfRow)
//   cv_maxRowCount      integer    week rows per item, 1..6 (default 6)
//   cv_hasBoundaries    boolean    false runs the weeks on across months (default true)
package com.kizitonwose.calendarview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.Size
import com.kizitonwose.calendarview.utils.yearMonth
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.TemporalAdjusters

open class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /** Rebinds every visible day when replaced. */
    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            invalidateViewHolders()
        }

    /** Called with the first visible month once scrolling has settled on another month. */
    var monthScrollListener: ((CalendarMonth) -> Unit)? = null

    var daySize: Size = DAY_SIZE_SQUARE
        set(value) {
            if (field == value) return
            field = value
            if (measuredContentWidth > 0) cellSize = computeCellSize(measuredContentWidth)
            invalidateViewHolders()
        }

    private var dayViewResource = 0
    private var calendarOrientation = VERTICAL
    private var pagedScroll = false
    private var inDateStyle = IN_DATES_ALL_MONTHS
    private var outDateStyle = OUT_DATES_END_OF_ROW
    private var maxRowCount = 6
    private var hasBoundaries = true

    private var months: List<CalendarMonth> = emptyList()
    private var measuredContentWidth = 0
    private var cellSize = Size(0, 0)
    private var lastNotifiedMonth: CalendarMonth? = null
    private var notifyAfterLayout = false
    private var snapHelper: PagerSnapHelper? = null

    init {
        readAttributes(attrs)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) notifyMonthScrollListenerIfNeeded()
            }
        })
    }

    /**
     * Reads only these seven attributes. Each is looked up by name at runtime, so an attribute the
     * app does not declare gives id 0 and keeps its default. The library instead declares its own
     * attributes and also reads month header, footer and view-class settings such as
     * cv_monthHeaderResource, which this stub ignores.
     */
    private fun readAttributes(attrs: AttributeSet?) {
        if (attrs == null) return
        fun read(name: String, block: (android.content.res.TypedArray) -> Unit) {
            val id = resources.getIdentifier(name, "attr", context.packageName)
            if (id == 0) return
            val array = context.obtainStyledAttributes(attrs, intArrayOf(id))
            try {
                if (array.hasValue(0)) block(array)
            } finally {
                array.recycle()
            }
        }
        read("cv_dayViewResource") { dayViewResource = it.getResourceId(0, 0) }
        read("cv_orientation") { calendarOrientation = if (it.getInt(0, 1) == 0) HORIZONTAL else VERTICAL }
        read("cv_scrollMode") { pagedScroll = it.getInt(0, 0) == 1 }
        read("cv_inDateStyle") { inDateStyle = it.getInt(0, IN_DATES_ALL_MONTHS) }
        read("cv_outDateStyle") { outDateStyle = it.getInt(0, OUT_DATES_END_OF_ROW) }
        read("cv_maxRowCount") { maxRowCount = it.getInt(0, 6).coerceIn(1, 6) }
        read("cv_hasBoundaries") { hasBoundaries = it.getBoolean(0, true) }
    }

    /**
     * Builds the months from startMonth to endMonth, weeks starting on firstDayOfWeek, and installs
     * the layout manager and adapter.
     */
    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        months = if (hasBoundaries) {
            generateBoundedMonths(startMonth, endMonth, firstDayOfWeek)
        } else {
            generateContinuousMonths(startMonth, endMonth, firstDayOfWeek)
        }
        lastNotifiedMonth = null
        if (layoutManager == null) {
            layoutManager = LinearLayoutManager(context, calendarOrientation, false)
        }
        if (pagedScroll && snapHelper == null) {
            snapHelper = PagerSnapHelper().also { it.attachToRecyclerView(this) }
        }
        adapter = MonthAdapter()
        notifyAfterLayout = true
    }

    fun scrollToMonth(month: YearMonth) {
        val position = months.indexOfFirst { it.yearMonth == month }
        if (position < 0) return
        (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0) ?: return
        notifyAfterLayout = true
    }

    fun scrollToDate(date: LocalDate) {
        val position = positionOf(date)
        if (position < 0) return
        val manager = layoutManager as? LinearLayoutManager ?: return
        // A vertical, unpaged calendar brings the date's week row to the top.
        val offset = if (calendarOrientation == VERTICAL && !pagedScroll) {
            -months[position].weekDays.indexOfFirst { week -> week.any { it.date == date } } * cellSize.height
        } else {
            0
        }
        manager.scrollToPositionWithOffset(position, offset)
        notifyAfterLayout = true
    }

    fun smoothScrollToDate(date: LocalDate) {
        val position = positionOf(date)
        if (position < 0 || layoutManager == null) return
        smoothScrollToPosition(position)
    }

    fun findFirstVisibleMonth(): CalendarMonth? {
        val manager = layoutManager as? LinearLayoutManager ?: return null
        return months.getOrNull(manager.findFirstVisibleItemPosition())
    }

    fun findFirstVisibleDay(): CalendarDay? = findVisibleDay(first = true)

    fun findLastVisibleDay(): CalendarDay? = findVisibleDay(first = false)

    /** Rebinds every day, e.g. after the data the binder reads has changed. */
    fun notifyCalendarChanged() {
        // Rebinds every item. The library also offers notifyDayChanged, notifyDateChanged and
        // notifyMonthChanged to rebind a single day or month, which this stub lacks.
        invalidateViewHolders()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val width = MeasureSpec.getSize(widthSpec) - paddingLeft - paddingRight
        if (MeasureSpec.getMode(widthSpec) != MeasureSpec.UNSPECIFIED && width > 0 && width != measuredContentWidth) {
            measuredContentWidth = width
            val size = computeCellSize(width)
            if (size != cellSize) {
                cellSize = size
                if (adapter != null && !isComputingLayout) adapter?.notifyDataSetChanged()
            }
        }
        super.onMeasure(widthSpec, heightSpec)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (notifyAfterLayout && adapter != null) {
            notifyAfterLayout = false
            notifyMonthScrollListenerIfNeeded()
        }
    }

    private fun computeCellSize(contentWidth: Int): Size {
        val width = if (daySize.width == Int.MIN_VALUE) contentWidth / 7 else daySize.width
        val height = if (daySize.height == Int.MIN_VALUE) width else daySize.height
        return Size(width, height)
    }

    private fun invalidateViewHolders() {
        val current = adapter ?: return
        if (isComputingLayout) post { current.notifyDataSetChanged() } else current.notifyDataSetChanged()
    }

    private fun notifyMonthScrollListenerIfNeeded() {
        val month = findFirstVisibleMonth() ?: return
        if (month == lastNotifiedMonth) return
        lastNotifiedMonth = month
        monthScrollListener?.invoke(month)
    }

    /** The item showing the date as a day of its own month, else any item showing it. */
    private fun positionOf(date: LocalDate): Int {
        val own = months.indexOfFirst { month -> month.weekDays.any { week -> week.any { it.date == date && it.owner == DayOwner.THIS_MONTH } } }
        if (own >= 0) return own
        return months.indexOfFirst { month -> month.weekDays.any { week -> week.any { it.date == date } } }
    }

    private fun findVisibleDay(first: Boolean): CalendarDay? {
        val manager = layoutManager as? LinearLayoutManager ?: return null
        val from = manager.findFirstVisibleItemPosition()
        val to = manager.findLastVisibleItemPosition()
        if (from == NO_POSITION || to == NO_POSITION) return null
        val positions = if (first) (from..to) else (to downTo from)
        val rect = Rect()
        for (position in positions) {
            val holder = findViewHolderForAdapterPosition(position) as? MonthHolder ?: continue
            val cells = if (first) holder.boundCells else holder.boundCells.asReversed()
            for (cell in cells) {
                val view = cell.view
                if (view.visibility == View.VISIBLE && view.width > 0 && view.getGlobalVisibleRect(rect)) {
                    return cell.day
                }
            }
        }
        return null
    }

    private fun generateBoundedMonths(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek): List<CalendarMonth> {
        val result = ArrayList<CalendarMonth>()
        var month = startMonth
        var index = 0
        while (!month.isAfter(endMonth)) {
            val withInDates = inDateStyle == IN_DATES_ALL_MONTHS || (inDateStyle == IN_DATES_FIRST_MONTH && index == 0)
            val firstDate = month.atDay(1)
            val lastDate = month.atEndOfMonth()
            val start = if (withInDates) firstDate.with(TemporalAdjusters.previousOrSame(firstDayOfWeek)) else firstDate
            val weeks = buildWeeks(start, lastDate, firstDate, lastDate, rowsPerGrid = 6)
            weeks.chunked(maxRowCount).forEach { result.add(CalendarMonth(month, it)) }
            month = month.plusMonths(1)
            index++
        }
        return result
    }

    private fun generateContinuousMonths(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek): List<CalendarMonth> {
        val firstDate = startMonth.atDay(1)
        val lastDate = endMonth.atEndOfMonth()
        val start = if (inDateStyle == IN_DATES_NONE) firstDate else firstDate.with(TemporalAdjusters.previousOrSame(firstDayOfWeek))
        val weeks = buildWeeks(start, lastDate, firstDate, lastDate, rowsPerGrid = maxRowCount)
        return weeks.chunked(maxRowCount).map { group ->
            val ownDay = group.asSequence().flatten().firstOrNull { it.owner == DayOwner.THIS_MONTH } ?: group.first().first()
            CalendarMonth(ownDay.date.yearMonth, group)
        }
    }

    /**
     * Days from start to last in rows of seven; out-dates fill the last row (end of row) and, for the
     * end-of-grid style, further rows until the row count is a multiple of rowsPerGrid.
     */
    private fun buildWeeks(start: LocalDate, last: LocalDate, ownFirst: LocalDate, ownLast: LocalDate, rowsPerGrid: Int): List<List<CalendarDay>> {
        fun dayOf(date: LocalDate) = CalendarDay(
            date,
            when {
                date.isBefore(ownFirst) -> DayOwner.PREVIOUS_MONTH
                date.isAfter(ownLast) -> DayOwner.NEXT_MONTH
                else -> DayOwner.THIS_MONTH
            }
        )
        val weeks = ArrayList<MutableList<CalendarDay>>()
        var date = start
        while (!date.isAfter(last)) {
            if (weeks.isEmpty() || weeks.last().size == 7) weeks.add(ArrayList(7))
            weeks.last().add(dayOf(date))
            date = date.plusDays(1)
        }
        if (outDateStyle != OUT_DATES_NONE) {
            while (weeks.last().size < 7) {
                weeks.last().add(dayOf(date))
                date = date.plusDays(1)
            }
            if (outDateStyle == OUT_DATES_END_OF_GRID) {
                while (weeks.size % rowsPerGrid != 0) {
                    weeks.add(MutableList(7) { dayOf(date.plusDays(it.toLong())) })
                    date = date.plusDays(7)
                }
            }
        }
        return weeks
    }

    private class DayCell(val view: View) {
        lateinit var day: CalendarDay
        var container: ViewContainer? = null
        var containerBinder: DayBinder<*>? = null
    }

    private inner class MonthHolder(root: LinearLayout, val rows: List<LinearLayout>, val cells: List<List<DayCell>>) : ViewHolder(root) {
        val boundCells = ArrayList<DayCell>()

        @Suppress("UNCHECKED_CAST")
        fun bind(month: CalendarMonth) {
            boundCells.clear()
            rows.forEachIndexed { rowIndex, row ->
                val week = month.weekDays.getOrNull(rowIndex)
                if (week == null) {
                    row.visibility = View.GONE
                    return@forEachIndexed
                }
                row.visibility = View.VISIBLE
                for (column in 0 until 7) {
                    val cell = cells[rowIndex][column]
                    val cellView = cell.view
                    val day = week.getOrNull(column)
                    val params = cellView.layoutParams
                    params.width = cellSize.width
                    params.height = cellSize.height
                    cellView.layoutParams = params
                    if (day == null) {
                        cellView.visibility = View.INVISIBLE
                        continue
                    }
                    cellView.visibility = View.VISIBLE
                    cell.day = day
                    boundCells.add(cell)
                    val binder = dayBinder as DayBinder<ViewContainer>? ?: continue
                    if (cell.container == null || cell.containerBinder !== binder) {
                        cell.container = binder.create(cellView)
                        cell.containerBinder = binder
                    }
                    binder.bind(cell.container!!, day)
                }
            }
        }
    }

    private inner class MonthAdapter : Adapter<MonthHolder>() {
        override fun getItemCount(): Int = months.size

        /**
         * Items in this stub hold only the week rows. The library can add a month header and
         * footer to each item, bound through monthHeaderBinder and monthFooterBinder, and this
         * stub provides neither.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            check(dayViewResource != 0) { "CalendarView needs a day layout: set app:cv_dayViewResource" }
            val itemWidth = if (calendarOrientation == HORIZONTAL && !pagedScroll) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
            val root = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            val inflater = LayoutInflater.from(context)
            val cells = ArrayList<List<DayCell>>()
            val rows = List(maxRowCount) {
                // The cells take the current cell size when measured, also in a month laid out again without a new bind.
                object : LinearLayout(context) {
                    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
                        for (i in 0 until childCount) getChildAt(i).layoutParams.apply { width = cellSize.width; height = cellSize.height }
                        super.onMeasure(widthSpec, heightSpec)
                    }
                }.apply {
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.CENTER_HORIZONTAL
                    cells.add(List(7) {
                        val cellView = inflater.inflate(dayViewResource, this, false)
                        addView(cellView, LinearLayout.LayoutParams(cellSize.width, cellSize.height))
                        DayCell(cellView)
                    })
                    root.addView(this, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                }
            }
            return MonthHolder(root, rows, cells)
        }

        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            holder.bind(months[position])
        }
    }

    companion object {
        /** Width a seventh of the calendar's width, height the same. */
        @JvmField
        val DAY_SIZE_SQUARE = Size(Int.MIN_VALUE, Int.MIN_VALUE)

        private const val IN_DATES_ALL_MONTHS = 0
        private const val IN_DATES_FIRST_MONTH = 1
        private const val IN_DATES_NONE = 2
        private const val OUT_DATES_END_OF_ROW = 0
        private const val OUT_DATES_END_OF_GRID = 1
        private const val OUT_DATES_NONE = 2
    }
}

/*
 * Builds the table as nested views from scratch on every show(). prepareData pads the raw rows
 * into mRows and measures dp sizes. The header, a locked column of LinearLayout rows and a
 * RecyclerView of scrolling cells are then assembled using those sizes. The header's and body's
 * HorizontalScrollViews mirror each other's x offset, and the body sits inside an XRecyclerView
 * that supplies vertical scrolling plus refresh and load-more callbacks. Locked cells are
 * TextViews built by createRow, while scrolling cells come from a CourseScheduleColumnAdapter
 * subclass given the same width and height lists. Row selection lives in mSelectedRow and is drawn
 * in both halves by selectRow and the adapter's bind.
 */
package com.pelmeria.locktableview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmeria.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A table built into a given ViewGroup from rows of strings (row 0 is the header). The first row
 * and the first one or two columns can be locked: the header stays on top while the body scrolls
 * vertically, the locked columns stay on the left while the other columns scroll horizontally.
 * Column widths and row heights follow the text, within the set limits; sizes are in dp, text in
 * sp. Configure with the setters, then call {@link #show()}.
 */
public class LockTableView {

    /**
     * The unsorted state. onTitleClick cycles a column through 0, 1, 2 and back to 0, and
     * showSortIcon draws no arrow for 0.
     */
    private static final int SORT_NONE = 0;

    private final Context mContext;
    private final ViewGroup mContentView;
    /**
     * The caller's rows as given. prepareData copies them into mRows, and the loading listener
     * receives this list itself.
     */
    private ArrayList<ArrayList<String>> mTableDatas;
    /**
     * Row styles of the body rows (course schedule); null for a plain table.
     */
    private final ArrayList<StyleDataVO> mStyleDatas;

    private boolean isLockFristRow = true;
    private boolean isLockFristColumn = true;
    /**
     * Only read through lockCount, which ignores it unless the first column is locked.
     */
    private boolean isLockTwoColumn = false;
    /**
     * Also adds an 8 dp spacer after each scrolling header cell.
     */
    private boolean mCheckPermission;
    private ArrayList<ArrayList<Boolean>> mDateItemClick;
    /**
     * Maps a column index to a dp width; such a column skips measuring and the min/max clamp.
     */
    private final Map<Integer, Integer> mFixedColumnWidths = new HashMap<>();
    /**
     * Limits in dp that measured column widths are clamped into.
     */
    private int mMaxColumnWidth = 100;
    private int mMinColumnWidth = 30;
    private int mMinRowHeight = 20;
    private int mTextViewSize = 14;
    private int mCellPadding = 5;
    private String mNullableString = "N/A";
    private ArrayList<Integer> mRankStatusList;
    private ArrayList<ArrayList<Boolean>> mExamResultsTypeData;
    /**
     * A colour resource id, resolved with ContextCompat.getColor whenever a row is highlighted.
     */
    private int mItemSelectorColor = android.R.color.transparent;

    private OnTableViewListener mTableViewListener;
    private OnLoadingListener mLoadingListener;
    private OnItemClickTextViewListener mItemClickTextViewListener;
    private OnItemTableTitleListener mItemTableTitleListener;
    private OnLockColumnClickListenter mLockColumnClickListenter;

    private XRecyclerView mTableScrollView;
    private HorizontalScrollView mHeadScroll;
    private HorizontalScrollView mBodyScroll;
    private RecyclerView mUnlockList;
    private CourseScheduleColumnAdapter mUnlockAdapter;
    /**
     * The locked part of each body row, indexed like mSelectedRow; selectRow recolours them
     * directly.
     */
    private final List<LinearLayout> mLockRowViews = new ArrayList<>();
    /**
     * Every header cell built by createRow, locked or scrolling, so that a sort change can refresh
     * all arrows.
     */
    private final List<TextView> mTitleViews = new ArrayList<>();
    /**
     * The table data with every row as long as the longest and empty cells replaced.
     */
    private final ArrayList<ArrayList<String>> mRows = new ArrayList<>();
    /**
     * Per table column and per mRows row (header included), in dp. Filled by prepareData and
     * handed to the scrolling adapter as well.
     */
    private final ArrayList<Integer> mColumnMaxWidths = new ArrayList<>();
    private final ArrayList<Integer> mRowMaxHeights = new ArrayList<>();
    /**
     * Body row index (0 is the first row below a locked header), or -1 for none; show() clears it.
     */
    private int mSelectedRow = -1;

    public LockTableView(Context context, ViewGroup contentView, ArrayList<ArrayList<String>> tableDatas) {
        this(context, contentView, tableDatas, null, false);
    }

    /**
     * @param styleDatas one style per body row
     * @param useStyles  whether the body rows follow styleDatas (course schedule colours)
     */
    public LockTableView(Context context, ViewGroup contentView, ArrayList<ArrayList<String>> tableDatas,
                         ArrayList<StyleDataVO> styleDatas, boolean useStyles) {
        mContext = context;
        mContentView = contentView;
        mTableDatas = tableDatas;
        // Without styles, every body row later gets a new StyleDataVO.
        mStyleDatas = useStyles ? styleDatas : null;
    }

    public LockTableView setLockFristRow(boolean lockFristRow) {
        isLockFristRow = lockFristRow;
        return this;
    }

    public LockTableView setLockFristColumn(boolean lockFristColumn) {
        isLockFristColumn = lockFristColumn;
        return this;
    }

    /**
     * Locks the second column too (only together with the first).
     */
    public LockTableView setLockTwoColumn(boolean lockTwoColumn) {
        isLockTwoColumn = lockTwoColumn;
        return this;
    }

    /**
     * Whether editable cells are marked (a small triangle beside each cell).
     */
    public LockTableView setCheckPermission(boolean checkPermission) {
        mCheckPermission = checkPermission;
        return this;
    }

    /**
     * For each body row, whether each scrolling cell can be tapped; a row with a false entry is
     * shaded. The value reaches the click listener as the cell's tag my_tag_key2.
     */
    public LockTableView setDateItemClick(ArrayList<ArrayList<Boolean>> dateItemClick) {
        mDateItemClick = dateItemClick;
        return this;
    }

    /**
     * A fixed width (dp) for one column.
     */
    public LockTableView setColumnWidth(int column, int width) {
        mFixedColumnWidths.put(column, width);
        return this;
    }

    public LockTableView setMaxColumnWidth(int maxColumnWidth) {
        mMaxColumnWidth = maxColumnWidth;
        return this;
    }

    public LockTableView setMinRowHeight(int minRowHeight) {
        mMinRowHeight = minRowHeight;
        return this;
    }

    public LockTableView setTextViewSize(int textViewSize) {
        mTextViewSize = textViewSize;
        return this;
    }

    public LockTableView setCellPadding(int cellPadding) {
        mCellPadding = cellPadding;
        return this;
    }

    /**
     * Shown in place of a missing or empty cell.
     */
    public LockTableView setNullableString(String nullableString) {
        mNullableString = nullableString;
        return this;
    }

    /**
     * Sort state per column, kept in the caller's list: 0 unsorted, then 1 and 2 as a header is
     * tapped again. Tapping a header resets the other columns to 0.
     */
    public LockTableView setRankStatusList(ArrayList<Integer> rankStatusList) {
        mRankStatusList = rankStatusList;
        return this;
    }

    /**
     * Names the screen the table belongs to; the table behaves the same for every screen.
     */
    public LockTableView setAssociationFragment(String associationFragment) {
        return this;
    }

    /**
     * Pass (true) or fail (false) for the data cells of each body row, the first entry being the
     * column after the first; such cells are shown green or red.
     */
    public LockTableView setExamResultsTypeData(ArrayList<ArrayList<Boolean>> examResultsTypeData) {
        mExamResultsTypeData = examResultsTypeData;
        return this;
    }

    public LockTableView setTableViewListener(OnTableViewListener tableViewListener) {
        mTableViewListener = tableViewListener;
        return this;
    }

    public LockTableView setOnLoadingListener(OnLoadingListener loadingListener) {
        mLoadingListener = loadingListener;
        return this;
    }

    public LockTableView setOnItemClickTextViewListener(OnItemClickTextViewListener listener) {
        mItemClickTextViewListener = listener;
        return this;
    }

    public LockTableView setOnItemTableTitleListener(OnItemTableTitleListener listener) {
        mItemTableTitleListener = listener;
        return this;
    }

    public LockTableView setOnLockColumnClickListenter(OnLockColumnClickListenter listener) {
        mLockColumnClickListenter = listener;
        return this;
    }

    /**
     * Background colour (resource) of the tapped row.
     */
    public LockTableView setOnItemSeletor(int colorRes) {
        mItemSelectorColor = colorRes;
        return this;
    }

    public XRecyclerView getTableScrollView() {
        return mTableScrollView;
    }

    /**
     * Shows new data, keeping the scroll position.
     */
    public void setTableDatas(ArrayList<ArrayList<String>> tableDatas) {
        mTableDatas = tableDatas;
        // Offsets are read before show() replaces the scroll views with new ones that start at 0.
        int x = mBodyScroll != null ? mBodyScroll.getScrollX() : 0;
        int y = mTableScrollView != null ? mTableScrollView.computeVerticalScrollOffset() : 0;
        show();
        // Posted so the restore runs after the new views are laid out. The vertical offset is
        // applied as a scroll from the top.
        mTableScrollView.post(() -> {
            mBodyScroll.scrollTo(x, 0);
            mTableScrollView.scrollBy(0, y);
        });
    }

    /**
     * Builds the table into the content view, replacing what it held.
     */
    public LockTableView show() {
        // Must come first: the column count and every cell size below come from it.
        prepareData();
        int lockCount = lockCount();
        int columnCount = mColumnMaxWidths.size();
        int bodyStart = isLockFristRow ? 1 : 0;
        // Pads the caller's list in place so each column has a sort state. For example, a
        // two-entry list for a five-column table gains three zeros.
        if (mRankStatusList != null) {
            while (mRankStatusList.size() < columnCount) {
                mRankStatusList.add(SORT_NONE);
            }
        }
        // Drops the views and references of a previous build, so a second show() does not add a
        // second table.
        mContentView.removeAllViews();
        mLockRowViews.clear();
        mTitleViews.clear();
        mSelectedRow = -1;
        mHeadScroll = null;

        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));

        // Without a locked header, or with no rows, row 0 is drawn as part of the body instead.
        if (isLockFristRow && !mRows.isEmpty()) {
            LinearLayout header = new LinearLayout(mContext);
            header.setOrientation(LinearLayout.HORIZONTAL);
            header.setBackgroundColor(ContextCompat.getColor(mContext, R.color.light_gray));
            if (lockCount > 0) {
                // Locked header cells stay fixed beside the header scroll, which holds the
                // remaining title cells. Width 0 with weight 1 lets the scroll take the space left
                // over.
                header.addView(createRow(0, 0, lockCount, true));
                header.addView(verticalDivider());
            }
            mHeadScroll = new HorizontalScrollView(mContext);
            mHeadScroll.setHorizontalScrollBarEnabled(false);
            mHeadScroll.addView(createRow(0, lockCount, columnCount, true));
            header.addView(mHeadScroll, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        LinearLayout body = new LinearLayout(mContext);
        body.setOrientation(LinearLayout.HORIZONTAL);
        if (lockCount > 0) {
            LinearLayout lockColumn = new LinearLayout(mContext);
            lockColumn.setOrientation(LinearLayout.VERTICAL);
            for (int row = bodyStart; row < mRows.size(); row++) {
                // row == 0 is only reached when the first row is not locked, so that row's locked
                // cells get header behaviour: a sort arrow and the title click.
                LinearLayout rowView = createRow(row, 0, lockCount, row == 0);
                mLockRowViews.add(rowView);
                lockColumn.addView(rowView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // A 1 dp line after each locked row, matching the 1 dp divider drawn under each
                // scrolling row so both halves keep the same row pitch.
                lockColumn.addView(horizontalDivider());
            }
            body.addView(lockColumn);
            body.addView(verticalDivider());
        }
        mUnlockAdapter = createUnlockAdapter(lockCount, bodyStart);
        mUnlockList = new RecyclerView(mContext);
        // Vertical scrolling is left to the outer XRecyclerView.
        mUnlockList.setNestedScrollingEnabled(false);
        mUnlockList.setLayoutManager(new LinearLayoutManager(mContext));
        GradientDrawable line = new GradientDrawable();
        line.setColor(ContextCompat.getColor(mContext, R.color.light_gray));
        // For a vertical DividerItemDecoration the drawable's intrinsic height is the line
        // thickness, here 1 dp.
        line.setSize(1, DisplayUtil.dip2px(mContext, 1));
        DividerItemDecoration decoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(line);
        mUnlockList.addItemDecoration(decoration);
        mUnlockList.setAdapter(mUnlockAdapter);
        mBodyScroll = new HorizontalScrollView(mContext);
        mBodyScroll.addView(mUnlockList);
        body.addView(mBodyScroll, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // The two horizontal scrolls copy each other's x offset. This does not loop, because
        // scrollTo to the current position fires no further scroll change.
        mBodyScroll.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
            if (mHeadScroll != null) {
                mHeadScroll.scrollTo(x, 0);
            }
            notifyScroll();
        });
        if (mHeadScroll != null) {
            mHeadScroll.setOnScrollChangeListener((v, x, y, oldX, oldY) -> mBodyScroll.scrollTo(x, 0));
        }

        mTableScrollView = new XRecyclerView(mContext);
        mTableScrollView.setAdapter(new TableViewAdapter(body));
        mTableScrollView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                notifyScroll();
            }
        });
        // Refresh and load-more are forwarded with the raw mTableDatas, not the padded copy.
        mTableScrollView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                if (mLoadingListener != null) {
                    mLoadingListener.onRefresh(mTableScrollView, mTableDatas);
                }
            }

            @Override
            public void onLoadMore() {
                if (mLoadingListener != null) {
                    mLoadingListener.onLoadMore(mTableScrollView, mTableDatas);
                }
            }
        });
        // Zero height with weight 1 makes the table fill the height left below the header.
        root.addView(mTableScrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        mContentView.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    /**
     * Number of locked columns: 0 when the first is not locked, otherwise 1, or 2 with
     * setLockTwoColumn(true).
     */
    private int lockCount() {
        if (!isLockFristColumn) {
            return 0;
        }
        return isLockTwoColumn ? 2 : 1;
    }

    /**
     * Called from both horizontal and vertical scroll events, so the listener gets both current
     * offsets whichever direction moved.
     */
    private void notifyScroll() {
        if (mTableViewListener != null && mBodyScroll != null && mTableScrollView != null) {
            mTableViewListener.onTableViewScrollChange(mBodyScroll.getScrollX(), mTableScrollView.computeVerticalScrollOffset());
        }
    }

    /**
     * Normalises the rows and measures every column width and row height (dp).
     */
    private void prepareData() {
        mRows.clear();
        // The longest row sets the column count; empty input gives 0 columns and no rows.
        int columnCount = 0;
        for (ArrayList<String> row : mTableDatas) {
            columnCount = Math.max(columnCount, row.size());
        }
        for (ArrayList<String> row : mTableDatas) {
            ArrayList<String> cells = new ArrayList<>();
            for (int c = 0; c < columnCount; c++) {
                String value = c < row.size() ? row.get(c) : null;
                // Shorter rows are padded and null or empty cells replaced. With the default
                // string, rows [a, b] and [c] become [a, b] and [c, N/A].
                cells.add(value == null || value.isEmpty() ? mNullableString : value);
            }
            mRows.add(cells);
        }
        // A Paint at the cells' sp text size measures in pixels; dividing by density turns the
        // results into dp.
        Paint paint = new Paint();
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mTextViewSize,
                mContext.getResources().getDisplayMetrics()));
        float density = mContext.getResources().getDisplayMetrics().density;
        // Extra dp in header cells for the sort arrow, added only when a rank list is set.
        int iconSpace = mRankStatusList != null ? 16 : 0;

        mColumnMaxWidths.clear();
        for (int c = 0; c < columnCount; c++) {
            Integer fixed = mFixedColumnWidths.get(c);
            if (fixed != null) {
                mColumnMaxWidths.add(fixed);
                continue;
            }
            float widest = 0;
            for (int r = 0; r < mRows.size(); r++) {
                float width = paint.measureText(mRows.get(r).get(c)) / density + (r == 0 ? iconSpace : 0);
                widest = Math.max(widest, width);
            }
            // Example: text measuring 90 px at density 2 is 45 dp. Adding 2 × 5 dp padding gives
            // 55, which already lies within 30..100.
            int width = (int) Math.ceil(widest) + 2 * mCellPadding;
            mColumnMaxWidths.add(Math.max(mMinColumnWidth, Math.min(mMaxColumnWidth, width)));
        }

        mRowMaxHeights.clear();
        float lineHeight = paint.getFontSpacing() / density;
        for (int r = 0; r < mRows.size(); r++) {
            int lines = 1;
            for (int c = 0; c < columnCount; c++) {
                float textWidth = paint.measureText(mRows.get(r).get(c)) / density + (r == 0 ? iconSpace : 0);
                // A row needs as many lines as its most wrapped cell: 150 dp of text in a 100 dp
                // column gives 2. Math.max(1, …) guards against a fixed width of 0.
                lines = Math.max(lines, (int) Math.ceil(textWidth / Math.max(1, mColumnMaxWidths.get(c))));
            }
            // Height is lines × font spacing plus 4 dp, never below mMinRowHeight; for example, 2
            // lines at 19 dp give 42.
            mRowMaxHeights.add(Math.max(mMinRowHeight, (int) Math.ceil(lines * lineHeight) + 4));
        }
    }

    /**
     * The scrolling cells of the body rows, drawn by CourseScheduleColumnAdapter.
     */
    private CourseScheduleColumnAdapter createUnlockAdapter(int lockCount, int bodyStart) {
        ArrayList<ArrayList<String>> unlockRows = new ArrayList<>();
        ArrayList<ArrayList<Boolean>> cellStates = new ArrayList<>();
        ArrayList<StyleDataVO> rowStyles = new ArrayList<>();
        // index is the body row, the same position used by the scrolling adapter, mDateItemClick,
        // mStyleDatas and mSelectedRow.
        for (int r = bodyStart; r < mRows.size(); r++) {
            int index = r - bodyStart;
            // Copied into a new list, so the adapter's rows do not share list objects with mRows.
            ArrayList<String> cells = new ArrayList<>(mRows.get(r).subList(lockCount, mRows.get(r).size()));
            unlockRows.add(cells);
            ArrayList<Boolean> given = mDateItemClick != null && index < mDateItemClick.size() ? mDateItemClick.get(index) : null;
            ArrayList<Boolean> states = new ArrayList<>();
            for (int c = 0; c < cells.size(); c++) {
                // A cell is tappable unless given an explicit false; missing rows, short rows and
                // null entries all count as true.
                states.add(given == null || c >= given.size() || given.get(c) == null || given.get(c));
            }
            cellStates.add(states);
            rowStyles.add(mStyleDatas != null && index < mStyleDatas.size() ? mStyleDatas.get(index) : new StyleDataVO());
        }
        CourseScheduleColumnAdapter adapter = new CourseScheduleColumnAdapter(mContext, unlockRows, rowStyles) {
            @Override
            public void onBindViewHolder(UnLockViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // Result colours and the selection highlight are re-applied on every bind, so they
                // follow a row when its view is recycled.
                markResults(holder.mLinearLayout, position, lockCount);
                if (position == mSelectedRow) {
                    holder.mLinearLayout.setBackgroundColor(ContextCompat.getColor(mContext, mItemSelectorColor));
                }
            }
        };
        // The same width and height lists used for the locked cells are handed over, so both
        // halves are sized from one measurement.
        adapter.setColumnMaxWidths(mColumnMaxWidths);
        adapter.setRowMaxHeights(mRowMaxHeights);
        adapter.setTextViewSize(mTextViewSize);
        // Converted to px here, whereas createRow converts mCellPadding itself.
        adapter.setCellPadding(DisplayUtil.dip2px(mContext, mCellPadding));
        adapter.setLockFristRow(isLockFristRow);
        adapter.setLockFristColumn(isLockFristColumn);
        adapter.setLockTwoColumn(isLockTwoColumn);
        adapter.setFristRowBackGroudColor(R.color.light_gray);
        adapter.setTableHeadTextColor(android.R.color.black);
        adapter.setTableContentTextColor(android.R.color.black);
        adapter.setDataClickTraining(cellStates);
        adapter.setCheckSchedulePermission(mCheckPermission);
        adapter.setOnItemTextViewClickListener(mItemClickTextViewListener);
        // A tap in the scrolling part passes its row view, so selectRow does not need to look it
        // up.
        adapter.setOnItemSelectedListenter((view, position) -> selectRow(position, view));
        return adapter;
    }

    /**
     * Colours the pass / fail cells of a scrolling row.
     */
    private void markResults(LinearLayout row, int position, int lockCount) {
        // Nothing to colour without result data, or for rows past its end.
        if (mExamResultsTypeData == null || position >= mExamResultsTypeData.size()) {
            return;
        }
        ArrayList<Boolean> results = mExamResultsTypeData.get(position);
        for (int i = 0; i < row.getChildCount(); i++) {
            View child = row.getChildAt(i);
            // Only cells tagged with an Integer column are coloured; dividers and other children
            // are skipped.
            Object column = child.getTag(R.id.my_tag_key1);
            if (!(child instanceof TextView) || !(column instanceof Integer)) {
                continue;
            }
            // The tag counts scrolling cells, so table column = tag + lockCount, and results start
            // at table column 1. With one locked column, tag 0 gives table column 1 and result
            // index 0.
            int resultIndex = (Integer) column + lockCount - 1;
            if (resultIndex >= 0 && resultIndex < results.size() && results.get(resultIndex) != null) {
                ((TextView) child).setTextColor(Color.parseColor(results.get(resultIndex) ? "#04C482" : "#F33126"));
            }
        }
    }

    /**
     * Marks a body row as tapped, in the locked and the scrolling part.
     */
    private void selectRow(int position, View unlockedRow) {
        int previous = mSelectedRow;
        mSelectedRow = position;
        // Rebinds the previously selected scrolling row, whose bind no longer matches
        // mSelectedRow.
        if (previous >= 0 && previous != position) {
            mUnlockAdapter.notifyItemChanged(previous);
        }
        // Locked rows are recoloured in place: the selected one is highlighted and every other one
        // set to white.
        for (int i = 0; i < mLockRowViews.size(); i++) {
            mLockRowViews.get(i).setBackgroundColor(ContextCompat.getColor(mContext, i == position ? mItemSelectorColor : R.color.white));
        }
        if (unlockedRow == null) {
            // A tap on a locked cell gives no row view, so the visible holder is looked up. If
            // that row is off screen, its next bind applies the highlight.
            RecyclerView.ViewHolder holder = mUnlockList.findViewHolderForAdapterPosition(position);
            unlockedRow = holder instanceof CourseScheduleColumnAdapter.UnLockViewHolder
                    ? ((CourseScheduleColumnAdapter.UnLockViewHolder) holder).mLinearLayout : null;
        }
        if (unlockedRow != null) {
            unlockedRow.setBackgroundColor(ContextCompat.getColor(mContext, mItemSelectorColor));
        }
    }

    /**
     * A row of cells [from, to) of table row rowIndex, laid out like the scrolling cells so that
     * the columns line up.
     */
    private LinearLayout createRow(int rowIndex, int from, int to, boolean header) {
        LinearLayout row = new LinearLayout(mContext);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int padding = DisplayUtil.dip2px(mContext, mCellPadding);
        // True for the header's scrolling part, and for every cell when no column is locked.
        boolean scrolling = from >= lockCount();
        for (int c = from; c < to; c++) {
            TextView cell = new TextView(mContext);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextViewSize);
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(ContextCompat.getColor(mContext, android.R.color.black));
            cell.setText(mRows.get(rowIndex).get(c));
            // The tag is the table column, which onTitleClick and showSortIcon read back.
            cell.setTag(R.id.my_tag_key1, c);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    DisplayUtil.dip2px(mContext, mColumnMaxWidths.get(c)), DisplayUtil.dip2px(mContext, mRowMaxHeights.get(rowIndex)));
            // Padding on the left, top and bottom, and a fixed 4 dp on the right.
            params.setMargins(padding, padding, DisplayUtil.dip2px(mContext, 4), padding);
            row.addView(cell, params);
            final int column = c;
            if (header) {
                mTitleViews.add(cell);
                showSortIcon(cell, column);
                // A locked header cell goes to the lock-column listener when one is set; every
                // other header cell sorts.
                if (column < lockCount() && mLockColumnClickListenter != null) {
                    cell.setOnClickListener(v -> mLockColumnClickListenter.onLockColumnClick(v, rowIndex));
                } else {
                    cell.setOnClickListener(v -> onTitleClick(cell, column));
                }
            } else {
                cell.setOnClickListener(v -> {
                    // Body rows are offset by the header: with a locked first row, table row 3
                    // selects body row 2. The listener then receives the table row.
                    selectRow(rowIndex - (isLockFristRow ? 1 : 0), null);
                    if (mLockColumnClickListenter != null) {
                        mLockColumnClickListenter.onLockColumnClick(v, rowIndex);
                    }
                });
            }
            if (scrolling && mCheckPermission) {
                // Room for the edit mark the scrolling cells have.
                View space = new View(mContext);
                LinearLayout.LayoutParams spaceParams = new LinearLayout.LayoutParams(DisplayUtil.dip2px(mContext, 8), DisplayUtil.dip2px(mContext, 8));
                spaceParams.setMargins(0, 0, DisplayUtil.dip2px(mContext, 2), 0);
                row.addView(space, spaceParams);
            }
            // Dividers go only between cells, none after the last: white in the header, light grey
            // in the body.
            if (c != to - 1) {
                View divider = new View(mContext);
                divider.setBackgroundColor(ContextCompat.getColor(mContext, header ? R.color.white : R.color.light_gray));
                row.addView(divider, new LinearLayout.LayoutParams(DisplayUtil.dip2px(mContext, 1), ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        return row;
    }

    private void onTitleClick(TextView titleView, int column) {
        if (mRankStatusList != null && column < mRankStatusList.size()) {
            // Cycles 0 → 1 → 2 → 0, so a column at 2 returns to unsorted; every other column is
            // reset.
            int next = (mRankStatusList.get(column) + 1) % 3;
            for (int i = 0; i < mRankStatusList.size(); i++) {
                mRankStatusList.set(i, i == column ? next : SORT_NONE);
            }
            // Arrows are refreshed on every title view, locked ones included, since any of them
            // may have been reset.
            for (TextView title : mTitleViews) {
                showSortIcon(title, (Integer) title.getTag(R.id.my_tag_key1));
            }
        }
        // Called even without a rank list, in which case the list argument is null.
        if (mItemTableTitleListener != null) {
            mItemTableTitleListener.onItemTableTitleClick(titleView, mRankStatusList);
        }
    }

    private void showSortIcon(TextView title, int column) {
        int status = mRankStatusList != null && column < mRankStatusList.size() ? mRankStatusList.get(column) : SORT_NONE;
        // 1 shows an up arrow and 2 a down arrow; resource 0 removes the arrow.
        int icon = status == 1 ? android.R.drawable.arrow_up_float : status == 2 ? android.R.drawable.arrow_down_float : 0;
        title.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
    }

    /**
     * 1 dp light grey separators between the locked and scrolling parts and between locked rows.
     */
    private View verticalDivider() {
        View divider = new View(mContext);
        divider.setBackgroundColor(ContextCompat.getColor(mContext, R.color.light_gray));
        divider.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.dip2px(mContext, 1), ViewGroup.LayoutParams.MATCH_PARENT));
        return divider;
    }

    private View horizontalDivider() {
        View divider = new View(mContext);
        divider.setBackgroundColor(ContextCompat.getColor(mContext, R.color.light_gray));
        divider.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(mContext, 1)));
        return divider;
    }

    public interface OnTableViewListener {
        void onTableViewScrollChange(int x, int y);
    }

    public interface OnLoadingListener {
        void onRefresh(XRecyclerView mXRecyclerView, ArrayList<ArrayList<String>> mTableDatas);

        void onLoadMore(XRecyclerView mXRecyclerView, ArrayList<ArrayList<String>> mTableDatas);
    }

    /**
     * A tap on a scrolling cell: its view (tags my_tag_key1 = column among the scrolling cells,
     * my_tag_key2 = whether it can be tapped), the table row and that column.
     */
    public interface OnItemClickTextViewListener {
        void onItemClick(View view, int row, int column);
    }

    public interface OnItemTableTitleListener {
        /**
         * @param titleView      the header cell; its tag my_tag_key1 is the column
         * @param rankStatusList sort state per column
         */
        void onItemTableTitleClick(TextView titleView, ArrayList<Integer> rankStatusList);
    }

    /**
     * A tap on a locked-column cell: the cell and its table row.
     */
    public interface OnLockColumnClickListenter {
        void onLockColumnClick(View item, int position);
    }

    public interface OnItemClickListenter {
        void onItemClick(View item, int position);
    }

    public interface OnItemLongClickListenter {
        void onItemLongClick(View item, int position);
    }
}

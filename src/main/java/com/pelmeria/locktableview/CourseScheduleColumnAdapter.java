/*
 * Binds the scrollable body rows of a lockable table into a RecyclerView, building each row at
 * bind time as a horizontal run of TextViews, optional marker views and dividers. The owner must
 * call the setters, especially setDataClickTraining, setRowMaxHeights and setColumnMaxWidths,
 * before the first bind, because onBindViewHolder and createRowView index those lists directly.
 * Lock flags shift which height and width entries a row or column reads. When the first row is
 * locked, the row number reported to listeners is shifted by one. Cell text, per-cell flags and
 * per-row style data decide colours and markers.
 */
package com.pelmeria.locktableview;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CourseScheduleColumnAdapter extends RecyclerView.Adapter<CourseScheduleColumnAdapter.UnLockViewHolder> {
  private ArrayList<ArrayList<String>> mTableDatas;
  private ArrayList<Integer> mColumnMaxWidths = new ArrayList<>();
  /**
   * Row heights; when the first row is locked, entry 0 belongs to that row and adapter position p
   * reads entry p + 1.
   */
  private ArrayList<Integer> mRowMaxHeights = new ArrayList<>();
  private int mTextViewSize;
  private int mCellPadding;
  /**
   * Per-cell flags parallel to mTableDatas, needing one entry per row and per column; null until
   * setDataClickTraining is called. Flags pick the row background and whether a cell's marker is
   * drawn.
   */
  private ArrayList<ArrayList<Boolean>> mDataClickTraining;
  /**
   * Indexed by adapter position, not column, so it must hold at least getItemCount() entries.
   */
  private ArrayList<StyleDataVO> mStyleDatas;

  private int mFristRowBackGroudColor;

  private int mTableHeadTextColor;
  private int mTableContentTextColor;
  private boolean isLockFristRow = true;
  private boolean isLockFristColumn = true;
  private boolean isLockTwoColumn = true;
  private Context mContext;
  private LockTableView.OnItemClickListenter mOnItemClickListenter;
  private LockTableView.OnItemClickTextViewListener mOnItemTextViewClickListener;
  private LockTableView.OnItemLongClickListenter mOnItemLongClickListenter;
  private TableViewAdapter.OnItemSelectedListenter mOnItemSelectedListenter;
  /**
   * When true, every cell is followed by a small marker view.
   */
  private boolean checkSchedulePermission;

  public CourseScheduleColumnAdapter(Context context, ArrayList<ArrayList<String>> TableDatas,ArrayList<StyleDataVO> styleDatas) {
    mContext = context;
    mTableDatas = TableDatas;
    mStyleDatas = styleDatas;
  }

  @Override
  public int getItemCount() {
    return mTableDatas.size();
  }

  @Override
  public UnLockViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflated without a parent, so layout params from the item XML root are not applied against
    // the RecyclerView.
    View view = LayoutInflater.from(mContext).inflate(R.layout.unlock_item, null);
    return new UnLockViewHolder(view);
  }

  @Override
  public void onBindViewHolder(UnLockViewHolder holder, int position) {
    final int pos = position;
    ArrayList<String> list = mTableDatas.get(pos);
    // Throws if setDataClickTraining was never called, since mDataClickTraining starts out null.
    ArrayList<Boolean> datasState = mDataClickTraining.get(pos);
    if (isLockFristRow == true) {//锁定第一行
      // Example: with the first row locked, position 0 uses mRowMaxHeights.get(1), so the heights
      // list needs getItemCount() + 1 entries.
      createRowView(holder.mLinearLayout, list, false, mRowMaxHeights.get(pos + 1), position,datasState);
    } else {
      if (pos == 0) {
        // createRowView sets the layout background again for every cell, so this colour only
        // remains for a row with no cells.
        holder.mLinearLayout.setBackgroundColor(ContextCompat.getColor(mContext, mFristRowBackGroudColor));
        createRowView(holder.mLinearLayout, list, true, mRowMaxHeights.get(pos), position,datasState);
      } else {
        createRowView(holder.mLinearLayout, list, false, mRowMaxHeights.get(pos), position,datasState);
      }
    }

    if (mOnItemClickListenter != null) {
      holder.mLinearLayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (mOnItemSelectedListenter != null){
            mOnItemSelectedListenter.onItemSelected(v,pos);
          }
          // Click passes pos + 1 when the first row is locked; with the header unlocked, row 0 gets
          // no click callback.
          if (isLockFristRow) {
            mOnItemClickListenter.onItemClick(v, pos + 1);
          } else if (pos != 0) {
            mOnItemClickListenter.onItemClick(v, pos);
          }

        }
      });
    }
    if (mOnItemLongClickListenter != null) {
      holder.mLinearLayout.setOnLongClickListener(new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
          if (mOnItemSelectedListenter != null){
            mOnItemSelectedListenter.onItemSelected(v,pos);
          }
          if (isLockFristRow) {
            mOnItemLongClickListenter.onItemLongClick(v, pos + 1);
          } else if (pos != 0) {
            mOnItemLongClickListenter.onItemLongClick(v, pos);
          }
          // Returning true consumes the event, so no plain click follows the long press.
          return true;
        }
      });
    }

    // With neither listener set, handlers are still installed so the selection callback fires on
    // both tap and long press.
    if (mOnItemClickListenter == null && mOnItemLongClickListenter == null) {
      holder.mLinearLayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (mOnItemSelectedListenter != null){
            mOnItemSelectedListenter.onItemSelected(v,pos);
          }
        }
      });
      holder.mLinearLayout.setOnLongClickListener(new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
          if (mOnItemSelectedListenter != null){
            mOnItemSelectedListenter.onItemSelected(v,pos);
          }
          return true;
        }
      });

    }
  }

  public void setColumnMaxWidths(ArrayList<Integer> columnMaxWidths) {
    mColumnMaxWidths = columnMaxWidths;
  }

  public void setRowMaxHeights(ArrayList<Integer> rowMaxHeights) {
    mRowMaxHeights = rowMaxHeights;
  }

  public void setTextViewSize(int textViewSize) {
    mTextViewSize = textViewSize;
  }

  public void setLockFristRow(boolean lockFristRow) {
    isLockFristRow = lockFristRow;
  }

  public void setFristRowBackGroudColor(int fristRowBackGroudColor) {
    mFristRowBackGroudColor = fristRowBackGroudColor;
  }

  public void setTableHeadTextColor(int tableHeadTextColor) {
    mTableHeadTextColor = tableHeadTextColor;
  }

  public void setTableContentTextColor(int tableContentTextColor) {
    mTableContentTextColor = tableContentTextColor;
  }

  public void setLockFristColumn(boolean lockFristColumn) {
    isLockFristColumn = lockFristColumn;
  }

  public void setLockTwoColumn(boolean lockTwoColumn) {
    isLockTwoColumn = lockTwoColumn;
  }

  public void setOnItemClickListenter(LockTableView.OnItemClickListenter onItemClickListenter) {
    mOnItemClickListenter = onItemClickListenter;
  }
  public void setOnItemTextViewClickListener(LockTableView.OnItemClickTextViewListener onItemClickListenter) {
    mOnItemTextViewClickListener = onItemClickListenter;
  }

  public void setOnItemLongClickListenter(LockTableView.OnItemLongClickListenter onItemLongClickListenter) {
    mOnItemLongClickListenter = onItemLongClickListenter;
  }

  public void setOnItemSelectedListenter(TableViewAdapter.OnItemSelectedListenter onItemSelectedListenter) {
    mOnItemSelectedListenter = onItemSelectedListenter;
  }

  public void setCellPadding(int cellPadding) {
    mCellPadding = cellPadding;
  }

  public void setDataClickTraining(ArrayList<ArrayList<Boolean>> dataClickTraining) {
    mDataClickTraining = dataClickTraining;
  }

  /**
   * 设置许可
   * @param checkSchedulePermission
   */
  public void setCheckSchedulePermission(boolean checkSchedulePermission) {
    this.checkSchedulePermission = checkSchedulePermission;
  }
  /**
   * Rebuilds one row from scratch: old children are removed first, so a rebound holder never keeps
   * cells from an earlier bind.
   */
  private void createRowView(LinearLayout layout, List<String> list, boolean isFristRow, final int maxH, final int position,ArrayList<Boolean> datasState) {
    layout.removeAllViews();
    for (int column = 0; column < list.size(); column++) {
      TextView rowTextView = new TextView(mContext);
      final  Boolean datasStates = datasState.get(column);
      // The layout background is reassigned on every column, so the last column's flag decides it;
      // flags [false, true] leave the second colour.
      if (datasState.get(column)==false){
        layout.setBackgroundColor(Color.parseColor("#F2F2F2"));//设置背景
      }else {
        layout.setBackgroundColor(Color.parseColor("#FFFFFF"));//设置背景
      }

      rowTextView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (mOnItemTextViewClickListener!=null){
            if (isLockFristRow){//锁定首行执行这个方法
              // Column comes from the key1 tag set below; the row is shifted by one when the first
              // row is locked, matching the row-click callbacks.
              mOnItemTextViewClickListener.onItemClick(v,position+1,(Integer)v.getTag(R.id.my_tag_key1));
            }else {
              mOnItemTextViewClickListener.onItemClick(v,position,(Integer)v.getTag(R.id.my_tag_key1));
            }
          }
        }
      });
      // Base text colour; the status-word and weather checks below may override it, and the
      // weather check runs last so it wins.
      if (isFristRow) {
        rowTextView.setTextColor(ContextCompat.getColor(mContext, mTableHeadTextColor));
      } else {
        rowTextView.setTextColor(ContextCompat.getColor(mContext, mTableContentTextColor));
      }
      rowTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextViewSize);//设置单位为sp
      rowTextView.setGravity(Gravity.CENTER);
      rowTextView.setText(list.get(column));

      String value = list.get(column);
      // Only exact matches on these words replace the text colour; the last two words also get a
      // rounded background.
      if (value.equals("全勤") || value.equals("完成")){
        rowTextView.setTextColor(Color.parseColor("#04C482"));
      }else if (value.equals("未完成") || value.equals("异常")){
        rowTextView.setTextColor(Color.parseColor("#F33126"));
      }else if (value.equals("查看措施") || value.equals("管理措施")){
        rowTextView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.blue_radius));
        rowTextView.setTextColor(Color.parseColor("#FFFFFF"));
      }

      //************设置天气--实操飞行练习字体变红色*************
      boolean status = mStyleDatas.get(position).isWeatherStatus();
      // A cell whose text contains this phrase takes the alert colour when its row's weather flag
      // is set, overriding any colour chosen above.
      boolean contains = value.contains("实操-飞行练习");
      if (status && contains) {
        rowTextView.setTextColor(Color.parseColor("#F33126"));
      }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Left, top and bottom margins use the cell padding as given, while the right margin is a
        // fixed 4 passed through dip2px.
        params.setMargins(mCellPadding, mCellPadding, DisplayUtil.dip2px(mContext, 4), mCellPadding);

      params.height = DisplayUtil.dip2px(mContext, maxH);
      // Locked columns are skipped in the width list: with the first column locked, column c reads
      // entry c + 1; with two locked, entry c + 2, so column 0 reads entry 2. isLockTwoColumn has
      // no effect unless isLockFristColumn is true.
      if (isLockFristColumn) {
        params.width = DisplayUtil.dip2px(mContext, mColumnMaxWidths.get(column + 1));
        if (isLockTwoColumn){
          params.width = DisplayUtil.dip2px(mContext, mColumnMaxWidths.get(column + 2));
        }
      } else {
        params.width = DisplayUtil.dip2px(mContext, mColumnMaxWidths.get(column));
      }
      rowTextView.setLayoutParams(params);
      // The click listener above reads key1 back to report which column was tapped.
      rowTextView.setTag(R.id.my_tag_key1,column);//textview设置标签
      rowTextView.setTag(R.id.my_tag_key2,datasStates);//textview设置标签
      layout.addView(rowTextView);

      //是否创建三角形
      if (checkSchedulePermission){
        View viewTriangle= new View(mContext);
        // A false flag leaves the marker with no background, an empty spacer of the same size, so
        // cells stay aligned across rows.
        if (datasStates){
          viewTriangle.setBackground(mContext.getResources().getDrawable(R.drawable.ic_down_triangle));
        }

        LinearLayout.LayoutParams paramsTriangle = new LinearLayout.LayoutParams(DisplayUtil.dip2px(mContext, 8), DisplayUtil.dip2px(mContext, 8));
        paramsTriangle.setMargins(0, 0, DisplayUtil.dip2px(mContext, 2), 0);
        viewTriangle.setLayoutParams(paramsTriangle);
        layout.addView(viewTriangle);
      }
      // Dividers go only between cells, so n cells get n - 1 dividers; header rows use a different
      // divider colour.
      if (column != list.size() - 1) {
        View v = new View(mContext);
        v.setLayoutParams(new ViewGroup.LayoutParams(DisplayUtil.dip2px(mContext, 1), ViewGroup.LayoutParams.MATCH_PARENT));
        if (isFristRow) {
          v.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
          v.setBackgroundColor(ContextCompat.getColor(mContext, R.color.light_gray));
        }
        layout.addView(v);
      }
    }
  }


  /**
   * 返回当前位置
   *
   * @param position
   * @return
   */
  @Override
  public int getItemViewType(int position) {
    // Every position gets its own view type, so RecyclerView only reuses a holder for the same
    // position it was created for.
    return position;
  }


  /**
   * Holds the row container that createRowView fills; it is looked up once here and reused on each
   * bind.
   */
  class UnLockViewHolder extends RecyclerView.ViewHolder {
    LinearLayout mLinearLayout;

    public UnLockViewHolder(View itemView) {
      super(itemView);
      mLinearLayout = itemView.findViewById(R.id.unlock_linearlayout);
    }
  }
}

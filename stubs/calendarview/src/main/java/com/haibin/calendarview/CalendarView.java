// Stand-in for the haibin CalendarView: a week bar over swipeable months drawn by the layout's MonthView, with schemes and a selected day.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private static final int MIN_YEAR = 1971;
    private static final int MAX_YEAR = 2100;
    private static final String WEEK_DAYS = "日一二三四五六";

    private final Calendar today = new Calendar();
    private final ViewPager pager;
    private final int itemHeight;
    private String monthViewClass;
    private Calendar selected;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarSelectListener calendarSelectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    /**
     * Only month_view is read from the layout, while the real CalendarView also takes attributes
     * for its year range, first weekday, cell height and colours; this stub ignores them, so years
     * stay 1971 to 2100, weeks start on Sunday and rows are 56dp high.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
            monthViewClass = array.getString(R.styleable.CalendarView_month_view);
            array.recycle();
        }
        java.util.Calendar now = java.util.Calendar.getInstance();
        today.setYear(now.get(java.util.Calendar.YEAR));
        today.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        today.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        today.setCurrentDay(true);
        today.setCurrentMonth(true);
        selected = today;
        itemHeight = dp(56);

        LinearLayout weekBar = new LinearLayout(context);
        for (int i = 0; i < 7; i++) {
            TextView week = new TextView(context);
            week.setText(String.valueOf(WEEK_DAYS.charAt(i)));
            week.setGravity(Gravity.CENTER);
            week.setTextColor(0xFF999999);
            weekBar.addView(week, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        addView(weekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(32)));

        pager = new ViewPager(context);
        pager.setAdapter(new MonthAdapter());
        pager.setCurrentItem(pageOf(today), false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onMonthShown(position);
            }
        });
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight * MonthView.ROWS));
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    /** Marks days: the keys are Calendar.toString() of each day, the values carry the scheme. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates == null ? new HashMap<>() : schemeDates;
        redrawMonths();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        calendarSelectListener = listener;
    }

    Calendar getToday() {
        return today;
    }

    Map<String, Calendar> getSchemeDate() {
        return schemes;
    }

    int getItemHeight() {
        return itemHeight;
    }

    /** A tapped day is selected and its month shown; days outside the years shown go to onCalendarOutOfRange. */
    void onDayClicked(Calendar day) {
        if (day.getYear() < MIN_YEAR || day.getYear() > MAX_YEAR) {
            if (calendarSelectListener != null) {
                calendarSelectListener.onCalendarOutOfRange(day);
            }
            return;
        }
        selected = day;
        redrawMonths();
        pager.setCurrentItem(pageOf(day), true);
        if (calendarSelectListener != null) {
            calendarSelectListener.onCalendarSelect(day, true);
        }
    }

    /** A month swiped to selects its first day (today in the current month), unless the selection is already in it. */
    private void onMonthShown(int page) {
        int year = MIN_YEAR + page / 12;
        int month = page % 12 + 1;
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
        if (selected.getYear() == year && selected.getMonth() == month) {
            return;
        }
        if (today.getYear() == year && today.getMonth() == month) {
            selected = today;
        } else {
            selected = new Calendar();
            selected.setYear(year);
            selected.setMonth(month);
            selected.setDay(1);
            selected.setCurrentMonth(true);
        }
        redrawMonths();
        if (calendarSelectListener != null) {
            calendarSelectListener.onCalendarSelect(selected, false);
        }
    }

    private void redrawMonths() {
        for (int i = 0; i < pager.getChildCount(); i++) {
            pager.getChildAt(i).invalidate();
        }
    }

    private static int pageOf(Calendar day) {
        return (day.getYear() - MIN_YEAR) * 12 + day.getMonth() - 1;
    }

    private MonthView newMonthView() {
        if (monthViewClass != null) {
            try {
                return (MonthView) Class.forName(monthViewClass, true, getContext().getClassLoader())
                        .getConstructor(Context.class).newInstance(getContext());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("month_view " + monthViewClass + " cannot be created", e);
            }
        }
        return new MonthView.Default(getContext());
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private final class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return (MAX_YEAR - MIN_YEAR + 1) * 12;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            MonthView view = newMonthView();
            view.setup(CalendarView.this, MIN_YEAR + position / 12, position % 12 + 1);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public interface OnMonthChangeListener {
        /** month is 1 to 12. */
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
